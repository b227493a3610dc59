/*
 * Builds one reaction icon by kind from a static table of five kinds, each mapped to a
 * ReactionIcon holding three path strings. ReactionButton parses the filled or outline path with
 * PathParser, plus the shadow path when selected, and caches each result in a composer slot. It
 * then passes a ReactionIconDrawer over those paths to r.v_2.a with the modifier. When the
 * composer's v() returns a scope, a ReactionContent with the same arguments is attached so the
 * call can be replayed.
 */
package app.mascot;

import java.util.List;
import java.util.Map;

public abstract class ReactionButtons {
    
    /**
     * The five kind strings, in the same order as the pairs in reactionShapes.
     */
    public static final List<String> reactionKinds;
    
    /**
     * Declared as Object, but ReactionButton casts it to Map at each use and looks up ReactionIcon
     * values by kind string.
     */
    public static final Object reactionShapes;
    
    static {
        reactionKinds = Y5.m_2.n0(new String[]{"frisson", "rire", "waouh", "larme", "coeur"});
        reactionShapes = Y5.A_2.S(new X5.j_2[]{new X5.j_2("frisson", new ReactionIcon("M4 5.75 L7 2.75 L17 2.75 L20 5.75 L20 21.25 L17.25 18.5 L14.75 21.25 L12 18.5 L9.25 21.25 L6.75 18.5 L4 21.25 Z M6.5 6.79 L6.5 15.21 L6.84 14.88 L8.6 16.82 L9.34 17.63 L10.23 16.73 L12 14.96 L13.77 16.73 L14.66 17.63 L15.4 16.82 L17.16 14.88 L17.5 15.21 L17.5 6.79 L15.96 5.25 L8.04 5.25 Z M8 8.5 L10.5 8.5 L10.5 12 L8 12 Z M13.5 8.5 L16 8.5 L16 12 L13.5 12 Z", "M4 5.75 L7 2.75 L17 2.75 L20 5.75 L20 21.25 L17.25 18.5 L14.75 21.25 L12 18.5 L9.25 21.25 L6.75 18.5 L4 21.25 Z M8 8.5 L8 12 L10.5 12 L10.5 8.5 Z M13.5 8.5 L13.5 12 L16 12 L16 8.5 Z", "M5.5 19.75 L6.75 18.5 L8.18 20.07 L5.5 22.75 Z M9.32 21.18 L12 18.5 L13.5 20 L10.75 22.75 Z M14.75 21.25 L17.25 18.5 L18.75 20 L16.25 22.75 Z M20 5.75 L21.5 7.25 L21.5 22.75 L20 21.25 Z")), new X5.j_2("rire", new ReactionIcon("M2.9 5.95 L4.1 4.05 L8.1 6.55 L9.62 7.5 L8.1 8.45 L4.1 10.95 L2.9 9.05 L5.38 7.5 Z M3 12.5 L21 12.5 L21 15 L17 21 L7 21 L3 15 Z M6.01 15 L8.34 18.5 L15.66 18.5 L18 15 Z M14.38 7.5 L15.9 6.55 L19.9 4.05 L21.1 5.95 L18.62 7.5 L21.1 9.05 L19.9 10.95 L15.9 8.45 Z", "M2.9 5.95 L4.1 4.05 L8.1 6.55 L9.62 7.5 L8.1 8.45 L4.1 10.95 L2.9 9.05 L5.38 7.5 Z M3 12.5 L21 12.5 L21 15 L17 21 L7 21 L3 15 Z M8.25 18.75 L15.75 18.75 L14.5 17.25 L9.5 17.25 Z M14.38 7.5 L15.9 6.55 L19.9 4.05 L21.1 5.95 L18.62 7.5 L21.1 9.05 L19.9 10.95 L15.9 8.45 Z", "M4.4 7.45 L4.66 7.05 L5.38 7.5 L4.93 7.78 Z M4.5 10.7 L8.1 8.45 L9.17 7.78 L9.6 8.05 L11.12 9 L9.6 9.95 L5.6 12.45 Z M7.5 21 L17 21 L21 15 L21 14 L22.5 14 L22.5 16.5 L18.5 22.5 L8.5 22.5 Z M15.88 9 L16.33 8.72 L19.9 10.95 L20.84 9.45 L22.6 10.55 L21.4 12.45 L17.4 9.95 Z M18.62 7.5 L21.1 5.95 L21 5.8 L21.4 5.55 L22.6 7.45 L20.57 8.72 Z")), new X5.j_2("waouh", new ReactionIcon("M1.25 12 L5.3 9.23 L4.4 4.4 L9.23 5.3 L12 1.25 L14.77 5.3 L19.6 4.4 L18.7 9.23 L22.75 12 L18.7 14.77 L19.6 19.6 L14.77 18.7 L12 22.75 L9.23 18.7 L4.4 19.6 L5.3 14.77 Z M5.23 12 L6.57 12.92 L7.78 13.75 L7.51 15.19 L7.22 16.79 L8.81 16.49 L10.25 16.22 L11.08 17.43 L12 18.77 L12.92 17.43 L13.75 16.22 L15.19 16.49 L16.79 16.79 L16.49 15.19 L16.22 13.75 L17.43 12.92 L18.77 12 L17.43 11.08 L16.22 10.25 L16.49 8.81 L16.79 7.22 L15.19 7.51 L13.75 7.78 L12.92 6.57 L12 5.23 L11.08 6.57 L10.25 7.78 L8.81 7.51 L7.22 7.22 L7.51 8.81 L7.78 10.25 L6.57 11.08 Z M11 7.75 L13 7.75 L12.6 12.9 L11.4 12.9 Z M11 14.25 L13 14.25 L13 16.25 L11 16.25 Z", "M1.25 12 L5.3 9.23 L4.4 4.4 L9.23 5.3 L12 1.25 L14.77 5.3 L19.6 4.4 L18.7 9.23 L22.75 12 L18.7 14.77 L19.6 19.6 L14.77 18.7 L12 22.75 L9.23 18.7 L4.4 19.6 L5.3 14.77 Z M11 7.75 L11.4 12.9 L12.6 12.9 L13 7.75 Z M11 14.25 L11 16.25 L13 16.25 L13 14.25 Z", "M2.75 13.5 L3.1 13.26 L5.3 14.77 L5.22 15.19 Z M5.9 21.1 L6.24 19.26 L9.23 18.7 L10.31 20.28 Z M12.24 22.4 L14.77 18.7 L19.6 19.6 L18.7 14.77 L22.4 12.24 L24.25 13.5 L20.2 16.27 L21.1 21.1 L16.27 20.2 L13.5 24.25 Z M13.26 3.1 L13.5 2.75 L15.19 5.22 L14.77 5.3 Z M18.7 9.23 L19.26 6.24 L21.1 5.9 L20.28 10.31 Z")), new X5.j_2("larme", new ReactionIcon("M4.75 13.5 L5.5 11 L12 2.25 L18.5 11 L19.25 13.5 L19.25 16.5 L16.25 21.5 L7.75 21.5 L4.75 16.5 Z M7.25 13.87 L7.25 15.81 L9.17 19 L14.83 19 L16.75 15.81 L16.75 13.87 L16.23 12.14 L12 6.44 L7.77 12.14 Z M8.5 13.5 L10.5 13.5 L10.5 17 L8.5 17 Z", "M4.75 13.5 L5.5 11 L12 2.25 L18.5 11 L19.25 13.5 L19.25 16.5 L16.25 21.5 L7.75 21.5 L4.75 16.5 Z M8.5 13.5 L8.5 17 L10.5 17 L10.5 13.5 Z", "M8.35 21.5 L16.25 21.5 L19.25 16.5 L19.25 13.5 L18.5 11 L13.31 4.01 L13.5 3.75 L20 12.5 L20.75 15 L20.75 18 L17.75 23 L9.25 23 Z")), new X5.j_2("coeur", new ReactionIcon("M2.5 10 L4.75 7.75 L7.25 7.75 L10 10.5 L12.75 7.75 L15.25 7.75 L17.5 10 L17.5 14 L10 21.5 L2.5 14 Z M5 11.04 L5 12.96 L10 17.96 L15 12.96 L15 11.04 L14.21 10.25 L13.79 10.25 L11.77 12.27 L10 14.04 L8.23 12.27 L6.21 10.25 L5.79 10.25 Z M15.5 2.5 L17.5 2.5 L17.5 5.5 L15.5 5.5 Z M18.54 5.54 L20.79 3.29 L22.21 4.71 L19.96 6.96 Z M20.25 8 L22.25 8 L22.25 10 L20.25 10 Z", "M2.5 10 L4.75 7.75 L7.25 7.75 L10 10.5 L12.75 7.75 L15.25 7.75 L17.5 10 L17.5 14 L10 21.5 L2.5 14 Z M15.5 2.5 L17.5 2.5 L17.5 5.5 L15.5 5.5 Z M18.54 5.54 L20.79 3.29 L22.21 4.71 L19.96 6.96 Z M20.25 8 L22.25 8 L22.25 10 L20.25 10 Z", "M10 21.5 L17.5 14 L17.5 10 L19 11.5 L19 15.5 L11.5 23 Z M17 5.5 L17.5 5.5 L17.5 4 L19 4 L19 5.09 L18.54 5.54 L19 6 L19 7 L17 7 Z M20.04 7.04 L22.29 4.79 L23.71 6.21 L21.91 8 L21 8 Z M21.75 10 L22.25 10 L22.25 9.5 L23.75 9.5 L23.75 11.5 L21.75 11.5 Z"))});
    }
    
    /**
     * kind selects the icon, tint goes to the drawer, and selected chooses filledPath over
     * outlinePath and enables the shadow path. Bit 8 of defaults marks selected as omitted, which
     * then defaults to false.
     */
    public static final void ReactionButton(String kind, long tint, c0.o_2 modifier, boolean selected, long shadowColor, Q.p_2 composer, int changed, int defaults) {
        m6.j_2.e(kind, "kind");
        m6.j_2.e(modifier, "modifier");
        composer.Y(92498189);
        // Compose change-tracking bits for each parameter
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(kind) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each parameter owns a field of change bits: kind 0x6, tint 0x30, modifier 0x180,
        // selected 0xc00. A field already nonzero in changed is kept as given.
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(tint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        int selectedDefault = defaults & 8;
        // With bit 8 of defaults set, both bits of the selected field are set here and selected is
        // forced to false further down.
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(selected) ? 2048 : 1024;
        }
        // 0x6000 always fills the shadowColor field. The body is skipped only when bit 0 is clear,
        // the lower bit of every field is set, and composer.D() is true. Example: kind 2, tint 16,
        // modifier 128, selected 1024 gives 0x6492, and 0x6492 & 0x2493 = 0x2492 = 9362.
        int dirtyAll = dirty | 0x6000;
        if ((dirtyAll & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            if (selectedDefault != 0) {
                selected = false;
            }
            // the shadow colour always takes its fixed default
            shadowColor = j0.q_2.d(4292352795L);
            Object shapes = ReactionButtons.reactionShapes;
            ReactionIcon icon = (ReactionIcon) ((Map) shapes).get(kind);
            // Lookup uses the exact string, so "Coeur" or any unknown kind also gets the "coeur"
            // icon.
            if (icon == null) {
                icon = (ReactionIcon) Y5.A_2.P("coeur", (Map) shapes);
            }
            composer.W(-2051938146);
            int kindDirty = dirtyAll & 0xe;
            int selectedDirty = dirtyAll & 0x1c00;
            // The path is rebuilt when the kind field equals 4 or the selected field equals 2048,
            // or when the slot holds the Q.l_2.a marker. Otherwise the parsed path from the
            // previous call is reused.
            int iconChanged = (kindDirty == 4 ? 1 : 0) | (selectedDirty == 2048 ? 1 : 0);
            Object iconValue = composer.M();
            Object empty = Q.l_2.a;
            if (iconChanged != 0 || iconValue == empty) {
                app.graphics.PathParser parser = new app.graphics.PathParser();
                // parse must run before build, which reads the parser's accumulated result.
                parser.parse(selected ? icon.filledPath : icon.outlinePath);
                iconValue = app.graphics.PathParser.build(parser);
                composer.g0(iconValue);
            }
            j0.N_2 iconPath = (j0.N_2) iconValue;
            composer.q(false);
            composer.W(-2051934250);
            int shadowChanged = (selectedDirty == 2048 ? 1 : 0) | (kindDirty == 4 ? 1 : 0);
            Object shadowValue = composer.M();
            if (shadowChanged != 0 || shadowValue == empty) {
                // Unselected buttons cache null, and that null reaches the drawer as its shadow
                // path.
                if (selected) {
                    app.graphics.PathParser parser = new app.graphics.PathParser();
                    parser.parse(icon.shadowPath);
                    shadowValue = app.graphics.PathParser.build(parser);
                } else {
                    shadowValue = null;
                }
                composer.g0(shadowValue);
            }
            j0.N_2 shadowPath = (j0.N_2) shadowValue;
            composer.q(false);
            composer.W(-2051930239);
            // Non-short-circuit | ensures both composer.i calls run every time. A change to either
            // path, a tint field of 32 or an empty slot creates a new drawer.
            boolean drawChanged = composer.i(shadowPath) | (0xe000 & dirtyAll) == 16384 | composer.i(iconPath) | (dirtyAll & 0x70) == 32;
            Object drawer = composer.M();
            if (drawChanged || drawer == empty) {
                composer.g0(drawer = new ReactionIconDrawer(shadowPath, iconPath, tint, shadowColor));
            }
            l6.c_2 onDraw = (l6.c_2) drawer;
            composer.q(false);
            // Shifting right by 6 moves the modifier field from 0x180 down to 0x6, masked to the
            // low field bits 0xe.
            r.v_2.a(modifier, onDraw, composer, dirtyAll >> 6 & 0xe);
        }
        // Reached after both branches. In the skipped branch, selected and shadowColor are stored
        // as received; otherwise they are stored after defaulting.
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ReactionContent(kind, tint, modifier, selected, shadowColor, changed, defaults);
        }
    }
    
}
