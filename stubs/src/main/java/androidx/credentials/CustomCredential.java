// Stand-in (not the real library): androidx.credentials is not on Maven Central. No credential provider answers: every
// request ends in NoCredentialException, so sign-in with Google never signs in.
package androidx.credentials;

import android.os.Bundle;

public class CustomCredential extends Credential {
    public CustomCredential(String type, Bundle data) {
        super(type, data);
    }
}
