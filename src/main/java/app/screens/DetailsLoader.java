/*
 * Receives loaded video details plus three bitmaps, clears the loading state and starts the
 * thumbnail upload in the captured scope. The upload gets the repository, title, subtitle and four
 * state holders fixed at construction.
 */
package app.screens;

import android.graphics.Bitmap;

import app.api.CreatorVideo;
import app.api.VideoDetails;

public final class DetailsLoader implements l6.g {
    public final Q.X_2 $logoState;
    public final CreatorVideo $repository;
    public final Q.X_2 $thumbState;
    public final String $title;
    public final Q.X_2 $trailerState;
    public final C6.c_2 $scope;
    public final Q.X_2 $loadingState;
    public final String $subtitle;
    public final Q.X_2 $coverState;

    public DetailsLoader(C6.c_2 scope, Q.X_2 loadingState, CreatorVideo creatorVideo, String title, String subtitle, Q.X_2 coverState, Q.X_2 thumbState, Q.X_2 logoState, Q.X_2 trailerState) {
        this.$scope = scope;
        this.$loadingState = loadingState;
        this.$repository = creatorVideo;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$coverState = coverState;
        this.$thumbState = thumbState;
        this.$logoState = logoState;
        this.$trailerState = trailerState;
    }

    /**
     * Arguments arrive as details and then three bitmaps. Details is cast to VideoDetails and
     * passed to m6.j_2.e with the name "details" before any state changes.
     */
    @Override
    public final Object j(Object details, Object first, Object second, Object third) {
        VideoDetails videoDetails = (VideoDetails) details;
        Bitmap bitmap = (Bitmap) first;
        Bitmap bitmap2 = (Bitmap) second;
        Bitmap bitmap3 = (Bitmap) third;
        m6.j_2.e(videoDetails, "details");
        // The loading state is cleared as soon as details arrive, before the upload starts rather
        // than after it ends.
        this.$loadingState.setValue(null);
        // The launched block ignores its first argument and forwards its second as the
        // continuation; the bitmaps go through in first, second, third order.
        x6.A_2.v(this.$scope, null, null, new l6.e_2() { public Object invoke(Object s, Object k) { return UploadVideoThumbnailTaskKt.uploadVideoThumbnail(DetailsLoader.this.$repository, videoDetails, bitmap, bitmap2, bitmap3, DetailsLoader.this.$title, DetailsLoader.this.$scope, DetailsLoader.this.$subtitle, DetailsLoader.this.$coverState, DetailsLoader.this.$thumbState, DetailsLoader.this.$logoState, DetailsLoader.this.$trailerState, (kotlin.coroutines.Continuation) k); } }, 3);
        return X5.z_2.a;
    }
}
