/*
 * Builds the search, category, downloads and profile screens of a media app as composable
 * functions that write into a ComposeRecorder. Every function except findMatch opens a restart
 * group and compares its parameters with the composition to decide whether it can skip. When it
 * cannot skip, it remembers state and callbacks in replace groups, emits layout nodes and stores
 * an update block so the runtime can run it again. Data is read from the shared LibraryStore,
 * DownloadStore, PlaybackController and MediaMetadataLoader objects. Asynchronous work goes to
 * launched effects keyed on the query text, mode, filter or category. The static fields hold the
 * filter hints, the screen stack that mainContainer hosts, and a fixed list of pairs.
 */
package app.screens;

import animation.AnimatedValue;
import animation.Animations;
import animation.ScopeFactory;
import app.modul0.lib.DownloadRecord;
import app.modul0.lib.DownloadStore;
import app.modul0.lib.Episode;
import app.modul0.lib.Library;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import builders.Appender;
import collections.EmptyListValue;
import collections.IterableOps;
import collections.ListFactory;
import collections.MapFactory;
import collections.MutableOps;
import collections.SizeHints;
import app.mascot.ActionDispatcher;
import app.mascot.AvatarComposables;
import app.mascot.HomeScreenLambda;
import app.mascot.WindowSizeClass;
import app.mascot.WindowSizeClassifier;
import app.mascot.MascotShareHelpers;
import app.mascot.ComposeDispatcher;
import app.mascot.ResponsiveScreen;
import app.mascot.ScreenBreakpoints;
import app.mascot.ScreenStack;
import app.mascot.SwitchLambda;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import composeutil.KeyHashApplier;
import core.LazyRef;
import core.UnitValue;
import core.ValuePair;
import core.ValueTriple;
import corners.Circles;
import coroutines.TaskScope;
import app.sync.ActionTask;
import app.sync.AppRepository;
import app.sync.CategoryRefresher;
import app.sync.GenreKey;
import app.sync.HomeRowBuilder;
import app.sync.MediaMetadataLoader;
import app.sync.MoodCategory;
import app.sync.PlaybackController;
import app.sync.RowBuilder;
import draw.Clips;
import focus.FocusControl;
import focus.FocusHandle;
import font.FamilySpec;
import font.Weight;
import foundation.Borders;
import foundation.Packing;
import functions.BinaryFunction;
import functions.NoArgFunction;
import functions.UnaryFunction;
import graphics.Colors;
import graphics.Paints;
import grid.FixedCells;
import intrinsics.Checks;
import lambdas.ComposableBlock;
import lambdas.Lambdas;
import layout.Boxes;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.FlowLayout;
import layout.Insets;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowScopeValue;
import layout.SpacedArrangement;
import layout.Spacing;
import layout.SpacingDefaults;
import lazygrid.Grids;
import app.catalog.StartupLoader;
import material.TextBox;
import measure.LayoutPolicy;
import app.api.ArchiveSection;
import app.api.Categories;
import app.api.Category;
import app.api.InternetArchiveSource;
import app.api.StringResources;
import app.api.PublicProfile;
import app.api.TextUtils2;
import node.NodeConstructor;
import node.NodeFactoryHolder;
import node.NodeOps;
import node.NodeSetter;
import platform.Locals;
import runtime.ComposeRecorder;
import runtime.ComposerKeys;
import runtime.LocalMap;
import runtime.Marker;
import runtime.MutableValue;
import runtime.ObservableValue;
import runtime.RestartScope;
import runtime.RuntimeOps;
import runtime.ScopeHolder;
import shapes.ShapeSpec;
import snapshots.StateMap;
import strings.Prefixes;
import strings.StringScan;
import support.ComposeSupport;
import textstyle.TextSpec;
import textutil.Concat;
import transforms.Transforms;
import ui.Alignments;
import ui.BoxAlignment;
import ui.ModifierChain;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import units.TextUnits;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members, so callers use the functions and fields directly and never create an
 * instance.
 */
public abstract class SearchScreens {
    /**
     * Takes no parameters of its own, so the only changed bits are in i. When i is 0 and the
     * composition allows skipping, the previous output is kept as it is. Otherwise it lays out a
     * flow row whose children come from HomeComposables2, built with the screen stack from the
     * composition local.
     */
    public static final void searchPlaceholder(int i, ComposeRecorder composition) {
        composition.startRestartGroup(191188210);
        if (i == 0 && composition.getSkipping()) {
            composition.skipToGroupEnd();
        } else {
            // Read through consume, so this group depends on the nearest provided LocalScreenStack
            // value, and that stack is handed to the row content.
            ScreenStack stack = (ScreenStack) composition.consume(UiComponentsKt.LocalScreenStack);
            ModifierChain fullWidth = androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 1.0F);
            SpacingDefaults spacing = Spacing.DEFAULT;
            // The same gap of 14 is passed for both spacedBy arrangements of the flow row.
            float gap = 14;
            FlowLayout.flowRow(fullWidth, Spacing.spacedBy(gap), Spacing.spacedBy(gap), 2, 0, null,
                    Lambdas.composable(1025811223, new HomeComposables2(stack, 0), composition), composition,
                    1576374, 48);
        }
        // endRestartGroup returns null when the runtime keeps no restart scope for this group;
        // only a non-null scope gets an update block that captures i.
        RestartScope scope = (RestartScope) composition.endRestartGroup();
        if (scope != null)
            scope.updateBlock = new SwitchLambda(i, 12);
    }

    /**
     * Shows a pressable summary of a category: up to three overlapping posters, a label, the
     * category title and a title count, followed by a chevron. For each parameter, the code asks
     * the composition whether the value changed only when the caller's bits say nothing. A changed
     * category sets 4 and an unchanged one sets 2; onOpen sets 32 or 16. Example: i = 0, same
     * category and same onOpen instance give dirty = 2 | 16 = 18. Then dirty & 19 equals 18, so
     * the body is skipped when the composition is skipping.
     */
    public static final void mediaSection(String category, NoArgFunction onOpen, ComposeRecorder composition, int i) {
        composition.startRestartGroup(583868378);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composition.changed(category) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0)
            dirty |= composition.changedInstance(onOpen) ? 32 : 16;
        if ((dirty & 19) == 18 && composition.getSkipping()) {
            composition.skipToGroupEnd();
        } else {
            LibraryStore library = LibraryStore.INSTANCE;
            Object catalogItems = LibraryStore.getCatalog();
            composition.startReplaceGroup(2089004460);
            // The item list is recomputed only when the category bits read 4 (changed) or when the
            // catalog object itself changed. Otherwise the list remembered from the last pass is
            // reused, which avoids filtering the catalog on every recomposition.
            boolean genreChanged = (dirty & 14) == 4 | composition.changed(catalogItems);
            Object remembered = composition.rememberedValue();
            if (genreChanged || remembered == ComposerKeys.EMPTY) {
                // Items are first filtered by a GenreKey built from the category string and then
                // put in the repository's order. The take(3) below therefore shows the first three
                // in that order.
                remembered = AppRepository.ordered(library, AppRepository.itemsForGenre(library, new GenreKey(category)));
                composition.updateRememberedValue(remembered);
            }
            List items = (List) remembered;
            composition.end(false);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ModifierChain row = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.l(modifier, 16, 4), 1.0F);
            // The same corner value of 3 is used for the clip and for the rounded outline, so the
            // background and the outline follow one shape.
            float corner = 3;
            // Order of the chain: clip, then background, then rounded outline, then pressable with
            // onOpen, then a final a_2.k step. The press area therefore covers the clipped, filled
            // section.
            ModifierChain section = androidx.compose.foundation.layout.a_2.k(MascotShareHelpers.pressable(MascotShareHelpers.rounded(
                    androidx.compose.foundation.a_2.b(MascotShareHelpers.clipRounded(row, corner), Colors.DARK, Paints.RECTANGLE), corner),
                    false, null, onOpen, composition, 3), 10);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            SpacingDefaults spacing = Spacing.DEFAULT;
            RowPolicy rowPolicy = RowPolicies.measurePolicy(Spacing.spacedBy(12), centerVertically, composition, 54);
            int rowHash = composition.compoundKeyHash;
            LocalMap rowLocals = composition.currentLocalMap();
            // Resolves the modifier chain against the current composition before it is stored on
            // the node below.
            ModifierChain rowModifier = ModifierMaterializer.materialize(composition, section);
            NodeFactoryHolder.INSTANCE.getClass();
            NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            // Standard node emission, repeated for every layout node in this class. The code
            // starts a reusable node, creates it while inserting and otherwise reuses the existing
            // one. It then sets the measure policy, the local map, the key hash and the modifier.
            // The key hash is written only while inserting or when the remembered value differs
            // from the current hash.
            composition.startReusableNode();
            if (composition.inserting) composition.createNode(constructor); else composition.useNode();
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            RuntimeOps.set(composition, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeOps.SET_LOCAL_MAP;
            RuntimeOps.set(composition, rowLocals, setLocalMap);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composition.inserting || !Checks.same(composition.rememberedValue(), rowHash)) KeyHashApplier.apply(rowHash, composition, rowHash, setKeyHash);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            RuntimeOps.set(composition, rowModifier, setModifier);
            RowScopeValue rowScope = RowScopeValue.INSTANCE;
            // A negative spacing of -14 makes the poster boxes overlap by 14 instead of sitting
            // apart.
            RowPolicy postersPolicy = RowPolicies.measurePolicy(Spacing.spacedBy(-14), Alignments.TOP, composition, 6);
            int postersHash = composition.compoundKeyHash;
            LocalMap postersLocals = composition.currentLocalMap();
            ModifierChain postersModifier = ModifierMaterializer.materialize(composition, modifier);
            composition.startReusableNode();
            if (composition.inserting) composition.createNode(constructor); else composition.useNode();
            RuntimeOps.set(composition, postersPolicy, setMeasurePolicy);
            RuntimeOps.set(composition, postersLocals, setLocalMap);
            if (composition.inserting || !Checks.same(composition.rememberedValue(), postersHash)) KeyHashApplier.apply(postersHash, composition, postersHash, setKeyHash);
            RuntimeOps.set(composition, postersModifier, setModifier);
            composition.startReplaceGroup(888158406);
            // up to three overlapping posters of the category
            Iterator iterator = IterableOps.take(items, 3).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Guards against the index wrapping past Integer.MAX_VALUE. take(3) keeps the
                // index in the range 0 to 2, so this branch is not reached here.
                if (index < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                MediaItem item = (MediaItem) next;
                // Each poster is shifted by (index - 1) * 5. Indexes 0, 1 and 2 give -5, 0 and 5,
                // which staggers the overlapping stack evenly around the middle poster.
                ModifierChain shifted = Transforms.shift(modifier, (index - 1) * 5.0F);
                LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
                int boxHash = composition.compoundKeyHash;
                LocalMap boxLocals = composition.currentLocalMap();
                ModifierChain boxModifier = ModifierMaterializer.materialize(composition, shifted);
                NodeFactoryHolder.INSTANCE.getClass();
                NodeConstructor boxConstructor = NodeOps.CONSTRUCTOR;
                composition.startReusableNode();
                if (composition.inserting) composition.createNode(boxConstructor); else composition.useNode();
                RuntimeOps.set(composition, boxPolicy, NodeOps.SET_MEASURE_POLICY);
                RuntimeOps.set(composition, boxLocals, NodeOps.SET_LOCAL_MAP);
                NodeSetter boxKeyHash = NodeOps.SET_KEY_HASH;
                if (composition.inserting || !Checks.same(composition.rememberedValue(), boxHash)) KeyHashApplier.apply(boxHash, composition, boxHash, boxKeyHash);
                RuntimeOps.set(composition, boxModifier, NodeOps.SET_MODIFIER);
                MediaItem.Companion companion = MediaItem.Companion;
                MascotShareHelpers.miniPoster(item, 40, null, 2, composition, 3128, 4);
                // Closes the poster's box node. Every box opened in the loop must be closed before
                // the next one starts, or the node tree would nest.
                composition.end(true);
                index = nextIndex;
            }
            // end(false) closes the replace group around the loop, and end(true) then closes the
            // posters row node.
            composition.end(false);
            composition.end(true);
            // A weight of 1 with fill true lets the text column take all width left between the
            // posters and the chevron.
            ModifierChain textWeight = rowScope.weight(1.0F, true);
            SpacingDefaults textSpacing = Spacing.DEFAULT;
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Spacing.spacedBy(2), Alignments.START, composition, 6);
            int columnHash = composition.compoundKeyHash;
            LocalMap columnLocals = composition.currentLocalMap();
            ModifierChain columnModifier = ModifierMaterializer.materialize(composition, textWeight);
            NodeFactoryHolder.INSTANCE.getClass();
            NodeConstructor columnConstructor = NodeOps.CONSTRUCTOR;
            composition.startReusableNode();
            if (composition.inserting) composition.createNode(columnConstructor); else composition.useNode();
            RuntimeOps.set(composition, columnPolicy, NodeOps.SET_MEASURE_POLICY);
            RuntimeOps.set(composition, columnLocals, NodeOps.SET_LOCAL_MAP);
            NodeSetter columnKeyHash = NodeOps.SET_KEY_HASH;
            if (composition.inserting || !Checks.same(composition.rememberedValue(), columnHash)) KeyHashApplier.apply(columnHash, composition, columnHash, columnKeyHash);
            RuntimeOps.set(composition, columnModifier, NodeOps.SET_MODIFIER);
            FamilySpec family = TextStyles.defaultFamily;
            TextSpec labelStyle = TextStyles.caption(TextUnits.sp(10), true);
            ObservableValue styles = AppStyles.current;
            TextBox.text("CATÉGORIE", null, AppStyles.colors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composition, 6, 0, 65530);
            // Locale.ROOT keeps the uppercase form independent of the device locale. For example,
            // a Turkish locale would otherwise map i to a dotted capital.
            String title = category.toUpperCase(Locale.ROOT);
            Checks.requireResult(title, "toUpperCase(...)");
            TextSpec titleStyle = TextStyles.headline(TextUnits.sp(22));
            TextBox.text(title, null, MascotShareHelpers.colorOf(1.0F, 16766008L), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composition, 0, 3120, 55290);
            // Only a size of exactly 1 gets the singular literal. Every other size, including 0,
            // goes through countLabel with the plural suffix, so 0 and 5 both use " titres".
            String count = items.size() == 1 ? "1 titre" : ComposeSupport.countLabel(" titres", items.size());
            TextSpec countStyle = TextStyles.styled(TextUnits.sp(12), Weight.MEDIUM);
            TextBox.text(count, null, Colors.withAlpha(0.8F, AppStyles.onSurface()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composition, 0, 0, 65530);
            composition.end(true);
            long chevronTint = AppStyles.onSurface();
            // A fixed-size chevron symbol tinted with the surface text colour closes the row, and
            // the last end(true) closes the outer row node.
            MascotShareHelpers.symbol("chevron.right", null, androidx.compose.foundation.layout.c_2.m(modifier, 20), chevronTint, false, composition, 438, 16);
            composition.end(true);
        }
        RestartScope scope = (RestartScope) composition.endRestartGroup();
        if (scope != null)
            scope.updateBlock = new ComposeCallSite(i, 0, category, onOpen);
    }

    /**
     * Builds a full category page. It merges local library items with items fetched by a
     * remembered CategoryRefresher, computes cached row sections, and lays everything out in a
     * vertical grid under a header. Only category is tracked in the changed bits. With (dirty & 3)
     * == 2, meaning the category is the same and bit 0 is clear, the page is skipped when the
     * composition allows it.
     */
    public static final void categoryScreen(int i, ComposeRecorder composition, String category) {
        Checks.requireParam(category, "name");
        composition.startRestartGroup(1373184228);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composition.changed(category) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((dirty & 3) == 2 && composition.getSkipping()) {
            composition.skipToGroupEnd();
        } else {
            LibraryStore library = LibraryStore.INSTANCE;
            // categoryBits == 4 means the composition saw a new category string, and that is the
            // only case in which the refresher is replaced.
            composition.startReplaceGroup(713377298);
            int categoryBits = dirty & 14;
            int nameChanged = categoryBits == 4 ? 1 : 0;
            Object remembered = composition.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (nameChanged != 0 || remembered == empty) {
                // A new refresher is created per category name. Switching categories drops the old
                // one, together with the items it fetched.
                remembered = new CategoryRefresher(category);
                composition.updateRememberedValue(remembered);
            }
            CategoryRefresher refresher = (CategoryRefresher) remembered;
            composition.end(false);
            ScreenStack stack = (ScreenStack) composition.consume(UiComponentsKt.LocalScreenStack);
            composition.startReplaceGroup(713380293);
            // The effect block is rebuilt when the refresher or library instance changes. The
            // launched effect is keyed on category, so it restarts only when the name changes, not
            // on every recomposition.
            boolean refresherChanged = composition.changedInstance(refresher) | composition.changedInstance(library);
            Object syncEffect = composition.rememberedValue();
            if (refresherChanged || syncEffect == empty) {
                syncEffect = new StoreRefreshAction(refresher, null);
                composition.updateRememberedValue(syncEffect);
            }
            BinaryFunction syncBlock = (BinaryFunction) syncEffect;
            composition.end(false);
            RuntimeOps.launchedEffect(composition, category, syncBlock);
            GenreKey genreKey = new GenreKey(category);
            // Archive sections are built only when the name resolves to a known Category. For a
            // free-text or unknown name, archiveSections is the empty list and only local and
            // refreshed items appear.
            Category match = Categories.find(category);
            List archiveSections;
            if (match != null) {
                List manifests = LibraryStore.manifests();
                ArrayList archiveManifests = new ArrayList<>();
                for (Object candidate : manifests) {
                    // Only manifests whose searchAPIFormat is exactly "internetArchive" get
                    // sections. A manifest with any other format contributes nothing.
                    if (Checks.same(((ModuleManifest) candidate).searchAPIFormat, "internetArchive")) {
                        archiveManifests.add(candidate);
                    }
                }
                ArrayList sections = new ArrayList<>();
                for (ModuleManifest manifest : (ArrayList<ModuleManifest>) archiveManifests) {
                    InternetArchiveSource source = InternetArchiveSource.INSTANCE;
                    List allCategories = Categories.all;
                    // only plain ASCII keywords go into the subject query
                    ArrayList asciiKeywords = new ArrayList<>();
                    for (Object keyword : match.synonyms) {
                        String text = (String) keyword;
                        int pos = 0;
                        while (true) {
                            if (pos >= text.length()) {
                                asciiKeywords.add(keyword);
                                break;
                            }
                            if (text.charAt(pos) >= '\u0080') {
                                break;
                            }
                            pos++;
                        }
                    }
                    // Builds "subject:(" + k1 + " OR " + k2 + ... + ")", with each keyword passed
                    // through the ScreenLambda3 transform. With no ASCII synonyms, the query is
                    // "subject:()".
                    String subjectQuery = Concat.concat("subject:(", IterableOps.join(asciiKeywords, " OR ", null, null, new ScreenLambda3(29), 30), ")");
                    String categoryName = match.name;
                    // Three sections are built per archive manifest. They share one subject query
                    // and category name, and differ in their id suffix (trending, top, new), their
                    // French title and their last argument (week, downloads, publicdate).
                    Iterable sectionSpecs = ListFactory.of(new ArchiveSection[]{
                            new ArchiveSection(Appender.append(new StringBuilder("cat-"), categoryName, "-trending"), "Tendances \u00b7 ".concat(categoryName), categoryName, subjectQuery, "week"),
                            new ArchiveSection(Concat.concat("cat-", categoryName, "-top"), "Les plus regard\u00e9s \u00b7 ".concat(categoryName), categoryName, subjectQuery, "downloads"),
                            new ArchiveSection(Concat.concat("cat-", categoryName, "-new"), "Ajout\u00e9s r\u00e9cemment \u00b7 ".concat(categoryName), categoryName, subjectQuery, "publicdate")});
                    // The sizing hint comes from the spec list, falling back to 10 when no size is
                    // known. Here the list always holds three specs.
                    ArrayList keyedSections = new ArrayList<>(SizeHints.sizeOrDefault(sectionSpecs, 10));
                    for (ArchiveSection spec : (Iterable<ArchiveSection>) sectionSpecs) {
                        // Each section becomes a triple of (repository section key, manifest id,
                        // spec). Two archive manifests therefore produce six triples, all
                        // collected into sections in manifest order.
                        keyedSections.add(new ValueTriple(AppRepository.sectionKey(manifest.id, spec), manifest.id, spec));
                    }
                    MutableOps.addAll(sections, keyedSections);
                }
                archiveSections = sections;
            } else {
                archiveSections = EmptyListValue.INSTANCE;
            }
            // Local items are taken first, and their ids are collected into a set so that
            // refreshed items can be checked in constant time.
            ArrayList localItems = AppRepository.ordered(library, AppRepository.itemsForGenre(library, genreKey));
            ArrayList localIds = new ArrayList<>(SizeHints.sizeOrDefault(localItems, 10));
            for (MediaItem item : (ArrayList<MediaItem>) localItems) {
                localIds.add(item.id);
            }
            Set knownIds = IterableOps.toSet(localIds);
            // The refresher's current item list is read on each pass. The refresher holds it as an
            // observable value, and reading it during composition ties this group to its updates.
            Iterable fetched = (List) refresher.getItems().getValue();
            ArrayList remoteItems = new ArrayList<>();
            // Keeps only fetched items whose id is not already local. A local item therefore wins
            // over a fetched copy with the same id.
            for (Object candidate : fetched) {
                if (!knownIds.contains(((MediaItem) candidate).id)) {
                    remoteItems.add(candidate);
                }
            }
            // Local items come before remote ones, and the combined list is deduplicated once more
            // by the library store.
            ArrayList allItems = LibraryStore.dedupe(IterableOps.plus(localItems, remoteItems));
            List moods = RowBuilder.moods;
            String cacheKey = "categorySections|".concat(category);
            String language = LibraryStore.languageTag();
            int entryCount = LibraryStore.getCatalog().size();
            int settingsHash = LibraryStore.library().moduleSettings.hashCode();
            MediaMetadataLoader loader = MediaMetadataLoader.INSTANCE;
            // The cache key is per category, and the second argument joins five parts with '#'.
            // For example, language "en", 120 catalog entries, a settings hash of 7, metadata
            // revision 3 and a preferences hash of 9 give "en#120#7#3#9". A change to any of these
            // parts yields a different string.
            List rowSections = (List) LibraryStore.getOrCompute(cacheKey,
                    language + "#" + entryCount + "#" + settingsHash + "#" + MediaMetadataLoader.revision.getIntValue() + "#" + LibraryStore.preferences().hashCode(),
                    new HomeRowBuilder(category, 0));
            composition.startReplaceGroup(713407383);
            boolean sectionsChanged = composition.changed(rowSections);
            Object indexValue = composition.rememberedValue();
            if (sectionsChanged || indexValue == empty) {
                // The index of visible sections is recomputed only when the row sections change,
                // and is reused on other recompositions.
                indexValue = HomeScreenKt.indexVisibleSections(rowSections);
                composition.updateRememberedValue(indexValue);
            }
            Map sectionIndex = (Map) indexValue;
            composition.end(false);
            // The column count comes from the window size class. It is packed into a long so that
            // changedLong can compare it when deciding whether to rebuild the grid content.
            int posterColumns = ((WindowSizeClass) composition.consume(ResponsiveScreen.LocalScreenSize)).getPosterColumns();
            long columnsKey = Packing.pack(posterColumns);
            composition.startReplaceGroup(713416655);
            Object expandedValue = composition.rememberedValue();
            if (expandedValue == empty) {
                // The expanded flag starts false and is remembered without keys, so it keeps its
                // value across recompositions of this page. It is handed to the header content.
                expandedValue = RuntimeOps.mutableStateOf(Boolean.FALSE, Marker.STRUCTURAL);
                composition.updateRememberedValue(expandedValue);
            }
            MutableValue expanded = (MutableValue) expandedValue;
            composition.end(false);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ModifierChain fullSize = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            ObservableValue styles = AppStyles.current;
            ModifierChain background = androidx.compose.foundation.a_2.b(fullSize, AppStyles.colors().background, Paints.RECTANGLE);
            SpacingDefaults spacing = Spacing.DEFAULT;
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Spacing.TOP, Alignments.START, composition, 0);
            int columnHash = composition.compoundKeyHash;
            LocalMap columnLocals = composition.currentLocalMap();
            ModifierChain columnModifier = ModifierMaterializer.materialize(composition, background);
            NodeFactoryHolder.INSTANCE.getClass();
            NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            composition.startReusableNode();
            if (composition.inserting) composition.createNode(constructor); else composition.useNode();
            RuntimeOps.set(composition, columnPolicy, NodeOps.SET_MEASURE_POLICY);
            RuntimeOps.set(composition, columnLocals, NodeOps.SET_LOCAL_MAP);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composition.inserting || !Checks.same(composition.rememberedValue(), columnHash)) KeyHashApplier.apply(columnHash, composition, columnHash, setKeyHash);
            RuntimeOps.set(composition, columnModifier, NodeOps.SET_MODIFIER);
            composition.startReplaceGroup(-483486279);
            boolean stackChanged = composition.changed(stack);
            Object backValue = composition.rememberedValue();
            if (stackChanged || backValue == empty) {
                // The back action is rebuilt only when a different screen stack is provided.
                backValue = new ActionDispatcher(stack, 2);
                composition.updateRememberedValue(backValue);
            }
            NoArgFunction onBack = (NoArgFunction) backValue;
            composition.end(false);
            // categoryBits | 3072 forwards the category's changed bits to the header as its first
            // parameter's bits.
            UiComponentsKt.screenHeader(category, onBack, null, Lambdas.composable(-1093020184,
                    new PageContent(expanded, category, stack), composition), composition, categoryBits | 3072, 4);
            FixedCells cells = new FixedCells(posterColumns);
            ModifierChain gridModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            // Grid padding uses HomeScreenKt.radius with 40 and 5 as the remaining arguments.
            Insets gridPadding = androidx.compose.foundation.layout.a_2.b(HomeScreenKt.radius, 40, 5);
            SpacedArrangement rowSpacing = Spacing.spacedBy(18);
            SpacedArrangement columnSpacing = Spacing.spacedBy(10);
            composition.startReplaceGroup(-483442327);
            // The grid content lambda is rebuilt when any input it captures changes: library,
            // category, refresher, archive sections, column count, row sections, index, merged
            // items or genre key. Rebuilding on fewer inputs would leave the grid showing stale
            // lists.
            boolean contentChanged = composition.changedInstance(library) | categoryBits == 4 | composition.changedInstance(refresher)
                    | composition.changedInstance(archiveSections) | composition.changedLong(columnsKey) | composition.changedInstance(rowSections)
                    | composition.changedInstance(sectionIndex) | composition.changedInstance(allItems) | composition.changed(genreKey);
            Object contentValue = composition.rememberedValue();
            if (contentChanged || contentValue == empty) {
                ShelfGridContent content = new ShelfGridContent(category, refresher, archiveSections, rowSections, allItems, genreKey, columnsKey, sectionIndex);
                composition.updateRememberedValue(content);
                contentValue = content;
            }
            UnaryFunction gridContent = (UnaryFunction) contentValue;
            composition.end(false);
            // A fixed-cell vertical grid with posterColumns columns, 18 between rows and 10
            // between columns. The final end(true) closes the background column.
            Grids.verticalGrid(cells, gridModifier, null, gridPadding, false, rowSpacing, columnSpacing, null, false,
                    gridContent, composition, 1772592, 404);
            composition.end(true);
        }
        RestartScope scope = (RestartScope) composition.endRestartGroup();
        if (scope != null)
            scope.updateBlock = new ComposeDispatcher(i, 1, category);
    }

    /**
     * Shows the downloads page for the active profile. It matches in-progress downloads to media
     * items or episodes and sums the stored record sizes against free disk space. Only i carries
     * changed bits, and with i == 0 the page is skipped when the composition allows it.
     */
    public static final void downloadsScreen(int i, ComposeRecorder composition) {
        composition.startRestartGroup(-976668734);
        if (i == 0 && composition.getSkipping()) {
            composition.skipToGroupEnd();
        } else {
            LibraryStore library = LibraryStore.INSTANCE;
            DownloadStore downloads = DownloadStore.INSTANCE;
            String profileId = LibraryStore.activeProfileId();
            // With no active profile, the empty string is used as the owner, so the record lookups
            // always get a non-null id.
            if (profileId == null) profileId = "";
            List records = DownloadStore.recordsForOwner(profileId);
            StateMap progress = DownloadStore.mutex;
            ArrayList active = new ArrayList<>();
            // Each progress entry maps a string key to a numeric fraction, and every key is
            // resolved against all library items.
            for (Map.Entry entry : (Iterable<Map.Entry>) progress.entries) {
                String key = (String) entry.getKey();
                double fraction = ((Number) entry.getValue()).doubleValue();
                Iterator items = LibraryStore.allItems().iterator();
                Object found;
                // the key is either a media id or one of its episode ids
                while (true) {
                    boolean hasNext = items.hasNext();
                    // found is reset to null before each item, so a key that matches nothing
                    // leaves it null and the entry is left out of active.
                    found = null;
                    if (!hasNext) break;
                    MediaItem item = (MediaItem) items.next();
                    if (Checks.same(item.id, key)) {
                        found = new ValueTriple(item, null, fraction);
                        break;
                    }
                    Iterator episodes = item.episodes.iterator();
                    while (episodes.hasNext()) {
                        Object episodeValue = episodes.next();
                        if (Checks.same(((Episode) episodeValue).episodeId, key)) {
                            found = episodeValue;
                            break;
                        }
                    }
                    // After the inner loop, found holds the matching Episode or null, and it is
                    // replaced by the triple only on a match.
                    Episode episode = (Episode) found;
                    if (episode != null) {
                        found = new ValueTriple(item, episode, fraction);
                        break;
                    }
                }
                if (found != null) active.add(found);
            }
            Iterator recordIterator = DownloadStore.recordsForOwner(profileId).iterator();
            // Sums sizeBytes over every download record of this owner as a double. No records give
            // 0.
            double usedBytes = 0.0;
            while (recordIterator.hasNext()) {
                usedBytes += ((DownloadRecord) recordIterator.next()).sizeBytes;
            }
            double freeBytes = DownloadStore.getDirectory().getUsableSpace();
            // Total space is used plus usable space, but never below 1. For example, no records
            // and 0 usable bytes give 1 rather than 0.
            double totalBytes = Math.max(usedBytes + freeBytes, 1.0);
            Library libraryState = LibraryStore.library();
            // The page has the title "Téléchargements". One composable is built from the profile
            // id and records, and the body from the download settings, the three byte totals, the
            // active list and the records.
            UiComponentsKt.titledScreen("Téléchargements", null, false, Lambdas.composable(760234651,
                    new HomeScreenLambda(profileId, records), composition), 0.0F,
                    Lambdas.composable(275757169, new DownloadContent(libraryState.downloadSettings, usedBytes, totalBytes, freeBytes, active, records, 1), composition),
                    composition, 199686, 22);
        }
        RestartScope scope = (RestartScope) composition.endRestartGroup();
        if (scope != null)
            scope.updateBlock = new SwitchLambda(i, 11);
    }

    /**
     * Draws a skeleton hero while content loads. Its artwork block pulses in transparency, and the
     * box has two widths depending on the screen breakpoint. Only i carries changed bits.
     */
    public static final void loadingHero(int i, ComposeRecorder composition) {
        composition.startRestartGroup(1029901711);
        if (i == 0 && composition.getSkipping()) {
            composition.skipToGroupEnd();
        } else {
            // The alpha runs between 0.1 and 0.24 over a 650 ms tween, then reverses, without end.
            // One full fade out and back takes 1300 ms.
            AnimatedValue pulse = Animations.animateFloat(
                    Animations.infiniteTransition(0, composition, "heroSkeleton"), 0.1F, 0.24F,
                    Animations.infiniteRepeatable(Animations.tween(650, 0, null, 6), androidx.compose.animation.core.RepeatMode.Reverse), "alpha", composition,
                    29112, 0);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ModifierChain fullWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false);
            int boxHash = composition.compoundKeyHash;
            LocalMap boxLocals = composition.currentLocalMap();
            ModifierChain boxModifier = ModifierMaterializer.materialize(composition, fullWidth);
            NodeFactoryHolder.INSTANCE.getClass();
            NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            composition.startReusableNode();
            if (composition.inserting) composition.createNode(constructor); else composition.useNode();
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            RuntimeOps.set(composition, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeOps.SET_LOCAL_MAP;
            RuntimeOps.set(composition, boxLocals, setLocalMap);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composition.inserting || !Checks.same(composition.rememberedValue(), boxHash)) KeyHashApplier.apply(boxHash, composition, boxHash, setKeyHash);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            RuntimeOps.set(composition, boxModifier, setModifier);
            WindowSizeClassifier layoutSpec = WindowSizeClass.Companion;
            // The maximum width is 700 when the check on ScreenBreakpoints.compactWidth and
            // layoutSpec passes, otherwise 440. The result then gets further a_2.m spacing of 28.
            ModifierChain heroWidth = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.q(modifier, 0.0F,
                    P2.a_2.w(ScreenBreakpoints.compactWidth, layoutSpec) ? 700 : 440, 1), 28, 0.0F, 2);
            // The hero background is DARK at 35 percent alpha on a rectangle.
            long shade = Colors.withAlpha(0.35F, Colors.DARK);
            ShapeSpec rectangle = Paints.RECTANGLE;
            ModifierChain heroBackground = androidx.compose.foundation.a_2.b(heroWidth, shade, rectangle);
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Spacing.TOP, Alignments.START, composition, 0);
            int columnHash = composition.compoundKeyHash;
            LocalMap columnLocals = composition.currentLocalMap();
            ModifierChain columnModifier = ModifierMaterializer.materialize(composition, heroBackground);
            composition.startReusableNode();
            if (composition.inserting) composition.createNode(constructor); else composition.useNode();
            RuntimeOps.set(composition, columnPolicy, setMeasurePolicy);
            RuntimeOps.set(composition, columnLocals, setLocalMap);
            if (composition.inserting || !Checks.same(composition.rememberedValue(), columnHash)) KeyHashApplier.apply(columnHash, composition, columnHash, setKeyHash);
            RuntimeOps.set(composition, columnModifier, setModifier);
            ModifierChain artwork = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), 0.74F, false);
            ObservableValue styles = AppStyles.current;
            long onSurface = AppStyles.onSurface();
            // Reading pulse.getValue here, during composition, makes this spacer's background
            // follow each animated alpha value, applied to the surface text colour.
            Boxes.spacer(androidx.compose.foundation.a_2.b(artwork, Colors.withAlpha(((Number) pulse.getValue()).floatValue(), onSurface), rectangle), composition, 0);
            Boxes.spacer(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), 72), composition, 6);
            composition.end(true);
            composition.end(true);
        }
        RestartScope scope = (RestartScope) composition.endRestartGroup();
        // The update block captures i so the skeleton can be recomposed alone.
        if (scope != null)
            scope.updateBlock = new SwitchLambda(i, 9);
    }

    /**
     * Shows one row for a public profile: a pressable avatar and text area that opens it, plus a
     * follow button for signed-in viewers looking at someone else. Changed bits come in three
     * slots: profile uses 4 or 2, avatarSize 32 or 16, and onOpen 256 or 128. Example: all three
     * unchanged give 2 + 16 + 128 = 146, and dirty & 147 equals 146, so the row is skipped when
     * the composition allows it.
     */
    public static final void profileHeader(PublicProfile publicProfile, float avatarSize, NoArgFunction onOpen, ComposeRecorder composition, int i) {
        Checks.requireParam(publicProfile, "profile");
        Checks.requireParam(onOpen, "onOpen");
        composition.startRestartGroup(205784230);
        int changedBits;
        if ((i & 6) == 0) {
            changedBits = (composition.changed(publicProfile) ? 4 : 2) | i;
        } else {
            changedBits = i;
        }
        if ((i & 48) == 0)
            changedBits |= composition.changedFloat(avatarSize) ? 32 : 16;
        int dirty = (i & 384) == 0 ? changedBits | (composition.changedInstance(onOpen) ? 256 : 128) : changedBits;
        if ((dirty & 147) == 146 && composition.getSkipping()) {
            composition.skipToGroupEnd();
        } else {
            LibraryStore library = LibraryStore.INSTANCE;
            Set followed = LibraryStore.followedIds();
            String profileId = publicProfile.id;
            // isFollowed is true when the profile id is in the library's followed set, and it
            // drives both the button look and its label.
            boolean isFollowed = followed.contains(profileId);
            Profile current = LibraryStore.currentProfile();
            // With no current profile, the comparison is between null and the profile id, so
            // isSelf is false for any non-null id.
            boolean isSelf = Checks.same(current != null ? current.id : null, profileId);
            Object remembered = composition.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            // The coroutine scope here is the one the follow toggle action is launched from.
            TaskScope scope = ((ScopeHolder) (remembered == empty ? ScopeFactory.create(RuntimeOps.coroutineContext(composition), composition) : remembered)).scope;
            composition.startReplaceGroup(-171616632);
            Object busyValue = composition.rememberedValue();
            if (busyValue == empty) {
                // The busy flag starts false and is remembered once. While it is true, the follow
                // button is disabled.
                busyValue = RuntimeOps.mutableStateOf(Boolean.FALSE, Marker.STRUCTURAL);
                composition.updateRememberedValue(busyValue);
            }
            MutableValue busy = (MutableValue) busyValue;
            composition.end(false);
            Integer counted = (Integer) LibraryStore.followerCounts.get(profileId);  // the latest count known: a follow's answer, the profile's page
            // A count from followerCounts takes precedence over the profile's own followers field.
            // When both are null, the count is 0.
            Integer followers = counted != null ? counted : publicProfile.followers;
            int followerCount;
            if (followers != null) {
                followerCount = followers;
            } else {
                followerCount = 0;
            }
            // The plural s is added only above 1, so 0 and 1 stay singular: "0 abonné" and "2
            // abonnés".
            String followersLabel = followerCount + " abonn\u00e9" + (followerCount > 1 ? "s" : "");
            Number posts = publicProfile.posts;
            String postsLabel;
            // With a null posts field, the label is null and ofNonNull drops it.
            if (posts != null) {
                int postCount = posts.intValue();
                postsLabel = postCount + " publication" + (postCount > 1 ? "s" : "");
            } else {
                postsLabel = null;
            }
            // Joins the present labels with " · ". For example, "3 abonnés · 1 publication", or
            // just "3 abonnés" when posts is unknown.
            String stats = IterableOps.join(ListFactory.ofNonNull(new String[]{followersLabel, postsLabel}), " \u00b7 ", null, null, null, 62);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ModifierChain rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.a_2.m(modifier, 16, 0.0F, 2), 1.0F), 0.0F, 4, 1);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            SpacingDefaults spacing = Spacing.DEFAULT;
            float gap = 12;
            RowPolicy rowPolicy = RowPolicies.measurePolicy(Spacing.spacedBy(gap), centerVertically, composition, 54);
            int rowHash = composition.compoundKeyHash;
            LocalMap rowLocals = composition.currentLocalMap();
            ModifierChain rowMaterialized = ModifierMaterializer.materialize(composition, rowModifier);
            NodeFactoryHolder.INSTANCE.getClass();
            NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            composition.startReusableNode();
            if (composition.inserting) composition.createNode(constructor); else composition.useNode();
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            RuntimeOps.set(composition, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeOps.SET_LOCAL_MAP;
            RuntimeOps.set(composition, rowLocals, setLocalMap);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composition.inserting || !Checks.same(composition.rememberedValue(), rowHash)) KeyHashApplier.apply(rowHash, composition, rowHash, setKeyHash);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            RuntimeOps.set(composition, rowMaterialized, setModifier);
            RowScopeValue rowScope = RowScopeValue.INSTANCE;
            // The pressable with onOpen wraps only the inner avatar and text row, which takes
            // weight 1. Taps on the follow button therefore do not open the profile.
            ModifierChain openArea = MascotShareHelpers.pressable(rowScope.weight(1.0F, true), false, null, onOpen, composition, 3);
            RowPolicy innerPolicy = RowPolicies.measurePolicy(Spacing.spacedBy(gap), centerVertically, composition, 54);
            int innerHash = composition.compoundKeyHash;
            LocalMap innerLocals = composition.currentLocalMap();
            ModifierChain innerModifier = ModifierMaterializer.materialize(composition, openArea);
            composition.startReusableNode();
            if (composition.inserting) composition.createNode(constructor); else composition.useNode();
            RuntimeOps.set(composition, innerPolicy, setMeasurePolicy);
            RuntimeOps.set(composition, innerLocals, setLocalMap);
            if (composition.inserting || !Checks.same(composition.rememberedValue(), innerHash)) KeyHashApplier.apply(innerHash, composition, innerHash, setKeyHash);
            RuntimeOps.set(composition, innerModifier, setModifier);
            ModifierChain circle = Clips.clip(modifier, Circles.CIRCLE);
            float border = 2;
            // The same border value of 2 is used here for the avatar outline and later for the
            // follow button outline.
            ModifierChain avatarModifier = MascotShareHelpers.rounded(circle, border);
            // dirty & 112 forwards avatarSize's changed bits (the 32 and 16 slot) to the avatar
            // composable.
            AvatarComposables.AvatarCircle(publicProfile.avatar, avatarSize, avatarModifier, composition, dirty & 112, 0);
            ModifierChain textWeight = rowScope.weight(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Spacing.spacedBy(3), Alignments.START, composition, 6);
            int columnHash = composition.compoundKeyHash;
            LocalMap columnLocals = composition.currentLocalMap();
            ModifierChain columnModifier = ModifierMaterializer.materialize(composition, textWeight);
            composition.startReusableNode();
            if (composition.inserting) composition.createNode(constructor); else composition.useNode();
            RuntimeOps.set(composition, columnPolicy, setMeasurePolicy);
            RuntimeOps.set(composition, columnLocals, setLocalMap);
            if (composition.inserting || !Checks.same(composition.rememberedValue(), columnHash)) KeyHashApplier.apply(columnHash, composition, columnHash, setKeyHash);
            RuntimeOps.set(composition, columnModifier, setModifier);
            String handle = "@" + publicProfile.name;
            FamilySpec family = TextStyles.defaultFamily;
            long handleSize = TextUnits.sp(16);
            Weight bold = Weight.BOLD;
            TextSpec handleStyle = TextStyles.styled(handleSize, bold);
            ObservableValue styles = AppStyles.current;
            // The handle is "@" plus the profile name, shown in bold at 16 sp.
            TextBox.text(handle, null, AppStyles.onSurface(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, handleStyle, composition, 0, 3120, 55290);
            TextSpec statsStyle = TextStyles.styled(TextUnits.sp(12), Weight.MEDIUM);
            TextBox.text(stats, null, AppStyles.colors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, statsStyle, composition, 0, 3072, 57338);
            ComposeSupport.endNodesAndStart(composition, true, true, 2015428546);
            // The follow button appears only when someone is signed in and the row is not their
            // own profile.
            if (!isSelf && LibraryStore.currentProfile() != null) {
                // A followed profile gets a transparent fill; an unfollowed one gets a fixed solid
                // colour. Both are outlined in DARK.
                ModifierChain buttonBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(modifier, 34),
                        isFollowed ? Colors.TRANSPARENT : Paints.color(4294956088L), Paints.RECTANGLE);
                long dark = Colors.DARK;
                ModifierChain buttonOutline = MascotShareHelpers.outline(buttonBackground, border, dark);
                boolean enabled = !(Boolean) busy.getValue();
                composition.startReplaceGroup(2015435766);
                boolean scopeChanged = composition.changedInstance(scope);
                // The toggle action captures isFollowed, so it is rebuilt whenever that flag, the
                // scope, the library or the profile changes. Otherwise a stale action could send
                // the opposite change.
                boolean needsUpdate = composition.changedInstance(library) | scopeChanged | (dirty & 14) == 4 | composition.changedBoolean(isFollowed);
                Object actionValue = composition.rememberedValue();
                if (needsUpdate || actionValue == empty) {
                    actionValue = new ActionTask((C6.c_2) scope, busy, publicProfile, isFollowed);
                    composition.updateRememberedValue(actionValue);
                }
                NoArgFunction toggleFollow = (NoArgFunction) actionValue;
                composition.end(false);
                ModifierChain buttonModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(buttonOutline, enabled, null,
                        null, toggleFollow, 6), 14, 0.0F, 2);
                LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false);
                int boxHash = composition.compoundKeyHash;
                LocalMap boxLocals = composition.currentLocalMap();
                ModifierChain boxModifier = ModifierMaterializer.materialize(composition, buttonModifier);
                composition.startReusableNode();
                if (composition.inserting) composition.createNode(constructor); else composition.useNode();
                RuntimeOps.set(composition, boxPolicy, setMeasurePolicy);
                RuntimeOps.set(composition, boxLocals, setLocalMap);
                if (composition.inserting || !Checks.same(composition.rememberedValue(), boxHash)) KeyHashApplier.apply(boxHash, composition, boxHash, setKeyHash);
                RuntimeOps.set(composition, boxModifier, setModifier);
                // The label reads "Suivi" for a followed profile and "Suivre" otherwise.
                TextBox.text(isFollowed ? "Suivi" : "Suivre", null, dark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyles.styled(TextUnits.sp(14), bold), composition, 384, 0, 65530);
                composition.end(true);
            }
            // end(false) closes the follow button's replace group, and end(true) closes the outer
            // row node.
            composition.end(false);
            composition.end(true);
        }
        RestartScope restartScope = (RestartScope) composition.endRestartGroup();
        if (restartScope != null)
            restartScope.updateBlock = new StarRatingRestart(publicProfile, avatarSize, onOpen, i, 0);
    }

    /**
     * Draws one media row: a poster, the title and a subtitle, and a trailing play button that
     * becomes a spinner while this item is loading. Item bits use equality comparison unless bit 8
     * is set, in which case instance comparison is used. When bit 4 of defaultMask is set,
     * showLockIcon counts as unchanged (384) and becomes false below. Example: every parameter
     * unchanged gives 2 + 16 + 128 + 1024 = 1170, which equals dirty & 1171, so the card is
     * skipped.
     */
    public static final void mediaCard(MediaItem item, String rawConfig, boolean showLockIcon, NoArgFunction onOpen, ComposeRecorder composer, int i, int defaultMask) {
        composer.startRestartGroup(-1662789362);
        int changedBits;
        if ((i & 6) == 0) {
            changedBits = (((i & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | i;
        } else {
            changedBits = i;
        }
        if ((i & 48) == 0)
            changedBits |= composer.changed(rawConfig) ? 32 : 16;
        int lockDefault = defaultMask & 4;
        if (lockDefault != 0)
            changedBits |= 384;
        else if ((i & 384) == 0)
            changedBits |= composer.changedBoolean(showLockIcon) ? 256 : 128;
        int dirty = (i & 3072) == 0 ? changedBits | (composer.changedInstance(onOpen) ? 2048 : 1024) : changedBits;
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (lockDefault != 0) {
                showLockIcon = false;
            }
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ModifierChain section = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.a_2.m(modifier, 16, 0.0F, 2), 1.0F), 72, 0.0F, 2);
            PlaybackController playback = PlaybackController.INSTANCE;
            ObservableValue loadingId = PlaybackController.loadingId;
            // A card is pressable only while no item is loading at all. One loading item therefore
            // disables every card that reads the same loadingId.
            boolean enabled = (String) loadingId.getValue() == null;
            composer.startReplaceGroup(827675815);
            int onOpenBits = dirty & 7168;
            int itemBits = dirty & 14;
            // The open action is rebuilt when onOpen's bits read 2048, or when the item's bits
            // read 4. It is also rebuilt when the item is compared by instance (bit 8) and the
            // composition reports a new instance.
            int needsUpdate = (onOpenBits == 2048 ? 1 : 0) | (itemBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(item)) ? 0 : 1);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (needsUpdate != 0 || remembered == empty) {
                // The last argument tells the row action (0) apart from the play button action (1)
                // built with the same onOpen and item.
                remembered = new MediaAction(onOpen, item, 0);
                composer.updateRememberedValue(remembered);
            }
            NoArgFunction openAction = (NoArgFunction) remembered;
            composer.end(false);
            ModifierChain rowModifier = MascotShareHelpers.pressable(section, enabled, null, openAction, composer, 2);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            SpacingDefaults spacing = Spacing.DEFAULT;
            RowPolicy rowPolicy = RowPolicies.measurePolicy(Spacing.spacedBy(12), centerVertically, composer, 54);
            int rowHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            ModifierChain rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactoryHolder.INSTANCE.getClass();
            NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(constructor); else composer.useNode();
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            RuntimeOps.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeOps.SET_LOCAL_MAP;
            RuntimeOps.set(composer, rowLocals, setLocalMap);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Checks.same(composer.rememberedValue(), rowHash)) KeyHashApplier.apply(rowHash, composer, rowHash, setKeyHash);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            RuntimeOps.set(composer, rowMaterialized, setModifier);
            RowScopeValue rowScope = RowScopeValue.INSTANCE;
            // A corner of 2 is shared by the poster clip, the poster call and the play button's
            // clip and border.
            float corner = 2;
            ModifierChain posterClip = MascotShareHelpers.clipRounded(modifier, corner);
            LayoutPolicy posterPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int posterHash = composer.compoundKeyHash;
            LocalMap posterLocals = composer.currentLocalMap();
            ModifierChain posterModifier = ModifierMaterializer.materialize(composer, posterClip);
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(constructor); else composer.useNode();
            RuntimeOps.set(composer, posterPolicy, setMeasurePolicy);
            RuntimeOps.set(composer, posterLocals, setLocalMap);
            if (composer.inserting || !Checks.same(composer.rememberedValue(), posterHash)) KeyHashApplier.apply(posterHash, composer, posterHash, setKeyHash);
            RuntimeOps.set(composer, posterModifier, setModifier);
            MediaItem.Companion companion = MediaItem.Companion;
            // The item's changed bits are merged into the poster's first parameter slot, so the
            // poster can skip when the item is unchanged.
            MascotShareHelpers.poster(item, 120, false, null, corner, composer, 0x61b8 | itemBits, 8);
            composer.end(true);
            ModifierChain textWeight = rowScope.weight(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Spacing.spacedBy(3), Alignments.START, composer, 6);
            int columnHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            ModifierChain columnModifier = ModifierMaterializer.materialize(composer, textWeight);
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(constructor); else composer.useNode();
            RuntimeOps.set(composer, columnPolicy, setMeasurePolicy);
            RuntimeOps.set(composer, columnLocals, setLocalMap);
            if (composer.inserting || !Checks.same(composer.rememberedValue(), columnHash)) KeyHashApplier.apply(columnHash, composer, columnHash, setKeyHash);
            RuntimeOps.set(composer, columnModifier, setModifier);
            FamilySpec family = TextStyles.defaultFamily;
            TextSpec titleStyle = TextStyles.styled(TextUnits.sp(15), Weight.BOLD);
            ObservableValue styles = AppStyles.current;
            long onSurface = AppStyles.onSurface();
            TextBox.text(item.title, null, onSurface, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55290);
            TextSpec subtitleStyle = TextStyles.styled(TextUnits.sp(12), Weight.MEDIUM);
            // dirty >> 3 & 14 moves rawConfig's bits from the 48 slot into the callee's first
            // slot. For example, 32 becomes 4 (changed) and 16 becomes 2 (unchanged).
            TextBox.text(rawConfig, null, AppStyles.colors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    subtitleStyle, composer, dirty >> 3 & 14, 3120, 55290);
            composer.end(true);
            // The spinner replaces the play button only when loadingId equals this item's id.
            // Other cards keep their disabled button.
            boolean isLoading = Checks.same((String) loadingId.getValue(), item.id);
            BoxAlignment center = Alignments.CENTER;
            if (isLoading) {
                composer.startReplaceGroup(1026224819);
                ModifierChain spinnerArea = androidx.compose.foundation.layout.c_2.m(modifier, 48);
                LayoutPolicy spinnerPolicy = Boxes.measurePolicy(center, false);
                int spinnerHash = composer.compoundKeyHash;
                LocalMap spinnerLocals = composer.currentLocalMap();
                ModifierChain spinnerModifier = ModifierMaterializer.materialize(composer, spinnerArea);
                composer.startReusableNode();
                if (composer.inserting) composer.createNode(constructor); else composer.useNode();
                RuntimeOps.set(composer, spinnerPolicy, setMeasurePolicy);
                RuntimeOps.set(composer, spinnerLocals, setLocalMap);
                if (composer.inserting || !Checks.same(composer.rememberedValue(), spinnerHash)) KeyHashApplier.apply(spinnerHash, composer, spinnerHash, setKeyHash);
                RuntimeOps.set(composer, spinnerModifier, setModifier);
                MascotShareHelpers.spinner(0.0F, false, composer, 0, 3);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1026228209);
                ModifierChain buttonArea = androidx.compose.foundation.layout.c_2.m(modifier, 48);
                // Read again from loadingId, so the button stays disabled while any item is
                // loading.
                boolean buttonEnabled = (String) loadingId.getValue() == null;
                composer.startReplaceGroup(1026230156);
                int onOpenChanged;
                if (onOpenBits == 2048) {
                    onOpenChanged = 1;
                } else {
                    onOpenChanged = 0;
                }
                // Uses the same rebuild rule as the row action, applied to the play action's own
                // remembered slot.
                int playNeedsUpdate = onOpenChanged | (itemBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(item)) ? 0 : 1);
                Object playValue = composer.rememberedValue();
                if (playNeedsUpdate != 0 || playValue == empty) {
                    playValue = new MediaAction(onOpen, item, 1);
                    composer.updateRememberedValue(playValue);
                }
                NoArgFunction playAction = (NoArgFunction) playValue;
                composer.end(false);
                ModifierChain clickableArea = androidx.compose.foundation.a_2.f(buttonArea, buttonEnabled, null, null, playAction, 6);
                LayoutPolicy buttonPolicy = Boxes.measurePolicy(center, false);
                int buttonHash = composer.compoundKeyHash;
                LocalMap buttonLocals = composer.currentLocalMap();
                ModifierChain buttonModifier = ModifierMaterializer.materialize(composer, clickableArea);
                composer.startReusableNode();
                if (composer.inserting) composer.createNode(constructor); else composer.useNode();
                RuntimeOps.set(composer, buttonPolicy, setMeasurePolicy);
                RuntimeOps.set(composer, buttonLocals, setLocalMap);
                if (composer.inserting || !Checks.same(composer.rememberedValue(), buttonHash)) KeyHashApplier.apply(buttonHash, composer, buttonHash, setKeyHash);
                RuntimeOps.set(composer, buttonModifier, setModifier);
                ModifierChain circleClip = MascotShareHelpers.clipRounded(androidx.compose.foundation.layout.c_2.m(modifier, 40), corner);
                long surface = AppStyles.colors().surface;
                ShapeSpec rectangle = Paints.RECTANGLE;
                // A circle area of 40 filled with the surface colour, with an outline border of
                // the same corner width.
                ModifierChain circleModifier = Borders.border(androidx.compose.foundation.a_2.b(circleClip, surface, rectangle), corner, AppStyles.outline(), rectangle);
                LayoutPolicy iconPolicy = Boxes.measurePolicy(center, false);
                int iconHash = composer.compoundKeyHash;
                LocalMap iconLocals = composer.currentLocalMap();
                ModifierChain iconModifier = ModifierMaterializer.materialize(composer, circleModifier);
                composer.startReusableNode();
                if (composer.inserting) composer.createNode(constructor); else composer.useNode();
                RuntimeOps.set(composer, iconPolicy, setMeasurePolicy);
                RuntimeOps.set(composer, iconLocals, setLocalMap);
                if (composer.inserting || !Checks.same(composer.rememberedValue(), iconHash)) KeyHashApplier.apply(iconHash, composer, iconHash, setKeyHash);
                RuntimeOps.set(composer, iconModifier, setModifier);
                // When showLockIcon is true, the globe symbol is shown instead of play.fill. The
                // description is "Lire " plus the title in both cases.
                String iconName = showLockIcon ? "globe" : "play.fill";
                String description = "Lire " + item.title;
                long accent = AppStyles.accent();
                MascotShareHelpers.symbol(iconName, description, androidx.compose.foundation.layout.c_2.m(modifier, 20), accent, false, composer, 384, 16);
                ComposeSupport.endNodes(composer, true, true, false);
            }
            composer.end(true);
        }
        RestartScope scope = (RestartScope) composer.endRestartGroup();
        if (scope != null)
            scope.updateBlock = new DispatchContent(item, rawConfig, showLockIcon, onOpen, i, defaultMask, 0);
    }

    /**
     * Hosts the static sharedState with MotionSpecs.openSpec. Every call therefore shows the same
     * ScreenStack instance, and its contents outlive this group.
     */
    public static final void mainContainer(int index, ComposeRecorder composer) {
        composer.startRestartGroup(-1542771067);
        if (index == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableBlock firstLambda = MotionSpecs.openSpec;
            UiComponentsKt.stackHost(sharedState, firstLambda, composer, 54);
        }
        RestartScope scope = (RestartScope) composer.endRestartGroup();
        if (scope != null)
            scope.updateBlock = new SwitchLambda(index, 10);
    }

    /**
     * Runs the search tab. It remembers the query, filter, mode, result and error states, and
     * derives the trimmed query, suggestions and any category or mood match. Loading goes to
     * launched effects keyed on the query, mode and filter. All the state is then handed to
     * SearchBody, under a header and inside a scrolling area. Only i carries changed bits.
     */
    public static final void searchScreen(int i, ComposeRecorder composition) {
        composition.startRestartGroup(972465993);
        if (i == 0 && composition.getSkipping()) {
            composition.skipToGroupEnd();
        } else {
            LibraryStore library = LibraryStore.INSTANCE;
            composition.startReplaceGroup(-24103402);
            Object remembered = composition.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            Marker structural = Marker.STRUCTURAL;
            if (remembered == empty) {
                // Two separate text states are kept: incomingQuery for text arriving from outside
                // the field, and query for what is searched. Both start empty.
                remembered = RuntimeOps.mutableStateOf("", structural);
                composition.updateRememberedValue(remembered);
            }
            MutableValue incomingQuery = (MutableValue) remembered;
            Object queryValue = ComposeSupport.nextRemembered(-24101834, composition, false);
            if (queryValue == empty) {
                queryValue = RuntimeOps.mutableStateOf("", structural);
                composition.updateRememberedValue(queryValue);
            }
            MutableValue query = (MutableValue) queryValue;
            composition.end(false);
            PlaybackController playback = PlaybackController.INSTANCE;
            // The pending query is read from the playback controller. Its value keys the effect
            // below, so each new pending text restarts that effect.
            String pending = (String) PlaybackController.pendingQuery.getValue();
            composition.startReplaceGroup(-24095168);
            Object pendingEffect = composition.rememberedValue();
            if (pendingEffect == empty) {
                pendingEffect = new SearchQueryEffect(incomingQuery, query, null);
                composition.updateRememberedValue(pendingEffect);
            }
            BinaryFunction pendingBlock = (BinaryFunction) pendingEffect;
            composition.end(false);
            RuntimeOps.launchedEffect(composition, pending, pendingBlock);
            String incoming = (String) incomingQuery.getValue();
            composition.startReplaceGroup(-24087885);
            Object incomingEffect = composition.rememberedValue();
            if (incomingEffect == empty) {
                // Keyed on incomingQuery's current text, so setting incomingQuery starts this
                // effect again with access to both states.
                incomingEffect = new QueryEffect(incomingQuery, query, null);
                composition.updateRememberedValue(incomingEffect);
            }
            BinaryFunction incomingBlock = (BinaryFunction) incomingEffect;
            composition.end(false);
            RuntimeOps.launchedEffect(composition, incoming, incomingBlock);
            composition.startReplaceGroup(-24081446);
            Object filterValue = composition.rememberedValue();
            if (filterValue == empty) {
                // The filter starts at "Tout", the first key of searchHints. Mode starts at
                // "works", and results and users start empty.
                filterValue = RuntimeOps.mutableStateOf("Tout", structural);
                composition.updateRememberedValue(filterValue);
            }
            MutableValue filter = (MutableValue) filterValue;
            Object resultsValue = ComposeSupport.nextRemembered(-24076697, composition, false);
            EmptyListValue emptyList = EmptyListValue.INSTANCE;
            if (resultsValue == empty) {
                resultsValue = RuntimeOps.mutableStateOf(emptyList, structural);
                composition.updateRememberedValue(resultsValue);
            }
            MutableValue results = (MutableValue) resultsValue;
            Object resultsErrorValue = ComposeSupport.nextRemembered(-24071242, composition, false);
            if (resultsErrorValue == empty) {
                resultsErrorValue = RuntimeOps.mutableStateOf("", structural);
                composition.updateRememberedValue(resultsErrorValue);
            }
            MutableValue resultsError = (MutableValue) resultsErrorValue;
            Object loadingValue = ComposeSupport.nextRemembered(-24069287, composition, false);
            if (loadingValue == empty) {
                loadingValue = RuntimeOps.mutableStateOf(Boolean.FALSE, structural);
                composition.updateRememberedValue(loadingValue);
            }
            MutableValue loading = (MutableValue) loadingValue;
            Object modeValue = ComposeSupport.nextRemembered(-24064421, composition, false);
            if (modeValue == empty) {
                modeValue = RuntimeOps.mutableStateOf("works", structural);
                composition.updateRememberedValue(modeValue);
            }
            MutableValue mode = (MutableValue) modeValue;
            Object usersValue = ComposeSupport.nextRemembered(-24062581, composition, false);
            if (usersValue == empty) {
                usersValue = RuntimeOps.mutableStateOf(emptyList, structural);
                composition.updateRememberedValue(usersValue);
            }
            MutableValue users = (MutableValue) usersValue;
            Object usersErrorValue = ComposeSupport.nextRemembered(-24056641, composition, false);
            if (usersErrorValue == empty) {
                usersErrorValue = RuntimeOps.mutableStateOf("", structural);
                composition.updateRememberedValue(usersErrorValue);
            }
            MutableValue usersError = (MutableValue) usersErrorValue;
            composition.end(false);
            // The query is trimmed before any check. validator holds only from 2 characters, so "
            // a " gives "a" and false.
            String trimmed = StringScan.trim((String) query.getValue()).toString();
            boolean validator = trimmed.length() >= 2;
            Object catalogItems = LibraryStore.getCatalog();
            MediaMetadataLoader loader = MediaMetadataLoader.INSTANCE;
            int revision = MediaMetadataLoader.revision.getIntValue();
            composition.startReplaceGroup(-24049282);
            // Suggestions are rebuilt only when the catalog object or the metadata revision
            // changes, not on each keystroke.
            boolean suggestionsChanged = composition.changed(catalogItems) | composition.changedInt(revision);
            Object suggestionsValue = composition.rememberedValue();
            if (suggestionsChanged || suggestionsValue == empty) {
                List moods = RowBuilder.moods;
                // The work index is fetched through the library cache under "workIndex". Recent
                // ids that are missing from it are skipped.
                Map workIndex = (Map) LibraryStore.cached("workIndex", new StartupLoader(7));
                Iterable recentIds = (List) MediaMetadataLoader.recentIds.getValue();
                ArrayList recentItems = new ArrayList<>();
                for (String id : (Iterable<String>) recentIds) {
                    MediaItem item = (MediaItem) workIndex.get(id);
                    if (item != null) {
                        recentItems.add(item);
                    }
                }
                // Picks up to 4 recent items (deduped and ranked), up to 4 ranked trending items,
                // and up to 12 ranked catalog items with no progress. The 20 candidates are joined
                // in that order, deduped, and cut to 10. Overlaps therefore take one slot, and
                // recent items fill first.
                List recent = IterableOps.take(RowBuilder.rank(LibraryStore.dedupe(recentItems)), 4);
                List trending = IterableOps.take(RowBuilder.rank(RowBuilder.trending()), 4);
                Object allItems = LibraryStore.getCatalog();
                ArrayList unstarted = new ArrayList<>();
                Iterator iterator = ((Iterable) allItems).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (LibraryStore.progressOf((MediaItem) next) == null) {
                        unstarted.add(next);
                    }
                }
                List fresh = IterableOps.take(RowBuilder.rank(AppRepository.ordered(library, unstarted)), 12);
                suggestionsValue = IterableOps.take(LibraryStore.dedupe(IterableOps.plus(IterableOps.plus(recent, trending), fresh)), 10);
                composition.updateRememberedValue(suggestionsValue);
            }
            List suggestions = (List) suggestionsValue;
            composition.end(false);
            ScreenStack stack = (ScreenStack) composition.consume(UiComponentsKt.LocalScreenStack);
            composition.startReplaceGroup(-24045516);
            Object focusValue = composition.rememberedValue();
            if (focusValue == empty) {
                // A focus handle is created once per screen and is shared by the body and the
                // focus effect at the end.
                focusValue = new FocusHandle();
                composition.updateRememberedValue(focusValue);
            }
            FocusHandle focusHandle = (FocusHandle) focusValue;
            composition.end(false);
            FocusControl focusControl = (FocusControl) composition.consume(Locals.FOCUS_CONTROL);
            // a query naming a category or a mood jumps to it
            String matchedCategory;
            // A match is looked for only when the query has at least 2 characters and the mode is
            // not "users". Categories are checked before moods, and the first matching term wins.
            match: {
                if (validator && !Checks.same((String) mode.getValue(), "users")) {
                    List moods = RowBuilder.moods;
                    String normalized = StringScan.trim(TextUtils2.normalizeText(trimmed)).toString();
                    // Normalizing can shorten the text, so length is checked again. Under 2
                    // characters no match is tried and matchedCategory ends null.
                    if (normalized.length() >= 2) {
                        for (Category category : (List<Category>) Categories.all) {
                            List names = android.support.v4.media.session.b_2.Q(TextUtils2.normalizeText(category.name));
                            Iterable keywords = category.synonyms;
                            ArrayList normalizedKeywords = new ArrayList<>(SizeHints.sizeOrDefault(keywords, 10));
                            for (String keyword : (Iterable<String>) keywords) {
                                normalizedKeywords.add(TextUtils2.normalizeText(keyword));
                            }
                            List terms = IterableOps.plus(names, normalizedKeywords);
                            if (!terms.isEmpty()) {
                                for (String term : (ArrayList<String>) terms) {
                                    // A category term matches when it equals the query, or, for
                                    // queries of 3 or more characters, when it starts with the
                                    // query. "co" therefore needs an exact term, while "com"
                                    // matches a term "comedie".
                                    if (!Checks.same(term, normalized) && (normalized.length() < 3 || !Prefixes.startsWith(term, normalized, false))) {
                                        continue;
                                    }
                                    matchedCategory = category.name;
                                    break match;
                                }
                            }
                        }
                        for (MoodCategory mood : (List<MoodCategory>) RowBuilder.moods) {
                            List names = android.support.v4.media.session.b_2.Q(TextUtils2.normalizeText(mood.name));
                            Iterable keywords = mood.synonyms;
                            ArrayList normalizedKeywords = new ArrayList<>(SizeHints.sizeOrDefault(keywords, 10));
                            for (String keyword : (Iterable<String>) keywords) {
                                normalizedKeywords.add(TextUtils2.normalizeText(keyword));
                            }
                            List terms = IterableOps.plus(names, normalizedKeywords);
                            if (!terms.isEmpty()) {
                                for (String term : (ArrayList<String>) terms) {
                                    // Mood terms also match when " " plus the query appears inside
                                    // them. A term "pour rire" therefore matches the query "rire"
                                    // at a word start, not only as a prefix.
                                    if (!Checks.same(term, normalized) && (normalized.length() < 3
                                            || !Prefixes.startsWith(term, normalized, false) && !StringScan.contains(term, " ".concat(normalized), false))) {
                                        continue;
                                    }
                                    matchedCategory = mood.name;
                                    break match;
                                }
                            }
                        }
                    }
                    // Reached when no term of any category or mood matched the normalized query.
                    matchedCategory = null;
                } else {
                    matchedCategory = null;
                }
            }
            String currentMode = (String) mode.getValue();
            String currentFilter = (String) filter.getValue();
            composition.startReplaceGroup(-24030969);
            // The users loader is rebuilt when the trimmed text or its validity changes. It is
            // launched with the trimmed text, mode and filter as keys, so changing any one of them
            // restarts the lookup.
            boolean modeInputsChanged = composition.changedBoolean(validator) | composition.changed(trimmed);
            Object modeEffect = composition.rememberedValue();
            if (modeInputsChanged || modeEffect == empty) {
                modeEffect = new SearchResultsLoader(mode, filter, users, usersError, null, trimmed, validator);
                composition.updateRememberedValue(modeEffect);
            }
            BinaryFunction modeBlock = (BinaryFunction) modeEffect;
            composition.end(false);
            RuntimeOps.launchedEffectFor(trimmed, currentMode, currentFilter, modeBlock, composition);
            String filterKey = (String) filter.getValue();
            String modeKey = (String) mode.getValue();
            composition.startReplaceGroup(-24006931);
            boolean queryChanged = composition.changed(trimmed);
            boolean resultsInputsChanged = composition.changedInstance(library) | queryChanged;
            Object resultsEffect = composition.rememberedValue();
            if (resultsInputsChanged || resultsEffect == empty) {
                // Mode and filter are passed as states, so the block reads their live values. The
                // effect keys (trimmed, filter, mode) restart the search when any of them changes.
                resultsEffect = new SearchResultsEffect(trimmed, mode, loading, results, resultsError, filter, null);
                composition.updateRememberedValue(resultsEffect);
            }
            BinaryFunction resultsBlock = (BinaryFunction) resultsEffect;
            composition.end(false);
            RuntimeOps.launchedEffectFor(trimmed, filterKey, modeKey, resultsBlock, composition);
            ModifierChain fullSize = androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0F);
            ObservableValue styles = AppStyles.current;
            ModifierChain background = androidx.compose.foundation.a_2.b(fullSize, AppStyles.colors().background, Paints.RECTANGLE);
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Spacing.TOP, Alignments.START, composition, 0);
            int columnHash = composition.compoundKeyHash;
            LocalMap columnLocals = composition.currentLocalMap();
            ModifierChain columnModifier = ModifierMaterializer.materialize(composition, background);
            NodeFactoryHolder.INSTANCE.getClass();
            NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            composition.startReusableNode();
            if (composition.inserting) composition.createNode(constructor); else composition.useNode();
            RuntimeOps.set(composition, columnPolicy, NodeOps.SET_MEASURE_POLICY);
            RuntimeOps.set(composition, columnLocals, NodeOps.SET_LOCAL_MAP);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composition.inserting || !Checks.same(composition.rememberedValue(), columnHash)) KeyHashApplier.apply(columnHash, composition, columnHash, setKeyHash);
            RuntimeOps.set(composition, columnModifier, NodeOps.SET_MODIFIER);
            LazyRef strings = StringResources.strings;
            // The header title comes from the string resource "tab.search", with no back action.
            UiComponentsKt.screenHeader(StringResources.get("tab.search"), null, null, null, composition, 0, 14);
            // The body gets the stack, every state holder and the derived values: trimmed text,
            // match, suggestions and validity. It can both show and change the shared search
            // state.
            UiComponentsKt.scrollContent(null,
                    Lambdas.composable(-463378136,
                            new SearchBody(stack, incomingQuery, mode, filter, query, usersError, users, results, loading, resultsError,
                                    focusControl, focusHandle, trimmed, matchedCategory, suggestions, validator), composition),
                    composition, 48, 1);
            // Closes the background column before the focus effect, which emits no node.
            composition.end(true);
            UnitValue unit = UnitValue.INSTANCE;
            composition.startReplaceGroup(-23680560);
            Object focusEffect = composition.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new EmptyCheckCoroutine(focusHandle, query, null);
                composition.updateRememberedValue(focusEffect);
            }
            BinaryFunction focusBlock = (BinaryFunction) focusEffect;
            composition.end(false);
            // Keyed on Unit, so the focus effect starts once when the screen enters composition
            // and is not restarted by later recompositions.
            RuntimeOps.launchedEffect(composition, unit, focusBlock);
        }
        RestartScope scope = (RestartScope) composition.endRestartGroup();
        if (scope != null)
            scope.updateBlock = new SwitchLambda(i, 13);
    }

    /**
     * Returns the first candidate that contains target under containsIgnoreAccents, in list order,
     * or null when none does or the list is empty. For example, with target "ecole" and candidates
     * ["Lycée", "École"], the result is "École", provided the check folds both accents and case.
     */
    public static final String findMatch(String target, List candidates) {
        Object match = null;
        Iterator iterator = candidates.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            } else {
                String candidate = (String) iterator.next();
                if (!TextUtils2.containsIgnoreAccents(candidate, target)) {
                    continue;
                }

                match = candidate;
                break;
            }
        }

        return (String) match;
    }

    /**
     * Maps each of the six search filter labels to its placeholder hint. The key "Tout" matches
     * the filter's initial value in searchScreen.
     */
    public static final Object searchHints = MapFactory.of(new ValuePair("Tout", "Un film, un acteur, \u00ab horreur \u00bb\u2026"),
            new ValuePair("Titre", "Nom du film, de la s\u00e9rie ou de la vid\u00e9o"),
            new ValuePair("Acteur", "Nom d'un acteur ou d'une actrice"),
            new ValuePair("Cr\u00e9ateur", "R\u00e9alisateur, cr\u00e9ateur, cha\u00eene"),
            new ValuePair("Sc\u00e9nariste", "Nom d'un sc\u00e9nariste"),
            new ValuePair("Cat\u00e9gorie", "Action, Com\u00e9die, Pour rire\u2026"));
    /**
     * A single stack instance shared by every mainContainer call for the whole process.
     */
    public static final ScreenStack sharedState = new ScreenStack();
    /**
     * Filled once in the static initializer and not changed afterwards.
     */
    public static final List featuredIds;

    static {
        // Builds the six fixed ValuePair entries of long numbers that make up featuredIds, in
        // array order.
        ValuePair[] pairs = new ValuePair[6];
        pairs[0] = new ValuePair(9177874L, 2818822L);
        pairs[1] = new ValuePair(2969478L, 989742L);
        pairs[2] = new ValuePair(7158671L, 2035499L);
        pairs[3] = new ValuePair(2059090L, 664603L);
        pairs[4] = new ValuePair(9067031L, 2759430L);
        pairs[5] = new ValuePair(3815994L, 1907997L);
        featuredIds = ListFactory.of(pairs);
    }
}
