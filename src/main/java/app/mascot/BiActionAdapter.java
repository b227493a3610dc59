/*
 * Wraps one of several composable calls as a two-argument function. It takes the Composer and an
 * integer, unboxes and ignores the integer, and calls the chosen composable again with the stored
 * text and flags. Kinds 0 to 2 call CollectionScreen.MascotHost, kind 3 calls InviteJoinSection,
 * kind 4 calls TranslatableText and any other kind calls NotificationsScreen; each returns Unit.
 */
package app.mascot;

import app.screens.ComposeSections;
import app.screens.NotificationsKt;

import core.Unit;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;

public final class BiActionAdapter implements Function2 {

    public final int kind;

    public final int changedFlags;

    public final int extraFlags;

    public final String text;

    /**
     * The kind is the third argument, after the two flag values, and the text comes last.
     */
    public BiActionAdapter(int i, int i2, int i3, String str) {
        this.kind = i3;
        this.text = str;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every branch except kind 4 sets the low bit of changedFlags and passes it
                // through updateChangedFlags in the same way.
                CollectionScreen.MascotHost(ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.extraFlags, composer, this.text);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CollectionScreen.MascotHost(ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.extraFlags, composer2, this.text);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                CollectionScreen.MascotHost(ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.extraFlags, composer3, this.text);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                app.screens.InviteJoinSectionKt.InviteJoinSection(this.text, composer4, ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the flag roles are swapped: changedFlags is passed unchanged as the first
                // argument, and extraFlags is the value that gets its low bit set.
                ComposeSections.TranslatableText(this.changedFlags, ComposeUtils.updateChangedFlags(this.extraFlags | 1), composer5, this.text);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                NotificationsKt.NotificationsScreen(ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.extraFlags, composer6, this.text);
                return Unit.INSTANCE;
        }
    }
}
