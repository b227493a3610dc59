package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/*
 * The steps of the cloud account sign-in (ApiClient2's /v1/auth calls) as the Java actions launch them:
 * StoryActionLambda 0 (« email »: e-mail and password), SubmitAction 0 (« code »: the code sent by e-mail or SMS) and
 * SmsSendAction (« sms »: ValueRefresher sends the code). No screen building these actions is left in the tree.
 */

object FieldSaver {
    /**
     * Runs sign-in step [step] in [scope]: [running] holds the step while it runs (null after), [error] the message
     * of a failure (cleared first).
     */
    @JvmStatic
    fun saveField(
        scope: CoroutineScope,
        running: MutableState<Any?>,
        error: MutableState<String?>,
        step: String,
        task: suspend (CoroutineScope) -> Unit,
    ) {
        running.value = step
        error.value = null
        scope.launch {
            try {
                task(this)
            } catch (e: Exception) {
                error.value = e.message ?: e.toString()
            }
            running.value = null
        }
    }
}

/**
 * The « email » step (StoryActionLambda 0): signs in with [email] and [password] (ApiClient2.login), or creates the
 * account named [name] when [creating] is on (ApiClient2.register); the session becomes the current account and
 * [done] turns true.
 */
class FieldSaveLambda(
    private val email: MutableState<String>,
    private val password: MutableState<String>,
    private val name: MutableState<String>,
    private val creating: MutableState<Boolean>,
    private val done: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = if (creating.value) {
            ApiClient2.auth.register(name.value, email.value, password.value)
        } else {
            ApiClient2.auth.login(email.value, password.value)
        }
        LibraryStore.restoreSession(session)
        done.value = true
    }
}

/**
 * The « code » step (SubmitAction 0): checks [code], sent to the address in [email] ([byEmail]) or to the number in
 * [phone]; the session it opens becomes the current account. R8's completion is unused.
 */
class SubmitCodeCoroutine(
    private val email: MutableState<String>,
    private val phone: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val code: String,
    private val byEmail: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = if (byEmail) {
            ApiClient2.TWO.checkEmailCode(email.value, code, null)
        } else {
            ApiClient2.TWO.checkPhoneCode(phone.value, code, null)
        }
        LibraryStore.restoreSession(session)
    }
}
