package X6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8 merged Compose's Dialog (AndroidDialog_androidKt) and a ui-unit throw helper into this app class, the base of the app's choice
 * actions (ActionRunner reads one as its type). The screens call the dialog through it:
 * a(onDismissRequest, properties, content, composer, changed, defaults), properties null when defaulted (mask 2).
 */
public abstract class l_2 {
    public static void a(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer,
            int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }

    /** Compose's ui-unit throw helper, merged here too (a measure policy's negative-size check). */
    public static void M(String message) {
        androidx.compose.ui.unit.InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
