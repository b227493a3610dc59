/*
 * A two-argument content lambda, chosen by changedKind, that either skips its body or builds one
 * flag-related UI piece. Kind 0 wraps a ClipDetailsLambda for the captured L6.z_2 in a Card. Any
 * other kind shows a "Signaler ce module" action row whose click handler is kept across calls.
 */
package app.screens;

import app.mascot.UiComponentsKt;
// import app.state.ReportTarget; (kind 0 is handed the video JSON, L6.z_2)

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagButtonContent implements Function2 {
    public final int changedKind;
    public final boolean argBusy;
    public final Object argCampaign;

    public FlagButtonContent(int changedKind, Object argCampaign, boolean argBusy) {
        this.changedKind = changedKind;
        this.argBusy = argBusy;
        this.argCampaign = argCampaign;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (changedKind) {
            case 0:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    // The body is skipped only when the low two bits of the change value equal 2
                    // and composer.D() is true; Q is then called instead, and otherwise the
                    // content is built.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        boolean busy = this.argBusy;
                        L6.z_2 target = (L6.z_2) this.argCampaign;
                        UiComponentsKt.Card(null, Y.b_2.b(-418663009, new ClipDetailsLambda(0, target, busy), composer), composer, 48, 1);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.W(1846929937);
                        boolean busy = this.argBusy;
                        boolean changed = composer.h(busy);
                        // The value from M() is reused unless h(busy) returned true or the value
                        // equals Q.l_2.a; only then is a new FramingToggle built and handed to g0.
                        Object remembered = composer.M();
                        // rebuild the click action when the busy flag changes
                        if (changed || remembered == Q.l_2.a) {
                            Q.X_2 state = (Q.X_2) this.argCampaign;
                            // FramingToggle receives kind 1, the Q.X_2 held in argCampaign and the
                            // busy value current at build time, so the stored handler keeps that
                            // busy value until it is rebuilt.
                            remembered = new FramingToggle(1, state, busy);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.q(false);
                        UiComponentsKt.ActionRow("Signaler ce module", "flag", true, null, onClick, composer, 438, 8);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
