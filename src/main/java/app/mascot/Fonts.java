package app.mascot;

import P0.FontWeight;

/**
 * The app's text styles (TextStyles) under the name some screens call them by; Java reaches the
 * inherited static members through it. It also gives the weights those screens take by name
 * (ProfileScreen2's profile links, PaintCache's labels and its « × » close mark). Judgement: nothing in
 * the tree gives the values; links in medium, labels and the close mark in bold, as the kit's bold labels.
 */
public final class Fonts extends TextStyles {
    private Fonts() {}

    public static FontWeight linkFont() { return FontWeight.y; }

    public static FontWeight labelWeight() { return FontWeight.A; }

    public static FontWeight closeWeight() { return FontWeight.A; }
    /** ShareSheetContent's help line under the QR code (judgement: medium, as the links). */
    public static FontWeight primary() { return FontWeight.y; }

    /** ShareSheetContent's subtitle under the shared title (judgement: the normal weight of subtitles). */
    public static FontWeight secondary() { return FontWeight.x; }
    // end
}
