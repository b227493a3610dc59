/*
 * Click handler that starts a ReviewActionTask on scope for one SchoolFilm request, sending
 * "publier" for kind 0 and "refuser" for any other kind. a() returns right after handing the task
 * to x6.A_2.v, and results come back through the states and the callback passed along.
 */
package app.screens;

import app.api.SchoolFilm;

/* Publishes (kind 0) or refuses (any other kind) a request in the background. */
public final class PublishAction implements l6.a_2 {
    public final int kind;
    public final C6.c_2 scope;
    public final Q.X_2 sending;
    public final Q.X_2 error;
    public final SchoolFilm request;
    public final l6.a_2 onSuccess;
    public final Q.X_2 answer;
    public final Q.X_2 selection;

    /**
     * Parameters are renamed on storage: errorMsg becomes error, onDeleted becomes onSuccess,
     * delete becomes answer and confirm becomes selection; the last int sets kind.
     */
    public PublishAction(C6.c_2 scope, Q.X_2 sending, Q.X_2 errorMsg, SchoolFilm request, l6.a_2 onDeleted, Q.X_2 delete, Q.X_2 confirm, int i) {
        this.kind = i;
        this.scope = scope;
        this.sending = sending;
        this.error = errorMsg;
        this.request = request;
        this.onSuccess = onDeleted;
        this.answer = delete;
        this.selection = confirm;
    }

    @Override
    public final Object a() {
        int i = kind;
        C6.c_2 scope = this.scope;
        SchoolFilm request = this.request;
        Q.X_2 selection = this.selection;
        Q.X_2 mutableState = sending;
        Q.X_2 mutableState2 = error;
        switch (i) {
            case 0:
                // Marks sending and clears any previous error before the task starts, so a stale
                // message is not shown during the new attempt.
                mutableState.setValue(Boolean.TRUE);
                mutableState2.setValue(null);
                x6.A_2.v(scope, null, null, new ReviewActionTask(request, "publier", null, onSuccess, answer, selection, mutableState2, mutableState, null), 3);
                break;
            default:
                mutableState.setValue(Boolean.TRUE);
                mutableState2.setValue(null);
                x6.A_2.v(scope, null, null, new ReviewActionTask(request, "refuser", null, onSuccess, answer, selection, mutableState2, mutableState, null), 3);
                break;
        }
        return X5.z_2.a;
    }
}
