/*
 * Immutable sticker action holding a place name and optional coordinates, with value-based equals,
 * hashCode and toString over those three fields.
 */
package app.screens;

public final class Place extends StickerAction {
    public final String name;
    public final Double latitude;
    public final Double longitude;

    public Place(final String name, final Double latitude, final Double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(final Object o) {
        // Fields are compared in the order name, latitude, longitude through m6.j_2.a, stopping at
        // the first mismatch. A null argument fails the instanceof test and gives false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof Place)) {
            return false;
        }
        final Place place = (Place)o;
        if (!m6.j_2.a(this.name, place.name)) {
            return false;
        }
        if (!m6.j_2.a(this.latitude, place.latitude)) {
            return false;
        }
        if (!m6.j_2.a(this.longitude, place.longitude)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name must be non-null here or hashCode throws NullPointerException; null coordinates
        // hash as 0.
        final int hashCode = this.name.hashCode();
        final Double latitude = this.latitude;
        int hashCode2 = 0;
        int hashCode3;
        if (latitude == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = latitude.hashCode();
        }
        // Example: a name hash of 1 with both coordinates null gives (1 * 31 + 0) * 31 + 0 = 961.
        final int n = (hashCode * 31 + hashCode3) * 31;
        final Double longitude = this.longitude;
        if (longitude != null) {
            hashCode2 = longitude.hashCode();
        }
        return n + hashCode2;
    }

    @Override
    public final String toString() {
        return "Place(name=" + this.name + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
