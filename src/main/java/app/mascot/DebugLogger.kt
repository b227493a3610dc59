package app.mascot

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Rect
import app.modul0.lib.store.LibraryStore
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import org.json.JSONArray

/**
 * The coach: Zéro's tutorial scenario. It holds the script (lines of lot2/tuto-script.json, keyed by
 * id), the line on screen, the lines waiting their turn, the events the user has done (seen hints)
 * and the steps already shown, which it keeps in the app's preferences ("modul0") and merges with
 * the account's tutorial ledger. Screens register the bounds of their anchors here (the arrows of a
 * line point at them) and report events through [log].
 */
object DebugLogger {

    private const val PREFS = "modul0"
    private const val KEY_DONE = "tuto.done"
    private const val KEY_CODES = "tuto.codes"
    private const val KEY_STEP = "tuto.step"
    private const val KEY_ENABLED = "tuto.enabled"
    private const val SCRIPT = "lot2/tuto-script.json"

    @JvmField val instance: DebugLogger = this

    // ---- script ----

    /** Group ids met while reading the script. */
    @JvmField val loadedIds: MutableSet<String> = LinkedHashSet()

    private val script: Map<String, DialogueLine> by lazy { readScript() }

    /** The script's lines by id, in script order. */
    @JvmStatic fun steps(): Map<String, DialogueLine> = script

    /** The text of a JSON primitive, null for anything else (a missing key, null, object, array). */
    @JvmStatic
    fun asString(element: JsonElement?): String? =
        (element as? JsonPrimitive)?.takeUnless { it is kotlinx.serialization.json.JsonNull }?.contentOrNull

    private fun readScript(): Map<String, DialogueLine> {
        val text = runCatching {
            LibraryStore.appContext?.assets?.open(SCRIPT)?.bufferedReader()?.use { it.readText() }
        }.getOrNull() ?: return emptyMap()
        val root = runCatching { Json.parseToJsonElement(text) }.getOrNull() as? JsonObject ?: return emptyMap()
        val lines = LinkedHashMap<String, DialogueLine>()
        for (groupElement in root["groupes"] as? JsonArray ?: JsonArray(emptyList())) {
            val group = groupElement as? JsonObject ?: continue
            val groupId = asString(group["id"]) ?: continue
            loadedIds.add(groupId)
            for (replyElement in group["repliques"] as? JsonArray ?: JsonArray(emptyList())) {
                val reply = replyElement as? JsonObject ?: continue
                val id = asString(reply["id"]) ?: continue
                val arrow = (reply["fleche"] as? JsonObject)?.let { arrowObject ->
                    ScreenLabels().apply {
                        title = asString(arrowObject["ancre"]) ?: ""
                        subtitle = asString(arrowObject["type"]) ?: "bloc"
                        link = asString(arrowObject["etiquette"]) ?: "TOUCHE"
                    }
                }
                lines[id] = DialogueLine(
                    id, groupId, asString(reply["texte"]) ?: "", asString(reply["enfant"]),
                    asString(reply["mineur"]) ?: "identique", asString(reply["humeur"]) ?: "neutre",
                    asString(reply["son"]) ?: "", arrow, asString(reply["attend"]) ?: "aucune",
                    asString(reply["tenue_s"])?.toDoubleOrNull() ?: 4.0,
                )
            }
        }
        return lines
    }

    // ---- the line on screen and the queue ----

    /** The line Zéro is saying, null when he is silent. */
    @JvmField val currentStepState: MutableState<DialogueLine?> = mutableStateOf(null)

    /** Bumped each time the line on screen changes, so the text restarts even for the same line. */
    @JvmField val stepChangeCount: MutableIntState = mutableIntStateOf(0)

    /** Step ids waiting for the current line to end. */
    @JvmField val pendingQueue: MutableList<String> = ArrayList()

    /** Lines queued for display in the text panel. */
    @JvmField val queue: MutableList<String> = ArrayList()

    /** Position of the typing cursor in the current line. */
    @JvmField var position: Int = 0

    /** True while the text panel is open. */
    @JvmField var isShowing: Boolean = false

    /** Reply codes (buttons) offered under the current line, e.g. "X.passer". */
    @JvmField var activeCodes: MutableList<String> = ArrayList()

    /** How many times the user asked Zéro to be quiet ("chut"). */
    @JvmField var chutCount: Int = 0

    /** Events the user has done ("module.source", "act.jump", ...); the lines waiting for them read this. */
    @JvmField val seenHints: MutableSet<String> = LinkedHashSet()

    /** Which text scene is live: a ticker of an older scene stops. */
    @JvmField val activeScene: MutableIntState = mutableIntStateOf(0)

    /** Frame counter read by the overlay so it recomposes with the mascot. */
    @JvmField val frameTick: MutableLongState = mutableLongStateOf(0L)

    /** The screen the user is on, for lines that wait for a screen ("store"). */
    @JvmField val currentScreen: MutableState<String?> = mutableStateOf("mine")
    @JvmField val logSource: MutableState<String?> = currentScreen

    /** Search queries a line highlights. */
    @JvmField val activeSet: MutableState<Set<String>> = mutableStateOf(emptySet())

    /** Names of the anchors on screen now (composables add theirs while they are shown). */
    @JvmField val themeColors: MutableState<List<String>> = mutableStateOf(listOf("main")) // the shell's host "main" (never registers itself) is the base of the list

    /** The anchor bounds by name, in root coordinates. */
    @JvmField val entries: MutableMap<String, Rect> = LinkedHashMap()

    /** Gives composables the anchor registry. */
    @JvmField val names: ProvidableCompositionLocal<DebugLogger> = staticCompositionLocalOf { this }

    /** The title the user typed in the module form (a line repeats it). */
    @JvmField val titleState: MutableState<String?> = mutableStateOf(null)

    /** The last line said, for the screens that mirror it. */
    @JvmField val lastMessage: MutableState<String> = mutableStateOf("")

    /** The anchor currently attached to the panel. */
    @JvmField val attached: MutableState<String?> = mutableStateOf(null)

    private val done: MutableSet<String> = LinkedHashSet()
    private var loaded = false
    private var enabled = true
    private var focusMode = false
    private var dismissed = false
    private var logging = true

    private fun prefs(): SharedPreferences? =
        LibraryStore.appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun ensureLoaded() {
        if (loaded) return
        loaded = true
        val prefs = prefs() ?: return
        prefs.getString(KEY_DONE, null)?.let { done.addAll(decodeList(it)) }
        prefs.getString(KEY_CODES, null)?.let { activeCodes = decodeList(it).toMutableList() }
        enabled = prefs.getBoolean(KEY_ENABLED, true)
        logging = enabled
        prefs.getString(KEY_STEP, null)?.let { currentStepState.value = script[it] }
    }

    private fun decodeList(text: String): List<String> = runCatching {
        val array = JSONArray(text)
        List(array.length()) { array.getString(it) }
    }.getOrDefault(emptyList())

    /** Stores the shown steps, the reply codes and the current step. */
    @JvmStatic
    fun save() {
        ensureLoaded()
        prefs()?.edit()
            ?.putString(KEY_DONE, JSONArray(done.toList()).toString())
            ?.putString(KEY_CODES, JSONArray(activeCodes).toString())
            ?.putString(KEY_STEP, currentStepState.value?.id)
            ?.putBoolean(KEY_ENABLED, enabled)
            ?.apply()
    }

    /** A stored list of step ids ([key] "T0": the steps of the first tutorial), or null if none is stored. */
    @JvmStatic
    fun loadList(key: String, includeDone: Boolean): List<String>? {
        ensureLoaded()
        val stored = prefs()?.getString("tuto.list.$key", null)?.let { decodeList(it) }
        if (!includeDone) return stored
        val all = LinkedHashSet<String>()
        stored?.let { all.addAll(it) }
        all.addAll(done.filter { it == key || it.startsWith("$key.") })
        return if (stored == null && all.isEmpty()) null else all.toList()
    }

    @JvmStatic
    fun saveList(key: String, list: List<String>) {
        prefs()?.edit()?.putString("tuto.list.$key", JSONArray(list).toString())?.apply()
    }

    /** Merges the account's tutorial ledger (the step ids the server has recorded). */
    @JvmStatic
    fun applyTutorials(ledger: JsonArray) {
        ensureLoaded()
        val before = done.size
        ledger.mapNotNullTo(done) { asString(it) }
        if (done.size != before) save()
    }

    // ---- stepping through the scenario ----

    @JvmStatic fun currentStep(): DialogueLine? { ensureLoaded(); return currentStepState.value }

    @JvmStatic fun activeStepId(): String? = currentStep()?.group // the stage ("T0", "P5"), as StartupLoader 26 and getTag() == "P12" read it

    @JvmStatic fun getTag(): String? = activeStepId()

    @JvmStatic fun currentStage(): String? = currentStep()?.group

    @JvmStatic fun getActiveSession(): DialogueLine? = currentStep()

    @JvmStatic fun currentSession(): DialogueLine? = currentStep()

    @JvmStatic fun getLogWriter(): DialogueLine? = currentStep()

    /** Shows line [id] now (null or an unknown id clears the panel) and marks it shown. */
    @JvmStatic
    fun setStep(id: String?) {
        ensureLoaded()
        val line = id?.let { script[it] ?: script.values.firstOrNull { l -> l.group == it } } // a stage id starts its first line
        currentStepState.value = line
        stepChangeCount.intValue += 1
        activeScene.intValue += 1
        position = 0
        isShowing = line != null
        if (line != null) {
            done.add(line.id)
            done.add(line.group) // the stage too (trigger/isTriggered("T0") ask by stage)
            dismissed = false
            lastMessage.value = line.text
        }
    }

    /** Sends a queued step: shows it at once. */
    @JvmStatic
    fun sendPending(id: String) = setStep(id)

    /** Starts step [id] once: shown now if Zéro is silent, otherwise queued. */
    @JvmStatic
    fun trigger(id: String) {
        ensureLoaded()
        if (!enabled || id in done || id in pendingQueue) return
        if (currentStepState.value == null) {
            setStep(id)
            save()
        } else {
            pendingQueue.add(id)
        }
    }

    @JvmStatic fun isTriggered(id: String): Boolean { ensureLoaded(); return id in done || id in pendingQueue }

    @JvmStatic fun isStepDone(id: String): Boolean { ensureLoaded(); return id in done }

    /** True once step [id] has been shown. */
    @JvmStatic fun isEnabled(id: String): Boolean = isStepDone(id)

    /**
     * Whether Zéro's tips are switched OFF (as the first commit reads it: the settings switch « Conseils de
     * Zéro » shows !isEnabled(), the tutorial replay calls setEnabled(false) before it triggers T0, ProgressReporter
     * poses a line only while !isEnabled()). [enabled] stays "the coach runs".
     */
    @JvmStatic fun isEnabled(): Boolean { ensureLoaded(); return !enabled }

    @JvmStatic
    fun setEnabled(value: Boolean) {
        ensureLoaded()
        enabled = !value
        logging = enabled
        save()
    }

    /** The settings switch "Zéro's tips". */
    fun setLogging(value: Boolean) {
        logging = value
        setEnabled(!value)
    }

    fun setActive(value: Boolean) {
        isShowing = value
        if (!value) dismissed = true
    }

    /**
     * The line on screen has ended (MascotTicker: [value] true when its goal was met, false when its time ran
     * out): the next line of its stage follows, else the first queued stage, else Zéro is silent.
     */
    fun setDismissed(value: Boolean) {
        dismissed = value
        val line = currentStepState.value ?: return
        val lines = script.values.toList()
        val next = lines.getOrNull(lines.indexOf(line) + 1)?.takeIf { it.group == line.group }
        setStep(next?.id ?: pendingQueue.removeFirstOrNull())
        save()
    }

    /** Ends the current line: the next queued one follows, unless [keep] holds the panel. */
    fun dismiss(keep: Boolean) {
        if (keep) return
        dismissed = true
        setStep(pendingQueue.removeFirstOrNull())
        save()
    }

    @JvmStatic fun setFocusMode(value: Boolean) { focusMode = value }

    /** Zéro stays silent (no typing sound): tips are off or the user asked for quiet. */
    @JvmStatic fun isQuiet(): Boolean { ensureLoaded(); return !logging || chutCount >= 2 }

    /** Zéro is muted while the user focuses on something (playback, a form). */
    @JvmStatic fun isMuted(): Boolean = focusMode || isEnabled()

    @JvmStatic fun isIdle(): Boolean = currentStepState.value == null && pendingQueue.isEmpty()

    @JvmStatic fun isHidden(): Boolean = dismissed || isEnabled()

    /** The queued steps. */
    @JvmStatic fun pending(): List<String> = pendingQueue

    @JvmStatic fun getPendingHints(): List<String> = pendingQueue

    /** The reply buttons of the current line: (label, onClick); a tap says that reply's line. */
    @JvmStatic
    fun actions(): List<Pair<String, () -> Unit>> =
        activeCodes.map { code -> (script[code]?.text ?: code.substringAfter('.')) to { setStep(code); activeCodes.clear(); save() } } // (label, onClick), as MascotContent reads them

    /** The stored value of a tutorial setting, null when never set. */
    @JvmStatic fun getSetting(key: String): String? = prefs()?.getString("tuto.$key", null)

    /** The anchor the current line points at. */
    @JvmStatic fun activeKey(): String? = currentStep()?.arrow?.title?.trim()?.takeIf { it.isNotEmpty() }

    /** Position of [code] in the reply order of the current line (unknown codes last). */
    @JvmStatic
    fun rankOf(logger: DebugLogger, code: String): Int =
        logger.activeCodes.indexOf(code).let { if (it < 0) Int.MAX_VALUE else it }

    // ---- events and anchors ----

    /** Records an event; an event that names a step of the script starts that step. */
    @JvmStatic
    fun log(event: String) {
        seenHints.add(event)
        if (script.containsKey(event) || script.values.any { it.group == event }) trigger(event) // or a stage
    }

    @JvmStatic fun logEvent(event: String) = log(event)

    @JvmStatic fun d(event: String) = log(event)

    @JvmStatic fun v(event: String) = log(event)

    /** Registers the bounds of anchor [name] ([value] is its state, unused for the geometry). */
    fun log(name: String, value: Any?, bounds: Rect) {
        entries[name] = bounds
        frameTick.longValue += 1
    }

    @JvmStatic fun boundsOf(name: String): Rect? = entries[name]

    /** Forgets anchor [name] when its composable leaves. */
    @JvmStatic
    fun unregister(owner: Any?, name: String) {
        entries.remove(name)
        themeColors.value = themeColors.value - name
    }

    /** Tells observers that the queue or the panel changed. */
    @JvmStatic fun notifyChanged() { stepChangeCount.intValue += 1 }
}
