/*
 * Runs one of many small actions chosen by an integer fixed at construction, as a no-argument
 * function. Some actions build data: a name-to-decibel list from lazily loaded JSON, a builder set
 * to sixty seconds, the ids of earned avatar items, or the whole atelier catalogue in a fixed
 * order. Others reset or set shared static state in PlaybackController, CoinWallet,
 * AdConsentManager, WrappedStatusRepository and AdPromptState, and return Unit. A few return
 * booleans that decide whether something is shown. The one-argument constructor loads
 * PlaybackController before any action runs, and the two-argument one does not.
 */
package app.mascot;

import app.api.Prefs;
import app.modul0.lib.store.LibraryStore;
import app.screens.AdPromptState;
import app.screens.AtelierCoachHelper;
import app.screens.AtelierEntry;
import app.screens.AvatarCatalog;
import app.screens.CoinWallet;
import app.screens.EarnedColor;
import app.screens.EarnedWear;
import app.screens.HomeScreenKt;
import app.screens.OnboardingContent;
import app.screens.ScreenTabs;
import app.screens.TonightScreen;
import app.screens.WrappedStatusRepository;
import app.sync.AllViewState;
import app.sync.AppRepository;
import app.sync.NavigationTab;
import app.sync.PlaybackController;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Each instance is bound to one action by kind. invoke handles kinds 0 to 28 one by one, and any
 * other value falls to the default branch. Several pairs do exactly the same thing: 7 and 8, 13
 * and 22, 16 and 23, 18 and 24, and 27 and 28.
 */
public final class ActionDispatcher2 implements Function0 {
    public final int kind;

    /**
     * The listed cases and the default branch all do the same thing, so the effect of this
     * constructor does not depend on kind.
     */
    public ActionDispatcher2(int kind) {
        this.kind = kind;
        // Every branch only makes sure PlaybackController is initialised.
        switch (kind) {
            case 15: {
                PlaybackController controller = PlaybackController.INSTANCE;
                break;
            }
            case 16: {
                PlaybackController controller = PlaybackController.INSTANCE;
                break;
            }
            case 17: {
                PlaybackController controller = PlaybackController.INSTANCE;
                break;
            }
            case 18: {
                PlaybackController controller = PlaybackController.INSTANCE;
                break;
            }
            case 22: {
                PlaybackController controller = PlaybackController.INSTANCE;
                break;
            }
            default: {
                PlaybackController controller = PlaybackController.INSTANCE;
                break;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Only case 26 clears show; every other branch ignores it.
        boolean show = true;
        // Returned by every branch that acts only through side effects.
        Unit u = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Case 0 reads the lazily loaded JSON object and looks up its "volume_humeur_db"
                // member.
                L6.z_2 jsonObject = (L6.z_2) VoicePlayer.lazyInitialMoods.getValue();
                L6.n_2 jsonElement = jsonObject != null ? (L6.n_2) jsonObject.get("volume_humeur_db") : null;
                // If the member is missing, or is not itself an object, moods is null and the
                // method returns the fallback below.
                L6.z_2 moods = jsonElement instanceof L6.z_2 ? (L6.z_2) jsonElement : null;
                if (moods != null) {
                    ArrayList arrayList = new ArrayList();
                    // Entries are visited in the iteration order of moods.t. An entry is kept only
                    // when its value is a primitive and L6.o_2.g returns a number for it. A nested
                    // object or array value is dropped.
                    for (Map.Entry entry : (Set<Map.Entry>) moods.t.entrySet()) {
                        String key = (String) entry.getKey();
                        L6.n_2 value = (L6.n_2) entry.getValue();
                        Pair pair = null;
                        L6.E_2 primitive = value instanceof L6.E_2 ? (L6.E_2) value : null;
                        Number number = primitive != null ? L6.o_2.g(primitive) : null;
                        if (number != null) {
                            // The number is widened to a double, so an integer -3 becomes the pair
                            // (key, -3.0).
                            pair = new Pair(key, Double.valueOf(number.doubleValue()));
                        }
                        if (pair != null) {
                            arrayList.add(pair);
                        }
                    }
                    // The kept pairs are passed, in visit order, to Y5.A_2.Z, and its result is
                    // returned.
                    return Y5.A_2.Z(arrayList);
                }
                // Fallback used when the lazy value is null, the member is absent, or the member
                // is not an object.
                return Y5.v_2.t;
            }
            case 1: {
                O6.v_2 builder = new O6.v_2();
                TimeUnit unit = TimeUnit.SECONDS;
                // Case 1 sets the builder's w field to sixty seconds through P6.b_2.b before
                // wrapping the builder. A new object is built on every call.
                builder.w = P6.b_2.b(60L, unit);
                return new O6.w_2(builder);
            }
            case 2: {
                List categories = AvatarCatalog.categories;
                ArrayList earnedEntries = new ArrayList();
                // Case 2 walks the current value of itemsFlow once and keeps only the entries
                // whose earned flag is set.
                Iterator it = ((List) AvatarCatalog.itemsFlow.getValue()).iterator();
                // This loop ends only through the return, which runs once the iterator is
                // exhausted.
                while (true) {
                    if (!it.hasNext()) {
                        ArrayList ids = new ArrayList();
                        Iterator earnedIt = earnedEntries.iterator();
                        while (earnedIt.hasNext()) {
                            AtelierEntry entry = (AtelierEntry) earnedIt.next();
                            // Each earned entry passes its entryId and then its key to Y5.r_2.z0,
                            // in the order the entries were earned in the list.
                            Y5.r_2.z0(ids, Y5.m_2.o0(new String[]{entry.entryId, entry.key}));
                        }
                        return Y5.l_2.j1(ids);
                    }
                    Object next = it.next();
                    if (((AtelierEntry) next).earned) {
                        earnedEntries.add(next);
                    }
                }
            }
            case 3: {
                // Case 3 rebuilds the full catalogue on each call. The order of the add calls is
                // the order of the entries: headwear and glasses, eyes, mouths, colours, decors,
                // wardrobe items, then gestures.
                Z5.b_2 builder = android.support.v4.media.session.b_2.r();
                builder.add(new AtelierEntry("chapeau", "chapeaux", "hat", "Haut-de-forme", "chapeau", 0, null, null, null, null, false, null, false, null, 16352));
                builder.add(new AtelierEntry("couronne", "chapeaux", "hat", "Couronne", "couronne", 0, null, null, null, null, false, "e", false, null, 14304));
                builder.add(AvatarCatalog.createItem(120, "beret", "chapeaux", "hat", null, null, null, null));
                builder.add(new AtelierEntry("lunettes", "lunettes", "glasses", "Lunettes rondes", "lunettes", 0, null, null, null, null, false, "es", false, null, 14304));
                builder.add(AvatarCatalog.createItem(56, "lunettes3d", "lunettes", "glasses", null, null, null, "es"));
                builder.add(new AtelierEntry("casque", "casques", "hat", "Casque audio", "casque", 0, null, null, null, null, false, null, false, null, 16352));
                builder.add(new AtelierEntry("noeud", "noeuds", "hat", "Nœud", "noeud", 0, null, null, null, null, false, null, false, null, 16352));
                builder.add(new AtelierEntry("antenne", "antennes", "hat", "Antenne", "antenne", 0, null, null, null, null, false, "e", false, null, 14304));
                builder.add(AvatarCatalog.createItem(120, "clap-tete", "tournage", "hat", null, null, null, null));
                builder.add(AvatarCatalog.createItem(56, "perche", "tournage", "hat", null, null, null, "e"));
                for (Pair eye : (List<Pair>) MascotLook.eyeOptions) {
                    String eyeKey = (String) eye.getFirst();
                    String eyeLabel = (String) eye.getSecond();
                    // Eye ids are made from the "yeux-" prefix and the option key through
                    // b1.a_2.j, and the key is also the entry's value.
                    builder.add(new AtelierEntry(b1.a_2.j("yeux-", eyeKey), "yeux", "eyes", eyeLabel, eyeKey, 0, null, null, null, null, false, null, false, null, 16352));
                }
                for (Pair mouth : (List<Pair>) MascotLook.mouthOptions) {
                    String mouthKey = (String) mouth.getFirst();
                    String mouthLabel = (String) mouth.getSecond();
                    // The "classique" mouth is shown as "Sourire" rather than its own label. Every
                    // other mouth keeps the label from mouthOptions.
                    builder.add(new AtelierEntry(b1.a_2.j("bouche-", mouthKey), "bouches", "mouth", Intrinsics.areEqual(mouthKey, "classique") ? "Sourire" : mouthLabel, mouthKey, 0, null, null, null, null, false, null, false, null, 16352));
                }
                // The original colour comes first among the colours and has a null value, unlike
                // the palette colours that follow.
                builder.add(new AtelierEntry("couleur-origine", "couleurs", "color", "Jaune d'origine", null, 0, null, null, null, null, false, null, false, null, 16352));
                Iterator colorIt = AvatarCatalog.colorPalettes.iterator();
                while (colorIt.hasNext()) {
                    EarnedColor earnedColor = (EarnedColor) colorIt.next();
                    // Palette colours pass true and their own origin, which the fixed entries
                    // above do not pass.
                    builder.add(new AtelierEntry(earnedColor.id, "couleurs", "color", earnedColor.name, earnedColor.value, 0, null, null, null, null, false, null, true, earnedColor.origin, 4064));
                }
                // Three fixed colour ids are then added through createItem with the same 120 and
                // null arguments as the other created items.
                Iterator colorIdIt = Y5.m_2.n0(new String[]{"couleur-menthe", "couleur-or", "couleur-neon"}).iterator();
                while (colorIdIt.hasNext()) {
                    builder.add(AvatarCatalog.createItem(120, (String) colorIdIt.next(), "couleurs", "color", null, null, null, null));
                }
                // "decor-aucun" comes first among the decors and has a null value. Each listed
                // decoration uses its id as both the entry id and the value.
                builder.add(new AtelierEntry("decor-aucun", "decors", "decor", "Sans décor", null, 0, null, null, null, null, false, null, false, null, 16352));
                for (Triple decoration : (List<Triple>) AvatarCatalog.decorations) {
                    String decorId = (String) decoration.getFirst();
                    String decorName = (String) decoration.getSecond();
                    String decorOrigin = (String) decoration.getThird();
                    builder.add(new AtelierEntry(decorId, "decors", "decor", decorName, decorId, 0, null, null, null, null, false, null, true, decorOrigin, 4064));
                }
                Iterator decorIdIt = Y5.m_2.n0(new String[]{"decor-salle", "decor-plateau", "decor-nuit"}).iterator();
                while (decorIdIt.hasNext()) {
                    builder.add(AvatarCatalog.createItem(120, (String) decorIdIt.next(), "decors", "decor", null, null, null, null));
                }
                for (EarnedWear earnedWear : (List<EarnedWear>) AvatarCatalog.wardrobeItems) {
                    // Wardrobe items take their tab and slot from the item itself, use the id as
                    // the value, and pass the item's fem string.
                    builder.add(new AtelierEntry(earnedWear.id, earnedWear.tab, earnedWear.slot, earnedWear.name, earnedWear.id, 0, null, null, null, null, false, earnedWear.fem, true, earnedWear.origin, 2016));
                }
                // Each built-in gesture is a triple of id, name, and a pair of two strings. The
                // pair goes into the eighth and ninth constructor arguments, and the value stays
                // null.
                for (Triple gesture : (List<Triple>) Y5.m_2.n0(new Triple[]{new Triple("geste-danse", "Danse", new Pair("Touche 0", "dance")), new Triple("geste-saut", "Saut de joie", new Pair("Glisse vers le haut", "jump")), new Triple("geste-pirouette", "Pirouette", new Pair("Glisse sur le côté", "spin")), new Triple("geste-dodo", "Dodo", new Pair("Caresse-le", "sleep"))})) {
                    String gestureId = (String) gesture.getFirst();
                    String gestureName = (String) gesture.getSecond();
                    Pair trigger = (Pair) gesture.getThird();
                    builder.add(new AtelierEntry(gestureId, "gestes", "gesture", gestureName, null, 0, null, (String) trigger.getFirst(), (String) trigger.getSecond(), null, false, null, false, null, 15968));
                }
                builder.add(AvatarCatalog.createItem(64, "confettis", "gestes", "gesture", "confettis", "Touche 0 deux fois", "confetti", null));
                for (Triple gesture : (List<Triple>) AvatarCatalog.gestures) {
                    String gestureId = (String) gesture.getFirst();
                    String gestureName = (String) gesture.getSecond();
                    Pair trigger = (Pair) gesture.getThird();
                    String hint = (String) trigger.getSecond();
                    // Unlike the built-in gestures, catalogue gestures use their id as the value
                    // and as the ninth argument. The pair's second string is the eighth argument,
                    // and its first string follows true as the fourteenth.
                    builder.add(new AtelierEntry(gestureId, "gestes", "gesture", gestureName, gestureId, 0, null, hint, gestureId, null, false, null, true, (String) trigger.getFirst(), 3680));
                }
                // The filled builder is passed to b_2.e, and that result is returned in place of
                // the builder.
                return android.support.v4.media.session.b_2.e(builder);
            }
            case 4: {
                // Cases 4 and 5 only read a static field. In Java that read makes the field's
                // class initialise if it has not already, and the branch then returns Unit.
                q.v_2 spec = AtelierCoachHelper.spec;
                return u;
            }
            case 5: {
                q.v_2 spec = TonightScreen.Content;
                return u;
            }
            case 6: {
                PlaybackController controller = PlaybackController.INSTANCE;
                // The callback is read before anything is cleared. All three overlay values and
                // the stored callback are reset before it runs. A callback that sets a new overlay
                // or callback is therefore not undone here, and the old callback cannot run twice
                // through this path.
                Function0 callback = PlaybackController.pendingCallback;
                PlaybackController.overlayText.setValue(null);
                PlaybackController.overlaySubtitle.setValue(null);
                PlaybackController.overlayLink.setValue(null);
                PlaybackController.pendingCallback = null;
                if (callback != null) {
                    callback.invoke();
                }
                return u;
            }
            case 7: {
                PlaybackController controller = PlaybackController.INSTANCE;
                // Cases 7 and 8 both switch to the modules tab.
                PlaybackController.selectTab(NavigationTab.MODULES);
                return u;
            }
            case 8: {
                PlaybackController controller = PlaybackController.INSTANCE;
                PlaybackController.selectTab(NavigationTab.MODULES);
                return u;
            }
            case 9: {
                WrappedStatusRepository repository = WrappedStatusRepository.INSTANCE;
                WrappedStatusRepository.resetPreview();
                return u;
            }
            case 10: {
                PlaybackController controller = PlaybackController.INSTANCE;
                // Case 10 sets the route to "settings", and case 21 sets it back to null.
                PlaybackController.screenRoute.setValue("settings");
                return u;
            }
            case 11: {
                CoinWallet coinWallet = CoinWallet.INSTANCE;
                // Case 11 sets the welcome bonus to a fixed 50 rather than adding to it.
                CoinWallet.welcomeBonus.setValue(50);
                return u;
            }
            case 12:
                return Q.d_2.R(Boolean.TRUE, Q.Q_2.y);
            case 13: {
                PlaybackController controller = PlaybackController.INSTANCE;
                PlaybackController.setSearchQuery(null);
                return u;
            }
            case 14: {
                WeakReference activityRef = AdConsentManager.activityRef;
                // After case 14, the check in case 25 reduces to the consent status alone.
                AdConsentManager.personalizationAllowed.setValue(Boolean.FALSE);
                return u;
            }
            case 15: {
                PlaybackController controller = PlaybackController.INSTANCE;
                PlaybackController.setCurrentMedia(null);
                return u;
            }
            case 16: {
                PlaybackController controller = PlaybackController.INSTANCE;
                PlaybackController.selectedEpisode.setValue(null);
                return u;
            }
            case 17: {
                PlaybackController controller = PlaybackController.INSTANCE;
                PlaybackController.ratingShown.setValue(Boolean.FALSE);
                return u;
            }
            case 18: {
                PlaybackController controller = PlaybackController.INSTANCE;
                PlaybackController.pendingFilter.setValue(null);
                return u;
            }
            case 19: {
                Lazy termsVersion = OnboardingContent.iconsLazy; // the class's one Lazy (the current terms version)
                // The boolean is true when the stored accepted version differs from the current
                // one computed lazily. It is passed through the same call as case 12.
                return Q.d_2.R(Boolean.valueOf(!Intrinsics.areEqual(Prefs.getString("termsAcceptedVersion"), (String) OnboardingContent.iconsLazy.getValue())), Q.Q_2.y);
            }
            case 20: {
                NavigationTab navigationTab = NavigationTab.HOME;
                PlaybackController controller = PlaybackController.INSTANCE;
                // Case 20 selects the home tab first, so openSpec is pushed onto EmptySlot after
                // the tab has changed.
                PlaybackController.selectTab(navigationTab);
                HomeScreenKt.EmptySlot.pushScreen(app.screens.MotionSpecs.openSpec); // select(searchTab): the search page on the home stack [judgement]
                return u;
            }
            case 21: {
                PlaybackController controller = PlaybackController.INSTANCE;
                PlaybackController.screenRoute.setValue(null);
                return u;
            }
            case 22: {
                PlaybackController controller = PlaybackController.INSTANCE;
                PlaybackController.setSearchQuery(null);
                return u;
            }
            case 23: {
                PlaybackController controller = PlaybackController.INSTANCE;
                PlaybackController.selectedEpisode.setValue(null);
                return u;
            }
            case 24: {
                PlaybackController controller = PlaybackController.INSTANCE;
                PlaybackController.pendingFilter.setValue(null);
                return u;
            }
            case 25:
                // True only when consent is given and personalisation is not allowed. For example,
                // consent true with personalisation false gives true, and consent false gives
                // false whatever personalisation holds. The boolean is autoboxed on return.
                return ((Boolean) AdConsentManager.consentStatus.getValue()).booleanValue() && !((Boolean) AdConsentManager.personalizationAllowed.getValue()).booleanValue();
            case 26: {
                PlaybackController controller = PlaybackController.INSTANCE;
                // Case 26 shows only on the home tab, with no current media and no target. It also
                // hides when the library has unhidden modules but AppRepository returns no items.
                // For example, two unhidden modules with an empty item list give false, while zero
                // unhidden modules give true whatever the item list holds.
                if (PlaybackController.getSelectedTab() != NavigationTab.HOME || PlaybackController.getCurrentMedia() != null || PlaybackController.getTarget() != null || (!LibraryStore.getUnhiddenModules().isEmpty() && AppRepository.getAllItems(AllViewState.INSTANCE).isEmpty())) {
                    show = false;
                }
                return Boolean.valueOf(show);
            }
            case 27: {
                Q.f0_2 promptState = AdPromptState.previewItems;
                // Cases 27 and 28 dismiss the prompt with "play"; the default branch uses "never".
                AdPromptState.dismiss("play");
                return u;
            }
            case 28: {
                Q.f0_2 promptState = AdPromptState.previewItems;
                AdPromptState.dismiss("play");
                return u;
            }
            default: {
                Q.f0_2 promptState = AdPromptState.previewItems;
                AdPromptState.dismiss("never");
                return u;
            }
        }
    }

    // Leaves out the class initialisation done by the other constructor.
    public ActionDispatcher2(int kind, boolean noInit) {
        this.kind = kind;
    }
}
