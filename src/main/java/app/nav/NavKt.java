package app.nav;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.mascot.MascotShareHelpers;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere. Those getters' bodies are not in
// the first commit: each gives the vector the app's symbol table (MascotShareHelpers.symbolVector) has for its key.
public final class NavKt {

    public static ImageVector sms;

    public static ImageVector getClockArrowCirclepath() { return MascotShareHelpers.symbolVector("clock.arrow.circlepath"); }
    public static ImageVector getStarBubble() { return MascotShareHelpers.symbolVector("star.bubble"); }
    public static ImageVector getBuildingColumnsFill() { return MascotShareHelpers.symbolVector("building.columns.fill"); }
    public static ImageVector getPerson2Fill() { return MascotShareHelpers.symbolVector("person.2.fill"); }
    public static ImageVector getChevronRight() { return MascotShareHelpers.symbolVector("chevron.right"); }
    public static ImageVector getInfoCircle() { return MascotShareHelpers.symbolVector("info.circle"); }
    public static ImageVector getLockOpenFill() { return MascotShareHelpers.symbolVector("lock.open.fill"); }
    public static ImageVector getPencil() { return MascotShareHelpers.symbolVector("pencil"); }
    public static ImageVector getSunDustFill() { return MascotShareHelpers.symbolVector("sun.dust.fill"); }
    public static ImageVector getSunMinFill() { return MascotShareHelpers.symbolVector("sun.min.fill"); }
    public static ImageVector getTranslate() { return MascotShareHelpers.symbolVector("translate"); }

    private NavKt() {}
}
