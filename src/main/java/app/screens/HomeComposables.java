/*
 * Renders the small composable bodies of the home and related screens, one per integer kind,
 * through one Function3 whose invoke switches on that kind. Each branch casts the receiver to the
 * scope it expects, reads the composer and the changed flags, and either skips the group or emits
 * nodes directly on the composer. Node-emitting branches follow one fixed order: start a node,
 * create or reuse it, set measure policy, composition locals, identity and modifier, emit
 * children, then close the node. Kind 9 draws a bottom tab bar whose highlight pill slides to the
 * selected tab, and kind 10 draws a dismissible explainer card. The other kinds draw placeholders,
 * hint texts, a spinner, a form section, a top bar, a section title or a birth-date section.
 */
package app.screens;

import androidx.compose.foundation.ClickModifiers;
import androidx.compose.foundation.layout.BoxScopeModifiers;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;
import animation.GroupKeys;
import animation.VisibilityScope;
import app.api.LanguageDetector;
import app.api.StringResources;
import app.mascot.AvatarComposables;
import app.mascot.IconLabels;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.sync.DisplayTypeFilter;
import app.sync.PlaybackController;
import app.sync.NavigationTab;
import decoration.BorderModifiers;
import extras.LazyFactory;
import font.FontFamilySpec;
import font.FontWeights;
import graphics.ColorValues;
import graphics.Shapes;
import graphics.StrokeEffect;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.BoxContentScope;
import layout.BoxLayout;
import layout.ColumnContentScope;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.ConstraintsScope;
import layout.HorizontalArrangement;
import layout.RowContentScope;
import layout.RowLayout;
import layout.RowPolicy;
import layout.RowScopeImpl;
import lazy.LazyItemContext;
import material.Texts;
import measure.LayoutPolicy;
import node.ComposeNodeSetter;
import node.NodeConstructor;
import node.NodeFactory;
import node.UiNode;
import runtime.ComposeUtils;
import runtime.LocalProvider;
import runtime.LocalsMap;
import runtime.Slots;
import runtime.UiComposer;
import semantics.SemanticsModifiers;
import shape.ShapeSpec;
import text.TextStyleSpec;
import ui.AlignmentValue;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.ModifierChain;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import units.Units;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements Function3 so that one instance per kind can be handed to a layout that calls it with
 * its receiver scope, a composer and an int of changed flags. All branches share the same invoke
 * and differ only in the kind value given at construction.
 */
public final class HomeComposables implements Function3 {
    /**
     * Shared instances for kinds 0 through 8; kind 9, kind 10 and any other value reach invoke
     * only through an instance built with new HomeComposables(n). Kinds 0 and 1 draw the same
     * thing.
     */
    public static final HomeComposables REMOTE_IMAGE_FIRST = new HomeComposables(0);
    public static final HomeComposables REMOTE_IMAGE_SECOND = new HomeComposables(1);
    public static final HomeComposables ITEM_LOADING = new HomeComposables(2);
    public static final HomeComposables ITEM_EMPTY_COMMENTS = new HomeComposables(3);
    public static final HomeComposables BRUTAL_ROW_NO_RATINGS = new HomeComposables(4);
    public static final HomeComposables BRUTAL_ROW_BLOCKED = new HomeComposables(5);
    public static final HomeComposables BRUTAL_LIST_TRANSLATION = new HomeComposables(6);
    public static final HomeComposables PAGE_CONTENT = new HomeComposables(7);
    public static final HomeComposables ITEM_NEW_MODULES = new HomeComposables(8);
    // Selects which composable body invoke() renders.
    public final int kind;

    public HomeComposables(int kind) {
        this.kind = kind;
    }

    /**
     * Casts receiver and composerValue per branch, so the caller must pass the scope type that
     * matches this kind, or a ClassCastException follows. Every branch returns Unit.INSTANCE, and
     * all node work happens on the composer as a side effect.
     */
    @Override
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        // Hoisted once for all branches. Only kinds 9 and 10 use rowScope, to give children an
        // equal weight inside a row.
        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
        // Sentinel that nextSlot returns for a slot never written. The remember blocks compare
        // against it to build their lambdas on first composition only.
        Object empty = Slots.EMPTY;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Placeholder drawn inside the remote image scope: a box that fills its parent and is
            // painted with the palette's surface colour in a plain rectangle.
            case 0:
                {
                    BoxContentScope imageScope = (BoxContentScope) receiver;
                    UiComposer composer = (UiComposer) composerValue;
                    int changed = ((Number) changedValue).intValue();
                    Intrinsics.checkNotNullParameter(imageScope, "$this$RemoteImage");
                    // The box is skipped only when the masked flags equal 16, that is bit 4 set
                    // and bit 0 clear, and the composer also allows skipping. For example, changed
                    // 16 gives 16 & 17 = 16, so the box may be skipped, while changed 17 gives 17
                    // and always composes. Every other branch except 9, 10 and the default uses
                    // the same test.
                    if ((changed & 0x11) == 16 && composer.shouldSkip()) {
                        composer.skipCurrentGroup();
                    } else {
                        ModifierChain fillMaxSize = SizeModifiers.fillSize(modifierCompanion, 1.0F);
                        // The palette is read through AppStyles.getPalette(), so any recomposition
                        // after a theme change picks up the new surface colour.
                        Object themeLocal = AppStyles.appStyleState;
                        BoxLayout.box(ClickModifiers.background(fillMaxSize, AppStyles.getPalette().surface, Shapes.RECTANGLE), composer, 0);
                    }
                    return unit;
                }
            // Same output as kind 0, kept as its own kind so the two image scopes get separate
            // instances.
            case 1:
                {
                    BoxContentScope imageScope = (BoxContentScope) receiver;
                    UiComposer composer = (UiComposer) composerValue;
                    int changed = ((Number) changedValue).intValue();
                    Intrinsics.checkNotNullParameter(imageScope, "$this$RemoteImage");
                    if ((changed & 0x11) == 16 && composer.shouldSkip()) {
                        composer.skipCurrentGroup();
                    } else {
                        ModifierChain fillMaxSize = SizeModifiers.fillSize(modifierCompanion, 1.0F);
                        Object themeLocal = AppStyles.appStyleState;
                        BoxLayout.box(ClickModifiers.background(fillMaxSize, AppStyles.getPalette().surface, Shapes.RECTANGLE), composer, 0);
                    }
                    return unit;
                }
            // Full-width list item that shows a centred spinner. The item is padded by 30 on every
            // side so the spinner does not sit against the list edges.
            case 2:
                {
                    LazyItemContext itemScope = (LazyItemContext) receiver;
                    UiComposer composer = (UiComposer) composerValue;
                    int changed = ((Number) changedValue).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.shouldSkip()) {
                        composer.skipCurrentGroup();
                    } else {
                        ModifierChain padded = PaddingModifiers.padding(SizeModifiers.fillWidth(modifierCompanion,
                                1.0F), 30);
                        LayoutPolicy boxPolicy = BoxLayout.boxPolicy(Alignments.CENTER, false);
                        // The group key is captured before the node starts. The identity step
                        // below compares it with the node's stored slot to decide whether to
                        // reconcile.
                        int groupKey = composer.groupKey;
                        LocalsMap locals = composer.localMap();
                        // Materialization turns the modifier chain into its final form for this
                        // composer. It must run before startNode, because the result is then
                        // written onto the new or reused node.
                        ModifierChain materialized = ModifierMaterializer.materialize(composer, padded);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = NodeFactory.constructor;
                        // Emission order for every node in this class: start node, create it when
                        // inserting or reuse the existing one, set measure policy, set locals,
                        // reconcile identity when needed, set modifier, emit children, then
                        // endGroup(true). Changing this order would leave the node out of step
                        // with the composer's slot table.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Stores the centre-aligned box policy so the single child, the spinner,
                        // is placed in the middle of the padded width.
                        ComposeUtils.setNodeValue(composer, boxPolicy, NodeFactory.setMeasurePolicy);
                        ComposeUtils.setNodeValue(composer, locals, NodeFactory.setCompositionLocals);
                        ComposeNodeSetter setIdentity = NodeFactory.setIdentity;
                        // Identity is rewritten only on first insertion, or when the slot read
                        // back no longer equals the captured group key. Unchanged recompositions
                        // skip the call.
                        if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), groupKey)) {
                            GroupKeys.reconcileGroup(groupKey, composer, groupKey, setIdentity);
                        }
                        ComposeUtils.setNodeValue(composer, materialized, NodeFactory.setModifier);
                        // Draws the spinner inside the box. It must come before endGroup(true) so
                        // it becomes a child of this node and not a sibling.
                        MascotShareHelpers.showSpinner(0.0F, false, composer, 0, 3);
                        composer.endGroup(true);
                    }
                    return unit;
                }
            // List item shown when there are no comments. It is one French hint line, roughly "No
            // comments yet, be the first!", at 14 sp in the palette's hint colour.
            case 3:
                {
                    LazyItemContext itemScope = (LazyItemContext) receiver;
                    UiComposer composer = (UiComposer) composerValue;
                    int changed = ((Number) changedValue).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.shouldSkip()) {
                        composer.skipCurrentGroup();
                    } else {
                        FontFamilySpec fontFamily = TextStyles.FONT_FAMILY;
                        TextStyleSpec style = TextStyles.textStyle(Units.sp(14), FontWeights.REGULAR);
                        Object themeLocal = AppStyles.appStyleState;
                        // Most arguments are left at their defaults; only the text, colour and
                        // style are set explicitly.
                        Texts.text("Aucun commentaire pour l'instant. Soyez le premier !", null, AppStyles.getPalette().hintText,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
                    }
                    return unit;
                }
            // Content of a bordered row that invites the user, in French, to watch and rate films
            // so the app learns their taste. It uses 15 sp regular text in the hint colour.
            case 4:
                {
                    RowContentScope rowContent = (RowContentScope) receiver;
                    UiComposer composer = (UiComposer) composerValue;
                    int changed = ((Number) changedValue).intValue();
                    Intrinsics.checkNotNullParameter(rowContent, "$this$BrutalRow");
                    if ((changed & 0x11) == 16 && composer.shouldSkip()) {
                        composer.skipCurrentGroup();
                    } else {
                        FontFamilySpec fontFamily = TextStyles.FONT_FAMILY;
                        TextStyleSpec style = TextStyles.textStyle(Units.sp(15), FontWeights.REGULAR);
                        Object themeLocal = AppStyles.appStyleState;
                        Texts.text("Regarde et note des films pour que Modul0 apprenne tes goûts.", null,
                                AppStyles.getPalette().hintText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                style, composer, 0, 0, 65530);
                    }
                    return unit;
                }
            // Content of a bordered row telling the user, in French, that they have not blocked
            // anyone. The style matches kind 4.
            case 5:
                {
                    RowContentScope rowContent = (RowContentScope) receiver;
                    UiComposer composer = (UiComposer) composerValue;
                    int changed = ((Number) changedValue).intValue();
                    Intrinsics.checkNotNullParameter(rowContent, "$this$BrutalRow");
                    if ((changed & 0x11) == 16 && composer.shouldSkip()) {
                        composer.skipCurrentGroup();
                    } else {
                        FontFamilySpec fontFamily = TextStyles.FONT_FAMILY;
                        TextStyleSpec style = TextStyles.textStyle(Units.sp(15), FontWeights.REGULAR);
                        Object themeLocal = AppStyles.appStyleState;
                        Texts.text("Tu n'as bloqué personne.", null, AppStyles.getPalette().hintText, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
                    }
                    return unit;
                }
            // Section of a list explaining that descriptions and subtitles are translated online
            // into the device language and need an Internet connection. The language name is built
            // into the sentence.
            case 6:
                {
                    ColumnContentScope listScope = (ColumnContentScope) receiver;
                    UiComposer composer = (UiComposer) composerValue;
                    int changed = ((Number) changedValue).intValue();
                    Intrinsics.checkNotNullParameter(listScope, "$this$BrutalList");
                    if ((changed & 0x11) == 16 && composer.shouldSkip()) {
                        composer.skipCurrentGroup();
                    } else {
                        // Takes the display name of the default language and lowercases it with
                        // Locale.ROOT, so the result does not depend on the device's own casing
                        // rules.
                        String language = LanguageDetector.getLanguageName(LanguageDetector.getDefaultLanguage()).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(language, "toLowerCase(...)");
                        String str = "Les descriptions et les sous-titres sont traduits en ligne vers ta langue (" + language
                                + "), sans rien à télécharger. Une connexion Internet est nécessaire.";
                        // The group with a fixed key keeps the remembered lambda in a stable slot
                        // across recompositions.
                        composer.startGroup(-146265612);
                        Object remembered = composer.nextSlot();
                        // ScreenLambda(1) is built only on first composition and stored in the
                        // slot. Later passes reuse the same instance, so FormSection receives an
                        // equal callback each time.
                        if (remembered == empty) {
                            remembered = new ScreenLambda(1);
                            composer.updateSlot(remembered);
                        }
                        Function1 onChange = (Function1) remembered;
                        composer.endGroup(false);
                        UiComponentsKt.FormSection(3072, 5, composer, null, str, onChange, false);
                    }
                    return unit;
                }
            // Page header that only draws the top bar, with a shared lambda held in
            // SectionSingletons.
            case 7:
                {
                    ColumnContentScope pageScope = (ColumnContentScope) receiver;
                    UiComposer composer = (UiComposer) composerValue;
                    int changed = ((Number) changedValue).intValue();
                    Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
                    if ((changed & 0x11) == 16 && composer.shouldSkip()) {
                        composer.skipCurrentGroup();
                    } else {
                        UiComponentsKt.TopBar(SectionSingletons.lambdaKey24, composer, 6);
                    }
                    return unit;
                }
            // List item that shows the French section title "Nouveautés de tes modules" ("What's
            // new in your modules").
            case 8:
                {
                    LazyItemContext itemScope = (LazyItemContext) receiver;
                    UiComposer composer = (UiComposer) composerValue;
                    int changed = ((Number) changedValue).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.shouldSkip()) {
                        composer.skipCurrentGroup();
                    } else {
                        NotificationsKt.SectionTitle("Nouveautés de tes modules", composer);
                    }
                    return unit;
                }
            // Bottom tab bar laid out inside a constraints scope. It splits the available width
            // evenly among the display tabs, draws a sliding highlight pill under the selected
            // one, then a row of clickable tabs with icon, optional badge and label.
            case 9:
                {
                    ConstraintsScope constraintsScope = (ConstraintsScope) receiver;
                    UiComposer composer = (UiComposer) composerValue;
                    int changed = ((Number) changedValue).intValue();
                    Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
                    // When bits 1–2 carry no information, the scope is compared: 4 is ORed in if
                    // it changed, 2 if not. Skipping then needs the result masked by 0x13 to equal
                    // 18. For example, changed 16 with an unchanged scope gives 18, so it may
                    // skip, while changed 0 gives 2 and always composes.
                    if ((((changed & 6) == 0 ? changed | (composer.changed(constraintsScope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.shouldSkip()) {
                        composer.skipCurrentGroup();
                    } else {
                        float maxWidth = constraintsScope.maxWidth();
                        NavigationTab.Companion.getClass();
                        // Each tab gets an equal share of the width. With a max width of 360 and
                        // five tabs, tabWidth is 72.
                        float tabWidth = maxWidth / DisplayTypeFilter.getDisplayTypes().size();
                        ArrayList tabs = DisplayTypeFilter.getDisplayTypes();
                        PlaybackController navigationState = PlaybackController.INSTANCE;
                        // indexOf uses equals against the selected tab. When nothing matches it
                        // returns -1, and the next line clamps that to 0.
                        int selectedIndex = tabs.indexOf(PlaybackController.getSelectedTab());
                        // The target x is index times tabWidth; with tabWidth 72 and the third tab
                        // selected (index 2), that is 144. The label "tabTag" names the animation,
                        // and the returned value becomes the pill's horizontal offset.
                        float offset = MascotShareHelpers.animateFloatRespectingScale(
                                (selectedIndex < 0 ? 0 : selectedIndex) * tabWidth, "tabTag", composer);
                        BoxScopeModifiers boxScope = BoxScopeModifiers.INSTANCE;
                        // The pill's container fills the whole constraints box, so its offset is
                        // measured from the bar's start edge.
                        ModifierChain fillRow = boxScope.fillParent();
                        AlignmentValue topStart = Alignments.TOP_START;
                        // Top-start alignment means the offset alone decides where the pill sits.
                        // A centred box would move it away from the tab it should mark.
                        LayoutPolicy boxPolicy = BoxLayout.boxPolicy(topStart, false);
                        int groupKey = composer.groupKey;
                        LocalsMap compositionLocals = composer.localMap();
                        ModifierChain materialized = ModifierMaterializer.materialize(composer, fillRow);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = NodeFactory.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter setMeasurePolicy = NodeFactory.setMeasurePolicy;
                        ComposeUtils.setNodeValue(composer, boxPolicy, setMeasurePolicy);
                        ComposeNodeSetter setCompositionLocals = NodeFactory.setCompositionLocals;
                        ComposeUtils.setNodeValue(composer, compositionLocals, setCompositionLocals);
                        ComposeNodeSetter setIdentity = NodeFactory.setIdentity;
                        if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), groupKey)) {
                            GroupKeys.reconcileGroup(groupKey, composer, groupKey, setIdentity);
                        }
                        ComposeNodeSetter setModifier = NodeFactory.setModifier;
                        ComposeUtils.setNodeValue(composer, materialized, setModifier);
                        // Builds the pill: shifted by the animated offset, exactly one tab wide,
                        // and full bar height.
                        ModifierChain pillWidth = SizeModifiers.fillHeight(SizeModifiers.width(PaddingModifiers.offset(modifierCompanion,
                                offset, 0.0F, 2), tabWidth), 1.0F);
                        // pillPadding, 4, pads the pill horizontally so it is narrower than its
                        // tab. It is also reused later as the spacing between icon and label.
                        float pillPadding = 4;
                        // Adds symmetric horizontal padding of 4, then passes the chain to
                        // LazyFactory.offsetModifier with -2.
                        ModifierChain offsetSide = LazyFactory.offsetModifier(PaddingModifiers.paddingSymmetric(pillWidth, pillPadding, 0.0F, 2), -2.0F);
                        float inkWidth = 2;
                        // inkWidth, 2, is used for both the hard shadow here and every ink border
                        // drawn in this branch.
                        ModifierChain applyHardShadow = MascotShareHelpers.applyHardShadow(offsetSide, inkWidth);
                        Object pillTheme = AppStyles.appStyleState;
                        BoxLayout.box(MascotShareHelpers.applyDefaultInkBorder(ClickModifiers.background(applyHardShadow, AppStyles.getPalette().cardColor, Shapes.RECTANGLE),
                                inkWidth), composer, 0);
                        // Closes the pill's box. The tab row below is emitted after it, as a
                        // sibling inside the same constraints box.
                        composer.endGroup(true);
                        ModifierChain fillMaxWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
                        // The row holds the tabs side by side starting at the left, aligned to the
                        // top. Each tab fills its share through its weight.
                        RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.START, Alignments.TOP, composer, 0);
                        int rowKey = composer.groupKey;
                        LocalsMap rowLocals = composer.localMap();
                        ModifierChain rowMaterialized = ModifierMaterializer.materialize(composer, fillMaxWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                        ComposeUtils.setNodeValue(composer, rowLocals, setCompositionLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), rowKey)) {
                            GroupKeys.reconcileGroup(rowKey, composer, rowKey, setIdentity);
                        }
                        ComposeUtils.setNodeValue(composer, rowMaterialized, setModifier);
                        // The loop body sits inside this group, closed after the loop, so the
                        // composer treats the variable number of tabs as one unit.
                        composer.startGroup(-1087507320);
                        for (NavigationTab navigationTab : (ArrayList<NavigationTab>) DisplayTypeFilter.getDisplayTypes()) {
                            boolean selected;
                            // Tabs are compared by reference, which is correct for enum constants,
                            // and the result drives tint, label colour, outline and the click
                            // callback.
                            if (PlaybackController.getSelectedTab() == navigationTab) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            // Each tab gets weight 1 with fill, so every tab takes the same width,
                            // matching tabWidth, and a height of 48.
                            ModifierChain clipNavPill = SizeModifiers.height(rowScope.weight(1.0F, true), 48, 0.0F, 2);
                            NavigationTab filmTok = NavigationTab.FILMTOK;
                            String tabTag;
                            // The FILMTOK tab is tagged "tab.flex". Every other tab uses "tab."
                            // plus its lowercased enum name, so PROFILE becomes "tab.profile".
                            if (navigationTab == filmTok) {
                                tabTag = "tab.flex";
                            } else {
                                String lowerCase = navigationTab.name().toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                tabTag = "tab.".concat(lowerCase);
                            }
                            ModifierChain tagged = MascotShareHelpers.testTag(clipNavPill, tabTag);
                            composer.startGroup(-1087500457);
                            // All three checks run (the bitwise | does not short-circuit), so the
                            // composer records each input. The click lambda is rebuilt when the
                            // selection, the tab or the navigation state changed.
                            boolean invalid = composer.changedBoolean(selected) | composer.changed(navigationTab) | composer.changedOnly(navigationState);
                            Object lambdaHolder = composer.nextSlot();
                            // TabSelectClick is built on first composition or when any input
                            // changed, and stored as a remembered value.
                            if (invalid || lambdaHolder == empty) {
                                lambdaHolder = new TabSelectClick(selected, navigationTab, 1);
                                composer.updateRememberedValue(lambdaHolder);
                            }
                            Function0 onClick = (Function0) lambdaHolder;
                            composer.endGroup(false);
                            // The clickable is applied after the test tag, so the tag and the
                            // click cover the same weighted, 48-high area.
                            ModifierChain clickableTab = ClickModifiers.clickable(tagged, false, null, null, onClick, 7);
                            // Centre alignment keeps the icon-and-label column in the middle of
                            // each tab's cell.
                            LayoutPolicy tabPolicy = BoxLayout.boxPolicy(Alignments.CENTER, false);
                            int tabKey = composer.groupKey;
                            LocalsMap tabLocals = composer.localMap();
                            ModifierChain tabMaterialized = ModifierMaterializer.materialize(composer, clickableTab);
                            UiNode.COMPANION.getClass();
                            NodeConstructor tabConstructor = NodeFactory.constructor;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(tabConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeSetter tabSetMeasurePolicy = NodeFactory.setMeasurePolicy;
                            ComposeUtils.setNodeValue(composer, tabPolicy, tabSetMeasurePolicy);
                            ComposeNodeSetter tabSetLocals = NodeFactory.setCompositionLocals;
                            ComposeUtils.setNodeValue(composer, tabLocals, tabSetLocals);
                            ComposeNodeSetter tabSetIdentity = NodeFactory.setIdentity;
                            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), tabKey)) {
                                GroupKeys.reconcileGroup(tabKey, composer, tabKey, tabSetIdentity);
                            }
                            ComposeNodeSetter tabSetModifier = NodeFactory.setModifier;
                            ComposeUtils.setNodeValue(composer, tabMaterialized, tabSetModifier);
                            // Column padding is 6 vertically and none horizontally.
                            ModifierChain columnPadding = PaddingModifiers.paddingSymmetric(modifierCompanion, 0.0F, 6, 1);
                            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                            HorizontalArrangement startArrangement = Arrangements.START;
                            // Children are centred horizontally with 4 between the icon box and
                            // the label.
                            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.spacedBy(pillPadding), centerHorizontally, composer, 54);
                            int columnKey = composer.groupKey;
                            LocalsMap columnLocals = composer.localMap();
                            ModifierChain columnMaterialized = ModifierMaterializer.materialize(composer, columnPadding);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(tabConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.setNodeValue(composer, columnPolicy, tabSetMeasurePolicy);
                            ComposeUtils.setNodeValue(composer, columnLocals, tabSetLocals);
                            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), columnKey)) {
                                GroupKeys.reconcileGroup(columnKey, composer, columnKey, tabSetIdentity);
                            }
                            ComposeUtils.setNodeValue(composer, columnMaterialized, tabSetModifier);
                            LibraryStore libraryStore = LibraryStore.INSTANCE;
                            // The current profile is read once per tab, while that tab's content
                            // is built. It may be null, and in that case the profile tab falls
                            // back to its plain icon.
                            Profile currentProfile = LibraryStore.getCurrentProfile();
                            // The icon box is top-start aligned so the badge can be placed
                            // relative to its top-end corner.
                            LayoutPolicy iconPolicy = BoxLayout.boxPolicy(topStart, false);
                            int iconKey = composer.groupKey;
                            LocalsMap iconLocals = composer.localMap();
                            ModifierChain iconMaterialized = ModifierMaterializer.materialize(composer, modifierCompanion);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(tabConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.setNodeValue(composer, iconPolicy, tabSetMeasurePolicy);
                            ComposeUtils.setNodeValue(composer, iconLocals, tabSetLocals);
                            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), iconKey)) {
                                GroupKeys.reconcileGroup(iconKey, composer, iconKey, tabSetIdentity);
                            }
                            ComposeUtils.setNodeValue(composer, iconMaterialized, tabSetModifier);
                            NavigationTab profileTab = NavigationTab.PROFILE;
                            // The profile tab shows the user's avatar, 24 across with an ink
                            // border, only when a profile exists. Every other case draws the tab's
                            // own icon.
                            if (navigationTab == profileTab && currentProfile != null) {
                                // The two branches use different group keys so the composer does
                                // not reuse slots from one kind of content for the other.
                                composer.startGroup(-853594477);
                                ModifierChain iconModifier = MascotShareHelpers.applyDefaultInkBorder(modifierCompanion, inkWidth);
                                AvatarComposables.AvatarCircle(currentProfile.avatar, 24, iconModifier, composer, 48, 0);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-691529746);
                                String icon = navigationTab.getIcon();
                                String label = navigationTab.getLabel();
                                long tint;
                                // Selected tabs use IconLabels.iconColor() and unselected ones the
                                // palette's muted colour. The selection flag is also passed to
                                // KeyedIcon.
                                if (selected) {
                                    tint = IconLabels.iconColor();
                                } else {
                                    Object tintTheme = AppStyles.appStyleState;
                                    tint = AppStyles.getPalette().mutedColor;
                                }
                                MascotShareHelpers.KeyedIcon(icon, label, SizeModifiers.size(modifierCompanion, 22), tint, selected, composer,
                                        384, 0);
                                composer.endGroup(false);
                            }
                            // This group is opened on every tab, even when no badge is drawn, so
                            // each tab keeps the same group layout.
                            composer.startGroup(-853581782);
                            // Only the FILMTOK and profile tabs carry a badge with the library's
                            // total count. It is aligned to the top end of the icon box and moved
                            // 14 right and 8 up.
                            if (navigationTab == filmTok || navigationTab == profileTab) {
                                MediaItemComposables.CountBadge(LibraryStore.getTotalCount(), 0, composer,
                                        PaddingModifiers.offsetDp(boxScope.align(modifierCompanion, Alignments.TOP_END), 14, -8));
                            }
                            composer.endGroup(false);
                            // Closes the icon box. The label that follows becomes the column's
                            // second child, under the icon.
                            composer.endGroup(true);
                            // The profile tab is labelled with the fixed French "Profil" instead
                            // of its own label. Every label is uppercased with Locale.ROOT.
                            String tabLabel = (navigationTab == profileTab ? "Profil" : navigationTab.getLabel()).toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(tabLabel, "toUpperCase(...)");
                            FontFamilySpec fontFamily = TextStyles.FONT_FAMILY;
                            TextStyleSpec smallStyle = TextStyles.textStyle(Units.sp(10), FontWeights.BOLD);
                            StrokeEffect borderStroke;
                            // An outline stroke in the muted colour is used only for unselected
                            // tabs, and only when the palette has showBorder set. Selected tabs
                            // and palettes without borders get null.
                            if (!selected) {
                                Object strokeTheme = AppStyles.appStyleState;
                                borderStroke = MascotShareHelpers.getBorderStroke(0.0F, AppStyles.getPalette().mutedColor);
                                if (!AppStyles.getPalette().showBorder) {
                                    borderStroke = null;
                                }
                            } else {
                                borderStroke = null;
                            }
                            // Copies the 10 sp bold style and adds the chosen stroke, which may be
                            // null.
                            TextStyleSpec navLabel = TextStyleSpec.merged(smallStyle, 0L, 0L, null, null, 0L, null, borderStroke, 0, 0L, null, null, 16769023);
                            Object labelTheme = AppStyles.appStyleState;
                            // Selected labels use the highlight colour and the others the muted
                            // colour.
                            Texts.text(tabLabel, null, selected ? AppStyles.getHighlight() : AppStyles.getPalette().mutedColor, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 1, 0, null, navLabel, composer, 0, 3072, 57338);
                            // Closes the column and then the tab's box, in the reverse of the
                            // order they were opened.
                            composer.endGroup(true);
                            composer.endGroup(true);
                        }
                        // Closes the loop group with false, then the row node with true. Groups
                        // and nodes are always closed with the flag they were opened with.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    }
                    return unit;
                }
            // Dismissible explainer card shown inside an animated-visibility scope. It holds an
            // icon tile on the left, a translated title and body in the middle, and a close button
            // on the right.
            case 10:
                {
                    VisibilityScope visibilityScope = (VisibilityScope) receiver;
                    UiComposer composer = (UiComposer) composerValue;
                    ((Number) changedValue).intValue();
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
                    // The card is padded 16 horizontally, fills the width, and gets a hard shadow
                    // of 4, all before the background is drawn.
                    ModifierChain cardShadow = MascotShareHelpers.applyHardShadow(SizeModifiers.fillWidth(PaddingModifiers.paddingSymmetric(modifierBase,
                            16, 0.0F, 2), 1.0F), 4);
                    long darkColor = ColorValues.DARK;
                    ShapeSpec rectangle = Shapes.RECTANGLE;
                    ModifierChain cardBackground = ClickModifiers.background(cardShadow, darkColor, rectangle);
                    // The variable named columnSpacing, 3, is used here as the card's ink border
                    // width and later as the spacing inside the text column.
                    float columnSpacing = 3;
                    ModifierChain cardBorder = MascotShareHelpers.applyDefaultInkBorder(cardBackground, columnSpacing);
                    // rowSpacing, 14, is both the gap between the three parts of the row and two
                    // of the card's edge paddings.
                    float rowSpacing = 14;
                    float borderWidth = 2;
                    // paddingEdges receives the bordered chain with paddings 14, 6, 2 and 14, so
                    // the content sits inside the border.
                    ModifierChain cardPadding = PaddingModifiers.paddingEdges(cardBorder, rowSpacing, 6, borderWidth, rowSpacing);
                    HorizontalArrangement startArrangement = Arrangements.START;
                    RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.spacedBy(rowSpacing), Alignments.TOP, composer, 54);
                    int rowKey = composer.groupKey;
                    LocalsMap rowLocals = composer.localMap();
                    ModifierChain rowMaterialized = ModifierMaterializer.materialize(composer, cardPadding);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = NodeFactory.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = NodeFactory.setMeasurePolicy;
                    ComposeUtils.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                    ComposeNodeSetter setCompositionLocals = NodeFactory.setCompositionLocals;
                    ComposeUtils.setNodeValue(composer, rowLocals, setCompositionLocals);
                    ComposeNodeSetter setIdentity = NodeFactory.setIdentity;
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), rowKey)) {
                        GroupKeys.reconcileGroup(rowKey, composer, rowKey, setIdentity);
                    }
                    ComposeNodeSetter setModifier = NodeFactory.setModifier;
                    ComposeUtils.setNodeValue(composer, rowMaterialized, setModifier);
                    float topPadding = 8;
                    // The icon tile is pushed down 8 from the top and sized 46 square. It then
                    // gets the palette's card colour and a 2-wide dark border.
                    ModifierChain iconBox = SizeModifiers.size(PaddingModifiers.paddingOnly(modifierBase,
                            0.0F, topPadding, 0.0F, 0.0F, 13), 46);
                    Object themeLocal = AppStyles.appStyleState;
                    ModifierChain iconBorder = BorderModifiers.border(ClickModifiers.background(iconBox, AppStyles.getPalette().cardColor, rectangle), borderWidth, darkColor,
                            rectangle);
                    AlignmentValue center = Alignments.CENTER;
                    LayoutPolicy iconPolicy = BoxLayout.boxPolicy(center, false);
                    int iconKey = composer.groupKey;
                    LocalsMap iconLocals = composer.localMap();
                    ModifierChain iconMaterialized = ModifierMaterializer.materialize(composer, iconBorder);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.setNodeValue(composer, iconPolicy, setMeasurePolicy);
                    ComposeUtils.setNodeValue(composer, iconLocals, setCompositionLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), iconKey)) {
                        GroupKeys.reconcileGroup(iconKey, composer, iconKey, setIdentity);
                    }
                    ComposeUtils.setNodeValue(composer, iconMaterialized, setModifier);
                    // The modules icon is drawn at 26 in the dark colour, centred in the 46 tile.
                    MascotShareHelpers.AnimatedIcon("modules", null, SizeModifiers.size(modifierBase, 26), darkColor, false, false, 0L,
                            0.0F, composer, 3510, 240);
                    composer.endGroup(true);
                    // Weight 1 with fill lets the text column take all width left between the icon
                    // tile and the 44-wide close button. The top padding of 8 matches the tile's.
                    ModifierChain infoPadded = PaddingModifiers.paddingOnly(rowScope.weight(1.0F, true), 0.0F, topPadding, 0.0F, 0.0F, 13);
                    ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.spacedBy(columnSpacing), Alignments.START, composer, 6);
                    int columnKey = composer.groupKey;
                    LocalsMap columnLocals = composer.localMap();
                    ModifierChain columnMaterialized = ModifierMaterializer.materialize(composer, infoPadded);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                    ComposeUtils.setNodeValue(composer, columnLocals, setCompositionLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), columnKey)) {
                        GroupKeys.reconcileGroup(columnKey, composer, columnKey, setIdentity);
                    }
                    ComposeUtils.setNodeValue(composer, columnMaterialized, setModifier);
                    // The titles come from StringResources.translate, so the card's text follows
                    // the string resource lookup, not fixed text.
                    Object stringStore = StringResources.strings;
                    // The title is uppercased with Locale.ROOT and drawn in the card colour at
                    // caption size 19 sp on the dark background.
                    String title = StringResources.translate("discover.explainer.title").toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
                    FontFamilySpec fontFamily = TextStyles.FONT_FAMILY;
                    TextStyleSpec titleStyle = TextStyles.captionTextStyle(Units.sp(19));
                    Texts.text(title, null, AppStyles.getPalette().cardColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 0, 0, 65530);
                    String explainer = StringResources.translate("discover.explainer");
                    TextStyleSpec bodyStyle = TextStyles.textStyle(Units.sp(13), FontWeights.REGULAR);
                    long textColor;
                    // LIGHT is kept in two names: the body text uses it now, and closeTint uses it
                    // later for the close icon.
                    long closeTint = textColor = ColorValues.LIGHT;
                    Texts.text(explainer, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384,
                            0, 65530);
                    // Closes the text column. The close button that follows becomes the row's
                    // third child.
                    composer.endGroup(true);
                    ModifierChain closeBox = SizeModifiers.size(modifierBase, 44);
                    composer.startGroup(-1418795644);
                    // The close lambda, AppActionRunner(12), is rebuilt only on first composition
                    // or when LibraryStore.INSTANCE changed.
                    boolean storeChanged = composer.changedOnly(LibraryStore.INSTANCE);
                    Object closeHolder = composer.nextSlot();
                    if (storeChanged || closeHolder == empty) {
                        closeHolder = new AppActionRunner(12);
                        composer.updateSlot(closeHolder);
                    }
                    Function0 onClose = (Function0) closeHolder;
                    composer.endGroup(false);
                    ModifierChain clickableClose = ClickModifiers.clickable(closeBox, false, null, null, onClose, 7);
                    composer.startGroup(-1418789136);
                    Object semanticsHolder = composer.nextSlot();
                    // The semantics block has no inputs, so ModuleCallbacks(19) is created once
                    // and kept in its slot for later passes.
                    if (semanticsHolder == empty) {
                        semanticsHolder = new ModuleCallbacks(19);
                        composer.updateSlot(semanticsHolder);
                    }
                    Function1 semanticsBlock = (Function1) semanticsHolder;
                    composer.endGroup(false);
                    // Semantics are applied on top of the clickable 44-square area, so they
                    // describe the same region that takes the tap.
                    ModifierChain closeSemantics = SemanticsModifiers.semantics(clickableClose, false, semanticsBlock);
                    LayoutPolicy closePolicy = BoxLayout.boxPolicy(center, false);
                    int closeKey = composer.groupKey;
                    LocalsMap closeLocals = composer.localMap();
                    ModifierChain closeMaterialized = ModifierMaterializer.materialize(composer, closeSemantics);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.setNodeValue(composer, closePolicy, setMeasurePolicy);
                    ComposeUtils.setNodeValue(composer, closeLocals, setCompositionLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), closeKey)) {
                        GroupKeys.reconcileGroup(closeKey, composer, closeKey, setIdentity);
                    }
                    ComposeUtils.setNodeValue(composer, closeMaterialized, setModifier);
                    // Draws the close icon in the LIGHT tint, centred in its box.
                    MascotShareHelpers.AnimatedIcon("fermer", null, null, closeTint, false, false, 0L, 20, composer, 12586038, 116);
                    // Closes the close box and then the card's row. That balances the two node
                    // starts in this branch that were still open, after the icon tile and text
                    // column were closed.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    return unit;
                }
            // Every kind other than 0 through 10 renders this branch. It draws the birth-date
            // section labelled "ton profil" inside an animated-visibility scope and does not check
            // the changed flags.
            default:
                {
                    VisibilityScope visibilityScope = (VisibilityScope) receiver;
                    UiComposer composer = (UiComposer) composerValue;
                    ((Number) changedValue).intValue();
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    SettingsScreens.birthDateSection("ton profil", null, composer, 0, 2);
                    return unit;
                }
        }
    }
}
