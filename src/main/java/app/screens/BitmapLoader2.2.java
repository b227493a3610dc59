package app.screens;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

// Category editor: a comma-separated input, suggestion rows, and the accent- and
// case-insensitive matching used to filter and add categories.
public abstract class BitmapLoader2 {

    /**
     * Renders the category editor for a comma-separated list of selected categories. Changes are
     * reported through onSave as a new comma-separated string and are never written back into csv
     * here.
     */
    public static final void CategoryEditor(String csv, functions.Func1 onSave, runtime.UiComposer composer, int changedFlags) {
        composer.startRestartGroup(-529055406);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(csv) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changedInstance(onSave) ? 32 : 16;
        }
        // The body is skipped only when both arguments report "unchanged" (csv bits equal 2,
        // onSave bits equal 16), bit 0 is clear and the composer is skipping. The mask 19 covers
        // exactly those bits, so 18 is the only skippable value.
        if ((dirty & 19) != 18 || !composer.skipping()) {
            composer.startGroup(-693116721);
            // The query text survives recomposition and starts as an empty string.
            Object rememberedQuery = composer.rememberedValue();
            Object empty = runtime.SlotMarkers.EMPTY;
            runtime.Marker structural = runtime.Marker.STRUCTURAL;
            if (rememberedQuery == empty) {
                rememberedQuery = runtime.ComposeOps.mutableStateOf("", structural);
                composer.updateRememberedValue(rememberedQuery);
            }
            runtime.MutableValue query = (runtime.MutableValue) rememberedQuery;
            // The focus flag is remembered the same way and starts as false.
            Object rememberedFocus = helpers.GroupOutlines.endAndRemember(-693115086, composer, false);
            if (rememberedFocus == empty) {
                rememberedFocus = runtime.ComposeOps.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(rememberedFocus);
            }
            runtime.MutableValue focused = (runtime.MutableValue) rememberedFocus;
            composer.endGroup(false);
            // csv is split on commas, each part is trimmed, and empty parts are dropped. For
            // example, "Horreur, , Drame," becomes [Horreur, Drame]. Duplicates are not removed at
            // this step.
            Iterable parts = textutil.Texts.split(csv, new String[]{","}, 0, 6);
            ArrayList trimmed = new ArrayList<>(collections.CollectionSizes.sizeOrDefault(parts, 10));
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                trimmed.add(textutil.Texts.trim((String) it.next()).toString());
            }
            ArrayList selected = new ArrayList<>();
            Iterator it2 = trimmed.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (((String) next).length() > 0) {
                    selected.add(next);
                }
            }
            // Custom categories are stored one per line, and blank lines are ignored. A missing
            // setting yields an empty list rather than null.
            String stored = data.Settings.get("customVideoCategories");
            List custom;
            if (stored != null) {
                Iterable lines = textutil.Texts.split(stored, new String[]{"\n"}, 0, 6);
                ArrayList nonBlank = new ArrayList<>();
                custom = nonBlank;
                Iterator it3 = lines.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    if (!textutil.Texts.isBlank((String) next2)) {
                        nonBlank.add(next2);
                    }
                }
            } else {
                custom = collections.NoItems.INSTANCE;
            }
            // Custom categories come before the defaults, so when the two normalize to the same
            // key, the custom spelling is the one kept. The first occurrence wins the HashSet
            // check.
            ArrayList all = collections.ListOps.plusAll(custom, data.DefaultCategories.LIST);
            HashSet hashSet = new HashSet<>();
            ArrayList unique = new ArrayList<>();
            Iterator it4 = all.iterator();
            while (it4.hasNext()) {
                Object next3 = it4.next();
                if (hashSet.add(normalizeForSearch((String) next3))) {
                    unique.add(next3);
                }
            }
            String needle = normalizeForSearch((String) query.getValue());
            ArrayList available = new ArrayList<>();
            Iterator it5 = unique.iterator();
            while (it5.hasNext()) {
                Object next4 = it5.next();
                // Already-selected categories are hidden, and the comparison ignores accents and
                // case, so "epouvante" in csv hides "Épouvante".
                if (!containsNormalized((String) next4, selected)) {
                    available.add(next4);
                }
            }
            Iterable suggestions;
            // With no query, the first 6 available categories are offered. Once the user types, at
            // most 5 are shown, with prefix matches first and substring-only matches after them.
            // For example, "dr" lists "Drame" before "Cendre".
            if (needle.length() == 0) {
                suggestions = collections.ListOps.take(available, 6);
            } else {
                ArrayList prefixMatches = new ArrayList<>();
                for (Object candidate : available) {
                    if (textutil.Prefixes.startsWith(normalizeForSearch((String) candidate), needle, false)) {
                        prefixMatches.add(candidate);
                    }
                }
                ArrayList otherMatches = new ArrayList<>();
                for (Object candidate : available) {
                    String name = (String) candidate;
                    // Prefix matches are excluded here so that no candidate appears twice in the
                    // combined list.
                    if (!textutil.Prefixes.startsWith(normalizeForSearch(name), needle, false)
                            && textutil.Texts.contains(normalizeForSearch(name), needle, false)) {
                        otherMatches.add(candidate);
                    }
                }
                suggestions = collections.ListOps.take(collections.ListOps.plusAll(prefixMatches, otherMatches), 5);
            }
            // Searches all known categories, including ones already selected. A query that names
            // any existing category therefore never offers the "create" row.
            Iterator it6 = unique.iterator();
            String exactMatch;
            while (true) {
                if (!it6.hasNext()) {
                    exactMatch = null;
                    break;
                }
                Object next5 = it6.next();
                if (checks.Checks.areEqual(normalizeForSearch((String) next5), needle)) {
                    exactMatch = (String) next5;
                    break;
                }
            }
            layout.RowArrangement horizontal = layout.Arrangements.horizontal;
            float gap = 10;
            layout.Spacing spacing = layout.Arrangements.spacedBy(gap);
            ui.EmptyModifier modifier = ui.EmptyModifier.INSTANCE;
            ui.HorizontalAlign start = ui.Alignments.START;
            layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(spacing, start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            runtime.LocalMap locals = composer.currentCompositionLocalMap();
            ui.ModifierChain materialized = ui.Modifiers.materialize(composer, modifier);
            node.UiNode.COMPANION.getClass();
            node.NodeFactory factory = node.NodeOps.CONSTRUCTOR;
            // Every node opened with beginNode is closed later by endGroup(true), and the setters
            // run in a fixed order: measure policy, locals, key hash, modifier. This one is closed
            // at the end of the method.
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setPolicy = node.NodeOps.SET_MEASURE_POLICY;
            runtime.ComposeOps.set(composer, columnPolicy, setPolicy);
            node.NodeSetter setLocals = node.NodeOps.SET_LOCALS;
            runtime.ComposeOps.set(composer, locals, setLocals);
            node.NodeSetter setKeyHash = node.NodeOps.SET_KEY_HASH;
            // The key hash is written only on first insertion or when the remembered value
            // differs, so unchanged nodes skip the setter.
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                keys.KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.NodeOps.SET_MODIFIER;
            runtime.ComposeOps.set(composer, materialized, setModifier);
            layout.RowPolicy headerPolicy = layout.Rows.measurePolicy(layout.Arrangements.horizontal, ui.Alignments.TOP, composer, 0);
            int headerKeyHash = composer.compoundKeyHash;
            runtime.LocalMap headerLocals = composer.currentCompositionLocalMap();
            ui.ModifierChain headerMaterialized = ui.Modifiers.materialize(composer, modifier);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.ComposeOps.set(composer, headerPolicy, setPolicy);
            runtime.ComposeOps.set(composer, headerLocals, setLocals);
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                keys.KeyHashes.update(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            runtime.ComposeOps.set(composer, headerMaterialized, setModifier);
            layout.RowScopeObject rowScope = layout.RowScopeObject.INSTANCE;
            fonts.Family family = components.AppFonts.FAMILY;
            styles.TextLook titleStyle = components.AppFonts.textStyle(units.TextUnits.sp(14), fonts.Weight.STRONG);
            runtime.Local themeLocal = app.modul0.ui.AppStyles.LOCAL;
            long textColor = app.modul0.ui.AppStyles.textColor();
            material.Texts.text("Catégories", rowScope.weight(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 6, 0, 65528);
            // The counter is built from the current selection size and the fixed limit of 8.
            String counter = helpers.GroupOutlines.prefixCount("/8", selected.size());
            styles.TextLook counterStyle = components.AppFonts.textStyle(units.TextUnits.sp(12), fonts.Weight.REGULAR);
            material.Texts.text(counter, null, app.modul0.ui.AppStyles.palette().secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    counterStyle, composer, 0, 0, 65530);
            // Closes the header row node.
            composer.endGroup(true);
            composer.startGroup(-600108907);
            // Chips are composed only when at least one category is selected. The surrounding
            // group keeps the slot layout stable either way.
            if (!selected.isEmpty()) {
                float chipGap = 8;
                layout.FlowRows.flowRow(null, layout.Arrangements.spacedBy(chipGap), layout.Arrangements.spacedBy(chipGap), 0, 0, null,
                        lambdas.ComposableLambdas.create(727712840, new components.ContentLambda(selected, 15, onSave), composer), composer, 1573296, 57);
            }
            composer.endGroup(false);
            composer.startGroup(-600082627);
            // The input and suggestion panel disappear once 8 categories are selected. This is the
            // same limit that addCategory enforces.
            if (selected.size() < 8) {
                composer.startGroup(-600082456);
                Object rememberedFocusHandler = composer.rememberedValue();
                if (rememberedFocusHandler == empty) {
                    rememberedFocusHandler = new StateSetter(15, focused);
                    composer.updateRememberedValue(rememberedFocusHandler);
                }
                functions.Func1 onFocusChange = (functions.Func1) rememberedFocusHandler;
                composer.endGroup(false);
                ui.ModifierChain focusModifier = androidx.compose.ui.focus.a_2.b(modifier, onFocusChange);
                measure.Measurer boxPolicy = layout.Boxes.measurePolicy(ui.Alignments.TOP_START, false);
                int boxKeyHash = composer.compoundKeyHash;
                runtime.LocalMap boxLocals = composer.currentCompositionLocalMap();
                ui.ModifierChain boxMaterialized = ui.Modifiers.materialize(composer, focusModifier);
                composer.beginNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                runtime.ComposeOps.set(composer, boxPolicy, setPolicy);
                runtime.ComposeOps.set(composer, boxLocals, setLocals);
                if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    keys.KeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                runtime.ComposeOps.set(composer, boxMaterialized, setModifier);
                String value = (String) query.getValue();
                composer.startGroup(1700524892);
                Object rememberedChange = composer.rememberedValue();
                if (rememberedChange == empty) {
                    rememberedChange = new StateSetter(16, query);
                    composer.updateRememberedValue(rememberedChange);
                }
                functions.Func1 onValueChange = (functions.Func1) rememberedChange;
                composer.endGroup(false);
                // The placeholder gives an example while nothing is selected, and a shorter prompt
                // afterwards.
                components.TextInputs.textInput(value, onValueChange,
                        selected.isEmpty() ? "Écris une catégorie (ex. : Horreur)" : "Ajouter une catégorie",
                        null, false, false, false, 0, composer, 48, 248);
                // Closes the box node that wraps the text input.
                composer.endGroup(true);
                // The suggestion panel shows while the field has focus or while the query holds
                // non-blank text, so typed text keeps its suggestions visible after focus leaves.
                if ((Boolean) focused.getValue() || !textutil.Texts.isBlank((String) query.getValue())) {
                    ui.ModifierChain fullWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                    long panelColor = components.UiKit.color(1.0F, 1710618L);
                    shapes.ShapeDef rectangle = graphics.Shapes.RECTANGLE;
                    ui.ModifierChain panel = androidx.compose.foundation.a_2.b(fullWidth, panelColor, rectangle);
                    float thin = 2;
                    ui.ModifierChain padded = components.UiKit.padding(panel, thin);
                    layout.ColumnPolicy listPolicy = layout.Columns.measurePolicy(layout.Arrangements.vertical, start, composer, 0);
                    int listKeyHash = composer.compoundKeyHash;
                    runtime.LocalMap listLocals = composer.currentCompositionLocalMap();
                    ui.ModifierChain listMaterialized = ui.Modifiers.materialize(composer, padded);
                    composer.beginNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposeOps.set(composer, listPolicy, setPolicy);
                    runtime.ComposeOps.set(composer, listLocals, setLocals);
                    if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(listKeyHash))) {
                        keys.KeyHashes.update(listKeyHash, composer, listKeyHash, setKeyHash);
                    }
                    runtime.ComposeOps.set(composer, listMaterialized, setModifier);
                    composer.startGroup(1700534193);
                    Iterator suggestionIterator = suggestions.iterator();
                    ui.VerticalAlign centerVertically;
                    while (true) {
                        boolean hasNext = suggestionIterator.hasNext();
                        // centerVertically is assigned before the exit test so it still holds a
                        // value after the loop, where the "create" row reuses it.
                        centerVertically = ui.Alignments.CENTER_VERTICALLY;
                        if (!hasNext) {
                            break;
                        }
                        String suggestion = (String) suggestionIterator.next();
                        ui.ModifierChain rowWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                        composer.startGroup(1835551546);
                        // The remembered click handler captures selected, onSave and the
                        // suggestion. It is rebuilt whenever any of these changes ((dirty & 112)
                        // == 32 means onSave changed), so a reused handler never writes into a
                        // stale selection or an old callback.
                        boolean invalid = composer.changedInstance(selected) | (dirty & 112) == 32 | composer.changed(suggestion);
                        Object rememberedClick = composer.rememberedValue();
                        if (invalid || rememberedClick == empty) {
                            rememberedClick = new CategoryClick(suggestion, selected, onSave, query);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        functions.Func0 onClick = (functions.Func0) rememberedClick;
                        composer.endGroup(false);
                        ui.ModifierChain rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(rowWidth,
                                false, null, null, onClick, 7), 12, 11);
                        layout.RowArrangement rowHorizontal = layout.Arrangements.horizontal;
                        layout.RowPolicy rowPolicy = layout.Rows.measurePolicy(layout.Arrangements.spacedBy(gap), centerVertically, composer, 54);
                        int rowKeyHash = composer.compoundKeyHash;
                        runtime.LocalMap rowLocals = composer.currentCompositionLocalMap();
                        ui.ModifierChain rowMaterialized = ui.Modifiers.materialize(composer, rowModifier);
                        node.UiNode.COMPANION.getClass();
                        node.NodeFactory rowFactory = node.NodeOps.CONSTRUCTOR;
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposeOps.set(composer, rowPolicy, node.NodeOps.SET_MEASURE_POLICY);
                        runtime.ComposeOps.set(composer, rowLocals, node.NodeOps.SET_LOCALS);
                        node.NodeSetter rowSetKeyHash = node.NodeOps.SET_KEY_HASH;
                        if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            keys.KeyHashes.update(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        runtime.ComposeOps.set(composer, rowMaterialized, node.NodeOps.SET_MODIFIER);
                        // The star icon marks custom categories. An exact contains() is enough
                        // here because deduplication above keeps the custom spelling over any
                        // default with the same normalized form.
                        String iconName = custom.contains(suggestion) ? "star.fill" : "tag.fill";
                        runtime.Local rowThemeLocal = app.modul0.ui.AppStyles.LOCAL;
                        long accent = app.modul0.ui.AppStyles.palette().accent;
                        components.UiKit.icon(iconName, null, androidx.compose.foundation.layout.c_2.m(modifier, 14), accent, false, composer, 432, 16);
                        fonts.Family rowFamily = components.AppFonts.FAMILY;
                        styles.TextLook rowStyle = components.AppFonts.textStyle(units.TextUnits.sp(15), fonts.Weight.STRONG);
                        long rowTextColor = app.modul0.ui.AppStyles.textColor();
                        material.Texts.text(suggestion, rowScope.weight(1.0F, true), rowTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, rowStyle, composer, 0, 0, 65528);
                        long plusColor = app.modul0.ui.AppStyles.palette().secondary;
                        components.UiKit.icon("plus", null, androidx.compose.foundation.layout.c_2.m(modifier, 13), plusColor, false, composer, 438, 16);
                        composer.endGroup(true);
                        ui.ModifierChain divider = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(modifier,
                                1.0F), thin);
                        int colorIndex = graphics.Colors.INDEX;
                        layout.Boxes.box(androidx.compose.foundation.a_2.b(divider, graphics.Colors.LINE, rectangle), composer, 6);
                    }
                    // The "create" row needs three things: a non-blank query, no known category
                    // with the same normalized form, and no selected entry equal to it. The last
                    // check covers free-text entries in csv that exist in neither the custom nor
                    // the default list.
                    if (!textutil.Texts.isBlank((String) helpers.GroupOutlines.endAndRead(composer, false, 1700559426, query)) && exactMatch == null
                            && !containsNormalized(textutil.Texts.trim((String) query.getValue()).toString(), selected)) {
                        ui.ModifierChain createWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                        composer.startGroup(1700562588);
                        boolean invalid = composer.changed(exactMatch) | composer.changedInstance(selected) | (dirty & 112) == 32;
                        Object rememberedCreate = composer.rememberedValue();
                        if (invalid || rememberedCreate == empty) {
                            rememberedCreate = new CategoryClick(exactMatch, query, selected, onSave);
                            composer.updateRememberedValue(rememberedCreate);
                        }
                        functions.Func0 onCreate = (functions.Func0) rememberedCreate;
                        composer.endGroup(false);
                        ui.ModifierChain createModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(createWidth,
                                false, null, null, onCreate, 7), 12, gap);
                        layout.RowArrangement createHorizontal = layout.Arrangements.horizontal;
                        layout.RowPolicy createPolicy = layout.Rows.measurePolicy(layout.Arrangements.spacedBy(gap), centerVertically, composer, 54);
                        int createKeyHash = composer.compoundKeyHash;
                        runtime.LocalMap createLocals = composer.currentCompositionLocalMap();
                        ui.ModifierChain createMaterialized = ui.Modifiers.materialize(composer, createModifier);
                        node.UiNode.COMPANION.getClass();
                        node.NodeFactory createFactory = node.NodeOps.CONSTRUCTOR;
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode(createFactory);
                        } else {
                            composer.useNode();
                        }
                        node.NodeSetter createSetPolicy = node.NodeOps.SET_MEASURE_POLICY;
                        runtime.ComposeOps.set(composer, createPolicy, createSetPolicy);
                        node.NodeSetter createSetLocals = node.NodeOps.SET_LOCALS;
                        runtime.ComposeOps.set(composer, createLocals, createSetLocals);
                        node.NodeSetter createSetKeyHash = node.NodeOps.SET_KEY_HASH;
                        if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(createKeyHash))) {
                            keys.KeyHashes.update(createKeyHash, composer, createKeyHash, createSetKeyHash);
                        }
                        node.NodeSetter createSetModifier = node.NodeOps.SET_MODIFIER;
                        runtime.ComposeOps.set(composer, createMaterialized, createSetModifier);
                        runtime.Local createThemeLocal = app.modul0.ui.AppStyles.LOCAL;
                        long accent = app.modul0.ui.AppStyles.palette().accent;
                        components.UiKit.icon("plus.square.fill", null, androidx.compose.foundation.layout.c_2.m(modifier, 16), accent, false,
                                composer, 438, 16);
                        layout.ColumnPolicy labelPolicy = layout.Columns.measurePolicy(layout.Arrangements.vertical, start, composer, 0);
                        int labelKeyHash = composer.compoundKeyHash;
                        runtime.LocalMap labelLocals = composer.currentCompositionLocalMap();
                        ui.ModifierChain labelMaterialized = ui.Modifiers.materialize(composer, modifier);
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode(createFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposeOps.set(composer, labelPolicy, createSetPolicy);
                        runtime.ComposeOps.set(composer, labelLocals, createSetLocals);
                        if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(labelKeyHash))) {
                            keys.KeyHashes.update(labelKeyHash, composer, labelKeyHash, createSetKeyHash);
                        }
                        runtime.ComposeOps.set(composer, labelMaterialized, createSetModifier);
                        String createLabel = strings.Concat.of3("Créer « ", textutil.Texts.trim((String) query.getValue()).toString(), " »");
                        fonts.Family createFamily = components.AppFonts.FAMILY;
                        styles.TextLook createStyle = components.AppFonts.textStyle(units.TextUnits.sp(15), fonts.Weight.STRONG);
                        material.Texts.text(createLabel, null, app.modul0.ui.AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, createStyle, composer, 0, 0, 65530);
                        styles.TextLook hintStyle = components.AppFonts.textStyle(units.TextUnits.sp(12), fonts.Weight.REGULAR);
                        material.Texts.text("Elle te sera proposée aux prochaines vidéos", null, app.modul0.ui.AppStyles.palette().secondary,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
                        composer.endGroup(true);
                        // The first call closes the label column, the second closes the create
                        // row.
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    // Closes the suggestion list column opened above.
                    composer.endGroup(true);
                }
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, recomposition calls this function again with the same csv,
        // onSave and flags.
        runtime.RestartScope scope = (runtime.RestartScope) composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartBlock(csv, onSave, changedFlags, 1);
        }
    }

    /**
     * Adds str to the selection only if it is not already present (ignoring accents and case) and
     * fewer than 8 are selected. It then reports the list joined with ", ", for example [Horreur]
     * plus "Drame" gives "Horreur, Drame". The query is cleared even when the addition is
     * rejected.
     */
    public static final void addCategory(String str, runtime.MutableValue query, ArrayList arrayList, functions.Func1 onSave) {
        if (!containsNormalized(str, arrayList) && arrayList.size() < 8) {
            onSave.invoke(collections.ListOps.joinToString(collections.ListOps.plusElement(arrayList, str), ", ", null, null, null, 62));
        }
        query.setValue("");
    }

    // Strips diacritics, lowercases and trims so that categories compare regardless of accents and case.
    public static final String normalizeForSearch(String str) {
        // NFD splits accented letters into a base letter plus combining marks, and \p{M} then
        // removes the marks. For example, "Épouvante " becomes "epouvante".
        String normalize = Normalizer.normalize(str, Normalizer.Form.NFD);
        checks.Checks.checkNotNull(normalize, "normalize(...)");
        Pattern compile = Pattern.compile("\\p{M}");
        checks.Checks.checkNotNull(compile, "compile(...)");
        String replaceAll = compile.matcher(normalize).replaceAll("");
        checks.Checks.checkNotNull(replaceAll, "replaceAll(...)");
        // Locale.ROOT keeps lowercasing independent of the device language, so the same input
        // always yields the same key.
        String lowerCase = replaceAll.toLowerCase(Locale.ROOT);
        checks.Checks.checkNotNull(lowerCase, "toLowerCase(...)");
        return textutil.Texts.trim(lowerCase).toString();
    }

    /**
     * Returns true if any element normalizes to the same string as str. An empty list always
     * returns false.
     */
    public static final boolean containsNormalized(String str, ArrayList arrayList) {
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (checks.Checks.areEqual(normalizeForSearch((String) it.next()), normalizeForSearch(str))) {
                    return true;
                }
            }
        }
        return false;
    }
}
