/*
 * Keeps reaction state for playback in static Q.f0_2 holders, each made by Q.d_2.R with the shared
 * Q.Q_2.y policy, alongside plain static counters. canReact and reactionKey derive their answers
 * from a PlaybackSession. addReaction appends a BubbleData to reactions, trims the list through
 * Y5.l_2.c1 with 3 once it grows past three, and starts a RemoveItemCoroutine for the new id.
 */
package app.screens;

import app.modul0.lib.Episode;
import app.sync.AppRepository;
import app.modul0.player.PlaybackSession;
import textutil.ComposerHelper;
import app.mascot.SearchStatus;
import app.api.Prefs;
import app.api.TextUtils2;

import java.util.ArrayList;
import java.util.List;

public abstract class ReactionStore {

    public static final Q.f0_2 reactionsShown;

    public static double lastPosition = -1.0;

    public static long nextId;

    public static long lastId;

    public static final Q.f0_2 currentItemId;

    public static final Q.f0_2 replays;

    public static final Q.f0_2 moments;

    public static final Q.f0_2 peaks;

    public static final Q.f0_2 selectedReaction;

    public static final Q.f0_2 reactions;

    public static final Q.f0_2 reactionCount;

    public static final Q.f0_2 showSpoiler;

    public static final Q.f0_2 hasReacted;

    public static PlaybackSession model;

    static {
        Boolean bool = Prefs.getBoolean("reactions.show");

        // An unset "reactions.show" preference means reactions are shown.
        boolean shown = bool != null ? bool.booleanValue() : true;

        Q.Q_2 policy = Q.Q_2.y;

        reactionsShown = Q.d_2.R(shown, policy);

        currentItemId = Q.d_2.R(null, policy);

        Y5.u_2 emptyList = Y5.u_2.t;

        replays = Q.d_2.R(emptyList, policy);

        moments = Q.d_2.R(emptyList, policy);

        peaks = Q.d_2.R(emptyList, policy);

        selectedReaction = Q.d_2.R(null, policy);

        reactions = Q.d_2.R(emptyList, policy);

        reactionCount = Q.d_2.R(0, policy);

        Boolean bool2 = Boolean.FALSE;
        showSpoiler = Q.d_2.R(bool2, policy);

        hasReacted = Q.d_2.R(bool2, policy);
    }

    public static boolean canReact(PlaybackSession model) {
        m6.j_2.e(model, "model");

        // Needs a duration above 30.0 and no error message, so a duration of exactly 30.0 already
        // fails. After that, either the URL is not loaded or the player status is READY.
        if (model.getDuration() > 30.0d && model.getErrorMessage() == null) {
            if (!model.isUrlLoaded() || model.mediaPlayer.getStatus() == SearchStatus.READY) {
                return true;
            }
        }

        return false;
    }

    public static boolean isReactionsShown() {
        return ((Boolean) reactionsShown.getValue()).booleanValue();
    }

    public static String reactionKey(PlaybackSession model) {
        m6.j_2.e(model, "model");

        String key = AppRepository.mediaKey(model.mediaItem);

        Episode currentEpisode = model.getCurrentEpisode();
        if (currentEpisode == null) {
            return key;
        }

        // Without a current episode the key is just the media key; otherwise season, "e" and
        // episode number are appended to the builder started from key and "|s".
        return ComposerHelper.startBuilder(key, "|s").append(currentEpisode.season).append("e").append(currentEpisode.episodeNumber).toString();
    }

    public static void addReaction(String text, boolean isMine) {
        // Pre-increment, so the first reaction gets id 1.
        long newId = ++nextId;

        Q.f0_2 substance = reactions;

        ArrayList res = Y5.l_2.W0((List) substance.getValue(), new BubbleData(newId, text, isMine));
        List r = res;
        if (res.size() > 3) {

            // Entries beyond three are added to reactionCount only while a reaction is selected;
            // with four entries, reactionCount grows by 1.
            if ((Integer) selectedReaction.getValue() != null) {
                Q.f0_2 mutableState2 = reactionCount;
                int i = ((Number) mutableState2.getValue()).intValue();
                mutableState2.setValue(i + (res.size() - 3));
            }
            r = Y5.l_2.c1(3, r);
        }

        substance.setValue(r);

        x6.A_2.v(TextUtils2.config, null, null, new RemoveItemCoroutine(nextId, null), 3);
    }
}
