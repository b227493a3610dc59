package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of two lists with a state to choose how they show. Kind 0: the history tab's filters on a
 * profile (ReactionsGridContent: items are the filters, state the one chosen). Kind 1: the "Ma liste" page
 * (HomeScreenKt.ListScreen: items are the titles, state whether they are sorted).
 */
public final class MyListPage implements Function3 {
    private final List items;
    private final MutableState state;
    private final int kind;

    public MyListPage(List items, MutableState state, int kind) {
        this.items = items;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 0) {
            HomePartsKt.HistoryFilters(items, state, (Composer) composer, 0);
        } else {
            HomePartsKt.MyListContent(items, state, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
