package app.mascot;

import com.google.android.gms.internal.ads.R7;
import com.google.android.gms.internal.ads.Xh;
import com.google.android.gms.internal.ads.rE;
import com.google.android.gms.internal.ads.sE;
import com.google.android.gms.internal.ads.wl;

/**
 * The seed drives nextDouble, is the delay threshold in h, and is the value k_4 hands on. Kind
 * selects the setter that k_4 uses.
 */
public final class SeededRandom implements Xh, wl, q.u0_2 {
    public final int kind;

    public int seed;

    public SeededRandom(boolean flag) {
        this(2);
    }

    public SeededRandom(int kind) {
        this.kind = kind;
    }

    /**
     * Only the seed is copied. The kind is always 6.
     */
    public SeededRandom(SeededRandom other) {
        this(6);
        this.seed = other.seed;
    }

    public SeededRandom(int seed, int kind) {
        this(kind);
        this.seed = seed;
    }

    public SeededRandom(rE source, int seed) {
        this(9);
        this.seed = seed;
    }

    public SeededRandom(rE source, int seed, R7 first, R7 second) {
        this(10);
        this.seed = seed;
    }

    public SeededRandom(rE source, int seed, long time) {
        this(8);
        this.seed = seed;
    }

    // Advances the seed and mixes it into a double in [0, 1).
    public double nextDouble() {
        int state = this.seed + 1831565813;
        this.seed = state;
        // Mulberry32-style mixing, where int overflow wraps on purpose. The same seed always
        // yields the same sequence.
        int mixed = ((state >>> 15) ^ state) * (state | 1);
        int result = (((mixed >>> 7) ^ mixed) * (mixed | 61) + mixed) ^ mixed;
        // Masking to an unsigned 32-bit value and dividing by 2^32 keeps the result in [0, 1).
        return ((result ^ (result >>> 14)) & 4294967295L) / 4.294967296E9;
    }

    @Override
    public int p() {
        return 0;
    }

    @Override
    public q.r_2 q(long time, q.r_2 initial, q.r_2 target, q.r_2 velocity) {
        return velocity;
    }

    @Override
    public q.r_2 h(long time, q.r_2 initial, q.r_2 target, q.r_2 velocity) {
        // The long cast happens before multiplying, so large seeds do not overflow int. For
        // example, seed 300 switches at time 300,000,000.
        return time < ((long) this.seed) * 1000000 ? initial : target;
    }

    @Override
    public int j() {
        return this.seed;
    }

    @Override
    public void k_4(Object obj) {
        switch (this.kind) {
            case 4:
                ((t4.j_2) obj).h0(this.seed);
                return;
            case 8:
                ((sE) obj).v0(this.seed);
                return;
            case 9:
                ((sE) obj).w(this.seed);
                return;
            // Every kind other than 4, 8 and 9 lands here and casts to sE.
            default:
                ((sE) obj).k(this.seed);
                return;
        }
    }
}
