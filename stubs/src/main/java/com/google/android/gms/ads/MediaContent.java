// Stand-in (not the real SDK): play-services-ads is not on Maven Central. Plain behaviour so the ad paths run.
package com.google.android.gms.ads;

public interface MediaContent {
    float getAspectRatio();
    boolean hasVideoContent();
}
