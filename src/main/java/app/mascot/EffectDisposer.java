package app.mascot;

/** Libère le registre quand l'effet se termine. */
public final class EffectDisposer implements Q.E_2 {
    @Override
    public final void a() {
        // Takes no argument, and every call releases the registry.
        VoicePlayer.release();
    }
}
