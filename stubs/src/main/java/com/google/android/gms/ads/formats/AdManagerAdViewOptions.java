// Stand-in (not the real SDK): play-services-ads is not on Maven Central. Plain behaviour so the ad paths run.
package com.google.android.gms.ads.formats;

public final class AdManagerAdViewOptions {
    private final boolean manualImpressionsEnabled;

    AdManagerAdViewOptions(Builder b) { manualImpressionsEnabled = b.manual; }

    public boolean getManualImpressionsEnabled() { return manualImpressionsEnabled; }

    public static final class Builder {
        boolean manual;
        public Builder setManualImpressionsEnabled(boolean v) { manual = v; return this; }
        public AdManagerAdViewOptions build() { return new AdManagerAdViewOptions(this); }
    }
}
