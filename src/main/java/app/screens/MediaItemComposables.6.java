package app.screens;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.api.MediaUtils2;
import app.helpers.ComposerHelper;
import app.mascot.ComposeActionLambda;
import app.mascot.MascotShareHelpers;
import app.mascot.MediaItemAction;
import app.mascot.ScreenBreakpoints;
import app.mascot.TextStyles;
import app.mascot.WindowSizeClass;
import app.mascot.WindowSizeClassifier;
import app.modul0.lib.MediaItem;
import app.modul0.ui.AppStyles;
import app.sync.HomeSection;
import app.sync.MediaMetadataLoader;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class MediaItemComposables {

    public static final void sectionHeader(int flags, int defaults, Q.p_2 composer, String title, String subtitle, Function0 action) {
        composer.Y(-1375046559);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        int subtitleDefault = defaults & 2;
        String subtitleValue;
        if (subtitleDefault != 0) {
            // A defaulted subtitle fills its slot with 0x30. Since 0x30 & 0x93 is 0x10, a
            // defaulted parameter still counts as unchanged for the skip test.
            dirty |= 0x30;
            subtitleValue = subtitle;
        } else if ((flags & 0x30) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.g(subtitle) ? 32 : 16;
        } else {
            subtitleValue = subtitle;
        }
        int actionDefault = defaults & 4;
        Function0 actionValue;
        if (actionDefault != 0) {
            dirty |= 0x180;
            actionValue = action;
        } else if ((flags & 0x180) == 0) {
            actionValue = action;
            dirty |= composer.i(action) ? 256 : 128;
        } else {
            actionValue = action;
        }
        // Skip when no parameter changed since the last composition.
        if ((dirty & 0x93) == 146 && composer.D()) {
            // Reached only when every slot reads "unchanged". Each parameter owns a 3-bit slot in
            // which 2 means same and 4 means changed. 0x93 keeps bit 0 plus the low bit of the
            // three slots, and 146 = 2 + 16 + 128.
            composer.Q();
        } else {
            // Defaults resolve to null only on this path, and the skip path keeps the values as
            // passed. ActionInvoker also gets the raw defaults, so it can resolve them the same
            // way.
            subtitleValue = subtitleDefault != 0 ? null : subtitleValue;
            if (actionDefault != 0) {
                actionValue = null;
            }
            composer.W(958028236);
            // Kept across recompositions so the click and the chevron offset observe the same
            // interaction source.
            Object remembered = composer.M();
            if (remembered == Q.l_2.a) {
                remembered = new v.i_2();
                composer.g0(remembered);
            }
            v.i_2 interactionSource = (v.i_2) remembered;
            composer.q(false);
            // The chevron shifts by 3 while the state read from the interaction source is true,
            // and rests at 0 otherwise.
            float chevronScale = MascotShareHelpers.animateFloatRespectingScale(
                    ((Boolean) r.w_2.d(interactionSource, composer, 6).getValue()).booleanValue() ? (float) 3 : 0,
                    "chevron", composer);
            c0.o_2 clickModifier = c0.l_2.t;
            c0.o_2 rowSize = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.f(clickModifier, 1.0F), 40);
            // emptyModifier holds the bare modifier in both branches. It is taken before
            // clickModifier is reassigned, so the badge and chevron never carry the click handler.
            c0.o_2 emptyModifier;
            if (actionValue != null) {
                emptyModifier = clickModifier;
                // The click handler is attached only when an action exists, so a header without
                // one stays inert.
                clickModifier = androidx.compose.foundation.a_2.e(clickModifier, interactionSource, null, false,
                        actionValue, 28);
            } else {
                emptyModifier = clickModifier;
            }
            c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(rowSize.j(clickModifier), 16, 0.0F, 2);
            c0.f_2 verticalAlignment = c0.b_2.D;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(8), verticalAlignment, composer, 54);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, rowModifier);
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowPolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            // Locale.ROOT keeps the uppercasing independent of the device language. Under a
            // Turkish locale, for instance, "i" would become a dotted capital.
            Locale locale = Locale.ROOT;
            String upperTitle = title.toUpperCase(locale);
            WindowSizeClassifier sizeClassCompanion = WindowSizeClass.Companion;
            Q.c0_2 widthClass = ScreenBreakpoints.compactWidth;
            // Font size is 26 on wide widths and 20 otherwise. The line height that follows is 30
            // and 24.
            K0.G_2 baseStyle = TextStyles.headlineStyle(ComposerHelper.isWide(widthClass, sizeClassCompanion)
                    ? h3.a_2.B(26) : h3.a_2.B(20));
            long lineHeight = h3.a_2.B(ComposerHelper.isWide(widthClass, sizeClassCompanion) ? 30 : 24);
            K0.G_2 titleStyle = K0.G_2.a(baseStyle, 0L, 0L, null, null, 0L, null,
                    MascotShareHelpers.textShadow(2.0F, AppStyles.getPalette2().primaryText), 0, lineHeight,
                    null, null, 16637951);
            long titleColor = AppStyles.getPalette2().primaryText;
            // The weight is the constant 1.0, so this always passes. A weight of 0 or below would
            // throw.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            M.g1_2.b(upperTitle, new LayoutWeightElement(u4.G_2.e(1.0F, Float.MAX_VALUE), false), titleColor, 0L,
                    null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55288);
            composer.W(-1625315485);
            // A non-null empty subtitle still draws an empty badge. Only null hides it.
            if (subtitleValue != null) {
                String upperSubtitle = subtitleValue.toUpperCase(locale);
                K0.G_2 badgeStyle = TextStyles.buttonStyleOf(h3.a_2.B(10), true);
                long badgeColor = AppStyles.getPalette2().badgeText;
                M.g1_2.b(upperSubtitle,
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(
                        t3.f_2.f0(emptyModifier, -2.0F), j0.v_2.b, j0.q_2.a), 7, 3), badgeColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 0, 0, 65528);
            }
            composer.q(false);
            composer.W(-1625307896);
            // The chevron appears under the same condition as the click, so only clickable headers
            // show it.
            if (actionValue != null) {
                long chevronColor = AppStyles.getPalette2().primaryText;
                MascotShareHelpers.KeyedIcon("chevron.right", "Tout explorer",
                        androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.i(
                        emptyModifier, chevronScale, 0.0F, 2), 20), chevronColor, false, composer, 54, 16);
            }
            composer.q(false);
            composer.q(true);
        }
        // Register how to recompose this header.
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // Receives the resolved values, so a restart after a full pass sees null for defaulted
            // parameters.
            scopeUpdate.d = new ActionInvoker(title, subtitleValue, actionValue, flags, defaults);
        }
    }

    public static final void homeRow(HomeSection section, int index, MediaItem item, Q.p_2 composer, int flags) {
        composer.Y(-1123737121);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.g(section) : composer.i(section)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        int dirtyAll = (flags & 0x180) == 0
                ? dirty | (((flags & 0x200) == 0 ? composer.g(item) : composer.i(item)) ? 256 : 128)
                : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            int style = section.type.ordinal();
            c0.g topStart = c0.b_2.t;
            c0.l_2 modifierCompanion = c0.l_2.t;
            // Branches on the ordinal of section.type, so reordering that type's constants changes
            // which layout each section gets.
            switch (style) {
                case 0:
                    composer.W(304228321);
                    // The first item of the "resume" row carries a test tag.
                    if (index == 0 && Intrinsics.areEqual(section.id, "resume")) {
                        composer.W(304229591);
                        c0.o_2 taggedModifier = MascotShareHelpers.withTestTag(modifierCompanion,
                                "home.row.resume.first");
                        z0.F_2 boxPolicy = w.n_2.e(topStart, false);
                        int keyHash = composer.P;
                        Q.i0_2 localMap = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, taggedModifier);
                        B0.i_2 nodeFactory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, boxPolicy, B0.j_2.f);
                        Q.d_2.Z(composer, localMap, B0.j_2.e);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
                            p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        Q.d_2.Z(composer, materialized, B0.j_2.d);
                        // Moves the item's slot from bits 7-9 down to bits 1-3, the first slot of
                        // ResumeItemCard. For example, an item slot of 0x100 becomes 4. The bit 8
                        // is set on top of it.
                        ResumeItemCard(item, composer, dirtyAll >> 6 & 0xe | 8);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.W(304232413);
                        ResumeItemCard(item, composer, dirtyAll >> 6 & 0xe | 8);
                        composer.q(false);
                    }
                    composer.q(false);
                    break;
                case 3:
                    {
                        composer.W(304234666);
                        composer.W(304235000);
                        // True when the item slot reads "changed" (0x380 masked to 256), or when
                        // bit 0x200 is set and composer.i reports the item as different. Only then
                        // is a new click action built, so an unchanged item keeps the same lambda
                        // instance.
                        int itemChanged = (dirtyAll & 0x380) != 256 && ((dirtyAll & 0x200) == 0 || !composer.i(item))
                                ? 0 : 1;
                        Object remembered = composer.M();
                        if (itemChanged != 0 || remembered == Q.l_2.a) {
                            remembered = new MediaItemAction(item, 6, false);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.q(false);
                        c0.o_2 clickable = MascotShareHelpers.pressClickable(modifierCompanion, false, null, onClick,
                                composer, 3);
                        c0.f_2 centerVertically = c0.b_2.E;
                        w.f0_2 rowPolicy = w.e0_2.b(w.i_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        Q.i0_2 rowLocals = composer.n();
                        c0.o_2 rowMaterialized = c0.a_2.d(composer, clickable);
                        B0.i_2 nodeFactory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 setMeasurePolicy = B0.j_2.f;
                        Q.d_2.Z(composer, rowPolicy, setMeasurePolicy);
                        B0.h_2 setLocals = B0.j_2.e;
                        Q.d_2.Z(composer, rowLocals, setLocals);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.M(), rowKeyHash)) {
                            p.a_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        B0.h_2 setModifier = B0.j_2.d;
                        Q.d_2.Z(composer, rowMaterialized, setModifier);
                        float posterWidth = 106;
                        WindowSizeClassifier sizeClassCompanion = WindowSizeClass.Companion;
                        Q.c0_2 widthClass = ScreenBreakpoints.compactWidth;
                        boolean wide = ComposerHelper.isWide(widthClass, sizeClassCompanion);
                        float normalScale = 1.0F;
                        // The rank box is sized at posterWidth × 1.5. That is 159 normally and
                        // about 182.85 on wide widths.
                        c0.o_2 rankModifier = androidx.compose.foundation.layout.a_2.h(
                                androidx.compose.foundation.layout.c_2.h(modifierCompanion,
                                (wide ? 1.15F : 1.0F) * posterWidth * 1.5F), 12, 18);
                        z0.F_2 rankPolicy = w.n_2.e(c0.b_2.A, false);
                        int rankKeyHash = composer.P;
                        Q.i0_2 rankLocals = composer.n();
                        c0.o_2 rankMaterialized = c0.a_2.d(composer, rankModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, rankPolicy, setMeasurePolicy);
                        Q.d_2.Z(composer, rankLocals, setLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.M(), rankKeyHash)) {
                            p.a_2.m(rankKeyHash, composer, rankKeyHash, setKeyHash);
                        }
                        Q.d_2.Z(composer, rankMaterialized, setModifier);
                        // Large rank number, scaled up on wide screens.
                        int rank = index + 1;
                        long rankSize = h3.a_2.B(118);
                        float rankScale = ComposerHelper.isWide(widthClass, sizeClassCompanion) ? 1.15F : 1.0F;
                        h3.a_2.j(rankSize);
                        MascotShareHelpers.RankNumber(rank,
                                h3.a_2.J(W0.m_2.c(rankSize) * rankScale, rankSize & 0xff00000000L), composer, 0);
                        composer.q(true);
                        c0.o_2 posterModifier = MascotShareHelpers.cardModifier(modifierCompanion, 3);
                        z0.F_2 posterPolicy = w.n_2.e(topStart, false);
                        int posterKeyHash = composer.P;
                        Q.i0_2 posterLocals = composer.n();
                        c0.o_2 posterMaterialized = c0.a_2.d(composer, posterModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, posterPolicy, setMeasurePolicy);
                        Q.d_2.Z(composer, posterLocals, setLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.M(), posterKeyHash)) {
                            p.a_2.m(posterKeyHash, composer, posterKeyHash, setKeyHash);
                        }
                        Q.d_2.Z(composer, posterMaterialized, setModifier);
                        int widthClassValue = widthClass.k();
                        // The poster width is 106, or 121.9 when the width class reports wide.
                        float scaledWidth = posterWidth
                                * (WindowSizeClassifier.fromInt(widthClassValue).isWide() ? 1.15F : normalScale);
                        float posterCorner = 2;
                        MascotShareHelpers.PosterImage(item, scaledWidth, null, posterCorner, composer,
                                0xc08 | dirtyAll >> 6 & 0xe, 4);
                        // Shifts the item's slot into bits 4-6, the second slot of supporterCount.
                        // The 6 in 0x46 fills slot 0, so supporterCount never compares its box
                        // scope. The 0x40 picks the comparison it uses for the item.
                        supporterCount(item, composer, dirtyAll >> 3 & 0x70 | 0x46);
                        ItemProgress(0, composer, item.id);
                        composer.q(true);
                        composer.q(true);
                        composer.q(false);
                        break;
                    }
                case 1:
                    {
                        composer.W(304248833);
                        MediaItemCard(item, true, composer, dirtyAll >> 6 & 0xe | 0x38);
                        composer.q(false);
                        break;
                    }
                case 2:
                case 4:
                    {
                        composer.W(304251522);
                        MediaItemCard(item, false, composer, dirtyAll >> 6 & 0xe | 0x38);
                        composer.q(false);
                        break;
                    }
                default:
                    composer.W(304226914);
                    composer.q(false);
                    // Any ordinal without a case throws here, after its group is closed.
                    throw new C6.x_2(0);
            }
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeActionLambda(section, index, item, flags, 4);
        }
    }

    public static final void conditionalSpacer(float height, int flags, Q.p_2 composer, Function0 condition) {
        composer.Y(120470344);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.i(condition) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // Skips only when both slots read unchanged: 18 = 2 + 16, with bit 0 clear.
        if ((((flags & 0x30) == 0 ? dirty | (composer.d(height) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else if ((Boolean) condition.invoke()) {
            // A full-width strip of the given height filled with the divider color. When the
            // condition is false, nothing is emitted.
            c0.o_2 spacerModifier = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.f(c0.l_2.t, 1.0F), height);
            w.n_2.a(androidx.compose.foundation.a_2.b(spacerModifier, AppStyles.getPalette2().divider, j0.q_2.a),
                    composer, 0);
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ContentLambda6(condition, height, flags);
        }
    }

    /**
     * Draws a supporter badge only when the item's media id has a count of at least 3.
     */
    public static final void supporterCount(MediaItem item, Q.p_2 composer, int flags) {
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        composer.Y(1970767078);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.g(boxScope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((((flags & 0x30) == 0 ? dirty | (((flags & 0x40) == 0 ? composer.g(item) : composer.i(item)) ? 32 : 16)
                : dirty) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            a0.v_2 counts = MediaMetadataLoader.mediaUrls;
            // With an empty count map, no media id is resolved and no badge is drawn.
            boolean empty = counts.isEmpty();
            Integer supporters = null;
            if (!empty) {
                // Resolve the item's media id once and cache it by item id.
                ConcurrentHashMap cache = MediaMetadataLoader.cache;
                String itemId = item.id;
                Object mediaId = cache.get(itemId);
                if (mediaId == null) {
                    mediaId = MediaUtils2.extractMediaId(item.videoURL);
                    if (mediaId == null) {
                        // An item whose URL yields no media id is cached as "". Later passes then
                        // skip extraction, and the empty key skips the lookup.
                        mediaId = "";
                    }
                    // If another thread stored an id first, that value wins, so every caller uses
                    // the same cached id.
                    Object existing = cache.putIfAbsent(itemId, mediaId);
                    if (existing != null) {
                        mediaId = existing;
                    }
                }
                CharSequence key = (CharSequence) mediaId;
                if (key.length() != 0) {
                    Integer count = (Integer) counts.get((String) key);
                    // Counts below 3 stay hidden; for example, 2 supporters shows nothing.
                    if (count != null && count.intValue() >= 3) {
                        supporters = count;
                    }
                }
            }
            if (supporters == null) {
                // The no-badge path registers its own updater before returning, because the
                // registration at the end is never reached from here. It passes 3 where the badge
                // path passes 4.
                Q.n0_2 scopeUpdate = composer.v();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new MediaItemUpdater(item, flags, 3);
                }
                return;
            }
            int supporterTotal = supporters;
            c0.o_2 badgeModifier = androidx.compose.foundation.layout.a_2.k(boxScope.a(c0.l_2.t, c0.b_2.z), 5);
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, badgeModifier);
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, boxPolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            // For example, a count of 5 gives "5 soutiens".
            String label = supporterTotal + " soutiens";
            MascotShareHelpers.UpperCaseText(label, AppStyles.getPalette2().secondaryText, h3.a_2.A(8.5), composer,
                    384, 0);
            composer.q(true);
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new MediaItemUpdater(item, flags, 4);
        }
    }
}
