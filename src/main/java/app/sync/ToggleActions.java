/*
 * A single Function1 whose invoke runs one of many small lambda bodies, chosen by kind, each
 * reading the same boolean flag. The bodies cover several jobs: copying a ModuleInstance or
 * Library with one setting taken from flag, filtering media items, setting accessibility
 * semantics, mapping an integer to a signed third of itself, setting a graphics layer's alpha or
 * scale, and drawing circles, bands or dashed lines on a canvas. The caller must pass the argument
 * type that its kind expects, or the cast fails. kind 21 and any value outside 0 to 20 run the
 * dashed-line drawing in default.
 */
package app.sync;

import android.graphics.DashPathEffect;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.api.StringResources;

import app.modul0.lib.DownloadSettings;
import app.modul0.lib.Library;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.Preferences;

import app.screens.RankPage;
import app.screens.TonightRepo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleActions implements Function1 {
    // Selects which lambda body invoke runs.
    public final int kind;
    /**
     * The only input besides the argument; each branch uses it to choose between two values or
     * behaviours.
     */
    public final boolean flag;

    public ToggleActions(boolean z, int i) {
        this.kind = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        float f = 1.0f;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ModuleInstance moduleInstance = (ModuleInstance) obj;
                Intrinsics.checkNotNullParameter(moduleInstance, "it");
                // The copy clears unlisted to null when flag is true and keeps the current value
                // when it is false.
                return ModuleInstance.copy(moduleInstance, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, this.flag ? null : moduleInstance.unlisted, null, null, null, null, 66043903);
            case 1:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // Kinds 1 and 8 set the same role and mark the node selected according to flag.
                // Kinds 5, 7 and 9 only set selected.
                SemanticsPropertiesKt.setRole(semanticsScope, 3);
                SemanticsPropertiesKt.setSelected(semanticsScope, this.flag);
                return unit;
            case 2:
                Library library = (Library) obj;
                Intrinsics.checkNotNullParameter(library, "it");
                // Kind 2 passes flag as the first boolean of DownloadSettings.copy, and kind 3
                // passes it as the second. The other values come from the existing download
                // settings through the copy.
                return Library.copy$default(library, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, DownloadSettings.copy(library.downloadSettings, this.flag, false, 5), null, null, null, null, null, null, null, null, null, null, 536739839);
            case 3:
                Library library2 = (Library) obj;
                Intrinsics.checkNotNullParameter(library2, "it");
                return Library.copy$default(library2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, DownloadSettings.copy(library2.downloadSettings, false, this.flag, 3), null, null, null, null, null, null, null, null, null, null, 536739839);
            case 4:
                MediaItem mediaItem = (MediaItem) obj;
                Intrinsics.checkNotNullParameter(mediaItem, "it");
                // Used as a filter: with flag true every item passes, and otherwise items that
                // TonightRepo.isAdult reports are rejected.
                if (!this.flag) {
                    TonightRepo tonightRepo = TonightRepo.INSTANCE;
                    return Boolean.valueOf(!TonightRepo.isAdult(mediaItem));
                }
                return true;
            case 5:
                SemanticsPropertyReceiver semanticsScope2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                SemanticsPropertiesKt.setSelected(semanticsScope2, this.flag);
                return unit;
            case 6:
                SemanticsPropertyReceiver semanticsScope3 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope3, "$this$semantics");
                // With flag true the cover label offers to change the image; otherwise it offers
                // to choose one.
                SemanticsPropertiesKt.setContentDescription(semanticsScope3, this.flag ? "Couverture de la série : changer l'image" : "Couverture de la série : choisir une image");
                return unit;
            case 7:
                SemanticsPropertyReceiver semanticsScope4 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope4, "$this$semantics");
                SemanticsPropertiesKt.setSelected(semanticsScope4, this.flag);
                return unit;
            case 8:
                SemanticsPropertyReceiver semanticsScope5 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope5, "$this$semantics");
                SemanticsPropertiesKt.setRole(semanticsScope5, 3);
                SemanticsPropertiesKt.setSelected(semanticsScope5, this.flag);
                return unit;
            case 9:
                SemanticsPropertyReceiver semanticsScope6 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope6, "$this$semantics");
                SemanticsPropertiesKt.setSelected(semanticsScope6, this.flag);
                return unit;
            case 10:
                int intValue = (Integer) obj;
                boolean z = this.flag;
                // Returns a third of the value, with the sign set by flag; Java division truncates
                // toward zero. For example, 10 gives 3 with flag true and -3 with flag false.
                // Kinds 11 and 17 invert the sign rule, and kind 16 matches kind 10.
                return Integer.valueOf((!z ? -intValue : intValue) / 3);
            case 11:
                int intValue2 = (Integer) obj;
                boolean z2 = this.flag;
                return Integer.valueOf((!z2 ? intValue2 : -intValue2) / 3);
            case 12:
                SemanticsPropertyReceiver semanticsScope7 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope7, "$this$semantics");
                X5.o_2 strings = StringResources.strings;
                // flag picks the reduced accessibility key, and the text is looked up through
                // StringResources.getStringForAge.
                SemanticsPropertiesKt.setContentDescription(semanticsScope7, StringResources.getStringForAge(this.flag ? "entracte.a11y.reduced" : "entracte.a11y"));
                return unit;
            case 13:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The radius is half the shorter side minus 2, so a 100 by 60 canvas gets 28. The
                // filled circle appears only when flag is true; the dashed ring, 2.5 wide with
                // 5-on 5-off dashes, is always drawn at the same radius.
                float minSide = (Size.getMinDimension(drawScope.getSize()) / 2) - 2.0f;
                if (this.flag) {
                    DrawScope.drawCircle$default(drawScope, j0.v_2.c(0.1f, RankPage.colorPrimary), minSide, 0L, 0.0f, null, 124);
                }
                DrawScope.drawCircle$default(drawScope, j0.v_2.c(0.5f, RankPage.colorPrimary), minSide, 0L, 0.0f, new Stroke(2.5f, 0.0f, 0, 0, new AndroidPathEffect(new DashPathEffect(new float[]{5.0f, 5.0f}, 0.0f)), 14), 108);
                return unit;
            case 14:
                DrawScope drawScope2 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                // The line is px thick and centred vertically. For example, with height 40 and px
                // 10, lineTop is 20 - 5 = 15.
                float px = drawScope2.toPx(10);
                float lineTop = Size.getHeight(drawScope2.getSize()) / 2.0f;
                lineTop -= px / 2.0f;
                if (this.flag) {
                    // When flag is true, a wider band reaching 3 units above and below the line is
                    // drawn first, and the accent-coloured line is painted over it. Otherwise only
                    // a line of the band colour is drawn.
                    DrawScope.drawRect$default(drawScope2, j0.v_2.b, o6.a_2.a(0.0f, lineTop - drawScope2.toPx(3)), t3.f_2.F(Size.getWidth(drawScope2.getSize()), drawScope2.toPx(6) + px), 0.0f, null, 120);
                    long topLeft = o6.a_2.a(0.0f, lineTop);
                    long rectSize = t3.f_2.F(Size.getWidth(drawScope2.getSize()), px);
                    DrawScope.drawRect$default(drawScope2, RankPage.accentColor2, topLeft, rectSize, 0.0f, null, 120);
                } else {
                    DrawScope.drawRect$default(drawScope2, j0.v_2.b, o6.a_2.a(0.0f, lineTop), t3.f_2.F(Size.getWidth(drawScope2.getSize()), px), 0.0f, null, 120);
                }
                return unit;
            case 15:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                if (!this.flag) {
                    f = 0.55f;
                }
                // Alpha stays 1 when flag is true and drops to 0.55 otherwise.
                graphicsLayerScope.setAlpha(f);
                return unit;
            case 16:
                int intValue3 = (Integer) obj;
                boolean z3 = this.flag;
                return Integer.valueOf((!z3 ? -intValue3 : intValue3) / 3);
            case 17:
                int intValue4 = (Integer) obj;
                boolean z4 = this.flag;
                return Integer.valueOf((!z4 ? intValue4 : -intValue4) / 3);
            case 18:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                if (!this.flag) {
                    f = 0.94f;
                }
                // Both axes use the same factor: 1 when flag is true, 0.94 otherwise.
                graphicsLayerScope2.setScaleX(f);
                graphicsLayerScope2.setScaleY(f);
                return unit;
            case 19:
                Library library3 = (Library) obj;
                Intrinsics.checkNotNullParameter(library3, "it");
                boolean z5 = this.flag;
                // Kind 19 sets the fourth Preferences argument from flag, and kind 20 sets the
                // first. The other preference values come from the copy.
                return Library.copy$default(library3, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Preferences.copy$default(library3.preferences, false, null, null, Boolean.valueOf(z5), 15), null, null, null, null, null, null, null, null, null, 536608767);
            case 20:
                Library library4 = (Library) obj;
                Intrinsics.checkNotNullParameter(library4, "it");
                return Library.copy$default(library4, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Preferences.copy$default(library4.preferences, this.flag, null, null, null, 29), null, null, null, null, null, null, null, null, null, 536608767);
            default:
                DrawScope drawScope3 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope3, "$this$Canvas");
                // A true flag gives a thinner stroke: an offset of 2 instead of 5 and a width of
                // 1.5 instead of 3. The line is vertical at 74% of (width - px2); for example,
                // width 200 and px2 of 2 give x = 146.52. It runs from 10% of the height down to
                // height - px2 - 10% of the height, dashed 8 on and 6 off.
                float px2 = drawScope3.toPx(this.flag ? (float) 2 : 5);
                float lineX = (Size.getWidth(drawScope3.getSize()) - px2) * 0.74f;
                DrawScope.drawLine$default(drawScope3, RankPage.colorPrimary, o6.a_2.a(lineX, Size.getHeight(drawScope3.getSize()) * 0.1f), o6.a_2.a(lineX, (Size.getHeight(drawScope3.getSize()) - px2) - (Size.getHeight(drawScope3.getSize()) * 0.1f)), this.flag ? 1.5f : 3.0f, 0, new AndroidPathEffect(new DashPathEffect(new float[]{8.0f, 6.0f}, 0.0f)), 464);
                return unit;
        }
    }
}
