package app.screens

import app.catalog.Server
import app.modul0.lib.providers.ServerOption
import app.modul0.lib.providers.ServerUtils

/**
 * The change callback of one option's text field in the server editor (FlexScreens' « Options à
 * cocher » rows): [field] 0 edits the option's name, 1 the parameter it adds to the address, 2 ticks it on or off
 * (SeriesSummaryLambda's checkbox row, the new state as a Boolean). The
 * option at [optionIndex] of the server at [serverIndex] is replaced by [option] with the new text,
 * and the module's configuration, rebuilt from the updated servers on top of [configuration], goes
 * to [onChange] (as the other server edits do through ModuleScreens.loadProviders).
 */
class ServerOptionUpdater(
    private val optionIndex: Int,
    private val option: ServerOption,
    private val servers: List<Server>,
    private val serverIndex: Int,
    private val onChange: (Map<String, Any?>) -> Unit,
    private val configuration: Map<String, Any?>,
    private val field: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val edited = when (field) {
            0 -> ServerOption(value as String, option.param, option.on)
            1 -> ServerOption(option.label, value as String, option.on)
            else -> ServerOption(option.label, option.param, value as Boolean)
        }
        val updated = servers.toMutableList()
        val server = updated[serverIndex]
        val options = server.options.toMutableList().also { it[optionIndex] = edited }
        // Bit 11 clear: only the options are taken from the arguments.
        updated[serverIndex] = Server.`copy$default`(server, null, null, null, null, null, null, null, false, null, null, null,
            options, 0, 0x1fff and (1 shl 11).inv())
        @Suppress("UNCHECKED_CAST")
        onChange(ServerUtils.applyServers(updated, configuration) as Map<String, Any?>)
    }
}
