/*
 * Holds the arguments of one ShareRatingComposables.RatingDialog call, and f calls RatingDialog
 * again with the same arguments. It passes the composer it receives and the stored change flags
 * with bit 1 set, run through Q.d_2.d0.
 */
package app.mascot;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.screens.ShareRatingComposables;

/** sectO15: the restart of ShareRatingComposables.RatingDialog, with the same arguments. */
public final class MediaDialogRestart implements l6.e_2 {
    public final MediaItem item;
    public final Episode episode;
    public final int count;
    public final l6.a_2 onShared;
    public final l6.a_2 onClose;
    /**
     * The change flags of the call being replayed; f ORs 1 into them on each call and never
     * changes this field.
     */
    public final int changed;

    public MediaDialogRestart(MediaItem item, Episode episode, int count, l6.a_2 onShared, l6.a_2 onClose, int changed, int kind) {
        this.item = item;
        this.episode = episode;
        this.count = count;
        this.onShared = onShared;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The composer argument is cast to Q.p_2, so calling f with any other type throws
        // ClassCastException before the dialog is drawn.
        ShareRatingComposables.RatingDialog(this.item, this.episode, this.count, this.onShared, this.onClose, (Q.p_2) composer,
                Q.d_2.d0(this.changed | 1));
        return X5.z_2.a;
    }
}
