package app.mascot;

import androidx.compose.runtime.MutableState;
import app.api.Category;
import app.modul0.lib.MediaItem;
import app.screens.ComposeSections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * A category chip of the title's category panel (CategoryPicker kind 0): a tap puts the title in that category for
 * everyone, as the panel's « Ajouter » does with a typed one (ComposeSections.submitNote: the typed text is cleared,
 * a failure's message goes to the status state).
 */
public final class SelectCategoryAction implements Function0<Unit> {
    private final Category category;
    private final CoroutineScope scope;
    private final MediaItem item;
    private final MutableState text;
    private final MutableState status;

    public SelectCategoryAction(Category category, CoroutineScope scope, MediaItem item, MutableState text, MutableState status) {
        this.category = category;
        this.scope = scope;
        this.item = item;
        this.text = text;
        this.status = status;
    }

    @Override
    public Unit invoke() {
        ComposeSections.submitNote(scope, item, text, status, category.name);
        return Unit.INSTANCE;
    }
}
