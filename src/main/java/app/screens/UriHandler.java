/*
 * Callback that forwards a received Uri to CodeSubmitter.uploadAvatar, together with the captured
 * scope, context, school module, function and state holder. The variants differ only in the final
 * boolean: false for variant 0 and true for any other.
 */
package app.screens;

import android.content.Context;
import android.net.Uri;
import app.api.SchoolModule;

public final class UriHandler implements l6.c_2 {
    public final int variant;
    public final x6.y_2 $action;
    public final Context $bitmap;
    public final SchoolModule $appName;
    public final l6.c_2 $launcher;
    public final Q.X_2 $storage;

    public UriHandler(x6.y_2 coroutineScope, Context context, SchoolModule schoolModule, l6.c_2 function1, Q.X_2 mutableState, int i) {
        this.variant = i;
        this.$action = coroutineScope;
        this.$bitmap = context;
        this.$appName = schoolModule;
        this.$launcher = function1;
        this.$storage = mutableState;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.variant) {
            case 0:
                // obj must be a Uri; any other type makes the cast throw ClassCastException before
                // uploadAvatar is reached.
                Uri uri = (Uri) obj;
                CodeSubmitter.uploadAvatar(this.$action, this.$bitmap, this.$appName, this.$launcher, this.$storage, uri, false);
                return X5.z_2.a;
            default:
                Uri uri2 = (Uri) obj;
                CodeSubmitter.uploadAvatar(this.$action, this.$bitmap, this.$appName, this.$launcher, this.$storage, uri2, true);
                return X5.z_2.a;
        }
    }
}
