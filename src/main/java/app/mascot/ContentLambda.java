/*
 * Draws several Compose screen fragments from one function object. The int tag picks a branch in
 * d, and four untyped fields carry whatever that branch needs, such as lists, state holders,
 * callbacks and domain objects. Each constructor fixes a field layout, so a branch casts the
 * fields back to the types its constructor stored. Branches share a pattern: a skip check on the
 * incoming int, node emission through the composer, and click handlers cached in composer slots so
 * they are rebuilt only when their inputs change. Tags 0 to 4 and the story preview are drawn
 * inside d; tags 5 to 9 delegate to private render methods.
 */
package app.mascot;

import app.screens.ActionRunner2;
import app.screens.CartridgeLook;
import app.screens.ComposableLambdas;
import app.screens.ComposeSections;
import app.screens.DirectoryLazyRowContent;
import app.screens.DragOffsetAction;
import app.screens.LinkBubbleAction;
import app.screens.ModuleContentSlot;
import app.screens.ModuleScreens;
import app.screens.ModuleToggleAction;
import app.screens.StateAction2;
import app.screens.ScaleLayerBlock;
import app.screens.SelectItemAction;
import app.screens.SettingsValueHandler;
import app.screens.GiftBurstEffect;
import app.screens.StoryBox;
import app.screens.AppStateHolder;
import app.screens.StoryEditorUi;

import app.sync.ActionDispatcher3;
import app.sync.DirectoryCache;

import app.catalog.ConfigField;
import app.catalog.FieldKind;

import app.api.CreatorVideo;
import app.api.MediaCatalog;
import app.api.ModuleInvite;
import app.api.ScalarValue;
import app.api.SchoolModule;
import app.api.Story;
import app.api.StorySticker;
import app.api.StringResources;
import app.api.TextUtils2;

import app.modul0.lib.DirectoryRow;
import app.modul0.lib.Library;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.StoryMusic;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import java.time.Year;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/** Composable content lambdas; {@link #tag} selects which one is rendered. */
public final class ContentLambda implements l6.f_2 {
    /**
     * Branch selector read by d. Values 0 to 9 have their own cases and any other value falls to
     * the story preview. Five constructors fix it (to 1, 6, 8, 7 and 9) and the other two take it
     * from the caller, so the caller must pair a tag with the field layout that branch casts to.
     */
    public final int tag;
    /**
     * Meaning depends on tag. It is the icon-style holder for tag 1, the values map for tag 6, the
     * ConfigField for tag 8, the find-more callback for tag 7, the string handed to
     * DirectoryLazyRowContent for tag 9, and the selected-sticker holder for the story preview.
     */
    public final Object state;
    /**
     * Main payload of the branch. It holds the pair list for tag 0, the selected options for tag
     * 6, the module instances for tag 7, the field label for tag 8, the invite for tag 5 and the
     * Story for the preview. A cast to the wrong type fails with ClassCastException when d runs,
     * not at construction.
     */
    public final Object content;
    /**
     * Usually a handler or a state holder. Examples are the change handler for tags 6 and 8, the
     * extra manifest list for tag 7, the list state for tag 9 and the spinner flag holder for tag
     * 1.
     */
    public final Object callback;
    /**
     * Secondary input. It is the filter key for tag 6, the values map for tag 8, the ScreenStack
     * for tag 7, the DirectoryRow for tag 9, and the state holder passed to the story preview's
     * sticker actions.
     */
    public final Object data;

    /**
     * Used for the tag 1 icon picker. Content is the picker state, state holds the current
     * ModuleIconStyle, callback holds the Boolean that shows a spinner, and data holds the list of
     * remote icon names.
     */
    public ContentLambda(Q.X_2 state, Q.X_2 content, Q.X_2 callback, Q.X_2 data) {
        tag = 1;
        this.state = state;
        this.content = content;
        this.callback = callback;
        this.data = data;
    }

    /**
     * Generic layout for branches whose state, callback and data are all Q.X_2 holders; the tag
     * comes from the caller and content may be any object, for example a CreatorVideo or a JSON
     * object.
     */
    public ContentLambda(Object content, Q.X_2 state, Q.X_2 callback, Q.X_2 data, int tag) {
        this.tag = tag;
        this.content = content;
        this.state = state;
        this.callback = callback;
        this.data = data;
    }

    /**
     * Generic layout in which only state must be a Q.X_2. Content, callback and data are untyped,
     * which branches such as the invite row need for its C6.c_2 scope and SchoolModule.
     */
    public ContentLambda(Object content, Object callback, Object data, Q.X_2 state, int tag) {
        this.tag = tag;
        this.content = content;
        this.callback = callback;
        this.data = data;
        this.state = state;
    }

    /**
     * Tag 6 filter group. Data is the filter key that renderFilterGroup switches on, content the
     * selected options, callback the change handler and state the values map that is handed to
     * each option's click action.
     */
    public ContentLambda(String data, List content, l6.c_2 callback, Map state) {
        tag = 6;
        this.data = data;
        this.content = content;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Tag 8 settings field. Content is the label, data the values map keyed by field key, state
     * the ConfigField and callback the change handler.
     */
    public ContentLambda(String content, Map data, ConfigField state, l6.c_2 callback) {
        tag = 8;
        this.content = content;
        this.data = data;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Tag 7 module page. Content lists installed ModuleInstance entries, callback lists
     * ModuleManifest entries, data is the ScreenStack for navigation and state the find-more
     * callback.
     */
    public ContentLambda(List content, ArrayList callback, ScreenStack data, l6.a_2 state) {
        tag = 7;
        this.content = content;
        this.callback = callback;
        this.data = data;
        this.state = state;
    }

    /**
     * Tag 9 directory row. Callback is the list state that also drives the fling behavior, content
     * the items, data the DirectoryRow and state a string forwarded with them to
     * DirectoryLazyRowContent.
     */
    public ContentLambda(x.t_2 callback, List content, DirectoryRow data, String state) {
        tag = 9;
        this.callback = callback;
        this.content = content;
        this.data = data;
        this.state = state;
    }

    /**
     * Draws one invitation row for tag 5. It places an icon picked by invite kind, a column with
     * the address or a by-link label above the role label, and a revoke button whose action is a
     * ViewAction variant 13 built from the scope, invite, school and state holder.
     */
    private final Object renderInviteRow(Object obj, Object obj2, Object obj3) {
        w.g0_2 rowScope = (w.g0_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // Skip check on the incoming int. If bits 6 are clear, 4 or 2 is OR-ed in depending on
        // composer.g(rowScope); the result is masked with 0x13 and compared with 18. Example:
        // intValue 16 with g false gives 16 | 2 = 18, and 18 & 19 = 18, so the body is skipped
        // when composer.D() is also true.
        if ((((intValue & 6) == 0 ? intValue | (composer.g(rowScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            ModuleInvite moduleInvite = (ModuleInvite) this.content;
            // The email icon is used only when kind equals "email" exactly; any other kind,
            // including a different case, gets the link icon.
            String str2 = moduleInvite.kind.equals("email") ? "email" : "lien";
            long secondaryColor = AppStyles.getPalette().secondaryText;
            MascotShareHelpers.AnimatedIcon(str2, null, androidx.compose.foundation.layout.c_2.m(c0.l_2.t, 18),
                    secondaryColor, false, false, 0L, 0.0F, composer, 432, 240);
            c0.o_2 weighted = rowScope.a(1.0F, true);
            w.v_2 columnPolicy = w.t_2.a(w.i_2.c, c0.b_2.F, composer, 0);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, weighted);
            B0.i_2 nodeFactory = B0.j_2.b;
            // Node emission block repeated across this class. After composer.a0(), a node is made
            // with composer.m and B0.j_2.b when composer.O is true; otherwise composer.j0() is
            // called. The policy, local map and modifier are then applied through Q.d_2.Z with
            // B0.j_2.f, e and d. Everything up to the matching composer.q(true) is content of this
            // node.
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 setKeyHash = B0.j_2.g;
            // The key hash is written only when composer.O is set or the value read by
            // composer.M() differs from keyHash, so an unchanged hash is not written again.
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            String email = moduleInvite.email;
            // A null email means the invite was made by link, so a localized label with a French
            // fallback is shown in its place.
            String str = email == null ? ComposeSections.localized("invite.byLink", "Par lien") : email;
            long fontSize = h3.a_2.B(14);
            P0.y_2 normalWeight = P0.y_2.x;
            K0.G_2 style = TextStyles.textStyle(fontSize, normalWeight);
            M.g1_2.b(str, null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, style, composer, 0, 3072, 57338);
            SchoolModule school = (SchoolModule) this.data;
            boolean ecole = school.isEcole();
            // The role label takes the school's isEcole flag, so the same role can read
            // differently depending on the module type.
            String label = moduleInvite.role.label(ecole);
            K0.G_2 style1 = TextStyles.textStyle(h3.a_2.B(11), normalWeight);
            M.g1_2.b(label, null, AppStyles.getPalette().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style1, composer, 0, 0, 65530);
            composer.q(true);
            String revokeLabel = ComposeSections.localized("invite.revoke", "Retirer l'invitation");
            float iconSize = 36;
            // Every W call with a constant key is paired with a later composer.q(false). When
            // adding or removing code between them, keep each pair balanced and in the same order.
            composer.W(1269031386);
            C6.c_2 scope = (C6.c_2) this.callback;
            // Handler caching rule used throughout: the handler is rebuilt when any composer.i or
            // composer.g check on its inputs is true, or when the slot value equals the Q.l_2.a
            // sentinel, and it is then stored with composer.g0. Otherwise the earlier instance is
            // reused. The | operator, unlike ||, evaluates every check on each pass.
            boolean changed = composer.i(scope) | composer.i(school) | composer.g(moduleInvite);
            Object objM = composer.M();
            if (changed || objM == Q.l_2.a) {
                ViewAction viewAction = new ViewAction(scope, moduleInvite, school, (Q.X_2) this.state, 13);
                composer.g0(viewAction);
                objM = viewAction;
            }
            l6.a_2 onRevoke = (l6.a_2) objM;
            composer.q(false);
            MascotShareHelpers.LabelButton("xmark", revokeLabel, iconSize, false, onRevoke, composer, 390, 8);
        }
        return X5.z_2.a;
    }

    /**
     * Draws the selectable options of one filter for tag 6. The option list depends on the filter
     * key held in data. Each option becomes a check menu item whose click runs an ActionTask2
     * variant 8 with the option, the selected list, the handler, the values map and the key.
     */
    private final Object renderFilterGroup(Object obj, Object obj2, Object obj3) {
        w.M_2 flowScope = (w.M_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // This branch masks only with 0x11. Example: intValue 17 gives 17 & 17 = 17, not 16, so
        // the body always runs; with 16 the body is skipped only when composer.D() is true.
        if ((intValue & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            String str = (String) this.data;
            List listN0;
            ArrayList arrayList;
            // A string switch calls hashCode on the key, so data must be a non-null String or this
            // throws NullPointerException.
            switch (str) {
                case "format":
                    {
                        // Each pair holds a resource key and a French fallback, so format labels
                        // follow the string resources. The genre list below is made of fixed
                        // literals and is not looked up.
                        Iterable iterableN0 = Y5.m_2.n0(new X5.j_2[]{new X5.j_2("format.short", "Court métrage"),
                                new X5.j_2("format.medium", "Moyen métrage"),
                                new X5.j_2("format.feature", "Long métrage"),
                                new X5.j_2("format.series", "Série"), new X5.j_2("format.doc", "Documentaire")});
                        // The list is filled in iteration order, so labels keep the order of the
                        // pairs above.
                        arrayList = new ArrayList<>(Y5.n_2.v0(iterableN0, 10));
                        listN0 = arrayList;
                        for (X5.j_2 pair : (Iterable<X5.j_2>) iterableN0) {
                            arrayList.add(StringResources.getStringWithFallback((String) pair.t, (String) pair.u));
                        }
                        break;
                    }
                case "genres":
                    listN0 = Y5.m_2.n0(new String[]{"Drame", "Comédie", "Fantastique", "Horreur", "Science-fiction",
                            "Thriller", "Romance"});
                    break;
                case "annee":
                    {
                        // The years are relative to Year.now(): for a current year N the options
                        // are N-1, N and N+1, as strings, and they shift when the calendar year
                        // changes.
                        String[] years = new String[3];
                        int value = Year.now().getValue();
                        years[0] = String.valueOf(value - 1);
                        years[1] = String.valueOf(value);
                        years[2] = String.valueOf(value + 1);
                        listN0 = Y5.m_2.n0(years);
                        break;
                    }
                case "technique":
                    {
                        Iterable iterableN02 = Y5.m_2.n0(new X5.j_2[]{new X5.j_2("technique.live",
                                "Prise de vues réelles"), new X5.j_2("technique.anim2d", "Animation 2D"),
                                new X5.j_2("technique.anim3d", "Animation 3D"),
                                new X5.j_2("technique.stopMotion", "Stop motion"),
                                new X5.j_2("technique.mixed", "Mixte"),
                                new X5.j_2("technique.experimental", "Expérimental")});
                        arrayList = new ArrayList<>(Y5.n_2.v0(iterableN02, 10));
                        listN0 = arrayList;
                        for (X5.j_2 pair : (Iterable<X5.j_2>) iterableN02) {
                            arrayList.add(StringResources.getStringWithFallback((String) pair.t, (String) pair.u));
                        }
                        break;
                    }
                default:
                    // Any key other than the four handled ones falls back to Y5.u_2.t.
                    listN0 = Y5.u_2.t;
                    break;
            }
            List selected = (List) this.content;
            // Iterates what Y5.l_2.V0 builds from the options and the selected list, passed
            // through F0. The check mark comes from selected.contains, so only exact string
            // matches are checked; "drame" would not match "Drame".
            for (String str2 : (List<String>) Y5.l_2.F0(Y5.l_2.V0(listN0, selected))) {
                boolean zContains = selected.contains(str2);
                composer.W(-942683170);
                l6.c_2 onChange = (l6.c_2) this.callback;
                Map values = (Map) this.state;
                // The option string and the filter key are part of the check, so a handler keeps
                // its option even when rows are reordered.
                boolean zI = composer.i(selected) | composer.g(onChange) | composer.i(values) | composer.g(str)
                        | composer.g(str2);
                Object objM = composer.M();
                if (zI || objM == Q.l_2.a) {
                    ActionTask2 actionTask = new ActionTask2(str2, selected, onChange, values, str, 8);
                    composer.g0(actionTask);
                    objM = actionTask;
                }
                l6.a_2 onClick = (l6.a_2) objM;
                composer.q(false);
                ComposeSections.CheckMenuItem(str2, zContains, null, false, onClick, composer, 0, 12);
            }
        }
        return X5.z_2.a;
    }

    /**
     * Draws the module management page for tag 7 in a padded column with spacing 12. Installed
     * instances are drawn first, then the manifests from callback, each through
     * ModuleScreens.moduleCard, followed by a hint text and a find-more button. Navigation goes
     * through the ScreenStack in data.
     */
    private final Object renderModulePage(Object obj, Object obj2, Object obj3) {
        w.w_2 columnScope = (w.w_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        if ((intValue & 0x11) != 16 || !composer.D()) {
            c0.o_2 padded = androidx.compose.foundation.layout.a_2.k(c0.l_2.t, 16);
            w.f_2 spacing = w.i_2.g(12);
            LibraryStore store = LibraryStore.INSTANCE;
            w.v_2 columnPolicy = w.t_2.a(spacing, c0.b_2.F, composer, 6);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, padded);
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            String str = StringResources.str("modules.mine.added.sub");
            K0.G_2 style = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
            M.g1_2.b(str, null, AppStyles.getPalette().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, 0, 0, 65530);
            composer.W(-1651835676);
            Object empty = Q.l_2.a;
            ScreenStack screenStack = (ScreenStack) this.data;
            // Instance cards. The subtitle pairs the instance label with a count text built from
            // the instance's items and the manifest's 10-point rating.
            for (ModuleInstance moduleInstance : (List<ModuleInstance>) this.content) {
                ModuleManifest manifest = ModuleScreens.findManifest(moduleInstance);
                List items = LibraryStore.moduleItems(moduleInstance.id);
                // With no manifest found the rating stays null, and formatTitleCount receives
                // null.
                Double rating = null;
                if (manifest != null) {
                    rating = manifest.rating10;
                }
                String[] parts = new String[2];
                String countText = ComposeSections.formatTitleCount(items, rating);
                CartridgeLook look = ComposeSections.toModel(moduleInstance);
                parts[0] = LibraryStore.instanceLabel(moduleInstance);
                parts[1] = countText;
                // The two parts go to Y5.l_2.P0 with the " · " separator.
                String subtitle = Y5.l_2.P0(Y5.m_2.o0(parts), " · ", null, null, null, 62);
                String id = moduleInstance.id;
                // The enabled state comes from LibraryStore by id. The toggle key is the id with a
                // fixed prefix: id "abc" gives "module.toggle.abc". Manifest cards below pass null
                // in this position.
                boolean enabled = LibraryStore.isEnabled(id);
                String toggleKey = "module.toggle.".concat(id);
                composer.W(-1165321623);
                // The toggle action depends only on the store and the instance, so it is kept
                // until one of them changes.
                boolean zI2 = composer.i(store) | composer.i(moduleInstance);
                Object objF = composer.M();
                if (zI2 || objF == empty) {
                    objF = new ActionDispatcher3(moduleInstance);
                    composer.g0(objF);
                }
                l6.a_2 onToggle = (l6.a_2) objF;
                composer.q(false);
                composer.W(-1165318224);
                // The open action captures manifest, screen stack and instance. Manifest may be
                // null here; ModuleContentSlot receives it as found.
                boolean zG = composer.i(manifest) | composer.g(screenStack) | composer.i(moduleInstance);
                Object objF2 = composer.M();
                if (zG || objF2 == empty) {
                    objF2 = new ModuleContentSlot(manifest, screenStack, moduleInstance, 0);
                    composer.g0(objF2);
                }
                l6.a_2 onOpen = (l6.a_2) objF2;
                composer.q(false);
                ModuleScreens.moduleCard(look, moduleInstance.name, subtitle, enabled, toggleKey, onToggle, onOpen,
                        null, composer, 0, 128);
            }
            composer.q(false);
            composer.W(-1651813044);
            // Manifest cards. A manifest counts as enabled unless its id is in the library's
            // disabledModuleIDs set, and it counts as built-in when its id is one of
            // MediaCatalog.publicDomainTags.
            for (ModuleManifest moduleManifest : (ArrayList<ModuleManifest>) this.callback) {
                // The library is fetched again for each manifest, so each card reads the store's
                // current library.
                Library library = LibraryStore.getLibrary();
                String id = moduleManifest.id;
                boolean enabled = !library.disabledModuleIDs.contains(id);
                String str3 = moduleManifest.id;
                boolean builtin = MediaCatalog.publicDomainTags.contains(str3);
                composer.W(-1165306686);
                Object objM = composer.M();
                // Each card holds its own menu flag, created once with FALSE through Q.d_2.R and
                // then reused from the slot.
                if (objM == empty) {
                    objM = Q.d_2.R(Boolean.FALSE, Q.Q_2.y);
                    composer.g0(objM);
                }
                Q.X_2 menuOpen = (Q.X_2) objM;
                // The menu is drawn only while P2.a_2.h reports true for menuOpen. Its dismiss
                // action is StateAction2 variant 27 on the same flag, created once.
                if ((Boolean) P2.a_2.h(composer, false, -1651805507, menuOpen)) {
                    composer.W(-1165303757);
                    Object objM2 = composer.M();
                    if (objM2 == empty) {
                        objM2 = new StateAction2(27, menuOpen);
                        composer.g0(objM2);
                    }
                    l6.a_2 onDismiss = (l6.a_2) objM2;
                    composer.q(false);
                    ModuleScreens.showModuleMenu(moduleManifest, onDismiss, composer, 56);
                }
                composer.q(false);
                CartridgeLook look = ComposeSections.manifestToModel(moduleManifest, null);
                String author;
                // Built-in manifests show a localized label in place of the author. Otherwise the
                // manifest author is used, replaced by a fixed default name when u6.p_2.L(author)
                // is true.
                if (builtin) {
                    author = StringResources.str("modules.builtin");
                } else {
                    author = moduleManifest.author;
                    if (u6.p_2.L(author)) {
                        author = "Modul0";
                    }
                }
                String subtitle = Y5.l_2.P0(Y5.m_2.o0(new String[]{author, ComposeSections.formatTitleCount(
                        LibraryStore.moduleItems(str3), moduleManifest.rating10)}), " · ", null, null, null, 62);
                composer.W(-1165292827);
                // The enabled flag is part of the check, so the toggle action is rebuilt whenever
                // the enabled state flips and always holds the current value.
                boolean zI3 = composer.i(store) | composer.i(moduleManifest) | composer.h(enabled);
                Object objF3 = composer.M();
                if (zI3 || objF3 == empty) {
                    objF3 = new ModuleToggleAction(moduleManifest, enabled);
                    composer.g0(objF3);
                }
                l6.a_2 onToggle = (l6.a_2) objF3;
                composer.q(false);
                composer.W(-1165291255);
                boolean zG2 = composer.g(screenStack) | composer.i(moduleManifest);
                Object objF4 = composer.M();
                if (zG2 || objF4 == empty) {
                    objF4 = new app.screens.ManifestActions(screenStack, moduleManifest, 2);
                    composer.g0(objF4);
                }
                l6.a_2 onOpen = (l6.a_2) objF4;
                // The long-press action, StateAction2 variant 28, acts on the same menuOpen flag
                // as the menu above, which ties the long press on a card to that card's menu.
                Object objM3 = P2.a_2.g(-1165289454, composer, false);
                if (objM3 == empty) {
                    objM3 = new StateAction2(28, menuOpen);
                    composer.g0(objM3);
                }
                l6.a_2 onLongPress = (l6.a_2) objM3;
                composer.q(false);
                ModuleScreens.moduleCard(look, moduleManifest.name, subtitle, enabled, null, onToggle, onOpen,
                        onLongPress, composer, 12582912, 16);
            }
            composer.q(false);
            String hint = StringResources.str("modules.off.hint");
            K0.G_2 style2 = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
            M.g1_2.b(hint, null, AppStyles.getPalette().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style2, composer, 0, 0, 65530);
            // The find-more button runs ActionRunner2 variant 2 with the screen stack and the
            // supplied callback. It is rebuilt when either one changes.
            ButtonStyle style3 = ButtonStyle.MORE;
            composer.W(-1651782150);
            boolean zG3 = composer.g(screenStack);
            l6.a_2 onFindMore = (l6.a_2) this.state;
            boolean changed = zG3 | composer.g(onFindMore);
            Object objF5 = composer.M();
            if (changed || objF5 == empty) {
                objF5 = new ActionRunner2(screenStack, onFindMore, 2);
                composer.g0(objF5);
            }
            l6.a_2 onClick = (l6.a_2) objF5;
            composer.q(false);
            MascotShareHelpers.ActionButton("Trouver d’autres modules", null, style3, true, false, null, false,
                    onClick, composer, 3462, 114);
            composer.q(true);
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }

    /**
     * Draws one settings field for tag 8: a label, a text field bound to the values map under the
     * field key, a URL error line for URL fields and an optional help text, all in a column with
     * spacing 8.
     */
    private final Object renderTextField(Object obj, Object obj2, Object obj3) {
        w.g0_2 rowScope = (w.g0_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        if ((intValue & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            w.f_2 spacing = w.i_2.g(8);
            c0.l_2 modifier = c0.l_2.t;
            w.v_2 columnPolicy = w.t_2.a(spacing, c0.b_2.F, composer, 6);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, modifier);
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            K0.G_2 style = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.A);
            long accent = AppStyles.getNeonAccent();
            String str2 = (String) this.content;
            M.g1_2.b(str2, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65530);
            ConfigField configField = (ConfigField) this.state;
            String key = configField.key;
            Map values = (Map) this.data;
            // A missing entry or a null asString result both show as an empty field, so an unset
            // value and an empty value look the same.
            ScalarValue scalarValue = (ScalarValue) values.get(key);
            String urlText = "";
            String str;
            if (scalarValue == null || (str = scalarValue.asString()) == null) {
                str = "";
            }
            composer.W(-1991085363);
            l6.c_2 onChange = (l6.c_2) this.callback;
            boolean zG = composer.g(onChange) | composer.i(values) | composer.i(configField);
            Object objF = composer.M();
            if (zG || objF == Q.l_2.a) {
                // SettingsValueHandler variant 2 receives the handler, map and field, so edits are
                // routed through the caller's handler with the field's key.
                objF = new SettingsValueHandler(onChange, values, configField, 2);
                composer.g0(objF);
            }
            l6.c_2 onValueChange = (l6.c_2) objF;
            composer.q(false);
            FieldKind kind = configField.kind;
            // Only SECRET fields are masked. singleLine is the exact negation of multiline, so
            // MULTILINE fields wrap and every other kind stays on one line.
            boolean secret = kind == FieldKind.SECRET;
            boolean multiline = kind == FieldKind.MULTILINE;
            boolean singleLine = kind != FieldKind.MULTILINE;
            int keyboardType;
            // NUMBER maps to 9, URL to 5 and every other kind to 1. This value is passed on as the
            // keyboard type argument.
            switch (kind) {
                case NUMBER:
                    keyboardType = 9;
                    break;
                case URL:
                    keyboardType = 5;
                    break;
                default:
                    keyboardType = 1;
                    break;
            }
            UiComponentsKt.AppTextField(str, onValueChange, configField.placeholder, null, secret, multiline,
                    singleLine, keyboardType, composer, 0, 8);
            composer.W(-1991050995);
            // URL fields are checked on every pass, so the error line appears or disappears as the
            // value changes.
            if (kind == FieldKind.URL) {
                String urlKey = configField.key;
                ScalarValue current = (ScalarValue) values.get(urlKey);
                String strAsString;
                if (current == null || (strAsString = current.asString()) == null) {
                    strAsString = "";
                }
                // An empty URL shows no error. A non-empty one is passed through u6.p_2.l0 and
                // toString, and the error line is drawn only when normalizeHttpUrl returns null.
                if (strAsString.length() > 0) {
                    // The value is read from the map again; urlText stays "" if that read yields
                    // null.
                    ScalarValue scalarValue2 = (ScalarValue) values.get(urlKey);
                    if (scalarValue2 != null) {
                        String strAsString2 = scalarValue2.asString();
                        if (strAsString2 != null) {
                            urlText = strAsString2;
                        }
                    }
                    if (TextUtils2.normalizeHttpUrl(u6.p_2.l0(urlText).toString()) == null) {
                        K0.G_2 style2 = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
                        M.g1_2.b("Adresse invalide : elle doit commencer par http:// ou https://.", null,
                                AppStyles.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                style2, composer, 6, 0, 65530);
                    }
                }
            }
            composer.q(false);
            composer.W(-1991040429);
            String help = configField.help;
            // Fields with no help text draw nothing here; the W and q(false) pair still runs
            // either way.
            if (help != null) {
                K0.G_2 style3 = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
                M.g1_2.b(help, null, j0.v_2.c(0.85F, AppStyles.getPalette().secondaryText), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, style3, composer, 0, 0, 65530);
            }
            composer.q(false);
            composer.q(true);
        }
        return X5.z_2.a;
    }

    /**
     * Draws a horizontal directory row for tag 9 inside a box. The cell width is derived from the
     * box, and the row content lambda is cached against items, row, cache instance, key string and
     * width.
     */
    private final Object renderDirectoryRow(Object obj, Object obj2, Object obj3) {
        x.t_2 listState = (x.t_2) this.callback;
        w.s_2 boxScope = (w.s_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        if ((((intValue & 6) == 0 ? intValue | (composer.g(boxScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            // The cell width comes from ModuleScreens.coerceCellWidth on the box scope's c()
            // value. Because it feeds the cache check, a size change rebuilds the row content.
            float fCoerceCellWidth = ModuleScreens.coerceCellWidth(boxScope.c());
            w.a0_2 contentPadding = androidx.compose.foundation.layout.a_2.a(16, 0.0F, 2);
            w.f_2 spacing = w.i_2.g(12);
            u.j_2 flingBehavior = s.b_2.j(listState, composer);
            composer.W(878276814);
            List items = (List) this.content;
            DirectoryRow row = (DirectoryRow) this.data;
            String str = (String) this.state;
            // DirectoryCache.INSTANCE is part of the check, so the content is rebuilt if that
            // instance differs from the one seen before. Floats are compared through composer.d.
            boolean zI = composer.i(items) | composer.i(row) | composer.i(DirectoryCache.INSTANCE) | composer.g(str)
                    | composer.d(fCoerceCellWidth);
            Object functionValue = composer.M();
            if (zI || functionValue == Q.l_2.a) {
                functionValue = new DirectoryLazyRowContent(fCoerceCellWidth, row, str, items);
                composer.g0(functionValue);
            }
            l6.c_2 rowContent = (l6.c_2) functionValue;
            composer.q(false);
            // The list state drives both the call and the fling behavior built above from the same
            // state, with horizontal padding 16 and spacing 12.
            s.g.b(null, listState, contentPadding, false, spacing, null, flingBehavior, false, rowContent, composer,
                    24960, 169);
        }
        return X5.z_2.a;
    }

    /**
     * Entry point that dispatches on tag. Each branch casts obj to the scope type its caller
     * provides, obj2 to the composer and obj3 to an int, and returns the shared X5.z_2.a value.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        c0.l_2 modifier = c0.l_2.t;
        Object empty = Q.l_2.a;
        X5.z_2 unit = X5.z_2.a;
        switch (this.tag) {
            case 0:
                {
                    w.w_2 columnScope = (w.w_2) obj;
                    Q.p_2 composer = (Q.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // Tag 0 menu entries: one clickable entry per pair in content. The first
                        // element identifies the choice and the second is the display string.
                        for (X5.j_2 pair : (List<X5.j_2>) this.content) {
                            Object first = pair.t;
                            String second = (String) pair.u;
                            // The entry text is a SeasonScreenContent built from the pair and
                            // data, wrapped by Y.b_2.b with a fixed key.
                            Y.a_2 itemText = Y.b_2.b(-1354533509, new SeasonScreenContent(first, this.data, second),
                                    composer);
                            composer.W(517595977);
                            l6.c_2 onSelect = (l6.c_2) this.callback;
                            boolean zG = composer.g(onSelect) | composer.i(first);
                            Object functionValue = composer.M();
                            if (zG || functionValue == empty) {
                                Q.X_2 expanded = (Q.X_2) this.state;
                                // ActionTask variant 1 receives the select handler, the choice and
                                // the expanded holder. It is rebuilt only when the handler or the
                                // choice changes; the holder is read only at build time.
                                functionValue = new ActionTask(onSelect, first, expanded, 1);
                                composer.g0(functionValue);
                            }
                            l6.a_2 onClick = (l6.a_2) functionValue;
                            composer.q(false);
                            M.b_2.a(itemText, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                    }
                    return unit;
                }
            // Tag 1 icon picker. It draws 48-size tiles for built-in symbol suggestions, then a
            // spinner while callback holds true, then tiles for remote icon names from data.
            case 1:
                {
                    w.M_2 flowScope = (w.M_2) obj;
                    Q.p_2 composer = (Q.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    if ((intValue & 0x11) != 16 || !composer.D()) {
                        composer.W(-2136844265);
                        Iterator it = ModuleIconComposables.SYMBOL_SUGGESTIONS.iterator();
                        c0.g center = c0.b_2.x;
                        d1.d_2 rectShape = j0.q_2.a;
                        Q.X_2 pickerState = (Q.X_2) this.content;
                        Q.X_2 iconStyle = (Q.X_2) this.state;
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            // A symbol tile is selected only when the style has no image and its
                            // icon equals "sf:" plus the symbol. Example: symbol "star" is
                            // selected for icon "sf:star", and no tile is selected once an image
                            // is set.
                            boolean selected = ((ModuleIconStyle) iconStyle.getValue()).image == null
                                    && m6.j_2.a(((ModuleIconStyle) iconStyle.getValue()).icon, "sf:" + str);
                            c0.o_2 sized = androidx.compose.foundation.layout.c_2.m(modifier, 48);
                            long background;
                            if (selected) {
                                background = AppStyles.getPalette().accent;
                            } else {
                                // Unselected tiles use one fixed color from j0.q_2.d. Selected
                                // tiles use the palette accent.
                                background = j0.q_2.d(4280953386L);
                            }
                            c0.o_2 bordered = MascotShareHelpers.withBorder(
                                    androidx.compose.foundation.a_2.b(sized, background, rectShape), 2);
                            composer.W(-29065903);
                            boolean zChanged = composer.g(str);
                            Object functionValue = composer.M();
                            if (zChanged || functionValue == empty) {
                                // StateSetterLambda variant 0 is used for built-in symbols and
                                // variant 1 for remote names. The cache check covers only the
                                // string, so the two holders are taken from the first build.
                                functionValue = new StateSetterLambda(str, iconStyle, pickerState, 0);
                                composer.g0(functionValue);
                            }
                            l6.a_2 onClick = (l6.a_2) functionValue;
                            composer.q(false);
                            c0.o_2 clickable = androidx.compose.foundation.a_2.f(bordered, false, null, null, onClick, 7);
                            z0.F_2 boxPolicy = w.n_2.e(center, false);
                            int keyHash = composer.P;
                            Q.i0_2 localMap = composer.n();
                            c0.o_2 materialized = c0.a_2.d(composer, clickable);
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
                            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                            }
                            Q.d_2.Z(composer, materialized, B0.j_2.d);
                            // Selected tiles pick j0.v_2.b as the tint and unselected ones
                            // j0.v_2.d; the remote tiles below repeat this choice.
                            long tint = selected ? j0.v_2.b : j0.v_2.d;
                            MascotShareHelpers.KeyedIcon(str, null, androidx.compose.foundation.layout.c_2.m(modifier, 22),
                                    tint, false, composer, 432, 16);
                            composer.q(true);
                        }
                        composer.q(false);
                        composer.W(-2136826727);
                        // The spinner sits between the two tile groups and is driven by the
                        // Boolean in the callback holder.
                        if ((Boolean) ((Q.X_2) this.callback).getValue()) {
                            MascotShareHelpers.showSpinner(18, false, composer, 6, 2);
                        }
                        composer.q(false);
                        // Remote names are compared with the icon as stored, with no "sf:" prefix,
                        // so remote and built-in selections cannot be confused.
                        for (String str2 : (List<String>) ((Q.X_2) this.data).getValue()) {
                            boolean selected = ((ModuleIconStyle) iconStyle.getValue()).image == null
                                    && m6.j_2.a(((ModuleIconStyle) iconStyle.getValue()).icon, str2);
                            c0.o_2 sized = androidx.compose.foundation.layout.c_2.m(modifier, 48);
                            long background;
                            if (selected) {
                                background = AppStyles.getPalette().accent;
                            } else {
                                background = j0.q_2.d(4280953386L);
                            }
                            c0.o_2 bordered = MascotShareHelpers.withBorder(
                                    androidx.compose.foundation.a_2.b(sized, background, rectShape), 2);
                            composer.W(-29046199);
                            boolean zChanged = composer.g(str2);
                            Object functionValue = composer.M();
                            if (zChanged || functionValue == empty) {
                                functionValue = new StateSetterLambda(str2, iconStyle, pickerState, 1);
                                composer.g0(functionValue);
                            }
                            l6.a_2 onClick = (l6.a_2) functionValue;
                            composer.q(false);
                            c0.o_2 clickable = androidx.compose.foundation.a_2.f(bordered, false, null, null, onClick, 7);
                            z0.F_2 boxPolicy = w.n_2.e(center, false);
                            int keyHash = composer.P;
                            Q.i0_2 localMap = composer.n();
                            c0.o_2 materialized = c0.a_2.d(composer, clickable);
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
                            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                            }
                            Q.d_2.Z(composer, materialized, B0.j_2.d);
                            // The image comes from the URL that MascotShareHelpers.iconifyUrl
                            // builds from the icon name.
                            String iconUrl = MascotShareHelpers.iconifyUrl(str2);
                            long tint;
                            if (selected) {
                                tint = j0.v_2.b;
                            } else {
                                tint = j0.v_2.d;
                            }
                            ColorFilter filter;
                            // On SDK 29 and later the filter comes from j0.n_2.a.a. Earlier
                            // versions build a PorterDuffColorFilter from the converted color and
                            // the mode from j0.q_2.S. Both paths use the same tint and mode value
                            // 5.
                            if (Build.VERSION.SDK_INT >= 29) {
                                filter = j0.n_2.a.a(tint, 5);
                            } else {
                                int colorInt = j0.q_2.P(tint);
                                PorterDuff.Mode mode = j0.q_2.S(5);
                                filter = new PorterDuffColorFilter(colorInt, mode);
                            }
                            // The wrapper keeps tint, mode and platform filter together for
                            // G3.r_2.b, which also receives the icon name and a size of 26.
                            j0.m_2 tintFilter = new j0.m_2(tint, 5, filter);
                            G3.r_2.b(iconUrl, str2, androidx.compose.foundation.layout.c_2.m(modifier, 26), null,
                                    tintFilter, composer, 384, 3832);
                            composer.q(true);
                        }
                        return unit;
                    }
                    composer.Q();
                    return unit;
                }
            // Tag 2 header for search results in a padded row: a count text, plus a small spinner
            // while a search is pending.
            case 2:
                {
                    x.c_2 itemScope = (x.c_2) obj;
                    Q.p_2 composer = (Q.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        c0.o_2 padded = androidx.compose.foundation.layout.a_2.m(modifier, 16, 0.0F, 2);
                        c0.f_2 centerVertically = c0.b_2.D;
                        w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(8), centerVertically, composer, 54);
                        int keyHash = composer.P;
                        Q.i0_2 localMap = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, padded);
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
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                            p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        Q.d_2.Z(composer, materialized, B0.j_2.d);
                        Q.T0_2 results = (Q.X_2) this.state;
                        // Count text: an empty list shows "Recherche…", one result shows "1
                        // résultat", and three results give P2.a_2.k(" résultats", 3). Zero
                        // results therefore read as searching rather than as a zero count.
                        String countText = ((List) results.getValue()).isEmpty() ? "Recherche…"
                                : ((List) results.getValue()).size() == 1 ? "1 résultat"
                                : P2.a_2.k(" résultats", ((List) results.getValue()).size());
                        K0.G_2 style = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.x);
                        M.g1_2.b(countText, null, AppStyles.getPalette().secondaryText, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                        composer.W(-1743382575);
                        // The spinner shows while the callback flag is true, or while the query in
                        // the data holder differs from the string held in content.
                        if ((Boolean) ((Q.X_2) this.callback).getValue()
                                || !m6.j_2.a((String) ((Q.X_2) this.data).getValue(), (String) this.content)) {
                            MascotShareHelpers.showSpinner(14, false, composer, 6, 2);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    return unit;
                }
            // Tag 3 two-item menu for a CreatorVideo. Both items use SelectItemAction on the same
            // menu holder, variant 0 with the callback holder and variant 1 with the data holder.
            case 3:
                {
                    w.w_2 columnScope = (w.w_2) obj;
                    Q.p_2 composer = (Q.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        Y.a_2 subtitleLambda = ComposableLambdas.subtitleLambda;
                        composer.W(-754155599);
                        CreatorVideo video = (CreatorVideo) this.content;
                        // Each item action is rebuilt only when the video changes; the target
                        // holders are captured at build time.
                        boolean zI2 = composer.i(video);
                        Object objF3 = composer.M();
                        Q.X_2 menuState = (Q.X_2) this.state;
                        if (zI2 || objF3 == empty) {
                            Q.X_2 target = (Q.X_2) this.callback;
                            objF3 = new SelectItemAction(video, menuState, target, 0);
                            composer.g0(objF3);
                        }
                        l6.a_2 onFirst = (l6.a_2) objF3;
                        composer.q(false);
                        M.b_2.a(subtitleLambda, onFirst, null, null, null, false, null, null, null, composer, 6, 508);
                        Y.a_2 titleLambda = ComposableLambdas.iconLambda; // « Supprimer définitivement » (PlaceholderContent 12)
                        composer.W(-754150031);
                        boolean zI3 = composer.i(video);
                        Object objF4 = composer.M();
                        if (zI3 || objF4 == empty) {
                            Q.X_2 target = (Q.X_2) this.data;
                            objF4 = new SelectItemAction(video, menuState, target, 1);
                            composer.g0(objF4);
                        }
                        l6.a_2 onSecond = (l6.a_2) objF4;
                        composer.q(false);
                        M.b_2.a(titleLambda, onSecond, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                    return unit;
                }
            // Tag 4 bank account summary. A column shows the account name and IBAN when one is
            // stored, or a no-account message, followed by an add or edit button.
            case 4:
                {
                    w.g0_2 rowScope = (w.g0_2) obj;
                    Q.p_2 composer = (Q.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    if ((((intValue & 6) == 0 ? intValue | (composer.g(rowScope) ? 4 : 2) : intValue) & 0x13) == 18
                            && composer.D()) {
                        composer.Q();
                    } else {
                        c0.o_2 weighted = rowScope.a(1.0F, true);
                        w.v_2 columnPolicy = w.t_2.a(w.i_2.g(2), c0.b_2.F, composer, 6);
                        int keyHash = composer.P;
                        Q.i0_2 localMap = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, weighted);
                        B0.i_2 nodeFactory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
                        Q.d_2.Z(composer, localMap, B0.j_2.e);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                            p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        Q.d_2.Z(composer, materialized, B0.j_2.d);
                        L6.z_2 jsonObject = (L6.z_2) this.content;
                        String stringValue;
                        // A null JSON object is handled like an object without "iban", so the
                        // empty message is shown.
                        if (jsonObject != null) {
                            stringValue = TextUtils2.getStringValue(jsonObject, "iban");
                        } else {
                            stringValue = null;
                        }
                        if (stringValue != null) {
                            composer.W(943297629);
                            String name = TextUtils2.getStringValue(jsonObject, "name");
                            // A missing name gives an empty title line rather than skipping the
                            // line.
                            String str4 = name == null ? "" : name;
                            K0.G_2 style2 = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.A);
                            M.g1_2.b(str4, null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, style2, composer, 0, 0, 65530);
                            K0.G_2 style3 = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
                            M.g1_2.b(stringValue, null, AppStyles.getPalette().secondaryText, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, style3, composer, 0, 0, 65530);
                            composer.q(false);
                        } else {
                            composer.W(943547737);
                            K0.G_2 style4 = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.x);
                            M.g1_2.b("Aucun compte bancaire enregistré.", null, AppStyles.getPalette().secondaryText,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style4, composer, 6,
                                    0, 65530);
                            composer.q(false);
                        }
                        composer.q(true);
                        // The IBAN is looked up again here, so the label is "Ajouter" when none is
                        // stored and "Modifier" otherwise, matching the branch above.
                        String str6 = (jsonObject != null ? TextUtils2.getStringValue(jsonObject, "iban") : null) == null
                                ? "Ajouter" : "Modifier";
                        ButtonStyle style5 = ButtonStyle.MORE;
                        composer.W(-1147646809);
                        // The edit action, ViewAction variant 9, is rebuilt only when the JSON
                        // object changes; the three holders are captured when it is built.
                        boolean zI4 = composer.i(jsonObject);
                        Object objF5 = composer.M();
                        if (zI4 || objF5 == empty) {
                            Q.X_2 dataState = (Q.X_2) this.data;
                            Q.X_2 stateState = (Q.X_2) this.state;
                            Q.X_2 callbackState = (Q.X_2) this.callback;
                            ViewAction viewAction = new ViewAction((Object) jsonObject, (Object) stateState,
                                    (Object) callbackState, (Object) dataState, 9);
                            composer.g0(viewAction);
                            objF5 = viewAction;
                        }
                        l6.a_2 onEdit = (l6.a_2) objF5;
                        composer.q(false);
                        MascotShareHelpers.ActionButton(str6, null, style5, true, false, null, false, onEdit, composer,
                                28032, 98);
                    }
                    return unit;
                }
            case 5:
                return renderInviteRow(obj, obj2, obj3);
            case 6:
                return renderFilterGroup(obj, obj2, obj3);
            case 7:
                return renderModulePage(obj, obj2, obj3);
            case 8:
                return renderTextField(obj, obj2, obj3);
            case 9:
                return renderDirectoryRow(obj, obj2, obj3);
            // Story preview for any tag not listed above. Inside a box fitted to the story frame
            // it draws session stickers, the music sticker, link and place stickers, tap hotspots
            // and, when needed, a fallback link bubble. Each layer's position is a fraction of the
            // fitted box.
            default:
                {
                    w.s_2 boxScope = (w.s_2) obj;
                    Q.p_2 composer = (Q.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    // The comparison is inverted here: the body runs unless the masked value is 18
                    // and composer.D() is true, and the skip path is at the end.
                    if ((((intValue & 6) == 0 ? intValue | (composer.g(boxScope) ? 4 : 2) : intValue) & 0x13) != 18
                            || !composer.D()) {
                        // The story box is fitted to the scope's c() and b() values. Scale
                        // compares its width with 360: a width of 720 gives scale 2.0 and 540
                        // gives 1.5.
                        StoryBox storyBox = ComposeSections.fitStoryBox(boxScope.c(), boxScope.b());
                        float boxWidth = storyBox.width;
                        float scale = boxWidth / 360.0F;
                        // Density is read once and passed into the handlers that turn positions
                        // into offsets.
                        float density = ((W0.b_2) composer.l(C0.A0_2.f)).a();
                        composer.W(1448987620);
                        Story story = (Story) this.content;
                        ArrayList stickers = story.stickers;
                        // Session stickers are those of type "seance" with a non-empty URL;
                        // stickers with an empty URL are not drawn.
                        ArrayList<StorySticker> sessionStickers = new ArrayList<>();
                        for (Object item : stickers) {
                            StorySticker sticker = (StorySticker) item;
                            if (sticker.type.equals("seance") && sticker.url.length() > 0) {
                                sessionStickers.add(sticker);
                            }
                        }
                        c0.g topStart = c0.b_2.t;
                        Q.X_2 selection = (Q.X_2) this.state;
                        float top = storyBox.top;
                        float left = storyBox.left;
                        float boxHeight = storyBox.height;
                        for (StorySticker storySticker : sessionStickers) {
                            // Size factor is width / 0.5 clamped to 0.3..6.0. Example: width 0.2
                            // gives 0.4; width 0.1 gives 0.2, raised to 0.3; width 4 gives 8,
                            // lowered to 6.
                            float clamped = u4.G_2.g((float) storySticker.width / 0.5F, 0.3F, 6.0F);
                            // x and y are fractions of the box. With a box of 360 by 640 at left 0
                            // and top 40, x 0.5 and y 0.25 place the sticker's corner at (180,
                            // 200).
                            c0.o_2 placed = androidx.compose.foundation.layout.c_2.r(
                                    androidx.compose.foundation.layout.a_2.h(modifier,
                                            (float) storySticker.x * boxWidth + left,
                                            boxHeight * (float) storySticker.y + top));
                            composer.W(1971285126);
                            boolean zI = composer.i(storySticker);
                            Object functionValue = composer.M();
                            if (zI || functionValue == empty) {
                                // ScaleLayerBlock variant 1 is for session stickers; 2, 3 and 4
                                // below are for music, label and hotspot layers.
                                functionValue = new ScaleLayerBlock(storySticker, 1);
                                composer.g0(functionValue);
                            }
                            l6.c_2 layerBlock = (l6.c_2) functionValue;
                            composer.q(false);
                            c0.o_2 layered = androidx.compose.ui.graphics.a_2.a(placed, layerBlock);
                            z0.F_2 boxPolicy = w.n_2.e(topStart, false);
                            int keyHash = composer.P;
                            Q.i0_2 localMap = composer.n();
                            c0.o_2 materialized = c0.a_2.d(composer, layered);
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
                            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                            }
                            Q.d_2.Z(composer, materialized, B0.j_2.d);
                            // Final sticker size is scale times the clamped factor, so it tracks
                            // the box width.
                            float stickerSize = scale * clamped;
                            composer.W(-256018490);
                            boolean zI2 = composer.i(storySticker);
                            Object onClickValue = composer.M();
                            if (zI2 || onClickValue == empty) {
                                Q.X_2 selected = (Q.X_2) this.callback;
                                // Tapping a session sticker runs ActionTask variant 28 with the
                                // sticker and the two holders.
                                onClickValue = new ActionTask(storySticker, selection, selected, 28);
                                composer.g0(onClickValue);
                            }
                            l6.a_2 onClick = (l6.a_2) onClickValue;
                            composer.q(false);
                            ComposeSections.sessionSticker(storySticker.url, stickerSize, onClick, composer, 0, 0);
                            composer.q(true);
                        }
                        composer.q(false);
                        composer.W(1449011585);
                        // The music card is drawn only when the story has music, and only for the
                        // first sticker of type "music"; with no such sticker nothing is drawn.
                        StoryMusic storyMusic = story.music;
                        if (storyMusic != null) {
                            Iterator it3 = stickers.iterator();
                            Object found;
                            do {
                                if (!it3.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = it3.next();
                            } while (!((StorySticker) found).type.equals("music"));
                            StorySticker storySticker2 = (StorySticker) found;
                            composer.W(1449014636);
                            if (storySticker2 != null) {
                                float clamped = u4.G_2.g((float) storySticker2.width / 0.5F, 0.3F, 6.0F);
                                c0.o_2 placed = androidx.compose.foundation.layout.c_2.r(
                                        androidx.compose.foundation.layout.a_2.h(modifier,
                                                (float) storySticker2.x * boxWidth + left,
                                                (float) storySticker2.y * boxHeight + top));
                                composer.W(-255997147);
                                boolean zI = composer.i(storySticker2);
                                Object functionValue = composer.M();
                                if (zI || functionValue == empty) {
                                    functionValue = new ScaleLayerBlock(storySticker2, 2);
                                    composer.g0(functionValue);
                                }
                                l6.c_2 layerBlock = (l6.c_2) functionValue;
                                composer.q(false);
                                c0.o_2 layered = androidx.compose.ui.graphics.a_2.a(placed, layerBlock);
                                z0.F_2 boxPolicy = w.n_2.e(topStart, false);
                                int keyHash = composer.P;
                                Q.i0_2 localMap = composer.n();
                                c0.o_2 materialized = c0.a_2.d(composer, layered);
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
                                if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                                    p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                                }
                                Q.d_2.Z(composer, materialized, B0.j_2.d);
                                // Only "#RRGGBB" colors are accepted. Values like "#FFF" or
                                // "#12345678" fall back to white, so Color.parseColor never sees a
                                // malformed string.
                                Pattern patternCompile = Pattern.compile("^#[0-9A-Fa-f]{6}$");
                                String strColor = storySticker2.color;
                                if (!patternCompile.matcher(strColor).matches()) {
                                    strColor = null;
                                }
                                long colorValue = j0.q_2.c(Color.parseColor(strColor == null ? "#FFFFFF" : strColor));
                                // The music card takes the music, sticker style, parsed color and
                                // the scaled size.
                                StoryEditorUi.musicCard(storyMusic, storySticker2.style, colorValue, scale * clamped,
                                        composer, 0);
                                composer.q(true);
                            }
                            composer.q(false);
                        }
                        composer.q(false);
                        composer.W(1449042000);
                        // && binds tighter than ||, so link stickers need a URL that normalizeUrl
                        // accepts, while place stickers are kept with any URL.
                        ArrayList<StorySticker> arrayList3 = new ArrayList<>();
                        for (Object item : stickers) {
                            StorySticker storySticker3 = (StorySticker) item;
                            if (storySticker3.type.equals("link") && StoryEditorUi.normalizeUrl(storySticker3.url) != null
                                    || storySticker3.type.equals("place")) {
                                arrayList3.add(storySticker3);
                            }
                        }
                        for (StorySticker storySticker4 : arrayList3) {
                            float clamped = u4.G_2.g((float) storySticker4.width / 0.5F, 0.3F, 6.0F);
                            float posX = (float) storySticker4.x * boxWidth + left;
                            float posY = (float) storySticker4.y * boxHeight + top;
                            c0.o_2 placed = androidx.compose.foundation.layout.c_2.r(
                                    androidx.compose.foundation.layout.a_2.h(modifier, posX, posY));
                            composer.W(1971341030);
                            boolean zI = composer.i(storySticker4);
                            Object functionValue = composer.M();
                            if (zI || functionValue == empty) {
                                functionValue = new ScaleLayerBlock(storySticker4, 3);
                                composer.g0(functionValue);
                            }
                            l6.c_2 layerBlock = (l6.c_2) functionValue;
                            composer.q(false);
                            c0.o_2 layered = androidx.compose.ui.graphics.a_2.a(placed, layerBlock);
                            z0.F_2 boxPolicy = w.n_2.e(topStart, false);
                            int keyHash = composer.P;
                            Q.i0_2 localMap = composer.n();
                            c0.o_2 materialized = c0.a_2.d(composer, layered);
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
                            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                            }
                            Q.d_2.Z(composer, materialized, B0.j_2.d);
                            String str7 = storySticker4.type;
                            // Link stickers show their URL as text; place stickers show their text
                            // field.
                            String text = str7.equals("link") ? storySticker4.url : storySticker4.text;
                            Pattern patternCompile2 = Pattern.compile("^#[0-9A-Fa-f]{6}$");
                            String color = storySticker4.color;
                            if (!patternCompile2.matcher(color).matches()) {
                                color = null;
                            }
                            if (color == null) {
                                color = "#FFFFFF";
                            }
                            long colorValue = j0.q_2.c(Color.parseColor(color));
                            float stickerSize = scale * clamped;
                            composer.W(-255955523);
                            // The handler is rebuilt when the sticker, its computed position,
                            // density, scale or clamp factor changes, so it always holds the
                            // current geometry.
                            boolean changed = composer.i(storySticker4) | composer.d(posX) | composer.d(density)
                                    | composer.d(posY) | composer.d(scale) | composer.d(clamped);
                            Object onClickValue = composer.M();
                            if (changed || onClickValue == empty) {
                                Q.X_2 dataState = (Q.X_2) this.data;
                                // GiftBurstEffect gets the sticker's position, density, scale and
                                // factor together with both holders.
                                onClickValue = new GiftBurstEffect(storySticker4, posX, density, posY, scale, clamped,
                                        selection, dataState);
                                composer.g0(onClickValue);
                            }
                            l6.a_2 onClick = (l6.a_2) onClickValue;
                            composer.q(false);
                            StoryEditorUi.drawLabel(str7, text, storySticker4.style, colorValue, stickerSize, onClick,
                                    composer, 0, 0);
                            composer.q(true);
                        }
                        composer.q(false);
                        composer.W(1449074276);
                        // Hotspots come from story.hotspots, not from the stickers list. They are
                        // sized boxes centered on their point, tinted only as the existing note
                        // says.
                        for (StorySticker storySticker5 : (ArrayList<StorySticker>) story.hotspots) {
                            float hotspotWidth = boxWidth * (float) storySticker5.width;
                            Double height = storySticker5.height;
                            // A missing height defaults to 0.06 of box height: a 640-high box
                            // gives 38.4. Width is always the fraction times box width.
                            float hotspotHeight = (float) (height != null ? height.doubleValue() : 0.06) * boxHeight;
                            float centerX = (float) storySticker5.x * boxWidth + left;
                            float centerY = boxHeight * (float) storySticker5.y + top;
                            // x and y mark the center, so half the size is subtracted. A 100 by 40
                            // hotspot centered at (180, 320) starts at (130, 300).
                            float half = 2;
                            c0.o_2 placed = androidx.compose.foundation.layout.c_2.n(
                                    androidx.compose.foundation.layout.a_2.h(modifier, centerX - hotspotWidth / half,
                                            centerY - hotspotHeight / half), hotspotWidth, hotspotHeight);
                            composer.W(1971374720);
                            boolean zI = composer.i(storySticker5);
                            Object functionValue = composer.M();
                            if (zI || functionValue == empty) {
                                functionValue = new ScaleLayerBlock(storySticker5, 4);
                                composer.g0(functionValue);
                            }
                            l6.c_2 layerBlock = (l6.c_2) functionValue;
                            composer.q(false);
                            c0.o_2 layered = androidx.compose.ui.graphics.a_2.a(placed, layerBlock);
                            // Hotspots are tinted only while the debug overlay is switched on.
                            c0.o_2 debugBackground;
                            if ((Boolean) AppStateHolder.state.getValue()) {
                                debugBackground = androidx.compose.foundation.a_2.b(modifier,
                                        j0.v_2.c(0.25F, AppStyles.getNeonAccent()), j0.q_2.a);
                            } else {
                                debugBackground = modifier;
                            }
                            c0.o_2 combined = layered.j(debugBackground);
                            composer.W(1971382344);
                            Object sourceValue = composer.M();
                            if (sourceValue == empty) {
                                // The interaction source is created once and kept in the slot for
                                // as long as this hotspot remains.
                                sourceValue = new v.i_2();
                                composer.g0(sourceValue);
                            }
                            v.i_2 interactionSource = (v.i_2) sourceValue;
                            composer.q(false);
                            composer.W(1971385006);
                            // DragOffsetAction is rebuilt when the sticker, center, density or
                            // height changes; hotspot width is not part of this check.
                            boolean changed = composer.i(storySticker5) | composer.d(centerX) | composer.d(density)
                                    | composer.d(centerY) | composer.d(hotspotHeight);
                            Object onClickValue = composer.M();
                            if (changed || onClickValue == empty) {
                                Q.X_2 dataState = (Q.X_2) this.data;
                                onClickValue = new DragOffsetAction(storySticker5, centerX, density, centerY,
                                        hotspotHeight, selection, dataState);
                                composer.g0(onClickValue);
                            }
                            l6.a_2 onClick = (l6.a_2) onClickValue;
                            composer.q(false);
                            w.n_2.a(androidx.compose.foundation.a_2.e(combined, interactionSource, null, false, onClick,
                                    28), composer, 0);
                        }
                        composer.q(false);
                        // The fallback bubble's action uses the scope's c() and b() values rather
                        // than the fitted story box.
                        float maxWidth = boxScope.c();
                        float maxHeight = boxScope.b();
                        String linkUrl = story.link;
                        // The bubble needs a story link that normalizeUrl accepts; otherwise the
                        // branch returns without it.
                        if (linkUrl != null && StoryEditorUi.normalizeUrl(linkUrl) != null) {
                            // The fallback link bubble is shown only when no link sticker exists.
                            linkCheck: {
                                // The labeled block finds out whether any sticker has type "link".
                                // An empty list or a search that reaches the end without a match
                                // breaks out and draws the bubble; a match returns at once.
                                if (!stickers.isEmpty()) {
                                    Iterator it4 = stickers.iterator();
                                    do {
                                        if (!it4.hasNext()) {
                                            break linkCheck;
                                        }
                                    } while (!((StorySticker) it4.next()).type.equals("link"));
                                    // Returning here only skips the bubble, because the bubble is
                                    // the last thing this branch draws.
                                    return unit;
                                }
                            }
                            c0.g bottomCenter = c0.b_2.A;
                            c0.o_2 aligned = androidx.compose.foundation.layout.a_2.o(
                                    androidx.compose.foundation.layout.b_2.a.a(modifier, bottomCenter), 0.0F, 0.0F,
                                    0.0F, 90, 7);
                            z0.F_2 boxPolicy = w.n_2.e(topStart, false);
                            int keyHash = composer.P;
                            Q.i0_2 localMap = composer.n();
                            c0.o_2 materialized = c0.a_2.d(composer, aligned);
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
                            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                            }
                            Q.d_2.Z(composer, materialized, B0.j_2.d);
                            long accent = AppStyles.getNeonAccent();
                            composer.W(1971402750);
                            boolean changed = composer.g(linkUrl) | composer.d(maxWidth) | composer.d(density)
                                    | composer.d(maxHeight);
                            Object onClickValue = composer.M();
                            if (changed || onClickValue == empty) {
                                Q.X_2 dataState = (Q.X_2) this.data;
                                onClickValue = new LinkBubbleAction(linkUrl, maxWidth, density, maxHeight, selection,
                                        dataState);
                                composer.g0(onClickValue);
                            }
                            l6.a_2 onClick = (l6.a_2) onClickValue;
                            composer.q(false);
                            // The bubble uses style 0, the accent color and the plain scale, with
                            // no clamp factor.
                            StoryEditorUi.drawLabel("link", linkUrl, 0, accent, scale, onClick, composer, 390, 0);
                            composer.q(true);
                        }
                        return unit;
                    }
                    composer.Q();
                    return unit;
                }
        }
    }
}
