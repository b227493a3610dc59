/*
 * Reads a float from a shared state holder and writes it into a j0.S_2 receiver, with the mode
 * fixed at construction choosing which setters run. Modes 0, 1, 6, 9 and any other value pass the
 * raw value to both j and l. Modes 2 and 3 pass it to b, and mode 7 passes it to w alone. Modes 4,
 * 5 and 8 scale it by the receiver's L.a() before writing v and w. The state is read at call time,
 * so each invocation sees its current value.
 */
package app.mascot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerUpdater implements Function1 {
   public final Q.T0_2 valueState;
   public final int mode;

   public GraphicsLayerUpdater(Q.T0_2 valueState, int mode) {
      this.mode = mode;
      this.valueState = valueState;
   }


   @Override
   public final Object invoke(Object p1) {
      Object obj;
      Q.T0_2 valueState;
      float density;
      float offset;
      float value;
      // Each case reads valueState afresh rather than caching it, so a change between calls shows
      // on the next invocation.
      switch (this.mode) {
         case 0:
            obj = p1;
            valueState = this.valueState;
            // The receiver must be non-null; a null argument fails here before any setter runs.
            Intrinsics.checkNotNullParameter(p1, "$this$graphicsLayer");
            ((j0.S_2)obj).j((((Number)valueState.getValue()).floatValue()));
            ((j0.S_2)obj).l((((Number)valueState.getValue()).floatValue()));
            return Unit.INSTANCE;
         case 1:
            obj = p1;
            valueState = this.valueState;
            Intrinsics.checkNotNullParameter(p1, "$this$graphicsLayer");
            ((j0.S_2)obj).j((((Number)valueState.getValue()).floatValue()));
            ((j0.S_2)obj).l((((Number)valueState.getValue()).floatValue()));
            return Unit.INSTANCE;
         case 2:
            Intrinsics.checkNotNullParameter(p1, "$this$graphicsLayer");
            ((j0.S_2)p1).b((((Number)this.valueState.getValue()).floatValue()));
            return Unit.INSTANCE;
         case 3:
            Intrinsics.checkNotNullParameter(p1, "$this$graphicsLayer");
            ((j0.S_2)p1).b((((Number)this.valueState.getValue()).floatValue()));
            return Unit.INSTANCE;
         case 4:
            obj = p1;
            valueState = this.valueState;
            Intrinsics.checkNotNullParameter(p1, "$this$graphicsLayer");
            // The offset is minus twice L.a(). With L.a() = 3 and a state value of 0.5, v receives
            // -6 × 0.5 = -3.
            density = ((j0.S_2)obj).L.a();
            offset = (float)-(density * 2.0F);
            ((j0.S_2)obj).v((offset * (((Number)valueState.getValue()).floatValue())));
            // L.a() and the state are read again for w, so v and w get the same number unless
            // either changes between the two reads.
            density = ((j0.S_2)obj).L.a();
            offset = (float)-(density * 2.0F);
            ((j0.S_2)obj).w((offset * (((Number)valueState.getValue()).floatValue())));
            return Unit.INSTANCE;
         // Mode 5 repeats mode 4's v and w offsets and also passes -2 times the state value to i;
         // a value of 0.5 gives -1.
         case 5:
            obj = p1;
            valueState = this.valueState;
            Intrinsics.checkNotNullParameter(p1, "$this$graphicsLayer");
            density = ((j0.S_2)obj).L.a();
            offset = (float)-(density * 2.0F);
            ((j0.S_2)obj).v((offset * (((Number)valueState.getValue()).floatValue())));
            density = ((j0.S_2)obj).L.a();
            offset = (float)-(density * 2.0F);
            ((j0.S_2)obj).w((offset * (((Number)valueState.getValue()).floatValue())));
            ((j0.S_2)obj).i((-2.0F * (((Number)valueState.getValue()).floatValue())));
            return Unit.INSTANCE;
         case 6:
            obj = p1;
            valueState = this.valueState;
            Intrinsics.checkNotNullParameter(p1, "$this$graphicsLayer");
            ((j0.S_2)obj).j((((Number)valueState.getValue()).floatValue()));
            ((j0.S_2)obj).l((((Number)valueState.getValue()).floatValue()));
            return Unit.INSTANCE;
         // Mode 7 writes the raw value to w only, with no L.a() factor and no v update.
         case 7:
            Intrinsics.checkNotNullParameter(p1, "$this$graphicsLayer");
            ((j0.S_2)p1).w((((Number)this.valueState.getValue()).floatValue()));
            return Unit.INSTANCE;
         // Mode 8 mirrors mode 4 without the negation: L.a() = 3 and a value of 0.5 give 3 for
         // both v and w.
         case 8:
            obj = p1;
            valueState = this.valueState;
            Intrinsics.checkNotNullParameter(p1, "$this$graphicsLayer");
            value = (((Number)valueState.getValue()).floatValue());
            density = ((j0.S_2)obj).L.a();
            ((j0.S_2)obj).v((2.0F * density * value));
            value = (((Number)valueState.getValue()).floatValue());
            density = ((j0.S_2)obj).L.a();
            ((j0.S_2)obj).w((2.0F * density * value));
            return Unit.INSTANCE;
         case 9:
            obj = p1;
            valueState = this.valueState;
            Intrinsics.checkNotNullParameter(p1, "$this$graphicsLayer");
            ((j0.S_2)obj).j((((Number)valueState.getValue()).floatValue()));
            ((j0.S_2)obj).l((((Number)valueState.getValue()).floatValue()));
            return Unit.INSTANCE;
         // Any mode outside 0 to 9 lands here and behaves exactly like mode 0.
         default:
            obj = p1;
            valueState = this.valueState;
            Intrinsics.checkNotNullParameter(p1, "$this$graphicsLayer");
            ((j0.S_2)obj).j((((Number)valueState.getValue()).floatValue()));
            ((j0.S_2)obj).l((((Number)valueState.getValue()).floatValue()));
            return Unit.INSTANCE;
      }
   }
}
