/*
 * Holds five two-argument callbacks in one class, with tag choosing which one runs. The first,
 * second and third fields are captured values, and their types depend on the tag; they are cast
 * inside f. Tags 0 to 2 take a composer and an int of flags and emit UI. Tag 3 turns a new float
 * position into a scroll request and records how much of it was consumed. Any other tag computes
 * column sizes and offsets for a vertical grid from the incoming constraints. Every tag except the
 * default returns X5.z_2.a.
 */
package animation;

import C0.A0_2;
import C0.B_2;
import C0.p0_2;

import app.screens.LazyItemsProvider;

public final class ContentLambda extends m6.k_2 implements l6.e_2 {
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order differs from the field names: obj becomes first, vm becomes second, obj2
     * becomes third and i becomes the tag.
     */
    public ContentLambda(Object obj, Object vm, Object obj2, int i) {
        super(2);
        this.tag = i;
        this.first = obj;
        this.second = vm;
        this.third = obj2;
    }

    @Override
    public final Object f(Object p1, Object params) {
        X5.z_2 unit = X5.z_2.a;
        switch (this.tag) {
            case 0: {
                Q.p_2 composer = (Q.p_2) p1;
                int params0 = ((Number) params).intValue();
                // The low two bits of the flags are tested. Only the value 2, together with
                // composer.D() returning true, takes the short path that calls composer.Q() and
                // emits nothing.
                if ((params0 & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    B_2 nodeCoordinator = (B_2) this.first;
                    p0_2 modifierNodeChain = (p0_2) this.second;
                    Y.a_2 composableLambda = (Y.a_2) this.third;
                    A0_2.a(nodeCoordinator, modifierNodeChain, composableLambda, composer, 0);
                }
                return unit;
            }
            case 1: {
                Q.p_2 composer = (Q.p_2) p1;
                int params0 = ((Number) params).intValue();
                if ((params0 & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // first and second serve only as presence flags here. Each one supplies
                    // M.C_2.b to its padding argument when it is non-null and 0 otherwise, so when
                    // both are null the content gets no padding.
                    c0.o_2 modifier2 = androidx.compose.foundation.layout.a_2.o(w.h0_2.a.a(1.0f, true), (this.first != null ? M.C_2.b : 0.0f), 0.0f, (this.second != null ? M.C_2.b : 0.0f), 0.0f, 10);
                    z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
                    int key = composer.P;
                    Q.i0_2 localMap = composer.n();
                    c0.o_2 modifier2Resolved = c0.a_2.d(composer, modifier2);
                    B0.i_2 factory = B0.j_2.b;
                    // The calls from a0 through q(true) must stay in this order and stay paired.
                    // The branch on composer.O chooses between creating a node with factory and
                    // calling j0. The content in third is invoked only after the measure policy,
                    // locals and modifier have been set.
                    composer.a0();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, localMap, B0.j_2.e);
                    {
                        B0.h_2 composeNodeSetter = B0.j_2.g;
                        // The key setter runs when composer.O is true, or when the value from
                        // composer.M() does not match the group key captured above.
                        if (composer.O || !m6.j_2.a(composer.M(), key)) {
                            p.a_2.m(key, composer, key, composeNodeSetter);
                        }
                    }
                    Q.d_2.Z(composer, modifier2Resolved, B0.j_2.d);
                    Y.a_2 composableLambda = (Y.a_2) this.third;
                    composableLambda.f(composer, 0);
                    composer.q(true);
                }
                return unit;
            }
            case 2: {
                Q.p_2 composer = (Q.p_2) p1;
                int params0 = ((Number) params).intValue();
                if ((params0 & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The content lambda is built from third (a one-argument callback) and first
                    // (the menu state) before both are passed on to s.q_2.a.
                    Y.a_2 b = Y.b_2.b(
                            1156688164,
                            ContextMenuContent.columnContent((l6.c_2) this.third, (s.c_2) this.first),
                            composer);
                    s.c_2 menuState = (s.c_2) this.first;
                    c0.o_2 modifier2 = (c0.o_2) this.second;

                    s.q_2.a(menuState, modifier2, b, composer, 384);
                }
                return unit;
            }
            case 3: {
                float value = ((Number) p1).floatValue();
                ((Number) params).floatValue();

                m6.s_2 accumulated = (m6.s_2) this.first;
                // accumulated.t holds the position that has been applied so far, so delta is only
                // the part of the new position not yet sent to the scroller.
                float delta = value - accumulated.t;

                app.media.O0_2 scroll = (app.media.O0_2) this.second;
                long offset = scroll.g(scroll.c(delta));

                float consumed = scroll.c(scroll.f(((app.media.L0_2) this.third).scrollBy(offset, 1)));

                // t advances by the amount actually consumed, not by delta, so any unconsumed part
                // is requested again next time. For example, with t=10 and value=25 the delta is
                // 15; if 12 is consumed, t becomes 22, and the next call with 25 requests 3.
                accumulated.t += consumed;
                return unit;
            }
            default: {
                W0.b_2 size = (W0.b_2) p1;
                long l = ((W0.a_2) params).a;
                // An unbounded maximum width cannot be split into columns, so the call fails
                // instead of producing sizes.
                if (W0.a_2.h(l) == Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.");
                }
                // The direction is fixed to Ltr, so start padding and end padding are always taken
                // as left and right.
                W0.k_2 layoutDirection = W0.k_2.Ltr;

                float startPadding = androidx.compose.foundation.layout.a_2.f((w.Z_2) this.first, layoutDirection);
                float endPadding = androidx.compose.foundation.layout.a_2.e((w.Z_2) this.first, layoutDirection);
                // The available width is h(l) minus size.V applied to the summed start and end
                // padding. The spacing from the arrangement is passed separately as j.
                int top = (W0.a_2.h(l) - size.V(startPadding + endPadding));

                w.e_2 mainAxisArrange = (w.e_2) this.third;

                int j = size.V(mainAxisArrange.a());
                int[] sizesInPx = Y5.l_2.e1(((y.d_2) this.second).a(size, top, j));

                int len = sizesInPx.length;
                int[] offsetsInPx = new int[len];
                // The arrangement fills offsetsInPx, which has the same length as sizesInPx, so
                // each column's size and offset share an index in the returned y.t_2.
                mainAxisArrange.c(size, top, sizesInPx, layoutDirection, offsetsInPx);
                return new y.t_2(sizesInPx, offsetsInPx);
            }
        }
    }
}
