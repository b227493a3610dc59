// Stand-in (not the real SDK): user-messaging-platform is not on Maven Central. The app inlines this SDK-internal
// class (under an invented name, see mapping/ads.mapping); this plain stand-in keeps only the members the app calls.
package com.google.android.ump.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The background executor consent requests and form loads run on. */
public final class ConsentExecutor implements Executor {
    private final Executor worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "consent");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable task) { worker.execute(task); }
}
