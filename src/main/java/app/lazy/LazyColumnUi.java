package app.lazy;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.mascot.MascotShareHelpers;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere. Those getters' bodies are not in
// the first commit: each gives the vector the app's symbol table (MascotShareHelpers.symbolVector) has for its key.
public final class LazyColumnUi {

    public static ImageVector dangerous;

    public static ImageVector getArrowLeft() { return MascotShareHelpers.symbolVector("arrow.left"); }
    public static ImageVector getVideoBadgePlus() { return MascotShareHelpers.symbolVector("video.badge.plus"); }
    public static ImageVector getArrowUpArrowDown() { return MascotShareHelpers.symbolVector("arrow.up.arrow.down"); }
    public static ImageVector getBuildingColumns() { return MascotShareHelpers.symbolVector("building.columns"); }
    public static ImageVector getDocBadgePlus() { return MascotShareHelpers.symbolVector("doc.badge.plus"); }
    public static ImageVector getPaperplane() { return MascotShareHelpers.symbolVector("paperplane"); }
    public static ImageVector getPhotoOnRectangle() { return MascotShareHelpers.symbolVector("photo.on.rectangle"); }
    public static ImageVector getSquareAndArrowDown() { return MascotShareHelpers.symbolVector("square.and.arrow.down"); }
    public static ImageVector getGearshapeFill() { return MascotShareHelpers.symbolVector("gearshape.fill"); }
    public static ImageVector getSunMaxFill() { return MascotShareHelpers.symbolVector("sun.max.fill"); }
    public static ImageVector getStar() { return MascotShareHelpers.symbolVector("star"); }
    public static ImageVector getBubbleLeftFill() { return MascotShareHelpers.symbolVector("bubble.left.fill"); }

    private LazyColumnUi() {}
}
