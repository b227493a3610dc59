/*
 * A text-change callback that writes the incoming string into a snapshot list at a fixed index.
 * Kind 1 strips everything except digits before writing. Kind 0 and every other kind write the
 * string as it is.
 */
package app.screens;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemEditor implements Function1 {

    public final int kind;

    public final SnapshotStateList items;

    public final int index;

    /**
     * The index must be a valid position in items when the callback fires, because set replaces an
     * element and never appends.
     */
    public ListItemEditor(SnapshotStateList items, int i7, int i8) {
        this.kind = i8;
        this.items = items;
        this.index = i7;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                this.items.set(this.index, str);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                // Keep only the digits of the input.
                StringBuilder sb = new StringBuilder();
                // For example, "12a-3" becomes "123", and input with no digits becomes "".
                // Character.isDigit also accepts non-ASCII Unicode digits, so those are kept too.
                for (int i = 0; i < str2.length(); i++) {
                    char cCharAt = str2.charAt(i);
                    if (Character.isDigit(cCharAt)) {
                        sb.append(cCharAt);
                    }
                }
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                // The filtered string is written even when it is empty, so clearing every digit
                // clears the stored item.
                this.items.set(this.index, string);
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                this.items.set(this.index, str3);
                return Unit.INSTANCE;
        }
    }
}
