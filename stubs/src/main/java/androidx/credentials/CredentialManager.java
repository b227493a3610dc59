// Stand-in (not the real library): androidx.credentials is not on Maven Central. No credential provider answers: every
// request ends in NoCredentialException, so sign-in with Google never signs in.
package androidx.credentials;

import android.content.Context;
import android.os.CancellationSignal;
import androidx.credentials.exceptions.GetCredentialException;
import java.util.concurrent.Executor;

public interface CredentialManager {
    static CredentialManager create(Context context) {
        return new CredentialManager() {
            @Override
            public void getCredentialAsync(Context ctx, GetCredentialRequest request, CancellationSignal cancellationSignal,
                    Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
                executor.execute(() -> callback.onError(
                        new androidx.credentials.exceptions.NoCredentialException("No credential provider in this build.")));
            }
        };
    }

    void getCredentialAsync(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback);
}
