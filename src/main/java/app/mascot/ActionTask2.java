/*
 * Holds one step number and up to five captured values, and a() runs the action picked by that
 * step on them. Each constructor either fixes the step or takes it as an argument, and places its
 * arguments into scope, first, second, third and fourth in its own order. As a result, one field
 * holds different types from step to step, and a() casts them back to whatever its case expects.
 * Most steps update Q.X_2 states and then pass a new task object, built over those same states, to
 * x6.A_2.v. Other steps work directly: tag list edits, an age check and reaction posting. Every
 * path of a() returns X5.z_2.a.
 */
package app.mascot;

import android.content.Context;
import android.net.Uri;

import app.modul0.lib.Account;
import app.modul0.lib.Clip;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.Profile;
import app.modul0.lib.StoryMusic;
import app.modul0.lib.store.LibraryStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.api.AppScope;
import app.api.Category;
import app.api.ModuleMember;
import app.api.ModulePerson;
import app.api.SchoolModule;
import app.api.Story;
import app.api.StoryHighlight;
import app.api.StringResources;
import app.api.TMDBListing;
import app.api.VideoCredit;
import app.api.VideoDetails;

import app.sync.PlaybackController;

import app.modul0.player.PlaybackSession;

import app.screens.AccountRefreshTask;
import app.screens.Mascot30PartsKt;
import app.screens.BitmapLoader2;
import app.screens.ChannelLoader;
import app.screens.ComposeSections;
import app.screens.DeleteMember;
import app.screens.DeletePerson;
import app.screens.FetchResultState;
import app.screens.FetchTextTask;
import app.screens.FlexUi;
import app.screens.GoogleSignInTask;
import app.screens.InviteCopyTask;
import app.screens.ItemComparator;
import app.screens.JoinInviteAction;
import app.screens.ModuleScreens;
import app.screens.ModuleWizardKt;
import app.screens.MusicPlayer;
import app.screens.NoteListCoroutine;
import app.screens.PlayFirstItemCoroutine;
import app.screens.ReactionStore;
import app.screens.ReplayEvent;
import app.screens.SaveModuleJob;
import app.screens.SendReactionTask;
import app.screens.StoryEditorUi;
import app.screens.VideoUploadScreens;

import app.catalog.ActionDispatcher;
import app.catalog.CatalogSource;
import app.catalog.StreamResolver;

/**
 * Click handler; {@code step} selects which action {@link #a()} runs on the captured values.
 */
public final class ActionTask2 implements l6.a_2 {
    /**
     * The constructors that fix the step use 0, 2, 3, 4, 5, 12, 13, 14, 16, 18, 19, 20, 23 or 26.
     * The others take the step from the caller, and any value without its own case, 26 included,
     * falls through to the default branch.
     */
    public final int step;
    /**
     * Despite its name, this field holds whatever the chosen constructor puts there. It is a
     * Context for step 2, an ArrayList for step 23, a String for step 26, a Map in the
     * list-and-map layout, and a Q.X_2 for steps 14 and 18. Steps 11 and 21 call a() or b() on it.
     */
    public final Object scope;
    /**
     * Usually a Q.X_2 state. In the list-and-map layout it can be any Object, and step 8 reads it
     * as the String tag.
     */
    public final Object first;
    /**
     * Usually a second Q.X_2 state. Step 7 and step 8 instead read it as the l6.c_2 that receives
     * the updated map.
     */
    public final Object second;
    /**
     * The main subject of a step, such as a list, module, story, listing or person. Steps 14 and
     * 18 use it as a state or an l6.a_2 instead.
     */
    public final Object third;
    /**
     * The last captured value. Its type varies most, from a state or callback to a Uri, key String
     * or StoryMusic.
     */
    public final Object fourth;

    /**
     * Step 16 layout: third is the ModuleInstance handed to SaveModuleJob, while second must be a
     * state whose value is also a ModuleInstance, read for its name.
     */
    public ActionTask2(C6.c_2 coroutineScope, Q.X_2 mutableState, Q.X_2 mutableState2, ModuleInstance moduleInstance, l6.a_2 function0) {
        this.step = 16;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.scope = coroutineScope;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = moduleInstance;
        this.fourth = function0;
    }

    public ActionTask2(Object third, C6.c_2 coroutineScope, Q.X_2 mutableState, Q.X_2 mutableState2, Object fourth, int step) {
        this.step = step;
        this.third = third;
        this.scope = coroutineScope;
        this.first = mutableState;
        this.second = mutableState2;
        this.fourth = fourth;
    }

    public ActionTask2(C6.c_2 coroutineScope, Q.X_2 mutableState, Object third, Q.X_2 mutableState2, Q.X_2 mutableState3, int step) {
        this.step = step;
        this.scope = coroutineScope;
        this.first = mutableState;
        this.third = third;
        this.second = mutableState2;
        this.fourth = mutableState3;
    }

    public ActionTask2(C6.c_2 coroutineScope, String str, Q.X_2 mutableState, Q.X_2 mutableState2, Q.X_2 mutableState3) {
        this.step = 4;
        this.scope = coroutineScope;
        this.third = str;
        this.first = mutableState;
        this.second = mutableState2;
        this.fourth = mutableState3;
    }

    public ActionTask2(C6.c_2 coroutineScope, SchoolModule schoolModule, Object fourth, Q.X_2 mutableState, Q.X_2 mutableState2, int step) {
        this.step = step;
        this.scope = coroutineScope;
        this.third = schoolModule;
        this.fourth = fourth;
        this.first = mutableState;
        this.second = mutableState2;
    }

    public ActionTask2(C6.c_2 coroutineScope, Story story, l6.a_2 function0, Q.X_2 mutableState, Q.X_2 mutableState2) {
        this.step = 20;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.scope = coroutineScope;
        this.third = story;
        this.fourth = function0;
        this.first = mutableState;
        this.second = mutableState2;
    }

    public ActionTask2(C6.c_2 coroutineScope, Q.X_2 mutableState, l6.c_2 function1, l6.a_2 function0, Q.X_2 mutableState2) {
        this.step = 19;
        this.scope = coroutineScope;
        this.first = mutableState;
        this.third = function1;
        this.fourth = function0;
        this.second = mutableState2;
    }

    /**
     * Step 14 layout: scope holds a plain state and fourth the Q.c0_2 step holder, so no scope
     * object is captured here.
     */
    public ActionTask2(Q.X_2 mutableState, Q.X_2 mutableState2, Q.X_2 mutableState3, Q.X_2 mutableState4, Q.c0_2 scrollState) {
        this.step = 14;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.scope = mutableState4;
        this.fourth = scrollState;
    }

    /**
     * Step 26 layout: scope holds the String and fourth the Uri, which is exactly what the default
     * branch reads.
     */
    public ActionTask2(Q.X_2 mutableState, Q.X_2 mutableState2, Uri uri, String str, List list) {
        this.step = 26;
        this.scope = str;
        this.fourth = uri;
        this.third = list;
        this.first = mutableState;
        this.second = mutableState2;
    }

    /**
     * Fully generic layout: the caller chooses every slot, so nothing here checks the types a()
     * will later cast to.
     */
    public ActionTask2(Object third, Object first, Object second, Object scope, Object fourth, int step) {
        this.step = step;
        this.third = third;
        this.first = first;
        this.second = second;
        this.scope = scope;
        this.fourth = fourth;
    }

    /**
     * This layout (list in third, l6.c_2 in second, map in scope, String key in fourth) is the one
     * that steps 7 and 8 read.
     */
    public ActionTask2(Object first, List list, l6.c_2 function1, Map map, String str, int step) {
        this.step = step;
        this.first = first;
        this.third = list;
        this.second = function1;
        this.scope = map;
        this.fourth = str;
    }

    /**
     * Places the l6.c_2 in scope, where steps 21 and 24 read it.
     */
    public ActionTask2(Object third, l6.c_2 function1, Object fourth, Q.X_2 mutableState, Q.X_2 mutableState2, int step) {
        this.step = step;
        this.third = third;
        this.scope = function1;
        this.fourth = fourth;
        this.first = mutableState;
        this.second = mutableState2;
    }

    /**
     * Step 23 layout: the ArrayList goes in scope, the Uri in fourth and the List in third.
     */
    public ActionTask2(ArrayList arrayList, Q.X_2 mutableState, Q.X_2 mutableState2, Uri uri, List list) {
        this.step = 23;
        this.scope = arrayList;
        this.first = mutableState;
        this.second = mutableState2;
        this.fourth = uri;
        this.third = list;
    }

    public ActionTask2(List list, Q.X_2 mutableState, C6.c_2 coroutineScope, Q.X_2 mutableState2, l6.f_2 function3) {
        this.step = 0;
        this.third = list;
        this.first = mutableState;
        this.scope = coroutineScope;
        this.second = mutableState2;
        this.fourth = function3;
    }

    /**
     * Step 2 keeps the x6.y_2 in third and the Context in scope, the reverse of how most steps use
     * those two fields.
     */
    public ActionTask2(x6.y_2 coroutineScope, Q.X_2 mutableState, Q.X_2 mutableState2, Context context, Q.X_2 mutableState3) {
        this.step = 2;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.third = coroutineScope;
        this.first = mutableState;
        this.second = mutableState2;
        this.scope = context;
        this.fourth = mutableState3;
    }

    public ActionTask2(C6.c_2 coroutineScope, Q.X_2 mutableState, Q.X_2 mutableState2, CatalogSource catalogSource, l6.c_2 function1) {
        this.step = 3;
        this.scope = coroutineScope;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = catalogSource;
        this.fourth = function1;
    }

    public ActionTask2(TMDBListing tMDBListing, C6.c_2 coroutineScope, Q.X_2 mutableState, Q.X_2 mutableState2, l6.a_2 function0) {
        this.step = 13;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.third = tMDBListing;
        this.scope = coroutineScope;
        this.first = mutableState;
        this.second = mutableState2;
        this.fourth = function0;
    }

    public ActionTask2(Category category, C6.c_2 coroutineScope, MediaItem mediaItem, Q.X_2 mutableState, Q.X_2 mutableState2) {
        this.step = 12;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.third = category;
        this.scope = coroutineScope;
        this.fourth = mediaItem;
        this.first = mutableState;
        this.second = mutableState2;
    }

    public ActionTask2(Q.X_2 mutableState, C6.c_2 coroutineScope, Q.X_2 mutableState2, Q.X_2 mutableState3, l6.c_2 function1) {
        this.step = 5;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.first = mutableState;
        this.scope = coroutineScope;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fourth = function1;
    }

    /**
     * Step 18 layout: first, second and scope hold the day, month and year states, and fourth
     * holds the under-13 flag.
     */
    public ActionTask2(l6.a_2 function0, Q.X_2 mutableState, Q.X_2 mutableState2, Q.X_2 mutableState3, Q.X_2 mutableState4) {
        this.step = 18;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.third = function0;
        this.first = mutableState;
        this.second = mutableState2;
        this.scope = mutableState3;
        this.fourth = mutableState4;
    }

    /**
     * Dispatches on step. Each case reads only the fields its constructor filled, so calling a()
     * on an object whose fields don't match its step fails at the first cast.
     */
    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        switch (this.step) {
            // Searches third for the first reason whose needsText flag is set; any later matches
            // are ignored.
            case 0:
                Object match = null;
                Iterator iterator = ((List) this.third).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    if (((ReportReason) next).needsText) {
                        match = next;
                        break;
                    }
                }
                ReportReason reportReason = (ReportReason) match;
                // If no reason matches, nothing happens: status keeps its old value and no job
                // object is built.
                if (reportReason != null) {
                    List list = ReportSheetKt.reportActions;
                    String str = u6.p_2.l0((String) ((Q.X_2) this.first).getValue()).toString();
                    Q.X_2 status = (Q.X_2) this.second;
                    // Status becomes "sending" before ResultMessageJob is built and passed with
                    // scope to x6.A_2.v. The job gets that same status state and the text from
                    // first after u6.p_2.l0.
                    status.setValue("sending");
                    x6.A_2.v((C6.c_2) this.scope, null, null, new ResultMessageJob((l6.f_2) this.fourth, reportReason, str, status, null), 3);
                }
                return unit;
            case 1:
                // Step 1 is reached only through a constructor that takes the step as an argument.
                // It forwards the five fields, plus false, to dismissPending.
                Object coachState = this.first;
                Mascot30PartsKt.dismissPending((MascotRenderer) this.third, (Q.X_2) coachState, (Q.X_2) this.second, (Q.c0_2) this.scope, (Q.X_2) this.fourth, false);
                return unit;
            case 2:
                Object errorState = this.second;
                Object providerState = this.first;
                ((Q.X_2) providerState).setValue("google");
                ((Q.X_2) errorState).setValue(null);
                LibraryStore libraryStore7 = LibraryStore.INSTANCE;
                // Provider state gets "google" and the error state is cleared before
                // GoogleSignInTask is built with the Context from scope. Whatever x6.A_2.v returns
                // is cast to x6.q0_2 and stored in fourth.
                x6.q0_2 job = (x6.q0_2) x6.A_2.v((x6.y_2) this.third, null, null, new GoogleSignInTask((Context) this.scope, (Q.X_2) errorState, (Q.X_2) providerState, null), 3);
                ((Q.X_2) this.fourth).setValue(job);
                return unit;
            case 3:
                Object channelError = this.second;
                Object loadingState = this.first;
                ((Q.X_2) loadingState).setValue(Boolean.TRUE);
                ((Q.X_2) channelError).setValue(null);
                // Loading is set to TRUE and the error cleared before ChannelLoader is built over
                // those same two states, the source in third and the l6.c_2 in fourth.
                x6.A_2.v((C6.c_2) this.scope, null, null, new ChannelLoader((CatalogSource) this.third, (l6.c_2) this.fourth, (Q.X_2) channelError, (Q.X_2) loadingState, null), 3);
                return unit;
            case 4:
                Object channelState = this.first;
                Object uploadState = this.second;
                Object resultState = this.fourth;
                // Only forwards to loadChannelAsync; third must be a String for this step.
                VideoUploadScreens.loadChannelAsync((C6.c_2) this.scope, (String) this.third, (Q.X_2) channelState, (Q.X_2) uploadState, (Q.X_2) resultState);
                return unit;
            case 5:
                List list2 = FlexUi.visibilityOptions;
                Q.X_2 clipState = (Q.X_2) this.first;
                // The branch depends on m6.j_2.a applied to the clip's archived value and
                // Boolean.TRUE.
                boolean archived = m6.j_2.a(((Clip) clipState.getValue()).archived, Boolean.TRUE);
                Q.X_2 mutableState = (Q.X_2) this.second;
                Object sheetState = this.third;
                l6.c_2 function1 = (l6.c_2) this.fourth;
                if (archived) {
                    // Both branches use the action name "archive". This one sends archived FALSE
                    // with the message about the clip returning to the profile; the other sends
                    // archived TRUE with the message about Archives.
                    FlexUi.applyVisibilityChange((C6.c_2) this.scope, mutableState, (Q.X_2) sheetState, LibraryStore.INSTANCE, function1, clipState, "archive", Y5.A_2.R(new X5.j_2("archived", Boolean.FALSE)), "Flex remis sur ton profil.", null);
                } else {
                    FlexUi.applyVisibilityChange((C6.c_2) this.scope, mutableState, (Q.X_2) sheetState, LibraryStore.INSTANCE, function1, clipState, "archive", Y5.A_2.R(new X5.j_2("archived", Boolean.TRUE)), "Flex archivé. Il est rangé dans Archives.", null);
                }
                return unit;
            case 6:
                SchoolModule schoolModule = (SchoolModule) this.third;
                Object memberScope = this.scope;
                ModuleMember moduleMember = (ModuleMember) this.fourth;
                Q.X_2 mutableState2 = (Q.X_2) this.first;
                // The same scope object is both the first argument to x6.A_2.v and an argument to
                // DeleteMember.
                x6.A_2.v((C6.c_2) memberScope, null, null, new DeleteMember(schoolModule, moduleMember, (C6.c_2) memberScope, mutableState2, (Q.X_2) this.second, null), 3);
                return unit;
            case 7:
                Q.X_2 inputState = (Q.X_2) this.first;
                // The input text from first goes through u6.p_2.l0 and toString before it is
                // checked.
                String trimmed = u6.p_2.l0((String) inputState.getValue()).toString();
                int length = trimmed.length();
                List list3 = (List) this.third;
                // Nothing is applied when that text is empty or already present in the list from
                // third, so a duplicate is never added. Inside the branch, contains has just
                // tested false, so the W0 side is the one taken.
                if (length > 0 && !list3.contains(trimmed)) {
                    ArrayList updated = list3.contains(trimmed) ? Y5.l_2.U0(trimmed, list3) : Y5.l_2.W0(list3, trimmed);
                    l6.c_2 function12 = (l6.c_2) this.second;
                    String key = (String) this.fourth;
                    // The new list is stored under fourth's key in a map built by Y5.A_2.W from
                    // the map in scope, and that map is handed to second's b().
                    Map updatedMap = Y5.A_2.W((Map) this.scope, new X5.j_2(key, updated));
                    function12.b(updatedMap);
                }
                // The input is reset to an empty string on every path, including when nothing was
                // applied.
                inputState.setValue("");
                return unit;
            case 8:
                List list4 = (List) this.third;
                String tag = (String) this.first;
                // This step toggles: U0 is used when the tag from first is already in the list, W0
                // when it is not. The result replaces the entry under fourth's key in the map from
                // scope before going to second's b().
                ArrayList toggled = list4.contains(tag) ? Y5.l_2.U0(tag, list4) : Y5.l_2.W0(list4, tag);
                l6.c_2 function13 = (l6.c_2) this.second;
                String key2 = (String) this.fourth;
                Map toggledMap = Y5.A_2.W((Map) this.scope, new X5.j_2(key2, toggled));
                function13.b(toggledMap);
                return unit;
            case 9:
                Object inviteState = this.first;
                Object inviteError = this.second;
                SchoolModule schoolModule2 = (SchoolModule) this.third;
                Context context = (Context) this.fourth;
                // Here third must be a SchoolModule and fourth a Context; both states go to
                // InviteCopyTask unchanged.
                x6.A_2.v((C6.c_2) this.scope, null, null, new InviteCopyTask(schoolModule2, context, (Q.X_2) inviteState, (Q.X_2) inviteError, null), 3);
                return unit;
            case 10:
                Q.X_2 mutableState3 = (Q.X_2) this.first;
                // The flag is TRUE before JoinInviteAction is built over the same state, so
                // anything reading it sees TRUE from the click on.
                mutableState3.setValue(Boolean.TRUE);
                x6.A_2.v((C6.c_2) this.scope, null, null, new JoinInviteAction((ScreenStack) this.third, (Q.X_2) this.second, (Q.X_2) this.fourth, mutableState3, null), 3);
                return unit;
            case 11:
                ((r0.b_2) ((r0.a_2) this.third)).a(9);
                SoundPlayer soundPlayer = (SoundPlayer) this.fourth;
                // A null player skips the sound. A Throwable from play is caught and passed to
                // X5.a_2.b, so the rest of the step still runs.
                if (soundPlayer != null) {
                    try {
                        soundPlayer.play("bulle_pop");
                    } catch (Throwable th) {
                        X5.a_2.b(th);
                    }
                }
                Q.f0_2 reactionState = ReactionStore.reactionsShown;
                PlaybackSession session = (PlaybackSession) this.first;
                String str2 = (String) this.second;
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                // Posting needs both a current account with a cloud session and a current profile
                // with an id. If either is missing, the sign-in message is shown and nothing is
                // recorded or sent.
                Account currentAccount = LibraryStore.getCurrentAccount();
                if ((currentAccount != null ? currentAccount.cloudSession : null) == null) {
                    PlaybackController.showMessage("Connecte-toi pour réagir.", null, null, 14);
                } else {
                    Profile currentProfile = LibraryStore.getCurrentProfile();
                    if ((currentProfile != null ? currentProfile.id : null) == null) {
                        PlaybackController.showMessage("Connecte-toi pour réagir.", null, null, 14);
                    } else {
                        long currentTimeMillis = System.currentTimeMillis();
                        // at most one reaction every 4 seconds
                        if (currentTimeMillis - ReactionStore.lastId >= 4000L) {
                            // lastId is stamped only when a reaction is accepted. A click 3999 ms
                            // after the last accepted one is dropped without any message, while
                            // one at 4000 ms goes through.
                            ReactionStore.lastId = currentTimeMillis;
                            String reactionKey = ReactionStore.reactionKey(session);
                            // The position is o6.a_2.O of ten times the session position, divided
                            // by 10.0. The reaction key is taken from the session before this
                            // step.
                            double position = o6.a_2.O(session.currentPosition() * 10) / 10.0d;
                            ReactionStore.addReaction(str2, true);
                            Q.f0_2 reactions = ReactionStore.replays; // the replays list (ReplayEvent), not the bubbles
                            // The replays state receives a new value built from its old list and a
                            // ReplayEvent at this position, through W0 and then a1 with
                            // ItemComparator(6).
                            reactions.setValue(Y5.l_2.a1(Y5.l_2.W0((List) reactions.getValue(), new ReplayEvent(position, str2, false, true, true)), new ItemComparator(6)));
                            PlaybackController playbackController = PlaybackController.INSTANCE;
                            X5.o_2 lazy = StringResources.strings;
                            // The int cast drops the tenths. For example, 3725.4 gives 3725
                            // seconds, shown as 1:02:05, and 125.9 gives 125, shown as 2:05. The
                            // hour field appears only from 3600 seconds.
                            int seconds = (int) position;
                            String time;
                            if (seconds >= 3600) {
                                time = String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 3600), Integer.valueOf((seconds / 60) % 60), Integer.valueOf(seconds % 60)}, 3));
                            } else {
                                time = String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60)}, 2));
                            }
                            // The formatted time is passed under the key temps to
                            // reactions.posted. SendReactionTask then goes to AppScope.INSTANCE
                            // rather than to any captured scope.
                            PlaybackController.showMessage(StringResources.format("reactions.posted", new X5.j_2("temps", time)), null, null, 14);
                            x6.A_2.v(AppScope.INSTANCE, null, null, new SendReactionTask(reactionKey, position, str2, null), 3);
                        }
                    }
                }
                ((l6.a_2) this.scope).a();
                // By this return, scope's a() has run on every path of this step, whether the
                // reaction was sent, throttled or refused for lack of sign-in.
                return unit;
            case 12:
                String str3 = ((Category) this.third).name;
                Object noteError = this.second;
                Object noteState = this.first;
                LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                // The category name from third and the item in fourth go to submitNote together
                // with the note and error states.
                ComposeSections.submitNote((C6.c_2) this.scope, (MediaItem) this.fourth, (Q.X_2) noteState, (Q.X_2) noteError, str3);
                return unit;
            case 13:
                TMDBListing listing = (TMDBListing) this.third;
                // The listing id goes into first, even when it is null, and the error is cleared
                // before PlayFirstItemCoroutine is built over both states.
                Integer num = listing.id;
                Object selectedState = this.first;
                Object listingError = this.second;
                ((Q.X_2) selectedState).setValue(num);
                ((Q.X_2) listingError).setValue(null);
                LibraryStore libraryStore3 = LibraryStore.INSTANCE;
                x6.A_2.v((C6.c_2) this.scope, null, null, new PlayFirstItemCoroutine(listing, (Q.X_2) selectedState, (l6.a_2) this.fourth, (Q.X_2) listingError, null), 3);
                return unit;
            case 14:
                DebugLogger debugLogger = DebugLogger.INSTANCE;
                // After logging, first is reset to "copy", second and scope to null, and third to
                // an empty string. Only then is the step holder in fourth moved to 2, so step 2
                // starts from these values.
                DebugLogger.log("module.source");
                List steps = ModuleWizardKt.steps;
                ((Q.X_2) this.first).setValue("copy");
                ((Q.X_2) this.second).setValue(null);
                ((Q.X_2) this.third).setValue("");
                ((Q.X_2) this.scope).setValue(null);
                ModuleWizardKt.setStep((Q.c0_2) this.fourth, 2);
                return unit;
            case 15:
                ScreenStack screenStack = ModuleScreens.actions;
                Q.X_2 mutableState4 = (Q.X_2) this.first;
                // The busy flag is TRUE before AccountRefreshTask is built over the same state.
                mutableState4.setValue(Boolean.TRUE);
                x6.A_2.v((C6.c_2) this.scope, null, null, new AccountRefreshTask((ModuleInstance) this.third, (Q.X_2) this.second, (Q.X_2) this.fourth, mutableState4, null), 3);
                return unit;
            case 16:
                Q.X_2 mutableState5 = (Q.X_2) this.first;
                // setBusy runs before the name is read. The name comes from u6.p_2.l0 of the
                // state's ModuleInstance name, while third supplies a separate ModuleInstance to
                // SaveModuleJob.
                ModuleScreens.setBusy(mutableState5, true);
                Q.X_2 mutableState6 = (Q.X_2) this.second;
                String name = u6.p_2.l0(((ModuleInstance) mutableState6.getValue()).name).toString();
                LibraryStore libraryStore4 = LibraryStore.INSTANCE;
                x6.A_2.v((C6.c_2) this.scope, null, null, new SaveModuleJob((ModuleInstance) this.third, name, (l6.a_2) this.fourth, mutableState6, mutableState5, null), 3);
                return unit;
            case 17:
                ScreenStack screenStack2 = ModuleScreens.actions;
                Q.X_2 mutableState7 = (Q.X_2) this.first;
                // Nothing starts while the flag in first is TRUE or while the list in third (the form's
                // sources) is empty; the flag is set before the task is created so a second click is ignored.
                if (!((Boolean) mutableState7.getValue()).booleanValue() && !((ArrayList) this.third).isEmpty()) {
                    Q.T0_2 holder = (Q.X_2) this.second;
                    String str4 = ((ModuleInstance) holder.getValue()).id;
                    // An empty module id is replaced by "test" before StreamResolver is built with
                    // the configuration taken from the same state value.
                    if (str4.length() == 0) {
                        str4 = "test";
                    }
                    StreamResolver resolver = new StreamResolver(str4, ((ModuleInstance) holder.getValue()).configuration);
                    mutableState7.setValue(Boolean.TRUE);
                    x6.A_2.v((C6.c_2) this.scope, null, null, new FetchResultState(resolver, (Q.X_2) this.fourth, mutableState7, null), 3);
                }
                return unit;
            case 18:
                Q.X_2 mutableState8 = (Q.X_2) this.first;
                // first holds the day, second the month and scope the year. If any of the three is
                // null, the step does nothing at all.
                Integer num2 = (Integer) mutableState8.getValue();
                if (num2 != null) {
                    int intValue = num2.intValue();
                    Q.X_2 mutableState9 = (Q.X_2) this.second;
                    Integer num3 = (Integer) mutableState9.getValue();
                    if (num3 != null) {
                        int intValue2 = num3.intValue();
                        Q.X_2 mutableState10 = (Q.X_2) this.scope;
                        Integer num4 = (Integer) mutableState10.getValue();
                        if (num4 != null) {
                            int intValue3 = num4.intValue();
                            Calendar calendar = Calendar.getInstance();
                            // clear() drops the current time and fields, so the Calendar holds
                            // only the birth date at 12:00:00. The month is reduced by one because
                            // Calendar months start at 0.
                            calendar.clear();
                            calendar.set(intValue3, intValue2 - 1, intValue, 12, 0, 0);
                            Calendar calendar2 = Calendar.getInstance();
                            // Age is the difference in years, minus one if this year's birthday is
                            // still ahead. Example: born month 6 day 15, and thirteen years later
                            // today is month 6 day 14. That gives 13, then the month matches and
                            // 14 < 15, so the age is 12.
                            int age = calendar2.get(1) - intValue3;
                            if (calendar2.get(2) + 1 < intValue2 || (calendar2.get(2) + 1 == intValue2 && calendar2.get(5) < intValue)) {
                                age--;
                            }
                            // Under 13, fourth is set to TRUE. The profile update with the birth
                            // Calendar runs for any age, but third's a() is called only from 13
                            // on.
                            if (age < 13) {
                                ((Q.X_2) this.fourth).setValue(Boolean.TRUE);
                            }
                            ActionDispatcher actionDispatcher = new ActionDispatcher(21, calendar);
                            LibraryStore libraryStore5 = LibraryStore.INSTANCE;
                            LibraryStore.updateProfile(actionDispatcher, false);
                            if (age >= 13) {
                                ((l6.a_2) this.third).a();
                            }
                        }
                    }
                }
                return unit;
            case 19:
                Q.X_2 mutableState11 = (Q.X_2) this.first;
                // The flag is TRUE before FetchTextTask is built over the same state together with
                // the two callbacks.
                mutableState11.setValue(Boolean.TRUE);
                x6.A_2.v((C6.c_2) this.scope, null, null, new FetchTextTask((l6.c_2) this.third, (l6.a_2) this.fourth, mutableState11, (Q.X_2) this.second, null), 3);
                return unit;
            case 20:
                Object onDone = this.fourth;
                Object storyState = this.first;
                Object storyError = this.second;
                Object story = this.third;
                LibraryStore libraryStore6 = LibraryStore.INSTANCE;
                // Dead class-init read dropped: List options = StoryEditorUi.options;
                x6.A_2.v((C6.c_2) this.scope, null, null, new NoteListCoroutine(null, (Story) story, (l6.a_2) onDone, (Q.X_2) storyState, (Q.X_2) storyError, null), 3);
                return unit;
            case 21:
                ((MusicPlayer) this.third).stop();
                // Dead class-init read dropped: List options2 = StoryEditorUi.options;
                double floatValue = ((Number) ((Q.X_2) this.first).getValue()).floatValue();
                // stop() runs before the copy. Both state values are read as floats, widened to
                // double and passed to StoryMusic.copy$default, and the result goes to scope's
                // b().
                double floatValue2 = ((Number) ((Q.X_2) this.second).getValue()).floatValue();
                StoryMusic music = StoryMusic.copy$default((StoryMusic) this.fourth, floatValue, floatValue2, null, null, 16191);
                ((l6.c_2) this.scope).b(music);
                return unit;
            case 22:
                Object highlight = null;
                // Dead class-init read dropped: List options3 = StoryEditorUi.options;
                // When the flag is on, the pair may carry a null highlight if no id matches the
                // one in scope; when it is off, the callback receives null.
                if (((Boolean) ((Q.X_2) this.first).getValue()).booleanValue()) {
                    // Each highlight id is compared with equals against the String in scope, and
                    // the first match wins. fourth's String becomes the second part of the pair.
                    Iterator iterator2 = ((List) ((Q.X_2) this.second).getValue()).iterator();
                    while (true) {
                        if (!iterator2.hasNext()) {
                            break;
                        }
                        Object next2 = iterator2.next();
                        if (((StoryHighlight) next2).id.equals((String) ((Q.X_2) this.scope).getValue())) {
                            highlight = next2;
                            break;
                        }
                    }
                    ((l6.c_2) this.third).b(new X5.j_2(highlight, (String) ((Q.X_2) this.fourth).getValue()));
                } else {
                    ((l6.c_2) this.third).b(null);
                }
                return unit;
            case 23:
                Q.X_2 mutableState12 = (Q.X_2) this.first;
                // first's VideoDetails is replaced by a copy$default with "series" as its third
                // argument. The check below reads the replaced value.
                mutableState12.setValue(VideoDetails.copy$default((VideoDetails) mutableState12.getValue(), null, null, "series", null, 0, 0, null, null, null, null, null, false, 262139));
                if (((VideoDetails) mutableState12.getValue()).series.length() == 0) {
                    ArrayList arrayList = (ArrayList) this.scope;
                    // The step stops here when the list in scope is empty or the flag in second is
                    // TRUE. Otherwise, J0 of the list is the String passed to onVideoSelected.
                    if (arrayList.isEmpty()) {
                        return unit;
                    }
                    Q.X_2 mutableState13 = (Q.X_2) this.second;
                    if (((Boolean) mutableState13.getValue()).booleanValue()) {
                        return unit;
                    }
                    String str5 = (String) Y5.l_2.J0(arrayList);
                    BitmapLoader2.onVideoSelected(mutableState13, mutableState12, (Uri) this.fourth, str5, (List) this.third);
                }
                return unit;
            case 24:
                // Forwards the fields to resetSelection, with null as the last argument.
                BitmapLoader2.resetSelection((l6.c_2) this.scope, (VideoCredit) this.fourth, (Q.X_2) this.first, (Q.X_2) this.second, (ModulePerson) this.third, null);
                return unit;
            case 25:
                ModulePerson modulePerson = (ModulePerson) this.third;
                String str6 = modulePerson.id;
                Q.X_2 mutableState14 = (Q.X_2) this.first;
                // The person id goes into first and the error is cleared before DeletePerson is
                // built over both states and the l6.c_2 in fourth.
                mutableState14.setValue(str6);
                Q.X_2 mutableState15 = (Q.X_2) this.second;
                mutableState15.setValue(null);
                DeletePerson deletePerson = new DeletePerson(modulePerson, (l6.c_2) this.fourth, mutableState15, mutableState14, null);
                x6.A_2.v((C6.c_2) this.scope, null, null, deletePerson, 3);
                return unit;
            default:
                // Reached by step 26 and by any other step without a case, including values given
                // to the generic constructors. Here scope must be a String, fourth a Uri and third
                // a List.
                Object imageState = this.first;
                BitmapLoader2.onVideoSelected((Q.X_2) imageState, (Q.X_2) this.second, (Uri) this.fourth, (String) this.scope, (List) this.third);
                return unit;
        }
    }
}
