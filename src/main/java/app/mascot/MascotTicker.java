/*
 * Runs one tick of a mascot scene as a coroutine body. If the timer is running, the counter
 * matches this scene and nothing is paused, it updates the renderer's mood and input flag. It then
 * plays word sounds, cue clips and timed animation actions whose moment has come, and finally
 * decides whether the scene is complete or should leave. The caller passes in index sets (skipSet,
 * cueSkipSet, playedSet) and state holders (cueStart, lastCue, finished, done) by reference.
 * Anything recorded in them is therefore seen by every ticker that shares them, which keeps a
 * fired index from firing again. invoke builds a fresh copy through k and runs o on it, so all
 * per-tick work happens in o.
 */
package app.mascot;

import android.media.AudioManager;
import android.media.SoundPool;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import app.modul0.Modul0Application;
import app.modul0.lib.store.LibraryStore;
import app.api.TextUtils2;
import app.sync.NavigationTab;
import app.sync.PlaybackController;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Every field is captured from the constructor and never reassigned, so the per-tick state lives
 * in the mutable sets and state holders, not in the ticker itself.
 */
public final class MascotTicker extends d6.i_2 implements Function2 {
    public final int sceneId;
    public final boolean forced;
    public final MascotRenderer mascotState;
    public final MoodType mood;
    public final int cursorIndex;
    public final String text;
    public final double time;
    public final List wordList;
    public final List cueList;
    public final AnimationSpec phase;
    public final DialogueLine scenario;
    /**
     * Holds the indices of phase.events already run, plus the sentinel 100 that marks the sparks
     * as spawned in scene T0.2.
     */
    public final HashSet playedSet;
    public final Haptics events;
    public final double startTime;
    public final double endTime;
    public final SoundPlayer eventSink;
    public final Q.d0_2 timer;
    public final Q.c0_2 counter;
    public final Q.X_2 paused;
    public final Q.X_2 soundOn;
    /**
     * Time at which sound was first seen enabled; a negative value means not yet recorded.
     */
    public final Q.a0_2 cueStart;
    /**
     * Indices into wordList that are finished, whether played, dropped or skipped.
     */
    public final HashSet skipSet;
    /**
     * Indexed by a word event's character position and compared against threshold to time word
     * sounds.
     */
    public final double[] offsets;
    public final double threshold;
    /**
     * Indices into cueList that have already fired.
     */
    public final HashSet cueSkipSet;
    /**
     * Time at which the scene's completion condition was met; negative until then.
     */
    public final Q.a0_2 lastCue;
    /**
     * Set once the leave animation has started; it also turns off the aureole mode.
     */
    public final Q.X_2 finished;
    /**
     * Once true, o stops all end-of-scene checks.
     */
    public final Q.X_2 done;

    public MascotTicker(int i, boolean z, MascotRenderer mascotRenderer, MoodType mascotMood, int i2, String str, double d, List list, List list2, AnimationSpec animationSpec, DialogueLine scenario, HashSet hashSet, Haptics haptics, double d2, double d3, SoundPlayer soundPlayer, Q.d0_2 longState, Q.c0_2 intState, Q.X_2 mutableState, Q.X_2 mutableState2, Q.a0_2 doubleState, HashSet hashSet2, double[] dArr, double d4, HashSet hashSet3, Q.a0_2 doubleState2, Q.X_2 mutableState3, Q.X_2 mutableState4, Continuation continuation) {
        super(2, continuation);
        this.sceneId = i;
        this.forced = z;
        this.mascotState = mascotRenderer;
        this.mood = mascotMood;
        this.cursorIndex = i2;
        this.text = str;
        this.time = d;
        this.wordList = list;
        this.cueList = list2;
        this.phase = animationSpec;
        this.scenario = scenario;
        this.playedSet = hashSet;
        this.events = haptics;
        this.startTime = d2;
        this.endTime = d3;
        this.eventSink = soundPlayer;
        this.timer = longState;
        this.counter = intState;
        this.paused = mutableState;
        this.soundOn = mutableState2;
        this.cueStart = doubleState;
        this.skipSet = hashSet2;
        this.offsets = dArr;
        this.threshold = d4;
        this.cueSkipSet = hashSet3;
        this.lastCue = doubleState2;
        this.finished = mutableState3;
        this.done = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        MascotTicker ticker = (MascotTicker) k((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        ticker.o(unit);
        return unit;
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        Q.X_2 mutableState = this.finished;
        Q.X_2 mutableState2 = this.done;
        return new MascotTicker(
                this.sceneId, this.forced, this.mascotState, this.mood, this.cursorIndex,
                this.text, this.time, this.wordList, this.cueList, this.phase, this.scenario,
                this.playedSet, this.events, this.startTime, this.endTime, this.eventSink,
                this.timer, this.counter, this.paused, this.soundOn, this.cueStart,
                this.skipSet, this.offsets, this.threshold, this.cueSkipSet, this.lastCue,
                mutableState, mutableState2, continuation
        );
    }

    @Override
    public final Object o(Object obj) {
        // Rethrows a failure carried in the resume value before any state is touched.
        ResultKt.throwOnFailure(obj);
        Object panelPadding = CollectionScreen.panelPadding;

        // Skips the whole tick when the timer reads 0, when the shared counter points at another
        // scene, or while paused.
        if (this.timer.k() == 0L || this.counter.k() != this.sceneId || ((Boolean) this.paused.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }

        DebugLogger debugLogger = DebugLogger.INSTANCE;
        // A forced scene still runs while isMuted reports true; otherwise the tick does nothing.
        if (!DebugLogger.isMuted() || this.forced) {
            MascotRenderer renderer = this.mascotState;
            MoodType mascotMood = this.mood;

            renderer.getClass();
            Intrinsics.checkNotNullParameter(mascotMood, "<set-?>");
            renderer.mood = mascotMood;

            boolean z = false;
            // Input stays enabled only while the cursor has not reached the end of the text; for
            // example, with text length 10 and cursorIndex 10 it becomes false. Input is also
            // disabled whenever isQuiet is true.
            if (this.cursorIndex < this.text.length() && !DebugLogger.isQuiet()) {
                z = true;
            }
            renderer.inputEnabled = z;

            // Records the first tick on which sound is on; because of the negative check, later
            // ticks never move cueStart.
            if (((Boolean) this.soundOn.getValue()).booleanValue() && this.cueStart.k() < 0.0) {
                this.cueStart.l(this.time);
            }

            int index = 0;
            for (Object obj2 : this.wordList) {
                int i = index + 1;
                // The index is kept by hand and advanced at the end of the body, so this check
                // only trips if the count has wrapped past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SoundEvent event = (SoundEvent) obj2;
                if (!this.skipSet.contains(new Integer(index))) {
                    // With animations disabled or a screen reader active, later words are marked as handled silently.
                    boolean skipEvent = false;
                    // The first word (index 0) never goes through the accessibility checks.
                    if (index > 0) {
                        try {
                            Modul0Application instance = Modul0Application.instance;
                            // A missing setting reads as 1.0, and any exception leaves skipEvent
                            // false, so the word is still considered for playback.
                            if (Settings.Global.getFloat(Modul0Application.instance.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f) {
                                skipEvent = true;
                            }
                        } catch (Exception unused) {
                        }
                        if (!skipEvent) {
                            Q.f0_2 voiceState = VoicePlayer.voiceEnabled;
                            boolean touchExploration = false;
                            try {
                                Modul0Application instance2 = Modul0Application.instance;
                                // A null AccessibilityManager or any throwable counts as touch
                                // exploration being off.
                                AccessibilityManager manager = Modul0Application.instance.getSystemService(AccessibilityManager.class);
                                touchExploration = manager != null && manager.isTouchExplorationEnabled();
                            } catch (Throwable unused2) {
                            }
                            if (touchExploration) {
                                skipEvent = true;
                            }
                        }
                    }

                    if (skipEvent) {
                        // Skipped words are recorded so they are never reconsidered on later
                        // ticks.
                        this.skipSet.add(new Integer(index));
                    } else {
                        boolean playEvent = false;
                        // Short-circuiting checks character < text length before offsets is
                        // indexed. Once sound is on and cueStart is set, any later word whose
                        // offset exceeds threshold - 0.001 takes this branch. Only words labelled
                        // "fin" or "question" can still play here; every other word is dropped
                        // permanently.
                        if (((Boolean) this.soundOn.getValue()).booleanValue() && this.cueStart.k() >= 0.0 && event.character < this.text.length() && this.offsets[event.character] > this.threshold - 0.001 && index > 0) {
                            if (!Intrinsics.areEqual(event.caseLabel, "fin") && !Intrinsics.areEqual(event.caseLabel, "question")) {
                                this.skipSet.add(new Integer(index));
                            } else if (this.time >= this.cueStart.k() + 0.15) {
                                playEvent = true;
                            }
                        } else if (this.cursorIndex > event.character && this.threshold - this.offsets[event.character] >= event.offset) {
                            playEvent = true;
                        }

                        if (playEvent) {
                            // The word is marked before playback, so it counts as handled even
                            // when isQuiet suppresses the sound or voice is disabled.
                            this.skipSet.add(new Integer(index));
                            DebugLogger logger = DebugLogger.INSTANCE;
                            if (!DebugLogger.isQuiet()) {
                                Q.f0_2 voiceColors = VoicePlayer.voiceEnabled;
                                String sound = event.sound;
                                Pair parsed = VoicePlayer.parseMoodPair(this.scenario.mood);
                                // The first word takes the first mood of the parsed pair and every
                                // later word takes the second.
                                String mood = (String) (index == 0 ? parsed.getFirst() : parsed.getSecond());
                                Intrinsics.checkNotNullParameter(sound, "sound");
                                Intrinsics.checkNotNullParameter(mood, "mood");
                                if (((Boolean) VoicePlayer.voiceEnabled.getValue()).booleanValue()) {
                                    Modul0Application instance3 = Modul0Application.instance;
                                    AudioManager audio = Modul0Application.instance.getSystemService(AudioManager.class);
                                    // Playback proceeds only in normal ringer mode (value 2) or
                                    // when no AudioManager is available.
                                    if (audio == null || audio.getRingerMode() == 2) {
                                        int soundId = VoicePlayer.loadSoundId(sound);
                                        // An id of 0 from loadSoundId means nothing is played.
                                        if (soundId != 0) {
                                            VoicePlayer.playPendingSound();
                                            Double db = (Double) ((Map) VoicePlayer.lazyFallbackClips.getValue()).get(mood);
                                            // Converts the mood's decibel gain to linear amplitude
                                            // as 10^(dB/20): -6 dB gives about 0.501, and a mood
                                            // with no entry uses 0 dB, giving 1.0. The amplitude
                                            // is then passed with bounds 0 and 1 through u4.G_2.g
                                            // and stored in VoicePlayer.volume.
                                            float volume = VoicePlayer.volume = u4.G_2.g((float) Math.pow(10.0, (db != null ? db.doubleValue() : 0.0) / 20.0), 0.0f, 1.0f);
                                            SoundPlayback playback = new SoundPlayback(volume, soundId);
                                            // A sound id listed in knownVoices plays immediately.
                                            // Any other id is handed, with the playback, to a
                                            // MascotteTickLoop passed to x6.A_2.v.
                                            if (VoicePlayer.knownVoices.contains(soundId)) {
                                                playback.invoke();
                                            } else {
                                                x6.A_2.v(
                                                        TextUtils2.config, null, null,
                                                        new MascotteTickLoop(soundId, playback, null), 3
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                index = i;
            }

            index = 0;
            for (Object obj3 : this.cueList) {
                int i = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AdSlotConfig slotConfig = (AdSlotConfig) obj3;
                if (!this.cueSkipSet.contains(new Integer(index))) {
                    boolean directJump = false;
                    // Visible cues wait for the completion time in lastCue. Tagless cues treat
                    // aspectRatio as a time to reach, and tagged cues wait for the cursor to reach
                    // tagIndex.
                    if (slotConfig.visible) {
                        if (this.lastCue.k() >= 0.0) {
                            directJump = true;
                        }
                    } else {
                        String tag = slotConfig.tag;
                        if (tag == null) {
                            if (this.time >= slotConfig.aspectRatio) {
                                directJump = true;
                            }
                        } else {
                            int tagIndex = u6.p_2.J(this.text, tag, 0, false, 6);
                            // A negative tagIndex never fires, so a tag absent from the text
                            // leaves the cue pending on every tick.
                            if (tagIndex >= 0 && this.cursorIndex >= tagIndex) {
                                directJump = true;
                            }
                        }
                    }

                    if (directJump) {
                        // The cue is marked before any sound starts, so it fires at most once even
                        // if it is suppressed below.
                        this.cueSkipSet.add(new Integer(index));
                        DebugLogger logger2 = DebugLogger.INSTANCE;
                        boolean quieted = DebugLogger.isQuiet();
                        String name = slotConfig.name;
                        // While isQuiet reports true, only cues whose names start with "mascotte_"
                        // are suppressed; all other cues still play.
                        if (!quieted || !StringsKt.startsWith(name, "mascotte_", false)) {
                            Q.f0_2 voiceColors2 = VoicePlayer.voiceEnabled;
                            Intrinsics.checkNotNullParameter(name, "name");
                            // The three listed names are skipped only when voice is enabled and
                            // mood clips exist; otherwise they play like any other cue.
                            if (!((Boolean) VoicePlayer.voiceEnabled.getValue()).booleanValue() || VoicePlayer.getMoodClips().isEmpty() || !Y5.D_2.T(new String[]{"pff", "pff_court", "baille"}).contains(name)) {
                                // The fade lasts 600 ms per priority step; for example, priority 3
                                // gives 1800 ms.
                                long durationMs = slotConfig.priority * 600L;
                                SoundPool pool = VoicePlayer.soundPool;
                                if (pool != null) {
                                    x6.A_2.v(TextUtils2.config, null, null, new SoundFadeIn(pool, durationMs, null), 3);
                                }

                                int repeat = 0;
                                // Launches one DelayedActionCoroutine per priority step, each
                                // given its repeat number; a priority of 0 or less launches none.
                                while (repeat < slotConfig.priority) {
                                    x6.A_2.v(TextUtils2.config, null, null, new DelayedActionCoroutine(repeat, this.eventSink, slotConfig, null), 3);
                                    repeat++;
                                }
                            }
                        }
                    }
                }
                index = i;
            }

            DebugLogger logger3 = DebugLogger.INSTANCE;
            // Timed actions are not marked while isQuiet reports true. Any whose timestamp has
            // already passed therefore run on the first non-quiet tick.
            if (!DebugLogger.isQuiet()) {
                index = 0;
                for (Object obj4 : this.phase.events) {
                    int i = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Pair eventPair = (Pair) obj4;
                    double timeStamp = ((Number) eventPair.getFirst()).doubleValue();
                    Function1 action = (Function1) eventPair.getSecond();
                    // Each phase event runs its action on the renderer once, on the first tick at
                    // or after its timestamp.
                    if (!this.playedSet.contains(new Integer(index)) && this.time >= timeStamp) {
                        this.playedSet.add(new Integer(index));
                        action.invoke(this.mascotState);
                    }
                    index = i;
                }
            }

            // Scene T0.2 reuses playedSet with the key 100 as a one-time flag. The aureole check
            // further down reads that flag.
            if (this.scenario.id.equals("T0.2")) {
                Integer APOSTROPHE = new Integer(100);
                if (!this.playedSet.contains(APOSTROPHE)) {
                    int apos = u6.p_2.J(this.text, "C’EST", 0, false, 6);
                    // The sparks wait until the cursor reaches the first match of the marker in
                    // the text, as given by u6.p_2.J; a negative result never spawns them.
                    if (apos >= 0 && this.cursorIndex >= apos) {
                        this.playedSet.add(APOSTROPHE);
                        // Spawns 12 sparks at a random x in [0, 1000) and y -200.
                        MascotRenderer.spawnSparks(
                                this.mascotState, 12,
                                (double)1000 * Math.random(),
                                -200.0, null
                        );
                    }
                }
            }

            String aureoleMode = null;
            // The aureole runs only for AUREOLE phases, before the leave starts and while isQuiet
            // is false. It is "fast" once the T0.2 flag is set and "slow" before that, and null in
            // every other case.
            if (this.phase.source == StickerKind.AUREOLE && !((Boolean) this.finished.getValue()).booleanValue()) {
                DebugLogger logger4 = DebugLogger.INSTANCE;
                if (!DebugLogger.isQuiet()) {
                    aureoleMode = this.playedSet.contains(new Integer(100)) ? "fast" : "slow";
                }
            }

            // The renderer is written and the accessory queued only when the mode changes, so an
            // unchanged mode does no work on each tick.
            if (!Intrinsics.areEqual(this.mascotState.aureoleMode, aureoleMode)) {
                MascotRenderer renderer2 = this.mascotState;
                renderer2.aureoleMode = aureoleMode;
                if (aureoleMode != null) {
                    AccessoryCatalog2.loadOrQueue("aureole");
                }
            }

            // Once done is set, no further completion, dismissal or leave logic runs.
            if (((Boolean) this.done.getValue()).booleanValue()) {
                return Unit.INSTANCE;
            }

            double nextTime = this.endTime;
            boolean shouldFinish = false;
            // Forced scenes end through their own completion condition and timeouts. Other scenes
            // end when no hints are pending and time has passed endTime.
            if (this.forced) {
                // The completion condition is polled only until lastCue records a time.
                if (this.lastCue.k() < 0.0) {
                    String scenarioId = this.scenario.id;
                    // Switching on the id's hash code selects a case, and equals then confirms it,
                    // so an id with the same hash but a different value falls through with
                    // shouldFinish false.
                    switch (scenarioId.hashCode()) {
                        case 2431846:
                            if (scenarioId.equals("P1.3")) {
                                DebugLogger log = DebugLogger.INSTANCE;
                                shouldFinish = DebugLogger.seenHints.contains("support.opened");
                            }
                            break;
                        case 2431904:
                            if (scenarioId.equals("P1.m")) {
                                DebugLogger log2 = DebugLogger.INSTANCE;
                                shouldFinish = DebugLogger.seenHints.contains("rating.done");
                            }
                            break;
                        case 2433766:
                            if (scenarioId.equals("P3.1") && !LibraryStore.isLibraryReady()) {
                                shouldFinish = true;
                            }
                            break;
                        case 2436650:
                            if (scenarioId.equals("P6.2")) {
                                DebugLogger log3 = DebugLogger.INSTANCE;
                                shouldFinish = DebugLogger.seenHints.contains("module.source");
                            }
                            break;
                        case 2436651:
                            if (scenarioId.equals("P6.3")) {
                                DebugLogger log4 = DebugLogger.INSTANCE;
                                shouldFinish = DebugLogger.seenHints.contains("module.visibility");
                            }
                            break;
                        case 2439532:
                            if (scenarioId.equals("P9.1")) {
                                DebugLogger log5 = DebugLogger.INSTANCE;
                                shouldFinish = DebugLogger.seenHints.contains("flex.swiped");
                            }
                            break;
                        case 2550050:
                            if (scenarioId.equals("T0.4")) {
                                if (PlaybackController.getSelectedTab() == NavigationTab.MODULES && Intrinsics.areEqual((String) DebugLogger.currentScreen.getValue(), "store")) {
                                    shouldFinish = true;
                                }
                            }
                            break;
                        case 2550051:
                            if (scenarioId.equals("T0.5")) {
                                int liveCount = LibraryStore.getInstances().size() + LibraryStore.getManifests().size();
                                HashMap cache = CollectionScreen.cache;
                                // The first tick of scene T0.5 caches the current count of
                                // instances plus manifests under this sceneId. The scene then
                                // completes when the count grows: a baseline of 4 finishes once
                                // the count reaches 5.
                                Integer key = this.sceneId;
                                Object associated = cache.get(key);
                                if (associated == null) {
                                    Integer initial = LibraryStore.getInstances().size() + LibraryStore.getManifests().size();
                                    cache.put(key, initial);
                                    associated = initial;
                                }
                                if (liveCount > ((Number) associated).intValue()) {
                                    shouldFinish = true;
                                }
                            }
                            break;
                        case 75390965:
                            if (scenarioId.equals("P12.2")) {
                                DebugLogger log6 = DebugLogger.INSTANCE;
                                if (DebugLogger.seenHints.contains("act.jump") && DebugLogger.seenHints.contains("act.spin")) {
                                    shouldFinish = true;
                                }
                            }
                            break;
                        case 75390966:
                            if (scenarioId.equals("P12.3")) {
                                DebugLogger log7 = DebugLogger.INSTANCE;
                                shouldFinish = DebugLogger.seenHints.contains("act.sleep");
                            }
                            break;
                        case 75391926:
                            if (scenarioId.equals("P13.2")) {
                                DebugLogger log8 = DebugLogger.INSTANCE;
                                shouldFinish = DebugLogger.seenHints.contains("gift.thanked");
                            }
                            break;
                    }

                    // Completion is recorded once: it stamps lastCue, plays a light haptic and
                    // clears focus mode.
                    if (shouldFinish) {
                        this.lastCue.l(this.time);
                        this.events.playHaptic("light");
                        DebugLogger.setFocusMode(false);
                    }
                }

                boolean dismissHint = false;
                if (this.lastCue.k() >= 0.0) {
                    // The scene is dismissed a short delay after completion: 1.6 s for T0.5 and
                    // 0.45 s otherwise. For example, with lastCue 5.0 the scene is dismissed once
                    // time exceeds 5.45.
                    if (this.time - this.lastCue.k() > (this.scenario.id.equals("T0.5") ? 1.6d : 0.45d)) {
                        dismissHint = true;
                    }
                }

                if (dismissHint) {
                    this.done.setValue(Boolean.TRUE);
                    DebugLogger.INSTANCE.setDismissed(true);
                    return Unit.INSTANCE;
                }

                // A forced scene still incomplete 10 s after startTime either gives up (P1.3 only)
                // or turns on focus mode unless muted. For example, with startTime 2 this happens
                // after time 12.
                if (this.lastCue.k() < 0.0 && this.time > (double)(this.startTime + (double)10)) {
                    if (this.scenario.id.equals("P1.3")) {
                        this.done.setValue(Boolean.TRUE);
                        DebugLogger.INSTANCE.setDismissed(false);
                        return Unit.INSTANCE;
                    }

                    DebugLogger log9 = DebugLogger.INSTANCE;
                    if (!DebugLogger.isMuted()) {
                        DebugLogger.setFocusMode(true);
                    }
                }

                // After 1.2 s, scene P6.3 is dismissed without completion if the setting has no
                // value.
                if (this.scenario.id.equals("P6.3") && this.time > 1.2) {
                    DebugLogger log10 = DebugLogger.INSTANCE;
                    if (DebugLogger.getSetting("module.form.visibility") == null) {
                        this.done.setValue(Boolean.TRUE);
                        DebugLogger.INSTANCE.setDismissed(false);
                        return Unit.INSTANCE;
                    }
                }
            } else {
                DebugLogger log11 = DebugLogger.INSTANCE;
                // A non-forced scene is dismissed only when no hints are pending and time has
                // passed endTime.
                if (DebugLogger.getPendingHints().isEmpty() && this.time > nextTime) {
                    this.done.setValue(Boolean.TRUE);
                    DebugLogger.INSTANCE.setDismissed(false);
                    return Unit.INSTANCE;
                }
            }

            // Scenes whose phase repeats start leaving 1.1 s before nextTime, for example from
            // time 8.9 when endTime is 10. Setting finished first keeps this from running again
            // and also turns off the aureole.
            if (this.phase.repeat && !((Boolean) this.finished.getValue()).booleanValue() && this.time > nextTime - 1.1) {
                this.finished.setValue(Boolean.TRUE);
                // The LEAVE state is set only if it is not already current, so an in-progress
                // leave is not restarted.
                if (this.mascotState.currentState != AvatarAction.LEAVE) {
                    this.mascotState.setState(AvatarAction.LEAVE);
                }
                this.eventSink.play("mascotte_retour");
                return Unit.INSTANCE;
            }

            return Unit.INSTANCE;
        }

        // Reached only when the scene is muted and not forced.
        return Unit.INSTANCE;
    }
}
