/*
 * Holds three strings and a changed mask so that one of four composable functions can be called
 * later through f. kind chooses the target: 0 calls SectionHeader, 1 calls typeCard, 2 calls
 * FollowListSection and any other value calls showResultHeader. Each target gets title, subtitle
 * and detail in that order, plus the composer cast from f's first argument.
 */
package app.screens;

public final class ComposeDelegate implements l6.e_2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final int changed;

    public ComposeDelegate(int changed, int kind, String title, String subtitle, String detail) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        switch (this.kind) {
            case 0: {
                // Each branch sets the lowest bit of changed before passing it through Q.d_2.d0,
                // so a changed of 4 becomes 5 here; f's second argument is never read.
                int flags = Q.d_2.d0(this.changed | 1);
                AtelierCoachHelper.SectionHeader(this.title, this.subtitle, this.detail, composer, flags);
                return X5.z_2.a;
            }
            case 1: {
                int flags = Q.d_2.d0(this.changed | 1);
                PublishScreens.typeCard(this.title, this.subtitle, this.detail, composer, flags);
                return X5.z_2.a;
            }
            case 2: {
                int flags = Q.d_2.d0(this.changed | 1);
                ClipComposables.FollowListSection(this.title, this.subtitle, this.detail, composer, flags);
                return X5.z_2.a;
            }
            default: {
                int flags = Q.d_2.d0(this.changed | 1);
                ModuleWizardKt.showResultHeader(this.title, this.subtitle, this.detail, composer, flags);
                return X5.z_2.a;
            }
        }
    }
}
