/*
 * Draws UI pieces chosen by kind, sharing one ScreenStack and one state among all of them. Any
 * kind other than 0 and 1 renders UiComponentsKt.TopBar around a nested kind-1 instance of this
 * class. Kind 1 renders two FormSections, the second built from StyleListLambda. Kind 0 emits one
 * M.b_2.a entry per category, each given a VisibilityAction carrying the stack, the state and that
 * category.
 */
package app.screens;

import app.api.Category;
import app.sync.AppRepository;
import app.mascot.ScreenStack;
import app.mascot.UiComponentsKt;
import app.modul0.lib.store.LibraryStore;

import java.util.ArrayList;

public final class ContentSection2 implements l6.f_2 {
    public final int kind;
    public final ScreenStack styleState;
    /**
     * Passed into every VisibilityAction, into StyleListLambda and into the nested kind-1
     * instance; this class never reads its value.
     */
    public final Q.X_2 stateHolder;

    public ContentSection2(ScreenStack screenStack, Q.X_2 mutableState, int i) {
        this.kind = i;
        this.styleState = screenStack;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        Object emptyMarker = Q.l_2.a;
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 mutableState = this.stateHolder;
        ScreenStack screenStack = this.styleState;
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Skip when nothing changed and the composer allows skipping
                if ((intValue & 17) != 16 || !composer.D()) {
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    // The whole Categories.categories list is walked without filtering, so every
                    // category gets an entry, in list order.
                    for (Category category : (java.util.List<Category>) app.api.Categories.categories) {
                        // Two CategoryContent objects per category, kinds 5 and 7, are wrapped by
                        // Y.b_2.b and become the first and fourth arguments of M.b_2.a.
                        Y.a_2 b = Y.b_2.b(1957254060, new CategoryContent(category, 5), composer);
                        composer.W(-74147950);
                        // The action is rebuilt when g on the stack or i on the category reports
                        // true or M() returns the marker; the state is not checked.
                        boolean g = composer.g(screenStack) | composer.i(category);
                        Object onClick = composer.M();
                        if (g || onClick == emptyMarker) {
                            onClick = new VisibilityAction(screenStack, mutableState, category, 1);
                            composer.g0(onClick);
                        }
                        l6.a_2 onClickAction = (l6.a_2) onClick;
                        composer.q(false);
                        M.b_2.a(b, onClickAction, null, Y.b_2.b(-1597971447, new CategoryContent(category, 7), composer), null, false, null, null, null, composer, 3078, 500);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                Q.p_2 composer2 = (Q.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) != 16 || !composer2.D()) {
                    composer2.W(642320367);
                    Object M2 = composer2.M();
                    if (M2 == emptyMarker) {
                        // ScreenLambda3(11) takes no inputs, so it is built only when M() returns
                        // the marker.
                        M2 = new ScreenLambda3(11);
                        composer2.g0(M2);
                    }
                    l6.c_2 builtInStyles = (l6.c_2) M2;
                    composer2.q(false);
                    UiComponentsKt.FormSection(3126, 4, composer2, "Styles de Modul0", "Seules les couleurs changent. Le style vaut pour tous les profils de cet appareil.", builtInStyles, false);
                    composer2.W(642344094);
                    // StyleListLambda holds both the stack and the state, but only the stack is
                    // checked before reuse.
                    boolean g2 = composer2.g(screenStack);
                    Object M3 = composer2.M();
                    if (g2 || M3 == emptyMarker) {
                        M3 = new StyleListLambda(screenStack, mutableState);
                        composer2.g0(M3);
                    }
                    l6.c_2 ownStyles = (l6.c_2) M3;
                    composer2.q(false);
                    UiComponentsKt.FormSection(54, 4, composer2, "Mes styles", "Crée tes propres couleurs, puis modifie ou supprime tes styles.", ownStyles, false);
                } else {
                    composer2.Q();
                }
                return unit;
            default:
                Q.p_2 composer3 = (Q.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 17) != 16 || !composer3.D()) {
                    // The top bar content is a kind-1 instance built from the same stack and
                    // state, so the top bar and the style sections share them.
                    UiComponentsKt.TopBar(Y.b_2.b(693279450, new ContentSection2(screenStack, mutableState, 1), composer3), composer3, 6);
                } else {
                    composer3.Q();
                }
                return unit;
        }
    }
}
