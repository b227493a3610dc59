/*
 * Carries the state of one suspended VideoDiscovery.refreshVideos call: o stores the value it is
 * resumed with, flags the state and calls refreshVideos(false, this) again so the call can
 * continue.
 */
package app.screens;

public final class ContinuationState2 extends d6.c_2 {
    public final VideoDiscovery host;
    public int stateBits;
    public Object result;

    public ContinuationState2(VideoDiscovery videoDiscovery, d6.c_2 continuation) {
        super(continuation);
        this.host = videoDiscovery;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // The sign bit tells refreshVideos that it is being resumed.
        this.stateBits |= 0x80000000;
        return this.host.refreshVideos(false, this);
    }
}
