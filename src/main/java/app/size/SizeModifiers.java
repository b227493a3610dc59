package app.size;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.mascot.MascotShareHelpers;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere. Those getters' bodies are not in
// the first commit: each gives the vector the app's symbol table (MascotShareHelpers.symbolVector) has for its key.
public final class SizeModifiers {

    public static ImageVector pushPinOutlined;
    public static ImageVector unarchive;

    public static ImageVector getClock() { return MascotShareHelpers.symbolVector("clock"); }
    public static ImageVector getArrowTriangle2Circlepath() { return MascotShareHelpers.symbolVector("arrow.triangle.2.circlepath"); }
    public static ImageVector getPersonFillQuestionmark() { return MascotShareHelpers.symbolVector("person.fill.questionmark"); }
    public static ImageVector getTicketFill() { return MascotShareHelpers.symbolVector("ticket.fill"); }
    public static ImageVector getMinusMagnifyingglass() { return MascotShareHelpers.symbolVector("minus.magnifyingglass"); }
    public static ImageVector getPlus() { return MascotShareHelpers.symbolVector("plus"); }
    public static ImageVector getPuzzlepieceExtension() { return MascotShareHelpers.symbolVector("puzzlepiece.extension"); }
    public static ImageVector getSquareAndArrowUp() { return MascotShareHelpers.symbolVector("square.and.arrow.up"); }
    public static ImageVector getStarFill() { return MascotShareHelpers.symbolVector("star.fill"); }
    public static ImageVector getEllipsis() { return MascotShareHelpers.symbolVector("ellipsis"); }

    private SizeModifiers() {}
}
