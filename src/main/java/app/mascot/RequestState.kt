package app.mascot

import app.catalog.Server
import app.modul0.lib.providers.ServerUtils

/**
 * The catalogue menu's last entry, « Lecteur par modèle d'adresse » (ModuleScreenContent variant 4): adds a new,
 * empty address-template player after the module's [servers] and hands [onChange] the configuration rebuilt from
 * them on top of [config] (as the server editor does, ModuleScreens.loadProviders).
 */
class RequestState(
    private val servers: List<Server>,
    private val config: Map<String, Any>,
    private val onChange: (Map<String, Any>) -> Unit,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        onChange(ServerUtils.applyServers(servers + Server(index = servers.size), config) as Map<String, Any>)
    }
}
