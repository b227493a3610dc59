package app.screens;

import app.api.MemberRole;
import app.api.ModuleRepository;
import app.api.SchoolModule;
import app.api.StringResources;
import app.mascot.ComposeDispatchLambda;
import app.mascot.GraphicsLayerUpdater;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.mascot.ToggleAction;
import app.modul0.ui.AppStyles;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Composables de l'écran "Publier" : choix de la destination du film et case des droits.
 */
public abstract class BitmapLoader2 {

    /** "Où va ton film ?" — les modules où l'utilisateur peut déposer, puis sa propre chaîne. */
    public static final void publishTargetPicker(String selectedModuleId, boolean lockedToModule, l6.c_2 onSelect,
            Q.p_2 composer, int changed) {
        // Lists the modules the user's role can submit to, then a "my channel" row unless
        // lockedToModule. A null selectedModuleId means the channel is the current pick.
        composer.Y(-3161314);
        int dirty;
        // Each parameter owns a slot in changed: selectedModuleId in 0x6, lockedToModule in 0x30,
        // onSelect in 0x380. A zero slot is filled from the check, 4/32/256 when it returns true
        // and 2/16/128 otherwise; a nonzero slot from the caller is kept as is.
        if ((changed & 6) == 0) {
            dirty = (composer.g(selectedModuleId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(lockedToModule) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.i(onSelect) ? 256 : 128) : dirty;
        // 0x93 keeps bit 0 plus bits 0x2, 0x10 and 0x80, and 146 is 0x92. The else branch is
        // reachable only when bit 0 is clear and every slot holds its "false" flag (2, 16, 128).
        if ((dirtyAll & 0x93) != 146 || !composer.D()) {
            ModuleRepository repository = ModuleRepository.INSTANCE;
            Iterable modules = ModuleRepository.modules();
            // Seuls les modules où le rôle de l'utilisateur permet de déposer un film.
            ArrayList<SchoolModule> submittable = new ArrayList<>();
            for (Object item : modules) {
                MemberRole role = ((SchoolModule) item).role;
                // A module with a null role is never offered.
                if (role != null && role.getCanSubmit()) {
                    submittable.add((SchoolModule) item);
                }
            }
            // With nothing submittable and the channel selected, nothing is drawn, not even the
            // heading or channel row. The restart is still registered first, so the body can run
            // again with the same arguments.
            if (submittable.isEmpty() && selectedModuleId == null) {
                Q.n0_2 scope = composer.v();
                if (scope != null) {
                    // Carries the caller's original changed, not dirtyAll, like the restart at the
                    // end of the method.
                    scope.d = new PublishTargetsRestart(selectedModuleId, lockedToModule, onSelect, changed, 1);
                }
                return;
            }
            w.b_2 arrangement = w.i_2.a;
            w.f_2 spacing = w.i_2.g(8);
            c0.l_2 modifier = c0.l_2.t;
            w.v_2 columnPolicy = w.t_2.a(spacing, c0.b_2.F, composer, 6);
            int keyHash = composer.P;
            Q.i0_2 locals = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, modifier);
            B0.k_2.a.getClass();
            B0.i_2 factory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
            Q.d_2.Z(composer, locals, B0.j_2.e);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            X5.o_2 strings = StringResources.strings;
            String heading = StringResources.getStringWithFallback("publish.in", "O\u00f9 va ton film ?");
            P0.q_2 family = TextStyles.fontFamily;
            K0.G_2 headingStyle = TextStyles.font(h3.a_2.B(14), P0.y_2.A);
            Q.f0_2 theme = AppStyles.localTheme;
            M.g1_2.b(heading, null, AppStyles.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headingStyle, composer, 0, 0, 65530);
            composer.W(-418009889);
            // Verrouillé sur un module : on n'affiche que celui-là.
            ArrayList<SchoolModule> shown = new ArrayList<>();
            for (SchoolModule module : submittable) {
                // When locked, only the module whose id equals selectedModuleId is kept. If none
                // matches, which includes a null selectedModuleId, no module row is drawn, and the
                // channel row is hidden as well, leaving just the heading.
                if (lockedToModule && !module.id.equals(selectedModuleId)) {
                    continue;
                }
                shown.add(module);
            }
            Iterator<SchoolModule> iterator = shown.iterator();
            Q.Q_2 empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Assigned before the break so empty is set even when shown is empty; the channel
                // row below relies on it.
                empty = Q.l_2.a;
                if (!hasNext) {
                    break;
                }
                X5.j_2[] args = new X5.j_2[1];
                SchoolModule module = iterator.next();
                boolean selected = m6.j_2.a(selectedModuleId, module.id);
                X5.o_2 rowStrings = StringResources.strings;
                args[0] = new X5.j_2("module", module.name);
                String rowTitle = StringResources.getFormattedString("publish.in.school", "Dans {module}", args);
                MemberRole role = module.role;
                String rowDetail;
                // Managers see the kind label, "festival" as Festival, "club" as Club and any
                // other kind as École, then " · " and their role label. Everyone else gets the
                // note that the teacher sees the film first.
                if (role != null && role.getCanManage()) {
                    String kind = module.kind;
                    rowDetail = b1.a_2.k(m6.j_2.a(kind, "festival") ? "Festival" : m6.j_2.a(kind, "club") ? "Club" : "\u00c9cole",
                            " \u00b7 ", role.label(module.category()));
                } else {
                    rowDetail = StringResources.getStringWithFallback("publish.in.teacher", "Ton prof le verra avant tout le monde.");
                }
                composer.W(-373714995);
                // The callback is rebuilt when onSelect's slot is flagged changed (256) or the
                // module differs from the stored one; otherwise the stored instance is reused.
                // Both operands are always evaluated, since this is `|`, not `||`.
                boolean callbackChanged = (dirtyAll & 0x380) == 256 | composer.i(module);
                Object remembered = composer.M();
                if (callbackChanged || remembered == empty) {
                    remembered = new ModuleSelectCallback(onSelect, 20, module);
                    composer.g0(remembered);
                }
                l6.a_2 onClick = (l6.a_2) remembered;
                composer.q(false);
                publishTargetRow(selected, module.id, rowTitle, rowDetail, module.logoUrl, onClick, composer, 0);
            }
            composer.q(false);
            composer.W(-417997254);
            if (!lockedToModule) {
                boolean channelSelected = selectedModuleId == null;
                X5.o_2 channelStrings = StringResources.strings;
                String channelTitle = StringResources.getStringWithFallback("publish.in.myChannel", "Sur ma cha\u00eene");
                String channelDetail = StringResources.getStringWithFallback("publish.in.channel.detail", "Sous ton nom, sans validation");
                composer.W(-417991767);
                // Depends on onSelect alone, because this row carries no module.
                int callbackChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
                Object remembered = composer.M();
                if (callbackChanged != 0 || remembered == empty) {
                    remembered = new IndexedCallback(8, onSelect);
                    composer.g0(remembered);
                }
                l6.a_2 onClick = (l6.a_2) remembered;
                composer.q(false);
                // 24624 is 0x6000 | 0x30, so the moduleId and logoUrl slots are nonzero and their
                // checks are skipped; both are passed as constant null here.
                publishTargetRow(channelSelected, null, channelTitle, channelDetail, null, onClick, composer, 24624);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Q();
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new PublishTargetsRestart(selectedModuleId, lockedToModule, onSelect, changed, 2);
        }
    }

    /** Une ligne de destination : vignette, titre, détail et case à cocher. */
    public static final void publishTargetRow(boolean selected, String moduleId, String title, String detail, String logoUrl,
            l6.a_2 onClick, Q.p_2 composer, int changed) {
        // One clickable destination row. moduleId only picks the fallback icon when logoUrl is
        // null: "profil" for null, "ecole" otherwise.
        composer.Y(13413262);
        int dirty;
        // Slots: selected 0x6, moduleId 0x30, title 0x180, detail 0xc00, logoUrl 0x6000, onClick
        // 0x30000. A zero slot is filled from its check, as in publishTargetPicker.
        if ((changed & 6) == 0) {
            dirty = (composer.h(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(moduleId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(detail) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(logoUrl) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.i(onClick) ? 131072 : 65536) : dirty;
        // 74898 is 0x12492: bit 0 is clear and all six slots hold their "false" flag. Only then is
        // the body bypassed.
        if ((dirtyAll & 0x12493) == 74898 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 shadowed = MascotShareHelpers.dropShadow(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F),
                    selected ? (float) 4 : 2);
            Q.f0_2 theme = AppStyles.localTheme;
            long background = selected ? AppStyles.colors().accent : AppStyles.colors().surface;
            d1.d_2 shape = j0.q_2.a;
            c0.o_2 clickable = androidx.compose.foundation.a_2.f(MascotShareHelpers.pixelCorners(
                    androidx.compose.foundation.a_2.b(shadowed, background, shape), 3), false, title, null, onClick, 5);
            float gap = 12;
            c0.o_2 padded = androidx.compose.foundation.layout.a_2.k(clickable, gap);
            c0.f_2 centerVertically = c0.b_2.D;
            w.b_2 arrangement = w.i_2.a;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(gap), centerVertically, composer, 54);
            int keyHash = composer.P;
            Q.i0_2 locals = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, padded);
            B0.k_2.a.getClass();
            B0.i_2 factory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            B0.h_2 setPolicy = B0.j_2.f;
            Q.d_2.Z(composer, rowPolicy, setPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, locals, setLocals);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, materialized, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            // Vignette 40×40 : logo du module, sinon icône par défaut.
            c0.o_2 thumb = t0.c_2.h(MascotShareHelpers.pixelCorners(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.m(modifier, 40), j0.v_2.b, shape), 2));
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.x, false);
            int thumbKeyHash = composer.P;
            Q.i0_2 thumbLocals = composer.n();
            c0.o_2 thumbMaterialized = c0.a_2.d(composer, thumb);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, boxPolicy, setPolicy);
            Q.d_2.Z(composer, thumbLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), thumbKeyHash)) {
                p.a_2.m(thumbKeyHash, composer, thumbKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, thumbMaterialized, setModifier);
            if (logoUrl != null) {
                composer.W(863893661);
                // logoUrl's slot sits at bits 12–14; shifting right by 12 and masking 0xe moves
                // its flag into the first-parameter slot of remoteImage, with 0x30 set for the
                // second slot.
                MascotShareHelpers.remoteImage(logoUrl, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), null, null, composer,
                        dirtyAll >> 12 & 0xe | 0x30, 12);
                composer.q(false);
            } else {
                composer.W(1010960229);
                String iconName = moduleId == null ? "profil" : "ecole";
                Q.f0_2 iconTheme = AppStyles.localTheme;
                long tint = AppStyles.iconTint();
                MascotShareHelpers.illustration(iconName, null, androidx.compose.foundation.layout.c_2.m(modifier, 22), tint, false,
                        false, 0L, 0.0F, composer, 432, 240);
                composer.q(false);
            }
            composer.q(true);
            c0.o_2 weighted = rowScope.a(1.0F, true);
            w.v_2 columnPolicy = w.t_2.a(w.i_2.c, c0.b_2.F, composer, 0);
            int textKeyHash = composer.P;
            Q.i0_2 textLocals = composer.n();
            c0.o_2 textMaterialized = c0.a_2.d(composer, weighted);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, setPolicy);
            Q.d_2.Z(composer, textLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), textKeyHash)) {
                p.a_2.m(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, textMaterialized, setModifier);
            P0.q_2 family = TextStyles.fontFamily;
            K0.G_2 titleStyle = TextStyles.font(h3.a_2.B(16), P0.y_2.A);
            Q.f0_2 titleTheme = AppStyles.localTheme;
            // Shifting right by 6 moves title's slot into the first-parameter slot of the text
            // call.
            M.g1_2.b(title, null, selected ? AppStyles.onAccent() : AppStyles.textPrimary(), 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, titleStyle, composer, dirtyAll >> 6 & 0xe, 3120, 55290);
            K0.G_2 detailStyle = TextStyles.font(h3.a_2.B(12), P0.y_2.x);
            Q.f0_2 detailTheme = AppStyles.localTheme;
            // Shifting right by 9 moves detail's slot into the first-parameter slot, in the same
            // way.
            M.g1_2.b(detail, null, selected ? j0.v_2.c(0.75F, AppStyles.onAccent()) : AppStyles.colors().textSecondary, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailStyle, composer, dirtyAll >> 9 & 0xe, 0, 65530);
            composer.q(true);
            String checkName = selected ? "checkmark.square.fill" : "square";
            Q.f0_2 checkTheme = AppStyles.localTheme;
            long checkColor = selected ? AppStyles.onAccent() : AppStyles.colors().textSecondary;
            MascotShareHelpers.symbolIcon(checkName, null, androidx.compose.foundation.layout.c_2.m(modifier, 22), checkColor, false,
                    composer, 432, 16);
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // Rebuilt with the caller's original changed, not dirtyAll.
            scope.d = new TargetRowRestart(selected, moduleId, title, detail, logoUrl, onClick, changed);
        }
    }

    /** Case "Je possède les droits de ce film", avec la coche qui apparaît en fondu. */
    public static final void rightsCheckbox(boolean checked, l6.c_2 onToggle, Q.p_2 composer, int changed) {
        // Full-width toggle row for the rights confirmation. A tap hands onToggle through a
        // ToggleAction that captures the current checked.
        composer.Y(-1975798249);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slots: checked 0x6, onToggle 0x30.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.i(onToggle) ? 32 : 16) : dirty;
        // 18 is 0x12: both slots hold their "false" flag and bit 0 is clear.
        if ((dirtyAll & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            // The animated target is 1.0 when checked and 0.4 otherwise; it feeds the check mark's
            // layer below.
            Q.T0_2 checkAlpha = q.g.b(checked ? 1.0F : 0.4F, q.d_2.r(160, 0, null, 6), "rights", composer, 3120, 20);
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            long background;
            if (checked) {
                Q.f0_2 theme = AppStyles.localTheme;
                background = AppStyles.colors().surface;
            } else {
                background = j0.v_2.b;
            }
            d1.d_2 shape = j0.q_2.a;
            c0.o_2 filled = androidx.compose.foundation.a_2.b(fullWidth, background, shape);
            float borderWidth = 3;
            Q.f0_2 borderTheme = AppStyles.localTheme;
            c0.o_2 bordered = MascotShareHelpers.pixelBorder(filled, borderWidth,
                    checked ? AppStyles.colors().accent : AppStyles.textPrimary());
            X5.o_2 strings = StringResources.strings;
            // The same key and fallback are used for the title text further down. Changing only
            // one makes the click label and the visible title differ.
            String label = StringResources.getStringWithFallback("rights.checkbox", "Je poss\u00e8de les droits de ce film");
            composer.W(-1375926566);
            // The action captures checked, so it is rebuilt whenever onToggle's slot (32) or
            // checked's slot (4) is flagged changed. Reusing an older instance would carry a stale
            // checked value.
            int callbackChanged = ((dirtyAll & 0x70) == 32 ? 1 : 0) | ((dirtyAll & 0xe) == 4 ? 1 : 0);
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            if (callbackChanged != 0 || remembered == empty) {
                remembered = new ToggleAction(4, onToggle, checked);
                composer.g0(remembered);
            }
            l6.a_2 onClick = (l6.a_2) remembered;
            composer.q(false);
            c0.o_2 padded = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(bordered, false, label, null,
                    onClick, 5), 14);
            c0.f_2 centerVertically = c0.b_2.C;
            w.b_2 arrangement = w.i_2.a;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(12), centerVertically, composer, 54);
            int keyHash = composer.P;
            Q.i0_2 locals = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, padded);
            B0.k_2.a.getClass();
            B0.i_2 factory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            B0.h_2 setPolicy = B0.j_2.f;
            Q.d_2.Z(composer, rowPolicy, setPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, locals, setLocals);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, materialized, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            // La case elle-même : 28×28, remplie quand cochée.
            c0.o_2 boxSize = androidx.compose.foundation.layout.c_2.m(modifier, 28);
            long boxFill;
            if (checked) {
                Q.f0_2 fillTheme = AppStyles.localTheme;
                boxFill = AppStyles.colors().accent;
            } else {
                boxFill = j0.v_2.g;
            }
            c0.o_2 boxFilled = androidx.compose.foundation.a_2.b(boxSize, boxFill, shape);
            long boxBorder;
            if (checked) {
                boxBorder = j0.v_2.b;
            } else {
                Q.f0_2 boxTheme = AppStyles.localTheme;
                boxBorder = AppStyles.textPrimary();
            }
            c0.o_2 box = MascotShareHelpers.pixelBorder(boxFilled, borderWidth, boxBorder);
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.x, false);
            int boxKeyHash = composer.P;
            Q.i0_2 boxLocals = composer.n();
            c0.o_2 boxMaterialized = c0.a_2.d(composer, box);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, boxPolicy, setPolicy);
            Q.d_2.Z(composer, boxLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), boxKeyHash)) {
                p.a_2.m(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, boxMaterialized, setModifier);
            composer.W(-640564331);
            // The mark exists only while checked; unchecked, the box is empty rather than faded.
            if (checked) {
                Q.f0_2 checkTheme = AppStyles.localTheme;
                long checkColor = AppStyles.onAccent();
                c0.o_2 checkSize = androidx.compose.foundation.layout.c_2.m(modifier, 18);
                composer.W(-640560860);
                boolean alphaChanged = composer.g(checkAlpha);
                Object rememberedLayer = composer.M();
                // The layer block is keyed on checkAlpha and rebuilt only when that object differs
                // from the stored one.
                if (alphaChanged || rememberedLayer == empty) {
                    rememberedLayer = new GraphicsLayerUpdater(checkAlpha, 10);
                    composer.g0(rememberedLayer);
                }
                l6.c_2 layerBlock = (l6.c_2) rememberedLayer;
                composer.q(false);
                MascotShareHelpers.symbolIcon("checkmark", null, androidx.compose.ui.graphics.a_2.a(checkSize, layerBlock), checkColor,
                        false, composer, 54, 16);
            }
            composer.q(false);
            composer.q(true);
            c0.o_2 weighted = rowScope.a(1.0F, true);
            w.v_2 columnPolicy = w.t_2.a(w.i_2.g(4), c0.b_2.F, composer, 6);
            int textKeyHash = composer.P;
            Q.i0_2 textLocals = composer.n();
            c0.o_2 textMaterialized = c0.a_2.d(composer, weighted);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, setPolicy);
            Q.d_2.Z(composer, textLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), textKeyHash)) {
                p.a_2.m(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, textMaterialized, setModifier);
            String title = StringResources.getStringWithFallback("rights.checkbox", "Je poss\u00e8de les droits de ce film");
            P0.q_2 family = TextStyles.fontFamily;
            K0.G_2 titleStyle = TextStyles.font(h3.a_2.B(15), P0.y_2.A);
            Q.f0_2 titleTheme = AppStyles.localTheme;
            M.g1_2.b(title, null, AppStyles.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65530);
            String detail = StringResources.getStringWithFallback("rights.detail",
                    "Images, musique, acteurs : tout est \u00e0 toi ou tu as leur accord. Chaque film est v\u00e9rifi\u00e9 avant d'\u00eatre visible.");
            K0.G_2 detailStyle = TextStyles.font(h3.a_2.B(12), P0.y_2.x);
            M.g1_2.b(detail, null, AppStyles.colors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    detailStyle, composer, 0, 0, 65530);
            composer.q(true);
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // The restart keeps the caller's original changed, so the re-run applies the same slot
            // checks.
            scope.d = new ComposeDispatchLambda(checked, onToggle, changed, 5);
        }
    }
}
