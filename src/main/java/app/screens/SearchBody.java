package app.screens;

import app.mascot.ScreenStack;
import java.util.List;

/**
 * The search screen's body (SearchScreens.searchScreen's content lambda), whose class is in no file: the
 * list TonightListBuilder builds (the field and its filters, then the profiles, the suggestions or the results),
 * over the screen's states as searchScreen hands them on.
 */
public final class SearchBody implements l6.f_2 {
    public final ScreenStack stack;
    public final Q.X_2 incomingQuery;
    public final Q.X_2 mode;
    public final Q.X_2 filter;
    public final Q.X_2 query;
    public final Q.X_2 usersError;
    public final Q.X_2 users;
    public final Q.X_2 results;
    public final Q.X_2 loading;
    public final Q.X_2 resultsError;
    public final Object focusControl;
    public final h0.n_2 focusHandle;
    public final String trimmed;
    public final String matchedCategory;
    public final List suggestions;
    public final boolean validator;

    public SearchBody(ScreenStack stack, Q.X_2 incomingQuery, Q.X_2 mode, Q.X_2 filter, Q.X_2 query, Q.X_2 usersError,
            Q.X_2 users, Q.X_2 results, Q.X_2 loading, Q.X_2 resultsError, Object focusControl, h0.n_2 focusHandle,
            String trimmed, String matchedCategory, List suggestions, boolean validator) {
        this.stack = stack;
        this.incomingQuery = incomingQuery;
        this.mode = mode;
        this.filter = filter;
        this.query = query;
        this.usersError = usersError;
        this.users = users;
        this.results = results;
        this.loading = loading;
        this.resultsError = resultsError;
        this.focusControl = focusControl;
        this.focusHandle = focusHandle;
        this.trimmed = trimmed;
        this.matchedCategory = matchedCategory;
        this.suggestions = suggestions;
        this.validator = validator;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.Q();
            return X5.z_2.a;
        }
        // Rebuilt on every pass: the builder reads the states when the list lays out its items.
        TonightListBuilder items = new TonightListBuilder(this.stack, this.incomingQuery, this.mode, this.filter, this.query,
                this.usersError, this.users, this.results, this.loading, this.resultsError, (h0.g) this.focusControl,
                this.focusHandle, this.trimmed, this.matchedCategory, this.suggestions, this.validator);
        s.g.a(androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0F), null, null, false, null, null, null, false, items,
                composer, 6, 254);
        return X5.z_2.a;
    }
}
