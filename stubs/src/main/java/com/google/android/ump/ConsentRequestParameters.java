// Stand-in (not the real SDK): user-messaging-platform is not on Maven Central. Consent is obtainable at once, no form shown.
package com.google.android.ump;

public class ConsentRequestParameters {
    private final boolean underAge;

    ConsentRequestParameters(Builder b) { underAge = b.underAge; }

    public boolean isTagForUnderAgeOfConsent() { return underAge; }

    public static class Builder {
        boolean underAge;
        public Builder setTagForUnderAgeOfConsent(boolean v) { underAge = v; return this; }
        public ConsentRequestParameters build() { return new ConsentRequestParameters(this); }
    }
}
