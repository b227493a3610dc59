/*
 * Holds the nine arguments of a ReportSheetKt.d call and replays that call when used as a
 * two-argument function. invoke takes a Composer as its first argument, sets bit 0 of the stored
 * flags and passes them through Q.d_2.updateChangedFlags, then forwards every captured value and
 * returns Unit.
 */
package app.mascot;

import java.util.List;

import Q.Composer;

import X5.Unit;

import l6.Function0;
import l6.Function2;

/**
 * Recomposition callback that re-invokes the report movie dialog with the
 * captured arguments.
 */
public final class ComposeRetryAction implements Function2 {

    public final String title;
    public final List items;
    public final String subtitle;
    public final boolean enabled;
    public final List tags;
    public final l6.f_2 onRetry;
    public final Function0 onDismiss;
    public final int flags;
    public final int index;

    public ComposeRetryAction(String title, List items, String subtitle, boolean enabled, List tags, l6.f_2 onRetry, Function0 onDismiss, int flags, int index) {
        this.title = title;
        this.items = items;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.tags = tags;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object items, Object subtitle) {
        // The second argument is only cast to Integer and otherwise ignored, so any non-Integer
        // value there throws ClassCastException before the call is made.
        Composer loginEmail = (Composer)items;
        ((Integer)subtitle).intValue();
        // Setting bit 0 turns stored flags 6 into 7 and leaves 7 as 7.
        int tags = this.flags | 1;
        tags = Q.d_2.updateChangedFlags(tags);
        // The arguments go in constructor order, with the Composer and the updated flags placed
        // between onDismiss and index.
        ReportSheetKt.d(this.title, this.items, this.subtitle, this.enabled, this.tags, this.onRetry, this.onDismiss, loginEmail, tags, this.index);
        return Unit.INSTANCE;
    }
}
