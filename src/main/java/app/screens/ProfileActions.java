/*
 * One Function0 type serves many profile and history buttons, with kind choosing the effect on a
 * single MutableState. Kinds 0 and 12 build share text from a HistoryPost in the state and pass it
 * to ProfileScreensKt.reportError. Kind 10 tries to open the post's item and otherwise shows a
 * message, and kind 20 stores the result of Y5.l_2.W0 on the current list and a blank ProfileLink.
 * The other listed kinds set the state to true or false, and any unlisted kind sets it to null.
 * The state's value type therefore depends on kind, and a mismatch fails with ClassCastException.
 */
package app.screens;

import android.content.Context;

import java.util.List;

import app.api.ContentRepository;
import app.api.HistoryPost;
import app.api.ProfileLink;
import app.api.PublicProfile;
import app.api.TextUtils2;
import app.mascot.ScreenStack;
import app.modul0.lib.store.LibraryStore;
import app.sync.AppRepository;
import app.sync.PlaybackController;
import Q.MutableState;
import X5.Unit;
import l6.Function0;
import m6.Intrinsics;

public final class ProfileActions implements Function0 {
    /**
     * The state must hold a HistoryPost for kinds 0, 10 and 12, a List for kind 20, and any value
     * for the flag kinds, which overwrite it.
     */
    public final int kind;
    public final MutableState state;

    public ProfileActions(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Fixes kind to 10, the open-item action.
     */
    public ProfileActions(MutableState state) {
        this.kind = 10;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.state = state;
    }

    public ProfileActions(Context context, MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // l6.Function0
    public final Object invoke() {
        String scoreSuffix = "";
        String noCaption = null;
        Unit unit = Unit.a;
        MutableState state = this.state;
        switch (this.kind) {
            case 0: {
                String title = ((HistoryPost) state.getValue()).title;
                PublicProfile profile = ((HistoryPost) state.getValue()).profile;
                Number score = ((HistoryPost) state.getValue()).score;
                // Without a score no dash part is added. With score 80, " — " followed by
                // scoreText(80) goes before the closing words.
                if (score != null) {
                    scoreSuffix = " — " + RecordingScreensKt.scoreText(score.intValue());
                }
                String text = new StringBuilder("« ").append(title).append(" » par @").append(profile.name)
                        .append(scoreSuffix).append(" sur Nimbra").toString();
                String caption = ((HistoryPost) state.getValue()).caption;
                // An empty caption leaves lines[1] null.
                String captionOrNull = caption.length() != 0 ? caption : noCaption;
                ContentRepository contentRepository = ContentRepository.instance;
                // Three lines: the headline, the caption or null, and a profile link made from the
                // URL-encoded profile id. They are passed to Y5.l_2.P0 together with "\n".
                String[] lines = new String[3];
                lines[0] = text;
                lines[1] = captionOrNull;
                String profileId = ((HistoryPost) state.getValue()).profile.id;
                Intrinsics.e(profileId, "profileID");
                lines[2] = "https://nimbra.example/p/".concat(TextUtils2.urlEncode(profileId));
                ProfileScreensKt.reportError(Y5.l_2.P0(Y5.m_2.o0(lines), "\n", null, null, null, 62));
                break;
            }
            case 1:
                state.setValue(Boolean.TRUE);
                break;
            case 2:
                state.setValue(Boolean.FALSE);
                break;
            case 3:
                state.setValue(Boolean.TRUE);
                break;
            case 4:
                state.setValue(Boolean.TRUE);
                break;
            case 5:
                state.setValue(Boolean.FALSE);
                break;
            case 6:
                state.setValue(Boolean.FALSE);
                break;
            case 7:
                state.setValue(Boolean.TRUE);
                break;
            case 8:
                state.setValue(Boolean.TRUE);
                break;
            case 9:
                state.setValue(Boolean.FALSE);
                break;
            case 10: {
                String item = ((HistoryPost) state.getValue()).item;
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                // The message asking to add a module that offers this title shows only when
                // openByMediaKey returns false.
                if (!ProfilePartsKt.openByMediaKey(item)) {
                    PlaybackController playbackController = PlaybackController.INSTANCE;
                    PlaybackController.showMessage("Ajoute un module qui propose « "
                            + ((HistoryPost) state.getValue()).title + " » pour ouvrir sa fiche.", null, null, 14);
                }
                break;
            }
            case 11:
                state.setValue(Boolean.TRUE);
                break;
            case 12: {
                String title = ((HistoryPost) state.getValue()).title;
                Integer score = ((HistoryPost) state.getValue()).score;
                // A missing score counts as 0 here, whereas kind 0 leaves the score part out.
                String scoreText = RecordingScreensKt.scoreText(score != null ? score.intValue() : 0);
                PublicProfile profile = ((HistoryPost) state.getValue()).profile;
                ContentRepository contentRepository = ContentRepository.instance;
                String profileId = ((HistoryPost) state.getValue()).profile.id;
                Intrinsics.e(profileId, "profileID");
                String link = "https://nimbra.example/p/".concat(TextUtils2.urlEncode(profileId));
                // One text: the title in « », the score text, the author handle, and the profile
                // link on a second line.
                ProfileScreensKt.reportError(new StringBuilder("« ").append(title).append(" » ").append(scoreText)
                        .append(" par @").append(profile.name).append(" sur Nimbra\n").append(link).toString());
                break;
            }
            case 13:
                state.setValue(Boolean.FALSE);
                break;
            case 14:
                state.setValue(Boolean.FALSE);
                break;
            case 15:
                state.setValue(Boolean.FALSE);
                break;
            case 16:
                state.setValue(Boolean.FALSE);
                break;
            case 17:
                state.setValue(Boolean.FALSE);
                break;
            case 18:
                state.setValue(Boolean.FALSE);
                break;
            case 19: {
                ScreenStack screenStack = SettingsScreens.accountStateHolder;
                state.setValue(Boolean.TRUE);
                break;
            }
            case 20: {
                ScreenStack screenStack = SettingsScreens.accountStateHolder;
                // The state must hold a List; it is replaced by what Y5.l_2.W0 returns for that
                // list and a ProfileLink with two empty strings.
                state.setValue(Y5.l_2.W0((List) state.getValue(), new ProfileLink("", "")));
                break;
            }
            case 21: {
                ScreenStack screenStack = SettingsScreens.accountStateHolder;
                state.setValue(Boolean.TRUE);
                break;
            }
            case 22: {
                ScreenStack screenStack = SettingsScreens.accountStateHolder;
                state.setValue(Boolean.TRUE);
                break;
            }
            case 23: {
                ScreenStack screenStack = SettingsScreens.accountStateHolder;
                state.setValue(Boolean.TRUE);
                break;
            }
            case 24:
                state.setValue(Boolean.TRUE);
                break;
            case 25:
                state.setValue(Boolean.TRUE);
                break;
            case 26:
                state.setValue(Boolean.FALSE);
                break;
            case 27:
                state.setValue(Boolean.FALSE);
                break;
            case 28:
                state.setValue(Boolean.TRUE);
                break;
            default:
                // Every kind not listed (29 or above, or negative) sets the state to null.
                state.setValue(null);
                break;
        }
        return unit;
    }
}
