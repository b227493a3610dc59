/*
 * Renders one row of a home section list at a given index. The row may be preceded by an ad card
 * and a native cover ad. The index picks the MediaItem from items. When indexed is set,
 * ModuleUtilsKt.blockIndex over the section's item count gives a block number. Only then is the
 * row wrapped in a layout that holds the ads ahead of the regular homeRow.
 */
package app.screens;

import app.mascot.AdFormat;
import app.mascot.AdSource;
import app.mascot.MascotShareHelpers;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;
import app.sync.HomeSection;
import java.util.List;

public final class MediaListItem extends m6.k_2 implements l6.g {
    public final app.modul0.lib.Ad ad;
    public final AdFormat adConfig;
    public final List items;
    public final HomeSection section;
    public final boolean showCover;
    public final boolean indexed;

    /**
     * The super call passes 4, matching the four arguments that j receives.
     */
    public MediaListItem(List list, boolean z, HomeSection homeSection, app.modul0.lib.Ad ad2, AdFormat adFormat, boolean z2) {
        super(4);
        this.items = list;
        this.indexed = z;
        this.section = homeSection;
        this.ad = ad2;
        this.adConfig = adFormat;
        this.showCover = z2;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        x.c_2 adKey = (x.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        Q.p_2 composer = (Q.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();

        // Flag bits are filled in only when the caller left them unset. The adKey check adds 4 or
        // 2 and the index check adds 32 or 16. The later test with mask 147 reads these bits.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.g(adKey) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.e(intValue) ? 32 : 16;
        }
        if ((intValue2 & 147) != 146 || !composer.D()) {
            final MediaItem item = (MediaItem) this.items.get(intValue);
            composer.W(-1610033855);
            boolean z = this.indexed;
            List list = this.section.items;
            // A null here means the row is drawn alone, either because indexed is false or because
            // blockIndex returned null.
            Integer adIndex = z ? app.modul0.helpers.ModuleUtilsKt.blockIndex(intValue, list.size()) : null;
            composer.W(-2130144897);
            if (adIndex == null) {
                MediaItem.Companion companion = MediaItem.Companion;
                HomeScreenKt.homeRow(this.section, intValue, item, composer, (intValue2 & 112) | 520);
                composer.q(false);
                composer.q(false);
            } else {
                composer.q(false);
                c0.f_2 alignment = c0.b_2.E;
                w.b_2 arrangement = w.i_2.a;
                w.f_2 spacing = w.i_2.g(10);
                c0.l_2 modifier = c0.l_2.t;

                w.f0_2 measurePolicy = w.e0_2.b(spacing, alignment, composer, 54);
                int i = composer.P;

                Q.i0_2 localMap = composer.n();
                c0.o_2 modifier2 = c0.a_2.d(composer, modifier);
                B0.k_2.a.getClass();
                B0.i_2 composeNodeFactory = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(composeNodeFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                Q.d_2.Z(composer, localMap, B0.j_2.e);
                B0.h_2 composeNodeCache = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(i))) {
                    p.a_2.m(i, composer, i, composeNodeCache);
                }
                Q.d_2.Z(composer, modifier2, B0.j_2.d);
                Integer num = this.indexed ? app.modul0.helpers.ModuleUtilsKt.blockIndex(intValue, list.size()) : null;
                composer.W(254884827);
                float f = this.adConfig.heightRatio;
                // The AdCard is drawn only for block 0 and only when an ad was supplied; with no
                // ad it is left out.
                if (num != null && num.intValue() == 0) {
                    app.modul0.lib.Ad ad2 = this.ad;
                    if (ad2 != null) {
                        Float f2 = f;
                        boolean z2 = this.adConfig.portrait;
                        HomeScreenKt.AdCard(ad2, this.adConfig.width, z2, f2, composer, 0, 0);
                    }
                }
                composer.q(false);
                composer.W(254888987);
                if (num != null && this.showCover) {
                    // The cover ad uses the module of the previous item in the section's list, so
                    // this path needs an index of at least 1.
                    String sectionId = ((MediaItem) list.get(intValue - 1)).moduleID;
                    // Block 0 is keyed by the bare section id, and later blocks append their
                    // number. Section "home" at block 2 gives "home#2", which keeps each block's
                    // ad key distinct.
                    String module_key = num.intValue() == 0 ? this.section.id : this.section.id + "#" + String.valueOf(num);

                    LibraryStore store = LibraryStore.INSTANCE;
                    String moduleUrl = LibraryStore.getModuleUrl(sectionId);
                    ModuleManifest findManifest = LibraryStore.findManifest(sectionId);

                    // A module without a manifest passes null as the name.
                    AdSource adSource = new AdSource(8, "cover", moduleUrl, findManifest != null ? findManifest.name : null, null);

                    Float f3 = f;
                    boolean z3 = this.adConfig.portrait;

                    MascotShareHelpers.showNativeAd(module_key, adSource, this.adConfig.width, z3, f3, composer, 0);
                }

                composer.q(false);
                MediaItem.Companion companion2 = MediaItem.Companion;
                // (intValue2 & 112) keeps only the index flag bits of this call, combined with
                // 520.
                HomeScreenKt.homeRow(this.section, intValue, item, composer, (intValue2 & 112) | 520);
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.Q();
        }
        X5.z_2 unit = X5.z_2.a;
        return unit;
    }
}
