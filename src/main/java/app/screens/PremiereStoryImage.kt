package app.screens

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import app.api.ApiClient
import app.api.PremiereCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File

/**
 * The premiere's story image (StartupBannerLoader; TextImageRenderer holds its state in R8's form): a
 * 1080x1920 PNG in the cache, the school on top, the poster (when it loads), the title (wrapped) and the date under
 * it. PremiereCardGenerator shares the file.
 */
suspend fun renderStoryImage(context: Context, card: PremiereCard): File {
    val width = 1080
    val height = 1920
    val padding = 72f
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.BLACK)
    // The app's font, as the story renderer uses it; the default bold one when it can't be loaded.
    val titleTypeface = runCatching { ResourcesCompat.getFont(context, 2131165184) }.getOrNull() ?: Typeface.DEFAULT_BOLD
    val subtitleTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    card.school?.let {
        textPaint.typeface = subtitleTypeface
        textPaint.textSize = 40f
        canvas.drawText(it.uppercase(), padding, padding + 40f, textPaint)
    }
    val poster = card.posterURL?.let { url ->
        withContext(Dispatchers.IO) {
            runCatching {
                ApiClient.clientLazy.value.newCall(Request.Builder().url(url).build()).execute()
                    .use { response -> response.body?.bytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } }
            }.getOrNull()
        }
    }
    val frame = RectF(padding, 200f, width - padding, 1400f)
    if (poster != null) {
        // Scaled to cover the frame, the overflow cut off.
        val scale = maxOf(frame.width() / poster.width, frame.height() / poster.height)
        val w = poster.width * scale
        val h = poster.height * scale
        canvas.save()
        canvas.clipRect(frame)
        canvas.drawBitmap(poster, null, RectF(frame.centerX() - w / 2, frame.centerY() - h / 2, frame.centerX() + w / 2,
            frame.centerY() + h / 2), Paint(Paint.FILTER_BITMAP_FLAG))
        canvas.restore()
    }
    textPaint.typeface = titleTypeface
    textPaint.textSize = 76f
    val lines = mutableListOf<String>()
    for (word in card.title.split(" ")) {
        val line = lines.lastOrNull()?.let { "$it $word" }
        if (line != null && textPaint.measureText(line) <= width - 2 * padding) lines[lines.size - 1] = line else lines.add(word)
    }
    val lineCount = lines.size
    for (i in 0 until lineCount) canvas.drawText(lines[i], padding, 1500f + i * 92f, textPaint)
    card.dateText?.let {
        textPaint.typeface = subtitleTypeface
        textPaint.textSize = 44f
        canvas.drawText(it, padding, 1500f + lineCount * 92f + 40f, textPaint)
    }
    val file = File(context.cacheDir, "premiere.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
