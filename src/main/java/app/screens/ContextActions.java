/*
 * Runs one of several context-bound actions chosen by kind when a() is called: requesting the ad
 * consent form, opening a fixed web address, or returning the app cache directory after asking for
 * it to be created.
 */
package app.screens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import app.mascot.AdConsentManager;
import java.io.File;

public final class ContextActions implements l6.a_2 {

    // Selects the action run with the context.
    public final int kind;
    public final Context context;

    public ContextActions(Context context, int action) {
        this.kind = action;
        this.context = context;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                Activity activity;
                // The consent form is requested only when the context is an Activity; any other
                // context makes this action do nothing.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    AdConsentManager.requestConsentForm(activity);
                }
                return unit;
            case 1:
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://docs.example/privacy")));
                    return unit;
                } catch (Exception unused) {
                    return unit;
                }
            case 2:
                Bitmap.Config config = U3.f_2.a;
                File cacheDir = context.getCacheDir();
                // A null cache directory fails fast with IllegalStateException; the mkdirs result
                // is ignored, so a directory that already exists is fine.
                if (cacheDir == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                cacheDir.mkdirs();
                return cacheDir;
            default:
                Bitmap.Config config2 = U3.f_2.a;
                File cacheDir2 = context.getCacheDir();
                if (cacheDir2 == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                cacheDir2.mkdirs();
                return cacheDir2;
        }
    }
}
