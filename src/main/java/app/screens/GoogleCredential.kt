package app.screens

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import app.api.ApiException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The Google ID token credential of an account the user picks on the device, through the Credential Manager
 * (GoogleSignInTask hands it to the cloud's /v1/auth/google, which reads its idToken). The server's OAuth client id
 * is the app's `default_web_client_id` string (the name the Google services setup gives it); without it, or when the
 * device offers no Google account, this fails with a message. A dismissed picker is a [CancellationException].
 */
suspend fun requestGoogleIdCredential(context: Context): GoogleIdTokenCredential {
    val clientIdRes = context.resources.getIdentifier("default_web_client_id", "string", context.packageName)
    if (clientIdRes == 0) throw ApiException("Connexion Google indisponible.", null)
    val option = GetGoogleIdOption.Builder()
        .setFilterByAuthorizedAccounts(false)
        .setServerClientId(context.getString(clientIdRes))
        .build()
    val request = GetCredentialRequest.Builder().addCredentialOption(option).build()
    val response = suspendCancellableCoroutine { cont ->
        val signal = CancellationSignal()
        cont.invokeOnCancellation { signal.cancel() }
        CredentialManager.create(context).getCredentialAsync(
            context, request, signal, { it.run() },
            object : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
                // The compile view erases the callback's type parameters: a response and a GetCredentialException.
                override fun onResult(result: Any?) = cont.resume(result as GetCredentialResponse)
                override fun onError(e: Throwable) = cont.resumeWithException(
                    if (e is GetCredentialCancellationException) CancellationException(e.message) else
                        ApiException((e as? GetCredentialException)?.errorMessage?.toString() ?: "Connexion Google impossible.", null),
                )
            },
        )
    }
    val credential = response.credential
    if (credential !is CustomCredential || credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
        throw ApiException("Connexion Google impossible.", null)
    }
    return GoogleIdTokenCredential.createFrom(credential.data)
}
