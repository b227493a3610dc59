/*
 * Composable content without a receiver. f calls composer.Q() when the change value and
 * composer.D() call for it. Otherwise kinds 0 to 2 forward to content with a fixed flag, while
 * kind 3 and the default emit one layout node around content. The layout branches read the
 * composer's key and local map, and composer.O picks between building a node and composer.j0().
 * They then set the policy, locals, key and modifier, call content, and end with composer.q(true).
 */
package app.mascot;

public final class SectionContent implements l6.e_2 {
   public final int kind;
   public final Y.a_2 content;

   public SectionContent(Y.a_2 content, int kind) {
      this.kind = kind;
      this.content = content;
   }

   @Override
   public Object f(Object composerArg, Object changedArg) {
      // companion and unit are read up front because both layout branches start from companion and
      // every branch returns unit.
      c0.l_2 companion = c0.l_2.t;
      X5.z_2 unit = X5.z_2.a;
      switch (this.kind) {
         case 0: {
            Q.p_2 composer = (Q.p_2) composerArg;
            // The mask 3 keeps bits 0 and 1. changed = 2 takes the Q path only when composer.D()
            // is true, while 3 or 0 always renders.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               Integer changed = 0;
               // Kind 0 uses the three-argument d with w.w_2.a as receiver. Kinds 1 and 2 call f
               // and differ only in passing 0 or 6.
               this.content.d(w.w_2.a, composer, changed);
            }
            return unit;
         }
         case 1: {
            Q.p_2 composer = (Q.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               this.content.f(composer, 0);
            }
            return unit;
         }
         case 2: {
            Q.p_2 composer = (Q.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               this.content.f(composer, 6);
            }
            return unit;
         }
         case 3: {
            Q.p_2 composer = (Q.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               // Apart from this modifier and the measure policy, everything from composer.P down
               // runs the same sequence as the default branch, so changes must keep both branches
               // in step.
               c0.o_2 modifier = androidx.compose.foundation.layout.a_2.l(app.modul0.helpers.C0_2.k(companion, app.modul0.helpers.C0_2.s(composer)), 16, 6);
               w.b_2 arrangement = w.i_2.a;
               w.f0_2 measurePolicy = w.e0_2.b(w.i_2.g(12), c0.b_2.C, composer, 6);
               int compositeKey = composer.P;
               Q.i0_2 localMap = composer.n();
               c0.o_2 materialized = c0.a_2.d(composer, modifier);
               B0.k_2.a.getClass();
               B0.i_2 nodeFactory = B0.j_2.b;
               composer.a0();
               // composer.O chooses between composer.m with nodeFactory and composer.j0(). The
               // same flag also forces the key to be written below.
               if (composer.O) {
                  composer.m(nodeFactory);
               } else {
                  composer.j0();
               }
               Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
               Q.d_2.Z(composer, localMap, B0.j_2.e);
               B0.h_2 keySetter = B0.j_2.g;
               // The key is written only when composer.O is true or composer.M() differs from
               // compositeKey by m6.j_2.a, so a matching key is not written again.
               if (composer.O || !m6.j_2.a(composer.M(), compositeKey)) {
                  p.a_2.m(compositeKey, composer, compositeKey, keySetter);
               }
               Q.d_2.Z(composer, materialized, B0.j_2.d);
               // Content runs after all the Z setters and before composer.q(true); it must stay
               // inside that span.
               this.content.f(composer, 0);
               composer.q(true);
            }
            return unit;
         }
         default: {
            Q.p_2 composer = (Q.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               // The default branch's modifier comes from c_2.d with companion and 1.0F, and its
               // policy from w.n_2.e with c0.b_2.t and false.
               c0.o_2 modifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
               z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
               int compositeKey = composer.P;
               Q.i0_2 localMap = composer.n();
               c0.o_2 materialized = c0.a_2.d(composer, modifier);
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
               B0.h_2 keySetter = B0.j_2.g;
               if (composer.O || !m6.j_2.a(composer.M(), compositeKey)) {
                  p.a_2.m(compositeKey, composer, compositeKey, keySetter);
               }
               Q.d_2.Z(composer, materialized, B0.j_2.d);
               this.content.f(composer, 0);
               composer.q(true);
            }
            return unit;
         }
      }
   }
}
