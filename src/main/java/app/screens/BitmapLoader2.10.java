package app.screens;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import app.api.ApiClient2;
import app.api.CreatorVideo;
import app.api.VideoDetails;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class BitmapLoader2 {

    public static final Bitmap loadBitmap(Context context, Uri uri) {
        // A null uri returns null without touching the content resolver.
        if (uri != null) {
            ContentResolver cr = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(cr, "getContentResolver(...)");
            return ApiClient2.loadBitmap(cr, uri);
        }
        return null;
    }

    public static final Bitmap getBitmap(Q.X_2 state) {
        return (Bitmap) state.getValue();
    }

    public static final Bitmap getLoadedBitmap(Q.X_2 state) {
        return (Bitmap) state.getValue();
    }

    public static final int getIntValue(Q.c0_2 state) {
        return state.k();
    }

    public static final VideoDetails getVideoDetails(Q.X_2 state) {
        return (VideoDetails) state.getValue();
    }

    /* Stores the chosen series and, when a video was picked, moves to the latest season and the episode after its last one. */
    public static final void onVideoSelected(Q.X_2 picking$delegate, Q.X_2 selectedVideo$delegate, Uri uri, String series, List<CreatorVideo> videos) {
        // Picking is cleared first, so it ends even when no uri was given.
        picking$delegate.setValue(Boolean.FALSE);
        // Only the series field changes here; it is stored even when uri is null.
        selectedVideo$delegate.setValue(VideoDetails.copy((VideoDetails) selectedVideo$delegate.getValue(), null, null, null, series, 0, 0, null, null, null, null, null, false, 262135));
        // Without a uri, season and episode keep their earlier values.
        if (uri == null) {
            return;
        }
        List<CreatorVideo> matches = new ArrayList<>();
        for (CreatorVideo video : videos) {
            // Series must match exactly; a null series matches only videos whose series is also
            // null.
            if (Intrinsics.areEqual(video.series, series)) {
                matches.add(video);
            }
        }
        List<Integer> availableSeasons = new ArrayList<>();
        for (CreatorVideo video : matches) {
            Integer videoSeason = video.season;
            if (videoSeason != null) {
                availableSeasons.add(videoSeason);
            }
        }
        Integer season = (Integer) Y5.l_2.S0(availableSeasons);
        // With no season among the matches, season 1 is used.
        int season2 = season != null ? season.intValue() : 1;
        // Read after the series write above, so the copy below keeps the new series.
        VideoDetails value = (VideoDetails) selectedVideo$delegate.getValue();
        List<CreatorVideo> $this$filter$iv = new ArrayList<>();
        for (CreatorVideo video2 : matches) {
            Integer videoSeason2 = video2.season;
            // A video with no season counts as season 1, matching the default above.
            int effectiveSeason = 1;
            if (videoSeason2 != null) {
                effectiveSeason = videoSeason2.intValue();
            }
            if (effectiveSeason == season2) {
                $this$filter$iv.add(video2);
            }
        }
        List<Integer> availableEpisodes = new ArrayList<>();
        for (CreatorVideo video3 : $this$filter$iv) {
            Integer videoEpisode = video3.episode;
            if (videoEpisode != null) {
                availableEpisodes.add(videoEpisode);
            }
        }
        Integer lastEpisode = (Integer) Y5.l_2.S0(availableEpisodes);
        // The episode is the value picked from the list plus one: 4 gives 5, and no episodes gives
        // 1.
        selectedVideo$delegate.setValue(VideoDetails.copy(value, null, null, null, null, season2, (lastEpisode != null ? lastEpisode.intValue() : 0) + 1, null, null, null, null, null, false, 262095));
    }
}
