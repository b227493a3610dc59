/*
 * Draws category choices for a MediaItem in two modes chosen by kind. Kind 0 emits one entry for
 * each element of Categories.categories whose name is not in the categories list, and gives each
 * entry a SelectCategoryAction holding that category, the scope, the item and both states. Any
 * other kind emits a hint text, a w.F_2.a container holding a nested kind-0 picker, and a text
 * field with an "Ajouter" button whose ViewAction is built from the same state. Both modes work
 * only from the fields set once in the constructor.
 */
package app.screens;

import app.api.Categories;
import app.api.Category;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.SelectCategoryAction;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.mascot.ViewAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CategoryPicker implements l6.f_2 {
    /**
     * 0 selects the per-category entries; every other value, negative ones included, selects the
     * full picker with hint, text field and button.
     */
    public final int kind;
    /**
     * Names to leave out in kind 0; membership is tested with List.contains, so it uses equals on
     * the name string.
     */
    public final List categories;
    public final C6.c_2 onSelect;
    public final MediaItem item;
    /**
     * In the default branch this state's value is the text shown in the field and decides the
     * button's enabled flag; it is also handed to every SelectCategoryAction and to the
     * ViewAction.
     */
    public final Q.X_2 category;
    /**
     * Only handed on to SelectCategoryAction and ViewAction; this class never reads or writes its
     * value.
     */
    public final Q.X_2 customCategory;

    /**
     * Arguments arrive as list, scope, item, category state, custom state, kind; the nested picker
     * in the default branch passes them back in this same order, so the two states keep their
     * roles.
     */
    public CategoryPicker(List list, C6.c_2 coroutineScope, MediaItem mediaItem, Q.X_2 mutableState, Q.X_2 mutableState2, int i) {
        this.kind = i;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.categories = list;
        this.onSelect = coroutineScope;
        this.item = mediaItem;
        this.category = mutableState;
        this.customCategory = mutableState2;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        X5.z_2 unit = X5.z_2.a;
        Object emptyMarker = Q.l_2.a;
        c0.l_2 modifierCompanion = c0.l_2.t;
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Bits 0 and 4 of obj3 decide skipping: for 16 or 18, value & 17 is 16, and if D()
                // is true only Q() runs; for 17 or 0 the result differs from 16 and the entries
                // are drawn.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    Iterable allCategories = Categories.categories;
                    List list = this.categories;
                    // Only offer the categories that are not already listed
                    ArrayList arrayList = new ArrayList();
                    Iterator it = allCategories.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (!list.contains(((Category) next).name)) {
                            arrayList.add(next);
                        }
                    }
                    // Entries follow the order of Categories.categories; if every name is already
                    // listed, the loop runs zero times and nothing is drawn, yet unit is still
                    // returned.
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        Category category = (Category) it2.next();
                        Q.f0_2 themeColors = AppStyles.appStyleState;
                        long c = j0.v_2.c(0.08f, AppStyles.getNeonAccent());
                        c0.o_2 background = androidx.compose.foundation.a_2.b(modifierCompanion, c, j0.q_2.a);
                        // W with this key and the q(false) below form a pair around the action
                        // lookup; keep them paired when changing this block.
                        composer.W(712590665);
                        C6.c_2 coroutineScope = this.onSelect;
                        // The action is rebuilt when any i check on the scope,
                        // LibraryStore.INSTANCE, the item or this category reports true, or when
                        // M() yields the marker Q.l_2.a; the two states are not checked, so a
                        // reused action keeps the states it was built with.
                        boolean changed = composer.i(coroutineScope) | composer.i(LibraryStore.INSTANCE);
                        MediaItem mediaItem = this.item;
                        boolean changed2 = changed | composer.i(mediaItem) | composer.i(category);
                        Object remembered = composer.M();
                        if (changed2 || remembered == emptyMarker) {
                            SelectCategoryAction selectAction = new SelectCategoryAction(category, coroutineScope, mediaItem, this.category, this.customCategory);
                            composer.g0(selectAction);
                            remembered = selectAction;
                        }
                        l6.a_2 onClick = (l6.a_2) remembered;
                        composer.q(false);
                        // Modifiers chain in a fixed order: the tinted background first, then the
                        // action through a_2.f, then a_2.l with 10 and 6.
                        c0.o_2 f = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(background, false, null, null, onClick, 7), 10, 6);
                        c0.f_2 verticalAlignment = c0.b_2.D;
                        w.b_2 arrangement = w.i_2.a;
                        w.f0_2 columnPolicy = w.e0_2.b(w.i_2.g(4), verticalAlignment, composer, 54);
                        // keyHash is taken from P before a0() and is later compared with M() by
                        // m6.j_2.a to decide whether p.a_2.m runs.
                        int keyHash = composer.P;
                        Q.i0_2 scope = composer.n();
                        c0.o_2 modifier = c0.a_2.d(composer, f);
                        B0.i_2 constructor = B0.j_2.b;
                        composer.a0();
                        // m(constructor) runs when O is true and j0() otherwise; either way the Z
                        // calls that follow apply the policy, the scope and the modifier.
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
                        Q.d_2.Z(composer, scope, B0.j_2.e);
                        B0.h_2 composeNodeFactory2 = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                            p.a_2.m(keyHash, composer, keyHash, composeNodeFactory2);
                        }
                        Q.d_2.Z(composer, modifier, B0.j_2.d);
                        String systemImage = category.systemImage;
                        long neonAccent = AppStyles.getNeonAccent();
                        // The icon is looked up by category.systemImage and drawn in the neon
                        // accent, the same color the label below uses.
                        MascotShareHelpers.KeyedIcon(systemImage, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 14), neonAccent, false, composer, 432, 16);
                        P0.q_2 fontFamily = TextStyles.fontFamily;
                        K0.G_2 labelStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
                        M.g1_2.b(category.name, null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                        // This q(true) matches the a0() made for this entry, so W, q and a0 calls
                        // stay balanced on every loop pass.
                        composer.q(true);
                    }
                }
                return unit;
            // Any kind other than 0 lands here; obj3 is not read, so this branch has no skip test
            // and draws on every call.
            default:
                Q.p_2 composer2 = (Q.p_2) obj2;
                Q.f0_2 themeColors2 = AppStyles.appStyleState;
                long c2 = j0.v_2.c(0.35f, j0.v_2.b);
                c0.o_2 m2 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(modifierCompanion, c2, j0.q_2.a), 12);
                w.b_2 arrangement2 = w.i_2.a;
                w.f_2 spacing = w.i_2.g(10);
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                w.v_2 horizontalPolicy = w.t_2.a(spacing, c0.b_2.F, composer2, 6);
                int keyHash2 = composer2.P;
                Q.i0_2 scope2 = composer2.n();
                c0.o_2 modifier3 = c0.a_2.d(composer2, m2);
                B0.i_2 constructor2 = B0.j_2.b;
                composer2.a0();
                if (composer2.O) {
                    composer2.m(constructor2);
                } else {
                    composer2.j0();
                }
                B0.h_2 composeNodeFactory22 = B0.j_2.f;
                Q.d_2.Z(composer2, horizontalPolicy, composeNodeFactory22);
                B0.h_2 composeNodeFactory24 = B0.j_2.e;
                Q.d_2.Z(composer2, scope2, composeNodeFactory24);
                B0.h_2 composeNodeFactory25 = B0.j_2.g;
                if (composer2.O || !m6.j_2.a(composer2.M(), keyHash2)) {
                    p.a_2.m(keyHash2, composer2, keyHash2, composeNodeFactory25);
                }
                B0.h_2 composeNodeFactory26 = B0.j_2.d;
                Q.d_2.Z(composer2, modifier3, composeNodeFactory26);
                P0.q_2 hintFontFamily = TextStyles.fontFamily;
                K0.G_2 hintStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
                // The hint uses palette2's secondaryText instead of the accent color used by the
                // category entries.
                M.g1_2.b("Choisis la catégorie de ce titre : elle apparaîtra pour tout le monde.", null, AppStyles.getPalette2().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer2, 6, 0, 65530);
                float f2 = 6;
                w.f_2 g2 = w.i_2.g(f2);
                w.f_2 g3 = w.i_2.g(f2);
                List list2 = this.categories;
                C6.c_2 coroutineScope = this.onSelect;
                MediaItem mediaItem = this.item;
                Q.X_2 mutableState = this.customCategory;
                Q.X_2 mutableState2 = this.category;
                // The nested picker gets kind 0 and the same list, scope, item and states, so its
                // entries and the button below act on one shared category state.
                w.F_2.a(null, g2, g3, 0, 0, null, Y.b_2.b(685805265, new CategoryPicker(list2, coroutineScope, mediaItem, mutableState2, mutableState, 0), composer2), composer2, 1573296, 57);
                c0.f_2 alignment = c0.b_2.D;
                w.f0_2 columnPolicy2 = w.e0_2.b(w.i_2.g(8), alignment, composer2, 54);
                int keyHash3 = composer2.P;
                Q.i0_2 scope3 = composer2.n();
                c0.o_2 modifier4 = c0.a_2.d(composer2, modifierCompanion);
                composer2.a0();
                if (composer2.O) {
                    composer2.m(constructor2);
                } else {
                    composer2.j0();
                }
                Q.d_2.Z(composer2, columnPolicy2, composeNodeFactory22);
                Q.d_2.Z(composer2, scope3, composeNodeFactory24);
                if (composer2.O || !m6.j_2.a(composer2.M(), keyHash3)) {
                    p.a_2.m(keyHash3, composer2, keyHash3, composeNodeFactory25);
                }
                Q.d_2.Z(composer2, modifier4, composeNodeFactory26);
                w.h0_2 columnHelper = w.h0_2.a;
                // The text field reads the state held in the category field and is given
                // StateSetter2(27, …) on that same state, not on customCategory.
                String str = (String) mutableState2.getValue();
                composer2.W(2100263712);
                Object remembered = composer2.M();
                if (remembered == emptyMarker) {
                    // This setter is built only when M() yields the marker; no input is compared,
                    // so the first instance is reused.
                    remembered = new StateSetter2(27, mutableState2);
                    composer2.g0(remembered);
                }
                l6.c_2 onValueChange = (l6.c_2) remembered;
                composer2.q(false);
                UiComponentsKt.AppTextField(str, onValueChange, "Autre catégorie…", columnHelper.a(1.0f, true), false, false, false, 0, composer2, 432, 240);
                ButtonStyle buttonStyle = ButtonStyle.MORE;
                // The enabled flag is the negation of u6.p_2.L applied to the current text, read
                // again on each pass.
                boolean z = !u6.p_2.L((String) mutableState2.getValue());
                composer2.W(2100269859);
                // ViewAction is rebuilt only when i reports a change for the scope,
                // LibraryStore.INSTANCE or the item; it receives the state objects, not the string
                // read above.
                boolean z2 = composer2.i(coroutineScope) | composer2.i(libraryStore) | composer2.i(mediaItem);
                Object remembered2 = composer2.M();
                if (z2 || remembered2 == emptyMarker) {
                    remembered2 = new ViewAction(mutableState2, coroutineScope, mediaItem, mutableState);
                    composer2.g0(remembered2);
                }
                l6.a_2 onAdd = (l6.a_2) remembered2;
                composer2.q(false);
                MascotShareHelpers.ActionButton("Ajouter", null, buttonStyle, true, false, null, z, onAdd, composer2, 28038, 34);
                // These two q(true) calls match the two a0() calls of this branch, inner one
                // first, then the outer one.
                composer2.q(true);
                composer2.q(true);
                return unit;
        }
    }
}
