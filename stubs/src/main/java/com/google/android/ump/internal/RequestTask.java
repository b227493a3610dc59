// Stand-in (not the real SDK): user-messaging-platform is not on Maven Central. The app inlines this SDK-internal
// class (under an invented name, see mapping/ads.mapping); this plain stand-in keeps only the members the app calls.
package com.google.android.ump.internal;

import android.app.Activity;
import com.google.android.ump.ConsentRequestParameters;

/**
 * One consent information request, run on the consent executor. There is no consent server here: the answer is
 * "obtained", recorded, then the success callback is posted to the main thread.
 */
public final class RequestTask implements Runnable {
    private final ConsentInfoRequester requester;
    private final Activity activity;
    private final ConsentRequestParameters params;
    private final Runnable onSuccess;
    private final Runnable onFailure;
    private final int kind;
    private final boolean initial;

    public RequestTask(ConsentInfoRequester requester, Activity activity, ConsentRequestParameters params,
            RetryCallback onSuccess, RetryFailure onFailure, int kind, boolean initial) {
        this.requester = requester;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
        this.initial = initial;
    }

    @Override
    public void run() {
        ((ConsentInformationImpl) requester.consentInfoHolder.get()).recordObtained();
        MainThread.handler.post(onSuccess);
    }
}
