/*
 * A single shared Kotlin function reference that takes an AtelierEntry and returns, as a boxed
 * Boolean, the result of AtelierCoachHelper.isUnlocked for that entry. It can be passed wherever a
 * one-argument function is expected.
 */
package app.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AtelierPlaceOwnsRef extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, the owner class and the name and signature strings are handed to
     * FunctionReferenceImpl to describe the referenced function.
     */
    public static final AtelierPlaceOwnsRef OWNS = new AtelierPlaceOwnsRef(1, m6.i_2.class, "owns", "AtelierPlace$owns(Lapp/modul0/views/AtelierEntry;)Z", 0);

    @Override
    public final Object invoke(Object obj) {
        AtelierEntry p0 = (AtelierEntry) obj;
        // A null entry throws here, so isUnlocked is never called with null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return Boolean.valueOf(AtelierCoachHelper.isUnlocked(p0));
    }

    public AtelierPlaceOwnsRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
