/*
 * Bundles eleven screen actions behind one l6.a_2 implementation. Each constructor fixes kind to a
 * number from 0 to 10 and spreads its arguments over the same generic fields. a() switches on
 * kind, casts those fields back to the types that constructor stored, and runs the matching
 * action. Seven of the kinds end by building a task object from the stored states and passing it
 * to x6.A_2.v with the stored scope. Kind 10 has no case label and runs in the default branch.
 * Case 2 is the only branch that returns a list instead of the unit value.
 */
package app.screens;

import app.modul0.lib.Clip;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.Profile;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Shared no-argument action; {@link #kind} selects which screen action runs. */
public final class ActionRunner3 implements l6.a_2 {
    /**
     * The type held by every other field depends on kind: scope holds a C6.c_2 for most kinds, the
     * ScreenStack for kind 5 and the f.i_2 picker for kind 6, so a() may only cast a field the way
     * its kind's constructor filled it.
     */
    public final int kind;
    public final Object scope;
    /**
     * stateV is the one field typed Q.X_2 because every constructor stores a state holder there,
     * so a() calls setValue or getValue on it without a cast.
     */
    public final Q.X_2 stateV;
    public final Object stateW;
    public final Object stateX;
    public final Object stateY;
    public final Object stateZ;
    /**
     * extra is the last slot and holds a callback, a state, the module member, the module instance
     * or a mode string, depending on kind.
     */
    public final Object extra;

    /**
     * Kind 10 has no case label, so a() runs it through the default branch; stateV carries the
     * message text that branch checks.
     */
    public ActionRunner3(C6.c_2 coroutineScope, Q.X_2 messageState, Q.X_2 errorState, Q.X_2 sendingState, ReceivedGift receivedGift, l6.c_2 onSent, Q.X_2 resultState) {
        this.kind = 10;
        this.scope = coroutineScope;
        this.stateV = messageState;
        this.stateW = errorState;
        this.stateX = sendingState;
        this.stateZ = receivedGift;
        this.extra = onSent;
        this.stateY = resultState;
    }

    /**
     * Kind 9 puts the ScreenStack in stateZ and the coroutine scope in scope, whereas kind 5 keeps
     * the stack in scope itself.
     */
    public ActionRunner3(app.mascot.ScreenStack screenStack, C6.c_2 coroutineScope, Q.X_2 nameState, Q.X_2 errorState, Q.X_2 linksState, Q.X_2 savingState, Q.X_2 doneState) {
        this.kind = 9;
        app.modul0.lib.store.LibraryStore libraryStore = app.modul0.lib.store.LibraryStore.INSTANCE;
        this.scope = coroutineScope;
        this.stateV = nameState;
        this.stateW = errorState;
        this.stateX = linksState;
        this.stateZ = screenStack;
        this.stateY = savingState;
        this.extra = doneState;
    }

    /**
     * Kind 0 puts the busy state in stateW and the error state in stateX, while several other
     * kinds keep their error state in stateW.
     */
    public ActionRunner3(Q.X_2 menuState, l6.a_2 onArchived, C6.c_2 coroutineScope, Q.X_2 busyState, Q.X_2 errorState, l6.c_2 onResult, Q.X_2 messageState) {
        this.kind = 0;
        app.modul0.lib.store.LibraryStore libraryStore = app.modul0.lib.store.LibraryStore.INSTANCE;
        this.stateV = menuState;
        this.stateZ = onArchived;
        this.scope = coroutineScope;
        this.stateW = busyState;
        this.stateX = errorState;
        this.extra = onResult;
        this.stateY = messageState;
    }

    /**
     * Kind 4 stores indexState in extra as a Q.c0_2, as kinds 5 and 6 do with their step state.
     */
    public ActionRunner3(Clip clip, C6.c_2 coroutineScope, Q.X_2 selectedState, MediaItem mediaItem, Q.X_2 itemsState, Q.c0_2 indexState, Q.X_2 positionState) {
        this.kind = 4;
        app.modul0.lib.store.LibraryStore libraryStore = app.modul0.lib.store.LibraryStore.INSTANCE;
        this.stateY = clip;
        this.scope = coroutineScope;
        this.stateV = selectedState;
        this.stateZ = mediaItem;
        this.stateW = itemsState;
        this.extra = indexState;
        this.stateX = positionState;
    }

    /**
     * Kind 1 keeps the amount, account and holder states in stateX, stateY and stateZ and passes
     * them on to UpdatePayout without reading them here.
     */
    public ActionRunner3(C6.c_2 coroutineScope, Q.X_2 busyState, Q.X_2 errorState, Q.X_2 amountState, Q.X_2 accountState, Q.X_2 holderState, Q.X_2 doneState) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.stateV = busyState;
        this.stateW = errorState;
        this.stateX = amountState;
        this.stateY = accountState;
        this.stateZ = holderState;
        this.extra = doneState;
    }

    /**
     * Kind 2 stores the role, module and member as plain objects, so a() rebuilds the whole action
     * list each time it runs.
     */
    public ActionRunner3(C6.c_2 coroutineScope, Q.X_2 busyState, Q.X_2 errorState, Q.X_2 removeState, app.api.MemberRole memberRole, app.api.ModuleMember moduleMember, app.api.SchoolModule schoolModule) {
        this.kind = 2;
        this.stateY = memberRole;
        this.stateZ = schoolModule;
        this.extra = moduleMember;
        this.scope = coroutineScope;
        this.stateV = busyState;
        this.stateW = errorState;
        this.stateX = removeState;
    }

    /**
     * Kind 3 keeps the query string in stateZ and the x.t_2 list state in extra.
     */
    public ActionRunner3(C6.c_2 coroutineScope, Q.X_2 loadingState, Q.X_2 errorState, String query, x.t_2 listState, Q.X_2 itemsState, Q.X_2 resultState) {
        this.kind = 3;
        app.modul0.lib.store.LibraryStore libraryStore = app.modul0.lib.store.LibraryStore.INSTANCE;
        this.scope = coroutineScope;
        this.stateV = loadingState;
        this.stateW = errorState;
        this.stateZ = query;
        this.extra = listState;
        this.stateX = itemsState;
        this.stateY = resultState;
    }

    /**
     * Kind 5 takes no coroutine scope; scope holds the ScreenStack that the school and uploads
     * sources push onto.
     */
    public ActionRunner3(WizardSource wizardSource, app.mascot.ScreenStack screenStack, l6.a_2 onBack, Q.X_2 sourceState, Q.X_2 selectionState, Q.X_2 inputState, Q.c0_2 stepState) {
        this.kind = 5;
        this.stateY = wizardSource;
        this.scope = screenStack;
        this.stateZ = onBack;
        this.stateV = sourceState;
        this.stateW = selectionState;
        this.stateX = inputState;
        this.extra = stepState;
    }

    /**
     * Kind 6 keeps the f.i_2 picker in scope and writes four states in a(), one more than kind 5,
     * because nameState is cleared too.
     */
    public ActionRunner3(WizardSource wizardSource, f.i_2 filePicker, Q.X_2 sourceState, Q.X_2 selectionState, Q.X_2 inputState, Q.X_2 nameState, Q.c0_2 stepState) {
        this.kind = 6;
        this.stateZ = wizardSource;
        this.scope = filePicker;
        this.stateV = sourceState;
        this.stateW = selectionState;
        this.stateX = inputState;
        this.stateY = nameState;
        this.extra = stepState;
    }

    /**
     * Kind 7 takes the name as a plain String, fixed at the moment the action is created.
     */
    public ActionRunner3(String name, C6.c_2 coroutineScope, Q.X_2 savingState, Q.X_2 errorState, ModuleInstance moduleInstance, Q.X_2 settingsState, Q.X_2 doneState) {
        this.kind = 7;
        app.modul0.lib.store.LibraryStore libraryStore = app.modul0.lib.store.LibraryStore.INSTANCE;
        this.stateZ = name;
        this.scope = coroutineScope;
        this.stateV = savingState;
        this.stateW = errorState;
        this.extra = moduleInstance;
        this.stateX = settingsState;
        this.stateY = doneState;
    }

    /**
     * Kind 8 stores bookId, path and mode as strings; a() checks bookId and path for emptiness
     * before it fetches anything.
     */
    public ActionRunner3(String bookId, String path, StateSetter textSetter, StateSetter uriSetter, C6.c_2 coroutineScope, Q.X_2 loadingState, String mode) {
        this.kind = 8;
        this.stateW = bookId;
        this.stateX = path;
        this.stateY = textSetter;
        this.stateZ = uriSetter;
        this.scope = coroutineScope;
        this.stateV = loadingState;
        this.extra = mode;
    }

    @Override
    public final Object a() {
        // Every branch except case 2 breaks out of the switch and returns this unit value.
        X5.z_2 unit = X5.z_2.a;
        switch (this.kind) {
            case 0:
                // The menu state goes false before the archive change is applied.
                this.stateV.setValue(Boolean.FALSE);
                // The change set has the single entry archived=true; navigateAfterAction wraps
                // onArchived with code 1 and is passed last to applyVisibilityChange, together
                // with the "archive" tag and the success message.
                Map archivedChanges = Y5.A_2.R(new X5.j_2("archived", Boolean.TRUE));
                app.mascot.NavigateAfterAction navigateAfterAction = new app.mascot.NavigateAfterAction((l6.a_2) this.stateZ, 1);
                C6.c_2 coroutineScope = (C6.c_2) this.scope;
                app.modul0.lib.store.LibraryStore libraryStore = app.modul0.lib.store.LibraryStore.INSTANCE;
                Q.X_2 messageState = (Q.X_2) this.stateY;
                FlexUi.applyVisibilityChange(coroutineScope, (Q.X_2) this.stateW, (Q.X_2) this.stateX, libraryStore, (l6.c_2) this.extra, messageState, "archive", archivedChanges, "Flex archivé. Il est rangé dans Archives.", navigateAfterAction);
                break;
            case 1:
                Q.X_2 busyState = this.stateV;
                // Busy goes true and the earlier error is cleared before the task is built; the
                // task receives these same busy and error states.
                busyState.setValue(Boolean.TRUE);
                Q.X_2 errorState = (Q.X_2) this.stateW;
                errorState.setValue((Object) null);
                C6.c_2 payoutScope = (C6.c_2) this.scope;
                Q.X_2 amountState = (Q.X_2) this.stateX;
                Q.X_2 accountState = (Q.X_2) this.stateY;
                Q.X_2 holderState = (Q.X_2) this.stateZ;
                Q.X_2 doneState = (Q.X_2) this.extra;
                UpdatePayout updatePayout = new UpdatePayout(amountState, accountState, holderState, doneState, errorState, busyState, null);
                // Every branch that hands work off uses this same call shape: the scope, two
                // nulls, the task and 3.
                x6.A_2.v(payoutScope, null, null, updatePayout, 3);
                break;
            case 2:
                app.api.MemberRole.Companion companion = app.api.MemberRole.Companion;
                app.api.MemberRole memberRole = (app.api.MemberRole) this.stateY;
                companion.getClass();
                // One action is built for each role that RoleUtils.rolesFor returns for the stored
                // role.
                Iterable<app.api.MemberRole> roles = app.api.RoleUtils.rolesFor(memberRole);
                ArrayList actions = new ArrayList(Y5.n_2.v0(roles, 10));
                for (app.api.MemberRole role : roles) {
                    String label = role.label(((app.api.SchoolModule) this.stateZ).isEcole());
                    // The checked icon marks the role the member already holds; the test uses ==,
                    // so it matches only the identical role object. Each entry's handler is a
                    // DispatchTask for that role, built with the same scope, module, member, busy
                    // state and error state.
                    actions.add(new app.mascot.BrutalAction(label, role == ((app.api.ModuleMember) this.extra).role ? "checkmark.square.fill" : "square", false, new DispatchTask((C6.c_2) this.scope, (app.api.SchoolModule) this.stateZ, (app.api.ModuleMember) this.extra, role, this.stateV, (Q.X_2) this.stateW)));
                }
                // The team.remove entry has the French fallback label, the trash icon and true
                // where the role entries pass false, and it is combined with the role actions by
                // Y5.l_2.W0. Its ActionDispatcher gets the member, code 17 and the remove state.
                return Y5.l_2.W0(actions, new app.mascot.BrutalAction(ComposeSections.formatLocalizedString("team.remove", "Retirer de l'équipe"), "trash", true, new app.sync.ActionDispatcher((app.api.ModuleMember) this.extra, 17, (Q.X_2) this.stateX)));
            case 3:
                Q.X_2 loadingState = this.stateV;
                // Loading goes true and the error is cleared before LoadItemsCoroutine2 is built
                // with the query, the list state, the items state and the result state.
                loadingState.setValue(Boolean.TRUE);
                Q.X_2 loadErrorState = (Q.X_2) this.stateW;
                loadErrorState.setValue((Object) null);
                C6.c_2 loadScope = (C6.c_2) this.scope;
                app.modul0.lib.store.LibraryStore loadStore = app.modul0.lib.store.LibraryStore.INSTANCE;
                LoadItemsCoroutine2 loadItems = new LoadItemsCoroutine2((String) this.stateZ, (x.t_2) this.extra, (Q.X_2) this.stateX, (Q.X_2) this.stateY, loadErrorState, loadingState, null);
                x6.A_2.v(loadScope, null, null, loadItems, 3);
                break;
            case 4:
                Clip clip = (Clip) this.stateY;
                C6.c_2 clipScope = (C6.c_2) this.scope;
                Q.X_2 selectedState = this.stateV;
                MediaItem mediaItem = (MediaItem) this.stateZ;
                app.modul0.lib.store.LibraryStore clipStore = app.modul0.lib.store.LibraryStore.INSTANCE;
                Q.X_2 itemsState = (Q.X_2) this.stateW;
                Q.c0_2 indexState = (Q.c0_2) this.extra;
                Q.X_2 positionState = (Q.X_2) this.stateX;
                r6.a_2 placeholder = ClipComposables.placeholderHolder;
                // The selection is cleared first, then the clip's saved playback entry is dropped,
                // and only after that is EpisodeAdvancer handed off.
                selectedState.setValue(null);
                app.sync.ClipPlaybackCache clipPlaybackCache = app.sync.ClipPlaybackCache.INSTANCE;
                String clipId = clip.clipId;
                // Removing the id and persisting both happen under the cache instance's monitor,
                // so other code that synchronizes on the same instance never runs between the two
                // steps.
                synchronized (clipPlaybackCache) {
                    m6.j_2.e(clipId, "id");
                    ((Map) app.sync.ClipPlaybackCache.cacheLazy.getValue()).remove(clipId);
                    app.sync.ClipPlaybackCache.persistClipPlaybacks();
                }
                // EpisodeAdvancer gets the media item, the clip, and the items, index, selection
                // and position states.
                x6.A_2.v(clipScope, null, null, new EpisodeAdvancer(mediaItem, clip, itemsState, indexState, selectedState, positionState, null), 3);
                break;
            case 5:
                app.mascot.DebugLogger debugLogger = app.mascot.DebugLogger.INSTANCE;
                app.mascot.DebugLogger.log("module.source");
                String sourceKind = ((WizardSource) this.stateY).kind;
                boolean isSchool = m6.j_2.a(sourceKind, "school");
                app.mascot.ScreenStack screenStack = (app.mascot.ScreenStack) this.scope;
                // There are three outcomes: "school" pushes menuItem16, "uploads" pushes a screen
                // chosen by FeatureFlags.creatorUploadsState, and any other kind stays in the
                // wizard and moves it to step 2.
                if (isSchool) {
                    screenStack.pushScreen(LambdaHolder.menuItem16); // CARD_ANIMATION = menuItem16 (SchoolSetupScreen)
                } else if (m6.j_2.a(sourceKind, "uploads")) {
                    app.api.FeatureFlags featureFlags = app.api.FeatureFlags.INSTANCE;
                    if (((Boolean) app.api.FeatureFlags.creatorUploadsState.getValue()).booleanValue()) {
                        // When creator uploads are on, a new Y.a_2 wrapping ModuleContentSlot2
                        // with onBack is pushed under a fixed key.
                        screenStack.pushScreen(new Y.a_2(-2052532577, new ModuleContentSlot2((l6.a_2) this.stateZ, 1), true));
                    } else {
                        screenStack.pushScreen(LambdaHolder.menuItem17); // BADGE_ANIMATION = menuItem17 (publishScreen, the creator request)
                    }
                } else {
                    List primarySources = ModuleWizardKt.primarySources;
                    // For other kinds the source kind is recorded, the selection is set to null
                    // and the input to "" before setStep(..., 2), so step 2 starts with empty
                    // input.
                    this.stateV.setValue(sourceKind);
                    ((Q.X_2) this.stateW).setValue((Object) null);
                    ((Q.X_2) this.stateX).setValue("");
                    ModuleWizardKt.setStep((Q.c0_2) this.extra, 2);
                }
                break;
            case 6:
                app.mascot.DebugLogger wizardLogger = app.mascot.DebugLogger.INSTANCE;
                app.mascot.DebugLogger.log("module.source");
                WizardSource wizardSource = (WizardSource) this.stateZ;
                String wizardKind = wizardSource.kind;
                List sources = ModuleWizardKt.primarySources;
                // Unlike kind 5, every source kind here goes through the same reset and the move
                // to step 2, and nameState is cleared to "" as well.
                this.stateV.setValue(wizardKind);
                ((Q.X_2) this.stateW).setValue((Object) null);
                ((Q.X_2) this.stateX).setValue("");
                ((Q.X_2) this.stateY).setValue("");
                ModuleWizardKt.setStep((Q.c0_2) this.extra, 2);
                if (m6.j_2.a(wizardSource.kind, "pack")) {
                    ((f.i_2) this.scope).P(new String[]{"application/json", "text/*"});
                }
                break;
            case 7:
                C6.c_2 settingsScope = (C6.c_2) this.scope;
                Q.X_2 savingState = this.stateV;
                app.modul0.lib.store.LibraryStore settingsStore = app.modul0.lib.store.LibraryStore.INSTANCE;
                Q.X_2 settingsState = (Q.X_2) this.stateX;
                Q.X_2 savedState = (Q.X_2) this.stateY;
                String name = (String) this.stateZ;
                // Saving goes true and the error is cleared; SettingsSaver2 then gets the
                // instance, the name, and the settings, error, saving and saved states.
                savingState.setValue(Boolean.TRUE);
                Q.X_2 saveErrorState = (Q.X_2) this.stateW;
                saveErrorState.setValue((Object) null);
                ModuleInstance moduleInstance = (ModuleInstance) this.extra;
                x6.A_2.v(settingsScope, null, null, new SettingsSaver2(moduleInstance, name, settingsState, saveErrorState, savingState, savedState, null), 3);
                break;
            case 8:
                // The fetch needs a non-empty bookId and path and runs only while loading is
                // false, so triggering it again while a fetch is pending does nothing. For
                // example, an empty path skips the whole branch and leaves text and uri as they
                // were.
                if (((String) this.stateW).length() != 0 && ((String) this.stateX).length() != 0 && !((Boolean) this.stateV.getValue()).booleanValue()) {
                    StateSetter textSetter = (StateSetter) this.stateY;
                    // Text and uri are set to null before loading goes true, so the previous
                    // result is cleared before the new task is built.
                    textSetter.invoke(null);
                    StateSetter uriSetter = (StateSetter) this.stateZ;
                    uriSetter.invoke(null);
                    Q.X_2 fetchingState = this.stateV;
                    fetchingState.setValue(Boolean.TRUE);
                    // FetchSpineTask receives bookId, mode and path in that order, which is not
                    // their field order (stateW, extra, stateX).
                    x6.A_2.v((C6.c_2) this.scope, null, null, new FetchSpineTask(textSetter, (String) this.stateW, (String) this.extra, (String) this.stateX, uriSetter, fetchingState, null), 3);
                }
                break;
            case 9:
                app.mascot.ScreenStack accountStateHolder = SettingsScreens.accountStateHolder;
                String profileName = (String) this.stateV.getValue();
                app.modul0.lib.store.LibraryStore profileStore = app.modul0.lib.store.LibraryStore.INSTANCE;
                Profile currentProfile = app.modul0.lib.store.LibraryStore.getCurrentProfile();
                // The name check passes the current profile's id, or null when there is no current
                // profile. If the name is taken, only the error text is set, and no link is
                // normalized or saved.
                if (!app.modul0.lib.store.LibraryStore.isProfileNameTaken(profileName, currentProfile != null ? currentProfile.id : null)) {
                    List<app.api.ProfileLink> links = (List) ((Q.X_2) this.stateX).getValue();
                    ArrayList normalizedLinks = new ArrayList(Y5.n_2.v0(links, 10));
                    for (app.api.ProfileLink profileLink : links) {
                        String title = u6.p_2.l0(profileLink.title).toString();
                        String url = u6.p_2.l0(profileLink.url).toString();
                        // Links typed without a scheme default to https.
                        if (url.length() != 0) {
                            // Lowercasing with Locale.ROOT keeps the scheme check independent of
                            // the device locale; an empty url skips this block and stays empty.
                            String lowerCase = url.toLowerCase(Locale.ROOT);
                            m6.j_2.d(lowerCase, "toLowerCase(...)");
                            if (!u6.w_2.v(lowerCase, "http://", false) && !u6.w_2.v(url.toLowerCase(Locale.ROOT), "https://", false)) {
                                url = "https://" + url;
                            }
                        }
                        normalizedLinks.add(new app.api.ProfileLink(title, url));
                    }
                    ArrayList filledLinks = new ArrayList();
                    for (Object link : normalizedLinks) {
                        if (((app.api.ProfileLink) link).url.length() > 0) {
                            filledLinks.add(link);
                        }
                    }
                    // SyncProfileTask gets the filled links, the screen stack, and the name,
                    // error, saving and done states.
                    x6.A_2.v((C6.c_2) this.scope, null, null, new SyncProfileTask(filledLinks, (app.mascot.ScreenStack) this.stateZ, this.stateV, (Q.X_2) this.stateW, (Q.X_2) this.stateY, (Q.X_2) this.extra, null), 3);
                } else {
                    ((Q.X_2) this.stateW).setValue("Ce prénom est déjà pris sur ce compte.");
                }
                break;
            default:
                // When u6.p_2.L returns false for the message text, sending goes true and the
                // error is cleared before GiftThanksSender is handed off; otherwise only the
                // "Écris un petit mot." error is set and nothing is sent.
                if (!u6.p_2.L((String) this.stateV.getValue())) {
                    Q.X_2 sendingState = (Q.X_2) this.stateX;
                    sendingState.setValue(Boolean.TRUE);
                    Q.X_2 messageErrorState = (Q.X_2) this.stateW;
                    messageErrorState.setValue((Object) null);
                    x6.A_2.v((C6.c_2) this.scope, null, null, new GiftThanksSender((ReceivedGift) this.stateZ, (l6.c_2) this.extra, this.stateV, (Q.X_2) this.stateY, messageErrorState, sendingState, null), 3);
                } else {
                    ((Q.X_2) this.stateW).setValue("Écris un petit mot.");
                }
                break;
        }
        return unit;
    }
}
