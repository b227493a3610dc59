/*
 * Stores the arguments for one of eight composable calls and makes that call when f receives a
 * composer and an Integer. kind picks the callee, target and owner are cast to that callee's
 * types, and enabled is passed as is. Every branch gives changed bit 0 and runs it through
 * Q.d_2.d0. The first two constructors take the same values in different order, and the third
 * fixes kind 5 for the thankButton call.
 */
package app.mascot;

import app.api.ArchiveSection;
import app.api.CreatorRequest;
import app.modul0.lib.MediaItem;
import app.screens.BitmapLoader2;
import app.screens.ComposeSections;
import app.screens.DetailIcon;
import app.screens.HomeScreenKt;
import app.screens.PublishScreens;
import app.screens.ReceivedGift;
import app.screens.StoryComponents;

import android.graphics.Bitmap;

public final class ComposeDispatchLambda2 implements l6.e_2 {
    public final int kind;
    public final Object target, owner;
    public final boolean enabled;
    public final int changed;

    public ComposeDispatchLambda2(Object target, Object owner, boolean enabled, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.enabled = enabled;
        this.changed = changed;
    }

    public ComposeDispatchLambda2(Object target, boolean enabled, Object owner, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.owner = owner;
        this.changed = changed;
    }

    /**
     * This constructor stores onClick as target and modifier as owner, which matches how case 5
     * casts them.
     */
    public ComposeDispatchLambda2(int changed, c0.o_2 modifier, l6.a_2 onClick, boolean enabled) {
        this.kind = 5;
        this.enabled = enabled;
        this.owner = modifier;
        this.target = onClick;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Q.p_2 composer = (Q.p_2) composerArg;
        // This Integer is only null-checked; its value never reaches a callee.
        Integer num = (Integer) changedArg;
        switch (kind) {
            case 0:
                num.getClass();
                MascotShareHelpers.MediaItemCard((MediaItem) this.target, this.enabled, (c0.o_2) this.owner, composer, Q.d_2.d0(this.changed | 1));
                return X5.z_2.a;
            case 1:
                num.intValue();
                PublishScreens.requestStatus((CreatorRequest) this.target, this.enabled, (l6.a_2) this.owner, composer, Q.d_2.d0(this.changed | 1));
                return X5.z_2.a;
            case 2:
                num.getClass();
                // Kinds 2 to 4 put enabled after both objects, unlike kinds 0, 1 and 6, where it
                // sits between them.
                StoryComponents.MoodSection((MoodType) this.target, (c0.o_2) this.owner, this.enabled, composer, Q.d_2.d0(this.changed | 1));
                return X5.z_2.a;
            case 3:
                num.getClass();
                HomeScreenKt.ShelfSection((String) this.target, (ArchiveSection) this.owner, this.enabled, composer, Q.d_2.d0(this.changed | 1));
                return X5.z_2.a;
            case 4:
                num.getClass();
                ComposeSections.VisibilityBadge((DetailIcon) this.target, (c0.o_2) this.owner, this.enabled, composer, Q.d_2.d0(this.changed | 1));
                return X5.z_2.a;
            case 5:
                num.getClass();
                // thankButton takes its arguments in reverse: the d0 value and composer first,
                // then modifier, onClick and enabled.
                ComposeSections.thankButton(Q.d_2.d0(this.changed | 1), composer, (c0.o_2) this.owner, (l6.a_2) this.target, this.enabled);
                return X5.z_2.a;
            case 6:
                num.getClass();
                ComposeSections.GiftReceivedCard((ReceivedGift) this.target, this.enabled, (l6.a_2) this.owner, composer, Q.d_2.d0(this.changed | 1));
                return X5.z_2.a;
            // Kind 7 and any unmatched kind land here and must carry a Bitmap and a String.
            default:
                num.intValue();
                BitmapLoader2.showPhoto((Bitmap) this.target, (String) this.owner, this.enabled, composer, Q.d_2.d0(this.changed | 1));
                return X5.z_2.a;
        }
    }
}
