/*
 * Computes layer properties from one animated float read through state.d(): b(obj) casts obj to
 * j0.S_2, picks a branch by index, and writes setters such as j, l, b, i and w with values derived
 * from that float. Most branches map the float linearly, so each property hits a fixed end value
 * when the float is 0 or 1, and several branches share one formula.
 */
package app.screens;

// Applies an animated graphics-layer transform; index selects the variant.
public final class GraphicsLayerBlock implements l6.c_2 {

    public final int index;
    public final q.c_2 state;

    public GraphicsLayerBlock(q.c_2 state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.index) {
            // With v as the state value, j and l both get 1.6 - 0.6v, e.g. 1.6 at v = 0 and 1.0 at
            // v = 1, b gets u4.G_2.e(1.8v, 1.0), and i is fixed at 8.
            case 0: {
                j0.S_2 graphicsLayerScope = (j0.S_2) obj;
                m6.j_2.e(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.i(8.0f);
                q.c_2 animatableValue = this.state;
                float f = 1.6f - (((Number) animatableValue.d()).floatValue() * 0.6f);
                graphicsLayerScope.j(f);
                graphicsLayerScope.l(f);
                graphicsLayerScope.b(u4.G_2.e(((Number) animatableValue.d()).floatValue() * 1.8f, 1.0f));
                return X5.z_2.a;
            }
            case 1: {
                j0.S_2 graphicsLayerScope2 = (j0.S_2) obj;
                m6.j_2.e(graphicsLayerScope2, "$this$graphicsLayer");
                q.c_2 animatableValue2 = this.state;
                graphicsLayerScope2.j(((Number) animatableValue2.d()).floatValue());
                graphicsLayerScope2.l(((Number) animatableValue2.d()).floatValue());
                // The argument is (v - 0.6) / 0.4, so v = 0.6 gives 0, v = 0.8 gives 0.5 and v = 1
                // gives 1, with 0 and 1 also passed as the bounds.
                graphicsLayerScope2.b(u4.G_2.g((((Number) animatableValue2.d()).floatValue() - 0.6f) / 0.4f, 0.0f, 1.0f));
                return X5.z_2.a;
            }
            case 2: {
                j0.S_2 graphicsLayerScope3 = (j0.S_2) obj;
                m6.j_2.e(graphicsLayerScope3, "$this$graphicsLayer");
                // Cases 2, 4 and 5 each pass the raw value straight to b.
                graphicsLayerScope3.b(((Number) this.state.d()).floatValue());
                return X5.z_2.a;
            }
            case 3:
                j0.S_2 graphicsLayerScope4 = (j0.S_2) obj;
                m6.j_2.e(graphicsLayerScope4, "$this$graphicsLayer");
                // The factor is 1 - v, so at v = 1 the value given to w is 0 whatever i0.f_2.b
                // returns for K.
                float floatValue = 1 - ((Number) this.state.d()).floatValue();
                graphicsLayerScope4.w(i0.f_2.b(graphicsLayerScope4.K) * floatValue);
                return X5.z_2.a;
            case 4:
                j0.S_2 graphicsLayerScope5 = (j0.S_2) obj;
                m6.j_2.e(graphicsLayerScope5, "$this$graphicsLayer");
                graphicsLayerScope5.b(((Number) this.state.d()).floatValue());
                return X5.z_2.a;
            case 5:
                j0.S_2 graphicsLayerScope6 = (j0.S_2) obj;
                m6.j_2.e(graphicsLayerScope6, "$this$graphicsLayer");
                graphicsLayerScope6.b(((Number) this.state.d()).floatValue());
                return X5.z_2.a;
            case 6:
                j0.S_2 graphicsLayerScope7 = (j0.S_2) obj;
                m6.j_2.e(graphicsLayerScope7, "$this$graphicsLayer");
                graphicsLayerScope7.h(((Number) this.state.d()).floatValue());
                // d gets L.a() times 14 regardless of the state value, while h gets the raw value.
                graphicsLayerScope7.d(graphicsLayerScope7.L.a() * 14.0f);
                return X5.z_2.a;
            case 7:
                j0.S_2 graphicsLayerScope8 = (j0.S_2) obj;
                m6.j_2.e(graphicsLayerScope8, "$this$graphicsLayer");
                q.c_2 animatableValue3 = this.state;
                // Cases 7 and 9 both copy the raw value into j and l.
                graphicsLayerScope8.j(((Number) animatableValue3.d()).floatValue());
                graphicsLayerScope8.l(((Number) animatableValue3.d()).floatValue());
                return X5.z_2.a;
            case 8:
                j0.S_2 graphicsLayerScope9 = (j0.S_2) obj;
                m6.j_2.e(graphicsLayerScope9, "$this$graphicsLayer");
                float floatValue2 = 1 - ((Number) this.state.d()).floatValue();
                // At v = 0.5 w receives a() * 130, and at v = 1 it receives 0.
                graphicsLayerScope9.w(graphicsLayerScope9.a() * 260 * floatValue2);
                return X5.z_2.a;
            case 9:
                j0.S_2 graphicsLayerScope10 = (j0.S_2) obj;
                m6.j_2.e(graphicsLayerScope10, "$this$graphicsLayer");
                q.c_2 animatableValue4 = this.state;
                graphicsLayerScope10.j(((Number) animatableValue4.d()).floatValue());
                graphicsLayerScope10.l(((Number) animatableValue4.d()).floatValue());
                graphicsLayerScope10.b(u4.G_2.g(((Number) animatableValue4.d()).floatValue(), 0.0f, 1.0f));
                // s gets the same j0.q_2.j(0, 1) result on every call of this branch.
                graphicsLayerScope10.s(j0.q_2.j(0.0f, 1.0f));
                return X5.z_2.a;
            case 10:
                j0.S_2 graphicsLayerScope11 = (j0.S_2) obj;
                m6.j_2.e(graphicsLayerScope11, "$this$graphicsLayer");
                float floatValue3 = ((Number) this.state.d()).floatValue();
                // At v = 0 w gets -120 * a(), rising to 0 at v = 1; b's argument is 2v, so v =
                // 0.25 passes 0.5.
                graphicsLayerScope11.w((1.0f - floatValue3) * (-(graphicsLayerScope11.a() * 120)));
                graphicsLayerScope11.b(u4.G_2.g(floatValue3 * 2.0f, 0.0f, 1.0f));
                return X5.z_2.a;
            case 11:
                j0.S_2 graphicsLayerScope12 = (j0.S_2) obj;
                m6.j_2.e(graphicsLayerScope12, "$this$graphicsLayer");
                q.c_2 animatableValue5 = this.state;
                graphicsLayerScope12.b(((Number) animatableValue5.d()).floatValue());
                // w gets 18 at v = 0 and 0 at v = 1, while b follows v itself.
                graphicsLayerScope12.w((1.0f - ((Number) animatableValue5.d()).floatValue()) * 18.0f);
                return X5.z_2.a;
            case 12:
                j0.S_2 graphicsLayerScope13 = (j0.S_2) obj;
                m6.j_2.e(graphicsLayerScope13, "$this$graphicsLayer");
                q.c_2 animatableValue6 = this.state;
                // At v = 0 this gives w = -700, i = -14 and j and l = 1.25; at v = 1 both offsets
                // are 0 and j and l equal 1.0.
                graphicsLayerScope13.w((1.0f - ((Number) animatableValue6.d()).floatValue()) * (-700.0f));
                graphicsLayerScope13.i((1.0f - ((Number) animatableValue6.d()).floatValue()) * (-14.0f));
                float floatValue4 = 1.25f - (((Number) animatableValue6.d()).floatValue() * 0.25f);
                graphicsLayerScope13.j(floatValue4);
                graphicsLayerScope13.l(floatValue4);
                return X5.z_2.a;
            case 13:
                j0.S_2 graphicsLayerScope14 = (j0.S_2) obj;
                m6.j_2.e(graphicsLayerScope14, "$this$graphicsLayer");
                q.c_2 animatableValue7 = this.state;
                graphicsLayerScope14.b(((Number) animatableValue7.d()).floatValue());
                // Same shape as case 11 with a span of 30, so v = 0.5 gives 15.
                graphicsLayerScope14.w((1.0f - ((Number) animatableValue7.d()).floatValue()) * 30.0f);
                return X5.z_2.a;
            default:
                j0.S_2 graphicsLayerScope15 = (j0.S_2) obj;
                m6.j_2.e(graphicsLayerScope15, "$this$graphicsLayer");
                q.c_2 animatableValue8 = this.state;
                float floatValue5 = ((Number) animatableValue8.d()).floatValue();
                graphicsLayerScope15.w(graphicsLayerScope15.L.a() * floatValue5);
                // i is -v / 18, e.g. v = 9 gives -0.5, and w grows linearly with v scaled by
                // L.a().
                graphicsLayerScope15.i(-(((Number) animatableValue8.d()).floatValue() / 18.0f));
                return X5.z_2.a;
        }
    }
}
