/*
 * Holds four optional strings for a module icon, and the object never changes after construction.
 * copy builds a new instance, taking each field either from an existing style or from an argument
 * as a bitmask decides. toJson writes only the non-null fields into a JSON object under the keys
 * bg, fg, icon and image. equals, hashCode and toString all use all four fields. HEX_COLOR_REGEX
 * matches the whole string only when it is '#' followed by exactly six hex digits of either case.
 */
package app.mascot;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlinx.serialization.json.JsonObject;

/**
 * Décoration d'icône d'un module : couleurs de fond et de premier plan, icône et image.
 */
public final class ModuleIconStyle {
    /** Format d'une couleur `#RRGGBB`. */
    public static final Regex HEX_COLOR_REGEX = new Regex("^#[0-9A-Fa-f]{6}$");

    /**
     * Any of the four fields may be null, meaning unset. toJson leaves out every null field.
     */
    public final String background;

    public final String foreground;

    public final String icon;

    public final String image;

    public ModuleIconStyle(String background, String foreground, String icon, String image) {
        this.background = background;
        this.foreground = foreground;
        this.icon = icon;
        this.image = image;
    }

    /** Copie dont chaque champ dont le bit est posé dans [mask] reprend la valeur de [style]. */
    public static ModuleIconStyle copy(ModuleIconStyle style, String background, String foreground, String icon, String image, int mask) {
        // Example: mask 15 returns a field-for-field copy of style. Mask 0 ignores style and uses
        // the four arguments as given.
        if ((mask & 1) != 0) {
            background = style.background;
        }
        if ((mask & 2) != 0) {
            foreground = style.foreground;
        }
        if ((mask & 4) != 0) {
            icon = style.icon;
        }
        if ((mask & 8) != 0) {
            image = style.image;
        }
        return new ModuleIconStyle(background, foreground, icon, image);
    }

    /** Sérialise le style en objet JSON, ou null si aucun champ n'est défini. */
    public final String toJson() {
        String image = this.image;
        String icon = this.icon;
        String foreground = this.foreground;
        String background = this.background;
        // A style with nothing set serialises to null rather than an empty object.
        if (background == null && foreground == null && icon == null && image == null) {
            return null;
        }
        // Insertion order is kept, so the keys always appear in the order bg, fg, icon, image,
        // with absent fields left out.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (background != null) {
            linkedHashMap.put("bg", L6.o_2.c(background));
        }
        if (foreground != null) {
            linkedHashMap.put("fg", L6.o_2.c(foreground));
        }
        if (icon != null) {
            linkedHashMap.put("icon", L6.o_2.c(icon));
        }
        if (image != null) {
            linkedHashMap.put("image", L6.o_2.c(image));
        }
        return new JsonObject(linkedHashMap).toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModuleIconStyle)) {
            return false;
        }
        ModuleIconStyle moduleIconStyle = (ModuleIconStyle) other;
        // Each field is compared with null-tolerant equality, so two null fields count as equal.
        if (!Intrinsics.areEqual(this.background, moduleIconStyle.background)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.foreground, moduleIconStyle.foreground)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, moduleIconStyle.icon)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, moduleIconStyle.image);
    }

    @Override
    public final int hashCode() {
        String background = this.background;
        // Each field's hash is folded in with factor 31, and a null field contributes 0. A style
        // with all four fields null hashes to 0.
        int result = (background == null ? 0 : background.hashCode()) * 31;
        String foreground = this.foreground;
        result = (result + (foreground == null ? 0 : foreground.hashCode())) * 31;
        String icon = this.icon;
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        String image = this.image;
        return result + (image != null ? image.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ModuleIconStyle(background=");
        sb.append(this.background);
        sb.append(", foreground=");
        sb.append(this.foreground);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", image=");
        return b1.a_2.n(sb, this.image, ")");
    }
}
