/*
 * Builds one of three receiver functions, picked by kind, from three captured floats. Kind 0 and
 * the default take a j0.S_2 receiver: they hand scale to both j and l and translation to b, then
 * set an angle, through w for kind 0 and through i for the default. Both return Unit. Kind 1
 * instead returns a W0.h_2 that wraps a long built from two differences of the floats.
 */
package app.screens;

import android.provider.Settings;

import app.modul0.Modul0Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedLayerModifier implements Function1 {
    public final int kind;
    public final float argScale;
    public final float argTranslation;
    public final float argProgress;

    public AnimatedLayerModifier(float argScale, float argTranslation, float argProgress, int kind) {
        this.kind = kind;
        this.argScale = argScale;
        this.argTranslation = argTranslation;
        this.argProgress = argProgress;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // Stays 0 unless a branch below sets it, so kind 0 with the setting at 0 gets no angle,
        // and neither does the default kind once progress reaches 0.18.
        float angle = 0.0F;
        float progress = this.argProgress;
        float translation = this.argTranslation;
        float scale = this.argScale;
        switch (this.kind) {
            case 0:
                {
                    j0.S_2 layer = (j0.S_2) value;
                    Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                    layer.j(scale);
                    layer.l(scale);
                    layer.b(translation);
                    // no rotation when system animations are turned off
                    try {
                        Modul0Application app = Modul0Application.instance;
                        // A missing setting reads as the default 1.0 and still rotates; only an
                        // explicit 0 keeps the angle at 0. Example: progress 0.5 gives an angle of
                        // −20.
                        if (Settings.Global.getFloat(Modul0Application.instance.getContentResolver(), "animator_duration_scale", 1.0F)
                                != 0.0F) {
                            angle = -progress * 40.0F;
                        }
                    } catch (Exception e) {
                        angle = -progress * 40.0F;
                    }
                    layer.w(angle);
                    return unit;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter((W0.b_2) value, "$this$offset");
                    // Both coordinates are measured from translation: scale 10, translation 4 and
                    // progress 7 give the differences 6 and 3 before P and g receive them.
                    long packed = a.a_2.g(o6.a_2.P(scale - translation), o6.a_2.P(progress - translation));
                    return new W0.h_2(packed);
                }
            default:
                {
                    j0.S_2 layer = (j0.S_2) value;
                    Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                    layer.j(scale);
                    layer.l(scale);
                    layer.b(translation);
                    // Rises linearly from −12 at progress 0 to +6 just below progress 0.18, so
                    // 0.09 gives −12 + 0.5·18 = −3. From 0.18 on, the 0 held in angle is used.
                    layer.i(progress < 0.18F ? -12.0F + progress / 0.18F * 18.0F : angle);
                    return unit;
                }
        }
    }
}
