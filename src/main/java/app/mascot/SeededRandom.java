package app.mascot;

/**
 * The seed drives nextDouble. (R8 merged library classes into this one: their kinds and members
 * are the libraries' own and are left out here.)
 */
public final class SeededRandom {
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
}
