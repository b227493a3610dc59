/*
 * Holds the saved fields of one ActionBar.savePlayback call between resumptions.
 */
package app.screens;

import app.modul0.lib.Clip;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;

public final class PlaybackSaveCoroutine extends d6.c_2 {
    public int label;
    public Q.X_2 playing;
    public Q.X_2 state;
    public Q.c0_2 cursor;
    public Episode episode;
    public MediaItem item;
    public LibraryStore store;
    public double position;
    public Q.X_2 ready;
    public Clip clip;
    public int progress;
    public int total;
    public Object result;

    public PlaybackSaveCoroutine(b6.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of label. It then calls savePlayback again
        // with null for every other argument and this object last.
        this.label |= Integer.MIN_VALUE;
        return ActionBar.savePlayback(null, null, null, null, null, null, null, 0, null, this);
    }
}
