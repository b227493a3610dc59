/*
 * Column-scoped content for a creator panel: it draws the "Couverture" section title, a time
 * slider for picking a cover frame, and a hint line below it. The slider's inputs come from the
 * captured ClipDraft and three states, and the ratio state gets a single remembered setter
 * callback. When the skip condition holds, only composer.Q() runs.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import app.mascot.TextStyles;
import app.modul0.player.ClipDraft;
import app.modul0.lib.MediaItem;
import app.modul0.ui.AppStyles;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CreatorPanelLambda implements Function3 {

    public final MutableState ratioState;

    public final ClipDraft place;

    public final MutableState sizeState;

    public final MutableState titleState;

    public final boolean isEmpty;

    public CreatorPanelLambda(ClipDraft clipDraft, boolean j, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.place = clipDraft;
        this.isEmpty = j;
        this.titleState = mutableState;
        this.sizeState = mutableState2;
        this.ratioState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w.w_2 columnScope = (w.w_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$CreatorPanelContent");
        // Drawing is skipped only when (flags & 17) == 16 and composer.D() is true. For example,
        // flags 16 or 18 can skip, while 17 always draws.
        if ((iIntValue & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            StoryUiKt.sectionTitle(6, composer, "Couverture");
            // The draft's url goes to the slider only when isEmpty is true; otherwise the slider
            // gets null.
            String str3 = this.isEmpty ? this.place.url : null;
            MediaItem media = this.place.media;
            String str4 = media.imageURL;
            // Falls back to backdropURL when imageURL is null; if both are null, null is passed.
            if (str4 == null) {
                str4 = media.backdropURL;
            }
            double durationValue = StoryUiKt.readDurationValue(this.titleState);
            double dReadDouble = StoryUiKt.readDouble(this.sizeState);
            Double valueOf = (Double) this.ratioState.getValue();
            // The ratio state's value takes precedence. When it holds null, the title state's
            // number is used instead; for example, ratio null and title 12.5 gives 12.5.
            double dDoubleValue = valueOf != null ? valueOf.doubleValue() : ((Number) this.titleState.getValue()).doubleValue();
            composer.W(30532110);
            Object rememberedValue = composer.M();
            // A StateSetter2 over ratioState is built only when composer.M() returns Q.l_2.a, and
            // is then passed to composer.g0. Otherwise the value returned by M() is reused as the
            // slider callback.
            if (rememberedValue == Q.l_2.a) {
                rememberedValue = new StateSetter2(18, this.ratioState);
                composer.g0(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.q(false);
            StoryUiKt.timeSlider(str3, str4, durationValue, dReadDouble, dDoubleValue, function1, composer, 196608);
            K0.G_2 style = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
            // The hint text uses the palette's hintColor and a text style from TextStyles.
            M.g1_2.b("Glisse le cadre jaune sur l'image de ton choix.", null, AppStyles.getPalette2().hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
