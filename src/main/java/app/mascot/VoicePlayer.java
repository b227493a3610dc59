/*
 * Plans and plays the mascot's short voice clips for a line of text. planSpeech splits the text
 * into code points and resolves a start mood and an end mood. It seeds a generator from the voice
 * id, so the same id repeats its choices, and returns an opening event plus at most one reaction
 * event, timed with computeTimings. Sound ids are loaded lazily into one shared SoundPool and
 * cached by clip name, and playPendingSound hands the pending id to a SoundFadeOut task exactly
 * once. All state is static and shared, and release drops the pool and the caches so that later
 * calls rebuild them.
 */
package app.mascot;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;

import app.api.TextUtils2;
import app.api.Prefs;
import app.modul0.Modul0Application;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class VoicePlayer {
    public static SoundPool soundPool;
    public static int pendingSoundId = 0;
    public static final Q.f0_2 voiceEnabled;
    // speaking-rate factor per mood
    public static final Object moodWeights;
    // StartupLoader kinds 28 and 29 and ActionDispatcher2 kind 0 (R8-merged lambda classes) written out at their call sites (VoiceAssets)
    public static final X5.o_2 lazyInitialMoods = X5.a_2.d(new kotlin.jvm.functions.Function0() { public Object invoke() { return VoiceAssets.manifest(); } });
    /**
     * The manifest is first loaded here, on the first getMoodClips call, and every later call
     * reuses the same map.
     */
    public static final X5.o_2 lazyMoodClips = X5.a_2.d(new kotlin.jvm.functions.Function0() { public Object invoke() { return VoiceAssets.moodClips((L6.z_2) lazyInitialMoods.getValue()); } });
    public static final X5.o_2 lazyFallbackClips = X5.a_2.d(new kotlin.jvm.functions.Function0() { public Object invoke() { return VoiceAssets.moodVolumes((L6.z_2) lazyInitialMoods.getValue()); } });
    /**
     * Maps a clip name to its SoundPool id, with 0 standing for a clip that failed to load.
     * release clears it, because the ids belong to the released pool.
     */
    public static final HashMap soundIdCache = new HashMap();
    public static final HashSet knownVoices = new HashSet();
    /**
     * In playPendingSound, volume and speed are multiplied into one value; for example, 0.8 and
     * 1.25 give 1.0.
     */
    public static float volume = 1f;
    public static float speed = 1f;

    static {
        // When the "voix0" preference has no stored value, the voice defaults to enabled.
        Boolean stored = Prefs.getBoolean("voix0");
        Q.f0_2 state = Q.d_2.R(stored != null ? stored : true, Q.Q_2.y);
        voiceEnabled = state;
        // A mood missing from this table gets a rate of 1.0 in computeTimings, and a lower rate
        // stretches both the per-character step and the pauses.
        moodWeights = Y5.A_2.S(new X5.j_2[]{
                new X5.j_2("neutre", 1.0), new X5.j_2("content", 1.0),
                new X5.j_2("fier", 0.95), new X5.j_2("narquois", 1.0),
                new X5.j_2("s\u00e9rieux", 0.95), new X5.j_2("concentr\u00e9", 0.95),
                new X5.j_2("tendre", 0.9), new X5.j_2("\u00e9mu", 0.85),
                new X5.j_2("triste", 0.8), new X5.j_2("boudeur", 0.8),
                new X5.j_2("vex\u00e9", 0.9), new X5.j_2("jaloux", 0.9),
                new X5.j_2("soup\u00e7onneux", 0.85), new X5.j_2("excit\u00e9", 1.1),
                new X5.j_2("surpris", 1.05), new X5.j_2("endormi", 0.75)
        });
    }

    /**
     * Returns the start time in seconds of each element, plus one final entry for the end time.
     * Timing starts at 0.15, each element adds 1/(24*rate), and sentence ends add a further
     * 0.26/rate while , : and ; add 0.12/rate. For example, with rate 1 and the list [a, .], a
     * starts at 0.15, the period at about 0.1917, and the end falls at about 0.4933.
     */
    public static double[] computeTimings(String fromMood, String toMood, ArrayList list) {
        double time = 0.15;
        double[] array = new double[list.size() + 1];
        int sentences = 0;
        int index = 0;
        for (Object obj : list) {
            int next = index + 1;
            if (index < 0) {
                Y5.m_2.u0();
                throw null;
            }
            // the second mood applies once the first sentence has ended
            String mood = sentences == 0 ? fromMood : toMood;
            Double weight = (Double) ((Map) moodWeights).get(mood);
            double rate = weight != null ? weight.doubleValue() : 1.0;
            array[index] = time;
            // The base step comes before any punctuation pause, so a pause delays only the
            // elements that follow it.
            time = (1 / (24.0 * rate)) + time;
            ArrayList sentenceEnds = new ArrayList(4);
            for (int i3 = 0; i3 < 4; i3++) {
                sentenceEnds.add(String.valueOf(".!?\u2026".charAt(i3)));
            }
            // The comparison is against one-character strings, so an element made of more than one
            // character never counts as punctuation.
            if (sentenceEnds.contains(obj)) {
                time = (0.26 / rate) + time;
                sentences++;
            } else {
                ArrayList pauses = new ArrayList(3);
                for (int i4 = 0; i4 < 3; i4++) {
                    pauses.add(String.valueOf(",:;".charAt(i4)));
                }
                if (pauses.contains(obj)) {
                    time = (0.12 / rate) + time;
                }
            }
            index = next;
        }
        array[list.size()] = time;
        return array;
    }

    /**
     * Each name is loaded from voix0/<name>.ogg at most once for each life of the pool. Any error
     * thrown along the way becomes 0 instead of propagating, and that 0 is cached too, so a
     * missing file is not retried until release.
     */
    public static int loadSoundId(String str) {
        HashMap cache = soundIdCache;
        Object cached = cache.get(str);
        if (cached == null) {
            Object result;
            try {
                Modul0Application modul0Application = Modul0Application.instance;
                AssetFileDescriptor descriptor = Modul0Application.instance.getAssets().openFd("voix0/" + str + ".ogg");
                int load;
                try {
                    // SoundPool.load returns an id right away, while decoding continues and its
                    // completion goes to the listener attached in getSoundPool.
                    load = getSoundPool().load(descriptor, 1);
                } catch (Throwable th) {
                    android.support.v4.media.session.b_2.k(descriptor, th);
                    throw th;
                }
                android.support.v4.media.session.b_2.k(descriptor, null);
                result = load;
            } catch (Throwable th) {
                result = X5.a_2.b(th);
            }
            // a failed load is cached as 0
            cached = ((Number) (result instanceof X5.l_2 ? Integer.valueOf(0) : result)).intValue();
            cache.put(str, cached);
        }
        return ((Number) cached).intValue();
    }

    /**
     * True only for a one-character string drawn from the listed lowercase or uppercase sets,
     * which include accented letters and ligatures; digits, apostrophes and longer strings give
     * false.
     */
    public static boolean isLetter(String str) {
        return str.length() == 1 && (u6.p_2.B("abcdefghijklmnopqrstuvwxyz\u00e0\u00e2\u00e4\u00e9\u00e8\u00ea\u00eb\u00ee\u00ef\u00f4\u00f6\u00f9\u00fb\u00fc\u00ff\u00e7\u0153\u00e6", str.charAt(0)) || u6.p_2.B("ABCDEFGHIJKLMNOPQRSTUVWXYZ\u00c0\u00c2\u00c4\u00c9\u00c8\u00ca\u00cb\u00ce\u00cf\u00d4\u00d6\u00d9\u00db\u00dc\u0178\u00c7\u0152\u00c6", str.charAt(0)));
    }

    /**
     * Normalizes each arrow-separated part to NFC, lowercases it with Locale.ROOT, drops empty
     * parts and returns the first and last survivors. A single mood gives the same value twice,
     * and middle parts are ignored, so a→b→c keeps only a and c. For example, "Triste→ÉMU" gives
     * (triste, ému).
     */
    public static X5.j_2 parseMoodPair(String moods) {
        if (moods == null) {
            moods = "neutre";
        }
        Iterable parts = u6.p_2.Z(moods, new String[]{"→"}, 0, 6);
        ArrayList arrayList = new ArrayList(Y5.n_2.v0(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            String normalized = Normalizer.normalize((String) it.next(), Normalizer.Form.NFC);
            String string = u6.p_2.l0(normalized).toString();
            Locale locale = Locale.ROOT;
            String lowerCase = string.toLowerCase(locale);
            arrayList.add(lowerCase);
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((String) obj).length() > 0) {
                arrayList2.add(obj);
            }
        }
        ArrayList arrayList3 = new ArrayList(Y5.n_2.v0(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            String str = (String) it2.next();
            // unknown moods fall back to the neutral one
            if (!getMoodClips().containsKey(str) && !((Map) moodWeights).containsKey(str)) {
                str = "neutre";
            }
            arrayList3.add(str);
        }
        // When nothing survives, the list becomes a single neutre, so first and last are never
        // missing.
        List moodList = arrayList3.isEmpty() ? android.support.v4.media.session.b_2.Q("neutre") : arrayList3;
        Object first = Y5.l_2.J0(moodList);
        Object last = Y5.l_2.Q0(moodList);
        return new X5.j_2(first, last);
    }

    public static Map getMoodClips() {
        return (Map) lazyMoodClips.getValue();
    }

    /**
     * The pool is built lazily with two streams and fixed audio attributes. The load listener is
     * attached before the pool is published, so no load can complete unobserved.
     */
    public static SoundPool getSoundPool() {
        SoundPool soundPool = VoicePlayer.soundPool;
        if (soundPool == null) {
            SoundPool soundPoolBuild = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(new AudioAttributes.Builder().setUsage(13).setContentType(1).build()).build();
            soundPoolBuild.setOnLoadCompleteListener(new SoundLoadListener3());
            VoicePlayer.soundPool = soundPoolBuild;
            soundPool = soundPoolBuild;
        }
        return soundPool;
    }

    public static void playPendingSound() {
        int i = pendingSoundId;
        if (i == 0) {
            return;
        }
        // The pending id is cleared before the pool check, so it is dropped rather than kept when
        // no pool exists.
        pendingSoundId = 0;
        SoundPool soundPool = VoicePlayer.soundPool;
        if (soundPool == null) {
            return;
        }
        float f = volume * speed;
        x6.A_2.v(TextUtils2.config, null, null, new SoundFadeOut(f, soundPool, i, null), 3);
    }

    // 32-bit FNV-1a over the UTF-8 bytes
    public static long fnv1aHash(String str) {
        byte[] bytes = str.getBytes(u6.a_2.a);
        long hash = 2166136261L;
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            // Masking after both the xor and the multiply keeps the value below 2^32, so the
            // product stays far under the range of a long before it is masked.
            hash = (((hash ^ (bytes[i] & 255)) & 4294967295L) * 16777619) & 4294967295L;
        }
        return hash;
    }

    /**
     * Returns the opening "debut" event at the first visible element, followed by at most one
     * reaction picked by priority: a mood change at the next sentence start, then an all-capitals
     * run, then a final question mark, then an end clip. The end clip applies only to texts of 40
     * or more code points when endRoll is below 0.4. Empty text, or no usable clips for the start
     * mood even after the neutre fallback, returns early before any roll is drawn.
     */
    public static List planSpeech(String voiceId, String text, String moods) {
        ArrayList chars = splitCodePoints(text);
        if (chars.isEmpty()) {
            return Y5.u_2.t;
        }
        X5.j_2 moodPair = parseMoodPair(moods);
        String fromMood = (String) moodPair.t;
        String toMood = (String) moodPair.u;
        List fromClips = (List) getMoodClips().get(fromMood);
        if (fromClips == null) {
            fromClips = (List) getMoodClips().get("neutre");
            if (fromClips == null) {
                return Y5.u_2.t;
            }
        }
        List toClips = (List) getMoodClips().get(toMood);
        if (toClips == null) {
            // When the end mood has no clips, the start mood's clips stand in for them.
            toClips = fromClips;
        }
        if (fromClips.isEmpty()) {
            return Y5.u_2.t;
        }
        // the same voice id always yields the same choices
        long hash = fnv1aHash(voiceId);
        SeededRandom seededRandom = new SeededRandom(0);
        seededRandom.seed = (int) (hash & 4294967295L);
        // The three rolls are drawn in a fixed order, so reordering them or adding a draw before
        // them would change the choices for every voice id.
        double pickRoll = seededRandom.nextDouble();
        double endRoll = seededRandom.nextDouble();
        double reactionRoll = seededRandom.nextDouble();
        // With 3 clips and a pickRoll of 0.7, the index is (int)2.1 = 2.
        Take take = (Take) fromClips.get((int) (pickRoll * fromClips.size()));
        Iterator it = chars.iterator();
        int firstVisible = 0;
        // Scans for the first element for which u6.p_2.L is false, yielding -1 when there is none,
        // and that -1 is replaced by 0 below.
        while (true) {
            if (!it.hasNext()) {
                firstVisible = -1;
                break;
            }
            if (!u6.p_2.L((String) it.next())) {
                break;
            }
            firstVisible++;
        }
        if (firstVisible < 0) {
            firstVisible = 0;
        }
        ArrayList events = Y5.m_2.q0(new SoundEvent[]{new SoundEvent(firstVisible, 0.0, take.id, "debut")});
        double[] timings = computeTimings(fromMood, toMood, chars);

        // end of the first sentence
        Iterator it2 = chars.iterator();
        // sentenceEnd becomes the index of the first ., !, ? or …, or null when the text has none.
        int sentenceEndIndex = 0;
        while (true) {
            if (!it2.hasNext()) {
                sentenceEndIndex = -1;
                break;
            }
            String str5 = (String) it2.next();
            ArrayList arrayList = new ArrayList(4);
            for (int i3 = 0; i3 < 4; i3++) {
                arrayList.add(String.valueOf(".!?\u2026".charAt(i3)));
            }
            if (arrayList.contains(str5)) {
                break;
            }
            sentenceEndIndex++;
        }
        Integer sentenceEnd = sentenceEndIndex;
        if (sentenceEndIndex < 0) {
            sentenceEnd = null;
        }

        // first visible character of the following sentence
        Integer nextSentenceStart;
        if (sentenceEnd != null) {
            // Searches after the sentence end for the first element that is neither matched by
            // u6.p_2.L nor a sentence end, so runs such as "?!" are skipped; the result is null if
            // no such element exists.
            r6.f_2 rangeIterator = (r6.f_2) u4.G_2.q(sentenceEnd.intValue() + 1, chars.size()).iterator();
            Object found;
            while (true) {
                if (!rangeIterator.v) {
                    found = null;
                    break;
                }
                Object next = rangeIterator.next();
                found = next;
                int idx = ((Number) next).intValue();
                if (!u6.p_2.L((CharSequence) chars.get(idx))) {
                    ArrayList arrayList2 = new ArrayList(4);
                    for (int i4 = 0; i4 < 4; i4++) {
                        arrayList2.add(String.valueOf(".!?\u2026".charAt(i4)));
                    }
                    if (!arrayList2.contains(chars.get(idx))) {
                        break;
                    }
                }
            }
            nextSentenceStart = (Integer) found;
        } else {
            nextSentenceStart = null;
        }

        // first run of at least two letters that are all capitals
        int capsStart = 0;
        Integer capsRun;
        while (true) {
            if (capsStart >= chars.size()) {
                capsRun = null;
                break;
            }
            if (isLetter((String) chars.get(capsStart))) {
                int capsEnd = capsStart;
                // The letter run is extended to its end, and capsStart then jumps past it, so a
                // run that is too short or of mixed case is skipped whole.
                while (capsEnd < chars.size() && isLetter((String) chars.get(capsEnd))) {
                    capsEnd++;
                }
                allUpper:
                {
                    if (capsEnd - capsStart >= 2) {
                        r6.f_2 runIterator = (r6.f_2) u4.G_2.q(capsStart, capsEnd).iterator();
                        while (runIterator.v) {
                            String str6 = (String) chars.get(runIterator.a());
                            if (str6.length() != 1 || !u6.p_2.B("ABCDEFGHIJKLMNOPQRSTUVWXYZ\u00c0\u00c2\u00c4\u00c9\u00c8\u00ca\u00cb\u00ce\u00cf\u00d4\u00d6\u00d9\u00db\u00dc\u0178\u00c7\u0152\u00c6", str6.charAt(0))) {
                                break allUpper;
                            }
                        }
                        capsRun = capsStart;
                        break;
                    }
                }
                capsStart = capsEnd;
            } else {
                capsStart++;
            }
        }

        // Walks back from the end and stops at index 0 even if that element also matches u6.p_2.L.
        int lastVisible = chars.size() - 1;
        while (lastVisible > 0) {
            if (!u6.p_2.L((CharSequence) chars.get(lastVisible))) {
                break;
            }
            lastVisible--;
        }

        Candidate candidate;
        // The priority order matters here: a mood change beats capitals, capitals beat a question,
        // and a question beats the length-based end clip.
        if (!toMood.equals(fromMood) && nextSentenceStart != null) {
            candidate = new Candidate(nextSentenceStart.intValue(), 0.0, toClips, "changement_humeur");
        } else if (capsRun != null && capsRun.intValue() > firstVisible) {
            // Capitals at or before the first sentence end take the start mood's clips, and later
            // ones take the end mood's. Strong clips are preferred, with a fallback to fromClips
            // when there are none.
            List source = sentenceEnd == null || capsRun.intValue() <= sentenceEnd.intValue() ? fromClips : toClips;
            ArrayList loudClips = new ArrayList();
            for (Object clip : source) {
                if (((Take) clip).strong) {
                    loudClips.add(clip);
                }
            }
            candidate = new Candidate(capsRun.intValue(), 0.0, loudClips.isEmpty() ? fromClips : loudClips, "majuscules");
        } else if (m6.j_2.a(chars.get(lastVisible), "?")) {
            ArrayList risingClips = new ArrayList();
            for (Object clip : toClips) {
                if (((Take) clip).rising) {
                    risingClips.add(clip);
                }
            }
            // Both the question reaction and the end reaction sit 0.15 s after the start of the
            // last visible element.
            candidate = new Candidate(lastVisible, 0.15, risingClips.isEmpty() ? toClips : risingClips, "question");
        } else if (chars.size() >= 40 && endRoll < 0.4) {
            candidate = new Candidate(lastVisible, 0.15, toClips, "fin");
        } else {
            candidate = null;
        }

        if (candidate != null) {
            List pool = candidate.pool;
            if (!pool.isEmpty()) {
                // For example, with a pool of 4 and a reactionRoll of 0.6, choice is 2; if that
                // clip's id equals the opening take's id, choice moves to 3, and the modulo wraps
                // it back to 0 from the last slot.
                int choice = (int) (pool.size() * reactionRoll);
                // avoid repeating the opening clip
                if (((Take) pool.get(choice)).id.equals(take.id) && pool.size() > 1) {
                    choice = (choice + 1) % pool.size();
                }
                int index = candidate.k;
                double offset = candidate.offset;
                // The reaction is added only if it starts at least the opening take's duration
                // plus 0.35 s after the opening. For example, an opening at 0.15 with a 1.0 s take
                // needs the reaction to start at 1.5 or later.
                if (((timings[index] + offset) - timings[firstVisible]) >= take.duration + 0.35d) {
                    events.add(new SoundEvent(index, offset, ((Take) pool.get(choice)).id, candidate.caseName));
                }
            }
        }
        return events;
    }

    /**
     * Produces one string per code point of the NFC form, so a surrogate pair stays one element.
     * The indices used by events and by computeTimings refer to this list.
     */
    public static ArrayList splitCodePoints(String str) {
        String normalized = Normalizer.normalize(str, Normalizer.Form.NFC);
        ArrayList arrayList = new ArrayList();
        int length = normalized.length();
        int i = 0;
        while (i < length) {
            int codePoint = normalized.codePointAt(i);
            char[] chars = Character.toChars(codePoint);
            arrayList.add(new String(chars));
            i += Character.charCount(codePoint);
        }
        return arrayList;
    }

    // The registry's release, run when the mascot's effect leaves the composition: the pool
    // and the ids loaded into it go, so the next sound builds a fresh pool and loads its samples again.
    public static void release() {
        SoundPool pool = soundPool;
        // The field is cleared before release is called, so playPendingSound, which reads the
        // field, sees no pool.
        soundPool = null;
        pendingSoundId = 0;
        soundIdCache.clear();
        knownVoices.clear();
        if (pool != null) {
            pool.release();
        }
    }
}
