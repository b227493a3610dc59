/*
 * Runs as a WorkManager coroutine job that asks ApiClient2.ZERO to show activity notifications,
 * then reports success.
 */
package app.modul0.lib

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.api.ApiClient2

class ActivityWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        ApiClient2.ZERO.showActivityNotifications(applicationContext)
        return Result.success()
    }
}
