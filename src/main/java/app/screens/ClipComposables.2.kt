package app.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.TextUtils2
import app.mascot.ActionButton
import app.mascot.ButtonStyle
import app.mascot.ClickableItem
import app.mascot.LocalScreenStack
import app.mascot.MascotShareHelpers
import app.mascot.ReportContent
import app.mascot.ReportOverlay
import app.mascot.ScreenHeader
import app.mascot.TextStyles
import app.mascot.brutalBorder
import app.mascot.brutalShadow
import app.mascot.brutalTextShadow
import app.modul0.ui.AppStyles
import com.google.zxing.EncodeHintType
import java.util.Locale
import qr.QrEncoder

object ClipComposables {

    @Composable
    fun shareProfileContent(userID: String, name: String) {
        val screenStack = LocalScreenStack.current
        val context = LocalContext.current
        // The id is URL-encoded so that reserved characters in it stay inside a single path
        // segment of the link.
        val link    = "https://profilo.example/p/${TextUtils2.urlEncode(userID)}"
        // QR code of the profile link, black on white; null if encoding fails
        val qrBitmap = remember(link) {
            try {
                // MARGIN 1 keeps the quiet zone around the code narrow. The 14dp padding below
                // adds more border around it.
                val bmp = QrEncoder().encode(link, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0, mapOf(Pair(EncodeHintType.MARGIN, 1))) // R8 made it static, dropping format and size
                val h = bmp.height; val w = bmp.width
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                // The bitmap has one pixel per matrix cell. Set cells become opaque black and
                // unset cells opaque white, so the code reads the same on any background.
                for (x in 0 until w) for (y in 0 until h) bitmap.setPixel(x, y, if (bmp.get(x, y)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())
                bitmap.asImageBitmap()
            } catch (e: Exception) { null }
        }
        var copied by remember { mutableStateOf(false) }
        val qrSize = 248.dp
        Column(modifier = Modifier.fillMaxSize().background(AppStyles.colors.background, RectangleShape)) {
            ScreenHeader("Partager le profil", { screenStack.pop() })
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    "@$name".uppercase(Locale.ROOT),
                    color = AppStyles.ink,
                    textAlign = TextAlign.Center,
                    style = TextStyles.displayStyle(28.sp).copy(shadow = brutalTextShadow(2.0f, false)),
                )
                // When encoding fails, the QR code and its caption are skipped, but the link text
                // and both buttons still appear.
                if (qrBitmap != null) {
                    // The 248dp box minus 14dp padding on each side leaves 220dp for the QR image.
                    Box(Modifier.size(qrSize).brutalShadow(5.dp).background(AppStyles.ink, RectangleShape).brutalBorder(3.dp).padding(14.dp)) {
                        Image(bitmap = qrBitmap, contentDescription = "QR code du profil", modifier = Modifier.fillMaxSize())
                    }
                    Text(
                        "Scannez ce code pour ouvrir le profil dans Profilo.",
                        color = AppStyles.colors.textMuted,
                        textAlign = TextAlign.Center,
                        style = TextStyles.mediumStyle(13.sp, P0.y_2.x),
                    )
                }
                Text(link, color = AppStyles.colors.textMuted, textAlign = TextAlign.Center, style = TextStyles.monoStyle(12.sp, false))
                ActionButton("Partager le lien", style = ButtonStyle.ACCENT, onClick = { MascotShareHelpers.shareLink(name, link) })
                // Once set, 'copied' stays true while this screen remains composed, so the label
                // never reverts.
                ActionButton(if (copied) "Lien copié !" else "Copier le lien", style = ButtonStyle.MORE, onClick = { copyLink(context, link, onCopied = { copied = true }) })
            }
        }
    }

    private fun copyLink(context: Context, link: String, onCopied: () -> Unit){
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Lien profil", link))
        // This runs only after setPrimaryClip returns. If that call throws, the label stays
        // unchanged.
        onCopied()
    }

    @Composable
    fun reportOrBlockMenu(
        userId: String,
        name: String,
        tint: Color = AppStyles.iconColor,
        onReport: () -> Unit,
        onBlock: () -> Unit,
    ) {
        // Both the overlay's dismiss and the content's dismiss reset this flag, so either path
        // closes the overlay.
        var reportOpen by remember { mutableStateOf(false) }
        Box {
            ClickableItem("ellipsis", "Signaler ou bloquer", Modifier.size(22.dp).clickable { reportOpen = true }, tint)
            ReportOverlay(reportOpen, onDismiss = { reportOpen = false }, modifier = Modifier.background(AppStyles.colors.surface, RectangleShape)) {
                ReportContent(userId, name, onReport, onBlock, onDismiss = { reportOpen = false })
            }
        }
    }
}
