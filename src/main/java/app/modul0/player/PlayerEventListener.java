/*
 * Player callback that mirrors player events into a PlaybackSession's flows and fields. E0 joins
 * cue texts into one string, and H0 and y0 track play and buffering state, end the loading phase,
 * apply a stored start position and restart when state 4 arrives. j0 sorts the current tracks into
 * lists, publishes them and may switch the audio track, while x0 hands errors to the session. H0
 * and y0 both do nothing while getQualityOverride() is non-null, and both share the pendingSeek
 * flag so the loading teardown runs only once.
 */
package app.modul0.player;

import app.api.LanguageDetector;
import app.api.MediaUtils;
import app.modul0.lib.store.LibraryStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public final class PlayerEventListener implements B1.l0_2 {
    public final PlaybackSession session;

    public PlayerEventListener(PlaybackSession playback_session) {
        this.session = playback_session;
    }

    @Override
    public final void E0(D1.c_2 cueGroup) {
        m6.j_2.e(cueGroup, "cueGroup");
        Iterable cues = cueGroup.a;
        m6.j_2.d(cues, "cues");
        ArrayList arrayList = new ArrayList();
        // Cues whose text is null add nothing to the list, so they never appear as the word "null"
        // in the joined string.
        for (Object cue : cues) {
            CharSequence text = ((D1.b_2) cue).a;
            String str = null;
            if (text != null) {
                str = text.toString();
            }
            if (str != null) {
                arrayList.add(str);
            }
        }
        String join_to_string = Y5.l_2.P0(arrayList, "\n", null, null, null, 62);
        // An empty join, from no cues or only null texts, is published as null rather than as an
        // empty string.
        if (join_to_string.length() == 0) {
            join_to_string = null;
        }
        this.session.activeLanguageFlow.setValue(join_to_string);
    }

    @Override
    public final void H0(boolean z8) {
        PlaybackSession playback_session = this.session;
        // While a quality override is set, this returns at once, so neither transportFlow nor the
        // loading state changes.
        if (playback_session.getQualityOverride() != null) {
            return;
        }
        // transportFlow is true when z8 is true, or when the player's Z() is true and its F()
        // equals 2.
        playback_session.transportFlow.setValue(Boolean.valueOf(z8 || (playback_session.exoPlayer.Z() && playback_session.exoPlayer.F() == 2)));
        // pendingSeek works as a once-only flag shared with y0. The first path to reach this block
        // cancels positionJob and clears loading, and later calls skip the block while the flag
        // stays true.
        if (z8 && !playback_session.pendingSeek) {
            playback_session.pendingSeek = true;
            x6.j0_2 cancellable_job = playback_session.positionJob;
            if (cancellable_job != null) {
                cancellable_job.c(null);
            }
            playback_session.setLoading(false);
        }
    }

    @Override
    public final void j0(B1.G0_2 tracks) {
        m6.j_2.e(tracks, "tracks");
        PlaybackSession playback_session = this.session;
        playback_session.getClass();
        // The four lists are regular entries of group type 1, described entries of type 1, entries
        // of type 3, and the positive format.t values of type 2.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        l5.a_2 list_iterator = tracks.a.listIterator(0);
        m6.j_2.d(list_iterator, "iterator(...)");
        while (list_iterator.hasNext()) {
            B1.F0_2 next = (B1.F0_2) list_iterator.next();
            int length = next.a;
            for (int i3 = 0; i3 < length; i3++) {
                B1.z0_2 trackGroup = next.b;
                B1.z_2 format = trackGroup.d[i3];
                m6.j_2.d(format, "getTrackFormat(...)");
                int i6 = trackGroup.c;
                String label = format.b;
                String str = format.d;
                if (i6 != 1) {
                    if (i6 != 2) {
                        // Type-3 formats that have bit value 2 set in format.e are left out
                        // entirely.
                        if (i6 == 3 && (format.e & 2) == 0) {
                            String normalizeLanguageCode = LanguageDetector.normalizeLanguageCode(str);
                            // When a format has no label, the name of its normalized language code
                            // is used as the label.
                            if (label == null) {
                                label = LanguageDetector.getLanguageName(LanguageDetector.normalizeLanguageCode(str));
                            }
                            arrayList3.add(new UploadClipCoverState(next, i3, normalizeLanguageCode, label));
                        }
                    } else {
                        int i7 = format.t;
                        if (i7 > 0) {
                            arrayList4.add(Integer.valueOf(i7));
                        }
                    }
                } else {
                    String normalizeLanguageCode2 = LanguageDetector.normalizeLanguageCode(str);
                    if (normalizeLanguageCode2 != null) {
                        // Only type-1 entries rewrite a normalized code of "la" to "es"; type-3
                        // entries above keep "la".
                        normalizeLanguageCode2 = normalizeLanguageCode2.equals("la") ? "es" : normalizeLanguageCode2;
                    }
                    String displayLabel = label == null ? LanguageDetector.getLanguageName(LanguageDetector.normalizeLanguageCode(str)) : label;
                    UploadClipCoverState uploadClipCoverState = new UploadClipCoverState(next, i3, normalizeLanguageCode2, displayLabel);
                    // audio-description tracks are kept apart from the regular audio tracks
                    if ((format.f & 512) == 0) {
                        // An unlabelled entry without flag 512 is always regular. The regex check
                        // needs the format's own label, not the fallback display name.
                        if (label == null) {
                            arrayList.add(uploadClipCoverState);
                            continue;
                        }
                        // A lowercased label that matches any of these phrases marks the entry as
                        // described even without flag 512; e.g. "English (AD)" becomes "english
                        // (ad)", and "(ad)" matches.
                        Pattern compile = Pattern.compile("describes-video|description|descriptive|audio.?descr|descr\\w*.?audio|\\bvfad\\b|\\(ad\\)|\\[ad\\]|\\bad\\b|malvoyant|visually|narrat");
                        m6.j_2.d(compile, "compile(...)");
                        String lowerCase = label.toLowerCase(Locale.ROOT);
                        m6.j_2.d(lowerCase, "toLowerCase(...)");
                        if (!compile.matcher(lowerCase).find()) {
                            arrayList.add(uploadClipCoverState);
                            continue;
                        }
                    }
                    // An entry lands here when flag 512 is set or its label matched the pattern.
                    arrayList2.add(uploadClipCoverState);
                }
            }
        }
        // z8 marks the first time the lists are filled: both the regular list and the type-3 list
        // were empty before this call.
        boolean z8 = ((List) playback_session.episodeListFlow.getValue()).isEmpty() && ((List) playback_session.availableLanguagesFlow.getValue()).isEmpty();
        Object emptyList = Y5.u_2.t;
        // A lone regular entry is published as the shared empty list, so choices only appear when
        // there are at least two.
        playback_session.episodeListFlow.setValue(arrayList.size() > 1 ? arrayList : emptyList);
        ArrayList arrayList5 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str2 = ((UploadClipCoverState) it.next()).code;
            if (str2 != null) {
                arrayList5.add(str2);
            }
        }
        // rememberLanguage receives the non-null codes of every regular entry, even when the
        // published list was replaced by the empty list.
        playback_session.rememberLanguage(arrayList5);
        UploadClipCoverState describedTrack = null;
        // This search and the two after it each take the first entry whose group marks its index
        // as true in e. They yield describedTrack, selectedAudio and selectedText, each of which
        // may be null.
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            UploadClipCoverState candidate = (UploadClipCoverState) it2.next();
            if (candidate.group.e[candidate.index]) {
                describedTrack = candidate;
                break;
            }
        }
        UploadClipCoverState selectedAudio = null;
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            UploadClipCoverState candidate2 = (UploadClipCoverState) it3.next();
            if (candidate2.group.e[candidate2.index]) {
                selectedAudio = candidate2;
                break;
            }
        }
        playback_session.requestedSourceFlow.setValue(selectedAudio);
        playback_session.availableLanguagesFlow.setValue(arrayList3);
        UploadClipCoverState selectedText = null;
        Iterator it4 = arrayList3.iterator();
        while (it4.hasNext()) {
            UploadClipCoverState candidate3 = (UploadClipCoverState) it4.next();
            if (candidate3.group.e[candidate3.index]) {
                selectedText = candidate3;
                break;
            }
        }
        playback_session.pendingLanguageFlow.setValue(selectedText);
        // The reference value is the result of S0 on the list, or 0 when that result is null.
        Integer num = (Integer) Y5.l_2.S0(arrayList4);
        int intValue = num != null ? num.intValue() : 0;
        Object qualityChoices = emptyList;
        // Quality names are offered only when j1 of the list has more than one element. A name is
        // kept when its value in MediaUtils.qualityOptions is at most 5% above the reference; e.g.
        // a reference of 1080 allows up to 1134. A name with no mapping counts as 0 and is always
        // kept.
        if (Y5.l_2.j1(arrayList4).size() > 1) {
            Iterable available = FunctionLambda.qualities;
            ArrayList arrayList6 = new ArrayList();
            qualityChoices = arrayList6;
            for (Object obj : available) {
                String str3 = (String) obj;
                Integer num2 = (Integer) ((Map) MediaUtils.qualityOptions).get(str3);
                if ((num2 != null ? num2.intValue() : 0) <= intValue * 1.05d) {
                    arrayList6.add(obj);
                }
            }
        }
        playback_session.qualityChoicesFlow.setValue(qualityChoices);
        // The audio track is chosen only on the first fill or when a described entry is currently
        // selected.
        if (z8 || describedTrack != null) {
            // The language to match is the session's selectedLanguage, then the described entry's
            // code, then the code of the entry just published to requestedSourceFlow.
            String str4 = playback_session.selectedLanguage;
            if (str4 == null) {
                str4 = describedTrack != null ? describedTrack.code : null;
                if (str4 == null) {
                    UploadClipCoverState current = (UploadClipCoverState) playback_session.requestedSourceFlow.getValue();
                    str4 = current != null ? current.code : null;
                }
            }
            LibraryStore library_store = playback_session.libraryStore;
            library_store.getClass();
            UploadClipCoverState target = null;
            // When the audioDescription preference is true, the first described entry with that
            // language wins.
            if (m6.j_2.a(LibraryStore.getLibrary().preferences.audioDescription, Boolean.TRUE)) {
                Iterator it5 = arrayList2.iterator();
                while (it5.hasNext()) {
                    UploadClipCoverState candidate4 = (UploadClipCoverState) it5.next();
                    if (m6.j_2.a(candidate4.code, str4)) {
                        target = candidate4;
                        break;
                    }
                }
            }
            if (target == null) {
                // Next, a regular entry is matched against selectedLanguage itself, not against
                // the language chosen above.
                Iterator it6 = arrayList.iterator();
                while (it6.hasNext()) {
                    UploadClipCoverState candidate5 = (UploadClipCoverState) it6.next();
                    if (m6.j_2.a(candidate5.code, playback_session.selectedLanguage)) {
                        target = candidate5;
                        break;
                    }
                }
                // If nothing matched, a described entry is selected and the preference is not
                // true, the code moves off the described entry. It takes the regular entry with
                // the same code, or else K0 of the regular list.
                if (target == null && describedTrack != null) {
                    library_store.getClass();
                    if (!m6.j_2.a(LibraryStore.getLibrary().preferences.audioDescription, Boolean.TRUE)) {
                        Iterator it7 = arrayList.iterator();
                        while (it7.hasNext()) {
                            UploadClipCoverState candidate6 = (UploadClipCoverState) it7.next();
                            if (m6.j_2.a(candidate6.code, describedTrack.code)) {
                                target = candidate6;
                                break;
                            }
                        }
                        if (target == null) {
                            target = (UploadClipCoverState) Y5.l_2.K0(arrayList);
                        }
                    }
                }
            }
            // selectTrack runs only when the chosen entry is not already marked in its group's e
            // array, so an entry that is already selected causes no call.
            if (target != null && !target.group.e[target.index]) {
                playback_session.selectTrack(target, 1);
            }
        }
        // On the first fill, selectLanguage(subtitleMode) runs when trackCatalog.available() is
        // empty, and clearQualityCap runs otherwise.
        if (z8) {
            if (playback_session.trackCatalog.available().isEmpty()) {
                playback_session.selectLanguage(playback_session.subtitleMode);
            } else {
                playback_session.clearQualityCap();
            }
        }
    }

    @Override
    public final void x0(B1.g0_2 playbackException) {
        m6.j_2.e(playbackException, "error");
        PlaybackSession.onPlayerReady(this.session, playbackException);
    }

    @Override
    public final void y0(int i3) {
        PlaybackSession playback_session = this.session;
        if (playback_session.getQualityOverride() != null) {
            return;
        }
        // seekingFlow is true exactly while the reported state is 2.
        playback_session.seekingFlow.setValue(Boolean.valueOf(i3 == 2));
        // States other than 3 and 4 stop after seekingFlow is updated; state 4 calls
        // restartPlayback and stops.
        if (i3 != 3) {
            if (i3 == 4) {
                PlaybackSession.restartPlayback(playback_session);
                return;
            }
            return;
        }
        Number number = playback_session.startPosition;
        J1.F_2 exoPlayer = playback_session.exoPlayer;
        // A stored start position is multiplied by 1000 and truncated before i() is called with 5;
        // e.g. 12.5 becomes 12500. It is cleared even when it is not positive, so it is used at
        // most once.
        if (number != null) {
            double doubleValue = number.doubleValue();
            if (doubleValue > 0.0d) {
                exoPlayer.i((long) (doubleValue * 1000), 5);
            }
            playback_session.startPosition = null;
        }
        // This is the same once-only loading teardown as in H0, so whichever event comes first
        // performs it.
        if (!playback_session.pendingSeek) {
            playback_session.pendingSeek = true;
            x6.j0_2 cancellable_job = playback_session.positionJob;
            if (cancellable_job != null) {
                cancellable_job.c(null);
            }
            playback_session.setLoading(false);
        }
        // With no selected server, I() is called when Z() is false, and startWatchTimer runs each
        // time state 3 arrives.
        if (playback_session.getSelectedServer() == null && !exoPlayer.Z()) {
            exoPlayer.I();
        }
        if (playback_session.getSelectedServer() == null) {
            playback_session.startWatchTimer();
        }
    }
}
