package mascot;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.api.FilmCall;
import app.api.SchoolFilm;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content slot of a film's card on the call page (CallPageContent): the laureate choice of the call's
 * manager (app/screens/CallPageParts.kt WinnerChoice), at the end of the film's row (ComposeSections.FilmCard's trailing
 * content, in its RowScope).
 */
public final class FilmSelectionContent implements Function3 {
    public final boolean canManage;
    public final FilmCall call;
    public final SchoolFilm film;
    public final MutableState<java.util.Set<String>> selection;

    public FilmSelectionContent(boolean canManage, FilmCall call, SchoolFilm film, MutableState<java.util.Set<String>> selection) {
        this.canManage = canManage;
        this.call = call;
        this.film = film;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.screens.CallPagePartsKt.WinnerChoice(canManage, call, film, selection, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
