/*
 * Moves a counter by one step, chosen by mode: mode 0 hands k() + 1 to ModuleWizardKt.setStep,
 * mode 1 writes k() - 1 back with l, and every other mode writes k() + 1 with l.
 */
package app.screens;

public final class CounterStepAction implements l6.Function0 {
    public final int mode;
    public final Q.c0_2 counter;
    public CounterStepAction (Q.c0_2 counter, int mode) {
        this.mode = mode;
        this.counter = counter;
    }
    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                // With k() at 3, mode 0 passes 4 to setStep instead of calling l on the counter
                // directly.
                ModuleWizardKt.setStep(this.counter, this.counter.k() + 1);
                return X5.Unit.a;
            case 1:
                Q.c0_2 $counter = this.counter;
                $counter.l($counter.k() - 1);
                return X5.Unit.a;
            case 2:
                Q.c0_2 s = this.counter;
                s.l(s.k() + 1);
                return X5.Unit.a;
            default:
                Q.c0_2 s2 = this.counter;
                s2.l(s2.k() + 1);
                return X5.Unit.a;
        }
    }
}
