/*
 * Zero-argument action that starts one coroutine in the held scope for a module manifest and
 * returns Unit. When classId is 0 it launches ManifestRegistrationCoroutine, and for any other
 * value it launches ManifestInitializer. Both coroutines get the same context and manifest.
 */
package app.screens;

import android.content.Context;

import app.modul0.lib.ModuleManifest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchTask implements Function0 {
    // Selects which coroutine is launched.
    public final int classId;
    public final Context context;
    public final ModuleManifest manifest;
    public final C6.c_2 scope;

    public LaunchTask(C6.c_2 coroutineScope, Context context, ModuleManifest moduleManifest, int classId) {
        this.classId = classId;
        this.scope = coroutineScope;
        this.context = context;
        this.manifest = moduleManifest;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                x6.A_2.v(this.scope, null, null, new ManifestRegistrationCoroutine(this.context, this.manifest, null), 3);
                return Unit.INSTANCE;
            default:
                // This branch covers every classId other than 0, negative values included.
                x6.A_2.v(this.scope, null, null, new ManifestInitializer(this.context, this.manifest, null), 3);
                return Unit.INSTANCE;
        }
    }
}
