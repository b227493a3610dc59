/*
 * Packs many small UI actions into one no-argument callback. Each constructor fixes mode and fills
 * the four untyped slots, and a() casts those slots back according to mode and runs the matching
 * action. The actions cover a search-source preset, building share text for a clip, launching an
 * API request, toggling a like, forwarding a selection, stopping music, setting a story music
 * element, selecting a gift, closing a campaign, and two paths that lock orientation and start a
 * delayed hide job. The slots must hold the types the chosen mode casts to, or a() throws
 * ClassCastException; every branch returns the unit value.
 */
package app.screens;

import android.app.Activity;
import android.content.Context;

import app.api.ApiRequest;
import app.api.ContentRepository;
import app.api.HistoryPost;
import app.api.InternetArchiveSource;
import app.api.TextUtils2;
import app.modul0.lib.Clip;
import app.modul0.lib.MediaItem;
import app.modul0.lib.StoryMusic;
import app.modul0.lib.store.LibraryStore;
import app.modul0.player.DelayedHideJob;
import app.modul0.player.PlaybackSession;
import app.mascot.HomeScreenLambda;
import app.mascot.MascotShareHelpers;
import app.sync.ClipUpdater;
import app.sync.PlaybackController;

public final class PublishActions implements l6.a_2 {
    /**
     * Selects the branch of a(): values 0 to 9 have their own case, and any other value, such as
     * the 10 set by the density constructor, uses the default branch.
     */
    public final int mode;
    /**
     * The type and meaning of first to fourth change with mode; the casts in each case of a()
     * define them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PublishActions(PlaybackSession session, Activity activity, C6.c_2 scope, Q.b0_2 offset) {
        this.mode = 9;
        PlaybackController playbackController = PlaybackController.INSTANCE;
        this.first = session;
        this.second = activity;
        this.third = scope;
        this.fourth = offset;
    }

    public PublishActions(W0.b_2 density, Q.b0_2 offset, Activity activity, C6.c_2 scope) {
        this.mode = 10;
        PlaybackController playbackController = PlaybackController.INSTANCE;
        this.first = density;
        this.second = offset;
        this.third = activity;
        this.fourth = scope;
    }

    public PublishActions(Context context, x6.y_2 scope, Q.X_2 postState, Q.X_2 likeCount) {
        this.mode = 3;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.first = context;
        this.second = scope;
        this.third = postState;
        this.fourth = likeCount;
    }

    public PublishActions(Clip clip, Context context, MediaItem mediaItem, String shareId, Q.X_2 message) {
        this.mode = 1;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.first = clip;
        this.second = mediaItem;
        this.third = shareId;
        this.fourth = message;
    }

    /**
     * The caller supplies mode directly, so the four objects must match the types that mode's
     * branch casts them to.
     */
    public PublishActions(Object header, Object onBack, Object shareStory, Object categoryName, int content) {
        this.mode = content;
        this.first = header;
        this.second = onBack;
        this.third = shareStory;
        this.fourth = categoryName;
    }

    public PublishActions(x6.y_2 scope, ApiRequest request, l6.a_2 onSuccess, l6.a_2 onFailure) {
        this.mode = 2;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.first = scope;
        this.second = request;
        this.third = onSuccess;
        this.fourth = onFailure;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        Object third = this.third;
        Object fourth = this.fourth;
        Object first = this.first;
        Object second = this.second;
        switch (this.mode) {
            case 0:
                ((l6.c_2) first).b("internetArchive");
                ((l6.c_2) second).b(InternetArchiveSource.SEARCH_URL);
                // The fixed default value is written only when the third slot's string is empty; a
                // non-empty string is left as it is.
                if (((String) third).length() == 0) {
                    ((StateSetter) fourth).b("nosferatu");
                }
                return unit;
            case 1:
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                Clip clip = (Clip) first;
                m6.j_2.e(clip, "clip");
                // The clip is recorded through a variant-0 ClipUpdater before the share text is
                // assembled.
                LibraryStore.updateProfile(new ClipUpdater(clip, 0), false);
                String message = (String) ((Q.X_2) fourth).getValue();
                // An empty message is treated the same as no message, as null.
                if (message.length() == 0) {
                    message = null;
                }
                MediaItem mediaItem = (MediaItem) second;
                String titleLine = mediaItem != null ? b1.a_2.n(new StringBuilder("« "), mediaItem.title, " » sur Zentra") : null;
                String shareId = (String) third;
                String link = null;
                // The link line exists only when shareId is non-null, and the id is URL-encoded
                // before it is appended to the fixed base.
                if (shareId != null) {
                    ContentRepository repository = ContentRepository.INSTANCE;
                    link = "https://zentra.example/c/".concat(TextUtils2.urlEncode(shareId));
                }
                String[] lines = new String[3];
                lines[0] = message;
                lines[1] = titleLine;
                lines[2] = link;
                // The three entries, each possibly null, are combined with newline separators. For
                // example, an empty message, a null mediaItem and a set shareId leave only the
                // link entry non-null.
                String action = Y5.l_2.P0(Y5.m_2.o0(lines), "\n", null, null, null, 62);
                ComposeSections.reportError(action);
                return unit;
            case 2:
                LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                ApiRequest request = (ApiRequest) second;
                l6.a_2 onSuccess = (l6.a_2) third;
                l6.a_2 onFailure = (l6.a_2) fourth;
                ApiRequestTask apiRequestTask = new ApiRequestTask(request, onSuccess, onFailure, null);
                x6.A_2.v((x6.y_2) first, null, null, apiRequestTask, 3);
                return unit;
            case 3:
                Q.X_2 postState = (Q.X_2) third;
                // liked is the state before this tap. Only a tap that turns the like on raises
                // likeCount and plays the feedback effects; unliking leaves likeCount unchanged.
                boolean liked = ((HistoryPost) postState.getValue()).liked;
                boolean nowLiked = !liked;
                if (!liked) {
                    Q.X_2 likeCount = (Q.X_2) fourth;
                    likeCount.setValue(((Number) likeCount.getValue()).intValue() + 1);
                    MascotShareHelpers.playFeedbackEffects((Context) first);
                }
                // The copied post flips liked and moves likes by one in the matching direction,
                // clamped at zero: likes 0 with liked true gives max(0, -1) = 0.
                postState.setValue(HistoryPost.copy((HistoryPost) postState.getValue(), null, Math.max(0, ((HistoryPost) postState.getValue()).likes + (liked ? -1 : 1)), nowLiked, 0, null, null, null, null, 0, false, 2096383));
                LibraryStore libraryStore3 = LibraryStore.INSTANCE;
                // Local state is updated first, then LoadMemberCount is launched in the second
                // slot's scope with the new liked value.
                x6.A_2.v((x6.y_2) second, null, null, new LoadMemberCount(nowLiked, postState, null), 3);
                return unit;
            case 4:
                String value = (String) ((Q.X_2) first).getValue();
                // Nothing is forwarded while the first state holds null. Otherwise the callback
                // receives the third state's number, then the first value, then the fourth state's
                // value, in that order.
                if (value != null) {
                    Integer number = ((Number) ((Q.X_2) third).getValue()).intValue();
                    String value2 = (String) ((Q.X_2) fourth).getValue();
                    ((l6.f_2) second).d(number, value, value2);
                }
                return unit;
            // Playback stops before either follow-up runs; the third callback runs when a
            // StoryMusic is present, and the fourth runs otherwise.
            case 5:
                ((MusicPlayer) first).stop();
                if (((StoryMusic) second) != null) {
                    ((l6.a_2) third).a();
                } else {
                    ((l6.a_2) fourth).a();
                }
                return unit;
            case 6:
                StoryEditorUi.setMusicElement((a0.s_2) first, (Q.X_2) second, (Q.X_2) third, (Q.X_2) fourth, null);
                return unit;
            // Raises the flag in the second state, stores the gift id in the third state and
            // clears the fourth state to null.
            case 7:
                ((Q.X_2) second).setValue(Boolean.TRUE);
                String id = ((GiftItem) first).id;
                ((Q.X_2) third).setValue(id);
                ((Q.X_2) fourth).setValue(null);
                return unit;
            case 8:
                x6.A_2.v((C6.c_2) first, null, null, new CloseCampaignJob((Campaign) second, (Q.X_2) third, (Q.c0_2) fourth, null), 3);
                return unit;
            case 9:
                PlaybackSession playbackSession = (PlaybackSession) first;
                // Nothing happens once the session is ending. Otherwise the orientation is locked
                // when an activity exists, and a DelayedHideJob over the offset state is launched
                // in the scope.
                if (!playbackSession.isEnding()) {
                    C6.c_2 coroutineScope = (C6.c_2) third;
                    PlaybackController playbackController = PlaybackController.INSTANCE;
                    Activity activity = (Activity) second;
                    if (activity != null) {
                        MascotShareHelpers.lockOrientation(activity, MascotShareHelpers.getTabletOrientation(activity));
                    }
                    Q.b0_2 floatState = (Q.b0_2) fourth;
                    DelayedHideJob coroutine = new DelayedHideJob(floatState, null);
                    x6.A_2.v(coroutineScope, null, null, coroutine, 3);
                }
                return unit;
            default:
                Q.b0_2 floatState2 = (Q.b0_2) second;
                // The offset must exceed 120 times the value read from the density object; if that
                // value is 2, the threshold is 240. Past it, the same orientation lock and hide
                // job as mode 9 run; otherwise the offset is set back to 0.
                if (floatState2.k() > ((W0.b_2) first).a() * 120) {
                    C6.c_2 coroutineScope2 = (C6.c_2) fourth;
                    PlaybackController playbackController2 = PlaybackController.INSTANCE;
                    Activity activity2 = (Activity) third;
                    if (activity2 != null) {
                        MascotShareHelpers.lockOrientation(activity2, MascotShareHelpers.getTabletOrientation(activity2));
                    }
                    DelayedHideJob coroutine2 = new DelayedHideJob(floatState2, null);
                    x6.A_2.v(coroutineScope2, null, null, coroutine2, 3);
                } else {
                    HomeScreenLambda.setFloatValue(floatState2, 0.0f);
                }
                return unit;
        }
    }
}
