/*
 * Wraps a composable call as a two-argument function of a composer and an integer, forwarding a
 * captured string, boolean, callback and two integers. Mode 0 calls
 * MascotShareHelpers.ToggleTextButton. Modes 1 to 3 and any other value call
 * ClipComposables.ProfileContent with the same arguments.
 */
package app.mascot;

import app.screens.ClipComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
   public final String composable;
   public final boolean expanded;
   public final Function0 modifier;
   /**
    * Used as the changed flags: its lowest bit is set before Q.d_2.d0 converts it.
    */
   public final int contentDescription;
   /**
    * Forwarded unchanged as the last argument of either callee.
    */
   public final int alignment;
   public final int mode;

   public ScreenContentLambda2(String composable, boolean expanded, Function0 modifier, int contentDescription, int alignment, int mode) {
      this.mode = mode;
      this.composable = composable;
      this.expanded = expanded;
      this.modifier = modifier;
      this.contentDescription = contentDescription;
      this.alignment = alignment;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Q.p_2 composer;
      int $changed;
      int changed;
      Function0 action;
      int flags;
      switch (this.mode) {
         case 0:
            composer = (Q.p_2)p1;
            // The integer argument is unboxed into changed, then overwritten with alignment before
            // the call, so the caller's value never reaches the callee. A null second argument
            // would fail on unboxing in every mode.
            changed = (Integer)p2;
            // A stored value of 4 becomes 5 before conversion; a value whose lowest bit is already
            // set stays the same.
            $changed = this.contentDescription | 1;
            flags = Q.d_2.d0($changed);
            action = this.modifier;
            changed = this.alignment;
            MascotShareHelpers.ToggleTextButton(this.composable, this.expanded, action, composer, flags, changed);
            return Unit.INSTANCE;
         // Modes 1, 2, 3 and the default branch differ only in how they use locals and make
         // identical ProfileContent calls.
         case 1:
            composer = (Q.p_2)p1;
            ((Integer)p2).intValue();
            changed = this.contentDescription | 1;
            flags = Q.d_2.d0(changed);
            ClipComposables.ProfileContent(this.composable, this.expanded, this.modifier, composer, flags, this.alignment);
            return Unit.INSTANCE;
         case 2:
            composer = (Q.p_2)p1;
            ((Integer)p2).intValue();
            changed = this.contentDescription | 1;
            flags = Q.d_2.d0(changed);
            ClipComposables.ProfileContent(this.composable, this.expanded, this.modifier, composer, flags, this.alignment);
            return Unit.INSTANCE;
         case 3:
            composer = (Q.p_2)p1;
            ((Integer)p2).intValue();
            changed = this.contentDescription | 1;
            flags = Q.d_2.d0(changed);
            action = this.modifier;
            changed = this.alignment;
            ClipComposables.ProfileContent(this.composable, this.expanded, action, composer, flags, changed);
            return Unit.INSTANCE;
         default:
            composer = (Q.p_2)p1;
            ((Integer)p2).intValue();
            changed = this.contentDescription | 1;
            flags = Q.d_2.d0(changed);
            action = this.modifier;
            changed = this.alignment;
            ClipComposables.ProfileContent(this.composable, this.expanded, action, composer, flags, changed);
            return Unit.INSTANCE;
      }

   }
}
