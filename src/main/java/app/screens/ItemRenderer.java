/*
 * Renders one entry of a list of composables. invoke takes the item scope, the index, $composer
 * and change flags, then calls the Function2 stored at that index in contents with $composer and
 * 0. kind 0 places the entry inside its own layout node that uses the top-start alignment, while
 * any other kind calls the entry directly. Both take the $composer.Q() path instead when the flag
 * test and $composer.D() pass.
 */
package app.screens;

import app.util.CanvasRestorer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ItemRenderer implements Function4 {
    public final int kind;
    public final ArrayList contents;

    /**
     * contents is read with the item index as given, so it needs at least index+1 entries, each a
     * Function2, or the get or the cast throws.
     */
    public ItemRenderer(int kind, ArrayList contents) {
        this.kind = kind;
        this.contents = contents;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                {
                    y.m_2 $this$items = (y.m_2) obj;
                    int index = ((Number) obj2).intValue();
                    Q.p_2 $composer = (Q.p_2) obj3;
                    int $changed = ((Number) obj4).intValue();
                    Intrinsics.checkNotNullParameter($this$items, "$this$items");
                    // If bits 0x30 of $changed are clear, 32 or 16 is added depending on
                    // $composer.e(index), and the result masked with 0x91 must equal 144. Example:
                    // $changed 128 plus 16 gives 144, so Q() runs when D() is true, while $changed
                    // 0 gives 16 or 32 and the entry is always emitted.
                    if (((($changed & 0x30) == 0 ? $changed | ($composer.e(index) ? 32 : 16) : $changed) & 0x91) == 144
                            && $composer.D()) {
                        $composer.Q();
                    } else {
                        c0.g topStart = c0.b_2.u;
                        c0.l_2 companion = c0.l_2.t;
                        z0.F_2 measurePolicy = w.n_2.e(topStart, false);
                        int keyHash = $composer.P;
                        Q.i0_2 localMap = $composer.n();
                        c0.o_2 materialized = c0.a_2.d($composer, companion);
                        B0.k_2.a.getClass();
                        B0.i_2 constructor = B0.j_2.b;
                        $composer.a0();
                        // $composer.O chooses between m(constructor) and j0() before the node's
                        // values are set, and the same flag also forces the key hash update below.
                        if ($composer.O) {
                            $composer.m(constructor);
                        } else {
                            $composer.j0();
                        }
                        Q.d_2.Z($composer, measurePolicy, B0.j_2.f);
                        Q.d_2.Z($composer, localMap, B0.j_2.e);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        if ($composer.O || !Intrinsics.areEqual($composer.M(), keyHash)) {
                            CanvasRestorer.updateKey(keyHash, $composer, keyHash, setKeyHash);
                        }
                        Q.d_2.Z($composer, materialized, B0.j_2.d);
                        ((Function2) this.contents.get(index)).invoke($composer, 0);
                        // q(true) pairs with the a0 opening above and comes after the child call,
                        // so the entry ends up inside this node.
                        $composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    x.c_2 $this$items = (x.c_2) obj;
                    int index = ((Number) obj2).intValue();
                    Q.p_2 $composer = (Q.p_2) obj3;
                    int $changed = ((Number) obj4).intValue();
                    Intrinsics.checkNotNullParameter($this$items, "$this$items");
                    if (((($changed & 0x30) == 0 ? $changed | ($composer.e(index) ? 32 : 16) : $changed) & 0x91) == 144
                            && $composer.D()) {
                        $composer.Q();
                    } else {
                        ((Function2) this.contents.get(index)).invoke($composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
