/*
 * A no-argument callback that holds a context and one state cell, and whose behaviour depends on
 * mode. Mode 0 opens ShowSchedulePicker, seeded with the cell's Double value and given a
 * StateSetterLambda over the same cell. Any other mode copies the text of the clipboard's first
 * item into the cell. Both paths return the shared unit value X5.z_2.a.
 */
package app.screens;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.List;

public final class ClipboardAction
        implements l6.a_2 {
    public final Context context;

    public final int mode;

    public final Q.X_2 clipText;

    public ClipboardAction(Context context, Q.X_2 clipText, int mode) {
        super();
        this.mode = mode;
        this.context = context;
        this.clipText = clipText;
    }

    @Override
    public Object a() {
        int i = this.mode;
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 allowed = this.clipText;
        Context context2 = this.context;
        switch (i) {
            case 0:
                // In this mode the cell must hold a Double or null, because any other value type
                // fails the cast.
                BitmapLoader2.showSchedulePicker(context2, (Double) allowed.getValue(), new StateSetterLambda(13, allowed));
                return unit;
            default:
                // Only item 0 of the primary clip is read, and any further items in the clip are
                // ignored. Each link of the chain below can be null, and any null drops to the
                // empty-string fallback.
                ClipboardManager clipboardManager = context2.getSystemService(ClipboardManager.class);
                ClipData primaryClip;
                ClipData.Item first;
                CharSequence clipContent;
                String text;
                // Fall back to an empty string when the clipboard holds no text
                if (clipboardManager == null ||
                    (primaryClip = clipboardManager.getPrimaryClip()) == null ||
                    (first = primaryClip.getItemAt(0)) == null ||
                    (clipContent = first.getText()) == null ||
                    (text = clipContent.toString()) == null
                ) {
                    text = "";
                }
                // List pasteItems = PasteField.items; (an unused class-init read)
                // Always sets the state, so an empty clipboard clears any earlier text.
                allowed.setValue(text);
                return unit;
        }
    }
}
