/*
 * Wraps a map of named string fields that describes a source. Its accessors turn a missing key
 * into a default: an empty string for getField, getName and getUrl, and "json" for getKind.
 * withField yields a new source and leaves this one unchanged, and equality and hashing depend
 * only on the map.
 */
package app.catalog;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class CatalogSource {

    public final Map fields;

    public CatalogSource(Map fields) {
        this.fields = fields;
    }

    public final String getField(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The cast assumes string values, so a non-string value stored under key throws
        // ClassCastException. A null value and a missing key both become an empty string.
        String v = (String) fields.get(key);
        return v != null ? v : "";
    }

    public final String getName() { return getField("name"); }

    public final String getUrl() { return getField("url"); }

    public final String getKind() {
        // Unlike getField, a missing or null kind falls back to "json", so a source without a kind
        // entry reports json.
        String k = (String) fields.get("kind");
        return k != null ? k : "json";
    }

    /** Copie de cette source avec un champ remplacé/ajouté. */
    public final CatalogSource withField(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // MapsKt.plus builds a new map holding the pair, overriding any existing entry for key, so
        // fields of this source is not modified; key itself is not null-checked.
        Pair pair = new Pair(key, value);
        return new CatalogSource(MapsKt.plus(fields, pair));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CatalogSource)) {
            return false;
        }
        CatalogSource other = (CatalogSource) o;
        if (!Intrinsics.areEqual(fields, other.fields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return fields.hashCode();
    }

    @Override
    public final String toString() {
        return "CatalogSource(fields=" + fields + ")";
    }
}
