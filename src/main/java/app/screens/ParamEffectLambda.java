/*
 * A two-argument composable callback that calls a composable again with the captured
 * CatalogSource, onChange and change flags. Variant 0 calls VideoUploadScreens.ChannelSection; any
 * other variant calls ModuleScreens.FilePickerRow. The Integer argument is unboxed but otherwise
 * unused.
 */
package app.screens;

import app.catalog.CatalogSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamEffectLambda implements Function2 {
    public final int variant;
    public final CatalogSource source;
    public final Function1 onChange;
    public final int changed;

    public ParamEffectLambda(CatalogSource source, Function1 onChange, int changed, int variant) {
        this.variant = variant;
        this.source = source;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0: {
                // The captured flags with bit 0 set go through Q.d_2.d0 before being passed as the
                // flags argument; both branches do this the same way.
                int flags = Q.d_2.d0(this.changed | 1);
                VideoUploadScreens.ChannelSection(this.source, this.onChange, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = Q.d_2.d0(this.changed | 1);
                ModuleScreens.FilePickerRow(this.source, this.onChange, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
