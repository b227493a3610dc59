package app.count;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.resources.SymbolVectors;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere, whose bodies are not in the first
// commit: each gives SymbolVectors.of(its key), the app's symbol table's vector or a plain dot where it has none.
public final class CountMapKt {

    public static ImageVector getGif() { return SymbolVectors.of("gif"); }
    public static ImageVector getCoins() { return SymbolVectors.of("coins"); }
    public static ImageVector getHandDraw() { return SymbolVectors.of("hand.draw"); }
    public static ImageVector getArrowDownCircle() { return SymbolVectors.of("arrow.down.circle"); }
    public static ImageVector getArrowDownCircleFill() { return SymbolVectors.of("arrow.down.circle.fill"); }
    public static ImageVector getCheckmark() { return SymbolVectors.of("checkmark"); }
    public static ImageVector getForwardEnd() { return SymbolVectors.of("forward.end"); }
    public static ImageVector getGlobe() { return SymbolVectors.of("globe"); }
    public static ImageVector getHandRaised() { return SymbolVectors.of("hand.raised"); }
    public static ImageVector getSpeakerWave2Fill() { return SymbolVectors.of("speaker.wave.2.fill"); }
    public static ImageVector getTagFill() { return SymbolVectors.of("tag.fill"); }

    private CountMapKt() {}
}
