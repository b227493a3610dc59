/*
 * Composable content callbacks shared through static instances. Each instance's index picks one
 * branch of invoke, which receives a scope or value, the composer and the changed-bit mask.
 * Indices 0 and 2 through 5 only honor the skip check and emit nothing. Index 1 shows an image
 * from a bitmap or a URL, and index 6 fills its box with a solid color. Indices 7 through 9 and
 * the default each render a BrutalButtons icon button in the color passed in.
 */
package app.mascot;

import android.graphics.Bitmap;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import containers.BoxContainerScope;
import containers.Boxes;
import containers.RowContainerScope;
import graphics.BitmapImage;
import graphics.ColorUtils;
import graphics.ColorValue;
import images.ImageSource;
import imaging.Images;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.ContentScaling;
import layout.Scalings;
import modifier.ModifierCompanion;
import remote.AsyncImages;
import runtime.UiComposer;

public final class ScreenContentLambda3 implements Function3 {
    public static final ScreenContentLambda3 containerContent = new ScreenContentLambda3(0);
    public static final ScreenContentLambda3 emptyImageContent = new ScreenContentLambda3(6);
    public static final ScreenContentLambda3 imageBoxContent = new ScreenContentLambda3(3);
    public static final ScreenContentLambda3 imageContent = new ScreenContentLambda3(1);
    public static final ScreenContentLambda3 imageSlotContent = new ScreenContentLambda3(4);
    public static final ScreenContentLambda3 loadingContent = new ScreenContentLambda3(5);
    public static final ScreenContentLambda3 qrButton = new ScreenContentLambda3(8);
    public static final ScreenContentLambda3 remoteImageContent = new ScreenContentLambda3(2);
    public static final ScreenContentLambda3 storyButton = new ScreenContentLambda3(7);
    public static final ScreenContentLambda3 downloadButton = new ScreenContentLambda3(9);
    public static final ScreenContentLambda3 optionsButton = new ScreenContentLambda3(10);
    /**
     * Fixed per instance; any value outside 0..9 reaches the options-button branch.
     */
    public final int index;

    public ScreenContentLambda3(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0: {
                BoxContainerScope boxScope = (BoxContainerScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "<this>");
                // Skips only when bit 0 is clear, bit 4 is set and the composer is skipping. For
                // example, changed 16 gives 16 & 17 = 16 and may skip, while 17 never does. Either
                // way, nothing else is emitted.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ImageSource source = (ImageSource) obj;
                UiComposer composer = (UiComposer) obj2;
                ((Number) obj3).intValue();
                Bitmap bitmap;
                // A null source leads to a null bitmap and then to the empty group below.
                if (source != null) {
                    bitmap = source.bitmap;
                } else {
                    bitmap = null;
                }
                ContentScaling scale = Scalings.imageScale;
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                if (bitmap != null) {
                    // Each of the three outcomes opens its own replace group with a distinct key,
                    // so the composer tracks the bitmap, URL and nothing cases under separate
                    // keys.
                    composer.startReplaceGroup(-1551042784);
                    Images.draw(new BitmapImage(bitmap), null, SizeKt.fillMaxSize(modifier, 1.0F), scale, null, composer, 25008, 232);
                    composer.endGroup(false);
                } else if ((source != null ? source.url : null) != null) {
                    composer.startReplaceGroup(-1550877275);
                    AsyncImages.show(source.url, null, SizeKt.fillMaxSize(modifier, 1.0F), scale, null, composer, 1573296, 4024);
                    composer.endGroup(false);
                } else {
                    // An empty group is still opened and closed, so this outcome also leaves a
                    // keyed group in the composer.
                    composer.startReplaceGroup(-1550752345);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BoxContainerScope boxScope = (BoxContainerScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$RemoteImage");
                // The same skip check as index 0; no content follows either way.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowContainerScope rowScope = (RowContainerScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "<this>");
                if ((changed & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowContainerScope rowScope = (RowContainerScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "<this>");
                if ((changed & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowContainerScope rowScope = (RowContainerScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "<this>");
                if ((changed & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                BoxContainerScope boxScope = (BoxContainerScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$RemoteImage");
                // The same skip check; otherwise a box filling all available space is painted with
                // a fixed ARGB color over a rectangle shape.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Boxes.box(BackgroundKt.background(SizeKt.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F), ColorUtils.fromArgb(4281545523L), ColorUtils.rectangleShape), composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // The argument is a ColorValue whose packed long is unwrapped for the change check
                // and for the button.
                long color = ((ColorValue) obj).value;
                UiComposer composer5 = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                // When bits 1 and 2 are both clear, the caller has not said whether the color
                // changed, so the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
                if ((changed & 6) == 0) {
                    changed |= composer5.changed(color) ? 4 : 2;
                }
                // Skips only when bits 1 and 4 are set and bit 0 is clear. For example, 16 with an
                // unchanged color becomes 18 and may skip, while a changed color gives 20, and 20
                // & 19 = 16, so the button is drawn.
                if ((changed & 19) == 18 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Shifting by 9 and masking with 0x1c00 moves the color's bits 1 to 3 into
                    // bits 10 to 12 of the mask passed on; for example, 18 gives 1024, which is
                    // then combined with the constant bits.
                    BrutalButtons.iconButton("story", null, null, color, false, false, 0L, 28, composer5, changed << 9 & 0x1c00 | 0xc00036, 116);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                long color = ((ColorValue) obj).value;
                UiComposer composer6 = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer6.changed(color) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // The same flow as the story button, with the qr icon name.
                    BrutalButtons.iconButton("qr", null, null, color, false, false, 0L, 28, composer6, changed << 9 & 0x1c00 | 0xc00036, 116);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                long color = ((ColorValue) obj).value;
                UiComposer composer7 = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer7.changed(color) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // The same flow as the story button, with the telecharger icon name.
                    BrutalButtons.iconButton("telecharger", null, null, color, false, false, 0L, 28, composer7, changed << 9 & 0x1c00 | 0xc00036, 116);
                }
                return Unit.INSTANCE;
            }
            default: {
                long color = ((ColorValue) obj).value;
                UiComposer composer8 = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer8.changed(color) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // The same flow as the story button, with the options icon name; it serves
                    // index 10 and any other unmatched index.
                    BrutalButtons.iconButton("options", null, null, color, false, false, 0L, 28, composer8, changed << 9 & 0x1c00 | 0xc00036, 116);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
