/*
 * serializer() returns the shared ConfigValueSerializer.INSTANCE, and the class holds no state.
 */
package app.modul0.lib;

import kotlinx.serialization.KSerializer;

import app.api.ConfigValueSerializer;

public final class ConfigValue$Companion {
    public final KSerializer serializer() {
        return ConfigValueSerializer.INSTANCE;
    }
}
