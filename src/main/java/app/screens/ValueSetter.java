package app.screens;

import android.graphics.Bitmap;

import app.api.PublicProfile;
import app.mascot.ContentCollector;
import app.mascot.ScreenStack;
import app.modul0.lib.Avatar;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.CustomStyle;
import animation.CleanupTask;

import java.util.List;

/**
 * One-argument callback whose kind picks how the argument reaches the shared state holder $state.
 * Most branches cast the argument, pass it to m6.j_2.e, and store it, either unchanged or passed
 * through u6.p_2.j0 with a bound such as 300, 1000, 140 or 30. Others write a copy of the held
 * StoryElement or CustomStyle with one argument replaced, add content blocks to a
 * ContentCollector, return a CleanupTask, or set a semantics string. Every branch returns X5.z_2.a
 * except kind 8.
 */
public final class ValueSetter implements l6.c_2 {
  public final Q.X_2 $state;
  public final int kind;

  /**
   * Case 3 and default assign the same way, so any kind stores mutableState here.
   */
  public ValueSetter(int i, Q.X_2 mutableState) {
    this.kind = i;
    switch (i) {
      case 3: {
        LibraryStore store = LibraryStore.INSTANCE;
        this.$state = mutableState;
        return;
      }
      default: {
        LibraryStore store = LibraryStore.INSTANCE;
        this.$state = mutableState;
        return;
      }
    }
  }

  /**
   * The boolean is never read; it only selects this overload.
   */
  public ValueSetter(int i, Q.X_2 mutableState, boolean marker) {
    this.kind = i;
    this.$state = mutableState;
  }

  @Override
  public final Object b(Object object) {
    X5.z_2 unit = X5.z_2.a;
    Q.X_2 $stateHost = this.$state;
    switch (this.kind) {
      // The incoming text goes through u6.p_2.j0 with 300 before being stored.
      case 0:
        String it2 = (String)object;
        m6.j_2.e(it2, "it");
        String truncated = u6.p_2.j0(it2, 300);
        ScreenStack screenStack = SettingsScreens.accountStateHolder;
        $stateHost.setValue(truncated);
        return unit;
      case 1:
        Avatar it = (Avatar)object;
        m6.j_2.e(it, "it");
        ScreenStack screenStack1 = SettingsScreens.accountStateHolder;
        $stateHost.setValue(it);
        return unit;
      // Builds EditorScreens from the holder and adds it, wrapped in Y.a_2 with its constant and
      // true, to the collector; the holder itself is not written.
      case 2:
        ContentCollector BrutalSection = (ContentCollector)object;
        m6.j_2.e(BrutalSection, "$this$BrutalSection");
        LibraryStore store = LibraryStore.INSTANCE;
        EditorScreens content = new EditorScreens(this.$state);
        BrutalSection.addContent(new Y.a_2(2035394357, content, true));
        return unit;
      // The holder is updated first, then a RunStoreActionTask carrying the same value is handed
      // to x6.A_2.v with TextUtils2.config.
      case 3:
        String newValue = (String)object;
        m6.j_2.e(newValue, "value");
        ScreenStack screenStack2 = SettingsScreens.accountStateHolder;
        $stateHost.setValue(newValue);
        C6.c_2 coroutineScope3 = app.api.TextUtils2.config;
        LibraryStore store2 = LibraryStore.INSTANCE;
        x6.A_2.v(coroutineScope3, null, null, new RunStoreActionTask(newValue, null), 3);
        return unit;
      case 4:
        Boolean it3 = (Boolean)object;
        it3.booleanValue();
        $stateHost.setValue(it3);
        return unit;
      // Same as kind 0 but with a bound of 1000.
      case 5:
        String it4 = (String)object;
        m6.j_2.e(it4, "it");
        List list = ShareRatingComposables.filterOptions;
        $stateHost.setValue(u6.p_2.j0(it4, 1000));
        return unit;
      case 6:
        String it5 = (String)object;
        m6.j_2.e(it5, "it");
        $stateHost.setValue(it5);
        return unit;
      // u6.w_2.t with "\n" and " " runs before u6.p_2.j0 with 140, so the bound applies to the
      // already rewritten string.
      case 7:
        String it6 = (String)object;
        m6.j_2.e(it6, "it");
        $stateHost.setValue(u6.p_2.j0(u6.w_2.t(it6, "\n", " "), 140));
        return unit;
      // Only branch that returns something other than the unit value: a CleanupTask built with 8
      // and the holder.
      case 8:
        m6.j_2.e((Q.F_2)object, "$this$DisposableEffect");
        return new CleanupTask(8, $stateHost);
      case 9:
        String it7 = (String)object;
        m6.j_2.e(it7, "it");
        $stateHost.setValue(it7);
        return unit;
      // Kinds 9, 11, 15, 16 and 17 store the string unchanged, while 10 and 14 pass it through
      // u6.p_2.j0 with 30.
      case 10:
        String it8 = (String)object;
        m6.j_2.e(it8, "it");
        List list2 = StoryEditorUi.textStyles;
        $stateHost.setValue(u6.p_2.j0(it8, 30));
        return unit;
      case 11:
        String it9 = (String)object;
        m6.j_2.e(it9, "it");
        List list3 = StoryEditorUi.textStyles;
        $stateHost.setValue(it9);
        return unit;
      case 12:
        Float it10 = (Float)object;
        it10.floatValue();
        List list4 = StoryEditorUi.textStyles;
        $stateHost.setValue(it10);
        return unit;
      case 13:
        Bitmap it11 = (Bitmap)object;
        m6.j_2.e(it11, "it");
        List list5 = StoryEditorUi.textStyles;
        $stateHost.setValue(it11);
        return unit;
      case 14:
        String it12 = (String)object;
        m6.j_2.e(it12, "it");
        List list6 = StoryEditorUi.textStyles;
        $stateHost.setValue(u6.p_2.j0(it12, 30));
        return unit;
      case 15:
        String it13 = (String)object;
        m6.j_2.e(it13, "it");
        List list7 = StoryEditorUi.textStyles;
        $stateHost.setValue(it13);
        return unit;
      case 16:
        String it14 = (String)object;
        m6.j_2.e(it14, "it");
        List list8 = StoryEditorUi.textStyles;
        $stateHost.setValue(it14);
        return unit;
      case 17:
        String it15 = (String)object;
        m6.j_2.e(it15, "it");
        List list9 = StoryEditorUi.textStyles;
        $stateHost.setValue(it15);
        return unit;
      // Rebuilds the held StoryElement through copy, with the new text bounded by 300 and the
      // other arguments left as placeholders.
      case 18:
        String it16 = (String)object;
        m6.j_2.e(it16, "it");
        List list10 = StoryEditorUi.textStyles;
        $stateHost.setValue(StoryElement.copy((StoryElement)$stateHost.getValue(), u6.p_2.j0(it16, 300), 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, 0, 0.0f, 0, null, null, 32763));
        return unit;
      // newText from MentionUtils.appendMention is always applied, but mentions and mentionNames
      // are extended through Y5.l_2.W0 only when id is not already in mentions. Both lists hinge
      // on the same check, so they stay paired: mentioning one profile twice changes the text both
      // times but the lists only once.
      case 19:
        PublicProfile profile = (PublicProfile)object;
        m6.j_2.e(profile, "profile");
        List list11 = StoryEditorUi.textStyles;
        StoryElement storyElement = (StoryElement)$stateHost.getValue();
        String currentText = ((StoryElement)$stateHost.getValue()).text;
        String handle = profile.name;
        String newText = MentionUtils.appendMention(currentText, handle);
        List ids = ((StoryElement)$stateHost.getValue()).mentions;
        String id = profile.id;
        $stateHost.setValue(StoryElement.copy(storyElement, newText, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, 0, 0.0f, 0,
            ids.contains(id) ? ((StoryElement)$stateHost.getValue()).mentions : Y5.l_2.W0(((StoryElement)$stateHost.getValue()).mentions, id),
            ((StoryElement)$stateHost.getValue()).mentions.contains(id) ? ((StoryElement)$stateHost.getValue()).mentionNames
                : Y5.l_2.W0(((StoryElement)$stateHost.getValue()).mentionNames, handle), 8187));
        return unit;
      // Puts the float into the held StoryElement through copy; every other argument is a
      // placeholder.
      case 20:
        float it17 = (Float)object;
        List list12 = StoryEditorUi.textStyles;
        $stateHost.setValue(StoryElement.copy((StoryElement)$stateHost.getValue(), null, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, 0, it17, 0, null, null, 30719));
        return unit;
      // Kinds 21 and 22 differ only in the EditorScreens variant (13 or 14) and the Y.a_2
      // constant.
      case 21:
        ContentCollector BrutalSection2 = (ContentCollector)object;
        m6.j_2.e(BrutalSection2, "$this$BrutalSection");
        EditorScreens content2 = new EditorScreens(13, $stateHost);
        BrutalSection2.addContent(new Y.a_2(-22328471, content2, true));
        return unit;
      case 22:
        ContentCollector BrutalSection3 = (ContentCollector)object;
        m6.j_2.e(BrutalSection3, "$this$BrutalSection");
        EditorScreens content3 = new EditorScreens(14, $stateHost);
        BrutalSection3.addContent(new Y.a_2(833301714, content3, true));
        return unit;
      case 23:
        ContentCollector BrutalSection4 = (ContentCollector)object;
        m6.j_2.e(BrutalSection4, "$this$BrutalSection");
        // Adds one ThemeColorRow per label and key pair, in list order, all under the same Y.a_2
        // constant, then appends EditorScreens variant 15 after them as the last block.
        for (X5.j_2 pair : (List<X5.j_2>) Y5.m_2.n0(new X5.j_2[] { new X5.j_2("Fond", "bg"), new X5.j_2("Titres des rangées", "titles"), new X5.j_2("Accent (boutons, sélection)", "accent"), new X5.j_2("Logo et menu", "header"), new X5.j_2("Texte secondaire", "secondary"), new X5.j_2("Cartes et surfaces", "surface"), new X5.j_2("0 du logo et mascotte", "zero") })) {
          ThemeColorRow content4 = new ThemeColorRow((String)pair.t, (String)pair.u, $stateHost, 1);
          BrutalSection4.addContent(new Y.a_2(26982070, content4, true));
        }
        EditorScreens content5 = new EditorScreens(15, $stateHost);
        BrutalSection4.addContent(new Y.a_2(-1350974223, content5, true));
        return unit;
      // Kind 24 replaces the first copy argument of the held CustomStyle, kind 25 the second and
      // kind 26 the trailing boolean.
      case 24:
        String it18 = (String)object;
        m6.j_2.e(it18, "it");
        List list13 = ColorPickerUi.palette;
        CustomStyle customStyle = (CustomStyle)$stateHost.getValue();
        $stateHost.setValue(CustomStyle.copy(customStyle, it18, null, null, null, null, null, null, null, null, false, 2045));
        return unit;
      case 25:
        String it19 = (String)object;
        m6.j_2.e(it19, "it");
        List list14 = ColorPickerUi.palette;
        CustomStyle style = (CustomStyle)$stateHost.getValue();
        $stateHost.setValue(CustomStyle.copy(style, null, it19, null, null, null, null, null, null, null, false, 2043));
        return unit;
      case 26:
        boolean it20 = (Boolean)object;
        List list15 = ColorPickerUi.palette;
        CustomStyle style2 = (CustomStyle)$stateHost.getValue();
        $stateHost.setValue(CustomStyle.copy(style2, null, null, null, null, null, null, null, null, null, it20, 1023));
        return unit;
      case 27:
        z0.p_2 coordinates = (z0.p_2)object;
        m6.j_2.e(coordinates, "it");
        // Takes the layout coordinates through z0.W_2.g(...).S(coordinates, true) and stores the
        // result of .b() wrapped in i0.c_2; the default branch stores the S result directly
        // instead.
        long offset = z0.W_2.g(coordinates).S(coordinates, true).b();
        $stateHost.setValue(new i0.c_2(offset));
        return unit;
      case 28:
        I0.k_2 semantics = (I0.k_2)object;
        m6.j_2.e(semantics, "$this$semantics");
        // The wording follows CampaignsScreenKt.isSoundMuted on the holder: when muted it offers
        // to restore the gift sound, otherwise to cut it.
        String title = CampaignsScreenKt.isSoundMuted($stateHost) ? "Remettre le son des cadeaux" : "Couper le son des cadeaux";
        I0.u_2.d(semantics, title);
        return unit;
      // Any kind not matched above, including negative values and values above 28, lands here.
      default:
        z0.p_2 coordinates2 = (z0.p_2)object;
        m6.j_2.e(coordinates2, "it");
        $stateHost.setValue(z0.W_2.g(coordinates2).S(coordinates2, true));
        return unit;
    }
  }
}
