/*
 * Provides one callback object that, depending on kind, either rewrites a single field of one
 * Server in a list or adds module detail sections to a content collector. Kinds 0 to 10 come from
 * the first constructor. Each takes the new value, replaces the Server at index with a copy
 * carrying that value, and passes the resulting list, the map and the callback to
 * ModuleScreens.loadProviders. The second constructor fixes kind at 11, which reaches the default
 * branch. That branch fills a ContentCollector from a ModuleManifest, gated by the Boolean held in
 * state. The four Object fields hold different types depending on which constructor built the
 * object.
 */
package app.screens;

import app.modul0.lib.ModuleManifest;
import app.catalog.Server;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.mascot.ContentCollector;
import app.mascot.EditorContentLambda;
import app.mascot.PageContent;
import app.mascot.ScreenStack;

public final class ItemFieldUpdater implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 10 edit one Server field, and 11 or any other
     * value reaches the default branch.
     */
    public final int kind;
    /**
     * Holds the List of Server entries for kinds 0 to 10, or the ModuleManifest for the default
     * branch. invoke casts it to whatever its branch expects, so a kind that does not match its
     * constructor throws ClassCastException.
     */
    public final Object manifest;
    /**
     * In kinds 0 to 10 this is the position of the Server to edit. In the default branch it is the
     * value handed to ModuleTitleContent2.
     */
    public final int index;
    /**
     * Holds the Function1 passed to loadProviders for kinds 0 to 10, or an optional extra String
     * shown as the last section in the default branch.
     */
    public final Object text;
    /**
     * Holds the Map passed to loadProviders, or the Q.X_2 whose Boolean value decides whether the
     * detail sections are added.
     */
    public final Object state;

    /**
     * The parameter order differs from the field order. index comes first here, while the list,
     * map and callback land in manifest, state and text.
     */
    public ItemFieldUpdater(int index, int kind, List list, Map map, Function1 function1) {
        this.kind = kind;
        this.manifest = list;
        this.index = index;
        this.text = function1;
        this.state = map;
    }

    /**
     * Always produces kind 11, so invoke takes the default branch for objects built this way.
     */
    public ItemFieldUpdater(ModuleManifest moduleManifest, String str, Q.X_2 mutableState, int index) {
        this.kind = 11;
        this.manifest = moduleManifest;
        this.text = str;
        this.state = mutableState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object text = this.text;
        int index = this.index;
        Object manifest = this.manifest;
        Object state = this.state;
        switch (this.kind) {
            case 0: {
                String value = (String) arg;
                Intrinsics.checkNotNullParameter(value, "value");
                // The edit is applied to the list returned by Y5.l_2.g1, and that list, not
                // manifest, is what loadProviders receives.
                ArrayList items = Y5.l_2.g1((List) manifest);
                // There is no bounds check. An index outside the list makes items.get throw
                // IndexOutOfBoundsException.
                Server mediaSource = (Server) items.get(index);
                Intrinsics.checkNotNullParameter(mediaSource, "it");
                // Replaces one field with value and keeps the others. The argument slot holding
                // value and the final int both change from case to case, so editing a case means
                // changing both together.
                items.set(index, Server.copy$default(mediaSource, value, null, null, null, null, null, null, false, null, null, null, null, 0, 8190));
                // Each edit case ends by passing the updated list, the map and the callback to
                // loadProviders, so every invocation triggers that call.
                ModuleScreens.loadProviders(items, (Map) state, (Function1) text);
                return unit;
            }
            case 1: {
                String value = (String) arg;
                Intrinsics.checkNotNullParameter(value, "value");
                ArrayList items = Y5.l_2.g1((List) manifest);
                Server mediaSource = (Server) items.get(index);
                Intrinsics.checkNotNullParameter(mediaSource, "it");
                // Same pattern as case 0, but value sits in the third slot with a different final
                // int.
                items.set(index, Server.copy$default(mediaSource, null, null, value, null, null, null, null, false, null, null, null, null, 0, 8187));
                ModuleScreens.loadProviders(items, (Map) state, (Function1) text);
                return unit;
            }
            case 2: {
                String value = (String) arg;
                Intrinsics.checkNotNullParameter(value, "value");
                ArrayList items = Y5.l_2.g1((List) manifest);
                Server mediaSource = (Server) items.get(index);
                Intrinsics.checkNotNullParameter(mediaSource, "it");
                items.set(index, Server.copy$default(mediaSource, null, null, null, value, null, null, null, false, null, null, null, null, 0, 8183));
                ModuleScreens.loadProviders(items, (Map) state, (Function1) text);
                return unit;
            }
            case 3: {
                String value = (String) arg;
                Intrinsics.checkNotNullParameter(value, "value");
                ArrayList items = Y5.l_2.g1((List) manifest);
                Server mediaSource = (Server) items.get(index);
                Intrinsics.checkNotNullParameter(mediaSource, "it");
                items.set(index, Server.copy$default(mediaSource, null, null, null, null, null, null, null, false, null, null, value, null, 0, 7167));
                ModuleScreens.loadProviders(items, (Map) state, (Function1) text);
                return unit;
            }
            case 4: {
                String value = (String) arg;
                Intrinsics.checkNotNullParameter(value, "value");
                ArrayList items = Y5.l_2.g1((List) manifest);
                Server mediaSource = (Server) items.get(index);
                Intrinsics.checkNotNullParameter(mediaSource, "it");
                items.set(index, Server.copy$default(mediaSource, null, value, null, null, null, null, null, false, null, null, null, null, 0, 8189));
                ModuleScreens.loadProviders(items, (Map) state, (Function1) text);
                return unit;
            }
            case 5: {
                String value = (String) arg;
                Intrinsics.checkNotNullParameter(value, "value");
                ArrayList items = Y5.l_2.g1((List) manifest);
                Server mediaSource = (Server) items.get(index);
                Intrinsics.checkNotNullParameter(mediaSource, "it");
                items.set(index, Server.copy$default(mediaSource, null, null, null, null, null, value, null, false, null, null, null, null, 0, 8159));
                ModuleScreens.loadProviders(items, (Map) state, (Function1) text);
                return unit;
            }
            case 6: {
                boolean booleanValue = ((Boolean) arg).booleanValue();
                ArrayList items = Y5.l_2.g1((List) manifest);
                Server mediaSource = (Server) items.get(index);
                Intrinsics.checkNotNullParameter(mediaSource, "it");
                // The Boolean is turned into one of two strings: true stores "frame" and false
                // stores "direct".
                items.set(index, Server.copy$default(mediaSource, null, null, null, null, null, null, booleanValue ? "frame" : "direct", false, null, null, null, null, 0, 8127));
                ModuleScreens.loadProviders(items, (Map) state, (Function1) text);
                return unit;
            }
            case 7: {
                boolean booleanValue = ((Boolean) arg).booleanValue();
                ArrayList items = Y5.l_2.g1((List) manifest);
                Server mediaSource = (Server) items.get(index);
                Intrinsics.checkNotNullParameter(mediaSource, "it");
                // Unlike case 6, the Boolean is stored as it is, in the slot that every other case
                // fills with false.
                items.set(index, Server.copy$default(mediaSource, null, null, null, null, null, null, null, booleanValue, null, null, null, null, 0, 8063));
                ModuleScreens.loadProviders(items, (Map) state, (Function1) text);
                return unit;
            }
            case 8: {
                String value = (String) arg;
                Intrinsics.checkNotNullParameter(value, "value");
                ArrayList items = Y5.l_2.g1((List) manifest);
                Server mediaSource = (Server) items.get(index);
                Intrinsics.checkNotNullParameter(mediaSource, "it");
                items.set(index, Server.copy$default(mediaSource, null, null, null, null, value, null, null, false, null, null, null, null, 0, 8175));
                ModuleScreens.loadProviders(items, (Map) state, (Function1) text);
                return unit;
            }
            case 9: {
                String value = (String) arg;
                Intrinsics.checkNotNullParameter(value, "value");
                ArrayList items = Y5.l_2.g1((List) manifest);
                Server mediaSource = (Server) items.get(index);
                Intrinsics.checkNotNullParameter(mediaSource, "it");
                items.set(index, Server.copy$default(mediaSource, null, null, null, null, null, null, null, false, value, null, null, null, 0, 7935));
                ModuleScreens.loadProviders(items, (Map) state, (Function1) text);
                return unit;
            }
            case 10: {
                String value = (String) arg;
                Intrinsics.checkNotNullParameter(value, "value");
                ArrayList items = Y5.l_2.g1((List) manifest);
                Server mediaSource = (Server) items.get(index);
                Intrinsics.checkNotNullParameter(mediaSource, "it");
                items.set(index, Server.copy$default(mediaSource, null, null, null, null, null, null, null, false, null, value, null, null, 0, 7679));
                ModuleScreens.loadProviders(items, (Map) state, (Function1) text);
                return unit;
            }
            default: {
                ContentCollector contentCollector = (ContentCollector) arg;
                // The default branch adds sections in a fixed order. The first one, built from
                // EditorContentLambda with the state, is added whatever the state's value.
                Intrinsics.checkNotNullParameter(contentCollector, "$this$BrutalSection");
                Q.X_2 mutableState = (Q.X_2) state;
                EditorContentLambda editorContentLambda = new EditorContentLambda(23, mutableState);
                // Each section added here is wrapped in a new Y.a_2 with its own distinct integer
                // constant.
                contentCollector.addContent(new Y.a_2(-516939229, editorContentLambda, true));
                ScreenStack screenStack = ModuleScreens.actions;
                // The remaining sections appear only while the Boolean in state is true. A false
                // value leaves the collector with just the first section.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    ModuleManifest moduleManifest = (ModuleManifest) manifest;
                    ModuleDetailsContent moduleDetailsContent = new ModuleDetailsContent(moduleManifest, 10);
                    contentCollector.addContent(new Y.a_2(-34195224, moduleDetailsContent, true));
                    ModuleDetailsContent moduleDetailsContent2 = new ModuleDetailsContent(moduleManifest, 11);
                    contentCollector.addContent(new Y.a_2(989968657, moduleDetailsContent2, true));
                    // The third detail section is added only when publishedAt is positive. Zero or
                    // negative values skip it.
                    if (moduleManifest.publishedAt > 0.0d) {
                        ModuleDetailsContent moduleDetailsContent3 = new ModuleDetailsContent(moduleManifest, 12);
                        contentCollector.addContent(new Y.a_2(-1768530579, moduleDetailsContent3, true));
                    }
                    ModuleDetailsContent moduleDetailsContent4 = new ModuleDetailsContent(moduleManifest, 13);
                    contentCollector.addContent(new Y.a_2(-1639124944, moduleDetailsContent4, true));
                    // index is not used as a list position here; it is only handed to
                    // ModuleTitleContent2.
                    ModuleTitleContent2 moduleTitleContent2 = new ModuleTitleContent2(moduleManifest, index);
                    contentCollector.addContent(new Y.a_2(26748751, moduleTitleContent2, true));
                    String description = moduleManifest.details;
                    // A null details string and a null extra string each skip their section. With
                    // the state true, the collector therefore ends with between five and eight
                    // sections.
                    if (description != null) {
                        PageContent descriptionContent = new PageContent(description, false, 27);
                        contentCollector.addContent(new Y.a_2(1227959844, descriptionContent, true));
                    }
                    String extraText = (String) text;
                    if (extraText != null) {
                        PageContent extraContent = new PageContent(extraText, false, 28);
                        contentCollector.addContent(new Y.a_2(-1554755763, extraContent, true));
                    }
                }
                return unit;
            }
        }
    }
}
