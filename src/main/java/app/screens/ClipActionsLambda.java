/*
 * Emits the action buttons shown beside a clip. First comes a view-count button wired to
 * ViewAction, then optional comments and gift buttons and a dislike button. After those come a
 * watch button in a tip-anchored box, a share button when a media item exists, and a sound toggle.
 * The strip ends with at most one of a manage button for the clip's author or a 'Plus' button for
 * a viewer mentioned in mentionClip. Each click action is cached through instruction.M() and
 * g0(...), and is rebuilt only when a captured value is flagged by g, h or i, or when the cache
 * still holds the Q.l_2.a marker. On every path each W(...) is closed by a q(false) and each a0()
 * by a q(true), so a new branch or early return has to keep that pairing.
 */
package app.screens;

import android.content.Context;

import app.modul0.lib.Clip;
import app.modul0.lib.ClipMention;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import composeutil.CanvasRestorer;
import app.sync.PlaybackController;
import app.sync.StoryApi;
import app.mascot.ActionTask;
import app.mascot.ModuleScreenLambda;
import app.mascot.TextStyles;
import app.mascot.ToggleAction;
import app.mascot.UiHelpers;
import app.mascot.ViewAction;
import app.api.MediaUtils2;
import app.api.StringResources;
import app.api.TextUtils2;

import java.util.Iterator;
import java.util.List;

public final class ClipActionsLambda implements l6.f_2 {
    public final Q.X_2 ownerState;
    public final Context context;
    public final l6.c_2 onDislike;
    /**
     * Shown through TextUtils2.formatCompact under the comments button, which is emitted only
     * while LibraryStore.isCommentsEnabled() is true.
     */
    public final int commentCount;
    public final Q.X_2 commentsState;
    public final String shareTitle;
    public final MediaItem item;
    /**
     * Captured by four actions: the gift, manage and mention StateAction3 instances and the
     * PlaybackAction of the watch button, so a change to it rebuilds all four.
     */
    public final Q.X_2 giftState;
    public final Q.X_2 giftStateExtra;
    public final Clip clip;
    public final boolean muted;
    public final l6.c_2 onToggleSound;
    public final Q.X_2 manageState;
    /**
     * Clip scanned for a mention of the current profile; the author check for the manage button
     * uses clip instead, so the two may differ.
     */
    public final Clip mentionClip;
    public final Q.X_2 mentionState;
    public final int viewCount;
    public final l6.c_2 onWatch;
    public final Episode episode;
    /**
     * Boxed so it can be handed as is to ViewAction and ModuleScreenLambda; it is also one of the
     * values checked before ViewAction is rebuilt.
     */
    public final Boolean isOwner;

    /**
     * Stores each argument in the field of the same name; isOwner comes first in the parameter
     * list although it is declared last among the fields.
     */
    public ClipActionsLambda(Boolean isOwner, Q.X_2 ownerState, Context context, l6.c_2 onDislike, int commentCount, Q.X_2 commentsState, String shareTitle, MediaItem item, Q.X_2 giftState, Q.X_2 giftStateExtra, Clip clip, boolean muted, l6.c_2 onToggleSound, Q.X_2 manageState, Clip mentionClip, Q.X_2 mentionState, int viewCount, l6.c_2 onWatch, Episode episode) {
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        PlaybackController playbackController = PlaybackController.INSTANCE;
        this.isOwner = isOwner;
        this.ownerState = ownerState;
        this.context = context;
        this.onDislike = onDislike;
        this.commentCount = commentCount;
        this.commentsState = commentsState;
        this.shareTitle = shareTitle;
        this.item = item;
        this.giftState = giftState;
        this.giftStateExtra = giftStateExtra;
        this.clip = clip;
        this.muted = muted;
        this.onToggleSound = onToggleSound;
        this.manageState = manageState;
        this.mentionClip = mentionClip;
        this.mentionState = mentionState;
        this.viewCount = viewCount;
        this.onWatch = onWatch;
        this.episode = episode;
    }

    @Override
    public final Object d(Object first, Object second, Object third) {
        c0.o_2 modifier = (c0.o_2) first;
        Q.p_2 instruction = (Q.p_2) second;
        int changed = ((Number) third).intValue();

        m6.j_2.e(modifier, "modifier");
        // When changed & 6 is 0, either 4 or 2 is ORed in, depending on instruction.g(modifier).
        // The strip is left out only when that result masked with 0x13 equals 18 and D() is true.
        // For example, changed = 18 keeps its value because 18 & 6 is 2; 18 & 0x13 is 18, so D()
        // decides. Changed = 0 with g false becomes 2, which never matches.
        if ((((changed & 6) == 0 ? changed | (instruction.g(modifier) ? 4 : 2) : changed) & 0x13) == 18 && instruction.D()) {
            instruction.Q();
        } else {

            r6.a_2 properties = ClipComposables.placeholderHolder;
            float width = 72;

            c0.o_2 bloc1 = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.p(modifier, width), Dimens.actionBarHeight);

            w.b_2 arrangement = w.i_2.a;

            w.v_2 rowPolicy = w.t_2.a(w.i_2.g(Dimens.actionSpacing), c0.b_2.F, instruction, 6);

            // This container setup is repeated for each nested block. It captures P and n(),
            // derives a modifier with c0.a_2.d and calls a0(). It then calls m(factory) when O is
            // true or j0() otherwise, and passes the policy, locals and modifier to Q.d_2.Z with
            // setters f, e and d.
            int impl2 = instruction.P;
            Q.i0_2 locals = instruction.n();
            c0.o_2 bloc2 = c0.a_2.d(instruction, bloc1);

            B0.i_2 factory = B0.j_2.b;

            instruction.a0();

            if (instruction.O) {
                instruction.m(factory);
            } else {
                instruction.j0();
            }

            B0.h_2 setter = B0.j_2.f;
            Q.d_2.Z(instruction, rowPolicy, setter);

            B0.h_2 setter2 = B0.j_2.e;
            Q.d_2.Z(instruction, locals, setter2);

            B0.h_2 setter3 = B0.j_2.g;
            // updateKeyHash runs only when O is set or the value read by M() differs from the P
            // captured above.
            if (instruction.O || !m6.j_2.a(instruction.M(), impl2)) {
                CanvasRestorer.updateKeyHash(impl2, instruction, impl2, setter3);
            }

            B0.h_2 setter4 = B0.j_2.d;
            Q.d_2.Z(instruction, bloc2, setter4);

            instruction.W(1901630805);
            // The v.i_2 is created once, while M() still returns the Q.l_2.a marker, and stored
            // with g0 so later calls reuse it; the same listState goes to both
            // clickableWithInteraction and PressableIcon.
            Object currentState = instruction.M();
            Object empty = Q.l_2.a;
            if (currentState == empty) {
                currentState = new v.i_2();
                instruction.g0(currentState);
            }

            v.i_2 listState = (v.i_2) currentState;
            instruction.q(false);

            c0.l_2 companion = c0.l_2.t;
            c0.o_2 sized = androidx.compose.foundation.layout.c_2.p(companion, width);
            instruction.W(1901635754);

            Boolean own = this.isOwner;
            // Bitwise | instead of || means every g and i check runs on each pass; ViewAction is
            // rebuilt if any of isOwner, ownerState, context or onDislike is flagged.
            boolean tmp = instruction.g(own) | instruction.g(this.ownerState) | instruction.i(this.context) | instruction.g(this.onDislike);
            Object obj = instruction.M();
            if (tmp || obj == empty) {
                obj = new ViewAction(own, this.context, this.onDislike, this.ownerState, 17);
                instruction.g0(obj);
            }

            l6.a_2 action12 = (l6.a_2) obj;
            instruction.q(false);

            c0.o_2 clickable = ClipComposables.INSTANCE.clickableWithInteraction(sized, listState, false, action12, instruction, 54, 2);

            c0.e_2 vAlignment = c0.b_2.G;

            w.v_2 countPolicy = w.t_2.a(w.i_2.g(4), vAlignment, instruction, 54);

            int impl3 = instruction.P;
            Q.i0_2 locals3 = instruction.n();
            c0.o_2 bloc4 = c0.a_2.d(instruction, clickable);

            instruction.a0();

            if (instruction.O) {
                instruction.m(factory);
            } else {
                instruction.j0();
            }

            Q.d_2.Z(instruction, countPolicy, setter);
            Q.d_2.Z(instruction, locals3, setter2);

            if (instruction.O || !m6.j_2.a(instruction.M(), impl3)) {
                CanvasRestorer.updateKeyHash(impl3, instruction, impl3, setter3);
            }

            Q.d_2.Z(instruction, bloc4, setter4);

            Q.X_2 ring = this.ownerState;
            ClipComposables.PressableIcon(listState, Y.b_2.b(419430238, new ModuleScreenLambda(this.isOwner, 6, ring), instruction), instruction, 54);

            String fb = TextUtils2.formatCompact(this.viewCount);
            P0.q_2 fontFamily = TextStyles.smallStyle;
            K0.G_2 countStyle = K0.G_2.a(TextStyles.textStyle(h3.a_2.B(11), P0.y_2.A), 0L, 0L, null, null, 0L, null, new j0.U_2(6.0F, 2, j0.v_2.c(0.7F, j0.v_2.b)), 0, 0L, null, null, 16769023);

            Q.f0_2 colorsState = AppStyles.colorsState;
            M.g1_2.b(fb, null, AppStyles.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, countStyle, instruction, 0, 3072, 57338);

            // Pairs with the a0() of the view-count container; the outer container opened first
            // stays open until the final q(true) of whichever path is taken.
            instruction.q(true);
            instruction.W(1901659276);

            LibraryStore store = LibraryStore.INSTANCE;
            int storyMode = StoryApi.mode;
            // The comments button exists only while comments are enabled; its ShowStateAction over
            // commentsState is cached like the others and rebuilt when commentsState is flagged.
            if (LibraryStore.isCommentsEnabled()) {

                String formatCompact = TextUtils2.formatCompact(this.commentCount);

                instruction.W(1901662686);
                Q.X_2 comments = this.commentsState;
                boolean arg13 = instruction.g(comments);
                Object obj2 = instruction.M();
                if (arg13 || obj2 == empty) {
                    obj2 = new ShowStateAction(19, comments);
                    instruction.g0(obj2);
                }

                l6.a_2 action2 = (l6.a_2) obj2;
                instruction.q(false);
                ClipComposables.ActionButton(390, 24, instruction, "bubble.left.fill", formatCompact, "Commentaires", action2, false, false);
            }

            instruction.q(false);
            instruction.W(1901668006);

            Q.X_2 giftState = this.giftState;
            String shareTitle = this.shareTitle;
            MediaItem item = this.item;

            // Gift needs all three conditions: a non-null shareTitle, gifting enabled, and a media
            // id extracted from item.link. A null item passes null to extractMediaId.
            if (shareTitle != null && LibraryStore.isGiftingEnabled() && MediaUtils2.extractMediaId(item != null ? item.link : null) != null) {
                instruction.W(1901674219);
                boolean arg23 = instruction.g(giftState);
                Q.X_2 giftStateExtra = this.giftStateExtra;
                boolean tmp5 = arg23 | instruction.g(giftStateExtra);
                Object obj4 = instruction.M();
                if (tmp5 || obj4 == empty) {
                    obj4 = new StateAction3(giftState, giftStateExtra, 21);
                    instruction.g0(obj4);
                }

                l6.a_2 action23 = (l6.a_2) obj4;
                instruction.q(false);
                ClipComposables.ActionButton(438, 24, instruction, "gift.fill", "Soutenir", "Offrir un cadeau au monteur et au cr\u00e9ateur", action23, false, false);
            }

            instruction.q(false);
            instruction.W(1901678520);
            l6.c_2 dislike = this.onDislike;

            boolean dislikeTmp = instruction.g(dislike);
            Object obj5 = instruction.M();
            if (dislikeTmp || obj5 == empty) {
                // The dislike button is emitted on every path that reaches here; its action wraps
                // onDislike in a StreamUrl with the literal 2.
                obj5 = new StreamUrl(2, dislike);
                instruction.g0(obj5);
            }

            l6.a_2 dislikeAction = (l6.a_2) obj5;
            instruction.q(false);

            ClipComposables.ActionButton(438, 24, instruction, "hand.thumbsdown", "Pas pour moi", "Je n'aime pas", dislikeAction, false, false);

            String ax = "flex.watch";

            // "flex.watch" serves both as the tip anchor key and as the default label key for the
            // watch button.
            c0.o_2 bloc5 = UiHelpers.tipAnchor(companion, "flex.watch");

            z0.F_2 watchBox = w.n_2.e(c0.b_2.t, false);

            int impl4 = instruction.P;
            Q.i0_2 locals4 = instruction.n();
            c0.o_2 bloc6 = c0.a_2.d(instruction, bloc5);

            instruction.a0();

            if (instruction.O) {
                instruction.m(factory);
            } else {
                instruction.j0();
            }

            Q.d_2.Z(instruction, watchBox, setter);
            Q.d_2.Z(instruction, locals4, setter2);

            if (instruction.O || !m6.j_2.a(instruction.M(), impl4)) {
                CanvasRestorer.updateKeyHash(impl4, instruction, impl4, setter3);
            }
            Q.d_2.Z(instruction, bloc6, setter4);

            X5.o_2 strings = StringResources.strings;

            Clip clip = this.clip;
            // Teaser clips use the "flex.teaser.watch" key and all others "flex.watch", each
            // resolved through StringResources.getStringForAge.
            String str = StringResources.getStringForAge(clip.isTeaser ? "flex.teaser.watch" : ax);
            instruction.W(-1975318994);
            // PlaybackAction is rebuilt when item, giftState, clip, onWatch,
            // PlaybackController.INSTANCE or episode is flagged; the controller takes part in the
            // check but is not passed to the constructor.
            boolean tmp8 = instruction.i(item) | instruction.g(giftState) | instruction.i(clip);
            l6.c_2 observer = this.onWatch;
            boolean tmp9 = tmp8 | instruction.g(observer);

            PlaybackController controller = PlaybackController.INSTANCE;

            boolean tmp10 = tmp9 | instruction.i(controller);

            Episode episode = this.episode;
            boolean tmp11 = tmp10 | instruction.g(episode);

            Object obj6 = instruction.M();
            if (tmp11 || obj6 == empty) {
                obj6 = new PlaybackAction(item, clip, giftState, episode, observer);
                instruction.g0(obj6);
            }
            l6.a_2 action3 = (l6.a_2) obj6;

            instruction.q(false);
            ClipComposables.ActionButton(390, 24, instruction, "play.rectangle.fill", str, "Regarder depuis ce moment", action3, false, false);
            // Pairs with the a0() of the tip-anchored box, so only the watch button is emitted
            // inside it.
            instruction.q(true);

            instruction.W(1901698346);
            // Share requires only a non-null item; unlike the gift button, shareTitle may be null
            // when handed to ActionTask.
            if (item != null) {
                instruction.W(1901701707);

                boolean z = instruction.g(shareTitle) | instruction.i(clip) | instruction.i(item) | instruction.i(store);

                boolean tmp15 = instruction.i(controller) | z;

                Object action24 = instruction.M();
                if (tmp15 || action24 == empty) {
                    action24 = new ActionTask(shareTitle, clip, item);
                    instruction.g0(action24);
                }
                l6.a_2 action4 = (l6.a_2) action24;
                instruction.q(false);

                ClipComposables.ActionButton(438, 24, instruction, "arrowshape.turn.up.right.fill", "Partager", "Partager", action4, false, false);
            }
            instruction.q(false);

            boolean muted = this.muted;

            // Icon, label and description all follow muted. When muted, it shows the slashed
            // speaker with 'Activer le son'; when unmuted, the wave icon with 'Couper le son'.
            String tmp16 = muted ? "speaker.slash.fill" : "speaker.wave.2.fill";
            String str4 = muted ? "Muet" : "Son";
            String str5 = muted ? "Activer le son" : "Couper le son";

            instruction.W(1901749690);
            l6.c_2 tmpRef4 = this.onToggleSound;
            // h(muted) is the boolean check, so flipping muted rebuilds the ToggleAction that
            // captures it.
            boolean tmp17 = instruction.g(tmpRef4) | instruction.h(muted);
            Object obj7 = instruction.M();
            if (tmp17 || obj7 == empty) {
                obj7 = new ToggleAction(1, tmpRef4, muted);
                instruction.g0(obj7);
            }
            l6.a_2 action5 = (l6.a_2) obj7;
            instruction.q(false);
            ClipComposables.ActionButton(0, 24, instruction, tmp16, str4, str5, action5, false, false);
            String authorId = clip.authorId;

            // An empty authorId skips the ownership test and goes on to the mention test.
            if (authorId.length() > 0) {

                Profile owner = LibraryStore.currentProfile();

                // With no current profile the comparison is against null, which String.equals
                // treats as unequal, so only a signed-in author whose id matches gets the manage
                // button.
                if (authorId.equals(owner != null ? owner.id : null)) {
                    instruction.W(1901761310);
                    instruction.W(1901762829);
                    boolean tmp19 = instruction.g(giftState) | instruction.g(this.manageState);
                    Object obj8 = instruction.M();
                    if (tmp19 || obj8 == empty) {
                        obj8 = new StateAction3(giftState, this.manageState, 22);
                        instruction.g0(obj8);
                    }
                    l6.a_2 manageAction = (l6.a_2) obj8;
                    instruction.q(false);
                    ClipComposables.ActionButton(438, 24, instruction, "ellipsis", "Gérer", "Gérer ce Flex", manageAction, false, false);
                    instruction.q(false);
                    instruction.q(true);
                    // Returning here means the manage and mention buttons never both appear; the
                    // two extra W calls and the outer a0 are closed just above.
                    return X5.z_2.a;
                }
            }

            Clip clip2 = this.mentionClip;

            Profile profile = LibraryStore.currentProfile();
            if (profile != null) {
                String profileId = profile.id;
                // The mention button needs a signed-in profile with a non-null id that differs
                // from mentionClip's author; null or empty mentions skip it.
                if (profileId != null && !m6.j_2.a(clip2.authorId, profileId)) {

                    List mentions = clip2.mentions;
                    if (mentions != null && !mentions.isEmpty()) {
                        // Shown only when the current user is among the clip's mentions.
                        boolean mentioned = false;
                        // Stops at the first ClipMention whose userId equals the profile id, so
                        // duplicate mentions make no difference.
                        Iterator it = mentions.iterator();
                        while (it.hasNext()) {
                            if (m6.j_2.a(((ClipMention) it.next()).userId, profileId)) {
                                mentioned = true;
                                break;
                            }
                        }

                        if (mentioned) {
                            instruction.W(1901766000);
                            instruction.W(1901768046);

                            boolean tmp20 = instruction.g(giftState) | instruction.g(this.mentionState);
                            Object obj9 = instruction.M();
                            if (tmp20 || obj9 == empty) {
                                obj9 = new StateAction3(giftState, this.mentionState, 23);
                                instruction.g0(obj9);
                            }
                            l6.a_2 action6 = (l6.a_2) obj9;
                            instruction.q(false);
                            ClipComposables.ActionButton(438, 24, instruction, "ellipsis", "Plus", "Tu es identifi\u00e9(e) dans ce Flex", action6, false, false);

                            instruction.q(false);
                            instruction.q(true);
                            return X5.z_2.a;
                        }
                    }
                }
            }

            // With neither extra button, a W/q(false) pair with its own key is still emitted
            // before the q(true) that pairs with the outer a0().
            instruction.W(-1174694276);
            instruction.q(false);
            instruction.q(true);
        }
        return X5.z_2.a;
    }
}
