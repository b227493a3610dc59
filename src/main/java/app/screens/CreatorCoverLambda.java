/*
 * Builds one of two pieces of composable UI for a clip-posting editor, chosen by `kind`. Kind 0
 * draws the cover-and-caption panel inside a column scope: a clickable cover row, a caption field,
 * and either mention suggestions or hashtag chips. Kind 1 fills a menu from a close callback and
 * the current post. Both constructors capture the same shared `MutableState` holders, but several
 * fields hold different types per kind, and `invoke` casts them to match. Each branch either skips
 * when its changed flags allow or emits nodes, caching handlers in composer slots so
 * recompositions reuse them.
 */
package app.screens;

import app.api.Categories;
import app.api.HistoryPost;
import app.api.MediaUtils;
import app.mascot.ViewAction;
import app.mascot.LabelAction;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.modul0.lib.Framing;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.modul0.player.ClipDraft;
import app.modul0.ui.AppStyles;
import app.sync.StoryApi;
import checks.Intrinsics;
import clipping.Clips;
import collections.CollectionOps;
import composables.LambdaContent;
import composables.LambdaFactory;
import core.Unit;
import coroutines.LaunchScope;
import fonts.FontSet;
import app.mascot.Fonts;
import foundation.Borders;
import foundation.Images;
import foundation.Scrolling;
import functions.Function0;
import functions.Function1;
import functions.Function3;
import geometry.OutlineShape;
import graphics.Colors;
import graphics.ImageData;
import graphics.Shapes;
import groups.ComposerHelper;
import keys.KeyHashUpdater;
import layouts.Arrangement;
import layouts.BoxLayout;
import layouts.ColumnHelper;
import layouts.ColumnLayout2;
import layouts.ColumnPolicy;
import layouts.ColumnScope;
import layouts.LayoutBuilder;
import layouts.RowArrangement;
import layouts.RowPolicy;
import measure.LayoutPolicy;
import measure.Scales;
import nodes.ComposeNodeFactory;
import nodes.ComposeNodeFactory2;
import nodes.ComposeNodeSetter;
import nodes.UiNodeCompanion;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.LocalValue;
import runtime.MutableState;
import runtime.ReadableState;
import text.CharSequenceUtils;
import text.StringUtils;
import typography.TextLook;
import ui.Alignment;
import ui.BoxAlignment;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.Modifiers;
import ui.VerticalAlignment;
import units.Units;
import widgets.MenuItems;
import widgets.TextCheckMark;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CreatorCoverLambda implements Function3 {
    /**
     * Selects the `invoke` branch. The first constructor sets 0 and the second sets 1; any value
     * other than 0 takes the menu branch.
     */
    public final int kind;
    /**
     * Holds a `ClipDraft` for kind 0 and a `LaunchScope` for kind 1. `invoke` casts it to
     * whichever type its branch expects, so pairing the wrong constructor with a branch would
     * throw `ClassCastException`.
     */
    public final Object $item;
    public final boolean $hasImage;
    public final boolean $isInSheet;
    /**
     * Kind 0 reads this as the caption `String`: it is split for hashtags, shown in the field, and
     * scanned for a mention query. Kind 1 reads it as a `HistoryPost`.
     */
    public final MutableState $lang$delegate;
    public final MutableState $selected$delegate;
    public final MutableState $library$delegate;
    public final MutableState $isUploading$delegate;
    public final MutableState $error$delegate;
    public final MutableState $coverMode$delegate;
    /**
     * Kind 0 reads this as the chosen cover `ImageData`, where null means the media's remote image
     * is shown instead. Kind 1 hands it to the score menu item's `FlagUpdater`.
     */
    public final MutableState $pickImageLauncher;
    /**
     * Kind 0 casts this to the `MutableState` given to `visibilityOptions`. Kind 1 casts it to the
     * `Function1` given to both `StoreLoadAction` variants.
     */
    public final Object $visibility;
    /**
     * Kind 0 casts this to a `MutableState` for the mention-selection callback. Kind 1 casts it to
     * the `Function1` passed to `LoadTask` for the fallback item.
     */
    public final Object $onImagePicked;

    /**
     * Constructor for the panel (kind 0). `item` must be the draft whose media supplies the title,
     * genres and image URLs.
     */
    public CreatorCoverLambda(ClipDraft item, boolean hasImage, boolean isInSheet, MutableState lang$delegate,
            MutableState selected$delegate, MutableState library$delegate, MutableState isUploading$delegate,
            MutableState error$delegate, MutableState coverMode$delegate, MutableState pickImageLauncher,
            MutableState visibility, MutableState onImagePicked) {
        this.kind = 0;
        LibraryStore store = LibraryStore.INSTANCE;
        this.$item = item;
        this.$hasImage = hasImage;
        this.$isInSheet = isInSheet;
        this.$lang$delegate = lang$delegate;
        this.$selected$delegate = selected$delegate;
        this.$library$delegate = library$delegate;
        this.$isUploading$delegate = isUploading$delegate;
        this.$error$delegate = error$delegate;
        this.$coverMode$delegate = coverMode$delegate;
        this.$pickImageLauncher = pickImageLauncher;
        this.$visibility = visibility;
        this.$onImagePicked = onImagePicked;
    }

    /**
     * Constructor for the menu (kind 1). Its parameter order differs from the other constructor:
     * `coroutineScope` lands in `$item`, `onSaveMetadata` in `$visibility`, and `onImagePicked` in
     * `$onImagePicked`.
     */
    public CreatorCoverLambda(boolean hasImage, LaunchScope coroutineScope, MutableState lang$delegate,
            Function1 onSaveMetadata, boolean isInSheet, Function1 onImagePicked, MutableState selected$delegate,
            MutableState library$delegate, MutableState isUploading$delegate, MutableState error$delegate,
            MutableState coverMode$delegate, MutableState pickImageLauncher) {
        this.kind = 1;
        LibraryStore store = LibraryStore.INSTANCE;
        this.$hasImage = hasImage;
        this.$item = coroutineScope;
        this.$lang$delegate = lang$delegate;
        this.$visibility = onSaveMetadata;
        this.$isInSheet = isInSheet;
        this.$onImagePicked = onImagePicked;
        this.$selected$delegate = selected$delegate;
        this.$library$delegate = library$delegate;
        this.$isUploading$delegate = isUploading$delegate;
        this.$error$delegate = error$delegate;
        this.$coverMode$delegate = coverMode$delegate;
        this.$pickImageLauncher = pickImageLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // `obj` is the receiver: a `ColumnScope` for kind 0, or the close callback for kind 1.
        // `obj2` is the `Composer` and `obj3` is the boxed changed-flags int. The locals below are
        // pulled out once so both branches can share them.
        Unit unit = Unit.INSTANCE;
        Object onImagePicked = this.$onImagePicked;
        MutableState pickImageLauncher = this.$pickImageLauncher;
        boolean isInSheet = this.$isInSheet;
        MutableState selected = this.$selected$delegate;
        boolean hasImage = this.$hasImage;
        MutableState coverMode = this.$coverMode$delegate;
        Object empty = ComposerEmpty.EMPTY;
        Object visibility = this.$visibility;
        Object item = this.$item;
        switch (this.kind) {
            case 0:
                {
                    // Reuses the two captured states under panel names: `pickImageLauncher`
                    // supplies the picked cover image and `coverMode` supplies the `Framing` that
                    // sets the thumbnail orientation.
                    ReadableState coverImage = pickImageLauncher;
                    ReadableState framing = coverMode;
                    ColumnScope columnScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$CreatorPanelContent");
                    // Emission is skipped only when the masked flags equal 16 and the composer
                    // allows skipping. For example, changed = 16 gives 16 & 0x11 = 16, so the
                    // group may be skipped. Changed = 17 gives 17, so the whole panel is emitted
                    // again.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MutableState caption = this.$lang$delegate;
                        // The caption is cast to `String`. A null value would fail the not-null
                        // check on `input` just below.
                        CharSequence text = (String) caption.getValue();
                        // split the caption on whitespace
                        Pattern pattern = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                        Intrinsics.checkNotNullParameter(text, "input");
                        CharSequenceUtils.checkLimit(0);
                        Matcher matcher = pattern.matcher(text);
                        Iterable words;
                        // With no whitespace at all, the caption is treated as a single word.
                        // Otherwise each match closes the word before it.
                        if (!matcher.find()) {
                            words = android.support.v4.media.session.b_2.Q(text.toString());
                        } else {
                            // Each whitespace run ends a word, and the text after the last run is
                            // added after the loop. For example, "a  #b" gives ["a", "#b"], and "
                            // #x" gives ["", "#x"] because a leading run produces an empty first
                            // piece. Trailing whitespace likewise yields an empty last piece,
                            // which the "#" filter below discards.
                            ArrayList parts = new ArrayList<>(10);
                            int start = 0;
                            do {
                                parts.add(text.subSequence(start, matcher.start()).toString());
                                start = matcher.end();
                            } while (matcher.find());
                            parts.add(text.subSequence(start, text.length()).toString());
                            words = parts;
                        }
                        ArrayList hashtags = new ArrayList<>();
                        // Only words beginning with "#" count as hashtags the caption already
                        // contains.
                        for (Object word : words) {
                            if (StringUtils.startsWith((String) word, "#", false)) {
                                hashtags.add(word);
                            }
                        }
                        // The caption's hashtags are joined with spaces and run through
                        // `parseTags`, so they come out in the same form as the candidates built
                        // next.
                        ArrayList currentTags = MediaUtils.parseTags(CollectionOps.joinToString(hashtags, " ", null,
                                null, null, 62));
                        ClipDraft clipDraft = (ClipDraft) item;
                        MediaItem mediaItem = clipDraft.media;
                        // Candidates are the media title with all spaces removed, plus the media's
                        // genres. They go through the same `parseTags` call as the caption, so the
                        // `contains` test below compares like with like.
                        ArrayList candidateTags = MediaUtils.parseTags(CollectionOps.joinToString(CollectionOps.plus(
                                android.support.v4.media.session.b_2.Q(StringUtils.replace(mediaItem.title, " ", "")),
                                Categories.genresOf(mediaItem)), " ", null, null, null, 62));
                        ArrayList newTags = new ArrayList<>();
                        // Candidates the caption already holds are dropped. `ArrayList.contains`
                        // matches by `equals`, so only exact string matches are removed.
                        for (Object tag : candidateTags) {
                            if (!currentTags.contains((String) tag)) {
                                newTags.add(tag);
                            }
                        }
                        // At most the first five remaining tags become chips. For example, 8 new
                        // tags give 5 chips, and 2 give 2.
                        Iterable tagsToSuggest = CollectionOps.take(newTags, 5);
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
                        // The same width of 3 is used for the decoration and the border, and the
                        // same shape for the background and the border, so the fill and outline
                        // line up.
                        float borderWidth = 3;
                        Modifier2 decorated = MascotShareHelpers.decorate(fullWidth, borderWidth);
                        long fillColor = Colors.FILL;
                        OutlineShape shape = Shapes.DEFAULT;
                        Modifier2 withBackground = androidx.compose.foundation.a_2.b(decorated, fillColor, shape);
                        long lineColor = Colors.LINE;
                        Modifier2 bordered = Borders.border(withBackground, borderWidth, lineColor, shape);
                        // The cover-click handler is built only on first composition, when the
                        // slot still holds the empty marker, and is then reused. It keeps the same
                        // four state holders it was created with.
                        composer.startReplaceGroup(30943063);
                        Object rememberedClick = composer.rememberedValue();
                        if (rememberedClick == empty) {
                            MutableState error = this.$error$delegate;
                            MutableState library = this.$library$delegate;
                            MutableState uploading = this.$isUploading$delegate;
                            rememberedClick = new ViewAction(selected, library, uploading, error);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        Function0 onCoverClick = (Function0) rememberedClick;
                        composer.end(false);
                        Modifier2 rowModifier = androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.a_2.f(bordered, this.$hasImage, null, null, onCoverClick, 6),
                                8);
                        VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
                        RowArrangement startArrangement = Arrangement.START;
                        // The outer row spaces its children 12 apart and centers them vertically.
                        RowPolicy rowPolicy = ColumnLayout2.measurePolicy(Arrangement.spacedBy(12), centerVertically,
                                composer, 54);
                        // The key hash and composition locals are captured before the node starts.
                        // The node is created on insertion and reused otherwise, then receives its
                        // policy, locals, key hash and modifier in that order. The key hash is
                        // rewritten only on insertion or when it differs from the stored one. The
                        // same sequence repeats for every node below.
                        int rowKeyHash = composer.compoundKeyHash;
                        LocalMap rowLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 rowMaterialized = Modifiers.materialize(composer, rowModifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        ComposeNodeFactory composeNodeFactory = ComposeNodeFactory2.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter setMeasurePolicy = ComposeNodeFactory2.SET_MEASURE_POLICY;
                        ComposeUtils.set(composer, rowPolicy, setMeasurePolicy);
                        ComposeNodeSetter setLocalMap = ComposeNodeFactory2.SET_LOCAL_MAP;
                        ComposeUtils.set(composer, rowLocalMap, setLocalMap);
                        ComposeNodeSetter setKeyHash = ComposeNodeFactory2.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeNodeSetter setModifier = ComposeNodeFactory2.SET_MODIFIER;
                        ComposeUtils.set(composer, rowMaterialized, setModifier);
                        ColumnHelper rowScope = ColumnHelper.INSTANCE;
                        // The thumbnail's two size numbers are swapped depending on whether the
                        // framing's orientation equals "vertical": 54 then 96 for vertical, 96
                        // then 54 otherwise. A border of 2 is applied before the clip.
                        Modifier2 thumbModifier = Clips.clip(Borders.border(Intrinsics.areEqual(
                                ((Framing) framing.getValue()).orientation, "vertical")
                                ? androidx.compose.foundation.layout.c_2.n(modifierCompanion, 54, 96)
                                : androidx.compose.foundation.layout.c_2.n(modifierCompanion, 96, 54), 2, lineColor,
                                shape));
                        BoxAlignment topStart = Alignment.TOP_START;
                        LayoutPolicy thumbPolicy = BoxLayout.measurePolicy(topStart, false);
                        int thumbKeyHash = composer.compoundKeyHash;
                        LocalMap thumbLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 thumbMaterialized = Modifiers.materialize(composer, thumbModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, thumbPolicy, setMeasurePolicy);
                        ComposeUtils.set(composer, thumbLocalMap, setLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), thumbKeyHash)) {
                            KeyHashUpdater.update(thumbKeyHash, composer, thumbKeyHash, setKeyHash);
                        }
                        ComposeUtils.set(composer, thumbMaterialized, setModifier);
                        // A locally picked image takes priority. Without one, the media's
                        // `imageURL` is shown, falling back to `backdropURL` when that is null.
                        // The two branches use separate replace-group keys so their slots never
                        // mix.
                        ImageData cover = (ImageData) coverImage.getValue();
                        if (cover != null) {
                            composer.startReplaceGroup(-604040603);
                            Images.image(cover, null, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F),
                                    Scales.DEFAULT, null, composer, 25008, 232);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-604037234);
                            String imageUrl = mediaItem.imageURL;
                            MascotShareHelpers.showTitle(imageUrl == null ? mediaItem.backdropURL : imageUrl,
                                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), null, null,
                                    composer, 48, 12);
                            composer.end(false);
                        }
                        // Closes the thumbnail box node opened above.
                        composer.end(true);
                        // Weight 1 with fill lets the text column take the row width left after
                        // the thumbnail.
                        Modifier2 weighted = rowScope.weight(1.0F, true);
                        ColumnPolicy columnPolicy = LayoutBuilder.columnPolicy(Arrangement.spacedBy(4), Alignment.START,
                                composer, 6);
                        int columnKeyHash = composer.compoundKeyHash;
                        LocalMap columnLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 columnMaterialized = Modifiers.materialize(composer, weighted);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, columnPolicy, setMeasurePolicy);
                        ComposeUtils.set(composer, columnLocalMap, setLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposeUtils.set(composer, columnMaterialized, setModifier);
                        StoryUiKt.sectionTitle(6, composer, "Couverture");
                        // When an image can be chosen, the subtitle invites a pick and uses the
                        // highlight color. Otherwise it says the film poster will be the cover and
                        // uses the palette's muted text color.
                        String subtitle = hasImage ? "Choisir l'image" : "L'affiche du film servira de couverture.";
                        FontSet defaultFont = TextStyles.smallStyle;
                        TextLook subtitleStyle = TextStyles.styled(Units.sp(14), Fonts.linkFont());
                        long subtitleColor;
                        if (hasImage) {
                            subtitleColor = StoryUiKt.highlightColor;
                        } else {
                            LocalValue localPalette = AppStyles.LOCAL_PALETTE;
                            subtitleColor = AppStyles.palette().mutedText;
                        }
                        TextCheckMark.show(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
                        composer.end(true);
                        composer.startReplaceGroup(1475318081);
                        // The chevron appears only when choosing an image is possible, matching
                        // the subtitle above.
                        if (hasImage) {
                            MascotShareHelpers.KeyedIcon("chevron.right", null,
                                    androidx.compose.foundation.layout.c_2.m(modifierCompanion, 16), lineColor, false,
                                    composer, 3510, 16);
                        }
                        ComposerHelper.endAndStartGroup(composer, false, true, 30992246);
                        // This cast runs before either `visibilityOptions` call, so in kind 0
                        // `$visibility` must be a `MutableState` even when no call happens in this
                        // group.
                        MutableState visibilityState = (MutableState) visibility;
                        // The visibility options are emitted exactly once per pass. In a sheet
                        // they go here, above the caption field; otherwise they go after the
                        // mention or hashtag area.
                        if (isInSheet) {
                            LibraryStore store = LibraryStore.INSTANCE;
                            StoryUiKt.visibilityOptions(isInSheet, clipDraft, visibilityState, composer);
                        }
                        composer.end(false);
                        // The caption field box gets 56 in a sheet and 96 otherwise as its first
                        // size argument, with 140 as the second.
                        Modifier2 fieldModifier = androidx.compose.foundation.layout.c_2.i(
                                androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), isInSheet ? 56 : 96,
                                140);
                        LayoutPolicy fieldPolicy = BoxLayout.measurePolicy(topStart, false);
                        int fieldKeyHash = composer.compoundKeyHash;
                        LocalMap fieldLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 fieldMaterialized = Modifiers.materialize(composer, fieldModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, fieldPolicy, setMeasurePolicy);
                        ComposeUtils.set(composer, fieldLocalMap, setLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), fieldKeyHash)) {
                            KeyHashUpdater.update(fieldKeyHash, composer, fieldKeyHash, setKeyHash);
                        }
                        ComposeUtils.set(composer, fieldMaterialized, setModifier);
                        String captionText = (String) caption.getValue();
                        composer.startReplaceGroup(1475335445);
                        Object rememberedChange = composer.rememberedValue();
                        // The caption-change handler is created once and kept in its slot; it
                        // captures the caption state object, not the current text.
                        if (rememberedChange == empty) {
                            rememberedChange = new StateSetter2(22, caption);
                            composer.updateRememberedValue(rememberedChange);
                        }
                        Function1 onCaptionChange = (Function1) rememberedChange;
                        composer.end(false);
                        UiComponentsKt.AppTextField(captionText, onCaptionChange,
                                "\u00c9cris ta l\u00e9gende\u2026 #hashtag @pseudo", null, false, false, false, 0,
                                composer, 1573296, 184);
                        composer.end(true);
                        // The caption is read again to find an in-progress mention. When a query
                        // exists, user suggestions replace the hashtag chips entirely; when it is
                        // null, the chips are shown.
                        String mentionQuery = MentionHelper.currentMentionQuery((String) caption.getValue());
                        if (mentionQuery != null) {
                            composer.startReplaceGroup(31009945);
                            composer.startReplaceGroup(31010999);
                            Object rememberedSelect = composer.rememberedValue();
                            if (rememberedSelect == empty) {
                                // In kind 0, `$onImagePicked` is the state handed, with the
                                // caption, to the mention-selection callback.
                                MutableState mentionState = (MutableState) onImagePicked;
                                rememberedSelect = new EditCallbacks(mentionState, caption, 6);
                                composer.updateRememberedValue(rememberedSelect);
                            }
                            Function1 onUserSelect = (Function1) rememberedSelect;
                            composer.end(false);
                            MentionHelper.MentionSuggestions(mentionQuery, null, onUserSelect, composer, 384, 2);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(31017317);
                            // The chip row fills the width and scrolls horizontally with a
                            // remembered scroll state, so any chips that overflow the width can be
                            // scrolled into view.
                            Modifier2 tagRowModifier = Scrolling.scrollHorizontally(
                                    androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F),
                                    Scrolling.rememberState(composer));
                            RowPolicy tagRowPolicy = ColumnLayout2.measurePolicy(Arrangement.spacedBy(6), Alignment.TOP,
                                    composer, 6);
                            int tagRowKeyHash = composer.compoundKeyHash;
                            LocalMap tagRowLocalMap = composer.currentCompositionLocalMap();
                            Modifier2 tagRowMaterialized = Modifiers.materialize(composer, tagRowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(composeNodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.set(composer, tagRowPolicy, setMeasurePolicy);
                            ComposeUtils.set(composer, tagRowLocalMap, setLocalMap);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), tagRowKeyHash)) {
                                KeyHashUpdater.update(tagRowKeyHash, composer, tagRowKeyHash, setKeyHash);
                            }
                            ComposeUtils.set(composer, tagRowMaterialized, setModifier);
                            composer.startReplaceGroup(1475359705);
                            // One chip is emitted per suggestion, labelled with a leading "#".
                            // Each chip's handler is rebuilt when `changed(tag)` reports a
                            // different tag at that slot, so a shifted list never leaves a chip
                            // adding the wrong tag.
                            for (String tag : (Iterable<String>) tagsToSuggest) {
                                String label = "#" + tag;
                                composer.startReplaceGroup(-603976725);
                                boolean tagChanged = composer.changed(tag);
                                Object rememberedTagClick = composer.rememberedValue();
                                if (tagChanged || rememberedTagClick == empty) {
                                    rememberedTagClick = new LabelAction(tag, caption, 7);
                                    composer.updateRememberedValue(rememberedTagClick);
                                }
                                Function0 addTag = (Function0) rememberedTagClick;
                                composer.end(false);
                                StoryUiKt.accentTextButton(label, addTag, composer, 0);
                            }
                            ComposerHelper.endGroups(composer, false, true, false);
                        }
                        if (!isInSheet) {
                            LibraryStore store = LibraryStore.INSTANCE;
                            StoryUiKt.visibilityOptions(isInSheet, clipDraft, visibilityState, composer);
                        }
                    }
                    return unit;
                }
            default:
                {
                    // In the menu branch the receiver is the close callback, which every menu
                    // handler captures.
                    Function0 close = (Function0) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(close, "close");
                    // When the low flag bits say nothing about `close`, the composer is asked: 4
                    // if the instance changed, 2 if not. For example, changed = 0 with a new
                    // `close` gives dirty = 4; with the same `close` it gives 2. Otherwise the
                    // caller's flags are kept.
                    int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(close) ? 4 : 2) : changed;
                    // Skipping happens only when the masked dirty bits equal 18 and the composer
                    // allows it. For example, dirty = 2 | 16 = 18 skips, while 4 | 16 = 20 emits.
                    if ((dirty & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        LibraryStore store = LibraryStore.INSTANCE;
                        // Here the caption-state slot holds the `HistoryPost`, and the captured
                        // scope is the `LaunchScope` for the load actions.
                        MutableState post = this.$lang$delegate;
                        LaunchScope scope = (LaunchScope) item;
                        // With `hasImage` the menu offers edit, a scored item, a sheet item, cover
                        // and score. Without it, only the cover item and the fallback item are
                        // emitted.
                        if (hasImage) {
                            composer.startReplaceGroup(-584386732);
                            LambdaContent editLabel = LambdaFactory.create(-1562572524, new EditorScreens(1, post),
                                    composer);
                            composer.startReplaceGroup(-1127226570);
                            // `closeBits == 4` means `close` was reported changed, so each handler
                            // that captures `close` is rebuilt.
                            int closeBits = dirty & 0xe;
                            int editInvalid = closeBits == 4 ? 1 : 0;
                            Object rememberedEdit = composer.rememberedValue();
                            if (editInvalid != 0 || rememberedEdit == empty) {
                                rememberedEdit = new FlagUpdater(close, selected, 7);
                                composer.updateRememberedValue(rememberedEdit);
                            }
                            Function0 onEdit = (Function0) rememberedEdit;
                            composer.end(false);
                            MenuItems.item(editLabel, onEdit, null, null, null, false, null, null, null, composer, 6,
                                    508);
                            composer.startReplaceGroup(-1127224935);
                            // The scored item needs both a non-null `score` and a `published`
                            // post. A scored but unpublished post skips it.
                            Integer score = ((HistoryPost) post.getValue()).score;
                            Function1 onAction = (Function1) visibility;
                            if (score != null && ((HistoryPost) post.getValue()).published) {
                                LambdaContent scoredLabel = ModuleInfo.SCORED_ITEM;
                                composer.startReplaceGroup(-1127221898);
                                // The non-short-circuit `|` makes every `changed` call run on each
                                // pass. This keeps the composer's slot reads in the same order
                                // whether or not an earlier term is true. The `StoreLoadAction` is
                                // rebuilt if any of close, scope, store, post or `onAction`
                                // changed.
                                boolean scoredInvalid = (closeBits == 4) | composer.changedInstance(scope)
                                        | composer.changedInstance(store) | composer.changed(post)
                                        | composer.changed(onAction);
                                Object rememberedScored = composer.rememberedValue();
                                if (scoredInvalid || rememberedScored == empty) {
                                    MutableState uploading = this.$isUploading$delegate;
                                    MutableState error = this.$error$delegate;
                                    LaunchScope launchScope = (LaunchScope) item;
                                    MutableState library = this.$library$delegate;
                                    Function1 callback = (Function1) visibility;
                                    rememberedScored = new StoreLoadAction(close, launchScope, library, uploading, error,
                                            callback, post, 0);
                                    composer.updateRememberedValue(rememberedScored);
                                }
                                Function0 onScored = (Function0) rememberedScored;
                                composer.end(false);
                                MenuItems.item(scoredLabel, onScored, null, null, null, false, null, null, null,
                                        composer, 6, 508);
                            }
                            composer.end(false);
                            composer.startReplaceGroup(-1127220287);
                            // The sheet item appears only when `isInSheet` is true. It builds the
                            // same `StoreLoadAction` as the scored item, with final argument 1
                            // instead of 0.
                            if (isInSheet) {
                                LambdaContent sheetLabel = ModuleInfo.SHEET_ITEM;
                                composer.startReplaceGroup(-1127218025);
                                boolean closeChanged = closeBits == 4;
                                boolean sheetInvalid = composer.changedInstance(scope) | closeChanged
                                        | composer.changedInstance(store) | composer.changed(post)
                                        | composer.changed(onAction);
                                Object rememberedSheet = composer.rememberedValue();
                                if (sheetInvalid || rememberedSheet == empty) {
                                    MutableState uploading = this.$isUploading$delegate;
                                    MutableState error = this.$error$delegate;
                                    LaunchScope launchScope = (LaunchScope) item;
                                    MutableState library = this.$library$delegate;
                                    Function1 callback = (Function1) visibility;
                                    rememberedSheet = new StoreLoadAction(close, launchScope, library, uploading, error,
                                            callback, post, 1);
                                    composer.updateRememberedValue(rememberedSheet);
                                }
                                Function0 onSheet = (Function0) rememberedSheet;
                                composer.end(false);
                                MenuItems.item(sheetLabel, onSheet, null, null, null, false, null, null, null, composer,
                                        6, 508);
                            }
                            composer.end(false);
                            LambdaContent coverLabel = LambdaFactory.create(-944346051, new EditorScreens(2, post),
                                    composer);
                            composer.startReplaceGroup(-1127212296);
                            int coverInvalid = closeBits == 4 ? 1 : 0;
                            Object rememberedCover = composer.rememberedValue();
                            if (coverInvalid != 0 || rememberedCover == empty) {
                                rememberedCover = new FlagUpdater(close, coverMode, 8);
                                composer.updateRememberedValue(rememberedCover);
                            }
                            Function0 onCover = (Function0) rememberedCover;
                            composer.end(false);
                            MenuItems.item(coverLabel, onCover, null, null, null, false, null, null, null, composer, 6,
                                    508);
                            // The score item depends only on `score` being non-null, unlike the
                            // scored item, which also requires `published`.
                            if (((HistoryPost) post.getValue()).score != null) {
                                LambdaContent scoreLabel = LambdaFactory.create(-1118418207,
                                        new ModuleActionContent(isInSheet, 2), composer);
                                composer.startReplaceGroup(-1127205894);
                                int scoreInvalid = closeBits == 4 ? 1 : 0;
                                Object rememberedScore = composer.rememberedValue();
                                if (scoreInvalid != 0 || rememberedScore == empty) {
                                    rememberedScore = new FlagUpdater(close, pickImageLauncher, 9);
                                    composer.updateRememberedValue(rememberedScore);
                                }
                                Function0 onScore = (Function0) rememberedScore;
                                composer.end(false);
                                MenuItems.item(scoreLabel, onScore, null, null, null, false, null, null, null, composer,
                                        6, 508);
                            }
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-583560675);
                            composer.startReplaceGroup(-1127203547);
                            if (!hasImage) {
                                LambdaContent coverLabel = LambdaFactory.create(1258702064, new EditorScreens(3, post),
                                        composer);
                                composer.startReplaceGroup(-1127199208);
                                int coverInvalid = (dirty & 0xe) == 4 ? 1 : 0;
                                Object rememberedCover = composer.rememberedValue();
                                if (coverInvalid != 0 || rememberedCover == empty) {
                                    rememberedCover = new FlagUpdater(close, coverMode, 10);
                                    composer.updateRememberedValue(rememberedCover);
                                }
                                Function0 onCover = (Function0) rememberedCover;
                                composer.end(false);
                                MenuItems.item(coverLabel, onCover, null, null, null, false, null, null, null,
                                        composer, 6, 508);
                            }
                            composer.end(false);
                            composer.startReplaceGroup(-1127197272);
                            int storyApiValue = StoryApi.NONE;
                            LibraryStore.isAdult();
                            composer.end(false);
                            // The fallback item's `LoadTask` captures close, scope, the
                            // `$onImagePicked` callback and the post. It is rebuilt when any of
                            // them changes, including the callback checked separately just below.
                            if (!hasImage) {
                                LambdaContent fallbackLabel = ModuleInfo.FALLBACK_ITEM;
                                composer.startReplaceGroup(-1127178007);
                                boolean fallbackChanged = ((dirty & 0xe) == 4) | composer.changedInstance(scope)
                                        | composer.changedInstance(store) | composer.changed(post);
                                Function1 callback = (Function1) onImagePicked;
                                boolean fallbackInvalid = fallbackChanged | composer.changed(callback);
                                Object rememberedFallback = composer.rememberedValue();
                                if (fallbackInvalid || rememberedFallback == empty) {
                                    rememberedFallback = new LoadTask(close, scope, callback, post);
                                    composer.updateRememberedValue(rememberedFallback);
                                }
                                Function0 onFallback = (Function0) rememberedFallback;
                                composer.end(false);
                                MenuItems.item(fallbackLabel, onFallback, null, null, null, false, null, null, null,
                                        composer, 6, 508);
                            }
                            composer.end(false);
                        }
                    }
                    return unit;
                }
        }
    }
}
