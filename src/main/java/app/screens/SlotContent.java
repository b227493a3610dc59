/*
 * Composable callback that emits one settings or profile UI piece, chosen by slotId. invoke
 * receives a GroupComposer and a changed-flags Number. Every case first checks whether the
 * composer may skip the group; if so it skips to the group end and emits nothing. Otherwise it
 * emits text, a screen section, a toggle row, an action row, a card, an icon or a button. Click
 * and toggle callbacks, and one state, are wrapped in
 * startGroup/rememberedValue/updateRememberedValue/endGroup so later recompositions reuse the same
 * objects instead of allocating new ones. Instances hold nothing but slotId, so the shared
 * constants below are reused instances.
 */
package app.screens;

import app.api.Prefs;
import app.api.StringResources;
import app.api.TextUtils2;
import app.mascot.ActionDispatcher2;
import app.mascot.ButtonStyle;
import app.mascot.DebugLogger;
import app.mascot.MascotShareHelpers;
import app.mascot.PageContent;
import app.mascot.UiComponentsKt;
import app.mascot.VoicePlayer;
import app.modul0.lib.Account;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.sync.PlaybackController;
import composable.ComposableLambda2;
import core.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import json.JsonMap;
import material.TextCheckMark;
import modifier.ModifierCompanion;
import runtime.ComposeUtils;
import runtime.ComposerDefaults;
import runtime.EmptyMarker;
import runtime.GroupComposer;
import runtime.MutableState;
import strings.StringConcat;

/**
 * Composable slot content, chosen by {@code slotId}.
 */
public final class SlotContent implements Function2 {
    /**
     * All constants pass false as the ignored second argument. Only slotId distinguishes them.
     */
    public static final SlotContent ADD_TO_STORY_TEXT = new SlotContent(0, false);
    public static final SlotContent PROFILE_SECTION = new SlotContent(1, false);
    public static final SlotContent TRANSLATION_LANGUAGES = new SlotContent(2, false);
    public static final SlotContent TASTES_CHART = new SlotContent(3, false);
    public static final SlotContent SEANCE_SCREEN = new SlotContent(4, false);
    public static final SlotContent SEANCE_ACTION_CARD = new SlotContent(5, false);
    public static final SlotContent LIMITS_SCREEN = new SlotContent(6, false);
    public static final SlotContent PUBLISH_CARD = new SlotContent(7, false);
    public static final SlotContent BLOCKED_USERS = new SlotContent(8, false);
    public static final SlotContent ZERO_TIPS_TOGGLE = new SlotContent(9, false);
    public static final SlotContent VOICE_TOGGLE = new SlotContent(10, false);
    public static final SlotContent EDIT_PROFILE = new SlotContent(11, false);
    public static final SlotContent NEWS_TOGGLE = new SlotContent(12, false);
    /**
     * CESOIR_TOGGLE takes id 30 and shares the id 12 branch; id 13 goes to ADS_OFFER_TOGGLE.
     */
    public static final SlotContent CESOIR_TOGGLE = new SlotContent(30, false);
    public static final SlotContent ADS_OFFER_TOGGLE = new SlotContent(13, false);
    public static final SlotContent SECTION_CARD_20 = new SlotContent(14, false);
    public static final SlotContent SECTION_CARD_22 = new SlotContent(15, false);
    public static final SlotContent BIRTH_DATE_ROW = new SlotContent(16, false);
    public static final SlotContent NOTIFICATIONS_SCREEN = new SlotContent(17, false);
    public static final SlotContent PUBLISH_SCREEN = new SlotContent(18, false);
    public static final SlotContent DOWNLOADS_SCREEN = new SlotContent(19, false);
    public static final SlotContent SUPPORT_PREVIEW = new SlotContent(20, false);
    public static final SlotContent STYLE_SECTION = new SlotContent(21, false);
    public static final SlotContent NOTIFICATION_SETTINGS = new SlotContent(22, false);
    public static final SlotContent DELETE_ACCOUNT_SECTION = new SlotContent(23, false);
    public static final SlotContent PRIVACY_SETTINGS = new SlotContent(24, false);
    public static final SlotContent WELCOME_COINS_ROW = new SlotContent(25, false);
    public static final SlotContent INVITE_ICON = new SlotContent(26, false);

    /**
     * Picks what invoke emits. The named constants cover 0 to 26, ids 27, 28 and 30 have their own
     * cases, and any other id, negatives included, reaches the default account row.
     */
    public final int slotId;

    public SlotContent(int slotId) {
        this.slotId = slotId;
    }

    /**
     * The boolean parameter is never read. This constructor behaves exactly like the one-argument
     * form.
     */
    public SlotContent(int slotId, boolean unused) {
        this.slotId = slotId;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return switch (slotId) {
            case 0 -> {
                GroupComposer c = (GroupComposer) arg1;
                // Skip test on arg2: for arg2 = 6, 6 & 3 = 2, so the slot skips if the composer is
                // skipping. For arg2 = 7, 7 & 3 = 3, so the slot always renders.
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else {
                    TextCheckMark.draw("Ajouter à ma story", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                }
                yield Unit.INSTANCE;
            }
            case 1 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else {
                    // childId is null when the current profile is null or not a Profile, and also
                    // when the profile's id is null. Any of these leads to the picker branch.
                    String childId = ((Object) LibraryStore.getCurrentProfile()) instanceof Profile p ? p.id : null;
                    if (childId != null) {
                        // Both branches open one outer group, closed by the shared endGroup at the
                        // bottom. The profile branch also opens a group keyed by childId and
                        // closes it before leaving.
                        c.startGroup(-1193675044);
                        c.startGroupWithKey(654372531, childId);
                        SettingsScreens.profileSection(false, ComposableLambda2.composableLambda(513379469, new PageContent(childId, false, 3), c), c, 390);
                        c.endGroup(false);
                    } else {
                        c.startGroup(654375123);
                        // The group opened just above is closed by the endGroup after the if/else,
                        // so the start/end calls stay balanced.
                        WelcomeScreens.showProfilePicker(0, c);
                    }
                    c.endGroup(false);
                }
                yield Unit.INSTANCE;
            }
            case 2 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else SettingsScreens.translationLanguages(c, 0);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else SettingsScreens.tasteProfile(c, 0);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else RankPage.seanceScreen(0, c);
                yield Unit.INSTANCE;
            }
            case 5 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else {
                    String label;
                    // L'annee vient du statut s'il en a une, sinon de l'annee courante.
                    JsonMap status = (JsonMap) WrappedStatusRepository.INSTANCE.getStatusState().getValue();
                    Integer year;
                    int yearValue;
                    // getInteger returning null, for a missing or non-integer "year", falls back
                    // to Dates.currentYear. So does a null status.
                    if (status != null && (year = TextUtils2.getInteger(status, "year")) != null) {
                        yearValue = year;
                    } else {
                        yearValue = Dates.currentYear();
                    }
                    label = StringConcat.concat("Ta séance ", yearValue);
                    c.startGroup(-1371590283);
                    // The ActionDispatcher2(9) callback is created on first composition only.
                    // Later recompositions find it in the slot and reuse it.
                    Object rememberedValue = c.rememberedValue();
                    if (rememberedValue == ComposerDefaults.empty) {
                        rememberedValue = new ActionDispatcher2(9, false);
                        c.updateRememberedValue(rememberedValue);
                    }
                    Function0 ctaAction = (Function0) rememberedValue;
                    c.endGroup(false);
                    // The label is rebuilt on every recomposition, so a status change updates the
                    // text. The callback object stays the same.
                    SettingsScreens.actionCard(label, "sparkles", 0, null, ctaAction, c, 24624, 12);
                }
                yield Unit.INSTANCE;
            }
            case 6 -> {
                GroupComposer c = (GroupComposer) arg1;
                // The condition is written inverted here but has the same meaning: render unless
                // the low bits equal 2 and the composer is skipping.
                if ((((Number) arg2).intValue() & 3) != 2 || !c.isSkipping()) ComposeSections.showLimitsScreen(0, 1, c, null);
                else c.skipToGroupEnd();
                yield Unit.INSTANCE;
            }
            case 7 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else SettingsScreens.publishCard(c, 0);
                yield Unit.INSTANCE;
            }
            case 8 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else SettingsScreens.blockedUsers(c, 0);
                yield Unit.INSTANCE;
            }
            case 9 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else {
                    String title = StringResources.getStringForAge("settings.zeroTips");
                    // The toggle shows as on when DebugLogger is disabled, the inverse of its
                    // enabled flag.
                    boolean checked = !DebugLogger.INSTANCE.isEnabled();
                    c.startGroup(363697046);
                    Object rememberedValue = c.rememberedValue();
                    if (rememberedValue == ComposerDefaults.empty) {
                        // The UiCallbacks(28) handler is allocated once per slot position and then
                        // reused.
                        rememberedValue = new UiCallbacks(28);
                        c.updateRememberedValue(rememberedValue);
                    }
                    Function1 onCheckedChange = (Function1) rememberedValue;
                    c.endGroup(false);
                    UiComponentsKt.ToggleRow(3072, 4, c, title, null, onCheckedChange, checked);
                }
                yield Unit.INSTANCE;
            }
            case 10 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else {
                    // Reads the current value of VoicePlayer.voiceEnabled and casts it to Boolean.
                    // The handler below is remembered separately from this value.
                    boolean checked = (Boolean) VoicePlayer.voiceEnabled.getValue();
                    c.startGroup(1871257392);
                    Object rememberedValue = c.rememberedValue();
                    if (rememberedValue == ComposerDefaults.empty) {
                        rememberedValue = new UiCallbacks(29);
                        c.updateRememberedValue(rememberedValue);
                    }
                    Function1 onCheckedChange = (Function1) rememberedValue;
                    c.endGroup(false);
                    UiComponentsKt.ToggleRow(3078, 4, c, "Voix de 0", null, onCheckedChange, checked);
                }
                yield Unit.INSTANCE;
            }
            case 11 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else SettingsScreens.editProfile(null, null, c, 0, 3);
                yield Unit.INSTANCE;
            }
            case 12, 30 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else {
                    // Slot 30 is the « Ce soir » toggle, slot 12 « Nouveautés de Modul0 ».
                    boolean cesoir = slotId == 30;
                    // The flow is chosen by slotId: getCesoirFlow() for 30, the nouveautesFlow
                    // field for 12. Its current value is unboxed as the checked state.
                    boolean checked = (Boolean) (cesoir ? PushPreferences.INSTANCE.getCesoirFlow() : PushPreferences.nouveautesFlow).getValue();
                    c.startGroup(-2109433871);
                    Object rememberedValue = c.rememberedValue();
                    // Created once. The ScreenLambda captures nothing from this composition, so it
                    // never needs recreating.
                    if (rememberedValue == ComposerDefaults.empty) {
                        // Passes 30 for the « Ce soir » slot and 0 for slot 12. Both slots use the
                        // same group key, so which argument is stored depends on the slotId at
                        // first composition.
                        rememberedValue = new ScreenLambda(cesoir ? 30 : 0);
                        c.updateRememberedValue(rememberedValue);
                    }
                    Function1 onCheckedChange = (Function1) rememberedValue;
                    c.endGroup(false);
                    UiComponentsKt.ToggleRow(3078, 4, c, cesoir ? "Ce soir" : "Nouveautés de Modul0", null, onCheckedChange, checked);
                }
                yield Unit.INSTANCE;
            }
            case 13 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else {
                    c.startGroup(905757596);
                    Object rememberedValue = c.rememberedValue();
                    if (rememberedValue == ComposerDefaults.empty) {
                        // Active par defaut tant que la preference n'existe pas.
                        Boolean stored = Prefs.getBoolean("entracte.offer");
                        // Prefs is read only when the state is first created. Later changes to the
                        // stored preference are not re-read while the remembered state exists.
                        rememberedValue = ComposeUtils.mutableStateOf(stored != null ? stored.booleanValue() : true, EmptyMarker.emptyValue);
                        c.updateRememberedValue(rememberedValue);
                    }
                    MutableState flag = (MutableState) rememberedValue;
                    c.endGroup(false);
                    String title = StringResources.getStringForAge("settings.ads.offer");
                    boolean checked = (Boolean) flag.getValue();
                    // A second group keeps the setter's remembered slot separate from the flag's.
                    c.startGroup(905763323);
                    Object rememberedSetter = c.rememberedValue();
                    if (rememberedSetter == ComposerDefaults.empty) {
                        // The setter receives the same remembered flag object whose value is read
                        // as checked above.
                        rememberedSetter = new StateSetterLambda(2, flag);
                        c.updateRememberedValue(rememberedSetter);
                    }
                    Function1 onCheckedChange = (Function1) rememberedSetter;
                    c.endGroup(false);
                    UiComponentsKt.ToggleRow(3072, 4, c, title, null, onCheckedChange, checked);
                }
                yield Unit.INSTANCE;
            }
            case 14 -> {
                GroupComposer c = (GroupComposer) arg1;
                // Same inverted skip test as the other inverted cases. Slots 14 and 15 differ only
                // in the card content lambda they pass.
                if ((((Number) arg2).intValue() & 3) != 2 || !c.isSkipping()) UiComponentsKt.Card(null, SectionSingletons.lambdaKey20, c, 48, 1);
                else c.skipToGroupEnd();
                yield Unit.INSTANCE;
            }
            case 15 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else UiComponentsKt.Card(null, SectionSingletons.lambdaKey22, c, 48, 1);
                yield Unit.INSTANCE;
            }
            case 16 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else {
                    c.startGroup(-1426084370);
                    Object rememberedValue = c.rememberedValue();
                    if (rememberedValue == ComposerDefaults.empty) {
                        // ActionDispatcher2(10) is remembered once and serves as the row's click
                        // handler.
                        rememberedValue = new ActionDispatcher2(10, false);
                        c.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    c.endGroup(false);
                    UiComponentsKt.ActionRow("Indiquer ma date de naissance", "calendar", false, null, onClick, c, 24630, 12);
                }
                yield Unit.INSTANCE;
            }
            case 17 -> {
                GroupComposer c = (GroupComposer) arg1;
                // Same inverted skip test. Slots 17 through 21 each emit one screen with no
                // remembered state of their own.
                if ((((Number) arg2).intValue() & 3) != 2 || !c.isSkipping()) NotificationsKt.NotificationsScreen(0, 1, c, null);
                else c.skipToGroupEnd();
                yield Unit.INSTANCE;
            }
            case 18 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) != 2 || !c.isSkipping()) PublishScreens.publishScreen(0, c);
                else c.skipToGroupEnd();
                yield Unit.INSTANCE;
            }
            case 19 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) != 2 || !c.isSkipping()) SearchScreens.downloadsScreen(0, c);
                else c.skipToGroupEnd();
                yield Unit.INSTANCE;
            }
            case 20 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) != 2 || !c.isSkipping()) CampaignsScreenKt.SupportPreview(0, c);
                else c.skipToGroupEnd();
                yield Unit.INSTANCE;
            }
            case 21 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) != 2 || !c.isSkipping()) ColorPickerUi.StyleSection(0, c);
                else c.skipToGroupEnd();
                yield Unit.INSTANCE;
            }
            case 22 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else SettingsScreens.playbackSettings(c, 0);
                yield Unit.INSTANCE;
            }
            case 23 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else SettingsScreens.deleteAccountSection(c, 0);
                yield Unit.INSTANCE;
            }
            case 24 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else SettingsScreens.privacySettings(c, 0);
                yield Unit.INSTANCE;
            }
            case 25 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else {
                    c.startGroup(2081750406);
                    Object rememberedValue = c.rememberedValue();
                    if (rememberedValue == ComposerDefaults.empty) {
                        // ActionDispatcher2(11) is remembered once as this row's click handler, as
                        // in slots 5 and 16 with their own ids.
                        rememberedValue = new ActionDispatcher2(11, false);
                        c.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    c.endGroup(false);
                    UiComponentsKt.ActionRow("0 apporte les 50 0 coins de bienvenue", "star.fill", false, null, onClick, c, 24630, 12);
                }
                yield Unit.INSTANCE;
            }
            case 26 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else {
                    // The accent colour is read on every recomposition and passed to the icon with
                    // size 18 from c_2.m.
                    long accent = AppStyles.getNeonAccent();
                    MascotShareHelpers.KeyedIcon("person.badge.plus", null, androidx.compose.foundation.layout.c_2.m(ModifierCompanion.INSTANCE, 18), accent, false, c, 438, 16);
                }
                yield Unit.INSTANCE;
            }
            case 27 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else {
                    c.startGroup(679813064);
                    // Unlike the other slots, the AppActionRunner is recreated whenever the
                    // composer reports PlaybackController.INSTANCE as changed, not only when the
                    // slot is empty.
                    boolean changed = c.changed(PlaybackController.INSTANCE);
                    Object rememberedValue = c.rememberedValue();
                    if (changed || rememberedValue == ComposerDefaults.empty) {
                        rememberedValue = new AppActionRunner(3);
                        c.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    c.endGroup(false);
                    MascotShareHelpers.ActionButton("Voir les films", null, ButtonStyle.ACCENT, false, false, null, false, onClick, c, 24966, 106);
                }
                yield Unit.INSTANCE;
            }
            case 28 -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else {
                    // The button is shown only when there are no unhidden modules. Otherwise this
                    // slot emits nothing, not even a group.
                    if (LibraryStore.getUnhiddenModules().isEmpty()) {
                        c.startGroup(679843755);
                        boolean changed = c.changed(PlaybackController.INSTANCE);
                        Object rememberedValue = c.rememberedValue();
                        if (changed || rememberedValue == ComposerDefaults.empty) {
                            // AppActionRunner(4) follows the same changed-or-empty recreation rule
                            // as slot 27, in its own group.
                            rememberedValue = new AppActionRunner(4);
                            c.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        c.endGroup(false);
                        MascotShareHelpers.ActionButton("Parcourir les modules", null, ButtonStyle.ACCENT, false, false, null, false, onClick, c, 390, 122);
                    }
                }
                yield Unit.INSTANCE;
            }
            default -> {
                GroupComposer c = (GroupComposer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && c.isSkipping()) c.skipToGroupEnd();
                else {
                    Account account = LibraryStore.getCurrentAccount();
                    String email;
                    // Falls back in order: account email, then the current account's phone, then
                    // "". Example: an account with a null email and a non-null phone shows the
                    // phone under the « E-mail » label. With no account, the row shows an empty
                    // value.
                    if (account == null || (email = account.email) == null) {
                        Account fallback = LibraryStore.getCurrentAccount();
                        String phone = fallback != null ? fallback.phone : null;
                        email = phone == null ? "" : phone;
                    }
                    // Covers every id without its own case, for example 29 as used by DEFAULT, or
                    // -1.
                    UiComponentsKt.LabeledValue("E-mail", email, c, 6);
                }
                yield Unit.INSTANCE;
            }
        };
    }
    // out80
    /** The default case's slot (29: the account row), as ScreenLambda3's account section builds it. */
    public static final SlotContent DEFAULT = new SlotContent(29, false);
    // end out80
}
