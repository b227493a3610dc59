// Stand-in (not the real library): googleid is not on Maven Central. Only the shapes the app builds and reads; no
// provider ever returns this credential (see androidx.credentials.CredentialManager here).
package com.google.android.libraries.identity.googleid;

import android.os.Bundle;
import androidx.credentials.CustomCredential;

public final class GoogleIdTokenCredential extends CustomCredential {
    public static final String TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";
    private static final String BUNDLE_KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN";

    private final String idToken;

    private GoogleIdTokenCredential(String idToken, Bundle data) {
        super(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data);
        this.idToken = idToken;
    }

    public String getIdToken() { return idToken; }

    public static GoogleIdTokenCredential createFrom(Bundle data) {
        String token = data.getString(BUNDLE_KEY_ID_TOKEN);
        if (token == null) {
            throw new IllegalArgumentException("no Google ID token in the credential data");
        }
        return new GoogleIdTokenCredential(token, data);
    }
}
