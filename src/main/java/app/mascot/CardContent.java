/*
 * Wraps one composable call as a two-argument function of a composer and an int: kinds 0 and 1
 * render a native ad through BrutalButtons.showNativeAd with the stored string, AdSource, amount,
 * flag and Float, and any other kind renders module sections through
 * ModuleScreens.renderModuleSections with two lists and an ArrayList. Fields are untyped and
 * re-cast per branch, so each branch expects the types set by its matching constructor.
 */
package app.mascot;

import X5.Unit;
import app.screens.ModuleScreens;
import l6.Function2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CardContent implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Serializable extra;
    public final float amount;
    public final boolean flag;

    /**
     * i2 becomes kind and i the changed flags passed on to the callee.
     */
    public CardContent(String str, AdSource adSource, float f, boolean z, Float f2, int i, int i2) {
        this.kind = i2;
        this.first = str;
        this.second = adSource;
        this.amount = f;
        this.flag = z;
        this.extra = f2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) obj;
                ((Integer) obj2).getClass();
            AdSource adSource = (AdSource) this.second;
                String str = (String) this.first;
            // changed with bit 1 set is passed through Q.d_2.d0 as the callee's last argument.
            BrutalButtons.showNativeAd(str, adSource, this.amount, this.flag, (Float) this.extra, composer, Q.d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Q.p_2 composer2 = (Q.p_2) obj;
                ((Integer) obj2).getClass();
            AdSource adSource2 = (AdSource) this.second;
                String str2 = (String) this.first;
            BrutalButtons.showNativeAd(str2, adSource2, this.amount, this.flag, (Float) this.extra, composer2, Q.d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Q.p_2 composer3 = (Q.p_2) obj;
                ((Integer) obj2).getClass();
                ModuleScreens.renderModuleSections((List) this.first, (List) this.second, (ArrayList) this.extra, this.flag, this.amount, composer3, Q.d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind to 2, the module-sections branch.
     */
    public CardContent(List list, List list2, ArrayList arrayList, boolean z, float f, int i) {
        this.kind = 2;
        this.first = list;
        this.second = list2;
        this.extra = arrayList;
        this.flag = z;
        this.amount = f;
        this.changed = i;
    }
}
