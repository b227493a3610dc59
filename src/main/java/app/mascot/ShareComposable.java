/*
 * Stores the arguments of one of three composables in shared slots and, on each call of f, casts
 * them back by kind and replays them with the composer. Which slot a value sits in depends on
 * which constructor filled it.
 */
package app.mascot;

import app.screens.CampaignsScreenKt;
import app.screens.PickerSheetKt;

import app.modul0.lib.MediaItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Recomposition callback that re-invokes one of three composables, selected by kind. */
public final class ShareComposable implements l6.e_2 {
    /**
     * kind is 0 for the chip row, 1 for the picker sheet and 2 for the support sheet; the default
     * case of f handles 2.
     */
    public final int kind;
    public final String name;
    /**
     * Typed Serializable so it can hold the String source of kinds 1 and 2 or the ArrayList of
     * kind 0.
     */
    public final Serializable source;
    /**
     * first to fourth are untyped slots. Each case of f casts them to the types its constructor
     * stored, so a mismatch would throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final X5.e_2 handler;
    /**
     * In kinds 0 and 2, flags feeds the changed value and mask is passed last. In kind 1, flags is
     * the episode index and mask feeds the changed value.
     */
    public final int flags;
    public final int mask;

    public ShareComposable(String name, String source, String title, String description, MediaItem mediaSource, X5.j_2 supportTarget, l6.a_2 onDismiss, int initialCount, int flags) {
        this.kind = 2;
        this.name = name;
        this.source = source;
        this.first = title;
        this.second = description;
        this.third = mediaSource;
        this.fourth = supportTarget;
        this.handler = onDismiss;
        this.flags = initialCount;
        this.mask = flags;
    }

    public ShareComposable(String name, String source, List title, int episodeIndex, l6.a_2 onDismiss, l6.c_2 onAction, l6.c_2 onAlreadyConnected, l6.c_2 onOpenRelay, int flags) {
        this.kind = 1;
        this.name = name;
        this.source = source;
        this.first = title;
        this.flags = episodeIndex;
        this.second = onDismiss;
        this.handler = onAction;
        this.third = onAlreadyConnected;
        this.fourth = onOpenRelay;
        this.mask = flags;
    }

    /**
     * Here items go to source and title to name, the reverse of the name and source order used by
     * the other constructors.
     */
    public ShareComposable(ArrayList items, String title, c0.o_2 modifier, w.Z_2 horizontalArrangement, l6.e_2 onAction, l6.e_2 onDismiss, l6.c_2 optionsContent, int initialCount, int flags) {
        this.kind = 0;
        this.source = items;
        this.name = title;
        this.first = modifier;
        this.second = horizontalArrangement;
        this.third = onAction;
        this.fourth = onDismiss;
        this.handler = optionsContent;
        this.flags = initialCount;
        this.mask = flags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // The changed value is flags with its lowest bit set, run through Q.d_2.d0; the
                // incoming changed argument is only cast.
                int renderState = Q.d_2.d0(this.flags | 1);
                MascotShareHelpers.showChipRow(
                        (ArrayList) this.source,
                        this.name,
                        (c0.o_2) this.first,
                        (w.Z_2) this.second,
                        (l6.e_2) this.third,
                        (l6.e_2) this.fourth,
                        (l6.c_2) this.handler,
                        composer,
                        renderState,
                        this.mask
                );
                return X5.z_2.a;
            case 1:
                Q.p_2 composer2 = (Q.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // Uses mask, not flags, because flags carries the episode index in this kind.
                int shouldSkipRender = Q.d_2.d0(this.mask | 1);
                PickerSheetKt.pickerSheet(
                        this.name,
                        (String) this.source,
                        (java.util.List) this.first,
                        this.flags,
                        (l6.a_2) this.second,
                        (l6.c_2) this.handler,
                        (l6.c_2) this.third,
                        (l6.c_2) this.fourth,
                        composer2,
                        shouldSkipRender
                );
                return X5.z_2.a;
            default:
                Q.p_2 composer3 = (Q.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int shouldSkipRender2 = Q.d_2.d0(this.flags | 1);
                CampaignsScreenKt.showSupportSheet(
                        this.name,
                        (String) this.source,
                        (String) this.first,
                        (String) this.second,
                        (MediaItem) this.third,
                        (X5.j_2) this.fourth,
                        (l6.a_2) this.handler,
                        composer3,
                        shouldSkipRender2,
                        this.mask
                );
                return X5.z_2.a;
        }
    }
}
