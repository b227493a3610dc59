/*
 * Publishes a clip draft on the device, then hands the upload to a background task. f builds a
 * copy for the given continuation through k and runs o on it at once. o reads the two scale values
 * and the visibility from Compose states and builds a Clip for the current profile. It stores the
 * Clip in a new CommunityData, saves the data, marks the clip id as pending and launches a
 * SaveClipTask on AppScope.scope. Without a current profile, nothing is built or launched.
 */
package app.screens;

import app.api.AppScope;
import app.api.MediaUtils;
import app.modul0.lib.Clip;
import app.modul0.lib.Episode;
import app.modul0.lib.Framing;
import app.modul0.lib.MediaItem;
import app.modul0.lib.Profile;
import app.modul0.lib.StoryMusic;
import app.modul0.lib.store.CommunityData;
import app.modul0.lib.store.LibraryStore;
import app.modul0.player.ClipDraft;
import app.sync.SaveClipJob;

import java.util.ArrayList;
import java.util.List;

public final class PublishClipJob extends d6.i_2 implements l6.e_2 {
    public final String caption;
    public final ArrayList clipItems;
    public final Framing framing;
    public final List mentions;
    public final StoryMusic music;
    public final boolean hasRating;
    /**
     * Only sent when hasRating is true; otherwise the SaveClipTask receives a null rating.
     */
    public final double rating;
    public final String shareTarget;
    public final Q.X_2 scaleX;
    public final Q.X_2 scaleY;
    /**
     * Its String value chooses the clip's audience at the moment o runs.
     */
    public final Q.X_2 visibilityState;
    public final byte[] thumbnail;
    public final ClipDraft source;

    public PublishClipJob(ClipDraft clipDraft, String caption, Framing framing, ArrayList clipItems, StoryMusic storyMusic, String shareTarget, List mentions, byte[] thumbnail, boolean hasRating, double rating, Q.X_2 scaleXState, Q.X_2 scaleYState, Q.X_2 visibilityState, b6.d_2 continuation) {
        super(2, continuation);
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.source = clipDraft;
        this.caption = caption;
        this.framing = framing;
        this.clipItems = clipItems;
        this.music = storyMusic;
        this.shareTarget = shareTarget;
        this.mentions = mentions;
        this.thumbnail = thumbnail;
        this.hasRating = hasRating;
        this.rating = rating;
        this.scaleX = scaleXState;
        this.scaleY = scaleYState;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 scope = (x6.y_2) obj;
        PublishClipJob job = (PublishClipJob) k((b6.d_2) obj2, scope);
        X5.z_2 unit = X5.z_2.a;
        job.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        ClipDraft source = this.source;
        // The states are read once here, so later changes to them do not affect this clip.
        double scaleXValue = StoryUiKt.readDouble(this.scaleX);
        double scaleYValue = StoryUiKt.readDouble(this.scaleY);
        Q.T0_2 visibility = this.visibilityState;
        boolean isPrivate = m6.j_2.a((String) visibility.getValue(), "me");
        boolean isLink = m6.j_2.a((String) visibility.getValue(), "link");
        Double d = this.hasRating ? new Double(this.rating) : null;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        MediaItem item = source.media;
        m6.j_2.e(item, "media");
        String note = this.caption;
        m6.j_2.e(note, "caption");
        ArrayList tags = this.clipItems;
        List mentions = this.mentions;
        Profile profile = LibraryStore.getCurrentProfile();
        // A null profile makes o return unit with no local change and no launch.
        if (profile != null) {
            String randomId = MediaUtils.randomId();
            Episode episode = source.episode;
            String episodeId = episode != null ? episode.episodeId : null;
            // The wall-clock time in milliseconds, widened to a double for the Clip.
            double currentTimeMillis = System.currentTimeMillis();
            // An empty tag list is stored as null rather than as an empty list.
            ArrayList arrayList = tags.isEmpty() ? null : tags;
            // Maps "me" to "private" and "link" to "link"; any other value, including null, gives
            // "public".
            String audience = isPrivate ? "private" : isLink ? "link" : "public";
            Clip clip = new Clip(randomId, item.moduleID, item.id, episodeId, profile.id, profile.name, profile.avatar, note, scaleXValue, scaleYValue, 0, currentTimeMillis, this.framing, arrayList, null, null, null, this.music, null, false, null, null, null, audience, null, null, null, null, null, -134770688, 1);
            CommunityData communityData = LibraryStore.getCommunityData();
            // The new CommunityData keeps the existing fields through copy$default. Its clips
            // argument is built from the new clip together with the current clips.
            CommunityData updated = CommunityData.copy$default(communityData, null, Y5.l_2.V0(android.support.v4.media.session.b_2.Q(clip), LibraryStore.getCommunityData().clips), null, null, null, null, 61);
            // The flow is set first so collectors see the clip. It is then saved, and its id is
            // added to pendingIds before the upload task starts.
            LibraryStore.communityFlow.setValue(updated);
            LibraryStore.saveCommunity();
            LibraryStore.pendingIds.add(randomId);
            // The task receives the original media and episode objects together with the thumbnail
            // bytes and the rating or null.
            x6.A_2.v(AppScope.scope, null, null, new SaveClipTask(clip, item, episode, this.shareTarget, mentions, this.thumbnail, d, null), 3);
        }
        return X5.z_2.a;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        // The copy shares the same state objects, lists and thumbnail array with this job.
        return new PublishClipJob(this.source, this.caption, this.framing, this.clipItems, this.music, this.shareTarget, this.mentions, this.thumbnail, this.hasRating, this.rating, this.scaleX, this.scaleY, this.visibilityState, continuation);
    }
}
