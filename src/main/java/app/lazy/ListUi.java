package app.lazy;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.mascot.MascotShareHelpers;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere. Those getters' bodies are not in
// the first commit: each gives the vector the app's symbol table (MascotShareHelpers.symbolVector) has for its key.
public final class ListUi {

    public static ImageVector getTextformat() { return MascotShareHelpers.symbolVector("textformat"); }
    public static ImageVector getArrowUp() { return MascotShareHelpers.symbolVector("arrow.up"); }
    public static ImageVector getBookmark() { return MascotShareHelpers.symbolVector("bookmark"); }
    public static ImageVector getArrowshapeTurnUpRightFill() { return MascotShareHelpers.symbolVector("arrowshape.turn.up.right.fill"); }
    public static ImageVector getBellFill() { return MascotShareHelpers.symbolVector("bell.fill"); }
    public static ImageVector getCheckmarkSquareFill() { return MascotShareHelpers.symbolVector("checkmark.square.fill"); }
    public static ImageVector getCurlybracesSquareFill() { return MascotShareHelpers.symbolVector("curlybraces.square.fill"); }
    public static ImageVector getFilmStack() { return MascotShareHelpers.symbolVector("film.stack"); }
    public static ImageVector getFlag() { return MascotShareHelpers.symbolVector("flag"); }
    public static ImageVector getPipEnter() { return MascotShareHelpers.symbolVector("pip.enter"); }
    public static ImageVector getTheatermasks() { return MascotShareHelpers.symbolVector("theatermasks"); }
    public static ImageVector getLink() { return MascotShareHelpers.symbolVector("link"); }

    private ListUi() {}
}
