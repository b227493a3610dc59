/*
 * Lays out a lazy, scrollable list in Compose and supplies helpers for choosing among media
 * streams. scrollableList remembers an item provider, semantics provider, coroutine scope, item
 * content and index provider across recompositions and hands them to the layout call.
 * skippableItem wraps one list item in its own restart group. The media helpers use an item's
 * declared audio languages and quality first and fall back to patterns in the stream URL;
 * qualityLabel and qualityScore build on detectQuality. The remaining methods are small char,
 * radix and offset helpers.
 */
package app.ui.contextmenu;

import animation.CategoryFooter;
import animation.LookupCategoriesState;

import app.flows.StateProducer;

import runtime.Composer;
import runtime.ComposeUtils;
import runtime.ComposerEmpty;
import runtime.ComposerHolder;
import runtime.EmptyMarker;
import runtime.Holder;
import runtime.MutableState;
import runtime.ScopeUpdate;
import runtime.StreamResult;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;

import units.Comment;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.modul0.helpers.ProgramMapper;

import app.media.ClipsAsync;
import app.media.FetchClipState;
import app.media.FetchProfilesState;

import layout.ItemHandler;
import layout.ItemKey;
import layout.RequestState;

import lists.AdCache;
import lists.AdKey;
import lists.ContentRecomposer;
import lists.IndexProvider;
import lists.ItemContentLambda;

import lazylayout.ItemProvider;
import lazylayout.Server;

import app.api.LanguageDetector;
import app.api.TextUtils2;

import coroutines.CoroutineScope;

import effects.CoroutineScopes;

import checks.Intrinsics;

import text.StringUtils;

import strings.StringBuilders;

import collections.ArrayUtils;
import collections.ListUtils;

import gestures.CallMapper;

import composables.ComposableLambda2;

import saveable.SlotContent;

import updates.ContentUpdate;

import settings.LazyConfig;

import state.LazyState;

import lambdas.ClipLambda;
import lambdas.DerivedLambda;
import lambdas.PropertyReference;

import ui.Alignment2;
import ui.Modifier2;
import ui.VerticalAlignment;

import functions.Function1;
import functions.Function2;

import ranges.IntProgression;

public abstract class EpisodeMediaUtils {

    /**
     * In defaults, 0x100, 0x200, 0x400 and 0x800 mark verticalAlignment, itemKey, alignment2 and
     * itemHandler as omitted, and each omitted one becomes null. Remembered values are read from
     * the composer by position in a fixed sequence: lazy state, semantics provider, coroutine
     * scope, item content, index provider. Adding, removing or reordering a remember step
     * therefore shifts every later slot.
     */
    public static final void scrollableList(Modifier2 modifier2, AdCache adCache, RequestState requestState, boolean reverseLayout,
            boolean isVertical, FetchClipState clipsAsyncState, boolean userScrollEnabled, int beyondBoundsCount,
            VerticalAlignment verticalAlignment, ItemKey itemKey, Alignment2 alignment2, ItemHandler itemHandler,
            Function1 itemLayoutProvider, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(620764179);
        // Change-tracking bits: one group per parameter, "changed" vs "unchanged"
        int dirty;
        // Each parameter owns a three-bit group in changed, starting at bit 1. For example,
        // adCache sits at 0x30 and gets 16 when equal or 32 when changed. The composer is
        // consulted only when the caller left the group as 0.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(adCache) ? 32 : 16;
        }
        // 128 is the unchanged code for the third group; it is reused for itemLayoutProvider in
        // changed1 below.
        int notChanged = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(requestState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(reverseLayout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(isVertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(clipsAsyncState) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(userScrollEnabled) ? 1048576 : 524288;
        }
        // beyondBoundsCount is never compared. Its group at 0xc00000 is always marked static
        // (0b11), and 0x6c00000 also marks an omitted verticalAlignment static.
        int fullDirty = dirty | 0xc00000;
        int verticalAlignmentDefault = defaults & 0x100;
        if (verticalAlignmentDefault != 0) {
            fullDirty = dirty | 0x6c00000;
        } else if ((changed & 0x6000000) == 0) {
            fullDirty |= composer.changed(verticalAlignment) ? 67108864 : 33554432;
        }
        int itemKeyDefault = defaults & 0x200;
        if (itemKeyDefault != 0) {
            fullDirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            fullDirty |= composer.changed(itemKey) ? 536870912 : 268435456;
        }
        int alignmentDefault = defaults & 0x400;
        // changed1 starts again at bit 1 for the later parameters: alignment2 at 0x6, itemHandler
        // at 0x30, itemLayoutProvider at 0x180.
        int dirty1;
        if (alignmentDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(alignment2) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int handlerDefault = defaults & 0x800;
        if (handlerDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(itemHandler) ? 32 : 16;
        }
        int fullDirty1 = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(itemLayoutProvider) ? 256 : notChanged) : dirty1;
        VerticalAlignment finalVerticalAlignment;
        ItemKey finalItemKey;
        Alignment2 finalAlignment;
        ItemHandler finalHandler;
        // 0x12492493 selects bit 0 plus the low unchanged bit of each group. Matching 0x12492492
        // means there is no forced pass and every parameter is unchanged or static. In that case
        // the body is skipped and the caller's own arguments are kept for the restart block.
        if ((fullDirty & 0x12492493) == 306783378 && (fullDirty1 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            finalVerticalAlignment = verticalAlignment;
            finalItemKey = itemKey;
            finalAlignment = alignment2;
            finalHandler = itemHandler;
        } else {
            ItemHandler handlerValue = null;
            VerticalAlignment verticalAlignmentValue;
            if (verticalAlignmentDefault != 0) {
                verticalAlignmentValue = null;
            } else {
                verticalAlignmentValue = verticalAlignment;
            }
            ItemKey itemKeyValue;
            if (itemKeyDefault != 0) {
                itemKeyValue = null;
            } else {
                itemKeyValue = itemKey;
            }
            Alignment2 alignmentValue;
            if (alignmentDefault != 0) {
                alignmentValue = null;
            } else {
                alignmentValue = alignment2;
            }
            if (handlerDefault == 0) {
                handlerValue = itemHandler;
            }
            // Moves adCache's group down into the first slot (0xe) so the remember checks below
            // can test it like a single key.
            int stateBits = fullDirty >> 3 & 0xe;
            int providerBits = stateBits | fullDirty1 >> 3 & 0x70;
            MutableState latestContent = ComposeUtils.rememberUpdatedState(itemLayoutProvider, composer);
            int noChange = 0;
            // The provider is rebuilt when adCache's bits are unknown and the composer sees a new
            // instance, or when the caller marked adCache changed (4). A new itemLayoutProvider
            // does not rebuild it, because that lambda reaches the derived state through
            // latestContent.
            int providerInvalid = (providerBits & 0xe ^ 6) > 4 && composer.changed(adCache) || (providerBits & 6) == 4 ? 1 : 0;
            Object providerValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (providerInvalid != 0 || providerValue == empty) {
                // The item scope starts with unbounded max width and height. The derived interval
                // state reads the latest content lambda, adCache and this scope, so content edits
                // are picked up without rebuilding this object.
                AdKey itemScope = new AdKey();
                itemScope.maxWidth = ComposeUtils.mutableIntStateOf(Integer.MAX_VALUE);
                itemScope.maxHeight = ComposeUtils.mutableIntStateOf(Integer.MAX_VALUE);
                Class<Holder> holderClass = Holder.class;
                EmptyMarker policy = EmptyMarker.DERIVED_POLICY;
                StreamResult latestContentState = ComposeUtils.derivedStateOf(policy, new StateProducer(3, latestContent));
                StreamResult intervalState = ComposeUtils.derivedStateOf(policy, new DerivedLambda(latestContentState, adCache, itemScope, 11));
                // This property reference reads the derived interval state's value on each call;
                // it is used as the lazy state below.
                providerValue = new PropertyReference(0, 2, holderClass, intervalState, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(providerValue);
            }
            LazyState lazyState = (LazyState) providerValue;
            // Adds isVertical's group, shifted from 0x6000 down to 0x30, so the semantics provider
            // is rebuilt when either the cache or the orientation changes.
            int semanticBits = stateBits | fullDirty >> 9 & 0x70;
            int stateChanged = (semanticBits & 0xe ^ 6) > 4 && composer.changed(adCache) || (semanticBits & 6) == 4 ? 1 : 0;
            int semanticInvalid = ((semanticBits & 0x70 ^ 0x30) > 32 && composer.changedBoolean(isVertical) || (semanticBits & 0x30) == 32 ? 1 : 0) | stateChanged;
            Object semanticValue = composer.rememberedValue();
            if (semanticInvalid != 0 || semanticValue == empty) {
                semanticValue = new ClipLambda(adCache, isVertical, 1);
                composer.updateRememberedValue(semanticValue);
            }
            ItemProvider provider = (ItemProvider) semanticValue;
            Object scopeValue = composer.rememberedValue();
            // The coroutine scope is created on the first composition only and reused afterwards;
            // nothing invalidates it.
            CoroutineScope coroutineScope = ((ComposerHolder) (scopeValue == empty
                    ? CoroutineScopes.rememberHolder(ComposeUtils.createCompositionScope(composer), composer)
                    : scopeValue)).scope;
            // Density and the scroll-capture flag come from composition locals and are part of the
            // invalidation keys for the item content below.
            Comment density = (Comment) composer.consume(CategoryFooter.GRAPHICS);
            boolean notCapturing = !(Boolean) composer.consume(CategoryFooter.SCROLL_CAPTURE);
            int shiftedDirty = fullDirty >> 6;
            int shiftedDirty1 = fullDirty1 << 21;
            // Rebuilds one flag word with each parameter at the position the checks below test.
            // The positions are: adCache 0x30, requestState 0x180, reverseLayout 0xc00, isVertical
            // 0x6000, verticalAlignment 0x180000, alignment2 0xc00000, itemHandler 0x6000000,
            // itemKey 0x30000000.
            int policyBits = fullDirty & 0xfff0 | shiftedDirty & 0x70000 | shiftedDirty & 0x380000 | shiftedDirty1 & 0x1c00000
                    | shiftedDirty1 & 0xe000000 | fullDirty & 0x70000000;
            int reverseBits = fullDirty & 0x1c00;
            // Bitwise | evaluates every group's check on each pass instead of stopping at the
            // first change.
            boolean policyChanged = ((policyBits & 0x70 ^ 0x30) > 32 && composer.changed(adCache) || (policyBits & 0x30) == 32)
                    | ((policyBits & 0x380 ^ 0x180) > 256 && composer.changed(requestState) || (policyBits & 0x180) == 256)
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(reverseLayout) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && composer.changedBoolean(isVertical) || (policyBits & 0x6000) == 16384)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && composer.changed(verticalAlignmentValue) || (policyBits & 0x180000) == 1048576)
                    | ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(alignmentValue) || (policyBits & 0xc00000) == 8388608)
                    | ((policyBits & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(handlerValue) || (policyBits & 0x6000000) == 67108864);
            boolean itemKeyChanged;
            // Applies the same test as the groups above to itemKey. It counts as changed when its
            // bits are unknown and the composer sees a new value, or when the caller marked it
            // changed.
            if (((policyBits & 0x70000000 ^ 0x30000000) <= 536870912 || !composer.changed(itemKeyValue)) && (policyBits & 0x30000000) != 536870912) {
                itemKeyChanged = false;
            } else {
                itemKeyChanged = true;
            }
            boolean policyInvalid = policyChanged | itemKeyChanged | composer.changed(density) | composer.changedBoolean(notCapturing);
            Object policyValue = composer.rememberedValue();
            if (!policyInvalid && policyValue != empty) {
                finalHandler = handlerValue;
                finalVerticalAlignment = verticalAlignmentValue;
                finalAlignment = alignmentValue;
                finalItemKey = itemKeyValue;
            } else {
                finalItemKey = itemKeyValue;
                finalHandler = handlerValue;
                finalVerticalAlignment = verticalAlignmentValue;
                finalAlignment = alignmentValue;
                // The item content captures every layout input plus the coroutine scope, density
                // and capture flag, so a change to any of them replaces it.
                ItemContentLambda newContent = new ItemContentLambda(adCache, isVertical, requestState, reverseLayout, lazyState, itemKeyValue,
                        handlerValue, notCapturing, 0, coroutineScope, density, verticalAlignmentValue, alignmentValue);
                composer.updateRememberedValue(newContent);
                policyValue = newContent;
            }
            Function2 itemContent = (Function2) policyValue;
            FetchProfilesState orientation = isVertical ? FetchProfilesState.Vertical : FetchProfilesState.Horizontal;
            Modifier2 semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier2.then(adCache.remeasureModifier).then(adCache.layoutModifier), lazyState, provider, orientation,
                    userScrollEnabled, reverseLayout);
            // The index provider is rebuilt when adCache changes. The second term reads the group
            // at 0xc00000, which is marked static above, so the composer is asked about 0 only if
            // the caller's flags set bit 24.
            int boundsBits = stateBits | fullDirty >> 18 & 0x70;
            int boundsInvalid = ((boundsBits & 0xe ^ 6) > 4 && composer.changed(adCache) || (boundsBits & 6) == 4 ? 1 : 0)
                    | ((boundsBits & 0x70 ^ 0x30) > 32 && composer.changedInt(0) ? 1 : noChange);
            Object boundsValue = composer.rememberedValue();
            if (boundsInvalid != 0 || boundsValue == empty) {
                boundsValue = new IndexProvider(adCache, 0);
                composer.updateRememberedValue(boundsValue);
            }
            IndexProvider indexProvider = (IndexProvider) boundsValue;
            LazyConfig layoutDirection = (LazyConfig) composer.consume(CategoryFooter.LAYOUT_DIRECTION);
            // The flag word forwards the reverseLayout (0x1c00) and userScrollEnabled (0x380000)
            // groups in their original positions to the inner modifier call.
            ClipsAsync.layout(lazyState,
                    ProgramMapper.scrollContainer(CallMapper.withBounds(semanticsModifier, indexProvider, adCache.boundsInfo, reverseLayout,
                            layoutDirection, orientation, userScrollEnabled, composer, 0x200 | reverseBits | fullDirty & 0x380000)
                            .then(adCache.animator.modifier), adCache, orientation, userScrollEnabled, reverseLayout, clipsAsyncState,
                            adCache.interactionSource, null, composer, 64),
                    adCache.prefetchState, itemContent, composer, 0);
            // After a full pass the restart block receives 0 here; after a skip it receives the
            // caller's value.
            beyondBoundsCount = 0;
        }
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps the resolved optional arguments and the original flag words.
            // After a full pass omitted arguments are null, so a restarted pass repeats the same
            // defaults handling.
            scopeUpdate.block = new ContentRecomposer(modifier2, adCache, requestState, reverseLayout, isVertical, clipsAsyncState,
                    userScrollEnabled, beyondBoundsCount, finalVerticalAlignment, finalItemKey, finalAlignment, finalHandler,
                    itemLayoutProvider, changed, changed1, defaults);
        }
    }

    /**
     * Tracks four parameters in groups at 0x6, 0x30, 0x180 and 0xc00. 1171 masks bit 0 and each
     * unchanged bit, and 1170 means all are unchanged with no forced pass. Otherwise slotIndex,
     * which must be a SlotContent, provides slot with a composable created under key 980966366
     * that captures position, slot and index. The 48 marks that composable's group as static.
     */
    public static final void skippableItem(Server index, Object slotIndex, int position, Object slot, Composer composer, int changed) {
        composer.startRestartGroup(1439843069);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(slotIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInt(position) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(slot) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            ((SlotContent) slotIndex).provide(slot, ComposableLambda2.create(980966366, new LookupCategoriesState(position, slot, index), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentUpdate(index, slotIndex, position, slot, changed);
        }
    }

    /**
     * Each trace below uses start 2, end 10 (length 8). With fromEnd false, value 5 gives 5 - 2 =
     * 3, and value 1 fails start <= value but 8 > 1, so it returns 1. With fromEnd true, value 5
     * gives 5, and value 12 fails 8 > 12 but 2 <= 12, so it returns 10.
     */
    public static final int computeOffset(int value, int start, int end, boolean fromEnd) {
        // An empty or inverted range gives 0 with fromEnd, and otherwise end - start, which is
        // zero or negative.
        if (start >= end) {
            if (fromEnd) {
                return 0;
            }
            return end - start;
        }
        if (!fromEnd ? start <= value : end - start > value) {
            if (fromEnd) {
                return value;
            }
            return value - start;
        }
        if (fromEnd ? start <= value : end - start > value) {
            if (fromEnd) {
                return value - start;
            }
            return value;
        }
        // Reached only when value is below start and not below end - start. For example, start 5,
        // end 8, value 4 gives 3 with fromEnd and 0 without it.
        if (fromEnd) {
            return end - start;
        }
        return 0;
    }

    public static List detectAudioLanguages(Episode video, MediaItem mediaItem) {
        String strGroup;
        Intrinsics.checkNotNullParameter(mediaItem, "item");
        List list = mediaItem.audioLanguages;
        if (list == null || list.isEmpty()) {
            // No declared languages: look for hints in the file name and query string
            String url;
            // Prefers the episode's URL and falls back to the item's current media URL.
            if (video == null || (url = video.videoURL) == null) {
                url = mediaItem.currentMediaURL;
            }
            String path = TextUtils2.getPath(url);
            // Only the text after the last '/' of the path and the query after '?' are searched,
            // joined by a space, so earlier path segments are ignored.
            String dataURL = StringUtils.substringAfterLast(path, '/', path);
            String query = StringUtils.substringAfter(url, '?', "");
            try {
                // A malformed escape leaves the segment undecoded instead of failing the lookup.
                dataURL = URLDecoder.decode(dataURL, "UTF-8");
            } catch (Exception unused) {
            }
            String search = StringBuilders.concat(dataURL, " ", query);
            Locale locale = Locale.ROOT;
            String strLowerCase = search.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
            // An explicit lang=, language= or audio= parameter of two or three letters wins over
            // keyword guesses. It must sit at the start or after ?, & or whitespace; for example,
            // "movie.mkv audio=eng" captures "eng". If the detector cannot normalize the capture,
            // the keyword checks still run.
            String strFindRegexGroup = TextUtils2.findRegexGroup(strLowerCase, "(?:^|[?&\\s])(?:lang|language|audio)=([a-z]{2,3})", 1, false, 12);
            if (strFindRegexGroup == null || (strGroup = LanguageDetector.normalizeLanguageCode(strFindRegexGroup)) == null) {
                // A standalone "multi" returns French and English at once and no other keyword is
                // checked; "movie.multi.1080p.mkv" is one example.
                if (TextUtils2.matchesRegex(strLowerCase, "\\bmulti\\b", false)) {
                    return ArrayUtils.listOf(new String[]{"fr", "en"});
                }
                // Each keyword adds its code in the fixed order fr, en, es, de, it, so
                // "show.english.ita.mkv" yields [en, it]. No match returns an empty list.
                ArrayList arrayList = new ArrayList();
                if (TextUtils2.matchesRegex(strLowerCase, "\\b(vff|vfq|vfi|vf|truefrench|french)\\b", false)) {
                    arrayList.add("fr");
                }
                if (TextUtils2.matchesRegex(strLowerCase, "\\b(english|eng)\\b", false)) {
                    arrayList.add("en");
                }
                if (TextUtils2.matchesRegex(strLowerCase, "\\b(spanish|castellano|esp)\\b", false)) {
                    arrayList.add("es");
                }
                if (TextUtils2.matchesRegex(strLowerCase, "\\b(german|deutsch|ger)\\b", false)) {
                    arrayList.add("de");
                }
                if (!TextUtils2.matchesRegex(strLowerCase, "\\b(italian|italiano|ita)\\b", false)) {
                    return arrayList;
                }
                arrayList.add("it");
                return arrayList;
            }
            return android.support.v4.media.session.b_2.Q(strGroup);
        }
        // Declared codes are normalized one by one. Codes the detector maps to null are dropped,
        // and duplicates are removed only after normalization.
        ArrayList arrayList2 = new ArrayList();
        for (Object language : list) {
            String strNormalizeLanguageCode = LanguageDetector.normalizeLanguageCode((String) language);
            if (strNormalizeLanguageCode != null) {
                arrayList2.add(strNormalizeLanguageCode);
            }
        }
        return ListUtils.distinctList(arrayList2);
    }

    public static void checkRadix(int radix) {
        // Accepts 2 through 36 inclusive; both 1 and 37 throw, and the message appends the valid
        // range.
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(StringBuilders.builder(radix, "radix ", " was not in valid range ") + new IntProgression(2, 36, 1));
        }
    }

    public static final boolean charEquals(char c, char c2, boolean ignoreCase) {
        if (c == c2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Compares the uppercase forms first, then the lowercase of those uppercase forms. This
        // catches characters whose uppercase forms differ but whose lowercase forms agree; 'a' and
        // 'A' already match on the first test.
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    public static final boolean valuesEqual(int first, int second) {
        return first == second;
    }

    public static boolean isWhitespace(char c) {
        // Also counts Unicode space characters that Character.isWhitespace excludes, such as the
        // no-break space U+00A0.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static String detectQuality(Episode video, MediaItem mediaItem) {
        String str = mediaItem.quality;
        // An explicit quality is returned as is unless it is null, empty or "Auto". A label such
        // as "HD" therefore comes back unchanged and is not mapped to a tier.
        if (str != null && !str.equals("Auto") && str.length() > 0) {
            return str;
        }
        String url;
        if (video == null || (url = video.videoURL) == null) {
            url = mediaItem.currentMediaURL;
        }
        String strLowerCase = url.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
        // Checks run from the highest tier down, so a URL mentioning both 2160p and 1080p reports
        // "4K". The \b boundaries keep "fhd" from matching the plain "hd" pattern.
        if (TextUtils2.matchesRegex(strLowerCase, "2160p|\\b4k\\b|\\buhd\\b", false)) {
            return "4K";
        }
        if (TextUtils2.matchesRegex(strLowerCase, "1080p|\\bfhd\\b|fullhd", false)) {
            return "1080p";
        }
        if (TextUtils2.matchesRegex(strLowerCase, "720p|\\bhd\\b", false)) {
            return "720p";
        }
        // The 480p tier also covers lower resolutions and the 512kb marker; when nothing matches,
        // the method returns null.
        if (TextUtils2.matchesRegex(strLowerCase, "480p|360p|240p|\\bsd\\b|512kb", false)) {
            return "480p";
        }
        return null;
    }

    public static String qualityLabel(Episode video, MediaItem mediaItem) {
        String strI = detectQuality(video, mediaItem);
        if (strI != null) {
            return strI;
        }
        String url;
        if (video == null || (url = video.videoURL) == null) {
            url = mediaItem.currentMediaURL;
        }
        // When no quality is detected, an .m3u8 playlist is labelled adaptive and anything else
        // gets the fixed unknown label.
        if (TextUtils2.getFileExtension(url).equals("m3u8")) {
            return "Adaptative";
        }
        return "Qualité inconnue";
    }

    public static double qualityScore(Episode video, MediaItem mediaItem) {
        String strI = detectQuality(video, mediaItem);
        if (strI != null) {
            // Scores the tiers 5, 4, 3 and 1. An explicit quality outside these four names falls
            // through to the URL check below.
            switch (strI) {
                case "4K":
                    return 5.0d;
                case "1080p":
                    return 4.0d;
                case "720p":
                    return 3.0d;
                case "480p":
                    return 1.0d;
            }
        }
        String url;
        if (video == null || (url = video.videoURL) == null) {
            url = mediaItem.currentMediaURL;
        }
        // Without a known tier, an .m3u8 stream scores 3.5, between 720p and 1080p. Any other
        // stream scores 2, between 480p and 720p.
        return !TextUtils2.getFileExtension(url).equals("m3u8") ? 2.0d : 3.5d;
    }
}
