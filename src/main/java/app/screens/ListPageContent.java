/*
 * Composable content for a scores page, with kind 1 as the page body and kind 0 as the list inside
 * it. Kind 1 wraps a kind 0 instance in a composable lambda and passes it to
 * UiComponentsKt.BrutalList. Kind 0 emits a ListSection with an explanatory text and rows from
 * BrutalSectionContent2, then a second section filled by ScreenLambda3(6) when items is not empty.
 * Both content lambdas are cached in the composer and rebuilt only when their keys change.
 */
package app.screens;

import app.mascot.UiComponentsKt;
import app.modul0.lib.store.LibraryStore;

import java.util.List;

// Contenu de la page des scores (type 1) et de sa liste (type 0).
public final class ListPageContent implements l6.f_2 {
    public final int kind;
    public final List items;
    public final double ratio;

    public ListPageContent(List list, double ratio, int kind) {
        this.kind = kind;
        this.items = list;
        this.ratio = ratio;
    }

    @Override
    public final Object d(Object p0, Object p1, Object p2) {
        X5.z_2 unit = X5.z_2.a;
        switch (this.kind) {
            case 0: {
                w.w_2 listScope = (w.w_2) p0;
                Q.p_2 composer = (Q.p_2) p1;
                int intValue = ((Number) p2).intValue();
                m6.j_2.e(listScope, "$this$BrutalList");
                // Skips only when (intValue & 0x11) is exactly 16 and composer.D() is true. For
                // example, 16 with D true skips, while 17 gives 17 and never skips.
                if ((intValue & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(1798928966);
                    // The two checks are joined with | rather than ||, so both run every time.
                    boolean changed = composer.i(this.items) | composer.c(this.ratio);
                    Object remembered = composer.M();
                    Object empty = Q.l_2.a;
                    // A new row builder is made on first composition, when remembered is the empty
                    // marker, or when items or ratio changed, and is then stored with g0.
                    if (changed || remembered == empty) {
                        remembered = new BrutalSectionContent2(this.items, this.ratio);
                        composer.g0(remembered);
                    }
                    l6.c_2 rowsContent = (l6.c_2) remembered;
                    composer.q(false);
                    UiComponentsKt.ListSection(0, 5, composer, null,
                            "Ces scores pilotent \u00ab 0 parie que tu vas adorer \u00bb et l'ordre des rang\u00e9es de l'accueil.",
                            rowsContent, false);
                    // With an empty list only the first section is shown.
                    if (!this.items.isEmpty()) {
                        composer.W(1798965827);
                        // The store singleton is the only key for this second cached lambda.
                        boolean storeChanged = composer.i(LibraryStore.INSTANCE);
                        Object rememberedStore = composer.M();
                        if (storeChanged || rememberedStore == empty) {
                            rememberedStore = new ScreenLambda3(6);
                            composer.g0(rememberedStore);
                        }
                        l6.c_2 storeContent = (l6.c_2) rememberedStore;
                        composer.q(false);
                        UiComponentsKt.ListSection(0, 7, composer, null, null, storeContent, false);
                    }
                }
                return unit;
            }
            default: {
                w.w_2 pageScope = (w.w_2) p0;
                Q.p_2 composer = (Q.p_2) p1;
                int intValue = ((Number) p2).intValue();
                m6.j_2.e(pageScope, "$this$Page");
                if ((intValue & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // A new kind 0 instance is created on each run and handed to Y.b_2.b with a
                    // fixed key and the composer.
                    UiComponentsKt.BrutalList(Y.b_2.b(911851099, new ListPageContent(this.items, this.ratio, 0), composer), composer, 6);
                }
                return unit;
            }
        }
    }
}
