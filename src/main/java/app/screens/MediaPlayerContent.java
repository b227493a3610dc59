/*
 * Holds every argument of one call to BitmapLoader2.publishFlow so that the call can be replayed
 * later as a two-argument Compose content function. Invoking it with a composer repeats the call
 * with the stored strings, uri, details, lists, callbacks and three integer flag words. The first
 * two words are refreshed with updateChangedFlags first.
 */
package app.screens;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.api.VideoDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MediaPlayerContent implements Function2 {
    public final String title;

    public final String subtitle;

    public final Uri uri;

    public final VideoDetails source;

    public final String artist;

    public final String album;

    public final List items;

    public final List queue;

    public final String lyrics;

    public final l6.g onClick;

    public final Function0 onDismiss;

    public final int flags;

    public final int flags2;

    public final int flags3;

    /**
     * Only references are stored. The two lists and both callbacks are the caller's own objects,
     * so later changes to them are seen by every replay.
     */
    public MediaPlayerContent(String str, String str2, Uri uri, VideoDetails videoDetails, String str3, String str4, List list, List list2, String str5, l6.g callback, Function0 function0, int i, int i2, int i3) {
        this.title = str;
        this.subtitle = str2;
        this.uri = uri;
        this.source = videoDetails;
        this.artist = str3;
        this.album = str4;
        this.items = list;
        this.queue = list2;
        this.lyrics = str5;
        this.onClick = callback;
        this.onDismiss = function0;
        this.flags = i;
        this.flags2 = i2;
        this.flags3 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The first flag word gets its lowest bit set before updateChangedFlags. The second goes
        // through updateChangedFlags unchanged, and the third reaches publishFlow untouched.
        int color = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int background = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
        // The composer argument is cast to ComposerImpl because publishFlow takes that concrete
        // type.
        BitmapLoader2.publishFlow(this.title, this.subtitle, this.uri, this.source, this.artist, this.album, this.items, this.queue, this.lyrics, this.onClick, this.onDismiss, (androidx.compose.runtime.ComposerImpl) $composer, color, background, this.flags3);
        return Unit.INSTANCE;
    }
}
