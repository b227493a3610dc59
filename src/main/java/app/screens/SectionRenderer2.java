/*
 * Composable lambda that draws one fixed section chosen by kind, passing on the composer and a
 * flags value derived from changed. Kinds 8 to 10 all draw WelcomeContent, and 13 and 14 both draw
 * showProfiles. Kinds 15, 16 and every other value draw OffsetPacker.render.
 */
package app.screens;

import app.panels.OffsetPacker;
import Q.Composer;
import X5.Unit;
import l6.Function2;

public final class SectionRenderer2 implements Function2 {
    public final int kind;
    /**
     * Bit 0 is ORed in before the value goes through Q.d_2.d0, so changed 6 is passed as 7.
     */
    public final int changed;

    public SectionRenderer2(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override // l6.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // Argument order differs by target: the SettingsScreens sections (kinds 0 to 2)
                // take the composer first, and all others take the flags first.
                SettingsScreens.deleteAccountSection(composer, Q.d_2.d0(this.changed | 1));
                break;
            case 1:
                SettingsScreens.settingsScreen(composer, Q.d_2.d0(this.changed | 1));
                break;
            case 2:
                SettingsScreens.versionFooter(composer, Q.d_2.d0(this.changed | 1));
                break;
            case 3:
                ProfileScreensKt.showManifestCard(Q.d_2.d0(this.changed | 1), composer);
                break;
            case 4:
                ProfileScreensKt.Spacer(Q.d_2.d0(this.changed | 1), composer);
                break;
            case 5:
                ProfileScreensKt.giftsReceivedSection(Q.d_2.d0(this.changed | 1), composer);
                break;
            case 6:
                ColorPickerUi.Divider(Q.d_2.d0(this.changed | 1), composer);
                break;
            case 7:
                ColorPickerUi.StyleSection(Q.d_2.d0(this.changed | 1), composer);
                break;
            case 8:
                CampaignsScreenKt.WelcomeContent(Q.d_2.d0(this.changed | 1), composer);
                break;
            case 9:
                CampaignsScreenKt.WelcomeContent(Q.d_2.d0(this.changed | 1), composer);
                break;
            case 10:
                CampaignsScreenKt.WelcomeContent(Q.d_2.d0(this.changed | 1), composer);
                break;
            case 11:
                CampaignsScreenKt.NoAdsScreen(Q.d_2.d0(this.changed | 1), composer);
                break;
            case 12:
                CampaignsScreenKt.SupportPreview(Q.d_2.d0(this.changed | 1), composer);
                break;
            case 13:
                BitmapLoader2.showProfiles(Q.d_2.d0(this.changed | 1), composer);
                break;
            case 14:
                BitmapLoader2.showProfiles(Q.d_2.d0(this.changed | 1), composer);
                break;
            case 15:
                OffsetPacker.render(Q.d_2.d0(this.changed | 1), composer);
                break;
            case 16:
                OffsetPacker.render(Q.d_2.d0(this.changed | 1), composer);
                break;
            // Reached by any kind above 16 and by any negative kind.
            default:
                OffsetPacker.render(Q.d_2.d0(this.changed | 1), composer);
                break;
        }
        return Unit.a;
    }
}
