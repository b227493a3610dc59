package app.actions;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.mascot.MascotShareHelpers;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere. Those getters' bodies are not in
// the first commit: each gives the vector the app's symbol table (MascotShareHelpers.symbolVector) has for its key.
public final class ActionsKt {

    public static ImageVector getGiftFill() { return MascotShareHelpers.symbolVector("gift.fill"); }
    public static ImageVector getBag() { return MascotShareHelpers.symbolVector("bag"); }
    public static ImageVector getSticker() { return MascotShareHelpers.symbolVector("sticker"); }
    public static ImageVector getChevronUp() { return MascotShareHelpers.symbolVector("chevron.up"); }
    public static ImageVector getDocBadgeArrowUp() { return MascotShareHelpers.symbolVector("doc.badge.arrow.up"); }
    public static ImageVector getDocOnClipboard() { return MascotShareHelpers.symbolVector("doc.on.clipboard"); }
    public static ImageVector getGoforward() { return MascotShareHelpers.symbolVector("goforward"); }
    public static ImageVector getMagnifyingglass() { return MascotShareHelpers.symbolVector("magnifyingglass"); }
    public static ImageVector getMusicNote() { return MascotShareHelpers.symbolVector("music.note"); }
    public static ImageVector getPhoneFill() { return MascotShareHelpers.symbolVector("phone.fill"); }
    public static ImageVector getPlaySquareStack() { return MascotShareHelpers.symbolVector("play.square.stack"); }

    private ActionsKt() {}
}
