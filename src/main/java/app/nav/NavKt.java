package app.nav;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.resources.SymbolVectors;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere, whose bodies are not in the first
// commit: each gives SymbolVectors.of(its key), the app's symbol table's vector or a plain dot where it has none.
public final class NavKt {

    public static ImageVector sms;

    public static ImageVector getClockArrowCirclepath() { return SymbolVectors.of("clock.arrow.circlepath"); }
    public static ImageVector getStarBubble() { return SymbolVectors.of("star.bubble"); }
    public static ImageVector getBuildingColumnsFill() { return SymbolVectors.of("building.columns.fill"); }
    public static ImageVector getPerson2Fill() { return SymbolVectors.of("person.2.fill"); }
    public static ImageVector getChevronRight() { return SymbolVectors.of("chevron.right"); }
    public static ImageVector getInfoCircle() { return SymbolVectors.of("info.circle"); }
    public static ImageVector getLockOpenFill() { return SymbolVectors.of("lock.open.fill"); }
    public static ImageVector getPencil() { return SymbolVectors.of("pencil"); }
    public static ImageVector getSunDustFill() { return SymbolVectors.of("sun.dust.fill"); }
    public static ImageVector getSunMinFill() { return SymbolVectors.of("sun.min.fill"); }
    public static ImageVector getTranslate() { return SymbolVectors.of("translate"); }

    private NavKt() {}
}
