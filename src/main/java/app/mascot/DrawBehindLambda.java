/*
 * On each drawBehind pass, draws up to two tinted drawables over the full area and picks a size
 * level from the scope's measurements. resIds and cache are parallel arrays indexed by
 * level*2+layer. They persist across calls, so a drawable loaded once is reused on later draws.
 */
package app.mascot;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawBehindLambda implements l6.c_2 {
    public final Context context;
    public final long activeColor, inactiveColor;
    public final Drawable[] cache;
    public final int[] resIds;

    public DrawBehindLambda(int[] resIds, Drawable[] cache, Context context, long activeColor, long inactiveColor) {
        this.resIds = resIds;
        this.cache = cache;
        this.context = context;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    @Override
    public final Object b(Object scope) {
        l0.d_2 drawScope = (l0.d_2) scope;
        m6.j_2.e(drawScope, "$this$drawBehind");
        float sizeDp = i0.f_2.c(drawScope.e()) / drawScope.a();
        // The thresholds 18, 22 and 26 map sizeDp to levels 0 to 3. A sizeDp of 20 gives level 1,
        // so the layers use indexes 2 and 3. Level 3 needs both arrays to reach index 7.
        int level = sizeDp < 18.0f ? 0 : sizeDp < 22.0f ? 1 : sizeDp < 26.0f ? 2 : 3;
        int width = (int) i0.f_2.d(drawScope.e());
        int height = (int) i0.f_2.b(drawScope.e());
        j0.s_2 canvas = drawScope.L().i();
        // Layer 1 is drawn first with the active color, then layer 0 with the inactive color.
        for (int layer : new int[]{1, 0}) {
            int index = (level * 2) + layer;
            int resId = this.resIds[index];
            // Slots whose resource id is 0 are skipped.
            if (resId != 0) {
                Drawable drawable = this.cache[index];
                Context ctx = this.context;
                if (drawable == null) {
                    Drawable loaded = ctx.getDrawable(resId);
                    // mutate gives the cached drawable its own state, so the tint set below does
                    // not spread to other drawables from the same resource.
                    Drawable mutate = loaded != null ? loaded.mutate() : null;
                    // A failed load leaves the cache slot null, so the load is tried again on the
                    // next draw.
                    if (mutate == null) {
                        continue;
                    } else {
                        this.cache[index] = mutate;
                        drawable = mutate;
                    }
                }
                drawable.setBounds(0, 0, width, height);
                drawable.setTint(j0.q_2.P(layer == 1 ? this.activeColor : this.inactiveColor));
                drawable.draw(j0.d_2.a(canvas));
            }
        }
        return X5.z_2.a;
    }
}
