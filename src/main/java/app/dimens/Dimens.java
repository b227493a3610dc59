package app.dimens;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.mascot.MascotShareHelpers;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere. Those getters' bodies are not in
// the first commit: each gives the vector the app's symbol table (MascotShareHelpers.symbolVector) has for its key.
public final class Dimens {

    public static ImageVector pushPinFilled;

    public static ImageVector getExclamationmarkTriangle() { return MascotShareHelpers.symbolVector("exclamationmark.triangle"); }
    public static ImageVector getHandTap() { return MascotShareHelpers.symbolVector("hand.tap"); }
    public static ImageVector getSquareGrid3x3Fill() { return MascotShareHelpers.symbolVector("square.grid.3x3.fill"); }
    public static ImageVector getBookmarkFill() { return MascotShareHelpers.symbolVector("bookmark.fill"); }
    public static ImageVector getArrowDownToLine() { return MascotShareHelpers.symbolVector("arrow.down.to.line"); }
    public static ImageVector getChevronLeft() { return MascotShareHelpers.symbolVector("chevron.left"); }
    public static ImageVector getHeart() { return MascotShareHelpers.symbolVector("heart"); }
    public static ImageVector getLockFill() { return MascotShareHelpers.symbolVector("lock.fill"); }
    public static ImageVector getPauseFill() { return MascotShareHelpers.symbolVector("pause.fill"); }
    public static ImageVector getPlayRectangleFill() { return MascotShareHelpers.symbolVector("play.rectangle.fill"); }

    private Dimens() {}
}
