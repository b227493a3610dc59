// Stand-in (not the real SDK): user-messaging-platform is not on Maven Central. The app inlines this SDK-internal
// class (under an invented name, see mapping/ads.mapping); this plain stand-in keeps only the members the app calls.
package com.google.android.ump.internal;

/** Posts the end of the privacy options flow to its callback; code names the outcome (0 to 3). */
public final class ResultRunnable implements Runnable {
    private final FormCallback callback;
    public final int code;

    public ResultRunnable(FormCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() { callback.run(); }
}
