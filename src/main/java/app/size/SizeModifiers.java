package app.size;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.resources.SymbolVectors;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere, whose bodies are not in the first
// commit: each gives SymbolVectors.of(its key), the app's symbol table's vector or a plain dot where it has none.
public final class SizeModifiers {

    public static ImageVector pushPinOutlined;
    public static ImageVector unarchive;

    public static ImageVector getClock() { return SymbolVectors.of("clock"); }
    public static ImageVector getArrowTriangle2Circlepath() { return SymbolVectors.of("arrow.triangle.2.circlepath"); }
    public static ImageVector getPersonFillQuestionmark() { return SymbolVectors.of("person.fill.questionmark"); }
    public static ImageVector getTicketFill() { return SymbolVectors.of("ticket.fill"); }
    public static ImageVector getMinusMagnifyingglass() { return SymbolVectors.of("minus.magnifyingglass"); }
    public static ImageVector getPlus() { return SymbolVectors.of("plus"); }
    public static ImageVector getPuzzlepieceExtension() { return SymbolVectors.of("puzzlepiece.extension"); }
    public static ImageVector getSquareAndArrowUp() { return SymbolVectors.of("square.and.arrow.up"); }
    public static ImageVector getStarFill() { return SymbolVectors.of("star.fill"); }
    public static ImageVector getEllipsis() { return SymbolVectors.of("ellipsis"); }

    private SizeModifiers() {}
}
