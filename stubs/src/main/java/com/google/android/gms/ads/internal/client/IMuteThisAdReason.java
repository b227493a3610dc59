// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The mute-reason binder interface the
// app's MuteThisAdReason (app/ads/client) implements, written `LikeClipState` there (mapping/ads.mapping).
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

/** One reason a user may give to mute an ad: its id and its text. */
public interface IMuteThisAdReason extends IInterface {
    String getReasonText();

    String getReasonId();
}
