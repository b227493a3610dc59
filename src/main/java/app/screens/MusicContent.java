/*
 * Calls one of two screens again with stored arguments. Variant 0 calls StoryEditorUi.musicPicker
 * with a StoryMusic, a callback, an action, two strings and a second action. Variant 1 calls
 * CampaignsScreenKt.showSupportSheet with four strings, a MediaItem and an action. The
 * Object-typed fields $primary, $secondary and $tertiary hold different types per variant and are
 * cast back in f. Each constructor therefore fixes variant to match the casts its branch makes.
 */
package app.screens;

import app.modul0.lib.MediaItem;
import app.modul0.lib.StoryMusic;

public final class MusicContent implements l6.e_2 {
    public final int variant;
    public final Object $primary;
    public final Object $secondary;
    public final l6.a_2 $onAction;
    public final String $caption;
    public final String $feature;
    public final Object $tertiary;
    public final int $changed;
    public final int $changed1;

    public MusicContent(StoryMusic storyMusic, l6.c_2 function1, l6.a_2 function0, String str, String str2, l6.a_2 function02, int i, int i2) {
        this.variant = 0;
        this.$primary = storyMusic;
        this.$secondary = function1;
        this.$onAction = function0;
        this.$caption = str;
        this.$feature = str2;
        this.$tertiary = function02;
        this.$changed = i;
        this.$changed1 = i2;
    }

    /**
     * In this variant $primary and $secondary hold strings and $tertiary holds the MediaItem, and
     * the default branch of f casts them back to those types.
     */
    public MusicContent(String str, String str2, String str3, String str4, MediaItem mediaItem, l6.a_2 function0, int i, int i2) {
        this.variant = 1;
        this.$caption = str;
        this.$feature = str2;
        this.$primary = str3;
        this.$secondary = str4;
        this.$tertiary = mediaItem;
        this.$onAction = function0;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Q.p_2 composer = (Q.p_2) obj;
                ((Integer) obj2).getClass();
                // $changed is OR-ed with 1 before Q.d_2.d0, so the low bit is always set; for
                // example, 6 becomes 7 and 7 stays 7.
                int changed = Q.d_2.d0(this.$changed | 1);
                l6.a_2 function0 = (l6.a_2) this.$tertiary;
                int i = this.$changed1;
                StoryEditorUi.musicPicker((StoryMusic) this.$primary, (l6.c_2) this.$secondary, this.$onAction, this.$caption, this.$feature, function0, composer, changed, i);
                return X5.z_2.a;
            default:
                Q.p_2 composer2 = (Q.p_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = Q.d_2.d0(this.$changed | 1);
                l6.a_2 function02 = this.$onAction;
                int i2 = this.$changed1;
                // null fills the sixth argument, between the MediaItem and the action, and
                // $changed1 is passed through unchanged.
                CampaignsScreenKt.showSupportSheet(this.$caption, this.$feature, (String) this.$primary, (String) this.$secondary, (MediaItem) this.$tertiary, null, function02, composer2, changed2, i2);
                return X5.z_2.a;
        }
    }
}
