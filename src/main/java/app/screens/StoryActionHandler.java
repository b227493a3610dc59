/*
 * Handles a sticker action chosen in a story viewer by updating shared screen state and launching
 * whatever the action points at. Each call first clears the selected sticker and pauses the story,
 * then branches on the action type. A link opens in a view intent set up as a Custom Tab, and a
 * place opens a geo URI with a web map as fallback. A mention or profile action only stores a
 * value in the profile-to-open state for the screen to act on. The external-open flag is raised
 * before any launch, and both it and the pause are undone when no activity can be started.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import app.api.StoryMentionProfile;

public final class StoryActionHandler extends m6.h_2 implements l6.c_2 {

    public final /* synthetic */ Context context;

    public final /* synthetic */ Q.X_2 selectedStickerState;

    public final /* synthetic */ Q.X_2 pausedState;

    public final /* synthetic */ Q.X_2 externalOpenState;

    public final /* synthetic */ Q.X_2 profileToOpenState;

    public StoryActionHandler(Context context, Q.X_2 selectedStickerState, Q.X_2 pausedState, Q.X_2 externalOpenState, Q.X_2 profileToOpenState) {
        super(1, m6.i_2.class, "perform", "StoryViewer$perform(Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lapp/modul0/views/StickerChoice;)V", 0);
        this.context = context;
        this.selectedStickerState = selectedStickerState;
        this.pausedState = pausedState;
        this.externalOpenState = externalOpenState;
        this.profileToOpenState = profileToOpenState;
    }

    @Override
    public final Object b(Object obj) {
        // The argument must be a StickerAction; any other object fails this cast before any state
        // changes.
        StickerAction stickerAction = (StickerAction) obj;
        m6.j_2.e(stickerAction, "p0");
        // Clearing the selection and pausing come before every branch, so they hold even when a
        // launch fails; only the failure paths unpause again.
        this.selectedStickerState.setValue(null);
        this.pausedState.setValue(Boolean.TRUE);
        boolean isOpenUrl = stickerAction instanceof OpenUrlAction;
        Q.X_2 externalState = this.externalOpenState;
        Context context = this.context;
        if (isOpenUrl) {
            // Opens the link as a Custom Tab with a black toolbar.
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(((OpenUrlAction) stickerAction).url));
            Bundle bundle = new Bundle();
            // Putting the session key, even with a null binder, is what marks the view intent as a
            // Custom Tabs request without tying it to a session.
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            Intent intentPutExtras = viewIntent.putExtras(bundle);
            m6.j_2.d(intentPutExtras.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", -16777216), "putExtra(...)");
            try {
                // The flag is set before startActivity so it is already true once the other
                // activity takes over; the catch resets it and unpauses when no handler exists or
                // the launch throws.
                externalState.setValue(Boolean.TRUE);
                context.startActivity(intentPutExtras);
            } catch (Exception e) {
                externalState.setValue(Boolean.FALSE);
                this.pausedState.setValue(Boolean.FALSE);
            }
        } else if (stickerAction instanceof Place) {
            Place openMapAction = (Place) stickerAction;
            // When the check on the name succeeds, the label "Lieu" is used instead; the result is
            // URL-encoded because it goes into the query of both URIs.
            String encodedName = Uri.encode(u6.p_2.L(openMapAction.name) ? "Lieu" : openMapAction.name);
            Double longitude = openMapAction.longitude;
            Double latitude = openMapAction.latitude;
            // Coordinates are used only when latitude and longitude are both present; with only
            // one, both URIs fall back to a name-based query centred on 0,0 for the geo form.
            String geoUri = latitude != null && longitude != null ? b1.a_2.n(new StringBuilder("geo:").append(latitude).append(",").append(longitude).append("?q=").append(latitude).append(",").append(longitude).append("("), encodedName, ")") : b1.a_2.j("geo:0,0?q=", encodedName);
            // With coordinates, the web map query carries "lat,lng", for example 48.8 and 2.3 give
            // a query of 48.8,2.3; otherwise it queries the encoded name.
            String webUri = latitude != null && longitude != null ? "https://www.google.com/maps/search/?api=1&query=" + latitude + "," + longitude : b1.a_2.j("https://www.google.com/maps/search/?api=1&query=", encodedName);
            externalState.setValue(Boolean.TRUE);
            // Tries a map app first, then falls back to the web map.
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(geoUri)));
            } catch (Exception e) {
                try {
                    // The web map is tried only if the geo intent threw, for example when no app
                    // handles geo URIs; the flags are reset only if this second launch also fails.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webUri)));
                } catch (Exception e1) {
                    externalState.setValue(Boolean.FALSE);
                    this.pausedState.setValue(Boolean.FALSE);
                }
            }
        } else {
            boolean isMention = stickerAction instanceof Mention;
            Q.X_2 profileState = this.profileToOpenState;
            if (isMention) {
                // A mention stores the id of a profile taken from the mention's profile list
                // rather than the profile object itself.
                profileState.setValue(((StoryMentionProfile) Y5.l_2.J0(((Mention) stickerAction).profiles)).id);
            } else {
                // Any action type other than link, place, mention or profile ends in this
                // exception after the selection was cleared and the story paused.
                if (!(stickerAction instanceof ProfileState)) {
                    throw new C6.x_2(0);
                }
                profileState.setValue(((ProfileState) stickerAction).profile);
            }
        }
        return X5.z_2.a;
    }
}
