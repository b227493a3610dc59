package app.mascot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.random.Random

/**
 * Zéro, drawn and animated: a thick "0" with eyes and a mouth chosen by the [look], in the style's
 * mascot colour (or [tintColor]). [update] advances the clock, the current animation (a named one
 * from [playAnimation], or the one of the current [AvatarAction]) and the sparks; [draw] paints the
 * frame on a native canvas. Touches drag and poke him ([onTouchDown]/[onTouchMove]/[onTouchUp]).
 * [onSound] is called with a sound name ("mascotte_saut", ...) and [onEvent] when a one-shot
 * animation ends.
 */
class MascotRenderer(
    palette: ThemePalette,
    /** Where Zéro stands, in canvas pixels; [Rect.Zero] centres him in the canvas. */
    private var area: Rect,
    private val onSound: (String) -> Unit,
    private val onEvent: () -> Unit,
) {
    /** A speech bubble above Zéro: [text], where it is drawn, and how opaque it is now. */
    class SpeechBubble(@JvmField val text: String, @JvmField val bounds: Rect, @JvmField val alpha: Float)

    /** The settings a screen sets on the renderer. */
    class Settings {
        /** While true, touches and hints are ignored (the atelier locks him during a coach step). */
        @JvmField var inputLocked: Boolean = false
    }

    private class Spark(
        var x: Float, var y: Float, var vx: Float, var vy: Float,
        val born: Double, val life: Double, val size: Float, val color: Int,
    )

    private val bodyColor: Int = Color(palette.mascotZero.toULong()).toArgb()
    private val accent0: Int = Color(palette.accent.toULong()).toArgb()

    // ---- state set from outside ----
    @JvmField var mood: MoodType = MoodType.NEUTRAL
    @JvmField var moodChanged: Boolean = false
    @JvmField var tintColor: Int? = null
    @JvmField var aureoleMode: String? = null
    @JvmField var halo: String? = null
    @JvmField var bubble: String? = null
    @JvmField var bubbleUntil: Double = 0.0
    /**
     * The item Zéro holds (the id of a poster dropped on him), null for none: while he holds one he grows out of his
     * [area] into a portal over the canvas ([getBounds]), where the screen draws the item's panel.
     */
    @JvmField var selectedId: String? = null
    /** How far he has grown into the portal: 0 in his area, 1 grown (0.3 s either way). */
    private var grown = 0.0
    @JvmField var inputEnabled: Boolean = true
    @JvmField var logoBitmap: Bitmap? = null
    /**
     * The parallax layers of the decor Zéro stands in ([MascotLook.decor], loaded by ConfigLoader through
     * [DecorRenderer.loadLayers]); null draws no decor.
     */
    @JvmField var decorLayers: FetchTeaserClipsState? = null
    @JvmField var density: Float = 1f
    @JvmField var offsetX: Float = 0f
    @JvmField var offsetY: Float = 0f
    @JvmField var enabled: Boolean = true
    @JvmField var active: Boolean = true
    @JvmField var ready: Boolean = false
    @JvmField var soundListener: ((String) -> Unit)? = null
    /**
     * The screen's listener of the actions he plays ("jump", "spin", ...): Zéro's screen reports each to the coach
     * (StartupContinuation). A judgement: called at every named animation he starts.
     */
    @JvmField var semanticsHandler: ((String) -> Unit)? = null
    /** A tap of the given kind ("select", "soft", "light", "rigid": Haptics.playHaptic) when he is touched. */
    @JvmField var hapticListener: ((String) -> Unit)? = null
    /** true while he is dragged (a looping rumble: Haptics.playPattern), false when he is let go (cancelVibration). */
    @JvmField var hapticReleaseListener: ((Boolean) -> Unit)? = null
    private var rumbling = false
    /**
     * The pose of the line Zéro is saying (a ProgressReporter over the line's AnimationSpec, set when the line's
     * mood is applied), written into [pose] each frame after the named animation.
     */
    @JvmField var linePose: ((Any?, PoseState) -> Unit)? = null
    @JvmField val settings: Settings = Settings()
    /** Shows the editor mode's hint line (GestureCoachHint sets it; nothing in the tree runs it yet). */
    @JvmField var hintAction: (() -> Unit)? = null

    /** What the screen loads for the current look: [logoName] names the drawable of the logo he holds. */
    inner class Config {
        /** The decor's logo, a drawable named after [MascotLook.decor] ('-' read as '_'; LogoLoader); null for none. */
        @JvmField var logoName: String? = null
    }

    @JvmField val config: Config = Config()

    /**
     * A poster floating around Zéro (the library items PaintCache.loadBenchIds picks): [title] is the item's id
     * (PaintCache.itemsById), [id] its number here. A finger on it [picked] lifts it (the screen draws the real
     * card over it, [getHoverTarget]); [clearParticle] throws it away ([exitProgress] 0 -> 1, then it is gone).
     */
    class Poster(@JvmField val id: Int, @JvmField val title: String?, internal val seed: Double, internal val born: Double) {
        @JvmField var picked: Boolean = false
        @JvmField var exitProgress: Double = 0.0
        internal var exitStart: Double = -1.0
    }

    /** The posters now on the canvas, in drawing order (MascotteInteractionJob takes one off when it is lifted). */
    @JvmField val items: MutableList<Poster> = ArrayList()

    /** Where each poster ([Poster.id]) was drawn last frame, in canvas pixels, with its opacity (0..1). */
    @JvmField val boundsById: MutableMap<Int, Pair<RectF, Double>> = LinkedHashMap()

    @JvmField var look: MascotLook = MascotLook()
    @JvmField var currentState: AvatarAction? = null
    @JvmField val pose: PoseState = PoseState()

    /** Seconds since the renderer started. */
    @JvmField var time: Double = 0.0
    val elapsedMs: Double get() = time

    private var accentColor: Int = accent0
    private var powerSave = false
    private var lastFrameNanos = 0L
    private var animation: String? = null
    private var animationStart = 0.0
    private var quick = false
    private val sparks = ArrayList<Spark>()

    private var width = 0f
    private var height = 0f
    private var touchDown: Offset? = null
    private var touchLast: Offset = Offset.Zero
    private var drag: Offset = Offset.Zero
    private var pokedAt = -10.0

    /** True when a touch should go to Zéro (he is shown and takes input). */
    val pendingTouch: Boolean get() = enabled && inputEnabled && !settings.inputLocked

    /** Size of Zéro in pixels, relative to a 280 px reference when drawn at scale 1. */
    val scale: Double get() = (getRadius() / 140.0).coerceAtLeast(0.01)

    // ---- appearance ----

    fun setCostume(look: MascotLook) { setLook(look) }

    fun setLook(look: MascotLook) {
        this.look = look
        config.logoName = look.decor
    }

    // ---- the posters ----

    /** Puts the posters of the item ids [ids] around him (the old ones go); they fade in one after the other. */
    fun setItems(ids: List<String>) {
        items.clear()
        boundsById.clear()
        ids.forEachIndexed { i, itemId -> items.add(Poster(i, itemId, Random.nextDouble(), time + i * 0.06)) }
    }

    /** Throws poster [id] away: it fades out and shrinks over 0.4 s, then leaves [items]. */
    fun clearParticle(id: Int) {
        val poster = items.firstOrNull { it.id == id } ?: return
        poster.picked = false
        if (poster.exitStart < 0) poster.exitStart = time
    }

    /**
     * The poster a finger holds now (picked, not thrown away): its item id, where it is drawn, how much it is
     * lifted (scale, 1.12 when fully up) and its opacity; null when none is held.
     */
    fun getHoverTarget(): TitledStyle? {
        val poster = items.firstOrNull { it.picked && it.exitStart < 0 } ?: return null
        val title = poster.title ?: return null
        val (rect, alpha) = boundsById[poster.id] ?: return null
        return TitledStyle(title, Rect(rect.left, rect.top, rect.right, rect.bottom), 1.12f, alpha.toFloat())
    }

    /**
     * Lays the posters out in a loose grid over the canvas, around (never over) Zéro's bounds, bobbing slowly;
     * records their bounds and opacity in [boundsById] and drops those thrown away once faded.
     */
    private fun layoutPosters() {
        boundsById.clear()
        if (items.isEmpty() || width <= 0f || height <= 0f) return
        val pw = 44f * density
        val ph = pw * 1.5f
        val cellW = pw * 1.7f
        val cellH = ph * 1.35f
        val cols = max(1, (width / cellW).toInt())
        val rows = max(1, (height / cellH).toInt())
        val padX = (width - cols * cellW) / 2
        val padY = (height - rows * cellH) / 2
        val keepOut = getBounds().let { RectF(it.left - pw * 0.5f, it.top - ph * 0.5f, it.right + pw * 0.5f, it.bottom + ph * 0.5f) }
        var slot = 0
        val it = items.iterator()
        while (it.hasNext()) {
            val poster = it.next()
            if (poster.exitStart >= 0) {
                poster.exitProgress = ((time - poster.exitStart) / 0.4).coerceIn(0.0, 1.0)
                if (poster.exitProgress >= 1.0) { it.remove(); continue }
            }
            // The next grid cell clear of Zéro; cells run out -> the poster waits off the canvas.
            var rect: RectF? = null
            while (slot < cols * rows && rect == null) {
                val cx = padX + (slot % cols + 0.5f) * cellW + ((poster.seed - 0.5) * cellW * 0.3).toFloat()
                val cy = padY + (slot / cols + 0.5f) * cellH + (sin(time * 0.8 + poster.seed * 2 * PI) * 4 * density).toFloat()
                val r = RectF(cx - pw / 2, cy - ph / 2, cx + pw / 2, cy + ph / 2)
                slot++
                if (!RectF.intersects(r, keepOut)) rect = r
            }
            if (rect == null) continue
            val shrink = (1 - 0.3 * poster.exitProgress).toFloat()
            if (shrink < 1f) rect.inset(rect.width() * (1 - shrink) / 2, rect.height() * (1 - shrink) / 2)
            val fadeIn = ((time - poster.born) / 0.5).coerceIn(0.0, 1.0)
            boundsById[poster.id] = Pair(rect, fadeIn * (1 - poster.exitProgress))
        }
    }

    private fun drawPosters(canvas: Canvas, paint: Paint) {
        for (poster in items) {
            // A held poster is drawn by the screen (the real card, lifted).
            if (poster.picked) continue
            val (rect, alpha) = boundsById[poster.id] ?: continue
            if (alpha <= 0.0) continue
            canvas.save()
            canvas.rotate(((poster.seed - 0.5) * 16).toFloat(), rect.centerX(), rect.centerY())
            paint.style = Paint.Style.FILL
            paint.color = android.graphics.Color.WHITE
            paint.alpha = (255 * alpha).toInt().coerceIn(0, 255)
            val corner = 6 * density
            canvas.drawRoundRect(rect, corner, corner, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 2 * density
            paint.color = accentColor
            paint.alpha = (255 * alpha).toInt().coerceIn(0, 255)
            canvas.drawRoundRect(rect, corner, corner, paint)
            canvas.restore()
        }
    }

    fun setAccentColor(color: Int) { accentColor = color }

    /** In power-save mode the idle motion and the sparks are skipped. */
    fun setPowerSave(value: Boolean) { powerSave = value }

    /** Ready to draw: back at rest, facing the user. */
    fun prepare() {
        pose.reset()
        lastFrameNanos = 0L
        ready = true
    }

    /** Forgets the animation, the sparks, the bubble and any drag. */
    fun reset() {
        animation = null
        currentState = null
        sparks.clear()
        bubble = null
        drag = Offset.Zero
        touchDown = null
        pose.reset()
    }

    // ---- animations ----

    /** Plays animation [name] ("jump", "wink", "spin", "dance", "sleep", "confetti", ...) with its sound. */
    fun playAnimation(name: String) {
        startAnimation(name, quick = false)
    }

    /** The short form of an animation, used for reactions to taps (no sound). */
    fun playQuickAnimation(name: String) {
        startAnimation(name, quick = true)
    }

    private fun startAnimation(name: String, quick: Boolean) {
        animation = name
        animationStart = time
        this.quick = quick
        if (name == "confetti") spawnSparks(this, 24, null, 1.0, null, 0)
        // The listener the screen attaches plays it; without one, the callback given at construction does.
        if (!quick) soundFor(name)?.let { sound -> (soundListener ?: onSound).invoke(sound) }
        semanticsHandler?.invoke(name)
    }

    /** Takes [action] on: the action's animation plays (LEAVE makes him go away). */
    fun setState(action: AvatarAction) {
        currentState = action
        playAnimation(nameOf(action))
    }

    private fun nameOf(action: AvatarAction): String = when (action) {
        AvatarAction.APPEAR -> "appear"
        AvatarAction.JUMP -> "jump"
        AvatarAction.WINK, AvatarAction.OEIL -> "wink"
        AvatarAction.SURPRISE -> "surprise"
        AvatarAction.SPIN -> "spin"
        AvatarAction.DANCE -> "dance"
        AvatarAction.SLEEP, AvatarAction.BAILLE -> "sleep"
        AvatarAction.LEAVE -> "leave"
        AvatarAction.TETE, AvatarAction.BOUCHE, AvatarAction.CHATOUILLE -> "tickle"
        AvatarAction.ETOILES -> "confetti"
        AvatarAction.ENFILE_CHAPEAU, AvatarAction.ENFILE_LUNETTES,
        AvatarAction.ENFILE_COULEUR, AvatarAction.ENFILE_DECOR -> "dress"
    }

    private fun soundFor(name: String): String? = when (name) {
        "appear" -> "mascotte_apparition"
        "jump" -> "mascotte_saut"
        "wink" -> "mascotte_clin_oeil"
        "surprise" -> "mascotte_surpris"
        "spin" -> "mascotte_pirouette"
        "confetti" -> "mascotte_etincelles"
        "leave" -> "mascotte_retour"
        "tickle" -> "mascotte_chatouille"
        "dress" -> "mascotte_enfile"
        "dance" -> "mascotte_danse_lofi"
        else -> null
    }

    private fun durationOf(name: String): Double = when (name) {
        "jump" -> if (quick) 0.45 else 0.7
        "wink" -> 0.5
        "spin" -> 0.8
        "dance" -> 3.2
        "sleep" -> 4.0
        "surprise" -> 0.9
        "appear", "leave" -> 0.8
        else -> 0.6
    }

    /** Writes the pose of animation [name] at [t] seconds into it. */
    private fun applyPose(name: String, t: Double, p: PoseState) {
        val d = durationOf(name)
        val u = (t / d).coerceIn(0.0, 1.0)
        when (name) {
            "jump" -> {
                p.offsetY = -(if (quick) 18 else 30) * sin(u * PI)
                p.scaleY = 1 - 0.08 * sin(u * PI * 2).coerceAtMost(0.0).let { -it }
            }
            "wink" -> { p.emphasis = -sin(u * PI); p.tilt = 5 * sin(u * PI) }
            "spin" -> p.rotation = 360 * (1 - (1 - u) * (1 - u))
            "dance" -> {
                p.offsetX = 10 * sin(t * PI * 2)
                p.tilt = 8 * sin(t * PI * 2)
                p.offsetY = -6 * abs(sin(t * PI * 2))
            }
            "sleep" -> { p.overlay = min(1.0, t / 0.6); p.scaleY = 1 - 0.02 * sin(t * PI) }
            "surprise" -> { p.emphasis = 0.45 * sin(u * PI); p.scaleY = 1 + 0.06 * sin(u * PI) }
            "appear" -> { p.scaleX = u; p.scaleY = u }
            "leave" -> { p.scaleX = 1 - u; p.scaleY = 1 - u; p.offsetY = 20 * u }
            "tickle" -> p.jitterX = 3 * sin(70 * t) * (1 - u)
            "dress" -> { p.lift = -6 * sin(u * PI); p.glow = sin(u * PI) }
            "confetti" -> p.offsetY = -8 * sin(u * PI)
        }
    }

    // ---- the frame ----

    /** Advances the clock to [frameNanos] for a canvas of [w] x [h] pixels. */
    fun update(w: Float, h: Float, frameNanos: Long) {
        width = w
        height = h
        val dt = if (lastFrameNanos == 0L || frameNanos <= lastFrameNanos) 0.0 else (frameNanos - lastFrameNanos) / 1e9
        lastFrameNanos = frameNanos
        time += min(dt, 0.1)
        grown = (grown + (if (selectedId != null) 1 else -1) * min(dt, 0.1) / 0.3).coerceIn(0.0, 1.0)

        pose.reset()
        if (!powerSave) {
            // Breathing at rest.
            pose.scaleY = 1 + 0.015 * sin(time * 2.2)
        }
        val name = animation
        if (name != null) {
            val t = time - animationStart
            applyPose(name, t, pose)
            if (t >= durationOf(name)) {
                animation = null
                if (name == "leave") enabled = false
                onEvent()
            }
        }
        linePose?.invoke(time, pose)
        if (rumbling) pose.tilt = (drag.x / max(1f, getRadius()) * 20).toDouble()
        if (time - pokedAt < 0.35) pose.scaleY *= 1 - 0.06 * sin((time - pokedAt) / 0.35 * PI)

        // Sparks: gravity and drag, removed at the end of their life.
        val it = sparks.iterator()
        while (it.hasNext()) {
            val s = it.next()
            if (time - s.born > s.life) { it.remove(); continue }
            s.vy += (300 * dt).toFloat()
            s.vx *= exp(-1.5 * dt).toFloat()
            s.x += (s.vx * dt).toFloat()
            s.y += (s.vy * dt).toFloat()
        }
        if (bubble != null && time > bubbleUntil) bubble = null
        layoutPosters()
    }

    /** The rectangle Zéro stands in: his area, or the portal he grows into (his area's shape, 80 % of the canvas). */
    fun getBounds(): Rect {
        val k = if (area.isEmpty) 0f else min(width * 0.8f / area.width, height * 0.8f / area.height)
        val portal = Rect(Offset(width / 2, height / 2) - Offset(area.width * k / 2, area.height * k / 2), androidx.compose.ui.geometry.Size(area.width * k, area.height * k))
        val base = if (area.isEmpty) Rect(0f, 0f, width, height) else androidx.compose.ui.geometry.lerp(area, portal, grown.toFloat())
        return base.translate(offsetX + drag.x, offsetY + drag.y)
    }

    /** Radius of the "0" in pixels. */
    fun getRadius(): Float {
        val b = getBounds()
        return max(0f, min(b.width, b.height) * 0.38f)
    }

    /** Centre of the "0" (packed Offset). */
    fun getCenter(): Long {
        val b = getBounds()
        return packOffset(b.center.x + (pose.offsetX * density).toFloat(), b.center.y + (pose.offsetY * density).toFloat())
    }

    /** The point a held item is drawn around: his centre, wherever he stands (packed Offset). */
    fun getTouchPoint(): Long = getCenter()

    /** The drawn size of Zéro in pixels (twice the radius, scaled by the pose). */
    fun getScaledSize(): Float = getRadius() * 2 * pose.scaleY.toFloat()

    private fun packOffset(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The bubble to show now, or null when there is none. */
    fun buildSpeechBubble(): SpeechBubble? {
        val text = bubble ?: return null
        val center = Offset(Float.fromBits((getCenter() ushr 32).toInt()), Float.fromBits(getCenter().toInt()))
        val r = getRadius()
        val w = min(max(r * 2.4f, 120f * density), if (width > 0) width * 0.9f else Float.MAX_VALUE)
        val h = 44f * density
        val bounds = Rect(center.x - w / 2, center.y - r - 16 * density - h, center.x + w / 2, center.y - r - 16 * density)
        val left = bubbleUntil - time
        return SpeechBubble(text, bounds, left.coerceIn(0.0, 0.4).toFloat() / 0.4f)
    }

    /** Paints the frame on [canvas] ([w] x [h] pixels). */
    fun draw(canvas: Canvas, w: Float, h: Float) {
        width = w
        height = h
        if (!enabled || !active) return
        val c = getCenter()
        val cx = Float.fromBits((c ushr 32).toInt())
        val cy = Float.fromBits(c.toInt())
        val r = getRadius()
        if (r <= 0f) return
        val color = tintColor ?: look.color?.let { runCatching { android.graphics.Color.parseColor(it) }.getOrNull() } ?: bodyColor
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // The decor behind him: far and mid layers fitted around his feet, moved by the tilt offset
        // (parallax), with his ground shadow; the front layer is drawn over him at the end.
        val layers = decorLayers
        var decorRect: RectF? = null
        if (layers != null) {
            val ground = getBounds()
            val groundX = ground.center.x
            val groundY = ground.center.y + r
            val rect = DecorRenderer.fitBackdrop(w, h, groundX, groundY, getScaledSize(), layers.midLayer.width, layers.midLayer.height)
            val lift = (-pose.offsetY * density / r).toFloat().coerceIn(0f, 1f)
            DecorRenderer.drawBackdrop(canvas, layers, rect, offsetX, offsetY, groundX, groundY, getScaledSize(), lift, android.graphics.Color.BLACK, 1f)
            decorRect = rect
        }

        drawPosters(canvas, paint)

        canvas.save()
        canvas.translate(cx + (pose.jitterX * density).toFloat(), cy)
        canvas.rotate((pose.tilt + pose.rotation).toFloat())
        canvas.scale(pose.scaleX.toFloat(), pose.scaleY.toFloat())
        canvas.skew((pose.lean / 45.0).toFloat() * 0.2f, 0f)

        // Halo (aureole) behind him.
        if (aureoleMode != null || halo != null || pose.glow > 0) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = r * 0.08f
            paint.color = accentColor
            paint.alpha = (255 * (0.35 + 0.4 * max(pose.glow, if (aureoleMode == "fast") 0.5 + 0.5 * sin(time * 8) else 0.5))).toInt().coerceIn(0, 255)
            canvas.drawOval(RectF(-r * 0.6f, -r * 1.32f, r * 0.6f, -r * 1.08f), paint)
        }

        // The "0": a thick upright ring.
        val ring = r * 0.28f
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ring
        paint.color = color
        paint.alpha = 255
        val rx = r * 0.72f
        canvas.drawOval(RectF(-rx + ring / 2, -r + ring / 2, rx - ring / 2, r - ring / 2), paint)

        // Eyes in the hole.
        paint.style = Paint.Style.FILL
        paint.color = color
        val eyeY = (-r * 0.22f) + (pose.lift * density).toFloat()
        val eyeDx = rx * 0.28f
        val open = (1.0 - pose.overlay).coerceIn(0.0, 1.0) * (1 + if (animation == "wink") 0.0 else pose.emphasis) * (1 - pose.squint / 2) * (1 - pose.droop / 2)
        val eyeH = (r * 0.2f * open.toFloat()).coerceAtLeast(r * 0.03f)
        for (side in intArrayOf(-1, 1)) {
            val x = side * eyeDx
            val winking = animation == "wink" && side == 1
            val hh = if (winking) r * 0.03f else eyeH
            when (look.eyes) {
                "barres" -> canvas.drawRoundRect(RectF(x - r * 0.04f, eyeY - hh / 2, x + r * 0.04f, eyeY + hh / 2), r * 0.04f, r * 0.04f, paint)
                else -> canvas.drawOval(RectF(x - r * 0.07f, eyeY - hh / 2, x + r * 0.07f, eyeY + hh / 2), paint)
            }
        }

        // Mouth: a curve bent by the mood.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = r * 0.05f
        paint.strokeCap = Paint.Cap.ROUND
        val mouthY = r * 0.25f + (pose.lift * density).toFloat()
        val bend = when (mood) {
            MoodType.HAPPY, MoodType.PROUD -> 0.16f
            MoodType.SMIRK -> 0.08f
            MoodType.ANGRY, MoodType.JEALOUS -> -0.12f
            MoodType.SURPRISED -> 0f
            MoodType.NEUTRAL -> 0.06f
        } * r
        if (mood == MoodType.SURPRISED || look.mouth == "o") {
            canvas.drawOval(RectF(-r * 0.08f, mouthY - r * 0.08f, r * 0.08f, mouthY + r * 0.08f), paint)
        } else {
            val path = Path()
            val half = rx * 0.3f
            path.moveTo(-half, mouthY)
            path.quadTo(if (mood == MoodType.SMIRK) half * 0.5f else 0f, mouthY + bend, half, mouthY - if (mood == MoodType.SMIRK) r * 0.05f else 0f)
            canvas.drawPath(path, paint)
        }

        // The logo he holds.
        logoBitmap?.let { bmp ->
            val s = r * 0.5f
            canvas.drawBitmap(bmp, null, RectF(rx * 0.7f, r * 0.3f, rx * 0.7f + s, r * 0.3f + s), null)
        }
        // What he wears in each slot AccessoryCatalog2 fills (head, eyes, hand, scarf, cape), once its sheet is loaded:
        // the sheet's first cell, its pivot on the article's AccessoryCatalog offset (in 280ths of his size)
        for (id in AccessoryCatalog2.resolveAccessories(look, false) as List<String?>) {
            val item = id?.let { AccessoryCatalog2.loadOrQueue(it) } ?: continue
            val at = (AccessoryCatalog.accessories as Map<*, *>)[id] as AccessoryParams
            val k = r / 140f / item.scale
            val x = at.offsetX * r / 140f - item.pivotX * k
            val y = at.offsetY * r / 140f - item.pivotY * k
            canvas.drawBitmap(item.sheet, android.graphics.Rect(0, 0, item.cellWidth.toInt(), item.cellHeight.toInt()), RectF(x, y, x + item.cellWidth * k, y + item.cellHeight * k), null)
        }
        canvas.restore()
        // The worn eyewear (AccessoryCatalog2's eyes slot of the look) as the first commit draws glasses on him,
        // CollectionScreen.drawProp's LUNETTES at rest (its 46-unit rise is AccessoryCatalog's "lunettes" offset)
        if (AccessoryCatalog2.resolveAccessories(look, false)[1] != null) androidx.compose.ui.graphics.drawscope.CanvasDrawScope().draw(androidx.compose.ui.unit.Density(density), androidx.compose.ui.unit.LayoutDirection.Ltr, androidx.compose.ui.graphics.Canvas(canvas), androidx.compose.ui.geometry.Size(w, h)) {
            CollectionScreen.drawProp(this, StickerKind.LUNETTES, null, c, getScaledSize() / 280f, 10.0, 10.0, 0.0, androidx.compose.ui.graphics.Color(color).value.toLong(), androidx.compose.ui.graphics.Color.Black.value.toLong(), { v: Float -> v * density })
        }
        if (layers != null && decorRect != null) DecorRenderer.drawFrontLayer(canvas, layers, decorRect, offsetX, offsetY, 1f)

        // Sparks.
        paint.style = Paint.Style.FILL
        for (s in sparks) {
            val left = 1 - (time - s.born) / s.life
            paint.color = s.color
            paint.alpha = (255 * left.coerceIn(0.0, 1.0)).toInt()
            canvas.drawCircle(s.x, s.y, s.size * density, paint)
        }

        // Bubble.
        buildSpeechBubble()?.let { b ->
            paint.color = android.graphics.Color.WHITE
            paint.alpha = (255 * b.alpha).toInt()
            canvas.drawRoundRect(RectF(b.bounds.left, b.bounds.top, b.bounds.right, b.bounds.bottom), 12 * density, 12 * density, paint)
            paint.color = android.graphics.Color.BLACK
            paint.alpha = (255 * b.alpha).toInt()
            paint.textSize = 14 * density
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(b.text, b.bounds.center.x, b.bounds.center.y + paint.textSize / 3, paint)
        }
    }

    // ---- touch ----

    private fun hit(position: Offset): Boolean {
        val c = getCenter()
        return hypot(position.x - Float.fromBits((c ushr 32).toInt()), position.y - Float.fromBits(c.toInt())) <= getRadius() * 1.2f
    }

    fun onTouchDown(position: Offset) {
        if (!pendingTouch || !hit(position)) return
        touchDown = position
        touchLast = position
        hapticListener?.invoke("light")
    }

    fun onTouchMove(position: Offset) {
        val down = touchDown ?: return
        drag += position - touchLast
        touchLast = position
        if ((position - down).getDistance() > 8 * density) {
            pose.tilt = (drag.x / max(1f, getRadius()) * 20).toDouble()
            if (!rumbling) { rumbling = true; hapticReleaseListener?.invoke(true) }
        }
    }

    /** A release without moving pokes him (a little squash and a tickle); a drag springs back. */
    fun onTouchUp(position: Offset) {
        val down = touchDown ?: return
        touchDown = null
        if (rumbling) { rumbling = false; hapticReleaseListener?.invoke(false) }
        if ((position - down).getDistance() <= 8 * density) {
            pokedAt = time
            playQuickAnimation("tickle")
        }
        drag = Offset.Zero
    }

    companion object {
        /** The renderer on screen, for code outside its composable (intents, the coach). */
        @JvmField var current: MascotRenderer? = null

        @JvmStatic val instance: MascotRenderer? get() = current

        /** Throws [count] sparks from Zéro's head, at [speed] times the usual speed. */
        @JvmStatic
        @JvmOverloads
        fun spawnSparks(renderer: MascotRenderer, count: Int, color: Int? = null, speed: Double = 1.0, origin: Offset? = null, seed: Int = 0) {
            if (renderer.powerSave) return
            val random = if (seed != 0) Random(seed) else Random.Default
            val c = renderer.getCenter()
            val from = origin ?: Offset(Float.fromBits((c ushr 32).toInt()), Float.fromBits(c.toInt()) - renderer.getRadius())
            repeat(count) { i ->
                val angle = (i.toDouble() / count) * 2 * PI + random.nextDouble() * 0.4
                val v = (90 + random.nextDouble() * 60) * speed * renderer.density
                renderer.sparks.add(
                    Spark(
                        from.x, from.y, (cos(angle) * v).toFloat(), (sin(angle) * v - 30 * renderer.density).toFloat(),
                        renderer.time, 0.7 + random.nextDouble() * 0.8, 2f + random.nextFloat() * 3f,
                        color ?: if (i % 2 == 0) renderer.accentColor else renderer.bodyColor,
                    )
                )
            }
        }

        /**
         * [count] sparks thrown from the canvas point ([x], [y]) in pixels, in the usual colours; a negative [y]
         * is above the top edge, and gravity brings them down into view (MascotTicker's "C'EST" shower).
         */
        @JvmStatic
        fun spawnSparks(renderer: MascotRenderer, count: Int, x: Double, y: Double, color: Int?) =
            spawnSparks(renderer, count, color, 1.0, Offset(x.toFloat(), y.toFloat()))

        /** [count] sparks from random points around Zéro. */
        @JvmStatic
        fun spawnSparksRandom(renderer: MascotRenderer, count: Int) {
            val c = renderer.getCenter()
            val r = renderer.getRadius()
            repeat(count) {
                val a = Random.nextDouble() * 2 * PI
                val origin = Offset(
                    Float.fromBits((c ushr 32).toInt()) + (cos(a) * r).toFloat(),
                    Float.fromBits(c.toInt()) + (sin(a) * r).toFloat(),
                )
                spawnSparks(renderer, 1, null, 0.6, origin)
            }
        }
    }

    // ParticleSpawner 2's sparks (MotionState, eight in a ring) and the point they start from. No file builds
    // that kind (its builder was the first commit's renderer); the sparks drawn here are [spawnSparks]' [Spark]s.
    @JvmField val particles: MutableList<MotionState> = ArrayList()
    @JvmField val origin: android.graphics.PointF = android.graphics.PointF()
}
