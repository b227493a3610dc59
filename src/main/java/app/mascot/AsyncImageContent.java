/*
 * Wraps the stored content lambda in one layout node and invokes it with a fixed box scope. Both
 * kinds run the same steps and differ only in how the state argument is cast: G3.g for kind 0 and
 * G3.f_2 for any other kind, so a mismatched state throws ClassCastException. Inside the else
 * branch the order is: open the node with composer.a0(), create or reuse it, write the measure
 * policy, the locals, the key hash and the modifier, run the content, then close with
 * composer.q(true).
 */
package app.mascot;

public final class AsyncImageContent implements l6.g {
    public final int kind;
    public final l6.f_2 content;

    public AsyncImageContent(l6.f_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object j(Object scopeObject, Object stateObject, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                G3.z_2 scope = (G3.z_2) scopeObject;
                G3.g state = (G3.g) stateObject;
                Q.p_2 composer = (Q.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                m6.j_2.e(scope, "$this$SubcomposeAsyncImage");
                m6.j_2.e(state, "it");
                // With changed 128, masking with 0x81 gives 128, and if composer.D() is also true
                // only composer.Q() runs and no node is emitted. With changed 129 the mask gives
                // 129, so the else branch always runs.
                if ((changed & 0x81) == 128 && composer.D()) {
                    composer.Q();
                } else {
                    c0.o_2 modifier = androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0F);
                    z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
                    // The key hash and the local map are read before composer.a0() opens the node,
                    // and they are written into it below.
                    int compositeKeyHash = composer.P;
                    Q.i0_2 localMap = composer.n();
                    c0.o_2 materializedModifier = c0.a_2.d(composer, modifier);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j_2.b;
                    composer.a0();
                    // composer.O chooses between building the node from nodeFactory and calling
                    // composer.j0(); only the first path uses the factory.
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, localMap, B0.j_2.e);
                    B0.h_2 keyHashSetter = B0.j_2.g;
                    // The hash goes through p.a_2.m only when composer.O is set or the stored
                    // value differs, so an unchanged hash is not written again.
                    if (composer.O || !m6.j_2.a(composer.M(), compositeKeyHash)) {
                        p.a_2.m(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    Q.d_2.Z(composer, materializedModifier, B0.j_2.d);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    // The content lambda gets the fixed value 6 rather than this call's changed
                    // value.
                    Integer contentChanged = 6;
                    this.content.d(boxScope, composer, contentChanged);
                    // This pairs with composer.a0() above, and content.d must stay between the two
                    // so its output lands inside this node.
                    composer.q(true);
                }
                return X5.z_2.a;
            }
            // The same steps as case 0; only the cast of the state argument differs.
            default: {
                G3.z_2 scope = (G3.z_2) scopeObject;
                G3.f_2 state = (G3.f_2) stateObject;
                Q.p_2 composer = (Q.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                m6.j_2.e(scope, "$this$SubcomposeAsyncImage");
                m6.j_2.e(state, "it");
                if ((changed & 0x81) == 128 && composer.D()) {
                    composer.Q();
                } else {
                    c0.o_2 modifier = androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0F);
                    z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
                    int compositeKeyHash = composer.P;
                    Q.i0_2 localMap = composer.n();
                    c0.o_2 materializedModifier = c0.a_2.d(composer, modifier);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, localMap, B0.j_2.e);
                    B0.h_2 keyHashSetter = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), compositeKeyHash)) {
                        p.a_2.m(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    Q.d_2.Z(composer, materializedModifier, B0.j_2.d);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    Integer contentChanged = 6;
                    this.content.d(boxScope, composer, contentChanged);
                    composer.q(true);
                }
                return X5.z_2.a;
            }
        }
    }
}
