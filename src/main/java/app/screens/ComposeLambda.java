/*
 * Bundles ten two-argument bodies behind one f method, picked by kind, with two captured objects
 * whose types depend on that kind. Most composer kinds run their body unless the low two bits of
 * the int argument equal 2 and D() returns true, in which case only Q() runs. Kinds 6 and 5 work
 * as a pair: kind 6 builds a kind-5 instance around its measurement object and passes it on as
 * content. Kinds 3 and 7 keep a lambda in a composer slot and rebuild it only when the compared
 * object changes or the slot holds Q.l_2.a.
 */
package app.screens;

import app.sync.CaseDispatcher;
import java.util.List;

/** Two-argument lambdas merged into one class; {@code kind} selects the body. */
public final class ComposeLambda extends m6.k_2 implements l6.e_2 {

  public final int kind;

  /**
   * First captured object, cast per kind: for example a CaseDispatcher for kind 0, a z0.F_2 for
   * kind 6 and a z.y_2 holder for kinds 7 and 8.
   */
  public final Object __offset;

  public final Object __watchable;

  public ComposeLambda(Object obj, int i, Object obj2) {
    super(2);
    this.kind = i;
    this.__offset = obj;
    this.__watchable = obj2;
  }

  @Override
  public final Object f(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        y.v_2 stateRecord = (y.v_2) obj;
        int index = ((Number) obj2).intValue();
        // Kind 0 needs an index inside the captured list, or get throws; only field a of the
        // dispatcher's result is copied into a new y.e_2.
        Object obj3 = ((List) this.__watchable).get(index);
        y.e_2 stateValue = (y.e_2) ((CaseDispatcher) this.__offset).f(stateRecord, obj3);
        return new y.e_2(stateValue.a);
      case 1:
        Q.p_2 composer = (Q.p_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Runs the body unless the low two bits equal 2 and D() is true; a mask of 6 gives 6 & 3 =
        // 2, so it can be skipped, while 7 gives 3 and always runs.
        if ((intValue & 3) != 2 || !composer.D()) {
          M.g1_2.a(((M.h1_2) this.__offset).j, (Y.a_2) this.__watchable, composer, 0);
          return X5.z_2.a;
        }
        composer.Q();
        return X5.z_2.a;
      case 2:
        float floatValue = ((Number) obj).floatValue();
        float floatValue2 = ((Number) obj2).floatValue();
        ((androidx.compose.material3.internal.AnchoredDragScope) this.__offset).dragTo(floatValue, floatValue2); // dragTo was inlined from N.p_2, the anonymous anchoredDragScope (no source name)
        ((m6.s_2) this.__watchable).t = floatValue;
        return X5.z_2.a;
      case 3:
        Q.p_2 composer2 = (Q.p_2) obj;
        int intValue2 = ((Number) obj2).intValue();
        if ((intValue2 & 3) != 2 || !composer2.D()) {
          c0.o_2 modifierToggleable = I0.l_2.a(c0.l_2.t, false, new l6.c_2() { public Object invoke(Object r) { androidx.compose.ui.semantics.SemanticsPropertiesKt.popup((androidx.compose.ui.semantics.SemanticsPropertyReceiver) r); return X5.z_2.a; } }); // was a1.c_2.y, the popup's semantics lambda (no source name)
          a1.v_2 offsetNode = (a1.v_2) this.__offset;
          boolean zChanged = composer2.i(offsetNode);
          Object objNextSlot = composer2.M();
          // The size callback is rebuilt only when offsetNode changes or the slot holds Q.l_2.a;
          // it stores each new size before calling updatePosition, so the position uses the latest
          // size.
          if (zChanged || objNextSlot == Q.l_2.a) {
            objNextSlot = new l6.c_2() { public Object invoke(Object size) { offsetNode.popupContentSize$delegate.setValue(size); offsetNode.updatePosition(); return X5.z_2.a; } }; // was a1.j_2 kind 1, the onSizeChanged lambda (no source name)
            composer2.g0(objNextSlot);
          }
          c0.o_2 modifierTransformBlock = o6.a_2.c(androidx.compose.ui.layout.a_2.e(modifierToggleable, (l6.c_2) objNextSlot), offsetNode.getCanCalculatePosition() ? 1.0f : 0.0f);
          Y.a_2 composableLambdaImplB = Y.b_2.b(606497925, new l6.e_2() { public Object invoke(Object c, Object changed) { if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) c).D()) { ((l6.e_2) ((Q.X_2) __watchable).getValue()).f(c, 0); } else { ((Q.p_2) c).Q(); } return X5.z_2.a; } } /* was M.l0_2 kind 3, { currentContent() } (no source name) */, composer2);
          z0.F_2 sizeHolder = new z0.F_2() { // was a1.e_2.c, AndroidPopup's SimpleStack measure policy (a library object with no source name)
            public z0.G_2 c(z0.H_2 scope, List measurables, long constraints) {
              List<z0.Q_2> placeables = new java.util.ArrayList<>();
              int width = 0, height = 0;
              // Every child is measured with the same constraints, and the node takes the largest
              // width and height; children of 100x40 and 60x80 give 100x80, with each placed at
              // 0,0.
              for (Object m : measurables) { z0.Q_2 p = ((z0.E_2) m).c(constraints); placeables.add(p); width = Math.max(width, p.t); height = Math.max(height, p.u); }
              return scope.B(width, height, java.util.Collections.emptyMap(), new l6.c_2() { public Object invoke(Object s) { for (z0.Q_2 p : placeables) z0.P_2.f((z0.P_2) s, p, 0, 0); return X5.z_2.a; } });
            }
          };
          int iD = composer2.P;
          Q.i0_2 compositionLocalMapCurrentLocals = composer2.n();
          c0.o_2 modifierD = c0.a_2.d(composer2, modifierTransformBlock);
          B0.k_2.a.getClass();
          B0.i_2 composeNodeFactory2 = B0.j_2.b;
          composer2.a0();
          // Order matters here: the node is created with m when O is true or reused via j0, then
          // the policy, locals, P value and modifier are set before the content runs and q(true)
          // closes it.
          if (composer2.O) {
            composer2.m(composeNodeFactory2);
          } else {
            composer2.j0();
          }
          Q.d_2.Z(composer2, sizeHolder, B0.j_2.f);
          Q.d_2.Z(composer2, compositionLocalMapCurrentLocals, B0.j_2.e);
          B0.h_2 composeNodeFactory22 = B0.j_2.g;
          if (composer2.O || !m6.j_2.a(composer2.M(), Integer.valueOf(iD))) {
            p.a_2.m(iD, composer2, iD, composeNodeFactory22);
          }
          Q.d_2.Z(composer2, modifierD, B0.j_2.d);
          composableLambdaImplB.f(composer2, 6);
          composer2.q(true);
          return X5.z_2.a;
        }
        composer2.Q();
        return X5.z_2.a;
      case 4:
        v0.r_2 tapState = (v0.r_2) obj;
        // Kind 4 passes tapState to r1.c_2.a first, then sends the long position wrapped in t.t_2
        // to field M; when M is null the position is dropped.
        long j = ((i0.c_2) obj2).a;
        r1.c_2.a((w0.c_2) this.__offset, tapState);
        z6.v_2 callback = ((app.media.U_2) this.__watchable).M;
        if (callback != null) {
          callback.p(new t.t_2(j));
        }
        return X5.z_2.a;
      case 5:
        Q.p_2 composer3 = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
          Integer num = 0;
          ((Y.a_2) this.__offset).d((w.s_2) this.__watchable, composer3, num);
          return X5.z_2.a;
        }
        composer3.Q();
        return X5.z_2.a;
      case 6:
        z0.a0_2 measureScope = (z0.a0_2) obj;
        long j2 = ((W0.a_2) obj2).a;
        // Kind 6 wraps scope and constraints in a w.s_2 for a kind-5 instance, which calls the
        // captured content with it and 0; the measurables produced under unit are then measured by
        // the captured z0.F_2 with the same constraints.
        w.s_2 measured = new w.s_2(measureScope, j2);
        X5.z_2 unit = X5.z_2.a;
        ComposeLambda composeLambda = new ComposeLambda((Y.a_2) this.__watchable, 5, measured);
        List listH0 = measureScope.h0(unit, new Y.a_2(-1945019079, composeLambda, true));
        return ((z0.F_2) this.__offset).c(measureScope, listH0, j2);
      case 7:
        Q.p_2 composer4 = (Q.p_2) obj;
        int intValue3 = ((Number) obj2).intValue();
        if ((intValue3 & 3) != 2 || !composer4.D()) {
          z.y_2 itemsHolder = (z.y_2) this.__offset;
          z.z_2 itemProvider = (z.z_2) itemsHolder.b.a();
          z.x_2 itemState = (z.x_2) this.__watchable;
          int i4 = itemState.c;
          int iB = itemProvider.b();
          Object obj4 = itemState.a;
          // Look the key up again when the cached index no longer points at it.
          if (i4 >= iB || !itemProvider.c(i4).equals(obj4)) {
            // A missing key makes a return -1, and c keeps its old value; for example, a cached
            // index 5 with only 3 items forces a lookup, and a hit at 1 rewrites c to 1.
            i4 = itemProvider.a(obj4);
            if (i4 != -1) {
              itemState.c = i4;
            }
          }
          if (i4 != -1) {
            composer4.W(-660479623);
            s.j_2.b(itemProvider, itemsHolder.a, i4, itemState.a, composer4, 0);
            composer4.q(false);
          } else {
            composer4.W(-660272047);
            composer4.q(false);
          }
          // The lambda's result clears itemState._content in dispose; it is cached per itemState
          // and passed to Q.d_2.d with the key obj4.
          boolean zChanged2 = composer4.i(itemState);
          Object objNextSlot2 = composer4.M();
          if (zChanged2 || objNextSlot2 == Q.l_2.a) {
            objNextSlot2 = new l6.c_2() { public Object invoke(Object scope) { return new androidx.compose.runtime.DisposableEffectResult() { public void dispose() { itemState._content = null; } }; } }; // was k3.k_2 kind 17, { onDispose { _content = null } } (no source name)
            composer4.g0(objNextSlot2);
          }
          Q.d_2.d(obj4, (l6.c_2) objNextSlot2, composer4);
          return X5.z_2.a;
        }
        composer4.Q();
        return X5.z_2.a;
      case 8:
        z0.a0_2 measureScope2 = (z0.a0_2) obj;
        long j3 = ((W0.a_2) obj2).a;
        z.C_2 itemScope = new z.C_2((z.y_2) this.__offset, measureScope2);
        W0.a_2 constraints = new W0.a_2(j3);
        return (z0.G_2) ((l6.e_2) this.__watchable).f(itemScope, constraints);
      case 9:
        Q.p_2 composer5 = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer5.D()) {
          composer5.W(-796080049);
          // Kind 9 gets a Z.h_2 through r5.b_2.G, using a lambda that creates a new one, sets its
          // c from Z.m_2.a and publishes it in listHolder.b before the content runs.
          Z.h_2 saveableState = (Z.h_2) r5.b_2.G(new Object[0], Z.h_2.d, new l6.a_2() { public Object invoke() { return new Z.h_2(); } } /* was Z.i_2.v, { SaveableStateHolderImpl() } (no source name) */, composer5, 3072, 4);
          saveableState.c = (Z.k_2) composer5.l(Z.m_2.a);
          composer5.q(false);
          z.U_2 listHolder = (z.U_2) this.__offset;
          listHolder.b.setValue(saveableState);
          Integer num2 = 0;
          ((Y.a_2) this.__watchable).d(listHolder, composer5, num2);
          return X5.z_2.a;
        }
        composer5.Q();
        return X5.z_2.a;
      default:
        Q.p_2 composer6 = (Q.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer6.D()) {
          // The default kind reads a boolean from the captured z0.t_2, records it with Z and
          // compares it with h; when true, the content runs with 0.
          Boolean bool = (Boolean) ((z0.t_2) this.__offset).f.getValue();
          boolean zBooleanValue = bool;
          composer6.Z(bool);
          boolean zChanged3 = composer6.h(zBooleanValue);
          composer6.W(-869707859);
          if (zBooleanValue) {
            Integer num3 = 0;
            ((l6.e_2) this.__watchable).f(composer6, num3);
          } else {
            // When the flag is false, k must be 0 or Q.d_2.x throws; outside O mode, an unchanged
            // flag calls P, while a change writes R.f_2.c and passes the writer's g and h to
            // Q.d_2.t before m.
            if (composer6.k != 0) {
              Q.d_2.x("No nodes can be emitted before calling dactivateToEndGroup");
              throw null;
            }
            if (!composer6.O) {
              if (!zChanged3) {
                composer6.P();
              } else {
                Q.A0_2 slotWriter = composer6.F;
                int i5 = slotWriter.g;
                int i6 = slotWriter.h;
                R.b_2 changeListWriter = composer6.L;
                changeListWriter.getClass();
                changeListWriter.d(false);
                R.a_2 changeList = changeListWriter.b;
                changeList.getClass();
                R.f_2 operation = R.f_2.c;
                changeList.p.k0(operation);
                Q.d_2.t(composer6.r, i5, i6);
                composer6.F.m();
              }
            }
          }
          composer6.q(false);
          if (composer6.x && composer6.F.i == composer6.y) {
            composer6.y = -1;
            composer6.x = false;
          }
          composer6.q(false);
          return X5.z_2.a;
        }
        composer6.Q();
        return X5.z_2.a;
    }
  }
}
