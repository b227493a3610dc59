package app.screens;

import app.mascot.PageContent;
import app.mascot.ScreenStack;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The home rows' title action (ModuleItemContent, HomeScreenKt.ContentRow's onCategory): pushes on [stack] the page of
 * the row's category, SearchScreens.categoryScreen (PageContent's twin variants 18 and 19, which nothing else builds).
 */
public final class CategoryHeaderBuilder implements Function1 {
    public final ScreenStack stack;
    public final int kind;

    public CategoryHeaderBuilder(ScreenStack stack, int kind) {
        this.stack = stack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object category) {
        stack.pushScreen(new androidx.compose.runtime.internal.ComposableLambdaImpl(kind == 0 ? 1318250521 : 1318250522, new PageContent((String) category, false, 18 + kind), true));
        return Unit.INSTANCE;
    }
}
