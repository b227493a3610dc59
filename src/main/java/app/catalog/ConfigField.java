/*
 * Immutable description of one editable configuration field. The constructor first swaps in
 * defaults for arguments whose bit is set in defaultsMask, then stores every value in a final
 * field. equals, hashCode and toString all cover the same nine fields, so two fields built with
 * identical settings compare equal.
 */
package app.catalog;

import java.util.List;

import app.api.ScalarValue;

/** One editable field of a module's configuration. */
public final class ConfigField {
    public final String key;
    public final String label;
    public final FieldKind kind;
    public final String placeholder;
    public final String help;
    public final boolean isRequired;
    public final boolean advanced;
    public final List options;
    public final ScalarValue defaultValue;

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public ConfigField(String key, String label, FieldKind kind, String placeholder, String help, boolean isRequired,
            boolean advanced, List options, ScalarValue defaultValue, int defaultsMask) {
        // Only bits 0x8 to 0x100 are tested, so key, label and kind always keep the passed
        // argument; a mask of 0x18 (0x8 | 0x10) gives placeholder "" and help null while every
        // other argument stays as passed.
        if ((defaultsMask & 8) != 0) {
            placeholder = "";
        }
        if ((defaultsMask & 0x10) != 0) {
            help = null;
        }
        if ((defaultsMask & 0x20) != 0) {
            isRequired = false;
        }
        if ((defaultsMask & 0x40) != 0) {
            advanced = false;
        }
        if ((defaultsMask & 0x80) != 0) {
            options = Y5.u_2.t;
        }
        m6.j_2.e(kind, "kind");
        m6.j_2.e(placeholder, "placeholder");
        m6.j_2.e(options, "options");
        // Bit 0x100 drops the passed default to null; the m6.j_2.e calls above already received
        // the substituted placeholder and options, not the raw arguments.
        ScalarValue resolvedDefault = (defaultsMask & 0x100) != 0 ? null : defaultValue;
        this.key = key;
        this.label = label;
        this.kind = kind;
        this.placeholder = placeholder;
        this.help = help;
        this.isRequired = isRequired;
        this.advanced = advanced;
        this.options = options;
        this.defaultValue = resolvedDefault;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfigField)) {
            return false;
        }
        ConfigField other = (ConfigField) o;
        String key = other.key;
        if (!m6.j_2.a(this.key, key)) {
            return false;
        }
        if (!m6.j_2.a(label, other.label)) {
            return false;
        }
        // kind is an enum, so an identity comparison is enough here.
        if (kind != other.kind) {
            return false;
        }
        if (!m6.j_2.a(placeholder, other.placeholder)) {
            return false;
        }
        if (!m6.j_2.a(help, other.help)) {
            return false;
        }
        if (isRequired != other.isRequired) {
            return false;
        }
        if (advanced != other.advanced) {
            return false;
        }
        if (!m6.j_2.a(options, other.options)) {
            return false;
        }
        if (!m6.j_2.a(defaultValue, other.defaultValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key.hashCode() is called directly, so hashing needs a non-null key; help and
        // defaultValue are the two fields given an explicit 0 when null.
        int hash = P2.a_2.a(this.key.hashCode() * 31, 31, label);
        int hash1 = P2.a_2.a((kind.hashCode() + hash) * 31, 31, placeholder);
        String help = this.help;
        int hash2 = b1.a_2.h(p.a_2.d(p.a_2.d((hash1 + (help == null ? 0 : help.hashCode())) * 31, 31, isRequired),
                31, advanced), 31, this.options);
        ScalarValue defaultValue = this.defaultValue;
        return hash2 + (defaultValue != null ? defaultValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConfigField(key=" + key + ", label=" + label + ", kind=" + kind + ", placeholder=" + placeholder
                + ", help=" + help + ", isRequired=" + isRequired + ", advanced=" + advanced + ", options=" + options
                + ", defaultValue=" + defaultValue + ")";
    }
}
