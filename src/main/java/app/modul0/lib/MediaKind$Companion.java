/*
 * Returns MediaKind's serializer by calling getValue() on the cached-serializer delegate that
 * MediaKind exposes.
 */
package app.modul0.lib;

import kotlinx.serialization.KSerializer;

import app.modul0.lib.MediaKind;

public final class MediaKind$Companion {
    public final KSerializer serializer() {
        return (KSerializer) MediaKind.access$get$cachedSerializer$delegate$cp().getValue();
    }
}
