package app.dimens;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.resources.SymbolVectors;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere, whose bodies are not in the first
// commit: each gives SymbolVectors.of(its key), the app's symbol table's vector or a plain dot where it has none.
public final class Dimens {

    public static ImageVector pushPinFilled;

    public static ImageVector getExclamationmarkTriangle() { return SymbolVectors.of("exclamationmark.triangle"); }
    public static ImageVector getHandTap() { return SymbolVectors.of("hand.tap"); }
    public static ImageVector getSquareGrid3x3Fill() { return SymbolVectors.of("square.grid.3x3.fill"); }
    public static ImageVector getBookmarkFill() { return SymbolVectors.of("bookmark.fill"); }
    public static ImageVector getArrowDownToLine() { return SymbolVectors.of("arrow.down.to.line"); }
    public static ImageVector getChevronLeft() { return SymbolVectors.of("chevron.left"); }
    public static ImageVector getHeart() { return SymbolVectors.of("heart"); }
    public static ImageVector getLockFill() { return SymbolVectors.of("lock.fill"); }
    public static ImageVector getPauseFill() { return SymbolVectors.of("pause.fill"); }
    public static ImageVector getPlayRectangleFill() { return SymbolVectors.of("play.rectangle.fill"); }

    private Dimens() {}
}
