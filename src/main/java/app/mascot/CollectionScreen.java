/*
 * Drives the mascot's talking scene in Compose and draws the props that go with each line.
 * MascotOverlay puts the screen content and MascotHost in one full-size container. MascotHost
 * decides whether this host is the one that shows the mascot and, if MascotDirector has a current
 * line, passes it to MascotLineScene. That scene derives everything about the line (text,
 * per-character timings, visemes, sound cues, LineEffect) once per MascotDirector.lineVersion,
 * keeps clock and progress state in composer slots, starts the animation, clock, playback and idle
 * effects, and passes everything to LineSceneContent. The static draw helpers below take a draw
 * scope, a dp conversion lambda and a time in seconds, and WalletCounter shows the wallet balance
 * with a delayed "+50".
 */
package app.mascot;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;

import app.catalog.StartupLoader;
import app.catalog.LibraryEditor;

import app.screens.CoinWallet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Only static members, so everything is called through the class name and no per-instance state
 * exists; the state the functions read comes from MascotDirector, VoiceBank, Store, Wallet and the
 * composer slots.
 */
public abstract class CollectionScreen {
    /**
     * The four panel constants are each built once, when the class is initialised, from X5.a_2.d
     * and a CommonLambdas selector (21 through 24). Their values come entirely from those
     * selectors.
     */
    public static final X5.o_2 panelPadding = X5.a_2.d(new StartupLoader(21));
    public static final X5.o_2 panelRadius = X5.a_2.d(new StartupLoader(22));
    public static final X5.o_2 panelSpacing = X5.a_2.d(new StartupLoader(23));
    public static final X5.o_2 panelElevation = X5.a_2.d(new StartupLoader(24));
    public static final HashMap cache = new HashMap<>();

    /**
     * The low bits of changed describe host. When bit 1 of defaults is set, host is replaced by
     * "main" and its changed bits are forced to 6. Otherwise, if the caller left those bits clear,
     * composer.g(host) sets them to 4 or 2. Hosts other than "main" register through a
     * HostLambdas(host, 11) effect, and only the host that is last in MascotDirector.hosts goes on
     * to the line scene.
     */
    public static final void MascotHost(int changed, int defaults, Q.p_2 composer, String host) {
        composer.Y(1465889545);
        int hostDefault = defaults & 1;
        int dirty;
        if (hostDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.g(host) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A value of 2 in the low two bits means the caller reported host unchanged. The body is
        // skipped only if composer.D() also agrees; in every other case everything below runs
        // again.
        if ((dirty & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // The default is applied after the skip check, so a skipped pass never needs it. A
            // host of "main" also skips the registration just below.
            if (hostDefault != 0) {
                host = "main";
            }
            composer.W(633152565);
            if (!m6.j_2.a(host, "main")) {
                composer.W(633153898);
                // Bits 1 to 3 of dirty equal to 4 mean host differs from the previous pass, which
                // forces a new HostLambdas so that the registration effect is built for the new
                // host. The values 2 and 6 keep the stored one.
                boolean hostChanged = (dirty & 0xe) == 4;
                Object hostSlot = composer.M();
                if (hostChanged || hostSlot == Q.l_2.a) {
                    hostSlot = new LibraryEditor(host, 11);
                    composer.g0(hostSlot);
                }
                l6.c_2 registerHost = (l6.c_2) hostSlot;
                composer.q(false);
                Q.d_2.d(host, registerHost, composer);
            }
            composer.q(false);
            // only the most recently registered host shows the mascot
            if (!m6.j_2.a(Y5.l_2.R0((List) DebugLogger.themeColors.getValue()), host)) {
                // Every exit from this function stores a MascotHostRestart in the scope, carrying
                // the caller's own changed and defaults and a variant number. Variant 0 is for a
                // host that is not last, 1 for no current line, and 2 for the normal path. The
                // scope therefore always holds what it needs to call again with identical
                // arguments.
                Q.n0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new BiActionAdapter(changed, defaults, 0, host);
                }
                return;
            }
            // With no current line the host emits nothing and MascotLineScene is not called.
            DialogueLine line = DebugLogger.currentStep();
            if (line == null) {
                Q.n0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new BiActionAdapter(changed, defaults, 1, host);
                }
                return;
            }
            // changed is passed as 0, so MascotLineScene always checks line itself through
            // composer.g instead of relying on this function's bits.
            MascotLineScene(line, composer, 0);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new BiActionAdapter(changed, defaults, 2, host);
        }
    }

    /**
     * Plays one MascotLine. It builds the text, timings, visemes, cues and effect for the line,
     * works out elapsed time from nanosecond start and now states, and launches the expression,
     * clock, playback and idle effects before laying out LineSceneContent. Values tied to the line
     * are rebuilt whenever MascotDirector.lineVersion changes. The sound player, voice player, rig
     * and clock states are created once and are kept from one line to the next.
     */
    public static final void MascotLineScene(DialogueLine line, Q.p_2 composer, int changed) {
        composer.Y(-1243104858);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(line) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // Both values are read on every pass. density also goes to LineSceneContent each time,
            // but the rig copies its value only once, when it is created.
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            W0.b_2 density = (W0.b_2) composer.l(C0.A0_2.f);
            composer.W(2088052785);
            Object soundsSlot = composer.M();
            Object empty = Q.l_2.a;
            // Created only when the slot still holds the empty marker, so a single CueSounds, and
            // likewise a single VoicePlayer fetched through P2.a_2.g, serves every line this scene
            // plays. Context matters only at that first creation.
            if (soundsSlot == empty) {
                soundsSlot = new SoundPlayer(context);
                composer.g0(soundsSlot);
            }
            SoundPlayer sounds = (SoundPlayer) soundsSlot;
            Object voiceSlot = P2.a_2.g(2088054420, composer, false);
            if (voiceSlot == empty) {
                voiceSlot = new Haptics(context);
                composer.g0(voiceSlot);
            }
            Haptics voice = (Haptics) voiceSlot;
            composer.q(false);
            X5.z_2 unit = X5.z_2.a;
            composer.W(2088056435);
            // SoundEffects is rebuilt only when composer.i(sounds) reports a different sounds
            // object. It is then run through Q.d_2.d with the unit key.
            boolean soundsChanged = composer.i(sounds);
            Object soundsEffectSlot = composer.M();
            if (soundsChanged || soundsEffectSlot == empty) {
                soundsEffectSlot = new DisposableEffectLambda(sounds, 0);
                composer.g0(soundsEffectSlot);
            }
            l6.c_2 soundsEffect = (l6.c_2) soundsEffectSlot;
            composer.q(false);
            Q.d_2.d(unit, soundsEffect, composer);
            composer.W(2088058242);
            // The rig is built once with the current Theme palette and fixed callbacks, then
            // configured before it is stored. enabled is set, onCue sends cues to the voice player
            // through VoiceCallbacks(voice, 2), and density is copied as a plain number. Because
            // this slot is rebuilt only when empty, a later theme or density change leaves these
            // settings as they were.
            Object rigSlot = composer.M();
            if (rigSlot == empty) {
                ThemePalette palette = AppStyles.palette();
                i0.d_2 bounds = i0.d_2.e;
                SemanticsHandler rigCallbacks = new SemanticsHandler(13);
                StartupLoader rigLambdas = new StartupLoader(20);
                MascotRenderer newRig = new MascotRenderer(palette, bounds, rigCallbacks, rigLambdas);
                rigSlot = newRig;
                newRig.enabled = true;
                newRig.soundListener = new ToggleCallback2(voice, 2);
                newRig.density = density.a();
                composer.g0(rigSlot);
            }
            MascotRenderer rig = (MascotRenderer) rigSlot;
            composer.q(false);
            composer.W(2088064663);
            boolean rigChanged = composer.i(rig);
            Object rigEffectSlot = composer.M();
            if (rigChanged || rigEffectSlot == empty) {
                rigEffectSlot = new ParticleSpawner(rig, 3);
                composer.g0(rigEffectSlot);
            }
            l6.c_2 rigEffect = (l6.c_2) rigEffectSlot;
            composer.q(false);
            Q.d_2.d(unit, rigEffect, composer);
            // version is the key for every per-line slot below. Each slot is rebuilt when
            // composer.e(version) reports a change or the slot is empty. As a result text,
            // timings, visemes, cues, effect and the progress flags always belong to the same line
            // version.
            int version = DebugLogger.stepChangeCount.k();
            composer.W(2088067484);
            boolean textStale = composer.e(version);
            Object textSlot = composer.M();
            if (textStale || textSlot == empty) {
                // The age goes through z3.e_2.b only when the settings hold one; a missing age
                // leaves years null.
                Number age = LibraryStore.age();
                Integer years;
                if (age != null) {
                    years = (int) age.doubleValue();
                } else {
                    years = null;
                }
                // younger users get the short version of the line when there is one
                String template;
                // An unknown age counts as 99. Example: years 10 with a non-null shortText picks
                // shortText. Years 10 with shortText null, or years of 13 or more, picks text,
                // because the assignment inside the condition only runs when the age test fails.
                if ((years != null ? years.intValue() : 99) >= 13 || (template = line.child) == null) {
                    template = line.text;
                }
                Profile profile = LibraryStore.profile();
                String firstName;
                // firstName falls back to the empty string when there is no profile or no first
                // name, so the "{prenom}" call always gets a non-null replacement.
                if (profile == null || (firstName = profile.name) == null) {
                    firstName = "";
                }
                textSlot = u6.w_2.t(template, "{prenom}", firstName);
                composer.g0(textSlot);
            }
            String text = (String) textSlot;
            composer.q(false);
            composer.W(2088069509);
            boolean timingsStale = composer.e(version);
            Object timingsSlot = composer.M();
            String mood = line.mood;
            // Timings hold one start time per character plus a final end time, in seconds. The
            // recorded path is taken only when VoiceBank.charTimings returns exactly one entry per
            // character of text. Any mismatch, including an empty list for non-empty text, falls
            // back to the estimate.
            if (timingsStale || timingsSlot == empty) {
                ArrayList charTimings = VoicePlayer.splitCodePoints(text);
                if (charTimings.size() == text.length()) {
                    X5.j_2 moods = VoicePlayer.parseMoodPair(mood);
                    double[] recorded = VoicePlayer.computeTimings((String) moods.t, (String) moods.u, charTimings);
                    int count = recorded.length;
                    double[] shifted = new double[count];
                    for (int index = 0; index < count; index++) {
                        // Every recorded time is moved 0.15 s earlier. voiceTime further down also
                        // subtracts 0.15 from elapsed.
                        shifted[index] = recorded[index] - 0.15;
                    }
                    timingsSlot = shifted;
                } else {
                    // about 24 characters a second, with pauses after punctuation
                    double[] estimated = new double[text.length() + 1];
                    int count = text.length();
                    double clock = 0.0;
                    for (int index = 0; index < count; index++) {
                        estimated[index] = clock;
                        clock += 0.041666666666666664;
                        char ch = text.charAt(index);
                        // The ellipsis counts with the three sentence marks as a long pause. A
                        // pause is added after the character's own step, so it delays the next
                        // character, not this one.
                        if (ch == '!' || ch == '.' || ch == '?' || ch == '\u2026') {
                            clock += 0.26;
                        } else if (ch == ',' || ch == ':' || ch == ';') {
                            clock += 0.12;
                        }
                    }
                    // The extra last slot is the end time. For "Oui." the entries are 0, 0.0417,
                    // 0.0833, 0.125 and then 0.4267, because the full stop adds 0.26 after its own
                    // 1/24 s step. Empty text still yields the single entry 0.0.
                    estimated[text.length()] = clock;
                    timingsSlot = estimated;
                }
                composer.g0(timingsSlot);
            }
            double[] timings = (double[]) timingsSlot;
            composer.q(false);
            composer.W(2088074662);
            boolean visemesStale = composer.e(version);
            Object visemesSlot = composer.M();
            String lineId = line.id;
            // Voice clips for both moods of the line are preloaded only while VoiceBank.enabled is
            // true. Visemes are computed either way from lineId, text and mood, so they follow the
            // same text as the timings.
            if (visemesStale || visemesSlot == empty) {
                if ((Boolean) VoicePlayer.voiceEnabled.getValue()) {
                    X5.j_2 moods = VoicePlayer.parseMoodPair(mood);
                    String fromMood = (String) moods.t;
                    String toMood = (String) moods.u;
                    List fromClips = (List) VoicePlayer.getMoodClips().get(fromMood);
                    Y5.u_2 none = Y5.u_2.t;
                    // A mood with no clips falls back to the shared empty list none, so the
                    // combined list walked below never contains a null list.
                    if (fromClips == null) {
                        fromClips = none;
                    }
                    List toClips = (List) VoicePlayer.getMoodClips().get(toMood);
                    for (Take clip : (ArrayList<Take>) Y5.l_2.V0(fromClips, toClips == null ? none : toClips)) {
                        VoicePlayer.loadSoundId(clip.id);
                    }
                }
                visemesSlot = VoicePlayer.planSpeech(lineId, text, mood);
                composer.g0(visemesSlot);
            }
            List visemes = (List) visemesSlot;
            composer.q(false);
            composer.W(2088078068);
            boolean playedStale = composer.e(version);
            Object playedSlot = composer.M();
            // A fresh empty set is made for each line version, so cues played during the previous
            // line are never carried over into playedCues.
            if (playedStale || playedSlot == empty) {
                playedSlot = new HashSet<>();
                composer.g0(playedSlot);
            }
            HashSet playedCues = (HashSet) playedSlot;
            composer.q(false);
            Integer versionKey = version;
            composer.W(2088080146);
            // Unlike the slots around it, this one is not checked against version. The same
            // MascotCallbacks(14) is run through Q.d_2.d with versionKey, so the key alone tells
            // one line from the next.
            Object resetSlot = composer.M();
            if (resetSlot == empty) {
                resetSlot = new SemanticsHandler(14);
                composer.g0(resetSlot);
            }
            l6.c_2 resetEffect = (l6.c_2) resetSlot;
            composer.q(false);
            Q.d_2.d(versionKey, resetEffect, composer);
            composer.W(2088081784);
            boolean effectStale = composer.e(version);
            Object effectSlot = composer.M();
            // effectFor creates a new LineEffect on every call. Storing it per version keeps one
            // object, and so one composer.i(effect) answer, across all passes of a line.
            if (effectStale || effectSlot == empty) {
                effectSlot = effectFor(lineId);
                composer.g0(effectSlot);
            }
            AnimationSpec effect = (AnimationSpec) effectSlot;
            composer.q(false);
            composer.W(2088083552);
            boolean cuesStale = composer.e(version);
            Object cuesSlot = composer.M();
            // Parses line.cues into SoundCue entries with start times. The spec is split into
            // groups on ';', each group into steps on the word puis, and each step into parts
            // using the '+' separator. Example: "pieces puis cloche" gives pieces at 0.0 and
            // cloche at 1.4, since the first cue adds 0.5 and the second step adds 0.9.
            if (cuesStale || cuesSlot == empty) {
                CharSequence cueSpec = line.sound;
                ArrayList cueList = new ArrayList<>();
                cuesSlot = cueList;
                Pattern separator = Pattern.compile("[;]");
                u6.p_2.W(0);
                Matcher separatorMatcher = separator.matcher(cueSpec);
                List groups;
                // A Matcher does the split so that the text between matches and the tail after the
                // last ';' are all kept, empty ones included. For example, "a;b;" yields "a", "b"
                // and "", and the empty group produces no cue because empty items are skipped.
                // When there is no ';' at all, the whole spec goes through b_2.Q as the only
                // group.
                if (!separatorMatcher.find()) {
                    groups = android.support.v4.media.session.b_2.Q(cueSpec.toString());
                } else {
                    ArrayList parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        parts.add(cueSpec.subSequence(start, separatorMatcher.start()).toString());
                        start = separatorMatcher.end();
                    } while (separatorMatcher.find());
                    parts.add(cueSpec.subSequence(start, cueSpec.length()).toString());
                    groups = parts;
                }
                // cueTime is declared outside the group loop, so times keep growing from one ';'
                // group to the next instead of restarting at zero.
                double cueTime = 0.0;
                for (String group : (List<String>) groups) {
                    // When added is set, the group is replaced by afterColon, every cue it yields
                    // starts at 0.0, and none of them advances cueTime. Otherwise afterColon is
                    // discarded and the group stays whole.
                    boolean added = u6.p_2.A(group, "ajout", false);
                    String afterColon = u6.p_2.d0(group, ":", group);
                    if (!added) {
                        afterColon = null;
                    }
                    if (afterColon != null) {
                        group = afterColon;
                    }
                    // The \b on both sides splits only on puis as a separate word, so a longer
                    // word containing those letters stays within one step. With no match, the
                    // whole group is the only step.
                    Pattern thenPattern = Pattern.compile("\\bpuis\\b");
                    u6.p_2.W(0);
                    Matcher thenMatcher = thenPattern.matcher(group);
                    Iterable steps;
                    if (!thenMatcher.find()) {
                        steps = android.support.v4.media.session.b_2.Q(group.toString());
                    } else {
                        ArrayList parts = new ArrayList<>(10);
                        int start = 0;
                        do {
                            parts.add(group.subSequence(start, thenMatcher.start()).toString());
                            start = thenMatcher.end();
                        } while (thenMatcher.find());
                        parts.add(group.subSequence(start, group.length()).toString());
                        steps = parts;
                    }
                    Iterator stepIterator = steps.iterator();
                    int stepIndex = 0;
                    while (stepIterator.hasNext()) {
                        int nextIndex = stepIndex + 1;
                        String step = (String) stepIterator.next();
                        // Each step after the first in a group starts 0.9 s after the point the
                        // previous cue left cueTime. The first step of a later group gets no such
                        // gap.
                        if (stepIndex > 0) {
                            cueTime += 0.9;
                        }
                        for (String part : (List<String>) u6.p_2.Z(step, new String[]{"+"}, 0, 6)) {
                            String item = u6.p_2.l0(part).toString();
                            // Empty parts, and parts for which u6.p_2.A finds "/", are dropped
                            // without a cue and without moving cueTime.
                            if (item.length() != 0 && !u6.p_2.A(item, "/", false)) {
                                // The sound name is the leading run of lowercase ASCII letters and
                                // underscores. An item starting with a capital, a digit or an
                                // accented letter has no match and yields no cue.
                                Pattern namePattern = Pattern.compile("^[a-z_]+");
                                Matcher nameMatcher = namePattern.matcher(item);
                                u6.j_2 nameMatch = t.f0_2.b(nameMatcher, 0, item);
                                if (nameMatch != null) {
                                    String name = nameMatch.c();
                                    // The base name gains "_court" when the item passes the
                                    // "court" check, and "pieces" that also passes the "1
                                    // tintement" check becomes "piece". The resulting name is what
                                    // CueSounds is asked to preload further down.
                                    if (u6.p_2.A(item, "court", false)) {
                                        name = name.concat("_court");
                                    }
                                    if (m6.j_2.a(name, "pieces") && u6.p_2.A(item, "1 tintement", false)) {
                                        name = "piece";
                                    }
                                    String sound = m6.j_2.a(name, "etincelles") && item.equals("etincelles") ? "etincelles"
                                            : name;
                                    // Only one digit after × is read: "×3" repeats three times,
                                    // while "×12" reads as 1. An item without × gets repeat 1.
                                    Pattern countPattern = Pattern.compile("\u00d7(\\d)");
                                    Matcher countMatcher = countPattern.matcher(item);
                                    u6.j_2 countMatch = t.f0_2.b(countMatcher, 0, item);
                                    String digits;
                                    int repeat;
                                    if (countMatch != null && (digits = (String) ((u6.i_2) countMatch.a()).get(1)) != null) {
                                        repeat = Integer.parseInt(digits);
                                    } else {
                                        repeat = 1;
                                    }
                                    // The target is the text between « and », minus one optional
                                    // space on each side. "sur « bouton »" gives bouton, and an
                                    // item without this form gets a null target.
                                    Pattern targetPattern = Pattern.compile("sur \u00ab ?([^\u00bb]+?) ?\u00bb");
                                    Matcher targetMatcher = targetPattern.matcher(item);
                                    u6.j_2 targetMatch = t.f0_2.b(targetMatcher, 0, item);
                                    String target;
                                    if (targetMatch != null) {
                                        target = (String) ((u6.i_2) targetMatch.a()).get(1);
                                    } else {
                                        target = null;
                                    }
                                    // Only cues that are neither targeted nor added push later
                                    // cues back by 0.5 s. A targeted cue starts at the current
                                    // cueTime but leaves it unchanged, so the next cue in the same
                                    // step starts together with it.
                                    double at = added ? 0.0 : cueTime;
                                    cueList.add(new AdSlotConfig(at, repeat, sound, target, added));
                                    if (!added && target == null) {
                                        cueTime += 0.5;
                                    }
                                }
                            }
                        }
                        stepIndex = nextIndex;
                    }
                }
                composer.g0(cuesSlot);
            }
            List cues = (List) cuesSlot;
            composer.q(false);
            // The estimated timings always hold at least one entry, so only an empty recorded
            // timeline reaches this exception.
            if (timings.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            double endTime = timings[timings.length - 1];
            // The line lasts 1.2 s past the final timing unless line.minDuration is longer. An end
            // time of 0.4267 with minDuration 1.0 gives 1.6267 s.
            double duration = Math.max(line.holdSeconds, 1.2 + endTime);
            composer.W(2088093716);
            // The start, started-version, now, paused and pausedAt states are built only when
            // their slots are empty. Unlike the per-line states, they carry over when the version
            // changes. The elapsed computation treats a startNanos of 0 as not started.
            Object startSlot = composer.M();
            if (startSlot == empty) {
                startSlot = Q.d_2.P(0L);
                composer.g0(startSlot);
            }
            Q.d0_2 startNanos = (Q.d0_2) startSlot;
            Object startedVersionSlot = P2.a_2.g(2088095596, composer, false);
            if (startedVersionSlot == empty) {
                // startedVersion starts at -1, so elapsed stays 0 until the current version has
                // been stored in it.
                startedVersionSlot = Q.d_2.O(-1);
                composer.g0(startedVersionSlot);
            }
            Q.c0_2 startedVersion = (Q.c0_2) startedVersionSlot;
            Object nowSlot = P2.a_2.g(2088098036, composer, false);
            if (nowSlot == empty) {
                nowSlot = Q.d_2.P(0L);
                composer.g0(nowSlot);
            }
            Q.d0_2 nowNanos = (Q.d0_2) nowSlot;
            Object pausedSlot = P2.a_2.g(2088099763, composer, false);
            Q.Q_2 policy = Q.Q_2.y;
            if (pausedSlot == empty) {
                pausedSlot = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(pausedSlot);
            }
            Q.X_2 paused = (Q.X_2) pausedSlot;
            Object pausedAtSlot = P2.a_2.g(2088101524, composer, false);
            if (pausedAtSlot == empty) {
                pausedAtSlot = Q.d_2.P(0L);
                composer.g0(pausedAtSlot);
            }
            Q.d0_2 pausedAtNanos = (Q.d0_2) pausedAtSlot;
            composer.q(false);
            // finished, propStart, ticketStart, rewardGiven, walletVisible and the fired and shown
            // sets are rebuilt per version. Each new line therefore starts with false flags, start
            // times of -1.0 and empty sets.
            composer.W(2088103355);
            boolean finishedStale = composer.e(version);
            Object finishedSlot = composer.M();
            if (finishedStale || finishedSlot == empty) {
                finishedSlot = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(finishedSlot);
            }
            Q.X_2 finished = (Q.X_2) finishedSlot;
            composer.q(false);
            composer.W(2088105440);
            boolean propStartStale = composer.e(version);
            Object propStartSlot = composer.M();
            if (propStartStale || propStartSlot == empty) {
                // -1.0 is the unset value for both start times, distinct from any non-negative
                // time.
                propStartSlot = Q.d_2.M(-1.0);
                composer.g0(propStartSlot);
            }
            Q.a0_2 propStart = (Q.a0_2) propStartSlot;
            composer.q(false);
            composer.W(2088107616);
            boolean ticketStartStale = composer.e(version);
            Object ticketStartSlot = composer.M();
            if (ticketStartStale || ticketStartSlot == empty) {
                ticketStartSlot = Q.d_2.M(-1.0);
                composer.g0(ticketStartSlot);
            }
            Q.a0_2 ticketStart = (Q.a0_2) ticketStartSlot;
            composer.q(false);
            composer.W(2088109787);
            boolean rewardStale = composer.e(version);
            Object rewardSlot = composer.M();
            if (rewardStale || rewardSlot == empty) {
                rewardSlot = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(rewardSlot);
            }
            Q.X_2 rewardGiven = (Q.X_2) rewardSlot;
            composer.q(false);
            composer.W(2088111771);
            boolean walletStale = composer.e(version);
            Object walletSlot = composer.M();
            if (walletStale || walletSlot == empty) {
                walletSlot = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(walletSlot);
            }
            Q.X_2 walletVisible = (Q.X_2) walletSlot;
            composer.q(false);
            composer.W(2088113684);
            boolean firedStale = composer.e(version);
            Object firedSlot = composer.M();
            if (firedStale || firedSlot == empty) {
                firedSlot = new HashSet<>();
                composer.g0(firedSlot);
            }
            HashSet firedActions = (HashSet) firedSlot;
            composer.q(false);
            composer.W(2088115508);
            boolean shownStale = composer.e(version);
            Object shownSlot = composer.M();
            if (shownStale || shownSlot == empty) {
                shownSlot = new HashSet<>();
                composer.g0(shownSlot);
            }
            HashSet shownProps = (HashSet) shownSlot;
            composer.q(false);
            double elapsed;
            // Elapsed seconds count only when the clock has started for this very version; while
            // paused, the reading is frozen at pausedAtNanos. Example: a start of 1 000 000 000 ns
            // and now of 3 500 000 000 ns give 2.5 s. After a version change the old start gives 0
            // until startedVersion matches again.
            if (startNanos.k() != 0L && startedVersion.k() == version) {
                elapsed = ((((Boolean) paused.getValue()).booleanValue() ? pausedAtNanos.k() : nowNanos.k()) - startNanos.k())
                        / 1E09;
            } else {
                elapsed = 0.0;
            }
            // voiceTime lags elapsed by 0.15 s, so with estimated timings the first character
            // appears 0.15 s after the clock starts.
            double voiceTime = elapsed - 0.15;
            int visibleChars;
            // visibleChars counts the leading characters whose start time is at or before
            // voiceTime. With the "Oui." timings and elapsed 0.25, voiceTime is 0.10, so the
            // characters at 0, 0.0417 and 0.0833 pass and visibleChars is 3. Once finished is true
            // or voiceTime reaches the end time, the whole text shows.
            if (!(Boolean) finished.getValue() && !(voiceTime >= endTime)) {
                for (visibleChars = 0; visibleChars < text.length() && timings[visibleChars] <= voiceTime; visibleChars++) {}
            } else {
                visibleChars = text.length();
            }
            // The mood is split at the arrow character and each trimmed part is mapped to an
            // Expression, so "surpris→content" yields SURPRISED followed by HAPPY.
            Iterable moodParts = u6.p_2.Z(mood, new String[]{"\u2192"}, 0, 6);
            int moodCount = Y5.n_2.v0(moodParts, 10);
            ArrayList expressions = new ArrayList<>(moodCount);
            for (String moodPart : (Iterable<String>) moodParts) {
                String moodName = u6.p_2.l0(moodPart).toString();
                MoodType moodExpression;
                // Matching is exact, accents included, and any other spelling falls to NEUTRAL.
                // Four names map to HAPPY and four to JEALOUS, so different moods can share one
                // face.
                switch (moodName) {
                    case "soup\u00e7onneux":
                        moodExpression = MoodType.SMIRK;
                        break;
                    case "surpris":
                        moodExpression = MoodType.SURPRISED;
                        break;
                    case "excit\u00e9":
                        moodExpression = MoodType.HAPPY;
                        break;
                    case "jaloux":
                        moodExpression = MoodType.JEALOUS;
                        break;
                    case "tendre":
                        moodExpression = MoodType.HAPPY;
                        break;
                    case "triste":
                        moodExpression = MoodType.JEALOUS;
                        break;
                    case "\u00e9mu":
                        moodExpression = MoodType.HAPPY;
                        break;
                    case "fier":
                        moodExpression = MoodType.PROUD;
                        break;
                    case "vex\u00e9":
                        moodExpression = MoodType.JEALOUS;
                        break;
                    case "boudeur":
                        moodExpression = MoodType.JEALOUS;
                        break;
                    case "content":
                        moodExpression = MoodType.HAPPY;
                        break;
                    case "narquois":
                        moodExpression = MoodType.SMIRK;
                        break;
                    default:
                        moodExpression = MoodType.NEUTRAL;
                        break;
                }
                expressions.add(moodExpression);
            }
            // a mood change ("from→to") takes effect after half the line
            MoodType expression = (MoodType) (expressions.size() > 1 && elapsed > 0.5 * duration
                    ? Y5.l_2.Q0(expressions) : Y5.l_2.J0(expressions));
            // Every cue's sound name is handed to sounds.preload on each pass, not only when the
            // cues change, and a name used by several cues is passed once per cue.
            int cueCount = Y5.n_2.v0(cues, 10);
            ArrayList cueNames = new ArrayList<>(cueCount);
            Iterator cueIterator = cues.iterator();
            while (cueIterator.hasNext()) {
                cueNames.add(((AdSlotConfig) cueIterator.next()).name);
            }
            for (String cueName : (ArrayList<String>) cueNames) {
                sounds.loadSound(cueName);
            }
            String action = line.waitFor;
            // needsAction is true only when the action neither equals "aucune" nor passes the
            // u6.w_2.v check against it, and MascotDirector.queue() is empty at this pass.
            boolean noAction = action.equals("aucune");
            boolean needsAction;
            if (!noAction && !u6.w_2.v(action, "aucune", false)) {
                needsAction = DebugLogger.pending().isEmpty();
            } else {
                needsAction = false;
            }
            Integer expressionKey = version;
            composer.W(2088161068);
            // ExpressionAnimation is rebuilt whenever rig, expression, effect, duration or voice
            // changes. It is run through Q.d_2.f with version as the key, so an expression switch
            // halfway through the line produces a new object under the same key.
            boolean expressionStale = composer.i(rig) | composer.g(expression) | composer.i(effect) | composer.c(duration)
                    | composer.i(voice);
            Object expressionSlot = composer.M();
            if (expressionStale || expressionSlot == empty) {
                expressionSlot = new SelectSuspendLambda(rig, expression, voice, effect, duration, startNanos, nowNanos, null);
                composer.g0(expressionSlot);
            }
            l6.e_2 expressionEffect = (l6.e_2) expressionSlot;
            composer.q(false);
            Q.d_2.f(composer, expressionKey, expressionEffect);
            composer.W(2088168880);
            Object clockSlot = composer.M();
            if (clockSlot == empty) {
                // ClockTicker is created once and run with the unit key. It holds nowNanos,
                // startedVersion and startNanos, the three states that elapsed is computed from.
                clockSlot = new ClockTicker(nowNanos, startedVersion, startNanos, null);
                composer.g0(clockSlot);
            }
            l6.e_2 clockEffect = (l6.e_2) clockSlot;
            composer.q(false);
            Q.d_2.f(composer, unit, clockEffect);
            // nowKey is the clock reading at this pass, so each new nowNanos value gives the
            // playback effect a different key.
            Long nowKey = nowNanos.k();
            composer.W(2088181573);
            boolean playbackKeys = composer.e(version) | composer.h(needsAction) | composer.i(rig) | composer.g(expression)
                    | composer.e(visibleChars) | composer.g(text) | composer.g(finished) | composer.g(propStart)
                    | composer.c(elapsed) | composer.i(visemes);
            // LinePlayback takes almost every value in the scene. The object is replaced whenever
            // any listed input differs, and also when dirty bits equal to 4 say the line argument
            // itself changed.
            boolean playbackStale = composer.i(playedCues) | playbackKeys | composer.i(timings) | composer.c(voiceTime)
                    | (dirty & 0xe) == 4 | composer.i(cues) | composer.i(firedActions) | composer.g(ticketStart)
                    | composer.i(sounds) | composer.i(effect) | composer.i(shownProps) | composer.g(walletVisible)
                    | composer.g(rewardGiven) | composer.i(voice) | composer.c(endTime) | composer.c(duration);
            Object playbackSlot = composer.M();
            if (playbackStale || playbackSlot == empty) {
                playbackSlot = new MascotTicker(version, needsAction, rig, expression, visibleChars, text, elapsed, visemes,
                        cues, effect, line, shownProps, voice, endTime, duration, sounds, startNanos, startedVersion, paused,
                        finished, propStart, playedCues, timings, voiceTime, firedActions, ticketStart, walletVisible,
                        rewardGiven, null);
                composer.g0(playbackSlot);
            }
            l6.e_2 playbackEffect = (l6.e_2) playbackSlot;
            composer.q(false);
            Q.d_2.f(composer, nowKey, playbackEffect);
            composer.W(2088316351);
            Object idleSlot = composer.M();
            if (idleSlot == empty) {
                // IdleLoop(2, null) is created once and run with the unit key, independent of the
                // line version.
                idleSlot = new IdleLoop(2, null);
                composer.g0(idleSlot);
            }
            l6.e_2 idleEffect = (l6.e_2) idleSlot;
            composer.q(false);
            Q.d_2.f(composer, unit, idleEffect);
            // LineSceneContent receives every derived value and state from this pass. The outer
            // container uses c0.l_2.t with fraction 1.0.
            w.c_2.a(androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0F), null, false,
                    Y.b_2.b(319255804,
                    new MascotContent(density, line, visibleChars, elapsed, finished, endTime, nowNanos, walletVisible,
                    startNanos, rig, effect, duration, ticketStart, version, text, needsAction, rewardGiven, paused,
                    pausedAtNanos, startedVersion), composer), composer, 3078, 6);
        }
        // As in MascotHost, the scope is given a restart object that carries the original line and
        // changed.
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new BiFunctionAdapter(line, changed, 2);
        }
    }

    /**
     * Places content and this host's mascot in one container built from a full-size modifier with
     * TouchBlocker attached. Host bits sit in bits 1 to 3 of dirty and content bits in bits 4 to
     * 6. (dirty & 0x13) == 18 means both were reported unchanged.
     */
    public static final void MascotOverlay(String host, Y.a_2 content, Q.p_2 composer, int changed) {
        composer.Y(1059092224);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(host) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            c0.o_2 fill = androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0F);
            c0.o_2 blocking = v0.x_2.a(fill, X5.z_2.a, new ScreenCoroutine(2, null));
            z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
            int compoundKey = composer.P;
            Q.i0_2 locals = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, blocking);
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
            Q.d_2.Z(composer, locals, B0.j_2.e);
            B0.h_2 setCompoundKey = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                p.a_2.m(compoundKey, composer, compoundKey, setCompoundKey);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            // content is emitted before MascotHost, so the mascot is the later child of the
            // container. Each callee's bits are moved into its own first slot. With dirty 0x24,
            // content gets (0x24 >> 3) & 0xe = 4 and MascotHost gets 0x24 & 0xe = 4, both meaning
            // changed. A defaults value of 0 means host is always taken from the caller.
            content.f(composer, dirty >> 3 & 0xe);
            MascotHost(dirty & 0xe, 0, composer, host);
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ParameterizedInvoker(host, content, changed, 0);
        }
    }

    /**
     * Shows a coin icon and the wallet balance in an outlined, tilted row tagged "wallet.counter",
     * and adds a "+50" label once elapsed passes 1.6 s. Bits 4 and 5 of dirty describe elapsed,
     * and a masked value of 18 means both arguments were reported unchanged.
     */
    public static final void WalletCounter(c0.o_2 modifier, double elapsed, Q.p_2 composer, int changed) {
        composer.Y(-1366911798);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.c(elapsed) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            // until the bonus appears, the balance is shown without it
            int balance;
            // Before 1.6 s the shown balance leaves out the 50 bonus and is clamped at zero: a
            // balance of 120 shows 70, and a balance of 30 shows 0. From 1.6 s on the real balance
            // appears next to the "+50" label, since both use the same threshold.
            if (elapsed > 1.6) {
                balance = CoinWallet.coinBalance.k();
            } else {
                balance = CoinWallet.coinBalance.k() - 50;
                if (balance < 0) {
                    balance = 0;
                }
            }
            c0.o_2 frame = MascotShareHelpers.outlined(androidx.compose.foundation.a_2.b(UiKit.tilted(androidx.compose.foundation.layout.c_2.p(MascotShareHelpers.testTag(modifier,
                    "wallet.counter"), 116), 3), j0.v_2.b, j0.q_2.a), 2);
            float gap = 6;
            c0.o_2 padded = androidx.compose.foundation.layout.a_2.l(frame, 10, gap);
            c0.f_2 alignment = c0.b_2.D;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(gap), alignment, composer, 54);
            int compoundKey = composer.P;
            Q.i0_2 locals = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, padded);
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowPolicy, B0.j_2.f);
            Q.d_2.Z(composer, locals, B0.j_2.e);
            B0.h_2 setCompoundKey = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                p.a_2.m(compoundKey, composer, compoundKey, setCompoundKey);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            UiKit.CoinIcon(18, 0L, null, false, composer, 3078, 6);
            String balanceText = CoinWallet.INSTANCE.formatCoins(balance);
            K0.G_2 balanceStyle = Fonts.secondary(h3.a_2.B(14), true);
            M.g1_2.b(balanceText, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    balanceStyle, composer, 0, 0, 65530);
            composer.W(53682550);
            if (elapsed > 1.6) {
                K0.G_2 bonusStyle = Fonts.secondary(h3.a_2.B(11), true);
                M.g1_2.b("+50", null, AppStyles.palette().getMascotZero_0d7_KjU(), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bonusStyle, composer, 6, 0, 65530);
            }
            composer.q(false);
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ShapeContent(modifier, elapsed, changed);
        }
    }

    /**
     * The cast followed by unboxing means a state holding null throws NullPointerException instead
     * of returning false.
     */
    public static final boolean asBoolean(Q.X_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Passing 0 for changed leaves every argument bit clear, so WalletCounter checks both modifier
     * and elapsed itself.
     */
    public static final void WalletCounterDefault(c0.o_2 modifier, double elapsed, Q.p_2 composer) {
        WalletCounter(modifier, elapsed, composer, 0);
    }

    /**
     * Draws path three times. First a shadow in the shadow colour, moved by dp(3.5) right and
     * down; then the fill on top; then a stroke in the stroke colour with width dp(strokeWidth).
     * The move is reversed in finally, so an exception from the shadow draw cannot leave later
     * drawing offset.
     */
    public static final void drawOutlinedShape(l0.d_2 scope, j0.i_2 path, long fill, long shadow, l6.c_2 dp, long stroke,
            float strokeWidth) {
        Float shadowOffset = 3.5F;
        float shadowX = ((Number) dp.b(shadowOffset)).floatValue();
        float shadowY = ((Number) dp.b(shadowOffset)).floatValue();
        ((W2.u_2) scope.L().t()).E(shadowX, shadowY);
        try {
            l0.d_2.e0(scope, path, shadow, 0.0F, null, 60);
        } finally {
            ((W2.u_2) scope.L().t()).E(-shadowX, -shadowY);
        }
        l0.d_2.e0(scope, path, fill, 0.0F, null, 60);
        l0.d_2.e0(scope, path, stroke, 0.0F, new l0.g(((Number) dp.b(strokeWidth)).floatValue(), 0.0F, 0, 1, null, 22), 52);
    }

    /**
     * Uses j0.v_2.b as the stroke colour and 2.5 as the stroke width, which drawOutlinedShape
     * converts through dp.
     */
    public static void drawOutlined(l0.d_2 scope, j0.i_2 path, long fill, long shadow, l6.c_2 dp) {
        drawOutlinedShape(scope, path, fill, shadow, dp, j0.v_2.b, 2.5F);
    }

    /** Half a sine wave between {@code start} and {@code start + length}, zero outside. */
    public static final double pulse(double time, double start, double length) {
        // Example: pulse(0.66, 0.6, 0.12) is sin(0.5π) = 1, the peak. At time equal to start the
        // result is 0, and any time past start + length returns exactly 0.0.
        return !(time < start) && !(time > start + length) ? Math.sin((time - start) / length * 3.141592653589793) : 0.0;
    }

    /** The prop, ticket label, start action and timed actions that go with a line. */
    public static final AnimationSpec effectFor(String lineId) {
        // A new LineEffect is created on every call. Ids not listed get the default, with no prop,
        // label, start action or timed entries. Each timed entry pairs a number with a
        // MascotCallbacks, and P11.2 is the only id with two entries.
        switch (lineId) {
            case "X.chut2":
                return new AnimationSpec(StickerKind.LARME, null, new PoseKeyframes(2), null, false, 26);
            case "X.connu":
                return new AnimationSpec(null, null, new PoseKeyframes(3), null, false, 27);
            case "X.chut":
                return new AnimationSpec(null, null, new ExtraLineActions(14), null, false, 27);
            case "X.connu.non":
                return new AnimationSpec(null, null, new PoseKeyframes(4), null, true, 11);
            case "X.passer":
                return new AnimationSpec(StickerKind.PFF, null, new ExtraLineActions(13), null, true, 10);
            case "B1.1":
                return new AnimationSpec(StickerKind.LUNETTES, null, null, null, false, 30);
            case "P1.1":
                return new AnimationSpec(StickerKind.LARME, null, new PoseKeyframes(5), null, false, 26);
            case "P1.2":
                return new AnimationSpec(StickerKind.PIECE_GEANTE, null, null, null, false, 30);
            case "P1.3":
                return new AnimationSpec(null, null, new PoseKeyframes(7), null, false, 27);
            case "P1.4":
                // Ticket props carry their stamp label here. drawTicket picks its text size from
                // the label's length, so labels over 12 characters print smaller.
                return new AnimationSpec(StickerKind.TICKET, "PREMIER SOUTIEN", null,
                        android.support.v4.media.session.b_2.Q(new X5.j_2(0.2, new SemanticsHandler(15))), false, 20);
            case "P1.c":
                return new AnimationSpec(StickerKind.CADEAU, null, new PoseKeyframes(10), null, false, 26);
            case "P1.m":
                return new AnimationSpec(StickerKind.ETOILES, null, new PoseKeyframes(9), null, false, 26);
            case "P2.1":
                return new AnimationSpec(StickerKind.PIECE, null, new PoseKeyframes(11), null, false, 26);
            case "P2.2":
                return new AnimationSpec(null, null, new PoseKeyframes(12), null, false, 27);
            case "P3.1":
                return new AnimationSpec(null, null, new PoseKeyframes(14), null, false, 27);
            case "P3.2":
                return new AnimationSpec(null, null, new PoseKeyframes(15), null, false, 27);
            case "P4.1":
                return new AnimationSpec(StickerKind.CHIFFRE3, null, new PoseKeyframes(16), null, false, 26);
            case "P4.2":
                return new AnimationSpec(StickerKind.GOUTTES3, null, new PoseKeyframes(17), null, false, 26);
            case "P4.3":
                return new AnimationSpec(StickerKind.LOUPE, null, new PoseKeyframes(18), null, false, 26);
            case "P5.1":
                return new AnimationSpec(StickerKind.TENON, "COLLECTION", null,
                        android.support.v4.media.session.b_2.Q(new X5.j_2(0.6, new SemanticsHandler(17))), false, 20);
            case "P5.2":
                return new AnimationSpec(null, null, new PoseKeyframes(19), null, false, 27);
            case "P6.1":
                return new AnimationSpec(StickerKind.CASQUE, null, new PoseKeyframes(21), null, false, 26);
            case "P6.2":
                return new AnimationSpec(StickerKind.CASQUE, null, new PoseKeyframes(22), null, false, 26);
            case "P6.3":
                return new AnimationSpec(StickerKind.GOUTTES3, null, null, null, false, 30);
            case "P7.1":
                return new AnimationSpec(StickerKind.LARME, null, null,
                        android.support.v4.media.session.b_2.Q(new X5.j_2(2.4, new SemanticsHandler(18))), false, 22);
            case "P7.2":
                return new AnimationSpec(StickerKind.TICKET, "PROGRAMMATEUR", null, null, false, 28);
            case "P8.1":
                return new AnimationSpec(StickerKind.POLAROID, null, null, null, false, 30);
            case "P8.2":
                return new AnimationSpec(StickerKind.AUTOCOLLANT, null, new PoseKeyframes(23), null, false, 26);
            case "P8.3":
                return new AnimationSpec(StickerKind.TICKET, "STAR D\u2019UN JOUR", new PoseKeyframes(24),
                        android.support.v4.media.session.b_2.Q(new X5.j_2(0.8, new SemanticsHandler(19))), false, 16);
            case "P9.1":
                return new AnimationSpec(StickerKind.GESTE, null, new PoseKeyframes(25), null, false, 26);
            case "P9.2":
                return new AnimationSpec(null, null, new PoseKeyframes(26),
                        android.support.v4.media.session.b_2.Q(new X5.j_2(1.6, new SemanticsHandler(20))), false, 19);
            case "P9.3":
                return new AnimationSpec(null, null, new PoseKeyframes(27), null, false, 27);
            case "T0.1":
                return new AnimationSpec(null, null, new PoseKeyframes(1),
                        android.support.v4.media.session.b_2.Q(new X5.j_2(3.6, new SemanticsHandler(16))), false, 19);
            case "T0.2":
                // T0.2 passes Y5.u_2.t, the same value the scene uses as its empty clip list,
                // where the other ids pass null.
                return new AnimationSpec(StickerKind.AUREOLE, null, new PoseKeyframes(20), Y5.u_2.t, false, 18);
            case "T0.3":
                return new AnimationSpec(StickerKind.TENON, null, new PoseKeyframes(28), null, false, 26);
            case "T0.4":
                return new AnimationSpec(null, null, new ExtraLineActions(4), null, false, 27);
            case "T0.5":
                return new AnimationSpec(StickerKind.TENON, "COLLECTION", new ExtraLineActions(11), null, false, 24);
            case "T0.6":
                return new AnimationSpec(StickerKind.AUREOLE, null, new ExtraLineActions(12),
                        android.support.v4.media.session.b_2.Q(new X5.j_2(0.3, new SemanticsHandler(27))), true, 2);
            case "P1.2b":
                return new AnimationSpec(null, null, new PoseKeyframes(6), null, false, 27);
            case "P1.4b":
                return new AnimationSpec(StickerKind.PIECE, null, new PoseKeyframes(8), null, false, 26);
            case "P10.1":
                return new AnimationSpec(StickerKind.CISEAUX, null, new PoseKeyframes(29), null, false, 26);
            case "P11.1m":
            // P11.1m and P11.1 fall through to one shared effect.
            case "P11.1":
                return new AnimationSpec(null, null, new ExtraLineActions(0),
                        android.support.v4.media.session.b_2.Q(new X5.j_2(0.1, new SemanticsHandler(21))), false, 19);
            case "P11.2": {
                X5.j_2[] timed = new X5.j_2[2];
                timed[0] = new X5.j_2(0.2, new SemanticsHandler(22));
                timed[1] = new X5.j_2(2.0, new SemanticsHandler(23));
                return new AnimationSpec(null, null, null, Y5.m_2.n0(timed), false, 23);
            }
            case "P13.1":
                return new AnimationSpec(StickerKind.CADEAU, null, new ExtraLineActions(1),
                        android.support.v4.media.session.b_2.Q(new X5.j_2(3.2, new SemanticsHandler(24))), false, 18);
            case "P13.2":
                return new AnimationSpec(null, null, new ExtraLineActions(2), null, false, 27);
            case "P13.3":
                return new AnimationSpec(StickerKind.TICKET, "APPLAUDI", new ExtraLineActions(3), null, false, 24);
            case "P14.1":
                return new AnimationSpec(StickerKind.GENERIQUE, null, null,
                        android.support.v4.media.session.b_2.Q(new X5.j_2(0.3, new SemanticsHandler(25))), false, 22);
            case "P15.1":
                return new AnimationSpec(StickerKind.PIECE, null, new ExtraLineActions(5), null, false, 26);
            case "P15.2":
                return new AnimationSpec(StickerKind.PIECE, null, new ExtraLineActions(6), null, false, 26);
            case "P16.1":
                return new AnimationSpec(StickerKind.POINCON, null, new ExtraLineActions(7), null, false, 26);
            case "P17.1":
                return new AnimationSpec(null, null, new ExtraLineActions(8), null, false, 27);
            case "P18.1":
                return new AnimationSpec(StickerKind.LAMPE, null, new ExtraLineActions(9), null, false, 26);
            case "P18.2":
                return new AnimationSpec(StickerKind.TICKET, "PILIER DU CIN\u00c9-CLUB", new ExtraLineActions(10),
                        android.support.v4.media.session.b_2.Q(new X5.j_2(1.4, new SemanticsHandler(26))), false, 16);
            case "P2.2m":
                return new AnimationSpec(null, null, new PoseKeyframes(13), null, false, 27);
            default:
                return new AnimationSpec(null, null, null, null, false, 31);
        }
    }

    /**
     * Draws one prop placed relative to anchor, with time in seconds counted from the prop's
     * start. fill and outline come from the caller, and several cases also use fixed colours built
     * here. Each case builds its own paths, and every rotation or shift it applies is undone
     * before the case ends.
     */
    public static final void drawProp(l0.d_2 scope, StickerKind prop, String label, long anchor, float scale, double time,
            double lineDuration, double arriveAt, long fill, long outline, l6.c_2 dp) {
        // userName is filled in only by the GENERIQUE case.
        String userName = "";
        double fastPeriod = 0.8;
        float size;
        // AUREOLE, CASQUE, LUNETTES, LOUPE and LARME follow scale exactly. Every other prop is
        // drawn at no less than dp(0.6), so it keeps a minimum size when scale is small.
        if (prop != StickerKind.AUREOLE && prop != StickerKind.CASQUE && prop != StickerKind.LUNETTES && prop != StickerKind.LOUPE && prop != StickerKind.LARME) {
            size = Math.max(scale, ((Number) dp.b(Float.valueOf(0.6F))).floatValue());
        } else {
            size = scale;
        }
        float anchorY = i0.c_2.f(anchor);
        float headHeight = 140;
        float lift = 60;
        // top sits 140·scale above the anchor and is lifted a further 60 for each unit by which
        // size exceeds scale. Scale 1 with size 1 gives anchorY − 140; scale 1 with size 1.5 gives
        // anchorY − 170.
        float top = anchorY - headHeight * scale - (size - scale) * lift;
        float anchorX = i0.c_2.e(anchor);
        // side lies 130·size to the right of the anchor. GENERIQUE reuses sideOffset as its
        // first-line offset below the screen top.
        float sideOffset = 130 * size;
        float side = anchorX + sideOffset;
        // grow is time / 0.35 passed through u4.G_2.f with 0.0 and 1.0. The TENON body and the
        // coin radii are multiplied by it.
        float grow = (float) u4.G_2.f(time / 0.35, 0.0, 1.0);
        long light = d1.z_2.j();
        long gold = MascotShareHelpers.colorFromRgb(16766008L);
        long red = MascotShareHelpers.colorFromRgb(15209503L);
        switch (prop) {
            case AUREOLE:
                {
                    double two = 2;
                    // The light dot circles the ring once every 2.4 s until time exceeds 60% of
                    // lineDuration, then once every 0.8 s. The angle is recomputed from time with
                    // the new period, not carried over from the old one.
                    double angle = time / (!(time > lineDuration * 0.6) ? 2.4 : fastPeriod) * 3.141592653589793 * two;
                    float ringWidth = 120 * size;
                    float ringHeight = 30 * size;
                    float ringY = top - 34 * size;
                    // The ring is three stroked ovals sharing one box. First an outline-coloured
                    // oval 12·size wide, moved by dp(3) as a shadow; then a 16·size stroke; then a
                    // 9·size stroke in fill on top, which leaves a border around the fill.
                    float shadowX = ((Number) dp.b(3.0F)).floatValue();
                    float shadowY = ((Number) dp.b(3.0F)).floatValue();
                    scope.L().t().E(shadowX, shadowY);
                    float halfWidth;
                    float ovalTop;
                    try {
                        float centerX = i0.c_2.e(anchor);
                        float half = 2;
                        halfWidth = ringWidth / half;
                        ovalTop = ringY - ringHeight / half;
                        l0.d_2.C(scope, outline, o6.a_2.a(centerX - halfWidth, ovalTop), t3.f_2.F(ringWidth, ringHeight),
                                new l0.g(12 * size, 0.0F, 0, 0, null, 30));
                    } finally {
                        scope.L().t().E(-shadowX, -shadowY);
                    }
                    l0.d_2.C(scope, d1.z_2.h(), o6.a_2.a(i0.c_2.e(anchor) - halfWidth, ovalTop), t3.f_2.F(ringWidth, ringHeight),
                            new l0.g(16 * size, 0.0F, 0, 0, null, 30));
                    l0.d_2.C(scope, fill, o6.a_2.a(i0.c_2.e(anchor) - halfWidth, ovalTop), t3.f_2.F(ringWidth, ringHeight),
                            new l0.g(9 * size, 0.0F, 0, 0, null, 30));
                    // The dot follows the ring's ellipse, with half of ringWidth across and half
                    // of ringHeight down, centred on ringY.
                    l0.d_2.H(scope, light, 7 * size,
                            o6.a_2.a(i0.c_2.e(anchor) + (float) (Math.cos(angle) * ringWidth / two),
                            ringY + (float) (Math.sin(angle) * ringHeight / two)), 0.0F, null, 120);
                    break;
                }
            case TENON:
                {
                    float startX = 10 * size + side;
                    float startY = i0.c_2.f(anchor) - 40 * size + (float) (Math.sin(2 * time) * 8 * size);
                    // A negative arriveAt keeps the prop at its start point beside the anchor with
                    // progress 0. From arriveAt onwards it moves over 0.6 s toward a point 30·size
                    // above top, centred on the anchor.
                    boolean arriving = arriveAt >= 0.0;
                    float progress;
                    if (arriving) {
                        progress = (float) u4.G_2.f((time - arriveAt) / 0.6, 0.0, 1.0);
                    } else {
                        progress = 0.0F;
                    }
                    // This is a straight interpolation: at progress 0.5 the prop is halfway
                    // between its start and that target.
                    float x = (i0.c_2.e(anchor) - startX) * progress + startX;
                    float y = (top - 30 * size - startY) * progress + startY;
                    float tilt = (float) (Math.sin(1.3 * time) * 14);
                    long pivot = o6.a_2.a(x, y);
                    R0.a_2 drawContext = scope.L();
                    long savedSize = drawContext.s();
                    // The tilt is applied between drawContext.i().p() and p.a_2.o(drawContext,
                    // savedSize) in finally, so the rotation affects only this body and not the
                    // ticket drawn after it.
                    drawContext.i().p();
                    try {
                        drawContext.t().C(tilt, pivot);
                        float half = 46 * size * grow;
                        // The body is a rounded box 92·size·grow wide. The knob oval above it is
                        // added into the same path, so one outline surrounds both shapes.
                        j0.i_2 body = roundRectPath(x - half, y - 0.6F * half, x + half, half * 0.8F + y, 6 * size);
                        float knob = 0.38F * half;
                        if (body.b == null) {
                            body.b = new RectF();
                        }
                        body.b.set(x - knob, y - 1.15F * half, x + knob, y - half * 0.4F);
                        body.a.addOval(body.b, android.graphics.Path.Direction.CW);
                        drawOutlined(scope, body, fill, outline, dp);
                    } finally {
                        p.a_2.o(drawContext, savedSize);
                    }
                    // The ticket receives the time since arrival, so its slide and stamp begin at
                    // arriveAt.
                    if (label != null && arriving) {
                        drawTicket(scope, label, anchor, size, time - arriveAt, outline, dp);
                    }
                    break;
                }
            case PIECE:
            case PIECE_GEANTE:
                {
                    int coinSize = 28;
                    boolean giant = prop == StickerKind.PIECE_GEANTE;
                    // A giant coin has radius 54·size and stays centred on the anchor. A normal
                    // coin of radius 28·size orbits above top on an ellipse 110·size wide and
                    // 16·size tall, at 1.6 radians per second.
                    float radius = (giant ? 54 : coinSize) * size * grow;
                    double orbit;
                    if (giant) {
                        orbit = 0.0;
                    } else {
                        orbit = time * 1.6;
                    }
                    float centerX = i0.c_2.e(anchor);
                    float coinX = (giant ? 0.0F : (float) (Math.cos(orbit) * 110 * size)) + centerX;
                    // The giant coin rises by up to 60·size during its first 0.6 s and then holds
                    // that height. It is drawn only before 1.2 s.
                    float coinY = giant ? i0.c_2.f(anchor) - (float) (Math.min(1.0, time / 0.6) * 60 * size)
                            : top - 30 * size + (float) (Math.sin(orbit) * 16 * size);
                    if (!giant || time < 1.2) {
                        j0.i_2 coin = j0.q_2.i();
                        if (coin.b == null) {
                            coin.b = new RectF();
                        }
                        coin.b.set(coinX - radius, coinY - radius, coinX + radius, coinY + radius);
                        coin.a.addOval(coin.b, android.graphics.Path.Direction.CW);
                        drawOutlined(scope, coin, gold, outline, dp);
                        // drawLabel places text on its baseline, so the extra 0.38·radius lowers
                        // the baseline to bring the glyph toward the coin's centre.
                        drawLabel(scope, "\u00d8", coinX, 0.38F * radius + coinY, 1.1F * radius, -16777216);
                    }
                    // the giant coin bursts into small coins flying off the top right
                    if (giant && time >= 1.2) {
                        for (int index = 0; index < 5; index++) {
                            // Five small coins leave 0.08 s apart, each flying for 0.7 s; coin 4
                            // starts at 1.52 s. A coin is drawn only while its flight is strictly
                            // between 0 and 1, so none is drawn resting at its start or end point.
                            float flight = (float) u4.G_2.f((time - 1.2 - index * 0.08) / 0.7, 0.0, 1.0);
                            if (!(flight <= 0.0F) && !(flight >= 1.0F)) {
                                float width = i0.f_2.d(scope.e());
                                // The target lies dp(90) beyond the scope's right edge and dp(200)
                                // above its top. The sine term lifts each coin up to 90·size above
                                // the straight path at mid-flight.
                                float targetX = ((Number) dp.b(90.0F)).floatValue() + width;
                                float targetY = -((Number) dp.b(200.0F)).floatValue();
                                float x = p.a_2.a(targetX, coinX, flight, coinX);
                                float y = p.a_2.a(targetY, coinY, flight, coinY)
                                        - (float) (Math.sin(flight * 3.141592653589793) * 90 * size);
                                float smallRadius = 18 * size;
                                j0.i_2 smallCoin = j0.q_2.i();
                                if (smallCoin.b == null) {
                                    smallCoin.b = new RectF();
                                }
                                smallCoin.b.set(x - smallRadius, y - smallRadius, x + smallRadius, y + smallRadius);
                                smallCoin.a.addOval(smallCoin.b, android.graphics.Path.Direction.CW);
                                drawOutlined(scope, smallCoin, gold, outline, dp);
                            }
                        }
                    }
                    break;
                }
            case LARME:
                {
                    // fall is time % 2.6 / 2.0 passed through u4.G_2.f with 0.0 and 1.0, so one
                    // tear runs per 2.6 s cycle. At fall 1 the drop sits 40·size right of and
                    // 110·size below its start point beside the anchor.
                    float fall = (float) u4.G_2.f(time % 2.6 / 2.0, 0.0, 1.0);
                    float startX = 34 * size + i0.c_2.e(anchor);
                    float drift = 40;
                    float x = fall * drift * size + startX;
                    float y = fall * 110 * size + (i0.c_2.f(anchor) - drift * size);
                    float radius = 9 * size;
                    j0.i_2 drop = dropPath(x, y, radius);
                    long edgeColor = d1.z_2.h();
                    float edgeWidth = ((Number) dp.b(2.0F)).floatValue();
                    // The edge stroke is drawn first and the light fill over it, so the fill hides
                    // the inner half of the stroke. The 18·size halo disc is drawn last, on top of
                    // both.
                    l0.d_2.e0(scope, drop, edgeColor, 0.0F, new l0.g(edgeWidth, 0.0F, 0, 0, null, 30), 52);
                    l0.d_2.e0(scope, dropPath(x, y, radius), j0.v_2.c(0.92F, light), 0.0F, null, 60);
                    l0.d_2.H(scope, j0.v_2.c(0.35F, fill), 18 * size, o6.a_2.a(x, y), 0.0F, null, 120);
                    break;
                }
            case PFF:
                {
                    // The cloud appears from 1.0 s and fade rises over the next 0.4 s. fade is
                    // passed with both light and outline to j0.v_2.c, and the cloud drifts left by
                    // 6·size every second.
                    float fade = (float) u4.G_2.f((time - 1.0) / 0.4, 0.0, 1.0);
                    if (fade > 0.0F) {
                        float x = i0.c_2.e(anchor) - 150 * size - (float) (time * 6 * size);
                        float y = i0.c_2.f(anchor) - lift * size;
                        j0.i_2 cloud = j0.q_2.i();
                        float puff = 20 * size;
                        if (cloud.b == null) {
                            cloud.b = new RectF();
                        }
                        // Two overlapping ovals go into one path, so the puff gets a single shared
                        // outline.
                        cloud.b.set(x - 50 * size, y - 26 * size, 10 * size + x, y + puff);
                        cloud.a.addOval(cloud.b, android.graphics.Path.Direction.CW);
                        if (cloud.b == null) {
                            cloud.b = new RectF();
                        }
                        cloud.b.set(x - puff, y - 36 * size, 46 * size + x, 18 * size + y);
                        cloud.a.addOval(cloud.b, android.graphics.Path.Direction.CW);
                        drawOutlined(scope, cloud, j0.v_2.c(fade, light), j0.v_2.c(fade, outline), dp);
                        drawLabel(scope, "pff", x - 2 * size, 8 * size + y, 28 * size, -16777216);
                    }
                    break;
                }
            case LOUPE:
                {
                    float lensX = 26 * size + i0.c_2.e(anchor);
                    float anchorTop = i0.c_2.f(anchor);
                    float lensRadius = 46 * size;
                    float lensY = anchorTop - lensRadius;
                    j0.i_2 handle = j0.q_2.i();
                    // The handle is a closed four-point polygon running down and right from the
                    // lens. It is drawn before the lens, so the lens circles cover its top end.
                    handle.h(34 * size + lensX, 30 * size + lensY);
                    handle.g(82 * size + lensX, 84 * size + lensY);
                    handle.g(70 * size + lensX, 94 * size + lensY);
                    float glassRadius = 40 * size;
                    handle.g(24 * size + lensX, lensY + glassRadius);
                    handle.d();
                    drawOutlined(scope, handle, red, outline, dp);
                    // The lens is four circles sharing one centre: an outline-coloured ring moved
                    // by dp(3) as a shadow, a 16·size ring, a tinted disc of radius 40·size, and
                    // finally a gold ring 8·size wide.
                    l0.d_2.H(scope, outline, lensRadius,
                            o6.a_2.a(((Number) dp.b(3.0F)).floatValue() + lensX,
                            ((Number) dp.b(3.0F)).floatValue() + lensY), 0.0F,
                            new l0.g(14 * size, 0.0F, 0, 0, null, 30), 104);
                    l0.d_2.H(scope, d1.z_2.h(), lensRadius, o6.a_2.a(lensX, lensY), 0.0F,
                            new l0.g(16 * size, 0.0F, 0, 0, null, 30), 104);
                    l0.d_2.H(scope, j0.v_2.c(0.25F, light), glassRadius, o6.a_2.a(lensX, lensY), 0.0F, null, 120);
                    l0.d_2.H(scope, gold, lensRadius, o6.a_2.a(lensX, lensY), 0.0F, new l0.g(8 * size, 0.0F, 0, 0, null, 30), 104);
                    break;
                }
            case CASQUE:
                {
                    // The helmet falls 120·size during the first 0.5 s, then hops 10·size once
                    // over 0.3 s. Example: at 0.25 s drop is 0.5, so the brim sits 60·size above
                    // its rest. At 0.65 s the sine is 1, giving a 10·size lift, and after 0.8 s
                    // the sine returns to 0.
                    double drop = u4.G_2.f(time / 0.5, 0.0, 1.0);
                    double bounce;
                    int amplitude;
                    if (drop < 1.0) {
                        bounce = 1 - drop;
                        amplitude = -120;
                    } else {
                        bounce = Math.sin(Math.min(1.0, (time - 0.5) / 0.3) * 3.141592653589793);
                        amplitude = -10;
                    }
                    float brimY = 10 * size + top + (float) (bounce * amplitude) * size;
                    j0.i_2 helmet = j0.q_2.i();
                    float centerX = i0.c_2.e(anchor);
                    float domeHalf = 96 * size;
                    helmet.h(centerX - domeHalf, brimY);
                    float domeLeft = i0.c_2.e(anchor) - domeHalf;
                    float domeTop = brimY - 90 * size;
                    // The dome is one curve from the left brim point, over two control points
                    // 90·size above it, to the right brim point. The brim is 240·size wide against
                    // the dome's 192·size, and 16·size tall.
                    helmet.e(domeLeft, domeTop, i0.c_2.e(anchor) + domeHalf, domeTop, domeHalf + i0.c_2.e(anchor), brimY);
                    float brimCenter = i0.c_2.e(anchor);
                    float brimHalf = 120 * size;
                    helmet.g(brimCenter + brimHalf, brimY);
                    float brimRight = i0.c_2.e(anchor) + brimHalf;
                    float brimHeight = 16 * size;
                    float brimBottom = brimY + brimHeight;
                    helmet.g(brimRight, brimBottom);
                    helmet.g(i0.c_2.e(anchor) - brimHalf, brimBottom);
                    helmet.g(i0.c_2.e(anchor) - brimHalf, brimY);
                    helmet.d();
                    drawOutlined(scope, helmet, gold, outline, dp);
                    long stripeColor = d1.z_2.h();
                    float stripeX = i0.c_2.e(anchor) - 8 * size;
                    float stripeHeight = 70 * size;
                    // The stripe is a 16·size by 70·size rectangle rising from brim level, centred
                    // on the anchor.
                    l0.d_2.r(scope, stripeColor, o6.a_2.a(stripeX, brimY - stripeHeight), t3.f_2.F(brimHeight, stripeHeight), 0.0F,
                            null, 120);
                    break;
                }
            case POLAROID:
                {
                    float x = 20 * size + side;
                    float anchorTop = i0.c_2.f(anchor);
                    float rise = lift * size;
                    float y = anchorTop - rise;
                    long pivot = o6.a_2.a(x, y);
                    R0.a_2 drawContext = scope.L();
                    long savedSize = drawContext.s();
                    drawContext.i().p();
                    try {
                        // The photo is rotated by -8 about (x, y). The rotation is undone in
                        // finally before the flash, so the flash rectangle is drawn untilted over
                        // the whole scope.
                        drawContext.t().C(-8.0F, pivot);
                        float half = 54 * size;
                        drawOutlined(scope, roundRectPath(x - half, y - rise, half + x, 64 * size + y, 3 * size), light, outline, dp);
                        l0.d_2.r(scope, MascotShareHelpers.colorFromRgb(2236962L), o6.a_2.a(x - 44 * size, y - 50 * size),
                                t3.f_2.F(88 * size, 84 * size), 0.0F, null, 120);
                        // The dot inside the dark picture area is drawn only after 1.0 s.
                        if (time > 1.0) {
                            float dotRadius = 18 * size;
                            float dotY = y - 8 * size;
                            l0.d_2.H(scope, fill, dotRadius, o6.a_2.a(x, dotY), 0.0F, null, 120);
                        }
                    } finally {
                        p.a_2.o(drawContext, savedSize);
                    }
                    // The flash lasts 0.12 s starting at 0.6 s. At 0.66 s pulse is 1, so the
                    // full-scope rectangle gets flash·0.5 = 0.5; outside that window nothing is
                    // drawn.
                    float flash = (float) pulse(time, 0.6, 0.12);
                    if (flash > 0.0F) {
                        l0.d_2.r(scope, j0.v_2.c(flash * 0.5F, light), 0L, scope.e(), 0.0F, null, 120);
                    }
                    break;
                }
            case AUTOCOLLANT:
                {
                    // The sticker unrolls between 0.55 s and 0.75 s, widening from its centre as
                    // halfWidth = 70·size·unroll. Before 0.55 s nothing is drawn.
                    float unroll = (float) u4.G_2.f((time - 0.55) / 0.2, 0.0, 1.0);
                    if (unroll > 0.0F) {
                        float x = side + 30 * size;
                        float y = i0.c_2.f(anchor) - 110 * size;
                        long pivot = o6.a_2.a(x, y);
                        R0.a_2 drawContext = scope.L();
                        long savedSize = drawContext.s();
                        drawContext.i().p();
                        try {
                            drawContext.t().C(-10.0F, pivot);
                            float halfWidth = 70 * size * unroll;
                            float halfHeight = 22 * size;
                            drawOutlined(scope, roundRectPath(x - halfWidth, y - halfHeight, halfWidth + x, y + halfHeight, halfHeight),
                                    fill, outline, dp);
                            if (unroll >= 1.0F) {
                                // The label waits until the sticker reaches full width, so the
                                // text never overflows a partly unrolled sticker.
                                drawLabel(scope, "LIEN", x, y + 9 * size, 26 * size, -16777216);
                            }
                        } finally {
                            p.a_2.o(drawContext, savedSize);
                        }
                    }
                    break;
                }
            case CISEAUX:
                {
                    float x = 20 * size + side;
                    float y = i0.c_2.f(anchor) - 70 * size;
                    // The blades open between 12 and 28, following the absolute value of the sine,
                    // and freeze once time passes 1.6 s. Example: at 0.2 s the sine is sin(0.5π) =
                    // 1, giving 28; at 0.4 s it is sin(π) = 0, giving 12.
                    float opening = (float) (Math.abs(Math.sin(Math.min(time, 1.6) * 3.141592653589793 * 2.5)) * 16 + 12);
                    // Each blade is rotated by plus or minus opening about the same pivot, with
                    // its own save and restore, so the second blade does not inherit the first
                    // blade's rotation.
                    for (Number sign : (List<Number>) Y5.m_2.n0(new Float[]{-1.0F, 1.0F})) {
                        float bladeAngle = sign.floatValue() * opening;
                        long pivot = o6.a_2.a(x, y);
                        R0.a_2 drawContext = scope.L();
                        long savedSize = drawContext.s();
                        drawContext.i().p();
                        try {
                            drawContext.t().C(bladeAngle, pivot);
                            j0.i_2 blade = j0.q_2.i();
                            blade.h(x - 6 * size, y);
                            float tipX = 90 * size + x;
                            blade.g(tipX, y - 8 * size);
                            blade.g(tipX, 4 * size + y);
                            blade.d();
                            drawOutlined(scope, blade, light, outline, dp);
                            j0.i_2 ring = j0.q_2.i();
                            float ringHalf = 18 * size;
                            if (ring.b == null) {
                                ring.b = new RectF();
                            }
                            ring.b.set(x - 52 * size, y - ringHalf, x - 14 * size, ringHalf + y);
                            ring.a.addOval(ring.b, android.graphics.Path.Direction.CW);
                            drawOutlined(scope, ring, red, outline, dp);
                        } finally {
                            p.a_2.o(drawContext, savedSize);
                        }
                    }
                    break;
                }
            case ETOILES:
                for (int index = 0; index < 5; index++) {
                    // Star i lights at 0.6 + 0.55·i seconds: 0.6, 1.15, 1.7, 2.25 and 2.8. The row
                    // starts 140·size left of the anchor and steps 70·size each time, ending
                    // 140·size to its right.
                    boolean lit = time > index * 0.55 + 0.6;
                    drawOutlined(scope, starPath(index * 70 * size + (i0.c_2.e(anchor) - headHeight * size), top - lift * size, 26 * size),
                            lit ? gold : MascotShareHelpers.colorFromRgb(3815994L), outline, dp);
                }
                break;
            case CADEAU:
                {
                    // The gift shakes only while pulse(time, 0.8, 1.6) is non-zero, that is from
                    // 0.8 s to 2.4 s. The sin(22·time) wobble swings up to 6 at the pulse peak,
                    // around 1.6 s.
                    float shake = (float) (Math.sin(22 * time) * 6 * pulse(time, 0.8, 1.6));
                    float x = 14 * size + side;
                    float anchorTop = i0.c_2.f(anchor);
                    float half = 50 * size;
                    float y = anchorTop - half;
                    long pivot = o6.a_2.a(x, y);
                    R0.a_2 drawContext = scope.L();
                    long savedSize = drawContext.s();
                    drawContext.i().p();
                    try {
                        drawContext.t().C(shake, pivot);
                        float boxTop = y - 36 * size;
                        drawOutlined(scope, roundRectPath(x - half, boxTop, half + x, 46 * size + y, 4 * size), red, outline, dp);
                        float ribbonX = x - 9 * size;
                        long ribbonTopLeft = o6.a_2.a(ribbonX, boxTop);
                        float ribbonWidth = 18 * size;
                        float ribbonHeight = 82 * size;
                        l0.d_2.r(scope, gold, ribbonTopLeft, t3.f_2.F(ribbonWidth, ribbonHeight), 0.0F, null, 120);
                        long ribbonEdge = d1.z_2.h();
                        long ribbonOrigin = o6.a_2.a(ribbonX, boxTop);
                        long ribbonSize = t3.f_2.F(ribbonWidth, ribbonHeight);
                        float edgeWidth = ((Number) dp.b(2.0F)).floatValue();
                        l0.d_2.r(scope, ribbonEdge, ribbonOrigin, ribbonSize, 0.0F, new l0.g(edgeWidth, 0.0F, 0, 0, null, 30), 104);
                        j0.i_2 bow = j0.q_2.i();
                        float loopWidth = 40 * size;
                        float bowTop = y - 70 * size;
                        float knot = 2 * size;
                        if (bow.b == null) {
                            bow.b = new RectF();
                        }
                        // The two bow loops sit on either side of a 4·size knot, reaching from
                        // 70·size above y down to the box top.
                        bow.b.set(x - loopWidth, bowTop, x - knot, boxTop);
                        bow.a.addOval(bow.b, android.graphics.Path.Direction.CW);
                        if (bow.b == null) {
                            bow.b = new RectF();
                        }
                        bow.b.set(knot + x, bowTop, x + loopWidth, boxTop);
                        bow.a.addOval(bow.b, android.graphics.Path.Direction.CW);
                        drawOutlined(scope, bow, gold, outline, dp);
                    } finally {
                        p.a_2.o(drawContext, savedSize);
                    }
                    break;
                }
            case TICKET:
                // A null label prints an empty stamp text. The ticket starts 0.3 s into the prop,
                // because drawTicket returns early for negative time.
                drawTicket(scope, label == null ? "" : label, anchor, size, time - 0.3, outline, dp);
                break;
            case LUNETTES:
                {
                    // The glasses drop 160·size over 0.45 s, then bounce up 8·size over 0.25 s.
                    // Example: at 0.225 s drop is 0.5, so they sit 80·size above rest; at 0.575 s
                    // the sine is 1, giving the full 8·size lift.
                    double drop = u4.G_2.f(time / 0.45, 0.0, 1.0);
                    float restY = i0.c_2.f(anchor) - 46 * size;
                    double sizeValue = size;
                    float y = restY - (float) ((1 - drop) * 160 * sizeValue) + (drop >= 1.0
                            ? (float) (Math.sin(Math.min(1.0, (time - 0.45) / 0.25) * 3.141592653589793) * -8 * sizeValue)
                            : 0.0F);
                    j0.i_2 glasses = j0.q_2.i();
                    float leftX = i0.c_2.e(anchor);
                    float outerOffset = 92 * size;
                    float innerX = i0.c_2.e(anchor);
                    float innerOffset = 6 * size;
                    float cornerSize = 14 * size;
                    long corner = h3.a_2.d(cornerSize);
                    float lensTop = y - 22 * size;
                    float lensBottom = 26 * size + y;
                    // Two rounded lenses, each 86·size wide, leave a 12·size gap at the anchor,
                    // which a 20·size rectangle bridges. All of it goes into one path, drawn with
                    // light as a 1.5 stroke.
                    j0.N_2.a(glasses, t0.c_2.b(leftX - outerOffset, lensTop, innerX - innerOffset, lensBottom, corner));
                    j0.N_2.a(glasses, t0.c_2.b(i0.c_2.e(anchor) + innerOffset, lensTop, outerOffset + i0.c_2.e(anchor), lensBottom,
                            h3.a_2.d(cornerSize)));
                    float bridgeX = i0.c_2.e(anchor);
                    float bridgeHalf = 10 * size;
                    float bridgeTop = y - bridgeHalf;
                    float bridgeRight = i0.c_2.e(anchor) + bridgeHalf;
                    j0.N_2.b(glasses, new i0.d_2(bridgeX - bridgeHalf, bridgeTop, bridgeRight, y));
                    drawOutlinedShape(scope, glasses, d1.z_2.h(), outline, dp, light, 1.5F);
                    // The glint line across the left lens is drawn only after the glasses have
                    // landed.
                    if (drop >= 1.0) {
                        l0.d_2.P(scope, j0.v_2.c(0.8F, light), o6.a_2.a(i0.c_2.e(anchor) - 76 * size, bridgeTop),
                                o6.a_2.a(i0.c_2.e(anchor) - 56 * size, 12 * size + y), 5 * size, 0, null, 496);
                    }
                    break;
                }
            case LAMPE:
                {
                    float y = i0.c_2.f(anchor) - 30 * size;
                    j0.i_2 beam = j0.q_2.i();
                    // The beam is a triangle from the lamp at side − 20·size to two points dp(40)
                    // beyond the scope's left edge, 140·size above and below y.
                    beam.h(side - 20 * size, y);
                    float beamX = -((Number) dp.b(40.0F)).floatValue();
                    float beamHalf = headHeight * size;
                    double swing = time * 1.5;
                    double sway = Math.sin(swing);
                    double swayAmount = 60;
                    double sizeValue = size;
                    // Both far corners get the same sin(1.5·time)·60·size offset, so the beam
                    // swings up and down as a whole, with a period of about 4.19 s.
                    beam.g(beamX, y - beamHalf + (float) (sway * swayAmount * sizeValue));
                    beam.g(-((Number) dp.b(40.0F)).floatValue(), beamHalf + y + (float) (Math.sin(swing) * swayAmount * sizeValue));
                    beam.d();
                    l0.d_2.e0(scope, beam, j0.v_2.c(0.28F, MascotShareHelpers.colorFromRgb(16774064L)), 0.0F, null, 60);
                    float bodyHalf = 18 * size;
                    drawOutlined(scope, roundRectPath(side - 24 * size, y - bodyHalf, 70 * size + side, bodyHalf + y, 6 * size), red,
                            outline, dp);
                    float headHalf = 26 * size;
                    drawOutlined(scope, roundRectPath(side - 40 * size, y - headHalf, side - 14 * size, y + headHalf, 4 * size), gold,
                            outline, dp);
                    break;
                }
            case POINCON:
                {
                    float handleHalf = 20 * size;
                    float x = side + handleHalf;
                    float y = i0.c_2.f(anchor) - 50 * size;
                    float baseHalf = 70 * size;
                    drawOutlined(scope, roundRectPath(x - baseHalf, 10 * size + y, x + baseHalf, lift * size + y, 4 * size), gold,
                            outline, dp);
                    // The punch moves down 40·size and back while pulse(time, 1.2, 0.3) is
                    // running, reaching its lowest point at 1.35 s. The hole and the chip appear
                    // from 1.4 s, while the punch is still rising.
                    float press = (float) pulse(time, 1.2, 0.3);
                    j0.i_2 punch = j0.q_2.i();
                    float pressOffset = press * 40 * size;
                    float punchTop = y - baseHalf + pressOffset;
                    punch.h(x - handleHalf, punchTop);
                    punch.g(handleHalf + x, punchTop);
                    float tipHalf = 8 * size;
                    float tipY = pressOffset + y;
                    punch.g(x + tipHalf, tipY);
                    punch.g(x - tipHalf, tipY);
                    punch.d();
                    drawOutlined(scope, punch, MascotShareHelpers.colorFromRgb(10132122L), outline, dp);
                    if (time > 1.4) {
                        long holeColor = d1.z_2.h();
                        float holeY = 35 * size + y;
                        l0.d_2.H(scope, holeColor, 9 * size, o6.a_2.a(x, holeY), 0.0F, null, 120);
                        // The chip moves 90·size left and 120·size up as chipFlight goes from 0 to
                        // 1. chipFlight is (time − 1.4) / 1.4 passed through u4.G_2.g with 0 and
                        // 1.
                        float chipFlight = u4.G_2.g((float) ((time - 1.4) / 1.4), 0.0F, 1.0F);
                        l0.d_2.H(scope, gold, tipHalf, o6.a_2.a(x - 90 * chipFlight * size, holeY - chipFlight * 120 * size), 0.0F,
                                null, 120);
                    }
                    break;
                }
            case GENERIQUE:
                {
                    float centerX = i0.c_2.e(anchor);
                    // The screen is 220·size wide and 110·size tall, with its top 150·size above
                    // top.
                    float screenTop = top - 150 * size;
                    float screenHalf = 110 * size;
                    float screenLeft = centerX - screenHalf;
                    float screenRight = centerX + screenHalf;
                    float screenBottom = screenTop + screenHalf;
                    drawOutlinedShape(scope, roundRectPath(screenLeft, screenTop, screenRight, screenBottom, 4 * size), d1.z_2.h(),
                            outline, dp, light, 1.5F);
                    // Only this case reads the profile. The third credit is the first name, or
                    // "Toi" when the name is missing or empty.
                    Profile profile = LibraryStore.profile();
                    if (profile != null) {
                        String firstName = profile.name;
                        if (firstName != null) {
                            userName = firstName;
                        }
                    }
                    Iterable credits = Y5.m_2.n0(new String[]{"Merci \u00e0", "Nina",
                            userName.length() == 0 ? "Toi" : userName, "Karim", "Ma\u00eblle"});
                    scope.L().i().p();
                    j0.s_2.a(scope.L().i(), screenLeft, screenTop, screenRight, screenBottom);
                    // credits scroll upwards inside the screen, the user's name highlighted
                    int index = 0;
                    for (Object credit : credits) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            Y5.m_2.u0();
                            throw null;
                        }
                        // Lines are 34·size apart, the first starting 130·size below the screen
                        // top, and all move up 40·size per second, wrapping every 6.5 s when
                        // 40·time reaches 260. Example: at 1 s the first line sits at screenTop +
                        // 90·size. Only the third line uses the gold-derived colour; the rest use
                        // -1.
                        drawLabel(scope, (String) credit, centerX,
                                index * 34 * size + (screenTop + sideOffset) - (float) (40 * time % 260) * size, 24 * size,
                                index == 2 ? j0.q_2.P(gold) : -1);
                        index = nextIndex;
                    }
                    // This o() call closes the scope.L().i().p() taken before the screen bounds
                    // were applied, pairing the two around the credits loop.
                    scope.L().i().o();
                    break;
                }
            case GOUTTES3:
                for (int index = 0; index < 3; index++) {
                    // Drops fill at 0.8, 2.2 and 3.6 s, and unfilled ones use fill through
                    // j0.v_2.c(0.3F, ...). They sit 90·size left of the anchor, on it, and 90·size
                    // right of it.
                    boolean filled = time > index * 1.4 + 0.8;
                    float x = index * 90 * size + (i0.c_2.e(anchor) - 90 * size);
                    float y = top - 46 * size;
                    float radius = 14 * size;
                    j0.i_2 drop = dropPath(x, y, radius);
                    long edgeColor = d1.z_2.h();
                    float edgeWidth = ((Number) dp.b(2.5F)).floatValue();
                    l0.d_2.e0(scope, drop, edgeColor, 0.0F, new l0.g(edgeWidth, 0.0F, 0, 0, null, 30), 52);
                    l0.d_2.e0(scope, dropPath(x, y, radius), filled ? fill : j0.v_2.c(0.3F, fill), 0.0F, null, 60);
                }
                break;
            case CHIFFRE3:
                {
                    // 24 dots fly in from scattered positions and settle into a "3"
                    float form = (float) u4.G_2.f((time - 0.4) / 1.2, 0.0, 1.0);
                    r6.e_2 range = u4.G_2.q(0, 24);
                    int capacity = Y5.n_2.v0(range, 10);
                    ArrayList points = new ArrayList<>(capacity);
                    Iterator iterator = ((Iterable) range).iterator();
                    while (((r6.f_2) iterator).hasNext()) {
                        int index = ((r6.f_2) iterator).a();
                        // along runs from 0 to 1 across the 24 indices. Indices 0 to 11 trace the
                        // upper bowl (34 by 24 around y −38) and 12 to 23 trace the lower bowl (38
                        // by 28 around y 24), each sweeping just under a half turn. Example: index
                        // 0 has angle −0.9π, which gives the shape point (−32.3, −45.4) and the
                        // scatter point (160, 0).
                        float along = index / 23.0F;
                        X5.j_2 shapePoint;
                        if (along < 0.5F) {
                            double angle = along * 2 * 3.141592653589793 * 0.95 + -2.827433388230814;
                            Float pointX = (float) (Math.cos(angle) * 34);
                            Float pointY = (float) (Math.sin(angle) * 24 + -38);
                            shapePoint = new X5.j_2(pointX, pointY);
                        } else {
                            double angle = (along - 0.5F) * 2 * 3.141592653589793 * 0.95 + -1.5707963267948966;
                            Float pointX = (float) (Math.cos(angle) * 38);
                            Float pointY = (float) (Math.sin(angle) * 28 + 24);
                            shapePoint = new X5.j_2(pointX, pointY);
                        }
                        float targetX = ((Number) shapePoint.a()).floatValue();
                        float targetY = ((Number) shapePoint.b()).floatValue();
                        double seed = index;
                        float scatterX = (float) (Math.cos(seed * 2.4) * 160);
                        float scatterY = (float) (Math.sin(seed * 1.7) * 120);
                        // Each point moves from its scatter position to its shape point as form
                        // rises from 0 to 1, starting at 0.4 s and lasting 1.2 s. The result is
                        // scaled by size and placed around the anchor, 90·size above top.
                        long position = o6.a_2.a(((targetX - scatterX) * form + scatterX) * size + i0.c_2.e(anchor),
                                ((targetY - scatterY) * form + scatterY) * size + (top - 90 * size));
                        points.add(new i0.c_2(position));
                    }
                    // Each dot is an 8·size disc with a 6·size disc in fill on top, which gives it
                    // a thin border.
                    for (i0.c_2 point : (ArrayList<i0.c_2>) points) {
                        long position = point.l();
                        l0.d_2.H(scope, d1.z_2.h(), 8 * size, position, 0.0F, null, 120);
                        l0.d_2.H(scope, fill, 6 * size, position, 0.0F, null, 120);
                    }
                    break;
                }
            case GESTE:
                {
                    float offset = 10 * size;
                    float x = side + offset;
                    // phase rises over the first 1.2 s of each 1.6 s cycle. The dash offset shifts
                    // by 48·size per cycle, exactly two 24·size dash periods (14 on, 10 off), so
                    // the end of one cycle matches the start of the next.
                    float phase = (float) u4.G_2.f(time % 1.6 / 1.2, 0.0, 1.0);
                    j0.i_2 arc = j0.q_2.i();
                    float anchorTop = i0.c_2.f(anchor);
                    float reach = 40 * size;
                    arc.h(x, anchorTop + reach);
                    arc.j(30 * size + x, i0.c_2.f(anchor) - reach, x, i0.c_2.f(anchor) - 120 * size);
                    float[] dashes = {14 * size, offset};
                    DashPathEffect dashEffect = new DashPathEffect(dashes, -phase * 48 * size);
                    j0.j_2 pathEffect = new j0.j_2(dashEffect);
                    l0.d_2.e0(scope, arc, fill, 0.0F, new l0.g(8 * size, 0.0F, 0, 0, pathEffect, 14), 52);
                    break;
                }
            default:
                throw new C6.x_2();
        }
    }

    /**
     * Places one mascot layer. It moves to position + offset, rotates by rotation and scales by
     * scale about that point, then shifts by (−64, −32), so block draws in coordinates where (64,
     * 32) lands on the pivot. Example: position (100, 200) with offset (10, 0) puts block's (64,
     * 32) at (110, 200). Each step is reversed in finally, in the opposite order.
     */
    public static final void drawMascotLayer(l0.d_2 scope, long position, float rotation, float scale, long offset,
            l6.c_2 block) {
        float positionX = i0.c_2.e(position);
        float x = i0.c_2.e(offset) + positionX;
        float positionY = i0.c_2.f(position);
        float y = i0.c_2.f(offset) + positionY;
        ((W2.u_2) scope.L().t()).E(x, y);
        try {
            R0.a_2 rotated = scope.L();
            long rotatedSize = rotated.s();
            rotated.i().p();
            try {
                ((W2.u_2) rotated.t()).C(rotation, 0L);
                R0.a_2 scaled = scope.L();
                long scaledSize = scaled.s();
                scaled.i().p();
                try {
                    ((W2.u_2) scaled.t()).D(scale, scale, 0L);
                    ((W2.u_2) scope.L().t()).E(-64.0F, -32.0F);
                    try {
                        block.b(scope);
                    } finally {
                        ((W2.u_2) scope.L().t()).E(64.0F, 32.0F);
                    }
                } finally {
                    scaled.i().o();
                    scaled.J(scaledSize);
                }
            } finally {
                rotated.i().o();
                rotated.J(rotatedSize);
            }
        } finally {
            ((W2.u_2) scope.L().t()).E(-x, -y);
        }
    }

    /**
     * Draws a ticket that slides up into place over 0.5 s and then gets a stamped label between
     * 0.5 s and 0.75 s. The whole ticket is rotated by -4 about its centre.
     */
    public static final void drawTicket(l0.d_2 scope, String label, long anchor, float scale, double time, long outline,
            l6.c_2 dp) {
        // Negative time draws nothing, which lets callers pass a delayed time such as time − 0.3
        // or time − arriveAt directly.
        if (time < 0.0) {
            return;
        }
        // The ticket never goes below dp(0.62), whatever the scale.
        float size = Math.max(scale, ((Number) dp.b(Float.valueOf(0.62F))).floatValue());
        float slide = (float) u4.G_2.f(time / 0.5, 0.0, 1.0);
        float centerX = 150 * size + i0.c_2.e(anchor);
        float anchorY = i0.c_2.f(anchor);
        float inset = 20 * size;
        // The ticket starts 160·size lower and rises to 20·size below the anchor as slide goes to
        // 1.
        float centerY = (1 - slide) * 160 * size + (anchorY + inset);
        j0.i_2 ticket = j0.q_2.i();
        float two = 2;
        float halfWidth = 190 * size / two;
        float left = centerX - halfWidth;
        float halfHeight = 86 * size / two;
        float ticketTop = centerY - halfHeight;
        float ticketBottom = centerY + halfHeight;
        float corner = 6 * size;
        // The ticket is 190·size by 86·size with 6·size corners. corner is reused as the dash
        // length and as the TICKET label's baseline offset.
        j0.N_2.a(ticket, t0.c_2.b(left, ticketTop, centerX + halfWidth, ticketBottom, h3.a_2.c(corner, corner)));
        long pivot = o6.a_2.a(centerX, centerY);
        R0.a_2 drawContext = scope.L();
        long savedSize = drawContext.s();
        drawContext.i().p();
        try {
            ((W2.u_2) drawContext.t()).C(-4.0F, pivot);
            drawOutlined(scope, ticket, MascotShareHelpers.colorWithAlpha(1.0F, 16773299L), outline, dp);
            long black = j0.v_2.b;
            float perforationX = 40 * size + left;
            float margin = 8 * size;
            long perforationTop = o6.a_2.a(perforationX, ticketTop + margin);
            long perforationBottom = o6.a_2.a(perforationX, ticketBottom - margin);
            float[] dashes = {corner, corner};
            l0.d_2.P(scope, black, perforationTop, perforationBottom, two * size, 0,
                    new j0.j_2(new DashPathEffect(dashes, 0.0F)), 464);
            drawLabel(scope, "TICKET", left + inset, centerY + corner, 14 * size, -16777216);
            double stamp = u4.G_2.f((time - 0.5) / 0.25, 0.0, 1.0);
            if (stamp > 0.0) {
                // the stamp overshoots slightly before settling
                float stampScale = (float) (stamp < 0.6 ? stamp / 0.6 * 0.15 + 0.9 : 1.05 - (stamp - 0.6) / 0.4 * 0.05);
                float stampX = 18 * size + centerX;
                long stampPivot = o6.a_2.a(stampX, centerY);
                R0.a_2 tilted = scope.L();
                long tiltedSize = tilted.s();
                tilted.i().p();
                try {
                    ((W2.u_2) tilted.t()).C(-12.0F, stampPivot);
                    long scalePivot = o6.a_2.a(stampX, centerY);
                    R0.a_2 scaled = scope.L();
                    long scaledSize = scaled.s();
                    scaled.i().p();
                    try {
                        ((W2.u_2) scaled.t()).D(stampScale, stampScale, scalePivot);
                        scope.W(MascotShareHelpers.colorWithAlpha(1.0F, 15209503L), o6.a_2.a(centerX - 56 * size, centerY - 24 * size),
                                t3.f_2.F(148 * size, 48 * size), h3.a_2.c(corner, corner),
                                new l0.g(5 * size, 0.0F, 0, 0, null, 30), 1.0F, null, 3);
                        float textY = centerY + margin;
                        // Labels longer than 12 characters use 15 instead of 20. "COLLECTION" (10
                        // characters) stays at 20·size, while "PILIER DU CINÉ-CLUB" (19
                        // characters) drops to 15·size.
                        float textSize = size * (label.length() > 12 ? 15 : 20);
                        drawLabel(scope, label, stampX, textY, textSize, j0.q_2.P(MascotShareHelpers.colorWithAlpha(1.0F, 15209503L)));
                    } finally {
                        scaled.i().o();
                        scaled.J(scaledSize);
                    }
                } finally {
                    tilted.i().o();
                    tilted.J(tiltedSize);
                }
            }
        } finally {
            p.a_2.o(drawContext, savedSize);
        }
    }

    /**
     * Builds a teardrop around (x, y). The tip is 1.6·radius above, the sides reach radius to each
     * side at y + 0.35·radius, and the bottom curve uses control points at y + 1.1·radius before
     * the path closes back at the tip. A new path is returned on every call; LARME and GOUTTES3
     * build one path for the stroke and a second for the fill.
     */
    public static final j0.i_2 dropPath(float x, float y, float radius) {
        j0.i_2 path = j0.q_2.i();
        float tipY = y - 1.6F * radius;
        path.h(x, tipY);
        float control = 0.9F * radius;
        float shoulderY = y - 0.4F * radius;
        float rightX = x + radius;
        float bulgeY = 0.2F * radius + y;
        float sideY = 0.35F * radius + y;
        path.e(x + control, shoulderY, rightX, bulgeY, rightX, sideY);
        float bottomY = 1.1F * radius + y;
        float leftX = x - radius;
        path.e(rightX, bottomY, leftX, bottomY, leftX, sideY);
        path.e(leftX, bulgeY, x - control, shoulderY, x, tipY);
        path.d();
        return path;
    }

    /**
     * Text is centred horizontally on x, with y as the baseline, in bold at textSize. A new Paint
     * is created on every call.
     */
    public static void drawLabel(l0.d_2 scope, String text, float x, float y, float textSize, int color) {
        j0.s_2 canvas = scope.L().i();
        Paint paint = new Paint(1);
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        j0.d_2.a(canvas).drawText(text, x, y, paint);
    }

    /**
     * The same radius is used for both axes of every corner.
     */
    public static final j0.i_2 roundRectPath(float left, float top, float right, float bottom, float radius) {
        j0.i_2 path = j0.q_2.i();
        j0.N_2.a(path, t0.c_2.b(left, top, right, bottom, h3.a_2.c(radius, radius)));
        return path;
    }

    /** Five-pointed star, inner points at 45% of the radius, first point straight up. */
    public static final j0.i_2 starPath(float centerX, float centerY, float radius) {
        j0.i_2 path = j0.q_2.i();
        for (int index = 0; index < 10; index++) {
            // Ten vertices 36° apart, starting at −90°, which is straight up. Even indices use
            // radius and odd ones 0.45·radius. Example: index 1 sits at −54° at 0.45·radius, the
            // first inner notch going clockwise on screen.
            double angle = index * 3.141592653589793 / 5 + -1.5707963267948966;
            float pointRadius = index % 2 == 0 ? radius : 0.45F * radius;
            double cos = Math.cos(angle);
            double distance = pointRadius;
            float x = (float) (cos * distance) + centerX;
            float y = (float) (Math.sin(angle) * distance) + centerY;
            if (index == 0) {
                path.h(x, y);
            } else {
                path.g(x, y);
            }
        }
        path.d();
        return path;
    }
}
