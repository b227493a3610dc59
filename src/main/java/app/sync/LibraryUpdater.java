/*
 * Callback over two captured strings, $password and $hash, with variant choosing how they are
 * used. Variant 0 rewrites an Account with a hash derived from both. Variant 1 adds them as a key
 * and value to a Library's titleLanguages map, with a size cap. Any other variant maps a String by
 * replacing $password with $hash.
 */
package app.sync;

import app.modul0.lib.Account;
import app.modul0.lib.Library;
import app.modul0.lib.store.LibraryStore;
import kotlin.Pair;
import kotlin.collections.EmptyMap;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class LibraryUpdater implements Function1 {
    public final int variant;
    public final String $password;
    public final String $hash;

    public LibraryUpdater(int i, String str, String str2) {
        this.variant = i;
        this.$password = str;
        this.$hash = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.$hash;
        String str2 = this.$password;
        switch (this.variant) {
            case 0: {
                Account account = (Account) obj;
                Intrinsics.checkNotNullParameter(account, "it");
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                String str3 = this.$hash;
                // The Account copy receives LibraryStore.hashPassword($password, $hash) and,
                // beside it, $hash itself; the other arguments are passed as null or zero.
                return Account.copy(account, null, null, null, LibraryStore.hashPassword(str2, str3), str3, null, 0.0d,
                        null, null, null, null, null, null, 8167);
            }
            case 1: {
                Library library = (Library) obj;
                Intrinsics.checkNotNullParameter(library, "library");
                Map titleLanguages = library.titleLanguages;
                // A null map counts as empty. Adding an existing key replaces its value without
                // growing the map, so only a new key can push it to 501 entries.
                Map mapW = MapsKt.plus(titleLanguages == null ? EmptyMap.INSTANCE : titleLanguages, new Pair(str2, str));
                // Keep at most 500 entries: drop the first key other than the one just added
                if (mapW.size() > 500) {
                    Iterator iterator = ((Iterable) mapW.keySet()).iterator();
                    Object next;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        next = iterator.next();
                    } while (Intrinsics.areEqual((String) next, str2));
                    // Removing one key brings 501 entries back to 500, and the newly added key is
                    // never the one chosen.
                    mapW = MapsKt.minus(mapW, next);
                }
                return Library.copy$default(library, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, mapW, null, null, null, null,
                        520093695);
            }
            default: {
                String str4 = (String) obj;
                if (Intrinsics.areEqual(str4, str2)) {
                    // For example, with $password "a" and $hash "b", the input "a" becomes "b"
                    // while "c" is returned unchanged.
                    return str;
                }
                return str4;
            }
        }
    }
}
