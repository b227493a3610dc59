/*
 * Runs one of many small deferred actions selected by the integer kind, so a single class can
 * serve as the no-argument callback for many screens. Each branch of invoke casts first and second
 * to the types that kind expects, does its work and returns X5.Unit.INSTANCE. The typed
 * constructors fix the kind and put the arguments in the right fields; the generic constructor
 * accepts any kind and objects, so a mismatch only shows up as a ClassCastException when invoke
 * runs. The actions cover clipboard paste, module install, likes, the watchlist, custom styles and
 * credits, and the quality, language, track, server, seek and item changes of a PlaybackSession.
 */
package app.screens;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.catalog.ActionDispatcher;
import app.catalog.LibraryEditor;
import app.mascot.AdConsentManager;
import app.mascot.ScreenStack;
import app.modul0.lib.Clip;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;
import app.modul0.player.ActionEvent;
import app.modul0.player.AudioChoice;
import app.modul0.player.ApplyFilterJob;
import app.modul0.player.ClearSelectionJob;
import app.modul0.player.DelayedPrefetchJob;
import app.modul0.player.LanguageEvent;
import app.modul0.player.NoTrack;
import app.modul0.player.OnlineTrackEvent;
import app.modul0.player.PlaybackEvent;
import app.modul0.player.PlaybackSession;
import app.modul0.player.QualityChoice;
import app.modul0.player.ResetStateJob;
import app.modul0.player.ServerOption;
import app.modul0.player.Source;
import app.modul0.player.SourceCleared;
import app.modul0.player.StopPlaybackJob;
import app.modul0.player.Track;
import app.modul0.ui.AppStyles;
import app.modul0.ui.CustomStyle;
import app.sync.AppRepository;
import app.sync.LibraryUpdater;
import app.sync.PlaybackController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ActionRunner implements l6.Function0 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own case; any other value falls
     * through to the default branch, which treats first as a PlaybackSession and second as a
     * MediaItem.
     */
    public final int kind;
    /**
     * Main input, whose type depends on kind: for example a callback for 0, 1, 11 and 12, a holder
     * scope for 2, 3 and 6, and a PlaybackSession for 23 through 28 and the default branch.
     */
    public final Object first;
    /**
     * Second input, also typed by kind: often the holder whose value is set, or the choice, event
     * or item the action applies.
     */
    public final Object second;

    /**
     * General constructor for kinds without a typed constructor. Its parameter order (first, kind,
     * second) differs from the field order, and nothing checks that the objects match what invoke
     * will cast them to for that kind.
     */
    public ActionRunner(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind 3 action: the scope and manifest are later handed to x6.A_2.v inside a
     * ManifestLoadAction.
     */
    public ActionRunner(C6.c_2 scope, ModuleManifest moduleManifest) {
        this.kind = 3;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.first = scope;
        this.second = moduleManifest;
    }

    /**
     * Builds a kind 2 action: the scope and module instance are later handed to x6.A_2.v inside a
     * ModuleStoreWriter.
     */
    public ActionRunner(C6.c_2 scope, ModuleInstance moduleInstance) {
        this.kind = 2;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.first = scope;
        this.second = moduleInstance;
    }

    /**
     * Builds a kind 1 clipboard action. The arguments are stored swapped, with the callback in
     * first and the context in second, because the kind 1 branch casts them that way.
     */
    public ActionRunner(Context context, l6.Function1 function1) {
        this.kind = 1;
        this.first = function1;
        this.second = context;
    }

    /**
     * Builds a kind 8 action; liked is the clip's current liked state, which decides whether the
     * tap sets or clears it.
     */
    public ActionRunner(Clip clip, Boolean liked) {
        this.kind = 8;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.first = clip;
        this.second = liked;
    }

    /**
     * Builds a kind 9 watchlist action; mediaItem may be null, in which case fallbackItem is the
     * one used.
     */
    public ActionRunner(MediaItem mediaItem, MediaItem fallbackItem) {
        this.kind = 9;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.first = mediaItem;
        this.second = fallbackItem;
    }

    /**
     * Builds a kind 5 action that installs the manifest and then marks installedState as TRUE.
     */
    public ActionRunner(ModuleManifest moduleManifest, Q.X_2 installedState) {
        this.kind = 5;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.first = moduleManifest;
        this.second = installedState;
    }

    /**
     * Builds a kind 7 action that toggles the like on the HistoryPost held in postState and then
     * refreshes through the scope.
     */
    public ActionRunner(x6.y_2 scope, Q.X_2 postState) {
        this.kind = 7;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.first = scope;
        this.second = postState;
    }

    /**
     * Dispatches on kind. Locals first and second are read once, but a few branches read
     * this.first and this.second again directly.
     */
    @Override // l6.Function0
    public final Object invoke() {
        X5.Unit unit = X5.Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            // Passes second unchanged to the one-argument function held in first.
            case 0:
                ((l6.Function1) first).invoke(second);
                return unit;
            // Reads the text of the first item in the clipboard's primary clip. Every step is
            // null-guarded, so a missing clipboard service, no primary clip or an item without
            // text leaves the callback uncalled.
            case 1:
                ClipboardManager clipboardManager = ((Context) second).getSystemService(ClipboardManager.class);
                ClipData primaryClip = clipboardManager != null ? clipboardManager.getPrimaryClip() : null;
                ClipData.Item itemAt = primaryClip != null ? primaryClip.getItemAt(0) : null;
                CharSequence text = itemAt != null ? itemAt.getText() : null;
                String charSequence = text != null ? text.toString() : null;
                if (charSequence != null) {
                    l6.Function1 function1 = (l6.Function1) first;
                    String str = u6.p_2.l0(charSequence).toString();
                    function1.invoke(str);
                }
                return unit;
            // Kinds 2 and 3 only package the module instance or manifest into a task and pass it
            // with the scope to x6.A_2.v; the real work happens in ModuleStoreWriter and
            // ManifestLoadAction.
            case 2:
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                x6.A_2.v((C6.c_2) first, null, null, new ModuleStoreWriter((ModuleInstance) second, null), 3);
                return unit;
            case 3:
                LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                x6.A_2.v((C6.c_2) first, null, null, new ManifestLoadAction((ModuleManifest) second, null), 3);
                return unit;
            // Pushes a new screen onto the ScreenStack in first, built from a CategoryFooter over
            // the list held in second.
            case 4:
                ((ScreenStack) first).pushScreen(new Y.a_2(1188331807, new CategoryFooter(11, (ArrayList) second), true));
                return unit;
            // The installed flag is set only after installModule returns, so if the install throws
            // the holder keeps its old value.
            case 5:
                LibraryStore libraryStore3 = LibraryStore.INSTANCE;
                LibraryStore.installModule((ModuleManifest) first);
                ((Q.X_2) second).setValue(Boolean.TRUE);
                return unit;
            case 6:
                // Starts a ModuleInstallTask that receives the holder from second, so the task
                // itself can update it.
                x6.A_2.v((C6.c_2) first, null, null, new ModuleInstallTask((Q.X_2) second, null), 3);
                return unit;
            // Toggles the like right away in the held HistoryPost, then starts UserRefreshAction
            // with the new liked value. The count moves by one and is clamped with Math.max:
            // unliking a post that shows 0 likes gives max(0, -1) = 0, and liking a post at 3
            // gives 4.
            case 7:
                Q.X_2 mutableState = (Q.X_2) second;
                boolean liked = !((app.api.HistoryPost) mutableState.getValue()).liked;
                mutableState.setValue(app.api.HistoryPost.copy((app.api.HistoryPost) mutableState.getValue(), null, Math.max(0, ((app.api.HistoryPost) mutableState.getValue()).likes + (liked ? 1 : -1)), liked, 0, null, null, null, null, 0, false, 2096383));
                LibraryStore libraryStore4 = LibraryStore.INSTANCE;
                x6.A_2.v((x6.y_2) first, null, null, new UserRefreshAction(liked, mutableState, null), 3);
                return unit;
            case 8:
                // A second tap on an already liked clip clears the like.
                Boolean clipLiked = m6.Intrinsics.areEqual((Boolean) second, Boolean.TRUE) ? null : Boolean.TRUE;
                LibraryStore libraryStore5 = LibraryStore.INSTANCE;
                // Clearing is signalled with null rather than FALSE; a null or FALSE in second
                // both lead to TRUE being stored.
                LibraryStore.setClipLiked((Clip) first, clipLiked);
                return unit;
            // Uses the selected item when present, otherwise the fallback. The message is chosen
            // from isSaved after addToWatchlist has run, so it reports the saved state the call
            // left behind rather than assuming an add.
            case 9:
                MediaItem selectedItem = (MediaItem) this.first;
                MediaItem fallbackItem = (MediaItem) this.second;
                String str2 = "Ajouté à Ma liste";
                MediaItem targetItem = selectedItem == null ? fallbackItem : selectedItem;
                LibraryStore libraryStore6 = LibraryStore.INSTANCE;
                LibraryStore.addToWatchlist(targetItem);
                PlaybackController playbackController = PlaybackController.INSTANCE;
                if (!LibraryStore.isSaved(selectedItem == null ? fallbackItem : selectedItem)) {
                    str2 = "Retiré de Ma liste";
                }
                PlaybackController.showMessage(str2, null, null, 14);
                return unit;
            // Opens the item in first when there is one. Without an item, the held HistoryPost's
            // item is tested with u6.w_2.v against the "video:" marker: a match goes to setNotice,
            // and any other post shows a message naming the post's module.
            case 10:
                MediaItem openItem = (MediaItem) this.first;
                if (openItem != null) {
                    PlaybackController playbackController2 = PlaybackController.INSTANCE;
                    PlaybackController.openMedia$default(playbackController2, openItem, null, null, 6);
                } else {
                    Q.T0_2 historyState = (Q.X_2) this.second;
                    if (u6.w_2.v(((app.api.HistoryPost) historyState.getValue()).item, "video:", false)) {
                        PlaybackController playbackController3 = PlaybackController.INSTANCE;
                        PlaybackController.setNotice(u6.p_2.T(((app.api.HistoryPost) historyState.getValue()).item, "video:"));
                    } else {
                        PlaybackController playbackController4 = PlaybackController.INSTANCE;
                        PlaybackController.showMessage(H5.d_2.f("Ajoute un module qui propose « ", ((app.api.HistoryPost) historyState.getValue()).module, " » pour le regarder."), null, null, 14);
                    }
                }
                return unit;
            case 11:
                ((l6.Function1) first).invoke(new ProfileState((app.api.StoryMentionProfile) second));
                return unit;
            // The callback in first always runs; the consent form is requested only when an
            // Activity is available.
            case 12:
                ((l6.Function0) first).invoke();
                Activity activity = (Activity) second;
                if (activity != null) {
                    AdConsentManager.requestConsentForm(activity);
                }
                return unit;
            // Looks up the "video" value in first. Only when it is present does the callback in
            // second run and the notice get set, so a missing value leaves both untouched.
            case 13:
                String video = app.api.TextUtils2.getStringValue((L6.z_2) first, "video");
                if (video != null) {
                    ((l6.Function0) second).invoke();
                    PlaybackController playbackController5 = PlaybackController.INSTANCE;
                    PlaybackController.setNotice(video);
                }
                return unit;
            case 14:
                ((Q.X_2) second).setValue(((Profile) first).id);
                return unit;
            case 15:
                ((Q.X_2) second).setValue((GiftItem) first);
                return unit;
            case 16:
                String highlightId = ((app.api.StoryHighlight) first).id;
                ((Q.X_2) second).setValue(highlightId);
                return unit;
            case 17:
                ((Q.X_2) second).setValue(StoryElement.copy((StoryElement) ((Q.X_2) second).getValue(), null, 0.0f, 0.0f, 0.0f, 0.0f, 0L, ((StoryFontStyle) first).id, 0, 0.0f, 0, null, null, 32255));
                return unit;
            // Removes every style whose id equals the removed one's, including duplicates, and
            // stores the filtered list. The list is then read back from the holder and persisted
            // under "customStyles", encoded through TextUtils2.jsonParser with the CustomStyle
            // serializer, so the saved value is exactly what the holder now holds.
            case 18:
                Q.X_2 stylesState = (Q.X_2) second;
                Iterable iterable = (List) stylesState.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object entry : iterable) {
                    if (!m6.Intrinsics.areEqual(((CustomStyle) entry).id, ((CustomStyle) first).id)) {
                        arrayList.add(entry);
                    }
                }
                stylesState.setValue(arrayList);
                CustomStyle.Companion companion = CustomStyle.Companion;
                List list = (List) stylesState.getValue();
                companion.getClass();
                m6.Intrinsics.checkNotNullParameter(list, "value");
                X5.o_2 keys = app.api.Prefs.prefs; // PersistentPrefs = Prefs
                app.api.Prefs.put(app.api.TextUtils2.jsonParser.c(W4.e_2.b(companion.serializer()), list), "customStyles");
                Q.f0_2 styleState = AppStyles.styleState;
                CustomStyle customStyle = AppStyles.getCustomStyle();
                // The removed style was the active one: fall back to no custom style.
                if (m6.Intrinsics.areEqual(customStyle != null ? customStyle.id : null, ((CustomStyle) first).id)) {
                    AppStyles.setCustomStyle(null);
                }
                return unit;
            case 19:
                // Each call counts down by one until the counter reaches 0; from then on the
                // callback in first runs instead. Starting from 2, the first call sets 1, the
                // second sets 0 and the third invokes the callback.
                Q.c0_2 counterState = (Q.c0_2) second;
                if (counterState.k() > 0) {
                    counterState.l(counterState.k() - 1);
                } else {
                    ((l6.Function0) first).invoke();
                }
                return unit;
            case 20:
                ((l6.Function1) first).invoke(((app.api.SchoolModule) second).id);
                return unit;
            case 21:
                ((Q.X_2) second).setValue((app.api.ModulePerson) first);
                return unit;
            // Appends one new credit with an empty name to the credits of the held VideoDetails
            // and stores the updated copy.
            case 22:
                Q.X_2 detailsState = (Q.X_2) this.first;
                Set takenRoles = (Set) second;
                app.api.VideoDetails details = (app.api.VideoDetails) detailsState.getValue();
                List credits = ((app.api.VideoDetails) detailsState.getValue()).credits;
                // First crew role not taken yet, otherwise a cast role.
                Iterator it = Y5.m_2.n0(new String[]{"Réalisation", "Scénario"}).iterator();
                Object freeRole;
                while (true) {
                    if (!it.hasNext()) {
                        freeRole = null;
                        break;
                    }
                    Object next = it.next();
                    if (!takenRoles.contains((String) next)) {
                        freeRole = next;
                        break;
                    }
                }
                String roleName = (String) freeRole;
                // For example, takenRoles {"Réalisation"} yields "Scénario", and takenRoles
                // holding both crew roles yields "Acteur / Actrice".
                if (roleName == null) {
                    roleName = "Acteur / Actrice";
                }
                detailsState.setValue(app.api.VideoDetails.copy$default(details, null, null, null, null, 0, 0, null, Y5.l_2.W0(credits, new app.api.VideoCredit(28, roleName, "", null)), null, null, null, false, 261887));
                return unit;
            // The chosen quality is always recorded as the override, shown in a notice and
            // followed by applyResolution and restoreAfterSelection. The stream is reloaded only
            // when the quality map has a URL for it that differs from the current source; "Auto"
            // looks up the "1080p" entry. For example, with {720p: a, 1080p: b} while playing a,
            // choosing Auto loads b and keeps a in fileSources.
            case 23:
                final PlaybackSession playbackSession = (PlaybackSession) first;
                final QualityChoice qualityChoice = (QualityChoice) second;
                String quality = qualityChoice.quality;
                m6.Intrinsics.checkNotNullParameter(quality, "quality");
                playbackSession.qualityOverrideFlow.setValue(quality);
                Map<String, String> qualityMap = playbackSession.getQualityMap();
                if (qualityMap != null) {
                    final String url = qualityMap.get(quality.equals("Auto") ? "1080p" : quality);
                    if (url != null && !url.equals(playbackSession.getSourceUrl())) {
                        Double playbackPositionOrNull = playbackSession.getPlaybackPositionOrNull();
                        // Keeps the earlier start position when no current playback position is
                        // available, so the reload resumes where the viewer was.
                        playbackSession.startPosition = playbackPositionOrNull == null ? playbackSession.startPosition : playbackPositionOrNull;
                        Iterable values = qualityMap.values();
                        ArrayList otherUrls = new ArrayList();
                        for (Object value : values) {
                            if (!m6.Intrinsics.areEqual((String) value, url)) {
                                otherUrls.add(value);
                            }
                        }
                        // The URLs other than the one being loaded are kept in fileSources.
                        playbackSession.fileSources = Y5.l_2.g1(otherUrls);
                        playbackSession.loadUrl(url);
                    }
                }
                playbackSession.applyResolution(quality);
                playbackSession.showNotice("Qualité : ".concat(quality.equals("Auto") ? "automatique" : quality));
                playbackSession.restoreAfterSelection(Boolean.TRUE);
                return unit;
            // Reports the language choice to DiagnosticsReporter, then stores the language code
            // when there is one, then acts on the choice type. NoTrack and Track end in
            // restoreAfterSelection; a Source reloads playback instead; any other choice type
            // throws C6.x_2.
            case 24:
                final PlaybackSession playbackSession2 = (PlaybackSession) first;
                final AudioChoice audioChoice = (AudioChoice) second;
                app.api.DiagnosticsReporter diagnosticsReporter = app.api.DiagnosticsReporter.INSTANCE;
                String detail = audioChoice.detail;
                if (detail == null) {
                    detail = "";
                }
                app.modul0.player.ChoiceAction choice = audioChoice.action;
                String choiceType = choice.getClass().getSimpleName();
                StringBuilder sb = new StringBuilder("Langue choisie : ");
                String label = audioChoice.label;
                P2.a_2.t(sb, label, " — ", detail, " (");
                String message = b1.a_2.n(sb, choiceType, ")");
                MediaItem currentItem = playbackSession2.getCurrentItem();
                String hostOf = PlaybackSession.hostOf(currentItem != null ? currentItem.videoURL : null);
                MediaItem sessionItem = playbackSession2.mediaItem;
                X5.Pair[] pairArr = new X5.Pair[6];
                pairArr[0] = new X5.Pair("title", sessionItem.title);
                Episode currentEpisode = playbackSession2.getCurrentEpisode();
                String episodeLabel;
                // Builds labels such as "S2E5" for season 2, episode 5; with no current episode
                // the label is empty.
                if (currentEpisode == null || (episodeLabel = "S" + currentEpisode.season + "E" + currentEpisode.episodeNumber) == null) {
                    episodeLabel = "";
                }
                pairArr[1] = new X5.Pair("episode", episodeLabel);
                MediaItem currentItem2 = playbackSession2.getCurrentItem();
                pairArr[2] = new X5.Pair("module", currentItem2 != null ? playbackSession2.describeSource(currentItem2) : "");
                MediaItem currentItem3 = playbackSession2.getCurrentItem();
                String server = "";
                if (currentItem3 != null) {
                    String serverName = currentItem3.serverLabel;
                    if (serverName != null) {
                        server = serverName;
                    }
                }
                pairArr[3] = new X5.Pair("server", server);
                pairArr[4] = new X5.Pair("web", playbackSession2.isUrlLoaded());
                // The last field lists the session's language options joined with ", ", each
                // rendered by ScreenLambda3(20).
                pairArr[5] = new X5.Pair("choices", Y5.l_2.P0(playbackSession2.buildLanguageOptions(), ", ", null, null, new ScreenLambda3(20), 30));
                app.api.DiagnosticsReporter.report("other", message, hostOf, Y5.A_2.S(pairArr));
                String languageCode = audioChoice.code;
                if (languageCode != null) {
                    // Saves the chosen code through a LibraryEditor. The per-title language for
                    // this media key is written only when it differs from what the library already
                    // stores, which avoids a redundant profile update.
                    LibraryEditor libraryEditor = new LibraryEditor(languageCode, 21);
                    LibraryStore libraryStore7 = playbackSession2.store;
                    libraryStore7.getClass();
                    LibraryStore.updateProfile(libraryEditor, false);
                    String resolveKey = AppRepository.mediaKey(sessionItem);
                    Map<String, String> map = LibraryStore.getLibrary().titleLanguages;
                    if (!m6.Intrinsics.areEqual(map != null ? map.get(resolveKey) : null, languageCode)) {
                        LibraryStore.updateProfile(new LibraryUpdater(1, resolveKey, languageCode), false);
                    }
                }
                if (choice.equals(NoTrack.INSTANCE)) {
                    playbackSession2.restoreAfterSelection(null);
                } else if (choice instanceof Track) {
                    playbackSession2.applyTrack(((Track) choice).track, 1);
                    playbackSession2.restoreAfterSelection(null);
                } else {
                    if (!(choice instanceof Source)) {
                        throw new C6.x_2(0);
                    }
                    // Looks for the chosen source id in the session's source list. If it is
                    // missing, the current item is used only when its own id matches; otherwise
                    // the branch returns without reloading or restoring.
                    Iterator it2 = playbackSession2.getSourceList().iterator();
                    Object match;
                    while (true) {
                        if (!it2.hasNext()) {
                            match = null;
                            break;
                        }
                        Object next2 = it2.next();
                        if (m6.Intrinsics.areEqual(((MediaItem) next2).id, ((Source) choice).sourceId)) {
                            match = next2;
                            break;
                        }
                    }
                    MediaItem mediaItem6 = (MediaItem) match;
                    if (mediaItem6 == null && ((mediaItem6 = playbackSession2.getCurrentItem()) == null || !m6.Intrinsics.areEqual(mediaItem6.id, ((Source) choice).sourceId))) {
                        return unit;
                    }
                    Double playbackPositionOrNull2 = playbackSession2.getPlaybackPositionOrNull();
                    // Resumes at the live playback position, or at the episode's stored start
                    // position when there is none.
                    Double resumeAt = playbackPositionOrNull2 == null ? playbackSession2.getStartPosition(playbackSession2.getCurrentEpisode()) : playbackPositionOrNull2;
                    playbackSession2.selectedServerFlow.setValue(null);
                    playbackSession2.showNotice(label + " · " + playbackSession2.describeSource(mediaItem6));
                    playbackSession2.forcedLanguage = languageCode;
                    // The chosen language is stored as forcedLanguage and also passed to
                    // loadSource. The selected server is cleared first so the reload does not keep
                    // the previous server choice.
                    playbackSession2.loadSource(mediaItem6, resumeAt, languageCode);
                }
                return unit;
            // Handles a track event according to the type of its key: SourceCleared,
            // OnlineTrackEvent, ActionEvent or LanguageEvent, and throws C6.x_2 for any other.
            // Each path starts a job on TextUtils2.config and updates the profile, and all except
            // the LanguageEvent reload end in restoreAfterSelection.
            case 25:
                final PlaybackSession playbackSession3 = (PlaybackSession) first;
                final PlaybackEvent playbackEvent = (PlaybackEvent) second;
                boolean areEqual = m6.Intrinsics.areEqual(playbackEvent.key, SourceCleared.INSTANCE);
                LibraryStore libraryStore8 = playbackSession3.store;
                if (areEqual) {
                    playbackSession3.clearQualityCap();
                    x6.A_2.v(app.api.TextUtils2.config, null, null, new ClearSelectionJob(playbackSession3), 3);
                    ScreenLambda3 clearAction = new ScreenLambda3(18);
                    libraryStore8.getClass();
                    LibraryStore.updateProfile(clearAction, false);
                } else if (playbackEvent.key instanceof OnlineTrackEvent) {
                    OnlineTrackEvent onlineTrackEvent = (OnlineTrackEvent) playbackEvent.key;
                    playbackSession3.applyTrack(onlineTrackEvent.track, 3);
                    x6.A_2.v(app.api.TextUtils2.config, null, null, new ResetStateJob(playbackSession3), 3);
                    String trackLabel = onlineTrackEvent.track.label;
                    if (trackLabel != null) {
                        LibraryEditor trackEditor = new LibraryEditor(trackLabel, 19);
                        libraryStore8.getClass();
                        LibraryStore.updateProfile(trackEditor, false);
                    }
                } else if (playbackEvent.key instanceof ActionEvent) {
                    playbackSession3.clearQualityCap();
                    x6.A_2.v(app.api.TextUtils2.config, null, null, new ApplyFilterJob(playbackSession3, playbackEvent.key), 3);
                    app.api.SourceVersion sourceKind = ((ActionEvent) playbackEvent.key).action;
                    String sourceLanguage;
                    // The language to remember comes from a TranslatedSource directly, or from the
                    // catalog track whose id matches an OriginalSource. NoSelection gives no
                    // language, and so does an OriginalSource with no matching track; in both
                    // cases the profile is left unchanged.
                    if (sourceKind instanceof app.api.TranslatedSource) {
                        sourceLanguage = ((app.api.TranslatedSource) sourceKind).language;
                    } else if (sourceKind instanceof app.api.OriginalSource) {
                        Iterator it4 = playbackSession3.trackCatalog.getTracks().iterator();
                        Object matchedModule;
                        while (true) {
                            if (!it4.hasNext()) {
                                matchedModule = null;
                                break;
                            }
                            Object next4 = it4.next();
                            if (m6.Intrinsics.areEqual(((app.api.SubtitleSource) next4).id, ((app.api.OriginalSource) sourceKind).sourceId)) {
                                matchedModule = next4;
                                break;
                            }
                        }
                        app.api.SubtitleSource installedModule = (app.api.SubtitleSource) matchedModule;
                        sourceLanguage = installedModule != null ? installedModule.language : null;
                    } else {
                        if (!sourceKind.equals(app.api.NoSelection.INSTANCE)) {
                            throw new C6.x_2(0);
                        }
                        sourceLanguage = null;
                    }
                    if (sourceLanguage != null) {
                        LibraryEditor sourceEditor = new LibraryEditor(sourceLanguage, 20);
                        libraryStore8.getClass();
                        LibraryStore.updateProfile(sourceEditor, false);
                    }
                } else {
                    if (!(playbackEvent.key instanceof LanguageEvent)) {
                        throw new C6.x_2(0);
                    }
                    x6.A_2.v(app.api.TextUtils2.config, null, null, new StopPlaybackJob(playbackSession3), 3);
                    ActionDispatcher dispatcher = new ActionDispatcher(26, playbackEvent.key);
                    libraryStore8.getClass();
                    LibraryStore.updateProfile(dispatcher, false);
                    MediaItem currentItem4 = playbackSession3.getCurrentItem();
                    // Reloads only when there is a current item and the event's code differs from
                    // the user's language. It returns early, skipping restoreAfterSelection,
                    // because loadSource takes over playback.
                    if (currentItem4 != null && !m6.Intrinsics.areEqual(((LanguageEvent) playbackEvent.key).code, (String) playbackSession3.userLanguageFlow.getValue())) {
                        playbackSession3.selectedServerFlow.setValue(null);
                        playbackSession3.loadSource(currentItem4, playbackSession3.getStartPosition(playbackSession3.getCurrentEpisode()), (String) playbackSession3.fallbackFlow.getValue());
                        return unit;
                    }
                }
                playbackSession3.restoreAfterSelection(null);
                return unit;
            case 26:
                // Does nothing when the option's id is not in the source list. Picking the current
                // source while it has no error only restores the screen. Otherwise the failed ids
                // are updated from the current set and the chosen id, and the chosen source is
                // reloaded at the live or stored position.
                PlaybackSession playbackSession4 = (PlaybackSession) first;
                ServerOption serverOption = (ServerOption) second;
                m6.Intrinsics.checkNotNullParameter(serverOption, "option");
                Iterator it3 = playbackSession4.getSourceList().iterator();
                Object chosen;
                while (true) {
                    if (!it3.hasNext()) {
                        chosen = null;
                        break;
                    }
                    Object next3 = it3.next();
                    if (m6.Intrinsics.areEqual(((MediaItem) next3).id, serverOption.id)) {
                        chosen = next3;
                        break;
                    }
                }
                MediaItem mediaItem7 = (MediaItem) chosen;
                if (mediaItem7 == null) {
                    return unit;
                }
                MediaItem currentItem5 = playbackSession4.getCurrentItem();
                if (m6.Intrinsics.areEqual(mediaItem7.id, currentItem5 != null ? currentItem5.id : null) && playbackSession4.getErrorMessage() == null) {
                    playbackSession4.restoreAfterSelection(null);
                } else {
                    java.util.Set failedIds = Y5.D_2.P(playbackSession4.getFailedSourceIds(), mediaItem7.id);
                    playbackSession4.failedIdsFlow.setValue(failedIds);
                    Double playbackPositionOrNull3 = playbackSession4.getPlaybackPositionOrNull();
                    Double startAt = playbackPositionOrNull3 == null ? playbackSession4.getStartPosition(playbackSession4.getCurrentEpisode()) : playbackPositionOrNull3;
                    playbackSession4.selectedServerFlow.setValue(null);
                    playbackSession4.loadSource(mediaItem7, startAt, null);
                }
                return unit;
            case 27:
                ((Q.X_2) second).setValue((Integer) first);
                return unit;
            case 28:
                // Seeks to the numeric second element of the pair and then restarts the watch
                // timer.
                double seekPosition = ((Number) ((X5.Pair) second).second).doubleValue();
                PlaybackSession playbackSession5 = (PlaybackSession) first;
                playbackSession5.seekTo(seekPosition);
                playbackSession5.startWatchTimer();
                return unit;
            // Any kind other than 0 to 28 lands here. The player is released before
            // DelayedPrefetchJob is scheduled for the other item.
            default:
                PlaybackSession playbackSession6 = (PlaybackSession) first;
                MediaItem otherItem = (MediaItem) second;
                m6.Intrinsics.checkNotNullParameter(otherItem, "other");
                playbackSession6.releasePlayer();
                x6.A_2.v(app.api.TextUtils2.config, null, null, new DelayedPrefetchJob(playbackSession6, otherItem, null), 3);
                return unit;
        }
    }
}
