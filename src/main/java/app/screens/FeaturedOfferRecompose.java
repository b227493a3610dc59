/*
 * Stores the arguments of AtelierCoachHelper.renderFeaturedOffer so the offer row can be composed
 * again. Those arguments are the entry, the highlighted flag, the index, three callbacks and a
 * changed mask. Both kinds make the same call, so the kind does not change the output.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeaturedOfferRecompose implements Function2 {

    public final int kind;

    public final AtelierEntry entry;

    public final boolean highlighted;

    public final int index;

    public final Function0 onClick;

    public final Function0 onLongClick;

    public final Function0 onDismiss;

    public final int changed;

    /**
     * The changed mask is the second-to-last argument and the kind is the last one.
     */
    public FeaturedOfferRecompose(AtelierEntry atelierEntry, boolean z6, int i7, Function0 function0, Function0 function02, Function0 function03, int i8, int i9) {
        this.kind = i9;
        this.entry = atelierEntry;
        this.highlighted = z6;
        this.index = i7;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onDismiss = function03;
        this.changed = i8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags come from the stored mask with bit 0 set, run through Q.d_2.d0. The
                // boxed argument passed to invoke is ignored.
                int iUpdateChangedFlags = Q.d_2.d0(this.changed | 1);
                AtelierCoachHelper.renderFeaturedOffer(this.entry, this.highlighted, this.index, this.onClick, this.onLongClick, this.onDismiss, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 makes the same call as kind 0.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = Q.d_2.d0(this.changed | 1);
                AtelierCoachHelper.renderFeaturedOffer(this.entry, this.highlighted, this.index, this.onClick, this.onLongClick, this.onDismiss, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
