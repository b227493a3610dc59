package app.screens;

// Counts the pre-scroll events that carry a non-zero offset; consumes nothing.
public final class ZeroCheckCounter implements u0.a_2 {
    @Override 
    public final long p(long rootCoordinates, int localCoordinates) { 
        // Each non-zero offset adds one to lastRefreshTime; zero offsets add nothing.
        if (!i0.c_2.c(rootCoordinates, 0L)) ComposeSections.lastRefreshTime++; 
        return 0; 
    }
}
