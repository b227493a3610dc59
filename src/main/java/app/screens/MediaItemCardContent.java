/*
 * Holds a featured card's values and, when Compose invokes it as a BoxWithConstraints content,
 * draws HeroCard.HeroCardBody with them in that scope, unless the composer may skip the group.
 */
package app.screens;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import app.modul0.lib.MediaItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** HomeScreenKt.MediaItemCard's BoxWithConstraints content: the featured card's body (HeroCard.HeroCardBody). */
public final class MediaItemCardContent implements Function3 {
    /**
     * Every field is passed unchanged to HeroCardBody on each invocation that is not skipped.
     */
    public final boolean wide;
    public final float maxHeight;
    public final Function3 image;
    public final Function2 label;
    public final MediaItem item;
    public final List genres;
    public final Function3 buttons;

    public MediaItemCardContent(boolean wide, float maxHeight, Function3 image, Function2 label, MediaItem item, List genres,
            Function3 buttons) {
        this.wide = wide;
        this.maxHeight = maxHeight;
        this.image = image;
        this.label = label;
        this.item = item;
        this.genres = genres;
        this.buttons = buttons;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skipping needs both: bit 0x10 set and bit 0x01 clear in the changed flags (e.g. 16), and
        // a composer that reports it may skip.
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The scope argument must be the BoxWithConstraintsScope that Compose passes in, or this
        // cast fails.
        HeroCard.HeroCardBody((BoxWithConstraintsScope) scope, this.wide, this.maxHeight, this.image, this.label, this.item,
                this.genres, this.buttons, composer, 0);
        return Unit.INSTANCE;
    }
}
