/*
 * Reloads the mascot's decor layers. f binds a fresh ConfigLoader to its second argument through k
 * and runs o on that new instance. o then reads the decor name from the owner's look, loads layers
 * through DecorRenderer with the stored context, and stores them on the owner.
 */
package app.mascot;

import android.content.Context;

import java.util.LinkedHashMap;

public final class ConfigLoader extends d6.i_2 implements l6.e_2 {
    public final MascotRenderer owner;
    public final Context context;

    public ConfigLoader(MascotRenderer mascotRenderer, Context context, b6.d_2 continuation) {
        super(2, continuation);
        this.owner = mascotRenderer;
        this.context = context;
    }

    @Override
    public final Object f(Object object, Object object2) {
        x6.y_2 scope = (x6.y_2) object;
        ConfigLoader configLoader = (ConfigLoader) k((b6.d_2) object2, scope);
        X5.z_2 unit = X5.z_2.a;
        configLoader.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object object) {
        return new ConfigLoader(this.owner, this.context, continuation);
    }

    @Override
    public final Object o(Object object) {
        X5.a_2.e(object);
        LinkedHashMap cache = DecorRenderer.layerCache;
        MascotRenderer owner = this.owner;
        String name = owner.look.decor;
        // The assignment replaces the previous layer set wholesale, and the owner sees the new
        // layers only after loadLayers has returned.
        owner.decorLayers = DecorRenderer.loadLayers(this.context, name);
        return X5.z_2.a;
    }
}
