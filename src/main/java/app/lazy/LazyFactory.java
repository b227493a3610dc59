package app.lazy;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.mascot.MascotShareHelpers;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere. Those getters' bodies are not in
// the first commit: each gives the vector the app's symbol table (MascotShareHelpers.symbolVector) has for its key.
public final class LazyFactory {

    public static ImageVector getPhotoBadgePlus() { return MascotShareHelpers.symbolVector("photo.badge.plus"); }
    public static ImageVector getArrowshapeTurnUpRight() { return MascotShareHelpers.symbolVector("arrowshape.turn.up.right"); }
    public static ImageVector getAppleLogo() { return MascotShareHelpers.symbolVector("apple.logo"); }
    public static ImageVector getGraduationcapFill() { return MascotShareHelpers.symbolVector("graduationcap.fill"); }
    public static ImageVector getChevronDown() { return MascotShareHelpers.symbolVector("chevron.down"); }
    public static ImageVector getChevronUpChevronDown() { return MascotShareHelpers.symbolVector("chevron.up.chevron.down"); }
    public static ImageVector getFigure2AndChildHoldinghands() { return MascotShareHelpers.symbolVector("figure.2.and.child.holdinghands"); }
    public static ImageVector getFilm() { return MascotShareHelpers.symbolVector("film"); }
    public static ImageVector getScissors() { return MascotShareHelpers.symbolVector("scissors"); }
    public static ImageVector getStopCircle() { return MascotShareHelpers.symbolVector("stop.circle"); }
    public static ImageVector getXmarkCircleFill() { return MascotShareHelpers.symbolVector("xmark.circle.fill"); }

    private LazyFactory() {}
}
