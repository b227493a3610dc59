/*
 * Two-argument callback whose variant selects either a sort rule or a pointer and state handler.
 * Each variant reads the captured first and second objects as the types it needs, so a captured
 * object of the wrong type fails with a cast error.
 */
package app.sync;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import app.screens.StoryUiKt;
import app.screens.VolumeAdjuster;
import app.modul0.player.PlaybackSession;
import gestures.OffsetPacker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class UiCallback implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public UiCallback(Object obj, int i, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (this.variant) {
            case 0: {
                String str = (String) obj;
                String str2 = (String) obj2;
                Map map = (Map) obj4;
                Double d = (Double) map.get(str);
                double dDoubleValue = d != null ? d.doubleValue() : 0.0d;
                Double d2 = (Double) map.get(str2);
                double dDoubleValue2 = d2 != null ? d2.doubleValue() : 0.0d;
                if (dDoubleValue != dDoubleValue2) {
                    // Higher scores sort first, and missing keys score 0.0. With a at 2.0 and b at
                    // 3.0 the result is positive, placing b ahead of a.
                    return Double.compare(dDoubleValue2, dDoubleValue);
                }
                ArrayList arrayList = (ArrayList) obj3;
                // Equal scores fall back to position in the second list. A string not in that list
                // has index -1 and sorts before every listed one.
                return Intrinsics.compare(arrayList.indexOf(str), arrayList.indexOf(str2));
            }
            case 1: {
                PointerInputChange change = (PointerInputChange) obj;
                float dragAmount = (Float) obj2;
                change.consume();
                VolumeAdjuster adjuster = new VolumeAdjuster((Animatable) obj3, dragAmount, null);
                // The change is consumed first. The adjustment then runs in a new coroutine in the
                // captured scope, so this handler does not wait for it.
                BuildersKt.launch$default((CoroutineScope) obj4, null, null, adjuster, 3);
                return unit;
            }
            case 2: {
                // The first value goes into the first captured state and the second value into the
                // second.
                double dDoubleValue3 = ((Double) obj).doubleValue();
                double dDoubleValue4 = ((Double) obj2).doubleValue();
                List list = StoryUiKt.durationOptions;
                ((MutableState) obj4).setValue(Double.valueOf(dDoubleValue3));
                ((MutableState) obj3).setValue(Double.valueOf(dDoubleValue4));
                return unit;
            }
            case 3: {
                PointerInputChange change = (PointerInputChange) obj;
                // The height is the low 32 bits of boundsSize, raised to at least 1 so an empty
                // size cannot divide by zero. A touch at y 50 over height 1000 gives 0.05, which
                // is stored as 0.08.
                Offset offset = (Offset) obj2;
                // vertical position as a fraction of the height, kept within 8%..92%
                Double fraction = RangesKt.coerceIn(Offset.getY(change.position)
                        / Math.max((int) (((SuspendingPointerInputModifierNodeImpl) obj4).boundsSize & 0xffffffffL), 1), 0.08d, 0.92d);
                List list2 = StoryUiKt.durationOptions;
                ((MutableState) obj3).setValue(fraction);
                return unit;
            }
            case 4: {
                PointerInputChange change = (PointerInputChange) obj;
                float dragAmount = (Float) obj2;
                MutableFloatState floatState = (MutableFloatState) obj3;
                // Drags accumulate: a state at 10 plus a drag of 2.5 becomes 12.5, and that total,
                // not the drag, is passed to the captured function.
                floatState.setFloatValue(floatState.getFloatValue() + dragAmount);
                Float value = floatState.getFloatValue();
                ((Function1) obj4).invoke(value);
                return unit;
            }
            default: {
                PointerInputChange change = (PointerInputChange) obj;
                ((Float) obj2).getClass();
                // The drag amount is not used. Only the pointer's horizontal position goes to
                // applyDrag, together with the session and the float state.
                float x = Offset.getX(change.position);
                OffsetPacker.applyDrag((PlaybackSession) obj4, (MutableFloatState) obj3, x);
                return unit;
            }
        }
    }
}
