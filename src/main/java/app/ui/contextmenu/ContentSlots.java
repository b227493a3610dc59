/*
 * Collects composable content slots in a list and draws them in insertion order inside one
 * restartable group. addContent builds one item through a ContextMenuScope and appends the first
 * lambda that scope produced. render then calls every stored lambda with the same service and that
 * service's change bits. It also registers a restart block that reruns render when the composer
 * invalidates the group.
 */
package app.ui.contextmenu;

import runtime.ComposeUtils;

import app.flows.AdSource;

import runtime.Composer;
import runtime.ScopeUpdate;

import snapshots.MutableList;

import ui.ModifierCompanion;

import functions.Function0;
import functions.Function3;

import composables.ComposableLambda;

public final class ContentSlots {
    /**
     * Insertion order is drawing order, and render reads the size once, so a slot added during a
     * pass is only drawn on the next pass.
     */
    public final MutableList slots = new MutableList();

    public static void addContent(ContentSlots contentSlots, AdSource key, boolean enabled, Function0 content) {
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        androidx.compose.foundation.contextmenu.ContextMenuScope scope = new androidx.compose.foundation.contextmenu.ContextMenuScope(); scope.item(key, modifier, enabled, null, content); // the item lambda has no source name: the library's own scope builds it
        // Index 0 is read because the scope was just created and has received exactly one item.
        ComposableLambda function3 = (ComposableLambda) scope.composables.get(0);
        contentSlots.slots.add(function3);
    }

    public final void render(ApiService service, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(1320309496);
        // Each parameter owns a group of bits: 4 means changed and 2 means unchanged. A group of 0
        // means the caller did not know, and only then is the composer asked.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(service) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(this) ? 32 : 16;
        }
        // 19 masks bit 0 (forced pass) and the unchanged bits of both parameters. The body is
        // skipped only when the result is 18 and the composer allows skipping.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            MutableList mutableList = this.slots;
            int size = mutableList.size();
            for (int index = 0; index < size; index++) {
                ((Function3) mutableList.get(index)).invoke(service, composer, dirty & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Bit 0 is set on the restarted call so that the rerun cannot skip itself.
            scopeUpdate.block = new kotlin.jvm.functions.Function2() { public Object invoke(Object c, Object i) { render(service, (Composer) c, ComposeUtils.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; } }; // ContextMenuScope$Content$2 takes the real scope
        }
    }
}
