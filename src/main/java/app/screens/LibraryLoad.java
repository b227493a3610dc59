/*
 * Resets the loading and error holders, then builds a LibraryLoadTask from the held values and
 * passes it with scope to x6.A_2.v. Every constructor argument is stored unchanged in a final
 * field and is forwarded to the task each time a() runs. The instance holds no state beyond these
 * references, so repeated calls each reset the same two holders and build a new task.
 */
package app.screens;

public final class LibraryLoad implements l6.a_2 {
    public final x6.y_2 scope;
    public final Q.X_2 loading;
    public final Q.X_2 error;
    public final Q.X_2 selected;
    public final Q.X_2 isDraft;
    public final Q.X_2 isWip;
    public final Q.X_2 isModule;
    public final Q.X_2 isStore;
    public final Q.X_2 saveState;
    public final Q.X_2 offset;
    public final Q.X_2 sequenceNumber;
    public final Q.X_2 progress;
    public final Q.X_2 follow;
    public final Q.c0_2 selectedItemCount;
    public final Q.X_2 dialog;
    public final Q.X_2 isEnabled;
    public final Q.X_2 score;
    public final Q.X_2 searchText;
    public final Q.X_2 pending;
    public final Q.X_2 selection;
    public final Q.c0_2 entryCount;

    public LibraryLoad(x6.y_2 scope, Q.X_2 loading, Q.X_2 error, Q.X_2 selected, Q.X_2 isDraft, Q.X_2 isWip,
            Q.X_2 isModule, Q.X_2 isStore, Q.X_2 saveState, Q.X_2 offset, Q.X_2 sequenceNumber, Q.X_2 progress,
            Q.X_2 follow, Q.c0_2 selectedItemCount, Q.X_2 dialog, Q.X_2 isEnabled, Q.X_2 score, Q.X_2 searchText,
            Q.X_2 pending, Q.X_2 selection, Q.c0_2 entryCount) {
        this.scope = scope;
        this.loading = loading;
        this.error = error;
        this.selected = selected;
        this.isDraft = isDraft;
        this.isWip = isWip;
        this.isModule = isModule;
        this.isStore = isStore;
        this.saveState = saveState;
        this.offset = offset;
        this.sequenceNumber = sequenceNumber;
        this.progress = progress;
        this.follow = follow;
        this.selectedItemCount = selectedItemCount;
        this.dialog = dialog;
        this.isEnabled = isEnabled;
        this.score = score;
        this.searchText = searchText;
        this.pending = pending;
        this.selection = selection;
        this.entryCount = entryCount;
    }

    @Override
    public final Object a() {
        // loading is set to TRUE and error to null before the task is built, so both values are
        // already written when the task is handed on; the same two holders are also passed into
        // the task.
        Q.X_2 loading = this.loading;
        loading.setValue(Boolean.TRUE);
        Q.X_2 error = this.error;
        error.setValue(null);
        // The argument order differs from the constructor's. loading comes after offset and error
        // after score, and a trailing null is passed last.
        LibraryLoadTask task = new LibraryLoadTask(selected, isDraft, isWip, isModule, isStore, saveState, offset,
                loading, sequenceNumber, progress, follow, selectedItemCount, dialog, isEnabled, score, error,
                searchText, pending, selection, entryCount, null);
        // scope, the two nulls, the task and 3 are passed to x6.A_2.v as they stand.
        x6.A_2.v(scope, null, null, task, 3);
        // X5.z_2.a is returned on every call.
        return X5.z_2.a;
    }
}
