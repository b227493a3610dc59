/*
 * Forwards a call with a composer and an integer to one of several screen functions picked by
 * kind. It always passes the stored content callback and d0 applied to flags | 1. Kinds 0–1 go to
 * showPlusBadgeDialog, 2–7 and 9 to NewsCard, and 8 to seanceContent. Kinds 10–15 go to module,
 * settings, dialog, intro and purchase screens, and any other kind goes to TermsScreen.
 */
package app.screens;

public final class ComposableRelay implements l6.e_2 {
    /**
     * Selects the target; 0–15 are separate cases, though several share one target.
     */
    public final int kind;
    public final l6.a_2 content;
    public final int flags;

    /**
     * Argument order differs from field order: the second parameter becomes flags and the third
     * becomes kind, so ComposableRelay(c, 6, 2) stores flags 6 and kind 2.
     */
    public ComposableRelay(l6.a_2 function0, int i, int kind) {
        this.kind = kind;
        this.content = function0;
        this.flags = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        X5.z_2 unit = X5.z_2.a;
        // Each case unboxes or casts the second argument only to check it; a null or non-Integer
        // value throws before any screen is called.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // Bit 1 is always forced on before d0: flags 6 becomes 7, while flags 7 passes
                // unchanged.
                ComposeSections.showPlusBadgeDialog(this.content, (Q.p_2) obj, Q.d_2.d0(this.flags | 1));
                return unit;
            case 1:
                ((Integer) obj2).intValue();
                ComposeSections.showPlusBadgeDialog(this.content, (Q.p_2) obj, Q.d_2.d0(this.flags | 1));
                return unit;
            case 2:
                ((Integer) obj2).intValue();
                RankPage.NewsCard(this.content, (Q.p_2) obj, Q.d_2.d0(this.flags | 1));
                return unit;
            case 3:
                ((Integer) obj2).intValue();
                RankPage.NewsCard(this.content, (Q.p_2) obj, Q.d_2.d0(this.flags | 1));
                return unit;
            case 4:
                ((Integer) obj2).intValue();
                RankPage.NewsCard(this.content, (Q.p_2) obj, Q.d_2.d0(this.flags | 1));
                return unit;
            case 5:
                ((Integer) obj2).intValue();
                RankPage.NewsCard(this.content, (Q.p_2) obj, Q.d_2.d0(this.flags | 1));
                return unit;
            case 6:
                ((Integer) obj2).intValue();
                RankPage.NewsCard(this.content, (Q.p_2) obj, Q.d_2.d0(this.flags | 1));
                return unit;
            case 7:
                ((Integer) obj2).intValue();
                RankPage.NewsCard(this.content, (Q.p_2) obj, Q.d_2.d0(this.flags | 1));
                return unit;
            case 8:
                ((Integer) obj2).intValue();
                // Kind 8 is the only RankPage case that does not call NewsCard.
                RankPage.seanceContent(this.content, (Q.p_2) obj, Q.d_2.d0(this.flags | 1));
                return unit;
            case 9:
                ((Integer) obj2).intValue();
                RankPage.NewsCard(this.content, (Q.p_2) obj, Q.d_2.d0(this.flags | 1));
                return unit;
            case 10:
                ((Integer) obj2).intValue();
                ModuleScreens.ModulesPage(this.content, (Q.p_2) obj, Q.d_2.d0(this.flags | 1));
                return unit;
            case 11:
                ((Integer) obj2).intValue();
                ModuleScreens.addedModulesSection(this.content, (Q.p_2) obj, Q.d_2.d0(this.flags | 1));
                return unit;
            case 12:
                Q.p_2 composer = (Q.p_2) obj;
                ((Integer) obj2).getClass();
                SettingsScreens.profileHeader(this.content, composer, Q.d_2.d0(this.flags | 1));
                return unit;
            case 13:
                ((Integer) obj2).intValue();
                ComposeSections.CloseableDialog(this.content, (Q.p_2) obj, Q.d_2.d0(this.flags | 1));
                return unit;
            case 14:
                ((Integer) obj2).intValue();
                IntroAnimation2.IntroScreen(this.content, (Q.p_2) obj, Q.d_2.d0(this.flags | 1));
                return unit;
            case 15:
                ((Integer) obj2).intValue();
                CampaignsScreenKt.purchaseDialog(this.content, (Q.p_2) obj, Q.d_2.d0(this.flags | 1));
                return unit;
            // Any kind outside 0–15, negatives included, lands here.
            default:
                ((Integer) obj2).intValue();
                ComposeSections.TermsScreen(this.content, (Q.p_2) obj, Q.d_2.d0(this.flags | 1));
                return unit;
        }
    }
}
