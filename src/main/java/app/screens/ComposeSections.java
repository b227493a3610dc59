package app.screens;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.api.HistoryPost;
import app.api.SchoolFilm;
import app.api.StringResources;
import app.modul0.lib.Avatar;
import app.modul0.lib.TMDBMetadata;
import app.api.TextUtils2;
import app.catalog.CatalogSource;
import androidx.compose.ui.Modifier;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;
import app.sync.NavigationTab;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Screen sections called from Java under their shrunk signatures (R8 put the changed flags of
 * parameterless composables first). The composables themselves are Kotlin (RootShell.kt).
 */
public final class ComposeSections {
    /** Set by MainActivity when a debug launch route opens the atelier. */
    public static boolean debugMode;

    /**
     * How many pre-scroll events with a non-zero offset the screens have seen (ZeroCheckCounter counts
     * them); CacheFlagToggler waits for it to change, i.e. for the user to scroll, before its hint fades.
     */
    public static volatile int lastRefreshTime;

    private ComposeSections() {
    }

    /** The root shell: the selected tab's screen stack over the tab bar. */
    public static void ScreenContent(int changed, Composer composer) {
        RootShellKt.RootShell(composer, changed);
    }

    /** The first screen of a tab. */
    public static void drawScreen(NavigationTab tab, Composer composer, int changed) {
        RootShellKt.TabRoot(tab, composer, changed);
    }

    /**
     * The app text of key (StringResources: overrides, then the strings, else fallback), each
     * {name} replaced by its pair's value. The screens call it under the names below.
     */
    public static String localizedString(String key, String fallback, Pair... values) {
        return StringResources.getStringWithFallback(key, fallback, values);
    }

    public static String resolveLocalizedString(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    public static String localized(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    public static String text(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    public static String formatLocalizedString(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    public static String translate(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    public static String phrase(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    public static String localizedFormat(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    /** A tab's screen, whose show() brings the tab back to its first screen. */
    public static TabScreen tabScreen(NavigationTab tab) {
        return TabScreen.of(tab);
    }

    /** An amount in euros, French style (CoinWallet.formatEuros: « 3,49 € »). */
    public static String formatEuro(double amount) {
        return CoinWallet.INSTANCE.formatEuros(amount);
    }

    public static String formatEuros(double amount) {
        return formatEuro(amount);
    }

    /** Whether the camera permission is granted, as the screen's permission state holds it. */
    public static boolean isCameraGranted(State<Boolean> granted) {
        return (Boolean) granted.getValue();
    }

    /** Puts text on the system clipboard (labelled Modul0, as the app's share actions do). */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Modul0", text));
    }

    /** Sets a boolean state (a `var x by mutableStateOf(false)` written from Java). */
    public static void setBooleanState(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    // Sections whose bodies are in no file (DispatchSections.kt); app.mascot.ScreenDispatcher 1-5, 8-10, 14-16
    public static void showProfileEditor(app.modul0.lib.Profile profile, Function0<Unit> onClose, Composer composer, int changed) {
        DispatchSectionsKt.ProfileEditor(profile, onClose, composer, 0);
    }

    public static void ModuleCallsSection(app.api.SchoolModule module, String callId, Composer composer, int changed) {
        DispatchSectionsKt.ModuleCallsSection(module, callId, composer, 0);
    }

    public static void showJuryCard(app.api.FilmCall call, Function0<Unit> onClick, Composer composer, int changed) {
        DispatchSectionsKt.JuryCard(call, onClick, composer, 0);
    }

    public static void ReviewQueue(app.api.SchoolModule module, Function0<Unit> onReview, Composer composer, int changed) {
        DispatchSectionsKt.ReviewQueue(module, onReview, composer, 0);
    }

    public static void ReviewSection(app.api.SchoolFilm film, Function0<Unit> onClick, Composer composer, int changed) {
        DispatchSectionsKt.ReviewSection(film, onClick, composer, 0);
    }

    public static void showLevelPicker(Integer current, Function1 onPick, Composer composer, int changed) {
        DispatchSectionsKt.LevelPicker(current, onPick, composer, 0);
    }

    public static void showCategories(app.modul0.lib.MediaItem item, List categories, Composer composer, int changed) {
        DispatchSectionsKt.MediaCategories(item, categories, composer, 0);
    }

    public static void showTrailer(app.modul0.lib.MediaItem item, app.modul0.lib.TMDBMetadata metadata, Composer composer, int changed) {
        DispatchSectionsKt.Trailer(item, metadata, composer, 0);
    }

    public static void contentCard(TouchedSticker sticker, Function1 onOpen, Composer composer, int changed) {
        DispatchSectionsKt.StickerCard(sticker, onOpen, composer, 0);
    }

    public static void ClipCard(app.modul0.lib.Clip clip, Function1 onClick, Composer composer, int changed) {
        DispatchSectionsKt.ClipCard(clip, onClick, composer, 0);
    }

    /** A post page of the feed (PagerPageContent's PostPage). */
    public static void MediaDetailScreen(app.api.HistoryPost post, Function1 onFocus, Composer composer, int changed) {
        DispatchSectionsKt.PostPage(post, onFocus, composer, 0);
    }

    /** The story viewer's step forward (groups, onDone, group index, story index). */
    public static void advanceToNextPage(List groups, Function0<Unit> onDone, androidx.compose.runtime.MutableIntState groupIndex,
            androidx.compose.runtime.MutableIntState storyIndex) {
        DispatchSectionsKt.advanceToNextPage(groups, onDone, groupIndex, storyIndex);
    }

    /** ItemActionLambda kind 1, HomeScreenKt.MediaItemCard's sibling. */
    public static void MediaDetailScreen(app.modul0.lib.MediaItem item, boolean compact, Composer composer, int changed) {
        DispatchSectionsKt.MediaDetails(item, compact, composer, 0);
    }

    // The école page's pieces (EcoleSections.kt)
    /** The « Mes films » tab: the member's films in this école, each with « Nouvelle version » (onNewVersion(film id)). */
    public static void ModuleScreen(app.api.SchoolModule school, Function1<String, Unit> onNewVersion, Composer composer, int changed) {
        EcoleSectionsKt.MyFilmsTab(school, onNewVersion, composer, 0);
    }

    /** A parent sets a minor's monthly limit: onChoose(amount, parent profile id, password) (LoginSubmitAction). */
    public static void parentLimitChoices(List<Integer> choices, Double monthly, boolean busy,
            Function3<Integer, String, String, Unit> onChoose, Composer composer, int changed) {
        EcoleSectionsKt.ParentLimitChoices(choices, monthly, busy, onChoose, composer, 0);
    }

    /** The same section under the name its restart lambda (ComposeLambdaAdapter 5) calls. */
    public static void LimitsContent(List<Integer> choices, Double monthly, boolean busy,
            Function3<Integer, String, String, Unit> onChoose, Composer composer, int changed) {
        parentLimitChoices(choices, monthly, busy, onChoose, composer, changed);
    }
    // sections8:
    /** The title being published, as TitleSyncEffect last copied it from the title field. */
    public static String authTag;

    /** The upload's sign-in label; PublishCallback clears it before the upload. */
    public static String authLabel;

    /** The shared selection StateUpdateAction kind 1 clears along with its state. */
    public static Object selected;

    /** A goal gauge: title, « value / goal suffix » and a bar (SectionParts.ScoreBar). */
    public static void ScoreBar(String title, double value, double goal, String suffix, Composer composer, int changed) {
        SectionPartsKt.ScoreBar(title, value, goal, suffix, composer, changed);
    }

    public static void ScoreBar(String title, int value, int goal, String suffix, Composer composer, int changed) {
        ScoreBar(title, (double) value, (double) goal, suffix, composer, changed);
    }

    public static void SectionTitle(int titleRes, Composer composer, int changed) {
        SectionPartsKt.SectionTitle(titleRes, composer, changed);
    }

    public static void SectionHeader(int titleRes, Composer composer, int changed) {
        SectionPartsKt.SectionHeader(titleRes, composer, changed);
    }

    /** A round avatar: the image over the name's initials (SectionParts.Avatar). */
    public static void Avatar(String imageUrl, String name, float size, Composer composer, int changed) {
        SectionPartsKt.Avatar(imageUrl, name, size, composer, changed);
    }

    public static void ColoredText(String text, long color, long background, boolean emphasized, Composer composer, int changed) {
        SectionPartsKt.ColoredText(text, color, background, emphasized, composer, changed);
    }

    /**
     * A check chip (SectionParts.CheckMenuItem); defaults bit 4 leaves the icon out (none), bit 8 the
     * enabled flag (enabled).
     */
    public static void CheckMenuItem(String label, boolean checked, String icon, boolean enabled, Function0<Unit> onClick,
            Composer composer, int changed, int defaults) {
        SectionPartsKt.CheckMenuItem(label, checked, (defaults & 4) != 0 ? null : icon, (defaults & 8) != 0 || enabled, onClick,
                composer, 0);
    }

    /** A choice among key to label pairs as rows; selected is the current key (SectionParts.OptionList). */
    public static void OptionList(int changed, Composer composer, String selected, List<Pair<String, String>> options,
            Function1<String, Unit> onSelect) {
        SectionPartsKt.OptionList(selected, options, onSelect, composer, 0);
    }

    /** The same choice as chips (SectionParts.ChoiceGroup). */
    public static void choiceGroup(int changed, Composer composer, String selected, List<Pair<String, String>> options,
            Function1<String, Unit> onSelect) {
        SectionPartsKt.ChoiceGroup(selected, options, onSelect, composer, 0);
    }

    /** A number in French grouping (TextUtils2.formatNumber: « 12 345,5 »). */
    public static String formatNumber(double value) {
        return TextUtils2.formatNumber(value);
    }

    /** Earnings, an amount in euros. */
    public static String formatEarnings(double amount) {
        return formatEuro(amount);
    }

    /** Reads an int state (a `var x by mutableStateOf(0)` read from Java). */
    public static int readIntValue(MutableState<?> state) {
        return ((Number) state.getValue()).intValue();
    }

    /** The module's uploads source (LibraryStore.findUploadsChannel), or null when it has none. */
    public static CatalogSource findUploadsChannel(ModuleInstance instance) {
        return LibraryStore.findUploadsChannel(instance);
    }
    /**
     * A module row: its cartridge (size wide), the name, subtitle and badges, the status icon and the
     * trailing content (ModuleCards.kt, ModuleDetailCard). Defaults bits 4, 16, 32, 128 and 512 leave
     * out the modifier, the status icon, the broken flag, the long press and the trailing content.
     */
    public static void DetailCard(CartridgeLook look, String subtitle, Modifier modifier, float size, DetailIcon icon,
            boolean broken, Function0<Unit> onClick, Function0<Unit> onLongClick, boolean selected, Function3 content,
            boolean showActions, Composer composer, int changed, int changed1, int defaults) {
        ModuleCardsKt.ModuleDetailCard(look, subtitle, (defaults & 4) != 0 ? null : modifier, size,
                (defaults & 16) != 0 ? null : icon, (defaults & 32) == 0 && broken, onClick,
                (defaults & 128) != 0 ? null : onLongClick, selected, (defaults & 512) != 0 ? null : content, showActions,
                composer, 0, 0);
    }

    /** An installed module's cartridge look (ModuleCards.cartridgeOf). */
    public static CartridgeLook toModel(ModuleInstance instance) {
        return ModuleCardsKt.cartridgeOf(instance);
    }

    /** A published module's cartridge look. */
    public static CartridgeLook toModel(ModuleManifest manifest) {
        return ModuleCardsKt.cartridgeOf(manifest, null);
    }

    /** A published module's look with the posters of its installed copy instanceId first. */
    public static CartridgeLook manifestToModel(ModuleManifest manifest, String instanceId) {
        return ModuleCardsKt.cartridgeOf(manifest, instanceId);
    }

    /** « 12 titres », with the score out of 10 when there is one. */
    public static String formatTitleCount(List items, Double rating10) {
        return ModuleCardsKt.titleCountText(items, rating10);
    }

    /** The text of the delete confirmation of an installed module. */
    public static String buildUnpublishMessage(ModuleInstance instance) {
        return ModuleCardsKt.unpublishMessage(instance);
    }
    /** The label of a module visibility ("public", "unlisted", "private"). */
    public static String visibilityLabel(String visibility) {
        return ModuleStatusPartsKt.visibilityText(visibility);
    }

    /** One's own module: a channel module's studio, any other's expert editor (OwnModulePage). */
    public static void ModuleStatus(ModuleInstance instance, Composer composer, int changed) {
        CreateChannelPageKt.OwnModulePage(instance, composer, 0); // a channel module's page is its studio
    }

    /**
     * The « Créer un module » card, size wide. Defaults bits 2 and 4 leave out the modifier and the
     * highlighted flag (false).
     */
    public static void CreateModuleButton(float size, Modifier modifier, boolean highlighted, Function0<Unit> onClick,
            Composer composer, int changed, int defaults) {
        ModuleStatusPartsKt.CreateModuleCard(size, (defaults & 2) != 0 ? null : modifier, (defaults & 4) == 0 && highlighted,
                onClick, composer, 0);
    }

    /** CreateModuleButton under the name the module grids call it by. */
    public static void createModuleButton(float size, Modifier modifier, boolean highlighted, Function0<Unit> onClick,
            Composer composer, int changed, int defaults) {
        CreateModuleButton(size, modifier, highlighted, onClick, composer, changed, defaults);
    }

    /** A form field under its label (LabeledContent.kt); [content] is the field. */
    public static void LabeledContent(String label, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        LabeledContentKt.LabeledContent(label, content, composer, changed);
    }

    // Sections whose bodies are in no file (SectionComposables.kt)
    public static StoryBox fitStoryBox(float maxWidth, float maxHeight) {
        return SectionComposablesKt.fitStoryBox(maxWidth, maxHeight);
    }

    public static void SheetFooter(int changed, Composer composer) {
        SectionComposablesKt.SheetFooter(composer, 0);
    }

    public static void ShareCardButton(int changed, Composer composer, String label) {
        SectionComposablesKt.ShareCardButton(label, composer, 0);
    }

    public static void showStats(int changed, Composer composer, String label) {
        SectionComposablesKt.StatsLine(label, composer, 0);
    }

    public static void TranslatableText(int defaults, int changed, Composer composer, String key) {
        SectionComposablesKt.TranslatableText(key, composer, 0);
    }

    public static void statusLabel(SchoolFilm film, boolean highlighted, Composer composer, int changed) {
        SectionComposablesKt.FilmStatusLabel(film, highlighted, composer, 0);
    }

    public static void VisibilityBadge(DetailIcon icon, Modifier modifier, boolean dimmed, Composer composer, int changed) {
        SectionComposablesKt.VisibilityBadge(icon, modifier, dimmed, composer, 0);
    }

    public static void thankButton(int changed, Composer composer, Modifier modifier, Function0<Unit> onClick, boolean enabled) {
        SectionComposablesKt.ThankButton(modifier, onClick, enabled, composer, 0);
    }

    public static void GiftReceivedCard(ReceivedGift gift, boolean enabled, Function0<Unit> onThank, Composer composer, int changed) {
        SectionComposablesKt.GiftReceivedCard(gift, enabled, onThank, composer, 0);
    }

    /** Defaults bit 4 leaves out onClick. */
    public static void showSeanceHeader(String title, float size, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        SectionComposablesKt.SeanceHeader(title, size, (defaults & 4) != 0 ? null : onClick, composer, 0);
    }

    /** Defaults bits 8, 16 and 32 leave out the modifier, onClick and the content description. */
    public static void storyAvatar(Avatar avatar, float size, boolean ringed, Modifier modifier, Function0<Unit> onClick,
            String contentDescription, Composer composer, int changed, int defaults) {
        SectionComposablesKt.StoryAvatar(avatar, size, ringed, (defaults & 8) != 0 ? null : modifier,
                (defaults & 16) != 0 ? null : onClick, (defaults & 32) != 0 ? null : contentDescription, composer, 0);
    }

    public static void MetadataLinks(TMDBMetadata metadata, Composer composer, int changed) {
        SectionComposablesKt.MetadataLinks(metadata, composer, 0);
    }

    public static void showNumberGrid(Function1<Integer, Unit> onPick, Composer composer, int changed) {
        SectionComposablesKt.NumberGrid(onPick, composer, 0);
    }

    public static void showNumberPicker(String title, Integer value, Function0<Unit> onDismiss, Function1<Integer, Unit> onPicked,
            Composer composer, int changed) {
        SectionComposablesKt.NumberPickerSheet(title, value, onDismiss, onPicked, composer, 0);
    }

    public static void contentSection(String title, String text, Function0<Unit> onDone, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed) {
        SectionComposablesKt.ContentSection(title, text, onDone, content, composer, 0);
    }

    /** Defaults bit 2 leaves out the modifier. */
    public static void PostSection(HistoryPost post, Modifier modifier, Composer composer, int changed, int defaults) {
        SectionComposablesKt.PostSection(post, (defaults & 2) != 0 ? null : modifier, composer, 0);
    }

    public static void renderAddButton(boolean added, boolean sheetOpen, Function0<Unit> onClick, Modifier modifier, boolean enabled,
            Composer composer, int changed) {
        SectionComposablesKt.AddButton(added, sheetOpen, onClick, modifier, enabled, composer, 0);
    }

    public static void PhotoSourcePicker(Function1<android.graphics.Bitmap, Unit> onPhoto, Function0<Unit> onGallery,
            Function0<Unit> onDismiss, Composer composer, int changed) {
        SectionComposablesKt.PhotoSourcePicker(onPhoto, onGallery, onDismiss, composer, 0);
    }

    /** Defaults bit 4 leaves out onClick. */
    public static void sessionSticker(String url, float size, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        SectionComposablesKt.SessionSticker(url, size, (defaults & 4) != 0 ? null : onClick, composer, 0);
    }

    /** A profile's rating post card (SectionComposables.ratingCard). */
    public static void ratingCard(HistoryPost post, boolean showActions, Function1 onChanged, Function1 onRemoved, Function0 onOpen,
            Composer composer, int changed) {
        SectionComposablesKt.ratingCard(post, showActions, onChanged, onRemoved, onOpen, composer, 0);
    }

    /** A rating post of the history list (SectionComposables.HistoryPostRow). */
    public static void ShowNoteSheet(HistoryPost post, Function1 onSelect, Function1 onMenu, Composer composer, int changed) {
        SectionComposablesKt.HistoryPostRow(post, onSelect, onMenu, composer, 0);
    }

    // sectO15: sections whose bodies are in no file (StartSections.kt)
    public static void ActionButton(String label, Function0 onClick, Composer composer, int changed) {
        StartSectionsKt.PlainActionButton(label, onClick, composer, 0);
    }

    public static void ChoiceCard(String symbol, String title, String subtitle, boolean selected, Modifier modifier, Function0 onClick,
            Composer composer, int changed) {
        StartSectionsKt.ChoiceCard(symbol, title, subtitle, selected, modifier, onClick, composer, 0);
    }

    public static void LabeledField(String label, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        StartSectionsKt.LabeledField(label, content, composer, 0);
    }

    public static void ClickableTextRow(String label, String hint, Function0 onClick, Composer composer, int changed) {
        StartSectionsKt.ClickableTextRow(label, hint, onClick, composer, 0);
    }

    public static void showModalSheet(String title, String text, Function0 onDismiss, Composer composer, int changed) {
        StartSectionsKt.MessageSheet(title, text, onDismiss, composer, 0);
    }

    public static void backScreen(Function0 onBack, Composer composer, int changed) {
        CreateChannelPageKt.CreateChannelPage(onBack, composer, 0); // the accepted creator's « Créer ma chaîne » (SettingsRows 0)
    }

    /** The creator space's tab row (CreatorScreen). */
    public static void showTabRow(String tab, Function1 onSelect, Composer composer, int changed) {
        StartSectionsKt.CreatorTabRow(tab, onSelect, composer, 0);
    }

    public static void showCreatorProgram(app.api.CreatorProgram program, Composer composer, int changed) {
        StartSectionsKt.CreatorProgramSection(program, composer, 0);
    }

    public static void renderStats(app.api.CreatorProgram program, Composer composer, int changed) {
        CreatorStatsPageKt.CreatorStatsPage(program, composer, 0); // the stats page (loadCreatorStats), then StartSectionsKt.CreatorStats
    }

    public static void CreditsSection(String title, List names, kotlin.jvm.functions.Function2 onPersonClick, Composer composer, int changed) {
        StartSectionsKt.CreditsLine(title, names, onPersonClick, composer, 0);
    }

    public static void RatingPicker(Integer rating, Function1 onChange, Composer composer, int changed) {
        StartSectionsKt.RatingRow(rating, onChange, composer, 0);
    }

    public static void CoverPicker(android.graphics.Bitmap bitmap, String url, Function1 onPick, boolean wide, String hint,
            Composer composer, int changed) {
        StartSectionsKt.CoverPicker(bitmap, url, onPick, wide, hint, composer, 0);
    }

    /** Hands text to the system share sheet (ProfileScreens.kt's reportError). */
    public static void reportError(String text) {
        ProfileScreensKt.reportError(text);
    }

    /** Changed flags first (R8), then the two strings: the channel icon's symbol and style. */
    public static void EditIconButton(int colorIndex, int changed, Composer composer, String symbol, String style, Function0 onClick) {
        StartSectionsKt.EditIconButton(colorIndex, symbol, style, onClick, composer, 0);
    }

    public static void limitChoices(List<Integer> choices, Double monthly, boolean adult, boolean enabled, Function1 onChoose,
            Composer composer, int changed) {
        StartSectionsKt.LimitChoices(choices, monthly, adult, enabled, onChoose, composer, 0);
    }

    /**
     * The profile tabs' chips (FeaturedListContent 1, SaveLambda 0): (key, icon, label) triples as choice chips with
     * their icons; the two flags the callers pass (true, true) change nothing drawn here.
     */
    public static void showChoiceField(String selected, java.util.ArrayList options, boolean flag1, boolean flag2, Function1 onSelect,
            Composer composer, int changed) {
        SectionPartsKt.IconChoiceGroup(selected, options, onSelect, composer, 0);
    }

    /** DirectoryLazyRowContent's trailing stand-in cards (SizedContentLambda). */
    public static void sizedContent(float width, boolean animated, Composer composer, int changed) {
        StartSectionsKt.PlaceholderCard(width, animated, composer, 0);
    }

    /** Defaults bit 4 leaves out enabled (true). */
    public static void SelectionList(java.util.Map options, java.util.Set selected, boolean enabled, Function1 onToggle, Composer composer,
            int changed, int defaults) {
        StartSectionsKt.SelectionList(options, selected, (defaults & 4) != 0 || enabled, onToggle, composer, 0);
    }

    /** ActionLambda2 1's tab cell (StartSections.NavTabItem). */
    public static void navTabItem(String icon, String label, String tag, boolean selected, Modifier modifier, Function0 onClick,
            Composer composer, int changed) {
        StartSectionsKt.NavTabItem(icon, label, tag, selected, modifier, onClick, composer, 0);
    }

    /** The value of an int state read as a delegated property (`val step by state`): BitmapLoader2's upload step. */
    public static int stepValue(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    // App.catalog.ActionDispatcher kind 16 (CodeSubmitter.replacement)
    /**
     * The id of the film the next upload of an école's « Mes films » tab replaces: set by its « Nouvelle
     * version » button (EcoleSections.MyFilmsTab's onNewVersion) just before the gallery's picker opens.
     */
    public static String replacement;

    // App.sync.ActionDispatcher kind 20 (UiKit.moduleRoute)
    /**
     * The channel a module's uploads go to (its uploads source's "channel" field), or null when the
     * module has no uploads source: the entry ModuleTitleContent's upload form is opened with.
     */
    public static String moduleRoute(ModuleInstance instance) {
        CatalogSource source = findUploadsChannel(instance);
        return source != null ? source.getField("channel") : null;
    }

    // The école page's tabs and pages whose bodies are in no file (SchoolTabs.kt)
    /** TabContent "films": the école's films. */
    public static void GroupDetail(app.api.SchoolModule school, Composer composer, int changed) {
        SchoolTabsKt.SchoolFilmsTab(school, composer, 0);
    }

    /** TabContent "team" for a member who cannot manage: the members, read only. */
    public static void StaffSection(app.api.SchoolModule school, Composer composer, int changed) {
        SchoolTabsKt.StaffList(school, composer, 0);
    }

    /** TabContent "team" for a manager: invitations and members. */
    public static void showModuleTeam(app.api.SchoolModule school, Composer composer, int changed) {
        SchoolTabsKt.TeamManager(school, composer, 0);
    }

    /** TabContent "calls": the école's calls for films. */
    public static void ModuleCallsPanel(app.api.SchoolModule school, Composer composer, int changed) {
        SchoolTabsKt.SchoolCallsTab(school, composer, 0);
    }

    /** TabContent "stats": the école's numbers over 7, 30 or 90 days. */
    public static void StatsScreen(app.api.SchoolModule school, Composer composer, int changed) {
        SchoolTabsKt.SchoolStatsTab(school, composer, 0);
    }

    /** TabContent "settings" (ModuleScreenRestart): onChange(saved école) (StateSetterLambda 26). */
    public static void SchoolModuleEditor(app.api.SchoolModule school, Function1 onChange, Composer composer, int changed) {
        SchoolTabsKt.SchoolSettingsTab(school, onChange, composer, 0);
    }

    /** FundingSectionLambda 0: the new-call page. */
    public static void CallCreator(app.api.SchoolModule school, Composer composer, int changed) {
        SchoolTabsKt.CallCreatorPage(school, composer, 0);
    }

    /** FundingSectionLambda 1 and 6 (ContentSlot2 1): the école invitation page. */
    public static void showInviteDialog(app.api.SchoolModule school, Composer composer, int changed) {
        InvitePageKt.InvitePage(school, composer, 0); // the invitation page (InviteStoryScreen 0), not the deposit links
    }

    /** FilmContent kind 2: the école's header. */
    public static void moduleHeader(app.api.SchoolModule school, Composer composer, int changed) {
        SchoolTabsKt.SchoolHeader(school, composer, 0);
    }

    /** FilmContent kind 2: delete (owner) or leave the école. */
    public static void moduleFooter(app.api.SchoolModule school, Composer composer, int changed) {
        SchoolTabsKt.SchoolFooter(school, composer, 0);
    }

    /**
     * The module card of a share preview (mascot ModuleScreenLambda: « Ajouter X à tes modules ? »): the
     * same row as DetailCard under its other shrunk name. Defaults bit 64 leaves out onClick (no action).
     */
    public static void ModuleCard(CartridgeLook look, String subtitle, Modifier modifier, float size, DetailIcon icon,
            boolean broken, Function0<Unit> onClick, Function0<Unit> onLongClick, boolean selected, Function3 content,
            boolean showActions, Composer composer, int changed, int changed1, int defaults) {
        ModuleCardFormsKt.ModuleCardWithoutClick(look, subtitle, (defaults & 4) != 0 ? null : modifier, size,
                (defaults & 16) != 0 ? null : icon, (defaults & 32) == 0 && broken, (defaults & 64) != 0 ? null : onClick,
                (defaults & 128) != 0 ? null : onLongClick, (defaults & 256) == 0 && selected,
                (defaults & 512) != 0 ? null : content, (defaults & 1024) != 0 || showActions, composer, 0, 0);
    }

    // The séance player (SeancePlayer.kt)
    /** A séance's player page; defaults bit 2 leaves out the modifier, 4 paused, 8 suspended, 16 onEvent. */
    public static void showSeancePlayer(ShareId share, Modifier modifier, boolean paused, boolean suspended, kotlin.jvm.functions.Function2 onEvent,
            Composer composer, int changed, int defaults) {
        SeancePlayerKt.SeancePlayer(share, modifier, paused, suspended, onEvent, composer, 0, defaults);
    }

    // Sections of the start web with no body in the tree (PlainSections.kt) and the join they take
    public static void renderCreators(Pair header, List creators, Composer composer, int changed) {
        PlainSectionsKt.RenderCreators(header, creators, composer, 0);
    }

    public static void showPlusBadgeDialog(Function0 onClick, Composer composer, int changed) {
        CreateChannelPageKt.CreateChannelPage(onClick, composer, 0); // the « create my channel » page
    }

    public static void renderEntry(ContentKey entry, Function0 onCopyLink, Function0 onSelect, Composer composer, int changed) {
        PlainSectionsKt.RenderEntry(entry, onCopyLink, onSelect, composer, 0);
    }

    public static void submitNote(kotlinx.coroutines.CoroutineScope scope, app.modul0.lib.MediaItem item, MutableState text,
            MutableState status, String category) {
        PlainSectionsKt.submitNote(scope, item, text, status, category);
    }

    public static void showStoryEntry(StoryEntry entry, Composer composer, int changed) {
        PlainSectionsKt.StoryEntryRow(entry, composer, 0);
    }

    public static void showSimilarTitles(List titles, boolean loading, Composer composer, int changed) {
        PlainSectionsKt.SimilarTitles(titles, loading, composer, 0);
    }

    public static void renderCredits(String title, String hint, Function0 onClick, Composer composer, int changed) {
        PlainSectionsKt.CreditsEntry(title, hint, onClick, composer, 0);
    }

    public static void postLikesSheet(String title, String badge, Function0 onDone, Function1 onShare, Composer composer, int changed) {
        PlainSectionsKt.LikesSheet(title, badge, onDone, onShare, composer, 0);
    }

    public static void drawViewsChart(kotlinx.serialization.json.JsonObject stats, int days, Composer composer, int changed) {
        PlainSectionsKt.ViewsChart(stats, days, composer, 0);
    }

    public static void drawMascot(float size, boolean visible, Composer composer, int changed) {
        PlainSectionsKt.MascotZero(size, visible, composer, 0);
    }

    public static void applyTextSpan(MutableState selected, MutableState anchor, app.api.StorySticker sticker, long position, float textSize) {
        PlainSectionsKt.showSticker(selected, anchor, sticker, position, textSize);
    }

    /** A left-out modifier arrives as null (ComposableLambda 0 is the only caller; no defaults mask is known). */
    public static void UppercaseLabel(int changed, int defaults, Composer composer, Modifier modifier, String label, String detail,
            Function0 onClick, boolean selected) {
        PlainSectionsKt.UppercaseLabel(modifier, label, detail, onClick, selected, composer, 0);
    }

    public static void payoutScreen(app.api.CreatorProgram program, Composer composer, int changed) {
        EarningsPageKt.EarningsPage(program, composer, 0); // the earnings page (was PlainSectionsKt.PayoutScreen, now its top)
    }

    public static void giftsReceivedSection(int changed, Composer composer) {
        PlainSectionsKt.GiftsReceived(composer, 0);
    }

    // Start-web pieces found nowhere else (RestSections.kt)
    /** ModuleMenuItems 16 / MainScreens (ScreenDispatcher 1): the école creation page. */
    public static void SchoolSetupScreen(int changed, Composer composer) {
        RestSectionsKt.SchoolSetupScreen(composer, 0);
    }

    /** SaveSchoolAction: a picked logo or banner as JPEG bytes (null when unreadable). */
    public static byte[] compressImage(Context context, android.net.Uri uri) {
        return RestSectionsKt.compressImage(context, uri);
    }

    /** ModuleMenuItems 10, SlotContent: the monthly spending limit page; onClose (always null) is not used. */
    public static void showLimitsScreen(int changed, int defaults, Composer composer, Function0 onClose) {
        RestSectionsKt.LimitsScreen(composer, 0);
    }

    /** CreatorScreen: the channel's module card above the tabs (Rest21Sections.kt). */
    public static void InstanceCard(String toolId, String channelId, Composer composer, int changed) {
        Rest21SectionsKt.InstanceCard(toolId, channelId, composer, 0);
    }
    public static void ItemHeader(app.api.ModuleItem item, String subtitle, boolean enabled, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed, int defaults) {
        ModuleItemHeaderKt.ItemHeader(item, subtitle, enabled, content, composer, 0);
    }
    /** app.mascot.ActionContent (its default kind, this row's restart): the row's body is in no file (Mascot40Parts.kt). */
    public static void showRewardRow(String title, String label, String reward, boolean enabled, Function0 onClick, Composer composer,
            int changed, int defaults) {
        app.mascot.Mascot40PartsKt.RewardRow(title, label, reward, enabled, onClick, composer, 0);
    }
    /** ActionHandler (its restart): a note's text field; the body is in no file (Screens51Parts.kt). */
    public static void NoteField(String text, Function1 onValueChange, String label, boolean enabled, boolean singleLine, int maxLines,
            Composer composer, int changed, int defaults) {
        Screens51PartsKt.NoteField(text, onValueChange, label, enabled, singleLine, maxLines, composer, 0);
    }

    /** ComposeWrapper (its default kind, the restart) and CallPageContent: a school film's row, then its trailing content
     *  (Screens51Parts.kt; on the call page, the laureate choice). */
    public static void FilmCard(SchoolFilm film, boolean highlighted, boolean showSummary, Function3 trailing, Composer composer,
            int changed, int defaults) {
        Screens51PartsKt.SchoolFilmRow(film, highlighted, showSummary, trailing, composer, 0);
    }
    /** screens.CallPageContent: the juror's note of a film while they sit on the call's jury. */
    public static void showJuryRating(String userId, String filmId, Composer composer, int changed) {
        CallPagePartsKt.JuryRating(userId, filmId, composer, 0);
    }
    /** CreatorScreen (ModuleRowContent 1 restarts it): the « Publier dans l'annuaire » dialog (Screens61Parts.kt). */
    public static void VotePanel(ModuleInstance module, boolean republish, boolean isChannel, Function0 onDismiss, Function1 onPublish,
            Composer composer, int changed, int defaults) {
        Screens61PartsKt.VotePanel(module, (defaults & 2) != 0 ? false : republish, isChannel, onDismiss, onPublish, composer, 0);
    }
}
