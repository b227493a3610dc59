package app.modul0.start

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentActivity
import app.api.ApiClient2
import app.api.CloudSession
import app.modul0.lib.PushService
import app.modul0.lib.store.LibraryStore
import app.modul0.player.ClockAudioTrack
import app.modul0.player.PlayerHolder
import app.modul0.player.TestMedia
import app.modul0.stubs.hosts.HostsServer
import app.screens.TabScreen
import app.sync.NavigationTab
import app.sync.PlaybackController
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.findViewTreeCompositionContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.TestScheduler
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayEventReceiver
import org.robolectric.res.android.NativeObjRegistry
import org.robolectric.util.ReflectionHelpers
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.coroutines.ContinuationInterceptor

/**
 * The start command (README, "Start"): starts the app as Android does, under Robolectric: the
 * Application named in the manifest, then MainActivity (with -Dstart.link as the intent's data),
 * then runs the steps of -Dstart.steps (';'-separated, or a file), printing after each step the
 * text on the screen and writing a PNG of it to -Dstart.out (default target/start). It starts as a
 * fresh install does (the welcome and the terms show) unless -Dstart.welcomed=true; -Dstart.extras=K=V,...
 * puts extras on the launch intent of a debuggable build (a debug build's launch options); -Dstart.qualifiers
 * sets the device's (e.g. w840dp); -Dstart.account=NAME: an account of that name is signed in on the device (a debug
 * screen, as screen=mascot, has no sign-up). Films play at the clock's pace ([ClockAudioTrack]).
 *
 * Steps, as a person or the host plays them:
 * - `tap X`: the node with test tag X, else the one showing the text or content description X (a node marked disabled
 *   gets a real finger: nothing happens on a disabled button); `top X`: as tap, the topmost match (a page over the
 *   shell, as the title page over the home, comes after the tab's screen); `press X`: a long press (the node's
 *   long-click action, else a finger held on it).
 * - `type X=value`: into the field with tag or text X, or the one drawn beside the label X.
 * - `scroll X=N`: the list or wheel tagged or labelled X to its item N, counted from 0, else by N pixels.
 * - `card X`: the first of the [Session.cards] after the text X (a poster card shows no text).
 * - `back`: the top window's back (a dialog or a page in its own window closes, else the activity's).
 * - `link URI`: a new intent, as when a link is opened; `wait MS`; `leave`: the home button; `resume`: back to the app.
 * - `pick FILE`: the system picker pending answers with a file: `image` (a PNG; the camera's photo), `video` (a short
 *   film), or a path.
 * - `date YYYY-MM-DD HH:MM`: the date picker on screen, then the time picker, set and accepted (either part alone).
 * - `grant`: the permission dialog answered yes (`grant NAME`: allowed in the system's settings).
 * - `push K=V,...`: a message handed to PushService as FCM does.
 * - `work`: WorkManager runs the work it holds, as the device does once its delays and constraints are met.
 * - `approve EMAIL`: the back office accepts that account's creator request.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [ClockAudioTrack::class])
class Start {
    @Test
    fun start() {
        System.getProperty("start.qualifiers")?.let(RuntimeEnvironment::setQualifiers)
        val extras = System.getProperty("start.extras")?.takeIf { it.isNotBlank() }?.let { spec ->
            val app = RuntimeEnvironment.getApplication()
            app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
            Bundle().apply {
                spec.split(Regex(",(?=[^,=]+=)")).map { it.substringBefore('=').trim() to it.substringAfter('=', "").trim() }.forEach { (key, value) ->
                    when {
                        value == "true" || value == "false" -> putBoolean(key, value.toBoolean())
                        value.toIntOrNull() != null -> putInt(key, value.toInt())
                        else -> putString(key, value)
                    }
                }
            }
        }
        System.getProperty("start.account")?.let { Session.signIn(it) }
        val session = Session.launch(System.getProperty("start.link"), extras, welcomed = System.getProperty("start.welcomed") == "true")
        val out = File(System.getProperty("start.out") ?: "target/start").apply { mkdirs() }
        session.show("start", out, 0)
        steps().forEachIndexed { i, step ->
            session.run(step)
            session.show(step, out, i + 1)
        }
    }

    private fun steps(): List<String> {
        val spec = System.getProperty("start.steps")?.trim().orEmpty()
        if (spec.isEmpty()) return emptyList()
        val lines = File(spec).takeIf { it.isFile }?.readLines() ?: spec.split(';')
        return lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
    }

    companion object {
        const val APPLICATION = "app.modul0.Modul0Application"
        const val MAIN_ACTIVITY = "app.modul0.MainActivity"
    }
}

/** A started activity and the steps a person can take on it. */
class Session(private val controller: ActivityController<out ComponentActivity>) {
    val activity: ComponentActivity get() = controller.get()


    fun run(step: String) {
        val verb = step.substringBefore(' ')
        val arg = step.substringAfter(' ', "").trim()
        when (verb) {
            "tap" -> tap(arg)
            "top" -> tap(arg, last = true)
            "press" -> press(arg)
            "type" -> type(arg.substringBefore('='), arg.substringAfter('=', ""))
            "scroll" -> scroll(arg.substringBefore('=').trim(), arg.substringAfter('=', "").trim().toInt())
            "card" -> (settle { cards(arg).firstOrNull() } ?: error("card: no card after '$arg'")).config[SemanticsActions.OnClick].action?.invoke()
            "back" -> back()
            "link" -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setPackage(activity.packageName)
                controller.newIntent(intent)
            }
            "wait" -> pass(arg.toLongOrNull() ?: 1000)
            "leave" -> controller.userLeaving().pause().stop()  // the home button: the app goes to the background
            "resume" -> controller.restart().resume()  // back from the recent apps: onRestart, onStart, onResume
            "pick" -> pick(arg)
            "date" -> date(arg)
            "grant" -> grant(arg)
            "push" -> push(arg).also { notifications() }
            "work" -> work().also { notifications() }
            "approve" -> HostsServer.start().approveCreator(arg)
            "flag" -> HostsServer.start().ads().flagOn(arg)
            "deposit" -> deposit(arg)
            "drag" -> drag(arg.substringBefore('=').trim(), arg.substringAfter('=', "").trim())
            else -> error("unknown step '$step' (tap, top, press, type, scroll, card, back, link, wait, leave, resume, pick, date, grant, push, work, approve, flag, deposit, drag)")
        }
        idle(100)
    }

    /**
     * Paramètres as a person opens them: the PROFILE tab ([ageGate]: past its birth-date gate on the wheels' first values),
     * its settings button, then each of [rows] tapped in turn (« Lecture et notifications », …).
     */
    fun openSettings(vararg rows: String, ageGate: Boolean = false) {
        val gate = if (ageGate) listOf("tap C'EST MON ÂGE", "wait 1000") else emptyList()
        (listOf("wait 1500", "tap tab.profile", "wait 1500") + gate + "tap profile.settings" + rows.map { "tap $it" }).forEach(::run)
    }

    /** Prints the text on the screen and writes a PNG of it, the open dialogs and sheets drawn over the page. */
    fun show(step: String, out: File, index: Int) {
        idle(100)
        println("== $index: $step")
        nodes(merged = false).forEach { node ->
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.let { "[$it]" })
            val tag = node.config.getOrNull(SemanticsProperties.TestTag)?.let { "#$it" }
            if (texts.isNotEmpty() || tag != null) println("  " + (listOfNotNull(tag) + texts).joinToString(" "))
        }
        val png = File(out, "%02d.png".format(index))
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Each open window over the activity's, as a person sees them: a dialog or sheet at its place, the page dimmed behind it.
        windows().reversed().forEach { window ->
            val params = window.layoutParams as? WindowManager.LayoutParams
            if (window !== view && params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            // Robolectric places no window: each goes where its gravity puts it on the screen.
            val at = Rect().also { Gravity.apply(params?.gravity ?: 0, window.width, window.height, Rect(0, 0, view.width, view.height), params?.x ?: 0, params?.y ?: 0, it) }
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  -> ${png.path}")
    }

    /** The texts on the screen (typed ones in brackets), node by node. */
    fun texts(): List<String> {
        idle(100)
        return nodes(merged = false).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.let { "[$it]" })
        }
    }

    /** Whether a node tagged [tag] is on the screen. */
    fun shows(tag: String): Boolean {
        idle(100)
        return nodes(merged = false).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    }

    /**
     * Runs [check], a test's reading of the screen and its assertions, until it passes, as a tap waits for its node: a
     * busy machine's answers come late. Frames of 50 ms, on the clock and in real time, for at most 20 s of real time;
     * then its failure.
     */
    fun expect(check: () -> Unit) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            try {
                return check()
            } catch (e: Throwable) {
                if (e is Error && e !is AssertionError || System.currentTimeMillis() > end) throw e
            }
            if (nodes(merged = false).isEmpty()) redraw()  // nothing at all on the screen: its frames stopped coming
            pass(50)
        }
    }

    /** The nodes a tap acts on that follow the one showing [text] under its parent, in order: a grid's cards after its header. */
    fun cards(text: String): List<SemanticsNode> {
        val header = nodes(merged = false).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        return header?.parent?.children.orEmpty().dropWhile { it.id != header!!.id }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    private fun tap(target: String, last: Boolean = false) {
        // `X#N`: the N-th node a tap acts on in the node X (itself, then its children), as a row's stars.
        // `X,Y`: a finger at that point (dp) of the top window, as on the player's surface (its gestures have no node).
        point(target)?.let { return finger(windows().first(), it.x, it.y, ms = 50) }
        val nth = Regex("(.+)#(\\d+)").matchEntire(target)?.destructured?.let { (x, n) -> x to n.toInt() }
        val node = settle {
            if (nth == null) find(target, last) { it.config.getOrNull(SemanticsActions.OnClick) != null }
            else find(nth.first, last) { true }?.let { (sequenceOf(it) + descendants(it)).filter { n -> SemanticsActions.OnClick in n.config }.elementAtOrNull(nth.second - 1) }
        } ?: error("tap: nothing to tap with tag or text '$target'")
        // A node marked disabled may still hold an enabled click of its own (two clickables on one node, as the profile's
        // avatar): a finger on it does what a person's would, and nothing on a button that is only disabled.
        if (SemanticsProperties.Disabled in node.config) touch(node, 50)
        else node.config[SemanticsActions.OnClick].action?.invoke()
    }

    /** A long press: the node's long-click action, else (a gesture of its own, as the player's) a finger held on its middle. */
    private fun press(target: String) {
        val node = settle { find(target) { SemanticsActions.OnLongClick in it.config } ?: find(target) { true } }
            ?: error("press: nothing to press with tag or text '$target'")
        val long = node.config.getOrNull(SemanticsActions.OnLongClick)
        if (long != null && SemanticsProperties.Disabled !in node.config) long.action?.invoke()
        else touch(node, ViewConfiguration.getLongPressTimeout() + 100L)
    }

    /** A finger put on the middle of [node] in its window for [ms], then lifted. */
    private fun touch(node: SemanticsNode, ms: Long) = node.boundsInWindow.center.let { finger(window(node), it.x, it.y, ms = ms) }

    private fun window(node: SemanticsNode) =
        windows().first { w -> roots(w).any { r -> r.semanticsOwner.getAllSemanticsNodes(false).any { it.id == node.id && it.boundsInWindow == node.boundsInWindow } } }

    /** A finger put on [window] at (x, y), held [ms], moved to (toX, toY) over 20 frames (a drag), then lifted. */
    private fun finger(window: View, x: Float, y: Float, toX: Float = x, toY: Float = y, ms: Long = 100) {
        val down = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        pass(ms)
        if (toX != x || toY != y) for (i in 1..20) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + (toX - x) * i / 20, y + (toY - y) * i / 20, 0))
            pass(16)
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, toY, 0))
    }

    /** The point `X,Y` (dp) of [spec] in pixels, else null. */
    private fun point(spec: String) = Regex("(\\d+),(\\d+)").matchEntire(spec)?.destructured?.let { (x, y) ->
        activity.resources.displayMetrics.density.let { androidx.compose.ui.geometry.Offset(x.toFloat() * it, y.toFloat() * it) } }

    /**
     * A finger put on [from] and moved to [to], each a node (tag, text or description; its middle) or a point `X,Y` in dp
     * of the top window (a poster drawn on a canvas has no node), then lifted there.
     */
    private fun drag(from: String, to: String) {
        val at = { spec: String -> point(spec) ?: (settle { find(spec) { true } } ?: error("drag: no node with tag or text '$spec'")).boundsInWindow.center }
        val (a, b) = at(from) to at(to)
        finger(windows().first(), a.x, a.y, b.x, b.y)
    }

    /**
     * A film titled [title] sent through the web form of the deposit link the app copied last (the clipboard: a person
     * pastes it in a browser): POST /v1/depots/<code> on the stand-in, as the form does.
     */
    private fun deposit(title: String) {
        val clip = activity.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text?.toString()
        val code = clip?.substringAfter("/deposer/", "")?.takeIf { it.isNotEmpty() } ?: error("deposit: no deposit link copied ($clip)")
        val form = java.net.URL("https://api.example/v1/depots/$code").openConnection() as java.net.HttpURLConnection
        form.requestMethod = "POST"
        form.doOutput = true
        form.setRequestProperty("Content-Type", "application/json")
        form.outputStream.use { it.write(org.json.JSONObject().put("title", title).put("author", "Jules").put("duration", 300).toString().toByteArray()) }
        println("  (deposit $code: ${form.responseCode} ${(if (form.responseCode < 400) form.inputStream else form.errorStream).bufferedReader().readText()})")
    }

    private fun type(target: String, value: String) {
        val node = settle { find(target, beside = true) { it.config.getOrNull(SemanticsActions.SetText) != null } }
            ?: error("type: no field with tag or text '$target'")
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
    }

    private fun scroll(target: String, by: Int) {
        val can = { node: SemanticsNode -> SemanticsActions.ScrollToIndex in node.config || SemanticsActions.ScrollBy in node.config }
        val node = settle { find(target, beside = true, can = can) } ?: error("scroll: nothing to scroll with tag or label '$target'")
        node.config.getOrNull(SemanticsActions.ScrollToIndex)?.action?.invoke(by)
            ?: node.config[SemanticsActions.ScrollBy].action?.invoke(0f, by.toFloat())
    }

    /** The top window's back: a dialog's or a popup's own window handles the key (and closes), else the activity's dispatcher. */
    private fun back() {
        val top = windows().first()
        if (top === activity.window.decorView) return activity.onBackPressedDispatcher.onBackPressed()
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /** The system picker's answer: the activity started last for a result gets [file] (`image`, `video` or a path) as its Uri. */
    private fun pick(file: String) {
        val picker = shadowOf(activity).nextStartedActivityForResult ?: error("pick: no picker open")  // Robolectric's list: the newest first
        val picked = when (file) {
            "image" -> File(activity.cacheDir, "picked.png").apply {
                outputStream().use { Bitmap.createBitmap(108, 192, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            "video" -> TestMedia.mkv(5, listOf("fre" to null), null)
            else -> File(file).absoluteFile.also { check(it.isFile) { "pick: no file $it" } }
        }
        // The camera hands back its photo itself (TakePicturePreview); a picker, the file's Uri.
        val answer = if (picker.intent.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE) Intent().putExtra("data", BitmapFactory.decodeFile(picked.path))
            else Intent().setData(Uri.fromFile(picked))
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, answer)
    }

    /** The date picker on screen set to the YYYY-MM-DD of [arg] and accepted, then the time picker to its HH:MM. */
    private fun date(arg: String) {
        val day = arg.split(' ').firstOrNull { '-' in it }?.split('-')?.map(String::toInt)
        val time = arg.split(' ').firstOrNull { ':' in it }?.split(':')?.map(String::toInt)
        if (day != null) {
            val picker = settle { showing(DatePickerDialog::class.java) } ?: error("date: no date picker on screen")
            picker.updateDate(day[0], day[1] - 1, day[2])
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        if (time != null) {
            val picker = settle { showing(TimePickerDialog::class.java) } ?: error("date: no time picker on screen")
            picker.updateTime(time[0], time[1])
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    private fun <T : Dialog> showing(type: Class<T>): T? =
        ShadowDialog.getShownDialogs().lastOrNull { type.isInstance(it) && it.isShowing }?.let(type::cast)

    /**
     * The permission dialog answered yes: the permissions granted, and the pending request's result handed back; with a
     * [permission] named (POST_NOTIFICATIONS), the one a person allows in the system's settings of the app.
     */
    private fun grant(permission: String) {
        if (permission.isNotEmpty()) return shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            if ('.' in permission) permission else "android.permission.$permission")
        val request = shadowOf(activity).lastRequestedPermission?.takeIf { it !== granted } ?: error("grant: no permission asked")
        granted = request
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    private var granted: Any? = null

    /** A message handed to the app's PushService as FCM does (PushTokenTest's way), its data the KEY=VALUE pairs of [spec]. */
    private fun push(spec: String) {
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
        spec.split(',').forEach { message.putExtra(it.substringBefore('=').trim(), it.substringAfter('=', "").trim()) }
        Robolectric.buildService(PushService::class.java).create().get().handleIntent(message)
    }

    /** The notifications posted (the device's shade), one line each. */
    private fun notifications() {
        val manager = activity.getSystemService(android.app.NotificationManager::class.java)
        shadowOf(manager).allNotifications.forEach { println("  (notification ${it.channelId}: ${it.extras.getString(android.app.Notification.EXTRA_TITLE)})") }
    }

    /**
     * WorkManager's turn: each work it holds unfinished runs as on a device once its initial delay, its period and its
     * constraints are met, through WorkManager's own test driver over the app's WorkManager (its database and launcher).
     */
    private fun work() {
        val manager = WorkManagerImpl.getInstance(activity)
        val driver = TestScheduler(manager.workDatabase, WorkLauncherImpl(manager.processor, manager.workTaskExecutor),
            manager.configuration.clock, manager.configuration.runnableScheduler, WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)
        Executors.newSingleThreadExecutor().submit {  // Room reads off the main thread
            val held = manager.workDatabase.workSpecDao().getAllUnfinishedWork().mapNotNull { manager.workDatabase.workSpecDao().getWorkSpec(it) }
            driver.schedule(*held.toTypedArray())
            held.forEach { spec ->
                val id = UUID.fromString(spec.id)
                println("  (work: ${spec.workerClassName})")
                driver.setAllConstraintsMet(id)
                driver.setInitialDelayMet(id)
                if (spec.isPeriodic) driver.setPeriodDelayMet(id)
            }
        }.get()
        pass(500)
    }

    /**
     * The node tagged [target], else the one showing it or described by it (the [last] one: the topmost), walked up to
     * the first that [can] act (else down; [beside]: else the nearest one after it under a parent, as a field under its label).
     */
    private fun find(target: String, last: Boolean = false, beside: Boolean = false, can: (SemanticsNode) -> Boolean): SemanticsNode? {
        val all = nodes(merged = false, last)
        val hit = all.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == target }
            ?: all.firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == target } }
            ?: all.firstOrNull { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == target } }
            ?: all.firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(target, ignoreCase = true) } }
            ?: return null
        return generateSequence(hit) { it.parent }.firstOrNull(can) ?: descendants(hit).firstOrNull(can)
            ?: if (!beside) null else generateSequence(hit.parent) { it.parent }
                .firstNotNullOfOrNull { parent -> descendants(parent).dropWhile { it.id != hit.id }.firstOrNull(can) }
    }

    /** A tagged box around a button (the home's « home.empty.add »): the node's own children, depth first. */
    private fun descendants(node: SemanticsNode): Sequence<SemanticsNode> =
        node.children.asSequence().flatMap { sequenceOf(it) + descendants(it) }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    internal fun nodes(merged: Boolean, topmost: Boolean = false): List<SemanticsNode> =
        // Measured first, as a drawn frame would: a lazy list's rows exist only once it is measured, and nothing here draws.
        // [topmost]: each window's nodes last drawn first (the top window stays first).
        windows().flatMap(::roots).onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged).let { n -> if (topmost) n.reversed() else n } }

    /** The activity's windows, the top one first: a Compose Dialog or popup is a window of its own over the activity's. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        val over = views.filter { view -> generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }
        return (over.reversed() + activity.window.decorView).distinct()
    }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lets [ms] pass on the clock and for real, frame by frame, so that answers from the stand-in server come in: the
     * clock moves on by [ms] exactly (frames of 16 ms), whatever the machine's load, and real time by [ms] at least
     * (it sleeps only while the clock is ahead), so that what runs on frames and what runs in real time keep step.
     */
    private fun pass(ms: Long) {
        val start = System.currentTimeMillis()
        var passed = 0L
        while (passed < ms || System.currentTimeMillis() - start < ms) {
            if (passed < ms) { idle(minOf(16, ms - passed)); passed += 16 }
            val ahead = passed - (System.currentTimeMillis() - start)
            if (ahead > 0) Thread.sleep(minOf(ahead, 16))
        }
    }

    /** What [find] finds, once it is there: frames of 16 ms (5 s of them), then of 50 ms as [expect]'s, up to 20 s of real time in all. */
    private fun <T : Any> settle(find: () -> T?): T? {
        find()?.let { return it }
        val end = System.currentTimeMillis() + 20_000
        repeat(5000 / 16) {
            if (nodes(merged = false).isEmpty()) redraw()
            idle(16)
            find()?.let { return it }
            Thread.sleep(4)
        }
        // A busy machine's answers come late.
        while (System.currentTimeMillis() < end) {
            if (nodes(merged = false).isEmpty()) redraw()
            pass(50)
            find()?.let { return it }
        }
        return null
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun idle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        // Robolectric draws no frame, and Compose measures what changed (a lazy list's items: a new tab's or a
        // feed's rows) in its draw pass: measure and lay out as a device's frame would, then run what that posts.
        windows().flatMap(::roots).forEach { it.measureAndLayoutForTest() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        /** A new account of [name] (at [email]) on the back end of stubs/hosts, whose session the app keeps: one who signed up. */
        fun signIn(name: String, email: String = "${name.lowercase().filter(Char::isLetter)}.${System.nanoTime()}@modul0.test"): CloudSession = runBlocking {
            LibraryStore.appContext = RuntimeEnvironment.getApplication()
            LibraryStore.activate()
            ApiClient2.auth.register(name, email, "bobine").also { LibraryStore.restoreSession(it) }
        }

        /**
         * Starts MainActivity (with [link] as the intent's data, and [extras]: a debug build's launch options), past job 60's
         * welcome as one who accepted its terms ([welcomed] true), as a fresh install (false) or as the last start left it (null);
         * on Zéro's [firstStart] on this device (his intro, the welcome coins), else past them as one who answered the intro and
         * had the coins (the coach and the coins' marker are the process's, kept from earlier tests).
         */
        fun launch(link: String?, extras: android.os.Bundle? = null, welcomed: Boolean? = true, firstStart: Boolean = welcomed == false): Session {
            HostsServer.start()  // no run reaches the outside: the named hosts answer from stubs/hosts
            // The shell is the process's: no tab keeps a page, no title page or player is left from an earlier test.
            NavigationTab.values().forEach { TabScreen.of(it).stack.clearScreens() }
            PlaybackController.selectTab(NavigationTab.HOME)
            PlaybackController.setCurrentMedia(null)
            PlaybackController.pendingTarget.value = null
            PlaybackController.seriesTarget.value = null
            PlaybackController.selectedEpisode.value = null  // the pages links open (ShellOverlays.LinkSheets)
            PlaybackController.pendingFilter.value = null
            app.mascot.ShareTargets.selectedTarget.value = null  // no share sheet left open by an earlier test
            PlaybackController.ratingShown.value = false
            app.mascot.DebugLogger.currentScreen.value = "mine"  // the modules tab's choice (Découvrir / Mes modules)
            PlaybackController.setPlayerExpanded(false)
            PlayerHolder.playerFlow.value = null
            // The store is this test's application's, read as a start reads it, where an earlier test left it on its own
            // (that application's files and signed-in profile); the Séance keeps nothing of another profile (its news over the shell)
            if (LibraryStore.appContext !== RuntimeEnvironment.getApplication()) {
                LibraryStore.appContext = RuntimeEnvironment.getApplication()
                LibraryStore.activate()
            }
            app.screens.Seance.refresh()
            if (welcomed != null) app.api.Prefs.put(app.screens.OnboardingContent.iconsLazy.value.takeIf { welcomed }, "termsAcceptedVersion")
            if (welcomed != null) {  // a new install's style, not the one an earlier test picked
                app.modul0.ui.AppStyles.setCustomStyle(null)
                app.modul0.ui.AppStyles.appStyleState.value = app.mascot.AppStyle.Classic
                app.api.Prefs.put(null, "appStyle")
            }
            app.screens.CoinWallet.welcomeBonus.value = null  // no welcome popup left from an earlier test
            // Zéro as a new start of the app has him: nothing queued, not hushed, his tips on (an earlier test may have left a
            // line waiting, said « Chut » or switched « Conseils de Zéro » off)
            app.mascot.DebugLogger.pendingQueue.clear()
            app.mascot.DebugLogger.chutCount = 0
            app.mascot.DebugLogger.setFocusMode(false)
            app.mascot.DebugLogger.setLogging(true)
            app.mascot.DebugLogger.themeColors.value = listOf("main")  // he plays in the shell, not in a screen of an activity an earlier test left
            if (firstStart) app.mascot.newInstallCoach()
            else app.mascot.DebugLogger.applyTutorials(kotlinx.serialization.json.JsonArray(listOf(kotlinx.serialization.json.JsonPrimitive("X.connu"))))
            app.api.Prefs.put("1".takeUnless { firstStart }, "welcomeCoins")
            redraw()
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
            @Suppress("UNCHECKED_CAST")
            val main = Class.forName(Start.MAIN_ACTIVITY) as Class<out ComponentActivity>
            intent.setClassName("app.modul0", Start.MAIN_ACTIVITY)
            if (extras != null) intent.putExtras(extras)
            // Earlier tests' activities (a test may start two) are destroyed: their shell (Zéro's line-ending watch, a player)
            // would act on this test's state. Destroyed only: onStop would refresh the wallet from the back end over this
            // test's balance. A destroy can stop halfway (a popup's window, removed on the way, waits on the last test's
            // looper, which is gone): that shell's recomposer is stopped too, else its Zéro would play this test's lines twice.
            launched.removeAll { old -> (old.get().application !== RuntimeEnvironment.getApplication()).also { if (it) {
                runCatching { old.destroy() }
                (old.get().findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.findViewTreeCompositionContext() as? Recomposer)?.cancel()
            } } }
            val controller = Robolectric.buildActivity(main, intent).setup()
            launched += controller
            return Session(controller)
        }

        private val launched = mutableListOf<ActivityController<out ComponentActivity>>()

        /** Frames for the main thread's Compose, whatever an earlier test (or a run a busy machine let slip) left. */
        private fun redraw() {
            // Frames only as the steps let time pass (idleFor): by default each frame moves the clock on, so a
            // screen's endless animation (the home's breathing « 0 ») would keep every idle running forever.
            ShadowChoreographer.setPaused(true)
            mainVsyncFirst()
            // A vsync asked for on another thread as the last test's clock was reset stays due at that clock's time, far ahead
            // of this one's: none would come. One is due at the next frame.
            ReflectionHelpers.setStaticField(ShadowChoreographer::class.java, "nextVsyncTimeNanos", (SystemClock.uptimeMillis() + ShadowChoreographer.getFrameDelay().toMillis()) * 1_000_000)
            // Compose runs on one dispatcher per process (AndroidUiDispatcher.Main): a run it had posted when the last test
            // ended went with that test's looper, and it posts no other while it waits for it: nothing would redraw.
            val ui = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
                ui.javaClass.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(ui, false)
        }

        /**
         * Robolectric's paused vsync (one time for all of the process's choreographers) goes to the first display-event
         * receiver made in the sandbox, and no other that frame. A choreographer made earlier on another thread (ExoPlayer's
         * frame-release thread, made with the first player of a test class that shows nothing) would take every vsync: the
         * main thread's would never draw, and every later Start test would show an empty screen. The main one goes first.
         */
        private fun mainVsyncFirst() {
            val receiver = ReflectionHelpers.getField<Any>(Choreographer.getInstance(), "mDisplayEventReceiver")
            val pointer = ReflectionHelpers.getField<Long>(receiver, "mReceiverPtr")
            val registry = ReflectionHelpers.getStaticField<NativeObjRegistry<Any>>(ShadowDisplayEventReceiver::class.java, "nativeObjRegistry")
            val listener = ReflectionHelpers.getField<Any>(registry.getNativeObject(pointer), "clockListener")
            val listeners = ReflectionHelpers.getStaticField<MutableList<Any>>(
                Class.forName("org.robolectric.shadows.ShadowPausedSystemClock"), "staticListeners")
            if (listeners.indexOf(listener) > 0 && listeners.remove(listener)) listeners.add(0, listener)
        }
    }
}
