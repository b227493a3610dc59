package app.lazy;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.resources.SymbolVectors;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere, whose bodies are not in the first
// commit: each gives SymbolVectors.of(its key), the app's symbol table's vector or a plain dot where it has none.
public final class LazyColumnUi {

    public static ImageVector dangerous;

    public static ImageVector getArrowLeft() { return SymbolVectors.of("arrow.left"); }
    public static ImageVector getVideoBadgePlus() { return SymbolVectors.of("video.badge.plus"); }
    public static ImageVector getArrowUpArrowDown() { return SymbolVectors.of("arrow.up.arrow.down"); }
    public static ImageVector getBuildingColumns() { return SymbolVectors.of("building.columns"); }
    public static ImageVector getDocBadgePlus() { return SymbolVectors.of("doc.badge.plus"); }
    public static ImageVector getPaperplane() { return SymbolVectors.of("paperplane"); }
    public static ImageVector getPhotoOnRectangle() { return SymbolVectors.of("photo.on.rectangle"); }
    public static ImageVector getSquareAndArrowDown() { return SymbolVectors.of("square.and.arrow.down"); }
    public static ImageVector getGearshapeFill() { return SymbolVectors.of("gearshape.fill"); }
    public static ImageVector getSunMaxFill() { return SymbolVectors.of("sun.max.fill"); }
    public static ImageVector getStar() { return SymbolVectors.of("star"); }
    public static ImageVector getBubbleLeftFill() { return SymbolVectors.of("bubble.left.fill"); }

    private LazyColumnUi() {}
}
