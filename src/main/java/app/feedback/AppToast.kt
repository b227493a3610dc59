package app.feedback

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.modul0.Modul0Application

/** A short confirmation shown over the app (FlexUi: link copied, visibility changed). */
object AppToast {
    @JvmStatic
    fun show(message: String) {
        val context = Modul0Application.instance ?: return
        // Toasts need the main thread; a save job finishing on another dispatcher posts there.
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }
}
