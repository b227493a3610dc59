// Stand-in (not the real library): androidx.credentials is not on Maven Central. No credential provider answers: every
// request ends in NoCredentialException, so sign-in with Google never signs in.
package androidx.credentials;

import android.os.Bundle;

public abstract class CredentialOption {
    private final String type;
    private final Bundle requestData;

    protected CredentialOption(String type, Bundle requestData) {
        this.type = type;
        this.requestData = requestData;
    }

    public String getType() { return type; }

    public Bundle getRequestData() { return requestData; }
}
