/*
 * Implements one-argument callbacks over two state holders, and the variant given to the
 * constructor chooses which body b runs. Most bodies store the incoming text in the first holder
 * and reset the second to null. Others add a mention entry, switch between "users" and "works",
 * attach section content, record a permission result, or recolor a story element. The same two
 * fields hold different kinds of value per variant (String, Map, Boolean, Float, StoryElement), so
 * a caller must pass holders whose contents match the variant it picks, or the casts in b fail.
 */
package app.screens;

import app.api.PublicProfile;
import app.mascot.ContentCollector;
import app.mascot.EditorContentLambda;

import java.util.List;
import java.util.Map;

public final class EditCallbacks implements l6.c_2 {
    // selects which callback body runs
    public final int variant;
    /**
     * Despite its name, this is just the first holder. It holds a String for the text variants, a
     * Map for 3 and 6, a Boolean for 14 and a Float for the default branch.
     */
    public final Q.X_2 $viewModel;
    /**
     * Second holder. The text variants reset it to null, variant 2 stores an id in it, variant 8
     * stores Boolean.TRUE, and it is read as a String in 3 and 6 and as a StoryElement in the
     * default branch.
     */
    public final Q.X_2 $showMentionSuggestions$delegate;

    public EditCallbacks(Q.X_2 viewModel, Q.X_2 showMentionSuggestions, int variant) {
        this.variant = variant;
        this.$viewModel = viewModel;
        this.$showMentionSuggestions$delegate = showMentionSuggestions;
    }

    @Override
    public final Object b(Object o) {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 showMentionSuggestions = this.$showMentionSuggestions$delegate;
        Q.X_2 viewModel = this.$viewModel;
        switch (this.variant) {
            // The text variants 0, 1, 4, 5, 7, 11 and 12 share this shape: the new text replaces
            // the first holder, and the second holder goes back to null.
            case 0:
                String newText = (String) o;
                m6.j_2.e(newText, "it");
                // q.v_2 animationSpec = AtelierActions.animationSpec; (an unused class-init read)
                viewModel.setValue(newText);
                showMentionSuggestions.setValue(null);
                return unit;
            case 1:
                String newText2 = (String) o;
                m6.j_2.e(newText2, "it");
                viewModel.setValue(newText2);
                showMentionSuggestions.setValue(null);
                return unit;
            // Only the exact id "users" leaves the second holder as it was. Any other id switches
            // the first holder to "works" and stores the id in the second.
            case 2:
                String id = (String) o;
                m6.j_2.e(id, "id");
                if (id.equals("users")) {
                    Object searchHints = SearchScreens.searchHints;
                    viewModel.setValue("users");
                } else {
                    Object searchHints = SearchScreens.searchHints;
                    viewModel.setValue("works");
                    showMentionSuggestions.setValue(id);
                }
                return unit;
            // The first holder must hold a Map. Y5.A_2.W receives that map and an X5.j_2 of the
            // profile's name and id, and its result replaces the map. The second holder's current
            // text and the name go to MentionHelper.insertMention, and its result becomes the new
            // text.
            case 3:
                PublicProfile profile = (PublicProfile) o;
                m6.j_2.e(profile, "profile");
                Map mentions = (Map) viewModel.getValue();
                String profileId = profile.id;
                String profileName = profile.name;
                viewModel.setValue(Y5.A_2.W(mentions, new X5.j_2(profileName, profileId)));
                showMentionSuggestions.setValue(MentionHelper.insertMention((String) showMentionSuggestions.getValue(), profileName));
                return unit;
            case 4:
                String it = (String) o;
                m6.j_2.e(it, "it");
                viewModel.setValue(it);
                showMentionSuggestions.setValue(null);
                return unit;
            case 5:
                String it2 = (String) o;
                m6.j_2.e(it2, "it");
                viewModel.setValue(it2);
                showMentionSuggestions.setValue(null);
                return unit;
            // Same steps as variant 3, applied to profile2.
            case 6:
                PublicProfile profile2 = (PublicProfile) o;
                m6.j_2.e(profile2, "profile");
                // List suggestions = MentionData.suggestions; (an unused class-init read)
                Map mentions2 = (Map) viewModel.getValue();
                String profileId2 = profile2.id;
                String profileName2 = profile2.name;
                viewModel.setValue(Y5.A_2.W(mentions2, new X5.j_2(profileName2, profileId2)));
                showMentionSuggestions.setValue(MentionHelper.insertMention((String) showMentionSuggestions.getValue(), profileName2));
                return unit;
            case 7:
                String it3 = (String) o;
                m6.j_2.e(it3, "it");
                viewModel.setValue(it3);
                showMentionSuggestions.setValue(null);
                return unit;
            // Unlike the other text variants, this one puts Boolean.TRUE in the second holder
            // rather than null.
            case 8:
                String newText3 = (String) o;
                m6.j_2.e(newText3, "it");
                // List options = ItemChoices.options; (an unused class-init read)
                viewModel.setValue(newText3);
                showMentionSuggestions.setValue(Boolean.TRUE);
                return unit;
            // Adds two content entries to the collector in this order: the first built around both
            // holders, the second around the first holder only.
            case 9:
                ContentCollector brutalSection = (ContentCollector) o;
                m6.j_2.e(brutalSection, "$this$BrutalSection");
                GiftRewardContent giftRewardContent = new GiftRewardContent(viewModel, showMentionSuggestions, 0);
                brutalSection.addContent(new Y.a_2(-1477343025, giftRewardContent, true));
                EditorContentLambda editorContent = new EditorContentLambda(24, viewModel);
                brutalSection.addContent(new Y.a_2(366894136, editorContent, true));
                return unit;
            // Adds a single entry, the variant-1 GiftRewardContent over both holders.
            case 10:
                ContentCollector brutalSection2 = (ContentCollector) o;
                m6.j_2.e(brutalSection2, "$this$BrutalSection");
                GiftRewardContent giftRewardContent2 = new GiftRewardContent(viewModel, showMentionSuggestions, 1);
                brutalSection2.addContent(new Y.a_2(1589344312, giftRewardContent2, true));
                return unit;
            case 11:
                String it4 = (String) o;
                m6.j_2.e(it4, "it");
                // ActionGroup actions = ModuleScreens.actions; (an unused class-init read)
                viewModel.setValue(it4);
                showMentionSuggestions.setValue(null);
                return unit;
            case 12:
                String it5 = (String) o;
                m6.j_2.e(it5, "it");
                // ActionGroup actions2 = ModuleScreens.actions; (an unused class-init read)
                viewModel.setValue(it5);
                showMentionSuggestions.setValue(null);
                return unit;
            // The i0.c_2 argument is not read. The first holder is set to null, and the second is
            // set through ComposeSections.setBooleanState with false.
            case 13:
                i0.c_2 offset = (i0.c_2) o;
                viewModel.setValue(null);
                ComposeSections.setBooleanState(showMentionSuggestions, false);
                return unit;
            // Unboxing a null Boolean throws NullPointerException. The result is stored in the
            // first holder either way. Only a denial also writes the message into the second
            // holder, which is left untouched when the request is granted.
            case 14:
                Boolean ok = (Boolean) o;
                boolean granted = ok;
                viewModel.setValue(ok);
                if (!granted) {
                    showMentionSuggestions.setValue("Autorise l'appareil photo dans les réglages d'Android pour faire une story (ou choisis une photo de la galerie).");
                }
                return unit;
            default:
                Float hue = (Float) o;
                float floatValue = hue;
                List textStyles = StoryEditorUi.textStyles;
                viewModel.setValue(hue);
                // The second holder must hold a StoryElement, which the copy below replaces.
                StoryElement el = (StoryElement) showMentionSuggestions.getValue();
                int i = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                // The hue fraction is scaled to degrees and reduced modulo 360 before it reaches
                // d1.z_2.k. For example, 0.5 gives 180 and 1.25 gives 450 % 360 = 90. Java's %
                // keeps the sign, so -0.25 gives -90.
                showMentionSuggestions.setValue(StoryElement.copy(el, null, 0.0f, 0.0f, 0.0f, 0.0f, d1.z_2.k((floatValue * 360.0f) % 360.0f), null, 0, 0.0f, 0, null, null, 32511));
                return unit;
        }
    }
}
