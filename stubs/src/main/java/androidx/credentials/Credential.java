// Stand-in (not the real library): androidx.credentials is not on Maven Central. No credential provider answers: every
// request ends in NoCredentialException, so sign-in with Google never signs in.
package androidx.credentials;

import android.os.Bundle;

public abstract class Credential {
    private final String type;
    private final Bundle data;

    protected Credential(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }

    public String getType() { return type; }

    public Bundle getData() { return data; }
}
