package app.mascot;

import D3.Celebrations;

import android.content.Context;

/**
 * Routes an effect name: "confettis" plays through Celebrations with the stored context, and any
 * other name goes to the dispatcher.
 */
public final class EffectCallback implements l6.c_2 {
    public final int variant;
    public final Context context;
    public final EffectDispatcher dispatcher;

    public EffectCallback(Context context, EffectDispatcher dispatcher, int variant) {
        this.variant = variant;
        this.context = context;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object b(Object arg) {
        int variant = this.variant;
        String effect = (String) arg;
        // Both variants behave the same.
        switch (variant) {
            case 0:
                // The argument must be a non-null String; equals is called on it.
                if (effect.equals("confettis")) {
                    Celebrations.INSTANCE.play(context, effect);
                } else {
                    dispatcher.dispatch(effect);
                }
                return X5.z_2.a;
            default:
                if (effect.equals("confettis")) {
                    Celebrations.INSTANCE.play(context, effect);
                } else {
                    dispatcher.dispatch(effect);
                }
                return X5.z_2.a;
        }
    }
}
