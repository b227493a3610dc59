/*
 * Saves a video's details in three steps. It writes the details and two bitmaps through
 * BitmapCompressor, passes the third bitmap to VideoUploadScreens.saveSeriesCover, runs a channel
 * check for public videos, and then clears resetState. The context, target and states are all
 * fixed at construction.
 */
package app.screens;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import app.api.BitmapCompressor;
import app.api.VideoDetails;

public final class DetailsSaveAction implements l6.g {
    public final Context context;
    public final Q.X_2 detailsState;
    public final String fileName;
    public final Q.X_2 flagState;
    public final C6.c_2 cache;
    public final Q.X_2 progressState;
    public final Q.X_2 resetState;
    public final Q.X_2 resultState;
    public final String source;
    public final Uri uri;

    /**
     * Parameters arrive in a different order from the fields. The scope goes to cache, the first
     * three states go to details, progress and result, and the last two go to flag and reset.
     */
    public DetailsSaveAction(Context context, Uri uri, String str, C6.c_2 coroutineScope, Q.X_2 mutableState, Q.X_2 mutableState2, Q.X_2 mutableState3, String str2, Q.X_2 mutableState4, Q.X_2 mutableState5) {
        this.context = context;
        this.uri = uri;
        this.fileName = str;
        this.cache = coroutineScope;
        this.detailsState = mutableState;
        this.progressState = mutableState2;
        this.resultState = mutableState3;
        this.source = str2;
        this.flagState = mutableState4;
        this.resetState = mutableState5;
    }

    /**
     * The four arguments are, in order, the details and three bitmaps. The first two bitmaps go to
     * saveDetails and the third goes to saveSeriesCover.
     */
    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        VideoDetails videoDetails = (VideoDetails) obj;
        Bitmap bitmap = (Bitmap) obj2;
        Bitmap bitmap2 = (Bitmap) obj3;
        Bitmap bitmap3 = (Bitmap) obj4;
        m6.j_2.e(videoDetails, "details");
        BitmapCompressor bitmapCompressor = BitmapCompressor.INSTANCE;
        BitmapCompressor.saveDetails(this.context, this.uri, videoDetails, bitmap, this.fileName, bitmap2);
        VideoUploadScreens.saveSeriesCover(this.cache, this.fileName, this.detailsState, this.progressState, this.resultState, videoDetails, bitmap3);
        // The channel check runs only when the visibility matches "public". It is the only place
        // that uses flagState and source.
        if (m6.j_2.a(videoDetails.visibility, "public")) {
            VideoUploadScreens.checkChannelInstance(this.cache, this.resultState, this.flagState, this.source, this.fileName);
        }
        // Cleared last, after every call above has returned.
        this.resetState.setValue(null);
        return X5.z_2.a;
    }
}
