/*
 * VerticalPager page content that looks up the page in pages and draws it by type: a ClipPage
 * through ClipComposables.ClipPage, a PostPage as a MediaDetailScreen, a SupportPage as a
 * BannerCard. Any other type throws C6.x_2. Each branch opens its own composer group with W and
 * closes it with q(false) before it returns or throws.
 */
package app.screens;

import app.modul0.lib.Clip;
import app.sync.ModuleActionLambda;

import java.util.List;

public final class PagerPageContent implements l6.g {
    public final List pages;
    public final boolean animate;
    public final A.e_2 pagerState;
    public final boolean enabled;
    public final l6.c_2 onSwipe;
    public final l6.e_2 pageContent;
    public final l6.c_2 onFocus;
    public final l6.c_2 onRetry;

    public PagerPageContent(List pages, boolean animate, A.e_2 pagerState, boolean enabled, l6.c_2 onSwipe, l6.e_2 pageContent, l6.c_2 onFocus, l6.c_2 onRetry) {
        this.pages = pages;
        this.animate = animate;
        this.pagerState = pagerState;
        this.enabled = enabled;
        this.onSwipe = onSwipe;
        this.pageContent = pageContent;
        this.onFocus = onFocus;
        this.onRetry = onRetry;
    }

    @Override
    public final Object j(Object scopeArg, Object pageArg, Object composerArg, Object flagsArg) {
        A.G_2 pagerScope = (A.G_2) scopeArg;
        int page = ((Number) pageArg).intValue();
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Number) flagsArg).intValue();
        m6.j_2.e(pagerScope, "$this$VerticalPager");
        // A page index without an entry yields null, and nothing is drawn for that page.
        Measure item = (Measure) Y5.l_2.L0(page, this.pages);
        if (item != null) {
            if (item instanceof ClipPage) {
                composer.W(2030203909);
                ClipPage clipPage = (ClipPage) item;
                A.Q_2 state = this.pagerState;
                boolean animate = this.animate;
                // isCurrent needs animate and the pager's current page from state.o() to equal
                // this page.
                boolean isCurrent = animate && state.o() == page;
                composer.W(2030206203);
                l6.e_2 pageContent = this.pageContent;
                boolean changed = composer.g(pageContent) | composer.g(item);
                Object remembered = composer.M();
                // The page-action lambda stays in the composer slot and is rebuilt only when
                // pageContent or the item changed, or the slot holds Q.l_2.a.
                if (changed || remembered == Q.l_2.a) {
                    remembered = new ModuleActionLambda(pageContent, 25, item);
                    composer.g0(remembered);
                }
                l6.c_2 onPageAction = (l6.c_2) remembered;
                composer.q(false);
                // isAdjacent marks pages exactly one step from the current one while animate is
                // set: with current page 4, pages 3 and 5 qualify.
                boolean isAdjacent = animate && Math.abs(page - state.o()) == 1;
                Clip.Companion companion = Clip.Companion;
                ClipComposables.INSTANCE.ClipPage(clipPage.clip, isCurrent, this.enabled, this.onSwipe, onPageAction, this.onFocus, this.onRetry, null, isAdjacent, composer, 12582920);
                composer.q(false);
            } else if (item instanceof PostPage) {
                composer.W(2030212262);
                ComposeSections.MediaDetailScreen(((PostPage) item).post, this.onFocus, composer, 8);
                composer.q(false);
            } else {
                if (!(item instanceof SupportPage)) {
                    composer.W(2030200778);
                    composer.q(false);
                    throw new C6.x_2(0);
                }
                composer.W(2030214780);
                FlexFeedKt.BannerCard(((SupportPage) item).index, composer, 0);
                composer.q(false);
            }
        }
        return X5.z_2.a;
    }
}
