// Stand-in (not the real SDK): user-messaging-platform is not on Maven Central. The app inlines this SDK-internal
// class (under an invented name, see mapping/ads.mapping); this plain stand-in keeps only the members the app calls.
package com.google.android.ump.internal;

/** A provider of one consent component. */
public final class ValueHolder {
    private final Object value;

    public ValueHolder(Object value) { this.value = value; }

    public Object get() { return value; }
}
