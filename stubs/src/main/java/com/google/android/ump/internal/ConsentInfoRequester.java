// Stand-in (not the real SDK): user-messaging-platform is not on Maven Central. The app inlines this SDK-internal
// class (under an invented name, see mapping/ads.mapping); this plain stand-in keeps only the members the app calls.
package com.google.android.ump.internal;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Per-process holder of the consent components (the SDK's component provider): the consent information, the
 * form loader and the executor consent requests run on. Consent is obtained here.
 */
public final class ConsentInfoRequester {
    private static ConsentInfoRequester instance;

    public final ValueHolder consentInfoHolder;
    public final ValueHolder formLoaderHolder;
    public final Executor executor = new ConsentExecutor();

    private ConsentInfoRequester(Context context) {
        ConsentInformationImpl information = new ConsentInformationImpl(this, context);
        consentInfoHolder = new ValueHolder(information);
        formLoaderHolder = new ValueHolder(new ConsentFormLoader(executor));
    }

    public static synchronized ConsentInfoRequester getInstance(Context context) {
        if (instance == null) instance = new ConsentInfoRequester(context.getApplicationContext());
        return instance;
    }
}
