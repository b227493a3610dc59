/*
 * Builds the body of a profile screen as a two-argument composable function that emits UI nodes
 * through direct Composer calls. Everything sits inside one padded outer column. When both the
 * username and the avatar are known, it draws the following in order: a header row with the
 * avatar, name, badge and stats; then the bio, the links and a member-since line; then one of four
 * action areas; then an optional notice. When either is missing, it shows a loading indicator or a
 * not-found message instead. Click handlers are kept in composer slots and rebuilt only when one
 * of their tracked inputs changes. Every group or node it opens is closed again in reverse order
 * before invoke returns.
 */
package app.screens;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.api.FeatureFlags;
import app.api.TextUtils2;
import app.api.ProfileLink;
import app.api.ProfileSummary;
import app.api.PublicProfile;
import app.api.StoryGroup;
import app.mascot.ActionDispatcher;
import app.mascot.ActionTask;
import app.mascot.ButtonStyle;
import app.mascot.LaunchAction;
import app.mascot.MascotShareHelpers;
import app.mascot.ScreenStack;
import app.mascot.TextStyles;
import app.modul0.lib.Account;
import app.modul0.lib.Avatar;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.sync.AppRepository;
import app.sync.HomeRowBuilder;
import app.sync.OpenLinkAction;

import base.Unit;
import coroutines.CoroutineScope;
import app.mascot.Fonts;
import functions.Function0;
import functions.Function2;
import helpers.NodeHelpers;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.RowLayout;
import layout.RowPolicy;
import layout.RowScope;
import layout.RowScopeWeights;
import layout.SpacedAligned;
import material.Texts;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.RuntimeHelpers;
import setup.NodeSetup;
import style.TextAlignment;
import text.TextAppearance;
import ui.Alignment;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import units.Dimens;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Called by the composer with itself and an integer of changed flags. The screen's inputs are
 * stored in final fields by the constructor, and invoke only reads them.
 */
public final class ProfileScreen2 implements Function2 {
    /**
     * Shown upper-cased with an "@" prefix and used in the block menu label. Together with avatar,
     * it decides whether the full profile or a placeholder is drawn.
     */
    public final String username;
    public final Avatar avatar;
    /**
     * Compared with each story group's profile id. It is also the key for the account lookup, the
     * repository block check and most of the remembered actions below.
     */
    public final String handle;
    /**
     * Switches on the avatar edit action and the supporters stat. Together with isBlocked, it
     * selects the edit/share row and can hide the member-since line.
     */
    public final boolean isOwnProfile;
    /**
     * Only takes effect together with isOwnProfile. When both are true, the member-since line is
     * hidden and, unless the repository reports the handle as blocked, the edit/share row is
     * drawn.
     */
    public final boolean isBlocked;
    /**
     * Handed to the followers, following, supporters, edit, share and feature actions. A change to
     * it is tracked as a key, so those remembered actions are rebuilt.
     */
    public final ScreenStack actions;
    /**
     * Only tested for null. Someone else's profile gets the follow row only when this is non-null.
     */
    public final Profile profile;
    /**
     * Read as a List of StoryGroup, scanned on every composition to find the position of this
     * account's group for the avatar click.
     */
    public final MutableState followersState;
    public final Function0 onAvatarClick;
    public final ModuleInstance moduleInstance;
    /**
     * Passed, together with the group index, into the avatar click action.
     */
    public final MutableState avatarState;
    /**
     * Captured, together with onReportClick, by the own-profile avatar edit action. Neither is
     * tracked as a key of that action.
     */
    public final MutableState onFollowClick;
    public final MutableState onReportClick;
    /**
     * Holds a ProfileSummary or null. It supplies the badge, the follower, following and supporter
     * counts, the bio, the links and the fallback creation date, and each of these has its own
     * default when the summary is null.
     */
    public final MutableState partnerState;
    /**
     * Only its size is used, as the Publications count.
     */
    public final ArrayList publications;
    /**
     * Selects the follow button's label and style, and is one of the keys of the follow action, so
     * that action is rebuilt when it flips.
     */
    public final boolean isFollowing;
    /**
     * Scope handed to the follow and block actions, and tracked as a key of both.
     */
    public final CoroutineScope followViewModel;
    /**
     * When true, the more-menu box is left out of the follow row.
     */
    public final boolean hasNoActions;
    /**
     * Boolean flag. While it is true, the follow button shows an ellipsis and is disabled.
     */
    public final MutableState followingState;
    /**
     * Holds a String or null. A non-null value is shown as a notice at the bottom of the profile,
     * and the follow and block actions receive this state.
     */
    public final MutableState blockedState;
    /**
     * Boolean read only when the username or avatar is null. True shows the loading indicator;
     * false shows the not-found text.
     */
    public final MutableState loadingState;

    /**
     * Copies references into fields and creates no state of its own, so the MutableState objects
     * stay shared with the caller that built them.
     */
    public ProfileScreen2(String username, Avatar avatar, String handle, boolean isOwnProfile, boolean isBlocked,
            ScreenStack actions, Profile profile, StoryGroup storyGroup, MutableState groupState,
            MutableState followersState, Function0 onAvatarClick, ModuleInstance moduleInstance,
            boolean isUpdateAvailable, MutableState avatarState, MutableState onFollowClick,
            MutableState onReportClick, MutableState partnerState, boolean extraFlag, ArrayList items,
            ArrayList publications, boolean isFollowing, CoroutineScope followViewModel, boolean hasNoActions,
            MutableState followingState, MutableState blockedState, MutableState loadingState) {
        this.username = username;
        this.avatar = avatar;
        this.handle = handle;
        this.isOwnProfile = isOwnProfile;
        this.isBlocked = isBlocked;
        this.actions = actions;
        this.profile = profile;
        this.followersState = followersState;
        this.onAvatarClick = onAvatarClick;
        this.moduleInstance = moduleInstance;
        this.avatarState = avatarState;
        this.onFollowClick = onFollowClick;
        this.onReportClick = onReportClick;
        this.partnerState = partnerState;
        this.publications = publications;
        this.isFollowing = isFollowing;
        this.followViewModel = followViewModel;
        this.hasNoActions = hasNoActions;
        this.followingState = followingState;
        this.blockedState = blockedState;
        this.loadingState = loadingState;
    }

    /**
     * Emits the whole profile tree, or skips it, and always returns Unit. The order of the start
     * and end calls here must stay balanced across every branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the two low bits of the flags equal 2 and the composer permits skipping.
        // For example, flags 2 with skipping allowed jump to the group end, while flags 0, 1 or 3
        // always emit again.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            float horizontalPadding = 16;
            float spacing = 8;
            Modifier2 padded = androidx.compose.foundation.layout.a_2.o(fullWidth, horizontalPadding, 0.0F,
                    horizontalPadding, spacing, 2);
            // Children of the outer column are placed 8 units apart, and the same value is passed
            // as one of the padding amounts above.
            SpacedAligned columnSpacing = Arrangement.spacedBy(spacing);
            // Used only as a changedInstance key for the unblock, follow, block and report
            // actions.
            LibraryStore store = LibraryStore.INSTANCE;
            HorizontalAlignment start = Alignment.start;
            ColumnPolicy columnPolicy = (ColumnPolicy) ColumnLayout.columnMeasurePolicy(columnSpacing, start, composer, 6);
            // The key hash is captured before the node starts, so it can be written to a new node
            // or compared with the value already remembered.
            int hashCode = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 columnModifier = ComposedModifiers.materialize(composer, padded);
            NodeFactory columnFactory = NodeSetters.constructor;
            // Node pattern repeated throughout: start a reusable node, create it on first
            // insertion or reuse the existing one, then set the measure policy, the locals, the
            // key hash and the modifier. Each node opened this way is later closed by endNode or
            // end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, columnPolicy, NodeSetters.setMeasurePolicy);
            RuntimeHelpers.set(composer, localMap, NodeSetters.setResolvedCompositionLocals);
            NodeSetter columnHashSetter = NodeSetters.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered hash differs, so
            // an unchanged node is not updated again on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                NodeHelpers.setKeyHash(hashCode, composer, hashCode, columnHashSetter);
            }
            RuntimeHelpers.set(composer, columnModifier, NodeSetters.setModifier);
            String str = this.username;
            Avatar avatar = this.avatar;
            // Without both a username and an avatar, none of the profile content can be drawn, so
            // control falls through to the loading or not-found branch.
            if (str != null && avatar != null) {
                // Each top-level branch opens a replace group with its own key, so the composer
                // replaces the old content when the chosen branch changes instead of reusing
                // mismatched slots.
                composer.startReplaceGroup(351158938);
                // index of the story group owned by this account, -1 when there is none
                Iterator it = ((List) this.followersState.getValue()).iterator();
                // Counts matches from zero. For example, with group ids X, the handle, Y the loop
                // stops on the second entry and leaves 1. If nothing matches, the iterator runs
                // out and the index becomes -1.
                int groupIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        groupIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((StoryGroup) it.next()).profile.id, this.handle)) {
                        break;
                    }
                    groupIndex++;
                }
                VerticalAlignment centerVertically = Alignment.centerVertically;
                float iconSize = 14;
                // The avatar and the info column sit 14 units apart, centred vertically. The same
                // 14 is reused later as the link icon size.
                RowPolicy headerPolicy = (RowPolicy) RowLayout.rowMeasurePolicy(Arrangement.spacedBy(iconSize), centerVertically,
                        composer, 54);
                int hashCode2 = composer.compoundKeyHash;
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier2 headerModifier = ComposedModifiers.materialize(composer, modifier);
                NodeFactory nodeFactory = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                RuntimeHelpers.set(composer, headerPolicy, setMeasurePolicy);
                NodeSetter setLocals = NodeSetters.setResolvedCompositionLocals;
                RuntimeHelpers.set(composer, localMap2, setLocals);
                NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                    NodeHelpers.setKeyHash(hashCode2, composer, hashCode2, setKeyHash);
                }
                NodeSetter setModifier = NodeSetters.setModifier;
                RuntimeHelpers.set(composer, headerModifier, setModifier);
                RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                float avatarSize = 76;
                Modifier2 avatarModifier = MascotShareHelpers.avatarFrame(modifier, 4);
                composer.startReplaceGroup(-1678623702);
                // The avatar click action is rebuilt only when the group index or onAvatarClick
                // has changed, or when the slot is still empty on the first composition. Otherwise
                // the stored instance is reused.
                boolean changedIndex = composer.changed(groupIndex);
                Function0 onAvatarClick = this.onAvatarClick;
                boolean zE = changedIndex | composer.changed(onAvatarClick);
                Object objM = composer.rememberedValue();
                Object empty = ComposerEmpty.empty;
                if (zE || objM == empty) {
                    // The action is built with the index as computed, so it can receive -1 when
                    // this account has no story group.
                    objM = new MultiActionLambda(onAvatarClick, groupIndex, this.avatarState, 0);
                    composer.updateRememberedValue(objM);
                }
                Function0 avatarClick = (Function0) objM;
                composer.end(false);
                // Attaches the remembered click action to the framed avatar modifier.
                Modifier2 clickableAvatar = androidx.compose.foundation.a_2.f(avatarModifier, false, null, null,
                        avatarClick, 6);
                // Wraps the own/other choice in its own group, so switching between the two does
                // not shift the slots used by the later calls.
                composer.startReplaceGroup(-497604510);
                boolean isOwnProfile = this.isOwnProfile;
                Function0 onEditAvatar;
                // Only the own profile gets an edit action; anyone else's avatar receives null
                // here.
                if (isOwnProfile) {
                    composer.startReplaceGroup(-1678619414);
                    ModuleInstance moduleInstance = this.moduleInstance;
                    boolean zI = composer.changedInstance(moduleInstance);
                    Object objM2 = composer.rememberedValue();
                    if (zI || objM2 == empty) {
                        // Keyed only on moduleInstance. The onFollowClick and onReportClick states
                        // are captured when the action is built and do not trigger a rebuild by
                        // themselves.
                        objM2 = new NavigateOnAccessAction(moduleInstance, this.onFollowClick, this.onReportClick, 1);
                        composer.updateRememberedValue(objM2);
                    }
                    onEditAvatar = (Function0) objM2;
                    composer.end(false);
                } else {
                    onEditAvatar = null;
                }
                composer.end(false);
                // The avatar is drawn at size 76 with the clickable framed modifier, the edit
                // action or null, and a fixed label string.
                ComposeSections.storyAvatar(avatar, avatarSize, false, clickableAvatar, onEditAvatar, "Noter un film",
                        composer, 48, 0);
                // The info column takes the row's remaining width through weight 1 with fill
                // enabled, and stacks the name row, the stats and the text below it 6 units apart.
                Modifier2 weighted = rowScope.weight(1.0F, true);
                float smallSpacing = 6;
                ColumnPolicy infoPolicy = (ColumnPolicy) ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(smallSpacing), start,
                        composer, 6);
                int hashCode3 = composer.compoundKeyHash;
                CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                Modifier2 infoModifier = ComposedModifiers.materialize(composer, weighted);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.set(composer, infoPolicy, setMeasurePolicy);
                RuntimeHelpers.set(composer, localMap3, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode3)) {
                    NodeHelpers.setKeyHash(hashCode3, composer, hashCode3, setKeyHash);
                }
                RuntimeHelpers.set(composer, infoModifier, setModifier);
                RowPolicy namePolicy = (RowPolicy) RowLayout.rowMeasurePolicy(Arrangement.spacedBy(smallSpacing),
                        centerVertically, composer, 54);
                int hashCode4 = composer.compoundKeyHash;
                CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                Modifier2 nameModifier = ComposedModifiers.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.set(composer, namePolicy, setMeasurePolicy);
                RuntimeHelpers.set(composer, localMap4, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode4)) {
                    NodeHelpers.setKeyHash(hashCode4, composer, hashCode4, setKeyHash);
                }
                RuntimeHelpers.set(composer, nameModifier, setModifier);
                // Example: username "ana" becomes "@ANA". Locale.ROOT keeps the upper-casing
                // independent of the device locale.
                String strConcat = "@".concat(str).toUpperCase(Locale.ROOT);
                // A 26sp heading style with letter spacing 2 applied through copy. The other
                // arguments keep the heading's own values.
                TextAppearance nameStyle = TextAppearance.copy(TextStyles.heading(Dimens.sp(26)), 0L, 0L, null, null,
                        0L, null, MascotShareHelpers.letterSpacing(2.0F, false), 0, 0L, null, null, 16769023);
                long primaryText = AppStyles.primaryText();
                // The name takes the width left in the name row through weight 1 with fill
                // disabled, leaving room for a badge after it.
                Texts.text(strConcat, rowScope.weight(1.0F, false), primaryText, 0L, null, null, null, 0L, null, null,
                        0L, 2, false, 1, 0, null, nameStyle, composer, 0, 3120, 55288);
                MutableState partnerState = this.partnerState;
                ProfileSummary profileSummary = (ProfileSummary) partnerState.getValue();
                // The partner badge is checked first and the pro badge second. Any other badge, or
                // a null summary, opens an empty group, so each outcome has a distinctly keyed
                // group.
                if (Intrinsics.areEqual(profileSummary != null ? profileSummary.badge : null, "partner")) {
                    composer.startReplaceGroup(-1087428658);
                    MascotShareHelpers.badge("partner", 22, null, composer, 54);
                    composer.end(false);
                } else {
                    ProfileSummary value = (ProfileSummary) partnerState.getValue();
                    if (Intrinsics.areEqual(value != null ? value.badge : null, "pro")) {
                        composer.startReplaceGroup(-1087424662);
                        MascotShareHelpers.badge("pro", 22, null, composer, 54);
                    } else {
                        composer.startReplaceGroup(649600756);
                    }
                    composer.end(false);
                }
                // end(true) closes the name row node opened above, returning emission to the info
                // column.
                composer.end(true);
                // The "profile.stats" tag lets tests find the stats row. Its items are spread with
                // space between them and aligned to the top.
                Modifier2 statsModifier = MascotShareHelpers.testTag(
                        androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), "profile.stats");
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = Arrangement.spaceBetween;
                VerticalAlignment top = Alignment.top;
                RowPolicy statsPolicy = (RowPolicy) RowLayout.rowMeasurePolicy(spaceBetween, top, composer, 6);
                int hashCode5 = composer.compoundKeyHash;
                CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
                Modifier2 statsNodeModifier = ComposedModifiers.materialize(composer, statsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.set(composer, statsPolicy, setMeasurePolicy);
                RuntimeHelpers.set(composer, localMap5, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode5)) {
                    NodeHelpers.setKeyHash(hashCode5, composer, hashCode5, setKeyHash);
                }
                RuntimeHelpers.set(composer, statsNodeModifier, setModifier);
                // The publications count comes from the list size and is drawn without a click
                // action.
                ActionBar.statItem(this.publications.size(), "Publications", null, composer, 48, 4);
                ProfileSummary value2 = (ProfileSummary) partnerState.getValue();
                // Falls back to 0 when no summary is loaded yet, and is widened to double for
                // statItem.
                double dDblValue = value2 != null ? value2.followers : 0;
                composer.startReplaceGroup(-1087409656);
                ScreenStack screenStack = this.actions;
                // The followers action is rebuilt when the stack, the handle or the username
                // changes. It uses SheetContentAction variant 2; following uses 3 and the
                // own-profile share button uses 1.
                boolean zG = composer.changed(screenStack) | composer.changed(this.handle) | composer.changed(str);
                Object objM3 = composer.rememberedValue();
                if (zG || objM3 == empty) {
                    objM3 = new SheetContentAction(screenStack, this.handle, str, 2);
                    composer.updateRememberedValue(objM3);
                }
                Function0 showFollowers = (Function0) objM3;
                composer.end(false);
                ActionBar.statItem(dDblValue, "Abonn\u00e9s", showFollowers, composer, 48, 0);
                ProfileSummary value3 = (ProfileSummary) partnerState.getValue();
                double dDblValue2 = value3 != null ? value3.following : 0;
                composer.startReplaceGroup(-1087404504);
                boolean zG2 = composer.changed(screenStack) | composer.changed(this.handle) | composer.changed(str);
                Object objM4 = composer.rememberedValue();
                if (zG2 || objM4 == empty) {
                    objM4 = new SheetContentAction(screenStack, this.handle, str, 3);
                    composer.updateRememberedValue(objM4);
                }
                Function0 showFollowing = (Function0) objM4;
                composer.endReplaceGroup();
                ActionBar.statItem(dDblValue2, "Abonnements", showFollowing, composer, 48, 0);
                composer.startReplaceGroup(-1087393544);
                // Supporters are shown only on the own profile, when
                // LibraryStore.isUpdateAvailable returns true and the summary has a supporters
                // count. A count of 1 gives "Soutien"; 0 or 5 give "Soutiens".
                if (isOwnProfile && LibraryStore.isUpdateAvailable()) {
                    ProfileSummary supportSummary = ActionBar.summaryOf(partnerState);
                    Number supporters;
                    if (supportSummary != null) {
                        supporters = supportSummary.supporters;
                    } else {
                        supporters = null;
                    }
                    if (supporters != null) {
                        int iIntValue = supporters.intValue();
                        double d = iIntValue;
                        String str2 = iIntValue == 1 ? "Soutien" : "Soutiens";
                        composer.startReplaceGroup(1899537208);
                        boolean zG3 = composer.changed(screenStack);
                        Object objM5 = composer.rememberedValue();
                        if (zG3 || objM5 == empty) {
                            // The supporters action is ActionDispatcher variant 11 on the screen
                            // stack, and is rebuilt only when the stack changes.
                            objM5 = new ActionDispatcher(screenStack, 11);
                            composer.updateRememberedValue(objM5);
                        }
                        Function0 showSupporters = (Function0) objM5;
                        composer.endReplaceGroup();
                        ActionBar.statItem(d, str2, showSupporters, composer, 0, 0);
                    }
                }
                composer.endReplaceGroup();
                // These three calls close the stats row, the info column and the header row, in
                // that order.
                composer.endNode();
                composer.endNode();
                composer.endNode();
                ProfileSummary profileSummaryS = ActionBar.summaryOf(partnerState);
                String str3;
                // A missing summary, a null bio and an empty bio all become null, so for example a
                // bio of "" emits no text at all.
                if (profileSummaryS == null || (str3 = profileSummaryS.bio) == null || str3.length() <= 0) {
                    str3 = null;
                }
                composer.startReplaceGroup(427077939);
                if (str3 != null) {
                    TextAppearance bioStyle = TextStyles.body(Dimens.sp(14));
                    Texts.text(str3, null, AppStyles.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, bioStyle, composer, 0, 0, 65530);
                }
                composer.endReplaceGroup();
                // The Android Context is taken from the composition locals because the link
                // actions need it to open a link.
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.c());
                ProfileSummary profileSummaryS2 = ActionBar.summaryOf(partnerState);
                Iterable links;
                if (profileSummaryS2 != null) {
                    links = profileSummaryS2.links;
                } else {
                    links = null;
                }
                composer.startReplaceGroup(427084463);
                if (links != null) {
                    // Each link gets its own remembered OpenLinkAction, keyed on the context and
                    // that link. The group opened inside the loop holds that link's slot.
                    for (ProfileLink profileLink : (Iterable<ProfileLink>) links) {
                        composer.startReplaceGroup(-1678523757);
                        boolean zI2 = composer.changedInstance(context) | composer.changed(profileLink);
                        Object objM6 = composer.rememberedValue();
                        if (zI2 || objM6 == empty) {
                            objM6 = new OpenLinkAction(context, 21, profileLink);
                            composer.updateRememberedValue(objM6);
                        }
                        Function0 openLink = (Function0) objM6;
                        composer.endReplaceGroup();
                        Modifier2 linkClickable = androidx.compose.foundation.a_2.f(modifier, false, null, null,
                                openLink, 7);
                        RowPolicy linkPolicy = (RowPolicy) RowLayout.rowMeasurePolicy(Arrangement.spacedBy(smallSpacing),
                                centerVertically, composer, 54);
                        // The link row follows the same node pattern, using the NodeSetup helpers
                        // to create the node and set its policy and locals.
                        int iH = RuntimeHelpers.currentKeyHash(composer);
                        CompositionLocalMap linkLocals = composer.currentCompositionLocalMap();
                        Modifier2 linkModifier = ComposedModifiers.materialize(composer, linkClickable);
                        NodeFactory linkFactory = NodeSetup.startReusableNode(UiNode.companion, composer);
                        if (composer.getInserting()) {
                            composer.createNode(linkFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter linkHashSetter = NodeSetup.setRowPolicy(composer, linkPolicy, composer, linkLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iH)) {
                            NodeHelpers.setKeyHash(iH, composer, iH, linkHashSetter);
                        }
                        RuntimeHelpers.set(composer, linkModifier, NodeSetters.getSetModifier());
                        long linkColor = AppStyles.linkColor();
                        // A 14-unit link icon precedes the label, drawn in the same link colour as
                        // the text.
                        MascotShareHelpers.icon("link", null,
                                androidx.compose.foundation.layout.c_2.m(modifier, iconSize), linkColor, false,
                                composer, 438, 16);
                        // show the label, or the URL's host when the link has no label
                        String str4 = profileLink.title;
                        // An empty title falls back to the URL. Uri.parse then extracts its host,
                        // and when there is none (for example, a string without a scheme), the
                        // full URL is shown.
                        String host = str4.length() == 0 ? profileLink.url : str4;
                        if (str4.length() == 0) {
                            String host2 = Uri.parse(host).getHost();
                            host = host2 != null ? host2 : host;
                        }
                        long longValue = Dimens.sp(13);
                        TextAppearance linkStyle = TextStyles.styled(longValue, Fonts.linkFont());
                        Texts.text(host, null, AppStyles.linkColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 1, 0, null, linkStyle, composer, 0, 3072, 57338);
                        // Closes this link's row before the loop moves on to the next link.
                        composer.endNode();
                    }
                }
                composer.endReplaceGroup();
                // The creation time comes from the local account first, then from the summary's
                // public profile, and is otherwise null, in which case no member-since line is
                // drawn.
                Account accountB = LibraryStore.getAccount(this.handle);
                Double createdAt;
                if (accountB == null) {
                    ProfileSummary profileSummaryS3 = ActionBar.summaryOf(partnerState);
                    if (profileSummaryS3 != null) {
                        PublicProfile publicProfile = profileSummaryS3.getProfile();
                        if (publicProfile != null) {
                            double d3 = publicProfile.createdAt;
                            createdAt = d3;
                        } else {
                            createdAt = null;
                        }
                    } else {
                        createdAt = null;
                    }
                } else {
                    double d3 = accountB.createdAt;
                    createdAt = d3;
                }
                composer.startReplaceGroup(427113270);
                boolean isBlocked = this.isBlocked;
                if ((!isOwnProfile || !isBlocked) && createdAt != null) {
                    double doubleValue = createdAt.doubleValue();
                    // The value is read as epoch milliseconds; the cast to long drops any
                    // fraction. It is formatted as the full month name and the year, using
                    // TextUtils2.frenchLocale.
                    String since = new SimpleDateFormat("MMMM yyyy", TextUtils2.frenchLocale).format(new Date((long) doubleValue));
                    String str5 = "Membre depuis ".concat(since);
                    TextAppearance sinceStyle = TextStyles.body(Dimens.sp(12));
                    Texts.text(str5, null, AppStyles.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, sinceStyle, composer, 0, 0, 65530);
                }
                composer.endReplaceGroup();
                // Exactly one action area is drawn, chosen in this order: a repository-blocked
                // handle, then own profile with isBlocked, then someone else's profile with a
                // loaded profile, otherwise an empty group.
                if (AppRepository.isProfileBlocked(this.handle)) {
                    composer.startReplaceGroup(355809682);
                    TextAppearance blockedStyle = TextStyles.body(Dimens.sp(13));
                    Texts.text("Tu as bloqu\u00e9 ce profil : ses extraits et commentaires te sont masqu\u00e9s.", null,
                            AppStyles.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            blockedStyle, composer, 6, 0, 65530);
                    ButtonStyle buttonStyle = ButtonStyle.MORE;
                    composer.startReplaceGroup(427128746);
                    boolean zI3 = composer.changedInstance(store) | composer.changed(this.handle);
                    Object objM7 = composer.rememberedValue();
                    if (zI3 || objM7 == empty) {
                        // The unblock action is HomeRowBuilder variant 2 for this handle, rebuilt
                        // only when the store instance or the handle changes.
                        objM7 = new HomeRowBuilder(this.handle, 2);
                        composer.updateRememberedValue(objM7);
                    }
                    Function0 unblock = (Function0) objM7;
                    composer.endReplaceGroup();
                    MascotShareHelpers.button("D\u00e9bloquer", null, buttonStyle, true, false, null, false, unblock,
                            composer, 28038, 98);
                    composer.endReplaceGroup();
                } else if (isOwnProfile && isBlocked) {
                    composer.startReplaceGroup(356213984);
                    // A row with items 10 units apart, aligned to the top. Both buttons use weight
                    // 1, so they split the width equally.
                    RowPolicy ownPolicy = (RowPolicy) RowLayout.rowMeasurePolicy(Arrangement.spacedBy(10), top, composer, 6);
                    int iH2 = RuntimeHelpers.currentKeyHash(composer);
                    CompositionLocalMap ownLocals = composer.currentCompositionLocalMap();
                    Modifier2 ownModifier = ComposedModifiers.materialize(composer, modifier);
                    NodeFactory ownFactory = NodeSetup.startReusableNode(UiNode.companion, composer);
                    if (composer.getInserting()) {
                        composer.createNode(ownFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter ownHashSetter = NodeSetup.setRowPolicy(composer, ownPolicy, composer, ownLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iH2)) {
                        NodeHelpers.setKeyHash(iH2, composer, iH2, ownHashSetter);
                    }
                    RuntimeHelpers.set(composer, ownModifier, NodeSetters.getSetModifier());
                    Modifier2 editModifier = RowScopeWeights.weight(rowScope, 1.0F);
                    ButtonStyle buttonStyle2 = ButtonStyle.MORE;
                    composer.startReplaceGroup(-1678471271);
                    // The edit action is rebuilt when the screen stack or the partner state object
                    // changes.
                    boolean zG4 = composer.changed(screenStack) | composer.changed(partnerState);
                    Object objM8 = composer.rememberedValue();
                    if (zG4 || objM8 == empty) {
                        objM8 = new StyleActions(screenStack, partnerState, 1);
                        composer.updateRememberedValue(objM8);
                    }
                    Function0 editProfile = (Function0) objM8;
                    composer.endReplaceGroup();
                    MascotShareHelpers.button("Modifier", editModifier, buttonStyle2, true, false, null, false,
                            editProfile, composer, 3462, 112);
                    Modifier2 shareModifier = RowScopeWeights.weight(rowScope, 1.0F);
                    composer.startReplaceGroup(-1678461921);
                    boolean zG5 = composer.changed(screenStack) | composer.changed(this.handle) | composer.changed(str);
                    Object objM9 = composer.rememberedValue();
                    if (zG5 || objM9 == empty) {
                        objM9 = new SheetContentAction(screenStack, this.handle, str, 1);
                        composer.updateRememberedValue(objM9);
                    }
                    Function0 shareProfile = (Function0) objM9;
                    composer.endReplaceGroup();
                    MascotShareHelpers.button("Partager", shareModifier, buttonStyle2, true, false, null, false,
                            shareProfile, composer, 3462, 112);
                    // Closes the edit/share row first, so the optional feature button below is
                    // placed under the row rather than inside it.
                    composer.endNode();
                    // The feature button appears only while the season-pass flag is on. Its action
                    // is ActionDispatcher variant 10 on the screen stack.
                    if (FeatureFlags.INSTANCE.isSeasonPass()) {
                        composer.startReplaceGroup(427168944);
                        boolean zG6 = composer.changed(screenStack);
                        Object objM10 = composer.rememberedValue();
                        if (zG6 || objM10 == empty) {
                            objM10 = new ActionDispatcher(screenStack, 10);
                            composer.updateRememberedValue(objM10);
                        }
                        Function0 openFeature = (Function0) objM10;
                        composer.endReplaceGroup();
                        ScreenParts.seanceButton(openFeature, composer, 0);
                    }
                    composer.endReplaceGroup();
                } else if (!isOwnProfile && this.profile != null) {
                    composer.startReplaceGroup(357506653);
                    RowPolicy followPolicy = (RowPolicy) RowLayout.rowMeasurePolicy(Arrangement.spacedBy(10), centerVertically,
                            composer, 54);
                    int iH3 = RuntimeHelpers.currentKeyHash(composer);
                    CompositionLocalMap followLocals = composer.currentCompositionLocalMap();
                    Modifier2 followRowModifier = ComposedModifiers.materialize(composer, modifier);
                    NodeFactory followFactory = NodeSetup.startReusableNode(UiNode.companion, composer);
                    if (composer.getInserting()) {
                        composer.createNode(followFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter followHashSetter = NodeSetup.setRowPolicy(composer, followPolicy, composer,
                            followLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iH3)) {
                        NodeHelpers.setKeyHash(iH3, composer, iH3, followHashSetter);
                    }
                    RuntimeHelpers.set(composer, followRowModifier, NodeSetters.getSetModifier());
                    MutableState followingState = this.followingState;
                    boolean zBooleanValue = (Boolean) followingState.getValue();
                    boolean z = this.isFollowing;
                    // An in-flight request overrides everything and shows "…". Otherwise the label
                    // reflects isFollowing, for example "S'abonner" when it is false.
                    String followLabel = zBooleanValue ? "\u2026" : z ? "Abonn\u00e9 \u2713" : "S'abonner";
                    Modifier2 followModifier = MascotShareHelpers.testTag(modifier, "profile.follow");
                    ButtonStyle followStyle = z ? ButtonStyle.MORE : ButtonStyle.ACCENT;
                    // The button stays disabled while followingState is true, so a second tap
                    // cannot start another request before the first ends.
                    boolean followEnabled = !(Boolean) followingState.getValue();
                    composer.startReplaceGroup(-1678421039);
                    CoroutineScope coroutineScope = this.followViewModel;
                    // The follow action is rebuilt when the scope, the store, the handle,
                    // isFollowing or the partner state changes, so it always captures the current
                    // follow status.
                    boolean zI4 = composer.changedInstance(coroutineScope) | composer.changedInstance(store)
                            | composer.changed(this.handle) | composer.changed(z) | composer.changed(partnerState);
                    Object objM11 = composer.rememberedValue();
                    if (zI4 || objM11 == empty) {
                        objM11 = new LaunchAction(coroutineScope, followingState, this.blockedState, this.handle, z,
                                partnerState);
                        composer.updateRememberedValue(objM11);
                    }
                    Function0 toggleFollow = (Function0) objM11;
                    composer.endReplaceGroup();
                    MascotShareHelpers.button(followLabel, followModifier, followStyle, true, false, null,
                            followEnabled, toggleFollow, composer, 27648, 32);
                    composer.startReplaceGroup(-1678393921);
                    // When hasNoActions is true, the follow row holds only the follow button.
                    if (!this.hasNoActions) {
                        // The menu sits in a 40-unit box with the button background, inset 3, and
                        // its content centred.
                        Modifier2 menuSize = androidx.compose.foundation.layout.c_2.m(modifier, 40);
                        Modifier2 menuModifier = MascotShareHelpers.inset(
                                androidx.compose.foundation.a_2.c(AppStyles.buttonBackground(), menuSize), 3);
                        MeasurePolicy menuPolicy = BoxLayout.boxMeasurePolicy(Alignment.center, false);
                        int iH4 = RuntimeHelpers.currentKeyHash(composer);
                        CompositionLocalMap menuLocals = composer.currentCompositionLocalMap();
                        Modifier2 menuNodeModifier = ComposedModifiers.materialize(composer, menuModifier);
                        NodeFactory menuFactory = NodeSetters.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(menuFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter menuHashSetter = NodeSetup.setMeasurePolicy(composer, menuPolicy, composer,
                                menuLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iH4)) {
                            NodeHelpers.setKeyHash(iH4, composer, iH4, menuHashSetter);
                        }
                        RuntimeHelpers.set(composer, menuNodeModifier, NodeSetters.getSetModifier());
                        // Example: username "ana" gives the menu entry "Bloquer @ana".
                        String str6 = "Bloquer @".concat(str);
                        long longValue4 = AppStyles.primaryText();
                        composer.startReplaceGroup(2056063721);
                        boolean zI5 = composer.changedInstance(coroutineScope) | composer.changedInstance(store)
                                | composer.changed(this.handle);
                        Object objM12 = composer.rememberedValue();
                        if (zI5 || objM12 == empty) {
                            // The block action receives the scope, the notice state and the
                            // handle, and is rebuilt when any of its three keys changes.
                            objM12 = new BlockProfileAction(coroutineScope, this.blockedState, this.handle);
                            composer.updateRememberedValue(objM12);
                        }
                        Function0 blockProfile = (Function0) objM12;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(2056085452);
                        boolean zI6 = composer.changedInstance(store) | composer.changed(this.handle)
                                | composer.changed(str);
                        Object objM13 = composer.rememberedValue();
                        if (zI6 || objM13 == empty) {
                            // ProfileShareAction variant 1, keyed on the store, the handle and the
                            // username, is passed to moreMenu as its second callback.
                            objM13 = new ProfileShareAction(1, this.handle, str);
                            composer.updateRememberedValue(objM13);
                        }
                        Function0 reportProfile = (Function0) objM13;
                        composer.endReplaceGroup();
                        ActionBar.moreMenu("Signaler ce profil", str6, longValue4, blockProfile, reportProfile,
                                composer, 6, 0);
                        // Closes the menu box. The endNode two calls below closes the follow row.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(359893777);
                    composer.endReplaceGroup();
                }
                // Read after any action branch, so a non-null message is shown beneath whichever
                // area was drawn.
                String str7 = (String) this.blockedState.getValue();
                composer.startReplaceGroup(427252851);
                if (str7 != null) {
                    TextAppearance noticeStyle = TextStyles.body(Dimens.sp(13));
                    Texts.text(str7, null, AppStyles.noticeColor(), 0L, null, null, null, 0L, null,
                            TextAlignment.of(3), 0L, 0, false, 0, 0, null, noticeStyle, composer, 0, 0, 65018);
                }
                composer.endReplaceGroup();
                // Closes the profile group opened when both the username and the avatar were
                // present.
                composer.endReplaceGroup();
            } else if ((Boolean) this.loadingState.getValue()) {
                composer.startReplaceGroup(427267355);
                Modifier2 loadingPadding = androidx.compose.foundation.layout.a_2.k(modifier, 30);
                // The box aligns the loading indicator to the top centre.
                MeasurePolicy loadingPolicy = BoxLayout.boxMeasurePolicy(Alignment.topCenter, false);
                int iH5 = RuntimeHelpers.currentKeyHash(composer);
                CompositionLocalMap loadingLocals = composer.currentCompositionLocalMap();
                Modifier2 loadingModifier = ComposedModifiers.materialize(composer, loadingPadding);
                NodeFactory loadingFactory = NodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(loadingFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter loadingHashSetter = NodeSetup.setMeasurePolicy(composer, loadingPolicy, composer,
                        loadingLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iH5)) {
                    NodeHelpers.setKeyHash(iH5, composer, iH5, loadingHashSetter);
                }
                RuntimeHelpers.set(composer, loadingModifier, NodeSetters.getSetModifier());
                MascotShareHelpers.loadingIndicator(0.0F, false, composer, 0, 3);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Shown when there is neither profile data nor a load in progress.
                composer.startReplaceGroup(360468393);
                TextAppearance notFoundStyle = TextStyles.body(Dimens.sp(15));
                Texts.text("Profil introuvable (il n'a encore rien publi\u00e9, ou le serveur ne r\u00e9pond pas).",
                        null, AppStyles.secondaryText(), 0L, null, null, null, 0L, null, TextAlignment.of(3), 0L, 0,
                        false, 0, 0, null, notFoundStyle, composer, 6, 0, 65018);
                composer.endReplaceGroup();
            }
            // Closes the outer column, which was opened before the branches, so this runs on every
            // branch except the skip path.
            composer.endNode();
        } else {
            // Skipping keeps the previously emitted content for this group unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
