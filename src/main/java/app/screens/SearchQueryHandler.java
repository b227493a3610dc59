/*
 * Starts a search from the text it receives. b turns the query into a list through
 * android.support.v4.media.session.b_2.Q and launches a RefreshCoroutine on the stored scope. That
 * coroutine gets the list and the text, result and loading holders. Both mode branches run the
 * same steps.
 */
package app.screens;

import java.util.List;

public final class SearchQueryHandler implements l6.c_2 {
    public final int mode;
    public final x6.y_2 scope;
    public final Q.X_2 textState;
    public final Q.X_2 loadingState;
    public final Q.X_2 resultState;

    /**
     * Parameters arrive as loading then text, while the fields declare text first; each is
     * assigned by name, so callers must pass the loading holder second.
     */
    public SearchQueryHandler(x6.y_2 coroutineScope, Q.X_2 loading, Q.X_2 text, Q.X_2 result, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.loadingState = loading;
        this.textState = text;
        this.resultState = result;
    }

    @Override
    public final Object b(Object obj) {
        int currentMode = this.mode;
        String query = (String) obj;
        switch (currentMode) {
            case 0:
                m6.j_2.e(query, "it");
                List entries = android.support.v4.media.session.b_2.Q(query);
                Q.X_2 loading = this.loadingState;
                Q.X_2 text = this.textState;
                // The loading flag is set to true before the launch, so calls made while it stays
                // true start no second search; this code never sets it back to false.
                if (!((Boolean) loading.getValue()).booleanValue()) {
                    loading.setValue(Boolean.TRUE);
                    x6.A_2.v(this.scope, null, null, new RefreshCoroutine(entries, false, text, this.resultState, loading, null), 3);
                }
                return X5.z_2.a;
            default:
                m6.j_2.e(query, "it");
                List entries2 = android.support.v4.media.session.b_2.Q(query);
                Q.X_2 loading2 = this.loadingState;
                Q.X_2 text2 = this.textState;
                if (!((Boolean) loading2.getValue()).booleanValue()) {
                    loading2.setValue(Boolean.TRUE);
                    x6.A_2.v(this.scope, null, null, new RefreshCoroutine(entries2, false, text2, this.resultState, loading2, null), 3);
                }
                return X5.z_2.a;
        }
    }
}
