/*
 * Immutable holder that bundles item lists, a key list, a title, a subtitle, an emoji list, two
 * sets and a signature string into one value. The constructor sets every field, and nothing here
 * changes them afterwards.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ClassSignature {

    public final ArrayList items;

    public final List keys;

    public final String title;

    public final String subtitle;

    public final ArrayList emoji;

    public final Set underscore;

    public final LinkedHashSet zero;

    public final String signature;

    public ClassSignature(ArrayList arrayList, List list, String str, String str2, ArrayList arrayList2, Set set, LinkedHashSet linkedHashSet, String signature) {
        // Only signature is checked, and a null one fails here before any field is set; the other
        // arguments may be null.
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.items = arrayList;
        this.keys = list;
        this.title = str;
        this.subtitle = str2;
        this.emoji = arrayList2;
        this.underscore = set;
        this.zero = linkedHashSet;
        this.signature = signature;
    }
}
