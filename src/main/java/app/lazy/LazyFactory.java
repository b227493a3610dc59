package app.lazy;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.resources.SymbolVectors;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere, whose bodies are not in the first
// commit: each gives SymbolVectors.of(its key), the app's symbol table's vector or a plain dot where it has none.
public final class LazyFactory {

    public static ImageVector getPhotoBadgePlus() { return SymbolVectors.of("photo.badge.plus"); }
    public static ImageVector getArrowshapeTurnUpRight() { return SymbolVectors.of("arrowshape.turn.up.right"); }
    public static ImageVector getAppleLogo() { return SymbolVectors.of("apple.logo"); }
    public static ImageVector getGraduationcapFill() { return SymbolVectors.of("graduationcap.fill"); }
    public static ImageVector getChevronDown() { return SymbolVectors.of("chevron.down"); }
    public static ImageVector getChevronUpChevronDown() { return SymbolVectors.of("chevron.up.chevron.down"); }
    public static ImageVector getFigure2AndChildHoldinghands() { return SymbolVectors.of("figure.2.and.child.holdinghands"); }
    public static ImageVector getFilm() { return SymbolVectors.of("film"); }
    public static ImageVector getScissors() { return SymbolVectors.of("scissors"); }
    public static ImageVector getStopCircle() { return SymbolVectors.of("stop.circle"); }
    public static ImageVector getXmarkCircleFill() { return SymbolVectors.of("xmark.circle.fill"); }

    private LazyFactory() {}
}
