package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.mascot.ScreenStack;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The home filter chips' menu slot (HomeScreenKt.HomeContent): HomeHeader.FilterMenu with the home's category and
 * my-list pages (ComposableLambdas2: showAllCategories, ListScreen).
 */
public final class FilterMenuLambda implements Function2 {
    public final ScreenStack stack;
    public final MutableState expanded;

    public FilterMenuLambda(ScreenStack stack, MutableState expanded) {
        this.stack = stack;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        HomeHeader.FilterMenu(this.stack, this.expanded, ComposableLambdas2.tertiaryLambda, ComposableLambdas2.denaryLambda, composer, 0);
        return Unit.INSTANCE;
    }
}
