// Stand-in (not the real library): androidx.credentials is not on Maven Central. No credential provider answers: every
// request ends in NoCredentialException, so sign-in with Google never signs in.
package androidx.credentials;

public interface CredentialManagerCallback<R, E extends Throwable> {
    void onResult(R result);

    void onError(E e);
}
