package app.mascot;

import app.screens.AnimateOffset;
import app.screens.CallbackCoroutine;
import app.screens.ContextJobCoroutine;
import app.screens.DelayedFlagReset;
import app.api.DeleteRequest;
import app.screens.TonightPicksReload;
import app.screens.DeleteInvitationTask;
import app.screens.FormCoroutine;
import app.screens.DeleteDepotTask;
import app.screens.UpdateCatalogueJob;
import app.screens.AcceptInviteTask;
import app.screens.RefreshCoroutine;
import app.screens.ResultCoroutine;
import app.screens.SkipCesoirTask;
import app.screens.SubmitCoroutine;
import app.screens.ItemRefresher;
import screens.CeSoirPick;
import app.screens.TonightRepo;
import app.screens.TonightState;
import app.screens.VoteCoroutine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.modul0.lib.Account;
import app.modul0.lib.Clip;
import app.modul0.lib.DirectoryRow;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.Profile;
import app.modul0.lib.store.CommunityData;
import app.modul0.lib.store.LibraryStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;


// Click handler; {@code state} selects which action runs.
public final class ViewAction implements l6.a_2 {
    /**
     * Which action runs. The constructors below fix it (7, 18, 21, 25, 27, 28) or take it as the
     * last argument.
     */
    public final int state;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Always state 28. The stack goes in first, the text holder in second, the manifest in third
     * and the holder passed to applyText in fourth.
     */
    public ViewAction(ScreenStack tonight, Q.X_2 groups,
                      ModuleManifest viewed, Q.X_2 viewedCommunity) {
        state = 28;
        LibraryStore unu = LibraryStore.INSTANCE;
        firstArg = tonight;
        secondArg = groups;
        thirdArg = viewed;
        fourthArg = viewedCommunity;
    }
    /**
     * Always state 25. The manifest goes in first, not the scope, so the slot order differs from
     * the parameter order.
     */
    public ViewAction(C6.c_2 scope, Q.X_2 proposals, Q.X_2 scope2, ModuleManifest nod) {
        state = 25;
        LibraryStore unu = LibraryStore.INSTANCE;
        thirdArg = scope;
        secondArg = proposals;
        firstArg = nod;
        fourthArg = scope2;
    }
    /**
     * The scope goes in third and acceptedItems in second. This parameter order differs from the
     * next constructor, which puts groups in second.
     */
    public ViewAction(C6.c_2 scope, Q.X_2 acceptedItems, Object scope2, Object voteRequested, int kind) {
        state = kind;
        thirdArg = scope;
        secondArg = acceptedItems;
        firstArg = scope2;
        fourthArg = voteRequested;
    }
    /**
     * Same slots as above, but the parameters come in the order third, first, fourth, second.
     */
    public ViewAction(C6.c_2 scope, Object scope2, Object proposalState, Q.X_2 groups,
               int kind) {
        state = kind;
        thirdArg = scope;
        firstArg = scope2;
        fourthArg = proposalState;
        secondArg = groups;
    }
    /**
     * Always state 27. The show goes in first, the error holder in second and the stack in fourth.
     */
    public ViewAction(C6.c_2 scope, app.api.PendingInvite show, ScreenStack directories, Q.X_2 error) {
        state = 27;
        LibraryStore unu = LibraryStore.INSTANCE;
        thirdArg = scope;
        fourthArg = directories;
        secondArg = error;
        firstArg = show;
    }
    /**
     * Always state 21. The MediaItem goes in first because case 21 casts first to MediaItem.
     */
    public ViewAction(Q.X_2 textState, C6.c_2 scope, MediaItem item, Q.X_2 statusState) {
        state = 21;
        LibraryStore unu = LibraryStore.INSTANCE;
        secondArg = textState;
        thirdArg = scope;
        firstArg = item;
        fourthArg = statusState;
    }
    /**
     * Always state 18. Parameter order (pending, amount) is swapped into secondArg and firstArg.
     */
    public ViewAction(Q.X_2 pendingFlag, Q.X_2 amount, Q.X_2 source, Q.X_2 visible) {
        state = 18;
        secondArg = pendingFlag;
        firstArg = amount;
        thirdArg = source;
        fourthArg = visible;
    }
    public ViewAction(Object first, Object third, Object fourth, Q.X_2 second, int kind) {
        state = kind;
        firstArg = first;
        thirdArg = third;
        fourthArg = fourth;
        secondArg = second;
    }
    public ViewAction(Object first, Object second, Object third, Object fourth, int kind) {
        state = kind;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
        fourthArg = fourth;
    }
    public ViewAction(Object first, x6.y_2 scope, Q.X_2 second, Object fourth, int kind) {
        state = kind;
        firstArg = first;
        thirdArg = scope;
        secondArg = second;
        fourthArg = fourth;
    }
    /**
     * Always state 7. onDeleted and onClose are both called at the end of case 7, in that order.
     */
    public ViewAction(l6.c_2 onDeleted, l6.a_2 onClose, Q.X_2 confirmVisible, Q.X_2 clip) {
        state = 7;
        LibraryStore unu = LibraryStore.INSTANCE;
        firstArg = onDeleted;
        thirdArg = onClose;
        secondArg = confirmVisible;
        fourthArg = clip;
    }

    /**
     * Each branch casts the four slots to the types its own constructor stored. A state paired
     * with the wrong slot layout fails with ClassCastException. Every branch returns X5.z_2.a.
     */
    @Override
    public final Object a() {
        Boolean none = null;
        X5.z_2 unit = X5.z_2.a;
        Object third = thirdArg;
        Object fourth = fourthArg;
        Object first = firstArg;
        Object second = secondArg;
        switch (this.state) {
            case 0:
                {
                    ReportReason request = (ReportReason) first;
                    Q.X_2 status = (Q.X_2) second;
                    // With skipSend no job starts and status becomes "other". Otherwise status is
                    // set to "sending" before the job is handed over.
                    if (request.needsText) {
                        status.setValue("other");
                    } else {
                        String payload = request.note;
                        C6.c_2 scope = (C6.c_2) third;
                        status.setValue("sending");
                        l6.f_2 onSent = (l6.f_2) fourth;
                        x6.A_2.v(scope, null, null, new ResultMessageJob(onSent, request, payload, status, null), 3);
                    }
                    return unit;
                }
            case 1:
                {
                    Q.X_2 busy = (Q.X_2) second;
                    busy.setValue(Boolean.TRUE);
                    ((r0.b_2) (r0.a_2) first).a(9);
                    l6.c_2 callback = (l6.c_2) fourth;
                    BusyActionCoroutine job = new BusyActionCoroutine(busy, null, callback);
                    x6.A_2.v((C6.c_2) third, null, null, job, 3);
                    return unit;
                }
            case 2:
                {
                    ShareTargets.recordShareUse("qr");
                    ShareRequest options = (ShareRequest) first;
                    options.onShared.invoke("qr");
                    Q.X_2 firstState = (Q.X_2) second;
                    Q.X_2 secondState = (Q.X_2) fourth;
                    ShareQrCoroutine job = new ShareQrCoroutine(options, firstState, secondState, null);
                    x6.A_2.v((C6.c_2) third, null, null, job, 3);
                    return unit;
                }
            case 3:
                {
                    Q.X_2 busy = (Q.X_2) second;
                    // busy is set and error cleared before the job is created, so the job starts
                    // from a cleared error. Cases 8, 16 and 20 follow the same order.
                    busy.setValue(Boolean.TRUE);
                    Q.X_2 error = (Q.X_2) first;
                    error.setValue(null);
                    l6.c_2 callback = (l6.c_2) fourth;
                    CallbackCoroutine job = new CallbackCoroutine(callback, error, busy, null);
                    x6.A_2.v((C6.c_2) third, null, null, job, 3);
                    return unit;
                }
            case 4:
                {
                    MascotLook target = ((PendingEntry) first).target;
                    ((Q.X_2) second).setValue(target);
                    ((Q.X_2) third).setValue(null);
                    Q.c0_2 counter = (Q.c0_2) fourth;
                    // The counter always rises by exactly one per click, for example 4 to 5, after
                    // the target is applied and third is cleared.
                    counter.l(counter.k() + 1);
                    return unit;
                }
            case 5:
                {
                    TonightRepo repo = TonightRepo.INSTANCE;
                    CeSoirPick entry = (CeSoirPick) first;
                    X5.o_2 prefsStore = app.api.Prefs.prefs;
                    String key = repo.getNoRepeatKey();
                    // The skipped record is written before the entry leaves the list. It is built
                    // from the current skippedIds() plus the item id and the entry key.
                    app.api.Prefs.put(Y5.l_2.P0(Y5.D_2.S(Y5.D_2.S(repo.excludedIds(), entry.item.id), entry.key), "\n", null, null, null, 62), key);
                    Q.X_2 tonightState = repo.getPickState();
                    TonightState current = (TonightState) tonightState.getValue();
                    Iterable items = ((TonightState) tonightState.getValue()).picks;
                    ArrayList remaining = new ArrayList<>();
                    for (Object item : items) {
                        // Comparison is by reference, so only this exact entry object is dropped.
                        // An equal but distinct entry would stay.
                        if (item != entry) {
                            remaining.add(item);
                        }
                    }
                    TonightState updated = TonightState.copy(current, false, remaining, 61);
                    repo.getPickState().setValue(updated);
                    LibraryStore store = LibraryStore.INSTANCE;
                    Profile profile = LibraryStore.currentProfile();
                    String profileId;
                    if (profile != null) {
                        profileId = profile.id;
                    } else {
                        profileId = null;
                    }
                    Account account = LibraryStore.currentAccount();
                    // The server is only told when both an account token and a profile id exist.
                    // When signed out the skip is still stored locally and the entry still
                    // removed.
                    if ((account != null ? account.cloudSession : null) != null && profileId != null) {
                        x6.A_2.v(app.api.AppScope.INSTANCE, null, null, new SkipCesoirTask(profileId, entry, null), 3);
                    }
                    app.sync.PlaybackController.showMessage(repo.tonightTextFor("cesoir.skip.done", "Not\u00e9."), null, null, 14);
                    Q.X_2 firstState = (Q.X_2) second;
                    Q.X_2 secondState = (Q.X_2) fourth;
                    TonightPicksReload job = new TonightPicksReload(firstState, secondState, null);
                    x6.A_2.v((x6.y_2) third, null, null, job, 3);
                    return unit;
                }
            case 6:
                {
                    l6.a_2 onDone = (l6.a_2) fourth;
                    Q.X_2 flag = (Q.X_2) second;
                    q.c_2 animation = (q.c_2) first;
                    AnimateOffset job = new AnimateOffset(animation, onDone, flag, null);
                    x6.A_2.v((C6.c_2) third, null, null, job, 3);
                    return unit;
                }
            case 7:
                {
                    ((Q.X_2) second).setValue(Boolean.FALSE);
                    Q.T0_2 clipState = (Q.X_2) fourth;
                    // The clip is read after the confirm flag is cleared and is assumed non-null;
                    // value.serverId would throw otherwise.
                    Clip value = (Clip) clipState.getValue();
                    LibraryStore store = LibraryStore.INSTANCE;
                    Clip stored = LibraryStore.findClip(value);
                    String serverId = value.remoteId;
                    // A clip without its own serverId falls back to the stored copy's. When
                    // neither has one, serverId stays null.
                    if (serverId == null) {
                        if (stored != null) {
                            serverId = stored.remoteId;
                        } else {
                            serverId = null;
                        }
                    }
                    String ownerKey;
                    if (stored != null) {
                        ownerKey = stored.ownerToken;
                    } else {
                        ownerKey = null;
                    }
                    String resolvedKey = app.sync.AppRepository.resolveToken(store, value.authorId);
                    // Server deletion is queued only with a serverId and at least one of ownerKey
                    // or resolvedKey. Otherwise the clip is removed locally only.
                    if (serverId != null && (ownerKey != null || resolvedKey != null)) {
                        app.api.SyncQueue queue = app.api.SyncQueue.INSTANCE;
                        app.api.SyncQueue.enqueue(new DeleteRequest(serverId, ownerKey, resolvedKey, null, 4));
                    }
                    CommunityData data = LibraryStore.communityData();
                    Iterable clips = LibraryStore.communityData().clips;
                    ArrayList keptClips = new ArrayList<>();
                    for (Object item : clips) {
                        Clip clip = (Clip) item;
                        // A clip is dropped if its id matches, or, when serverId is known, if its
                        // serverId matches. This catches copies that share a server id under
                        // another local id.
                        if (!Objects.equals(clip.clipId, value.clipId) && (serverId == null || !Objects.equals(clip.remoteId, serverId))) {
                            keptClips.add(item);
                        }
                    }
                    CommunityData updated = CommunityData.copy$default(data, null, keptClips, null, null, null, null, 61);
                    LibraryStore.community.setValue(updated);
                    // Persisted after the community copy is replaced, so the saved data no longer
                    // holds the clip.
                    LibraryStore.saveCommunity();
                    // Clip refs and cached search results are only pruned when a serverId is
                    // known. With a null serverId they are left as they are.
                    if (serverId != null) {
                        Iterable refs = LibraryStore.clipRefs();
                        ArrayList keptRefs = new ArrayList<>();
                        for (Object item : refs) {
                            if (!((app.api.ClipRef) item).clipId.equals(serverId)) {
                                keptRefs.add(item);
                            }
                        }
                        LibraryStore.clipRefsState.setValue(keptRefs);
                        X5.j_2 results = (X5.j_2) LibraryStore.remoteClips.getValue();
                        // No search results yet means nothing to filter. The query string is kept
                        // and only the result list is narrowed.
                        if (results != null) {
                            String query = (String) results.t;
                            Iterable found = (List) results.u;
                            LibraryStore unu = LibraryStore.INSTANCE;
                            ArrayList keptFound = new ArrayList<>();
                            for (Object item : found) {
                                if (!Objects.equals(((Clip) item).remoteId, serverId)) {
                                    keptFound.add(item);
                                }
                            }
                            X5.j_2 filtered = new X5.j_2(query, keptFound);
                            LibraryStore.remoteClips.setValue(filtered);
                        }
                    }
                    app.sync.PlaybackController.showMessage("Flex supprim\u00e9.", null, null, 14);
                    // The clip value is read again here and given to onDeleted. onClose runs after
                    // it.
                    Clip current = (Clip) clipState.getValue();
                    ((l6.c_2) first).b(current);
                    ((l6.a_2) third).a();
                    return unit;
                }
            case 8:
                {
                    Boolean yes = Boolean.TRUE;
                    Q.X_2 busy = (Q.X_2) second;
                    busy.setValue(yes);
                    Q.X_2 error = (Q.X_2) first;
                    error.setValue(null);
                    C0.p0_2 source = (C0.p0_2) fourth;
                    ResultCoroutine job = new ResultCoroutine(source, error, busy, null);
                    x6.A_2.v((C6.c_2) third, null, null, job, 3);
                    return unit;
                }
            case 9:
                {
                    L6.z_2 json = (L6.z_2) first;
                    String name;
                    // A null json and a missing "name" field both give an empty name. Third is
                    // always reset to "" and fourth to TRUE.
                    if (json == null || (name = app.api.TextUtils2.getStringValue(json, "name")) == null) {
                        name = "";
                    }
                    ((Q.X_2) second).setValue(name);
                    ((Q.X_2) third).setValue("");
                    Boolean yes = Boolean.TRUE;
                    ((Q.X_2) fourth).setValue(yes);
                    return unit;
                }
            case 10:
                {
                    String id = ((app.screens.RequestKind) first).id;
                    ((Q.X_2) second).setValue(id);
                    app.screens.AboutSection kind = app.screens.AboutSection.ABOUT;
                    app.screens.PublishScreens.resetFlow((Q.X_2) third, (Q.X_2) fourth, kind);
                    return unit;
                }
            case 11:
                {
                    LibraryStore store = LibraryStore.INSTANCE;
                    Account account = LibraryStore.currentAccount();
                    // Without an account token only the toast shows. No vote job is started and
                    // busy is left untouched.
                    if ((account != null ? account.cloudSession : null) == null) {
                        app.sync.PlaybackController.showMessage("Connecte-toi \u00e0 ton compte pour voter.", null, null, 14);
                    } else {
                        app.api.PublicPrize poll = (app.api.PublicPrize) third;
                        app.api.PrizeNominee option = (app.api.PrizeNominee) fourth;
                        Q.X_2 busy = (Q.X_2) second;
                        VoteCoroutine job = new VoteCoroutine(poll, option, busy, null);
                        x6.A_2.v((x6.y_2) first, null, null, job, 3);
                    }
                    return unit;
                }
            case 12:
                {
                    Q.X_2 busy = (Q.X_2) second;
                    busy.setValue(Boolean.TRUE);
                    String text = (String) first;
                    Context context = (Context) fourth;
                    ContextJobCoroutine job = new ContextJobCoroutine(text, context, busy, null);
                    x6.A_2.v((C6.c_2) third, null, null, job, 3);
                    return unit;
                }
            case 13:
                {
                    app.api.SchoolModule target = (app.api.SchoolModule) fourth;
                    Q.X_2 busy = (Q.X_2) second;
                    app.api.ModuleInvite source = (app.api.ModuleInvite) first;
                    DeleteInvitationTask job = new DeleteInvitationTask(source, target, busy, null);
                    x6.A_2.v((C6.c_2) third, null, null, job, 3);
                    return unit;
                }
            case 14:
                {
                    app.api.SchoolModule target = (app.api.SchoolModule) fourth;
                    Q.X_2 busy = (Q.X_2) second;
                    app.api.DepositLink source = (app.api.DepositLink) first;
                    DeleteDepotTask job = new DeleteDepotTask(source, target, busy, null);
                    x6.A_2.v((C6.c_2) third, null, null, job, 3);
                    return unit;
                }
            case 15:
                {
                    Q.X_2 busy = (Q.X_2) second;
                    String text = (String) first;
                    app.api.MemberRole target = (app.api.MemberRole) fourth;
                    ItemRefresher job = new ItemRefresher(text, target, busy); // TextCoroutine: the école reloaded with the role as fallback
                    x6.A_2.v((C6.c_2) third, null, null, job, 3);
                    return unit;
                }
            case 16:
                {
                    Q.X_2 busy = (Q.X_2) second;
                    busy.setValue(Boolean.TRUE);
                    Q.X_2 error = (Q.X_2) first;
                    error.setValue(null);
                    Q.X_2 input = (Q.X_2) fourth;
                    FormCoroutine job = new FormCoroutine(input, error, busy, null);
                    x6.A_2.v((C6.c_2) third, null, null, job, 3);
                    return unit;
                }
            case 17:
                {
                    Boolean yes = Boolean.TRUE;
                    Boolean current = (Boolean) first;
                    // Anything other than TRUE, including null, counts as off. Turning on
                    // increments the count (for example 2 to 3), calls notifyChange and passes
                    // TRUE.
                    if (!Objects.equals(current, yes)) {
                        Q.X_2 count = (Q.X_2) second;
                        count.setValue(((Number) count.getValue()).intValue() + 1);
                        MascotShareHelpers.playFeedback((Context) third);
                    }
                    // Turning off passes null, not FALSE, and leaves the count unchanged.
                    Boolean next = !Objects.equals(current, yes) ? yes : none;
                    ((l6.c_2) fourth).b(next);
                    return unit;
                }
            case 18:
                {
                    Q.X_2 pending = (Q.X_2) second;
                    pending.setValue(Boolean.FALSE);
                    Q.X_2 amount = (Q.X_2) first;
                    // An amount already set is kept. Only a null amount is filled from
                    // readValue(third). Fourth becomes TRUE either way.
                    if ((Double) amount.getValue() == null) {
                        amount.setValue(((Q.X_2) third).getValue());
                    }
                    ((Q.X_2) fourth).setValue(Boolean.TRUE);
                    return unit;
                }
            case 19:
                {
                    Y5.u_2 empty = Y5.u_2.t;
                    Q.X_2 busy = (Q.X_2) second;
                    Q.X_2 items = (Q.X_2) third;
                    // While busy holds TRUE a repeated click does nothing, so only one refresh
                    // runs at a time. busy must hold a non-null Boolean.
                    if (!(Boolean) busy.getValue()) {
                        busy.setValue(Boolean.TRUE);
                        Q.X_2 error = (Q.X_2) fourth;
                        RefreshCoroutine job = new RefreshCoroutine(empty, true, items, error, busy, null);
                        x6.A_2.v((x6.y_2) first, null, null, job, 3);
                    }
                    return unit;
                }
            case 20:
                {
                    Boolean yes = Boolean.TRUE;
                    Q.X_2 busy = (Q.X_2) second;
                    busy.setValue(yes);
                    Q.X_2 error = (Q.X_2) first;
                    error.setValue(null);
                    l6.a_2 onDone = (l6.a_2) fourth;
                    SubmitCoroutine job = new SubmitCoroutine(onDone, error, busy, null);
                    x6.A_2.v((C6.c_2) third, null, null, job, 3);
                    return unit;
                }
            case 21:
                {
                    Q.X_2 textState = (Q.X_2) second;
                    String value = (String) textState.getValue();
                    C6.c_2 scope = (C6.c_2) third;
                    LibraryStore store = LibraryStore.INSTANCE;
                    // The text is read from textState at click time and passed alongside the
                    // holder itself.
                    app.screens.ComposeSections.submitNote(scope, (MediaItem) first, textState, (Q.X_2) fourth, value);
                    return unit;
                }
            case 22:
                ScreenActions.openScreen((ScreenStack) first, (String) third, (Q.c0_2) fourth, (Q.X_2) second);
                return unit;
            case 23:
                {
                    ((Q.X_2) second).setValue(Boolean.FALSE);
                    String title = (String) third;
                    ModuleInstance instance = (ModuleInstance) fourth;
                    app.screens.ModuleTitleContent content = new app.screens.ModuleTitleContent(title, instance, 1);
                    Y.a_2 lambda = new Y.a_2(-1764612411, content, true);
                    ((ScreenStack) first).push(lambda);
                    return unit;
                }
            case 24:
                {
                    List list = (List) third;
                    String title = (String) fourth;
                    DirectoryRow row = (DirectoryRow) second;
                    SeasonScreenContent content = new SeasonScreenContent(row, list, title);
                    Y.a_2 lambda = new Y.a_2(1576507238, content, true);
                    ((ScreenStack) first).push(lambda);
                    return unit;
                }
            case 25:
                {
                    Q.X_2 busy = (Q.X_2) second;
                    // Like case 19, a click while busy is ignored, so at most one manifest job
                    // runs per click sequence.
                    if (!(Boolean) busy.getValue()) {
                        busy.setValue(Boolean.TRUE);
                        LibraryStore store = LibraryStore.INSTANCE;
                        ModuleManifest manifest = (ModuleManifest) first;
                        Q.X_2 result = (Q.X_2) fourth;
                        UpdateCatalogueJob job = new UpdateCatalogueJob(manifest, result, busy, null);
                        x6.A_2.v((C6.c_2) third, null, null, job, 3);
                    }
                    return unit;
                }
            case 26:
                {
                    ClipboardManager clipboard = ((Context) first).getSystemService(ClipboardManager.class);
                    // Without a ClipboardManager nothing is copied. The copied flag below is still
                    // set to TRUE and handed to DelayedFlagReset.
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(ClipData.newPlainText("Modul0",
                                app.catalog.ModuleCodec.encode((ModuleInstance) ((Q.X_2) second).getValue())));
                    }
                    Boolean yes = Boolean.TRUE;
                    Q.X_2 copied = (Q.X_2) fourth;
                    copied.setValue(yes);
                    DelayedFlagReset job = new DelayedFlagReset(copied, null);
                    x6.A_2.v((C6.c_2) third, null, null, job, 3);
                    return unit;
                }
            case 27:
                {
                    app.api.PendingInvite show = (app.api.PendingInvite) first;
                    LibraryStore store = LibraryStore.INSTANCE;
                    ScreenStack stack = (ScreenStack) fourth;
                    Q.X_2 error = (Q.X_2) second;
                    AcceptInviteTask job = new AcceptInviteTask(show, stack, error, null);
                    x6.A_2.v((C6.c_2) third, null, null, job, 3);
                    return unit;
                }
            case 28:
                {
                    String text = u6.p_2.l0((String) ((Q.X_2) second).getValue()).toString();
                    LibraryStore store = LibraryStore.INSTANCE;
                    // The processed text is applied before the stack is popped.
                    app.screens.ModuleSearchApi.saveSearchApi((ModuleManifest) third, (Q.X_2) fourth, text);
                    ((ScreenStack) first).pop();
                    return unit;
                }
            default:
                {
                    // The order map starts with "kind" and "name", then one entry per field of the
                    // registered type. An unregistered kind adds no field entries.
                    X5.j_2[] pairs = new X5.j_2[2];
                    String kind = ((app.catalog.CatalogKind) second).kind;
                    pairs[0] = new X5.j_2("kind", kind);
                    pairs[1] = new X5.j_2("name", "");
                    Map values = Y5.A_2.U(pairs);
                    app.catalog.CatalogKind typeDef = app.catalog.SourcesKt.findSourceType(kind);
                    for (Iterator iterator = (typeDef != null ? typeDef.fields : Y5.u_2.t).iterator(); iterator.hasNext();) {
                        app.catalog.SourceField field = (app.catalog.SourceField) iterator.next();
                        values.put(field.key, "");
                    }
                    // first is sorted with A3.MapOrder built from these keys, then merged with the
                    // map in fourth and handed to the callback in third.
                    ArrayList sorted = Y5.l_2.W0((Collection) first, new app.catalog.CatalogSource(values));
                    LinkedHashMap merged = app.catalog.SourcesKt.withSources(sorted, (Map) fourth);
                    ((l6.c_2) third).b(merged);
                    return unit;
                }
        }
    }
}
