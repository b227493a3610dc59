package app.actions;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.resources.SymbolVectors;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere, whose bodies are not in the first
// commit: each gives SymbolVectors.of(its key), the app's symbol table's vector or a plain dot where it has none.
public final class ActionsKt {

    public static ImageVector getGiftFill() { return SymbolVectors.of("gift.fill"); }
    public static ImageVector getBag() { return SymbolVectors.of("bag"); }
    public static ImageVector getSticker() { return SymbolVectors.of("sticker"); }
    public static ImageVector getChevronUp() { return SymbolVectors.of("chevron.up"); }
    public static ImageVector getDocBadgeArrowUp() { return SymbolVectors.of("doc.badge.arrow.up"); }
    public static ImageVector getDocOnClipboard() { return SymbolVectors.of("doc.on.clipboard"); }
    public static ImageVector getGoforward() { return SymbolVectors.of("goforward"); }
    public static ImageVector getMagnifyingglass() { return SymbolVectors.of("magnifyingglass"); }
    public static ImageVector getMusicNote() { return SymbolVectors.of("music.note"); }
    public static ImageVector getPhoneFill() { return SymbolVectors.of("phone.fill"); }
    public static ImageVector getPlaySquareStack() { return SymbolVectors.of("play.square.stack"); }

    private ActionsKt() {}
}
