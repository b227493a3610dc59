// Stand-in (not the real SDK): play-services-ads is not on Maven Central. Plain behaviour so the ad paths run.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    private final List<String> keywords;

    protected AdRequest(Builder builder) {
        this.keywords = new ArrayList<>(builder.keywords);
    }

    public List<String> getKeywords() { return keywords; }

    public static class Builder {
        final List<String> keywords = new ArrayList<>();

        public Builder addKeyword(String keyword) { keywords.add(keyword); return this; }
        public AdRequest build() { return new AdRequest(this); }
    }
}
