// Stand-in (not the real SDK): user-messaging-platform is not on Maven Central. The app inlines this SDK-internal
// class (under an invented name, see mapping/ads.mapping); this plain stand-in keeps only the members the app calls.
package com.google.android.ump.internal;

/** Ends a retried consent request that failed: the retry is no longer in progress. */
public final class RetryFailure implements Runnable {
    private final ConsentInformationImpl information;

    public RetryFailure(ConsentInformationImpl information) { this.information = information; }

    @Override
    public void run() {
        synchronized (information.lock) {
            information.retryInProgress = false;
        }
    }
}
