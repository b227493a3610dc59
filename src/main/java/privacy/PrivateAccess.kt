@file:JvmName("PrivateAccessKt")

package privacy

import app.catalog.findSourceType
import app.catalog.isLocalAddress
import app.catalog.parseSources
import app.catalog.secretKeys
import app.modul0.lib.ModuleInstance

/**
 * Whether [instance] holds a private access, which keeps it off the directory: a source of a local-network kind (a
 * Jellyfin server), a source at a local address, or a secret field filled (a key, a header's value).
 */
fun containsPrivateAccess(instance: ModuleInstance): Boolean =
    parseSources(instance.configuration as Map<String, Any?>? ?: emptyMap()).any { source ->
        findSourceType(source.kind)?.isPrivate == true || isLocalAddress(source.url) || secretKeys.any { source.getField(it).isNotEmpty() }
    }
