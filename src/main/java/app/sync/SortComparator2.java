/*
 * Comparator whose ordering is picked by variant, with delegate holding what that ordering needs.
 * Variants 0 to 6 and 9 use a two-argument function, 7 a PriorityTable, 8 an array of key
 * selectors, and every other variant a Collator for natural string order.
 */
package app.sync;

import android.support.v4.media.session.KotlinHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ranking.PriorityTable;

import java.text.Collator;
import java.util.Comparator;

public final class SortComparator2 implements Comparator {
    public final int variant;
    public final Object delegate;

    public SortComparator2(int i, Object obj) {
        this.variant = i;
        this.delegate = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The delegate's result, taken as an int, decides the order alone.
                return ((Number) ((kotlin.jvm.functions.Function2) this.delegate).invoke(obj, obj2)).intValue();
            case 1:
                return ((Number) ((kotlin.jvm.functions.Function2) this.delegate).invoke(obj, obj2)).intValue();
            case 2:
                return ((Number) ((kotlin.jvm.functions.Function2) this.delegate).invoke(obj, obj2)).intValue();
            case 3:
                return ((Number) ((kotlin.jvm.functions.Function2) this.delegate).invoke(obj, obj2)).intValue();
            case 4:
                return ((Number) ((kotlin.jvm.functions.Function2) this.delegate).invoke(obj, obj2)).intValue();
            case 5:
                return ((Number) ((kotlin.jvm.functions.Function2) this.delegate).invoke(obj, obj2)).intValue();
            case 6:
                return ((Number) ((kotlin.jvm.functions.Function2) this.delegate).invoke(obj, obj2)).intValue();
            case 7: {
                PriorityTable table = (PriorityTable) this.delegate;
                // Subtracting a's priority from b's sorts higher priorities first. Priorities 5
                // for a and 2 for b give -3, which puts a before b.
                return table.priorityOf(obj2) - table.priorityOf(obj);
            }
            case 8: {
                Function1[] selectors = (Function1[]) this.delegate;
                int result = 0;
                // Selectors are tried in order, and the first one that tells the values apart
                // decides. When all of them tie, or the array is empty, the result is 0.
                for (Function1 function1 : selectors) {
                    int iM2 = KotlinHelpers.compareValues((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
                    if (iM2 != 0) {
                        result = iM2;
                        break;
                    }
                }
                return result;
            }
            case 9:
                return ((Number) ((kotlin.jvm.functions.Function2) this.delegate).invoke(obj, obj2)).intValue();
            default: {
                // natural order: compare leading numbers first, otherwise use the collator
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNull(str);
                int length = str.length();
                int result = 0;
                int i = 0;
                String prefix;
                // Collects the leading run of digits: "12b" gives "12", "abc" gives an empty
                // prefix, and an all-digit string is used whole.
                while (true) {
                    if (i >= length) {
                        prefix = str;
                        break;
                    }
                    if (!Character.isDigit(str.charAt(i))) {
                        prefix = str.substring(0, i);
                        Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
                        break;
                    }
                    i++;
                }
                // An empty prefix, or a digit run too long for a long, parses to null and sends
                // the pair to the collator.
                Long lY = StringsKt.toLongOrNull(prefix);
                Intrinsics.checkNotNull(str2);
                int length2 = str2.length();
                int i2 = 0;
                String prefix2;
                while (true) {
                    if (i2 >= length2) {
                        prefix2 = str2;
                        break;
                    }
                    if (!Character.isDigit(str2.charAt(i2))) {
                        prefix2 = str2.substring(0, i2);
                        Intrinsics.checkNotNullExpressionValue(prefix2, "substring(...)");
                        break;
                    }
                    i2++;
                }
                Long lY2 = StringsKt.toLongOrNull(prefix2);
                // Numbers decide only when both strings start with one and the numbers differ, so
                // "9 a" sorts before "10 b". "3a" and "3b" share 3, so they fall through to the
                // collator on the full strings.
                if (lY != null && lY2 != null && !lY.equals(lY2)) {
                    long jLongValue = lY;
                    long jLongValue2 = lY2;
                    if (jLongValue < jLongValue2) {
                        result = -1;
                    } else if (jLongValue != jLongValue2) {
                        result = 1;
                    }
                } else {
                    result = ((Collator) this.delegate).compare(str, str2);
                }
                return result;
            }
        }
    }
}
