/*
 * Calls one of two composable functions again with the arguments captured at construction, as a
 * callback taking a composer and a change value. The constructor used sets kind. The first stores
 * a mascot card's look, renderer, index, state, click handler and modifier; the second stores a
 * media gallery's item, blocks, fields, index, picker and change handler. The shared Object fields
 * are cast back for each kind, so the type each field holds depends on which constructor ran.
 */
package app.screens;

import app.modul0.lib.MediaItem;
import app.mascot.MascotLook;
import app.mascot.MascotRenderer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSlot implements Function2 {
    public final int kind;
    /**
     * Holds the MascotLook for kind 0 and the MediaItem for kind 1; the other Object fields are
     * reused in the same way.
     */
    public final Object getLogger;
    public final Object arg_blocks;
    public final int arg_block;
    public final Object arg_fields;
    public final Object argMaxPick;
    public final Object $onLoadingChange;
    public final int changedFlags;

    public ContentSlot(MascotLook look, MascotRenderer renderer, int index, MascotState mascotState, Function0 onClick, c0.o_2 modifier, int changed) {
        kind = 0;
        this.getLogger = look;
        this.arg_blocks = renderer;
        this.arg_block = index;
        this.arg_fields = mascotState;
        argMaxPick = onClick;
        $onLoadingChange = modifier;
        this.changedFlags = changed;
    }

    public ContentSlot(MediaItem item, ArrayList blocks, List fields, int index, a0.v_2 picker, Function1 onChange, int changed) {
        kind = 1;
        this.getLogger = item;
        this.arg_blocks = blocks;
        this.arg_fields = fields;
        this.arg_block = index;
        argMaxPick = picker;
        $onLoadingChange = onChange;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    ((Integer) changedArg).intValue();
                    // Bit 0 of the stored flags is set before d0 in both kinds; the change value
                    // passed to invoke plays no part in this.
                    int flags = Q.d_2.d0(changedFlags | 1);
                    MascotScreens.MascotCard((MascotLook) this.getLogger, (MascotRenderer) this.arg_blocks, arg_block, (MascotState) this.arg_fields, (Function0) argMaxPick, (c0.o_2) $onLoadingChange, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = Q.d_2.d0(changedFlags | 1);
                    MediaItem item = (MediaItem) this.getLogger;
                    ArrayList blocks = (ArrayList) this.arg_blocks;
                    List fields = (List) this.arg_fields;
                    a0.v_2 picker = (a0.v_2) argMaxPick;
                    Function1 onChange = (Function1) $onLoadingChange;
                    ComposeSections.MediaGallery(item, blocks, fields, arg_block, picker, onChange, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
