/*
 * b takes an X5.j_2 value and first updates the held states: loading becomes false, saved becomes
 * true and error becomes null. It then calls saver.stop() and hands a new StoryPublisher, together
 * with the scope, to x6.A_2.v. The publisher receives the pair and every held field except saver,
 * scope and loading, so it can reach error and saved after b returns.
 */
package app.screens;

import android.graphics.Bitmap;

import app.modul0.lib.store.LibraryStore;

import java.util.List;

public final class SaveBitmapAction implements l6.c_2 {
    public final MusicPlayer saver;
    public final C6.c_2 scope;
    public final Q.X_2 loading;
    public final Q.X_2 saved;
    public final Q.X_2 error;
    public final a0.s_2 bitmapList;
    public final l6.a_2 onSuccess;
    public final l6.a_2 onFailure;
    public final Bitmap bitmap;
    public final a0.v_2 pixelData;
    public final Q.X_2 resultState;
    public final Q.X_2 progressState;

    public SaveBitmapAction(
            MusicPlayer saver,
            C6.c_2 scope,
            Q.X_2 loading,
            Q.X_2 saved,
            Q.X_2 error,
            a0.s_2 bitmapList,
            l6.a_2 onSuccess,
            l6.a_2 onFailure,
            Bitmap bitmap,
            a0.v_2 pixelData,
            Q.X_2 resultState,
            Q.X_2 progressState) {
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.saver = saver;
        this.scope = scope;
        this.loading = loading;
        this.saved = saved;
        this.error = error;
        this.bitmapList = bitmapList;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.bitmap = bitmap;
        this.pixelData = pixelData;
        this.resultState = resultState;
        this.progressState = progressState;
    }

    @Override
    public final Object b(Object obj) {
        X5.j_2 pair = (X5.j_2) obj;
        List emptyList = StoryEditorUi.colors;
        Boolean falseValue = Boolean.FALSE;
        // The states are set before the publisher is created, so anything it reads from saved or
        // error at its start sees true and null.
        this.loading.setValue(falseValue);
        Boolean trueValue = Boolean.TRUE;
        this.saved.setValue(trueValue);
        this.error.setValue(null);
        this.saver.stop();
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        // The scope goes to x6.A_2.v itself rather than to the publisher, whose last constructor
        // argument is null.
        x6.A_2.v(this.scope, null, null,
                new StoryPublisher(
                        this.bitmapList,
                        pair,
                        this.onSuccess,
                        this.onFailure,
                        this.bitmap,
                        this.pixelData,
                        this.resultState,
                        this.progressState,
                        this.error,
                        this.saved,
                        null),
                3);
        return X5.z_2.a;
    }
}
