/*
 * Publishes a story when invoked. It stops the music player, splits the text into hashtags and
 * caption, cleans up the framing label and music volumes, picks the duration, mentions and link,
 * then launches PublishStory on TextUtils2.config and calls onDone. All inputs come from the state
 * holders and flags captured by the constructor, and they are read only when a() runs.
 */
package app.screens;

import app.api.MediaUtils;
import app.api.TextUtils2;
import app.modul0.lib.FlexLabel;
import app.modul0.lib.Framing;
import app.modul0.lib.StoryMusic;
import app.modul0.player.ClipDraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StoryPublishAction implements l6.a_2 {
    public final MusicPlayer store;
    public final boolean isOwner;
    public final l6.a_2 onDone;
    public final Q.X_2 textState;
    public final Q.X_2 framingState;
    public final Q.X_2 musicState;
    public final Q.X_2 musicAllowedState;
    public final Q.X_2 durationState;
    public final Q.X_2 defaultDurationState;
    /**
     * A map keyed by mention name. Only entries whose "@"-prefixed key appears in the final
     * caption are sent.
     */
    public final Q.X_2 mentionsState;
    /**
     * Together with isOwner, this decides whether linkState's value is sent.
     */
    public final Q.X_2 linkEnabledState;
    public final Q.X_2 linkState;
    public final boolean notifyFollowers;
    public final ClipDraft backgroundConfig;
    public final Q.X_2 userState;
    public final Q.X_2 audienceState;

    public StoryPublishAction(
            final MusicPlayer store,
            final boolean isOwner,
            final l6.a_2 onDone,
            final Q.X_2 textState,
            final Q.X_2 framingState,
            final Q.X_2 musicState,
            final Q.X_2 musicAllowedState,
            final Q.X_2 durationState,
            final Q.X_2 defaultDurationState,
            final Q.X_2 mentionsState,
            final Q.X_2 linkEnabledState,
            final Q.X_2 linkState,
            final boolean notifyFollowers,
            final ClipDraft backgroundConfig,
            final Q.X_2 userState,
            final Q.X_2 audienceState
    ) {
        this.store = store;
        this.isOwner = isOwner;
        this.onDone = onDone;
        this.textState = textState;
        this.framingState = framingState;
        this.musicState = musicState;
        this.musicAllowedState = musicAllowedState;
        this.durationState = durationState;
        this.defaultDurationState = defaultDurationState;
        this.mentionsState = mentionsState;
        this.linkEnabledState = linkEnabledState;
        this.linkState = linkState;
        this.notifyFollowers = notifyFollowers;
        this.backgroundConfig = backgroundConfig;
        this.userState = userState;
        this.audienceState = audienceState;
    }

    @Override
    public final Object a() {
        // Playback is stopped before anything is read or launched.
        store.stop();
        Q.T0_2 text = this.textState;
        CharSequence textValue = (String) text.getValue();
        // The text is split on runs of whitespace, and text without whitespace becomes a
        // single-element list. For example, "hi #fun  #  there" gives ["hi", "#fun", "#",
        // "there"].
        Pattern patternCompile = Pattern.compile("\\s+");
        m6.j_2.d(patternCompile, "compile(...)");
        m6.j_2.e(textValue, "input");
        u6.p_2.W(0);
        Matcher matcher = patternCompile.matcher(textValue);
        Iterable words;
        if (!matcher.find()) {
            words = android.support.v4.media.session.b_2.Q(textValue.toString());
        } else {
            ArrayList parts = new ArrayList<>(10);
            int start = 0;
            do {
                parts.add(textValue.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(textValue.subSequence(start, textValue.length()).toString());
            words = parts;
        }
        ArrayList hashtagWords = new ArrayList<>();
        for (Object word : words) {
            String str = (String) word;
            // A hashtag needs a character after "#", so a lone "#" is not a tag. From the example
            // only "#fun" is kept, and the kept words are joined with spaces for
            // MediaUtils.parseTags.
            if (u6.w_2.v(str, "#", false) && str.length() > 1) {
                hashtagWords.add(word);
            }
        }
        ArrayList tags = MediaUtils.parseTags(Y5.l_2.P0(hashtagWords, " ", null, null, null, 62));
        // The text is split a second time, the same way, to build the caption.
        CharSequence textValue2 = (String) text.getValue();
        Pattern patternCompile2 = Pattern.compile("\\s+");
        m6.j_2.d(patternCompile2, "compile(...)");
        m6.j_2.e(textValue2, "input");
        u6.p_2.W(0);
        Matcher matcher2 = patternCompile2.matcher(textValue2);
        Iterable words2;
        if (!matcher2.find()) {
            words2 = android.support.v4.media.session.b_2.Q(textValue2.toString());
        } else {
            ArrayList parts2 = new ArrayList<>(10);
            int start2 = 0;
            do {
                parts2.add(textValue2.subSequence(start2, matcher2.start()).toString());
                start2 = matcher2.end();
            } while (matcher2.find());
            parts2.add(textValue2.subSequence(start2, textValue2.length()).toString());
            words2 = parts2;
        }
        ArrayList plainWords = new ArrayList<>();
        for (Object word : words2) {
            String str2 = (String) word;
            // Empty pieces, which appear when the text starts or ends with whitespace, are
            // dropped, as is every word starting with "#". The example caption is therefore "hi
            // there" before u6.p_2.l0 is applied.
            if (str2.length() > 0 && !u6.w_2.v(str2, "#", false)) {
                plainWords.add(word);
            }
        }
        String caption = u6.p_2.l0(Y5.l_2.P0(plainWords, " ", null, null, null, 62)).toString();
        Q.T0_2 framingValueState = this.framingState;
        FlexLabel label = ((Framing) framingValueState.getValue()).label;
        if (label != null) {
            // The label text goes through u6.p_2.l0, and the label is dropped when nothing is
            // left, so an empty label is sent as null.
            label = FlexLabel.copy$default(label, u6.p_2.l0(label.text).toString(), 0.0d, null, false, 14);
            if (label.text.length() <= 0) {
                label = null;
            }
        }
        Q.T0_2 musicValueState = this.musicState;
        // The framing's music flag is TRUE only when no track is chosen and music is allowed;
        // otherwise it is null.
        Framing framing = Framing.copy$default((Framing) framingValueState.getValue(), null, 0.0d, 0.0d, 0.0d, label,
                ((StoryMusic) musicValueState.getValue() == null && ((Boolean) this.musicAllowedState.getValue()).booleanValue()) ? Boolean.TRUE : null, 15);
        StoryMusic storyMusicCopy = null;
        StoryMusic storyMusic = (StoryMusic) musicValueState.getValue();
        if (storyMusic != null) {
            Double d = storyMusic.filmVolume;
            // Missing volumes default to 0.3 for the film and 1.0 for the track. With no track,
            // null is sent.
            double filmVolume = d != null ? d.doubleValue() : 0.3d;
            Double d2 = storyMusic.volume;
            storyMusicCopy = StoryMusic.copy$default(storyMusic, 0.0d, 0.0d, filmVolume, d2 != null ? d2.doubleValue() : 1.0d, 15103);
        }
        StoryMusic storyMusic2 = storyMusicCopy;
        Double d3 = (Double) this.durationState.getValue();
        Q.X_2 defaultDuration = this.defaultDurationState;
        // An explicit duration wins. Otherwise the duration is read from defaultDurationState
        // through StoryUiKt.readDurationValue.
        double duration = d3 != null ? d3.doubleValue() : StoryUiKt.readDurationValue(defaultDuration);
        Map mentions = (Map) this.mentionsState.getValue();
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) mentions.entrySet()) {
            // A mention is kept only if u6.p_2.A finds "@" plus its key in the caption, so names
            // removed from the text are not sent. The LinkedHashMap keeps the map's iteration
            // order for the value list.
            if (u6.p_2.A(caption, "@" + entry.getKey(), false)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        List list = Y5.l_2.f1((Iterable) linkedHashMap.values());
        // The link is sent only when it is enabled and the user is the owner; otherwise it is
        // null.
        String link = ((Boolean) this.linkEnabledState.getValue()).booleanValue() && isOwner ? (String) this.linkState.getValue() : null;
        C6.c_2 coroutineScope = TextUtils2.config;
        E6.d_2 dispatcher = E6.d_2.v;
        PublishStory publishStory = new PublishStory(
                this.notifyFollowers,
                this.backgroundConfig,
                duration,
                framing,
                caption,
                tags,
                storyMusic2,
                link,
                list,
                defaultDuration,
                this.userState,
                this.audienceState,
                null
        );
        // The publish work is handed to x6.A_2.v with the shared scope and the E6.d_2.v
        // dispatcher. onDone is called as soon as that call returns.
        x6.A_2.v(coroutineScope, dispatcher, null, publishStory, 2);
        this.onDone.a();
        return X5.z_2.a;
    }
}
