package app.lazy;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.resources.SymbolVectors;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere, whose bodies are not in the first
// commit: each gives SymbolVectors.of(its key), the app's symbol table's vector or a plain dot where it has none.
public final class ListUi {

    public static ImageVector getTextformat() { return SymbolVectors.of("textformat"); }
    public static ImageVector getArrowUp() { return SymbolVectors.of("arrow.up"); }
    public static ImageVector getBookmark() { return SymbolVectors.of("bookmark"); }
    public static ImageVector getArrowshapeTurnUpRightFill() { return SymbolVectors.of("arrowshape.turn.up.right.fill"); }
    public static ImageVector getBellFill() { return SymbolVectors.of("bell.fill"); }
    public static ImageVector getCheckmarkSquareFill() { return SymbolVectors.of("checkmark.square.fill"); }
    public static ImageVector getCurlybracesSquareFill() { return SymbolVectors.of("curlybraces.square.fill"); }
    public static ImageVector getFilmStack() { return SymbolVectors.of("film.stack"); }
    public static ImageVector getFlag() { return SymbolVectors.of("flag"); }
    public static ImageVector getPipEnter() { return SymbolVectors.of("pip.enter"); }
    public static ImageVector getTheatermasks() { return SymbolVectors.of("theatermasks"); }
    public static ImageVector getLink() { return SymbolVectors.of("link"); }

    private ListUi() {}
}
