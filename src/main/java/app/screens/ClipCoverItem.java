/*
 * Renders one clip row for the callback j, which receives a key, a list index, a composer and a
 * flags int. It takes the clip at that index from clips and sets up a node with the measure policy
 * and modifier. When showCount is on, it derives a block index from clipInfo, which decides
 * whether coverAd goes to HomeScreenKt.AdCard and whether a native cover ad is requested. It then
 * hands the clip and a cached ListActionInvoker to HomeScreenKt.showClipItem.
 */
package app.screens;

import app.mascot.AdFormat;
import app.mascot.AdSource;
import app.mascot.MascotShareHelpers;
import app.modul0.lib.Clip;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;
import app.sync.HomeSection;

import java.util.List;

public final class ClipCoverItem extends m6.k_2 implements l6.g {
    public final List clips;
    public final boolean showCount;
    public final HomeSection clipInfo;
    public final app.modul0.lib.Ad coverAd;
    public final AdFormat coverSettings;
    public final boolean showCover;
    public final l6.e_2 onClick;

    public ClipCoverItem(List list, boolean showCount, HomeSection homeSection, app.modul0.lib.Ad ad, AdFormat adFormat, boolean showCover, l6.e_2 onClick) {
        super(4);
        this.clips = list;
        this.showCount = showCount;
        this.clipInfo = homeSection;
        this.coverAd = ad;
        this.coverSettings = adFormat;
        this.showCover = showCover;
        this.onClick = onClick;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        x.c_2 adKey = (x.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        Q.p_2 composer = (Q.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // If the caller left the bits of value 6 clear, they are filled from composer.g(adKey): 4
        // when it returns true, 2 otherwise; the next check does the same for the index with 32
        // and 16.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.g(adKey) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.e(intValue) ? 32 : 16;
        }
        // When the masked flags equal 146 and composer.D() returns true, the body is skipped
        // through composer.Q() and nothing below runs.
        if ((intValue2 & 147) == 146 && composer.D()) {
            composer.Q();
        } else {
            // The index must be within clips; an out-of-range index throws
            // IndexOutOfBoundsException before any later composer call.
            Clip clip = (Clip) this.clips.get(intValue);
            composer.W(-1611426034);
            c0.f_2 alignment = c0.b_2.E;
            w.b_2 horizontalCenter = w.i_2.a;
            w.f_2 modifierG = w.i_2.g(10);
            c0.l_2 companion = c0.l_2.t;
            w.f0_2 columnMeasurePolicyB = w.e0_2.b(modifierG, alignment, composer, 54);
            // The value of composer.P is captured before the node is set up and checked against
            // composer.M() below; p.a_2.m runs only when composer.O is set or that check fails.
            int iHashCode = composer.P;
            Q.i0_2 localMapN = composer.n();
            c0.o_2 modifierD = c0.a_2.d(composer, companion);
            B0.k_2.a.getClass();
            B0.i_2 factory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnMeasurePolicyB, B0.j_2.f);
            Q.d_2.Z(composer, localMapN, B0.j_2.e);
            B0.h_2 composeNodeSetter2 = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), iHashCode)) {
                p.a_2.m(iHashCode, composer, iHashCode, composeNodeSetter2);
            }
            Q.d_2.Z(composer, modifierD, B0.j_2.d);
            // The block index comes from the position and the size of clipInfo.clips, not of
            // this.clips; with showCount off it stays null, which turns off both ad branches.
            Integer numPageIndexOrNull = this.showCount ? app.modul0.helpers.ModuleUtilsKt.blockIndex(intValue, this.clipInfo.clips.size()) : null;
            composer.W(254827446);
            float f = this.coverSettings.heightRatio;
            // AdCard is only tried on block 0 and only when coverAd is non-null, with the
            // configured width and heightRatio.
            if (numPageIndexOrNull != null && numPageIndexOrNull.intValue() == 0) {
                app.modul0.lib.Ad ad = this.coverAd;
                if (ad != null) {
                    HomeScreenKt.AdCard(ad, this.coverSettings.width, false, Float.valueOf(f), composer, 0, 4);
                }
            }
            composer.q(false);
            composer.W(254831400);
            // A native ad is requested for every non-null block index when showCover is on, so
            // block 0 can get both AdCard and a native ad.
            if (numPageIndexOrNull != null && this.showCover) {
                int iIntValue = numPageIndexOrNull.intValue();
                HomeSection clipInfo = this.clipInfo;
                String str = clipInfo.id;
                // Block 0 uses the section id as the ad key; other blocks append '#' and the block
                // number, so id 'top' at block 2 gives 'top#2'.
                String str2 = iIntValue == 0 ? str : str + "#" + numPageIndexOrNull;
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                String urlForId = LibraryStore.getModuleUrl(clip.moduleId);
                ModuleManifest manifest = LibraryStore.findManifest(clip.moduleId);
                // A module with no manifest gives a null name in the AdSource.
                String manifestName = manifest != null ? manifest.name : null;
                String str3 = "cover";
                MascotShareHelpers.showNativeAd(str2, new AdSource(8, str3, urlForId, manifestName, null), this.coverSettings.width, true, Float.valueOf(f), composer, 3072);
            }
            composer.q(false);
            composer.W(254843039);
            // The handler is rebuilt when either check on onClick or clipInfo returns true, when
            // the index flags require it (for example the value-48 bits equal to 32), or when the
            // stored slot holds Q.l_2.a; otherwise the stored ListActionInvoker is reused.
            boolean zI = composer.g(this.onClick) | composer.i(this.clipInfo);
            boolean zE = ((((intValue2 & 112) ^ 48) > 32 && composer.e(intValue)) || ((intValue2 & 48) == 32));
            Object objM = composer.M();
            if (zI || (zE | zI) || objM == Q.l_2.a) {
                objM = new ListActionInvoker(this.onClick, this.clipInfo, intValue);
                composer.g0(objM);
            }
            l6.a_2 onItemClick = (l6.a_2) objM;
            composer.q(false);
            Clip.Companion clipCompanion = Clip.Companion;
            HomeScreenKt.showClipItem(clip, onItemClick, composer, 8);
            composer.q(true);
            composer.q(false);
        }
        return X5.z_2.a;
    }
}
