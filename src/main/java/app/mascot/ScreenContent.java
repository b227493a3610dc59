/*
 * Composable content with a receiver scope. d casts the scope, composer and change value, passes
 * the receiver to m6.j_2.e with a receiver name, and then either calls composer.Q() or calls
 * content with fixed flags. Kind picks the receiver type and the flags; kind 3 instead wraps
 * content in a SectionContent and hands it to Q.d_2.a.
 */
package app.mascot;

import app.screens.ModuleScreens;

public final class ScreenContent implements l6.f_2 {
   public final int kind;
   public final Y.a_2 content;

   public ScreenContent(Y.a_2 content, int kind) {
      this.kind = kind;
      this.content = content;
   }

   @Override
   public Object d(Object scopeArg, Object composerArg, Object changedArg) {
      // Kind 0 and the default pass 0 as flags, and kinds 1 and 2 pass 6. Any kind outside 0 to 3
      // uses the FlowRow branch.
      switch (this.kind) {
         case 0: {
            w.q_2 boxScope = (w.q_2) scopeArg;
            Q.p_2 composer = (Q.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            m6.j_2.e(boxScope, "$this$PullToRefreshBox");
            // The mask 0x11 keeps bits 0 and 4. changed = 16 takes the Q path when composer.D() is
            // true, while 17 or 0 always calls content.
            if ((changed & 0x11) == 16 && composer.D()) {
               composer.Q();
            } else {
               Integer flags = 0;
               this.content.f(composer, flags);
            }
            return X5.z_2.a;
         }
         case 1: {
            w.q_2 boxScope = (w.q_2) scopeArg;
            Q.p_2 composer = (Q.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            m6.j_2.e(boxScope, "$this$RemoteImage");
            if ((changed & 0x11) == 16 && composer.D()) {
               composer.Q();
            } else {
               Integer flags = 6;
               this.content.f(composer, flags);
            }
            return X5.z_2.a;
         }
         case 2: {
            y.m_2 itemScope = (y.m_2) scopeArg;
            Q.p_2 composer = (Q.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            m6.j_2.e(itemScope, "$this$item");
            if ((changed & 0x11) == 16 && composer.D()) {
               composer.Q();
            } else {
               Integer flags = 6;
               this.content.f(composer, flags);
            }
            return X5.z_2.a;
         }
         case 3: {
            w.s_2 constraintsScope = (w.s_2) scopeArg;
            Q.p_2 composer = (Q.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            m6.j_2.e(constraintsScope, "$this$BoxWithConstraints");
            // When neither value 2 nor value 4 is set, composer.g on the scope decides: true adds
            // 4, false adds 2.
            if ((changed & 6) == 0) {
               changed |= composer.g(constraintsScope) ? 4 : 2;
            }
            // The mask 0x13 also covers value 2. For example, changed = 16 with g false becomes 18
            // and may take the Q path, while g true gives 20, which masks to 16 and renders.
            if ((changed & 0x13) == 18 && composer.D()) {
               composer.Q();
            } else {
               // The width from constraintsScope.c() goes through ModuleScreens.coerceCellWidth
               // and is wrapped in W0.e_2 for defaultModuleState.a. Content is wrapped as
               // SectionContent kind 3.
               float cellWidth = ModuleScreens.coerceCellWidth(constraintsScope.c());
               Q.d_2.a(ModuleScreens.defaultModuleState.a(new W0.e_2(cellWidth)), Y.b_2.b(1138445069, new SectionContent(this.content, 3), composer), composer, 56);
            }
            return X5.z_2.a;
         }
         default: {
            w.M_2 flowRowScope = (w.M_2) scopeArg;
            Q.p_2 composer = (Q.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            m6.j_2.e(flowRowScope, "$this$FlowRow");
            if ((changed & 0x11) == 16 && composer.D()) {
               composer.Q();
            } else {
               Integer flags = 0;
               this.content.f(composer, flags);
            }
            return X5.z_2.a;
         }
      }
   }
}
