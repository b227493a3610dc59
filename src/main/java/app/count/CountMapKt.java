package app.count;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.mascot.MascotShareHelpers;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere. Those getters' bodies are not in
// the first commit: each gives the vector the app's symbol table (MascotShareHelpers.symbolVector) has for its key.
public final class CountMapKt {

    public static ImageVector getGif() { return MascotShareHelpers.symbolVector("gif"); }
    public static ImageVector getCoins() { return MascotShareHelpers.symbolVector("coins"); }
    public static ImageVector getHandDraw() { return MascotShareHelpers.symbolVector("hand.draw"); }
    public static ImageVector getArrowDownCircle() { return MascotShareHelpers.symbolVector("arrow.down.circle"); }
    public static ImageVector getArrowDownCircleFill() { return MascotShareHelpers.symbolVector("arrow.down.circle.fill"); }
    public static ImageVector getCheckmark() { return MascotShareHelpers.symbolVector("checkmark"); }
    public static ImageVector getForwardEnd() { return MascotShareHelpers.symbolVector("forward.end"); }
    public static ImageVector getGlobe() { return MascotShareHelpers.symbolVector("globe"); }
    public static ImageVector getHandRaised() { return MascotShareHelpers.symbolVector("hand.raised"); }
    public static ImageVector getSpeakerWave2Fill() { return MascotShareHelpers.symbolVector("speaker.wave.2.fill"); }
    public static ImageVector getTagFill() { return MascotShareHelpers.symbolVector("tag.fill"); }

    private CountMapKt() {}
}
