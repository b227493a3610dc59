package app.screens

import androidx.compose.runtime.MutableState
import api.ApiClient
import app.modul0.lib.ModuleInstance
import app.modul0.lib.ModuleManifest
import app.modul0.lib.providers.ServerUtils
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppStyles
import catalog.parseSources
import catalog.withSources
import components.AppTypography
import components.EventLog
import components.InputField
import components.SymbolIcon

object ModuleScreens {
    @JvmField
    val defaultModuleState: Q.x_2

    suspend fun publishModule(
        publishing: MutableState<Boolean>,
        creatorToken: String?,
        store: LibraryStore,
        selectedModuleInstance: MutableState<ModuleInstance>,
        moduleInstance: ModuleInstance,
    ): String? {
        setBooleanState(publishing, true)
        var config = selectedModuleInstance.value.configuration
        if (creatorToken != null) {
            val visibility = "public"
            // Met à jour l'URL et la visibilité de la source liée au canal publié.
            val creatorChannel = runCatching {
                ApiClient.instance.updateChannelVisibility(creatorToken, visibility, null)
            }.getOrNull()
            if (creatorChannel != null) {
                // Only sources whose "channel" field equals creatorToken get the new url and
                // visibility. Every other source passes through as it is.
                val withCatalog = parseSources(config)
                    .map { src ->
                        if (src.getField("channel") == creatorToken) {
                            src.withField("url", creatorChannel.catalogUrl)
                                .withField("visibility", creatorChannel.visibility)
                        } else {
                            src
                        }
                    }
                config = withSources(withCatalog, config)
            }
        }
        val trimmedName = selectedModuleInstance.value.name.trim()
        // A name that is blank after trimming falls back to moduleInstance.name. pendingChanges is
        // set to null in the copy that gets saved.
        val updated = moduleInstance.copy(
            name = trimmedName.ifEmpty { moduleInstance.name },
            description = selectedModuleInstance.value.description,
            configuration = config,
            pendingChanges = null,
        )
        store.saveInstance(updated)
        val imagesDirResponse = store.publishInstance(updated.id, true)
        // The instance is read back after publishInstance so the selection shows the stored
        // values. If the lookup returns null, the previous selection stays.
        val refreshed = store.findInstanceById(updated.id)
        if (refreshed != null) {
            selectedModuleInstance.value = refreshed
        }
        // Only a null result counts as published: the notification and the "P7" event happen only
        // then. Any non-null value is simply returned to the caller.
        if (imagesDirResponse == null) {
            LibraryStore.showModuleNotification(updated.name, "publié")
            EventLog.record("P7")
        }
        setBooleanState(publishing, false)
        return imagesDirResponse
    }

    fun clearModuleState(
        selectedModuleInstance: MutableState<ModuleInstance>,
        selectedModule: MutableState<String?>,
        config: Map<String, Any>,
    ) {
        // Only the configuration of the selection is replaced; its other fields are kept. The
        // selected module is then cleared.
        selectedModuleInstance.value = selectedModuleInstance.value.copy(configuration = config)
        selectedModule.value = null
    }

    fun renderModuleInstance(instance: ModuleInstance, composer: Q.p_2) {
        showVisibility(instance, composer, 8)
    }

    fun renderSection(section: ModuleModel, composer: Q.p_2) {
        showMediaGrid(section, composer, 0)
    }

    fun updateManifestInCommunity(
        item: ModuleManifest,
        visibility: MutableState<String>,
        availableAt: String?,
    ) {
        val currentCommunity = LibraryStore.communityData
        // Only the manifest whose id equals item.id is replaced. If no id matches, the same list
        // is cached and saved again.
        val updatedModules = LibraryStore.communityData.publishedModules.map { prev ->
            if (prev.id == item.id) {
                // A null availableAt clears visibility too. Otherwise visibility takes the current
                // value of the state.
                prev.copy(
                    availableAt = availableAt,
                    visibility = if (availableAt == null) null else visibility.value,
                )
            } else {
                prev
            }
        }
        val newCommunity = currentCommunity.copy(publishedModules = updatedModules)
        // The cache is set before saveCommunity is called.
        LibraryStore.communityCache.value = newCommunity
        LibraryStore.saveCommunity()
    }

    fun renderAdvancedHeader(
        collapsedSections: MutableState<Set<String>>,
        id: String,
        composer: Q.p_2,
    ) {
        composer.W(987074069)
        val modifier = c0.l_2.t
        composer.W(966181152)
        val idChanged = composer.g(id)
        var onToggle = composer.M()
        if (idChanged || onToggle == Q.l_2.a) {
            // The toggle captures id, so it is rebuilt whenever idChanged is true; reusing it
            // would toggle the previous id. A new set is assigned instead of mutating the old one,
            // so the MutableState receives a different value.
            onToggle = {
                val current = collapsedSections.value
                collapsedSections.value = if (current.contains(id)) current - id else current + id
            }
            composer.g0(onToggle)
        }
        @Suppress("UNCHECKED_CAST")
        val toggle = onToggle as () -> Unit
        composer.q(false)
        val clickableModifier = androidx.compose.foundation.a_2.f(modifier, false, null, null, toggle, 7)
        val verticalAlignment = c0.b_2.D
        val rowPolicy = w.e0_2.b(w.i_2.g(6f), verticalAlignment, composer, 54)
        val compoundKey = composer.P
        val localMap = composer.n()
        val materialized = c0.a_2.d(composer, clickableModifier)
        val nodeConstructor = B0.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(nodeConstructor)
        } else {
            composer.j0()
        }
        Q.d_2.Z(composer, rowPolicy, B0.j_2.f)
        Q.d_2.Z(composer, localMap, B0.j_2.e)
        val setCompoundHash = B0.j_2.g
        if (composer.O || composer.M() != compoundKey) {
            p.a_2.m(compoundKey, composer, compoundKey, setCompoundHash)
        }
        Q.d_2.Z(composer, materialized, B0.j_2.d)
        // An id present in collapsedSections shows "chevron.up", otherwise "chevron.down".
        val chevron = if (collapsedSections.value.contains(id)) "chevron.up" else "chevron.down"
        val tint = j0.v_2.c(0.85f, AppStyles.highlight)
        SymbolIcon(chevron, null, androidx.compose.foundation.layout.c_2.m(modifier, 16f), tint, false, composer, 432, 16)
        val titleStyle = AppTypography.style(h3.a_2.B(13), P0.y_2.A)
        M.g1_2.b(
            "Réglages avancés", null, j0.v_2.c(0.85f, AppStyles.highlight), 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530,
        )
        composer.q(true)
        composer.q(false)
    }

    fun renderReorderControls(
        icon: Y.a_2,
        value: String,
        placeholder: String,
        onValueChange: (String) -> Unit,
        items: List<Any?>,
        index: Int,
        onItemsChange: (List<Any?>) -> Unit,
        composer: Q.p_2,
    ) {
        composer.W(-1345970277)
        val verticalAlignment = c0.b_2.D
        val spacing = w.i_2.g(8f)
        val modifier = c0.l_2.t
        val rowPolicy = w.e0_2.b(spacing, verticalAlignment, composer, 54)
        val rowCompoundKey = composer.P
        val rowLocalMap = composer.n()
        val rowMaterialized = c0.a_2.d(composer, modifier)
        val nodeConstructor = B0.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(nodeConstructor)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = B0.j_2.f
        Q.d_2.Z(composer, rowPolicy, setMeasurePolicy)
        val setLocalMap = B0.j_2.e
        Q.d_2.Z(composer, rowLocalMap, setLocalMap)
        val setCompoundHash = B0.j_2.g
        if (composer.O || composer.M() != rowCompoundKey) {
            p.a_2.m(rowCompoundKey, composer, rowCompoundKey, setCompoundHash)
        }
        val setModifier = B0.j_2.d
        Q.d_2.Z(composer, rowMaterialized, setModifier)
        val rowScope = w.h0_2.a
        val iconSizeModifier = androidx.compose.foundation.layout.c_2.m(modifier, 28f)
        val iconBoxModifier = androidx.compose.foundation.a_2.b(iconSizeModifier, AppStyles.palette.iconBackground, j0.q_2.a)
        val boxPolicy = w.n_2.e(c0.b_2.x, false)
        val boxCompoundKey = composer.P
        val boxLocalMap = composer.n()
        val boxMaterialized = c0.a_2.d(composer, iconBoxModifier)
        composer.a0()
        if (composer.O) {
            composer.m(nodeConstructor)
        } else {
            composer.j0()
        }
        Q.d_2.Z(composer, boxPolicy, setMeasurePolicy)
        Q.d_2.Z(composer, boxLocalMap, setLocalMap)
        if (composer.O || composer.M() != boxCompoundKey) {
            p.a_2.m(boxCompoundKey, composer, boxCompoundKey, setCompoundHash)
        }
        Q.d_2.Z(composer, boxMaterialized, setModifier)
        icon.f(composer, 6)
        composer.q(true)
        InputField(value, onValueChange, placeholder, rowScope.a(1.0f, true), false, false, false, 0, composer, 0, 240)

        val upHighlight = AppStyles.highlight
        val upTint = if (index <= 0) j0.v_2.c(0.3f, upHighlight) else upHighlight
        val buttonSize = 22f
        val upModifier = androidx.compose.foundation.layout.c_2.m(modifier, buttonSize)
        val canMoveUp = index > 0
        composer.W(-384680127)
        // The move lambdas capture items, index and onItemsChange, so all three are checked here.
        // Keeping an older lambda would reorder a stale list or the wrong row.
        val upChanged = composer.g(onItemsChange) or composer.i(items) or composer.e(index)
        var moveUp = composer.M()
        val empty = Q.l_2.a
        if (upChanged || moveUp == empty) {
            // Moving up removes the item and reinserts it one slot earlier, on a copy, so items
            // itself is left untouched. With [a, b, c] and index 2 the result is [a, c, b]. At
            // index 0 add(-1, …) would throw IndexOutOfBoundsException, which is why canMoveUp is
            // passed along with this handler.
            moveUp = { onItemsChange(items.toMutableList().apply { add(index - 1, removeAt(index)) }) }
            composer.g0(moveUp)
        }
        @Suppress("UNCHECKED_CAST")
        val onMoveUp = moveUp as () -> Unit
        composer.q(false)
        SymbolIcon(
            "chevron.up", "Monter", androidx.compose.foundation.a_2.f(upModifier, canMoveUp, null, null, onMoveUp, 6),
            upTint, false, composer, 54, 16,
        )

        // For an empty list lastIndex is -1, so index >= lastIndex always holds and the down
        // control gets the 0.3f tint.
        val lastIndex = items.size - 1
        val downHighlight = AppStyles.highlight
        val downTint = if (index >= lastIndex) j0.v_2.c(0.3f, downHighlight) else downHighlight
        val downModifier = androidx.compose.foundation.layout.c_2.m(modifier, buttonSize)
        val canMoveDown = index < items.size - 1
        composer.W(-384672256)
        val downChanged = composer.g(onItemsChange) or composer.i(items) or composer.e(index)
        var moveDown = composer.M()
        if (downChanged || moveDown == empty) {
            // After removeAt the copy is one shorter, so when index is the last position index + 1
            // is past its end and add throws. canMoveDown covers that case. With [a, b, c] and
            // index 0 the result is [b, a, c].
            moveDown = { onItemsChange(items.toMutableList().apply { add(index + 1, removeAt(index)) }) }
            composer.g0(moveDown)
        }
        @Suppress("UNCHECKED_CAST")
        val onMoveDown = moveDown as () -> Unit
        composer.q(false)
        SymbolIcon(
            "chevron.down", "Descendre",
            androidx.compose.foundation.a_2.f(downModifier, canMoveDown, null, null, onMoveDown, 6),
            downTint, false, composer, 54, 16,
        )

        val deleteTint = AppStyles.highlight
        val deleteModifier = androidx.compose.foundation.layout.c_2.m(modifier, buttonSize)
        composer.W(-384667685)
        val deleteChanged = composer.g(onItemsChange) or composer.i(items) or composer.e(index)
        var delete = composer.M()
        if (deleteChanged || delete == empty) {
            // Delete also works on a copy and hands the shortened list to onItemsChange.
            delete = { onItemsChange(items.toMutableList().apply { removeAt(index) }) }
            composer.g0(delete)
        }
        @Suppress("UNCHECKED_CAST")
        val onDelete = delete as () -> Unit
        composer.q(false)
        SymbolIcon(
            "trash", "Supprimer", androidx.compose.foundation.a_2.f(deleteModifier, false, null, null, onDelete, 7),
            deleteTint, false, composer, 54, 16,
        )
        composer.q(true)
        composer.q(false)
    }

    fun renderFilterOrRow(
        title: String,
        placeholder: String,
        value: String,
        readOnly: Boolean,
        hint: String?,
        onValueChange: (String) -> Unit,
        composer: Q.p_2,
        changed: Int,
        defaults: Int,
    ) {
        composer.W(-1821838759)
        // When bit 8 of defaults is set, readOnly is ignored and treated as false. When bit 0x10
        // is set, hint is dropped, whatever was passed.
        val isReadOnly = if ((defaults and 8) != 0) false else readOnly
        val hintText: String?
        if ((defaults and 0x10) != 0) {
            hintText = null
        } else {
            hintText = hint
        }
        val spacing = w.i_2.g(4f)
        val modifier = c0.l_2.t
        val columnPolicy = w.t_2.a(spacing, c0.b_2.F, composer, 6)
        val compoundKey = composer.P
        val localMap = composer.n()
        val materialized = c0.a_2.d(composer, modifier)
        val nodeConstructor = B0.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(nodeConstructor)
        } else {
            composer.j0()
        }
        Q.d_2.Z(composer, columnPolicy, B0.j_2.f)
        Q.d_2.Z(composer, localMap, B0.j_2.e)
        val setCompoundHash = B0.j_2.g
        if (composer.O || composer.M() != compoundKey) {
            p.a_2.m(compoundKey, composer, compoundKey, setCompoundHash)
        }
        Q.d_2.Z(composer, materialized, B0.j_2.d)
        val titleStyle = AppTypography.style(h3.a_2.B(12), P0.y_2.A)
        M.g1_2.b(
            title, null, j0.v_2.c(0.8f, AppStyles.highlight), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, titleStyle, composer, changed and 0xe, 0, 65530,
        )
        InputField(value, onValueChange, placeholder, null, isReadOnly, true, false, 0, composer, 0x30000 or ((changed shl 3) and 0x380), 200)
        composer.W(428614512)
        // The hint line is drawn only when hintText is non-null.
        if (hintText != null) {
            val hintStyle = AppTypography.style(h3.a_2.B(11), P0.y_2.x)
            M.g1_2.b(
                hintText, null, j0.v_2.c(0.85f, AppStyles.palette.secondaryText), 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530,
            )
        }
        P2.a_2.r(composer, false, true, false)
    }

    fun loadProviders(
        servers: List<String>,
        base: Map<String, Any>,
        onConfigChange: (Map<String, Any>) -> Unit,
    ) {
        // The configuration is built from servers on top of base, and only the result is handed to
        // onConfigChange.
        onConfigChange(
            ServerUtils.configFromServers(servers, base),
        )
    }

    fun getLocalDensityValue(composer: Q.p_2): Float {
        composer.W(-1491166095)
        val current = composer.l(defaultModuleState) as W0.e_2?
        val value = current?.t ?: 104f
        composer.q(false)
        return value
    }
}
