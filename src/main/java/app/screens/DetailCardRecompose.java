/*
 * Stores every argument of ComposeSections.DetailCard, including two changed masks and a defaults
 * mask, so the card can be composed again with the same values. When invoked it forwards them,
 * unchanged apart from the two flag adjustments, together with the composer it receives.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailCardRecompose implements Function2 {

    public final CartridgeLook look;

    public final String title;

    public final c0.o_2 modifier;

    public final float size;

    public final DetailIcon icon;

    public final boolean enabled;

    public final Function0 onClick;

    public final Function0 onLongClick;

    public final boolean selected;

    public final l6.f_2 content;

    public final boolean showActions;

    public final int changed;

    public final int changed1;

    public final int defaults;

    /**
     * The arguments map to the fields in the same order. The three trailing ints are the first
     * changed mask, the second changed mask and the defaults mask.
     */
    public DetailCardRecompose(CartridgeLook cartridgeLook, String str, c0.o_2 modifier, float f7, DetailIcon detailIcon, boolean z6, Function0 function0, Function0 function02, boolean z7, l6.f_2 content, boolean z8, int i7, int i8, int i9) {
        this.look = cartridgeLook;
        this.title = str;
        this.modifier = modifier;
        this.size = f7;
        this.icon = detailIcon;
        this.enabled = z6;
        this.onClick = function0;
        this.onLongClick = function02;
        this.selected = z7;
        this.content = content;
        this.showActions = z8;
        this.changed = i7;
        this.changed1 = i8;
        this.defaults = i9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets bit 0 set before going through Q.d_2.d0. The second mask goes
        // through unchanged, and defaults is passed as it is. The boxed second argument is
        // ignored.
        int iUpdateChangedFlags = Q.d_2.d0(this.changed | 1);
        int iUpdateChangedFlags2 = Q.d_2.d0(this.changed1);
        ComposeSections.DetailCard(this.look, this.title, this.modifier, this.size, this.icon, this.enabled, this.onClick, this.onLongClick, this.selected, this.content, this.showActions, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.defaults);
        return Unit.INSTANCE;
    }
}
