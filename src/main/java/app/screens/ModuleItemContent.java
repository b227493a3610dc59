/*
 * Renders one row of a lazily built home list. j receives an item scope, an index, a composer and
 * change flags, looks up the HomeSection at that index and finds its position by section id. It
 * then passes both, with two remembered callbacks, to HomeScreenKt.ContentRow. switchIndex picks
 * between two near-identical variants that differ only in their group keys and in the variant
 * numbers given to EditorContentLambda and CategoryHeaderBuilder. items, indexMap, theme and
 * pageState are shared by every row the instance draws.
 */
package app.screens;

import app.mascot.EditorContentLambda;
import app.mascot.ScreenStack;
import app.sync.HomeSection;

import java.util.List;
import java.util.Map;

public final class ModuleItemContent extends m6.k_2 implements l6.g {
    /**
     * 0 selects the first branch of j; every other value falls through to the default branch.
     */
    public final int switchIndex;
    public final List items;
    /**
     * Maps a section id to its position; a section whose id is absent gets -1.
     */
    public final Map indexMap;
    public final ScreenStack theme;
    /**
     * Captured by the EditorContentLambda, which is built once per row and then reused across
     * recompositions.
     */
    public final Q.X_2 pageState;

    public ModuleItemContent(List list, Map map, ScreenStack actionScreen, Q.X_2 mutableState, int index) {
        super(4);
        this.switchIndex = index;
        this.items = list;
        this.indexMap = map;
        this.theme = actionScreen;
        this.pageState = mutableState;
    }

    @Override // l6.g
    public final Object j(Object scopeValue, Object indexValue, Object composerValue, Object changedValue) {
        x.c_2 adKey;
        x.c_2 adKey2;
        switch (this.switchIndex) {
            case 0:
                x.c_2 itemScope = (x.c_2) scopeValue;
                int index = ((Number) indexValue).intValue();
                Q.p_2 composer = (Q.p_2) composerValue;
                int flags = ((Number) changedValue).intValue();
                // When the caller has not already classified the scope argument (bits 6 clear),
                // the composer is asked and 4 is recorded for changed or 2 for unchanged; the
                // index gets the same treatment with 32 or 16.
                if ((flags & 6) == 0) {
                    adKey2 = itemScope;
                    flags |= composer.g(adKey2) ? 4 : 2;
                } else {
                    adKey2 = itemScope;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.e(index) ? 32 : 16;
                }
                // The row is skipped only when both arguments are marked unchanged and the
                // composer allows skipping. For example, flags 2 | 16 | 128 mask to 146, and if
                // composer.D() is true the else branch calls composer.Q() instead of drawing.
                if ((flags & 147) != 146 || !composer.D()) {
                    // index must be within items, or get throws.
                    HomeSection homeSection = (HomeSection) this.items.get(index);
                    // Each W opens a group that a later q(false) closes, so the three W calls here
                    // pair with the three q(false) calls below; dropping one leaves the composer's
                    // groups unbalanced.
                    composer.W(1357672601);
                    String sectionId = homeSection.id;
                    Map<String, Integer> map = this.indexMap;
                    Integer num = map.get(sectionId);
                    // Example: a section whose id is missing from indexMap is drawn with position
                    // -1.
                    int position = num != null ? num.intValue() : -1;
                    composer.W(-233297029);
                    Object remembered = composer.M();
                    Object emptyMarker = Q.l_2.a;
                    // The EditorContentLambda is created only while the slot is still empty and is
                    // reused afterwards, because nothing it captures is checked for change.
                    if (remembered == emptyMarker) {
                        remembered = new EditorContentLambda(21, this.pageState);
                        composer.g0(remembered);
                    }
                    l6.e_2 lambda = (l6.e_2) remembered;
                    composer.q(false);
                    ScreenStack screenStack = this.theme;
                    composer.W(-233295426);
                    boolean changed = composer.g(screenStack);
                    Object remembered2 = composer.M();
                    // Unlike the first callback, this one is rebuilt whenever the composer reports
                    // theme as changed, so the row never holds a CategoryHeaderBuilder for an
                    // older ScreenStack.
                    if (changed || remembered2 == emptyMarker) {
                        remembered2 = new CategoryHeaderBuilder(screenStack, 1);
                        composer.g0(remembered2);
                    }
                    composer.q(false);
                    HomeScreenKt.ContentRow(homeSection, position, lambda, (l6.c_2) remembered2, composer, 392, 0);
                    composer.q(false);
                } else {
                    composer.Q();
                }
                return X5.z_2.a;
            // Same steps as case 0, but with variant numbers 20 and 0 and its own group keys.
            default:
                x.c_2 itemScope2 = (x.c_2) scopeValue;
                int index2 = ((Number) indexValue).intValue();
                Q.p_2 composer2 = (Q.p_2) composerValue;
                int flags2 = ((Number) changedValue).intValue();
                if ((flags2 & 6) == 0) {
                    adKey = itemScope2;
                    flags2 |= composer2.g(adKey) ? 4 : 2;
                } else {
                    adKey = itemScope2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= composer2.e(index2) ? 32 : 16;
                }
                if ((flags2 & 147) != 146 || !composer2.D()) {
                    HomeSection homeSection2 = (HomeSection) this.items.get(index2);
                    composer2.W(1358594169);
                    String sectionId2 = homeSection2.id;
                    Map<String, Integer> map2 = this.indexMap;
                    Integer num2 = map2.get(sectionId2);
                    int position2 = num2 != null ? num2.intValue() : -1;
                    composer2.W(-233267301);
                    Object remembered3 = composer2.M();
                    Object emptyMarker2 = Q.l_2.a;
                    if (remembered3 == emptyMarker2) {
                        remembered3 = new EditorContentLambda(20, this.pageState);
                        composer2.g0(remembered3);
                    }
                    l6.e_2 lambda2 = (l6.e_2) remembered3;
                    composer2.q(false);
                    ScreenStack screenStack2 = this.theme;
                    composer2.W(-233265698);
                    boolean changed2 = composer2.g(screenStack2);
                    Object remembered4 = composer2.M();
                    if (changed2 || remembered4 == emptyMarker2) {
                        remembered4 = new CategoryHeaderBuilder(screenStack2, 0);
                        composer2.g0(remembered4);
                    }
                    composer2.q(false);
                    HomeScreenKt.ContentRow(homeSection2, position2, lambda2, (l6.c_2) remembered4, composer2, 392, 0);
                    composer2.q(false);
                } else {
                    composer2.Q();
                }
                return X5.z_2.a;
        }
    }
}
