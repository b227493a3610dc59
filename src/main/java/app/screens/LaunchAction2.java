/*
 * Wraps a removal action as a no-argument callback. invoke builds a RemoveAccountEntry from the
 * stored title, source, label and the two Q.X_2 holders, and passes it to x6.A_2.v together with
 * scope, two nulls and 3.
 */
package app.screens;

import app.api.ClipComment;
import app.modul0.lib.store.LibraryStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction2 implements Function0 {
    public final String label;
    public final Q.X_2 pending;
    public final ClipComment source;
    public final String title;
    public final Q.X_2 selected;
    public final C6.c_2 scope;

    public LaunchAction2(C6.c_2 scope, String title, ClipComment source, String label, Q.X_2 selected, Q.X_2 pending) {
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.scope = scope;
        this.title = title;
        this.source = source;
        this.label = label;
        this.selected = selected;
        this.pending = pending;
    }

    @Override
    public final Object invoke() {
        Q.X_2 selected = this.selected;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        ClipComment source = this.source;
        Q.X_2 pending = this.pending;
        String title = this.title;
        // A new RemoveAccountEntry is created on every invoke, so repeated calls never share an
        // instance.
        x6.A_2.v(this.scope, null, null, new RemoveAccountEntry(title, source, this.label, selected, pending, null), 3);
        return Unit.INSTANCE;
    }
}
