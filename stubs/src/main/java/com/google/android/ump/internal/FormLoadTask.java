// Stand-in (not the real SDK): user-messaging-platform is not on Maven Central. The app inlines this SDK-internal
// class (under an invented name, see mapping/ads.mapping); this plain stand-in keeps only the members the app calls.
package com.google.android.ump.internal;

/** Loads the next consent form in the background (kind picks the variant); with consent already obtained, nothing loads. */
public final class FormLoadTask implements Runnable {
    private final int kind;
    private final ConsentFormLoader loader;

    public FormLoadTask(int kind, ConsentFormLoader loader) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public void run() {}
}
