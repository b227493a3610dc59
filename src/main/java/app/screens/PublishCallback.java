/*
 * j receives the video details and two bitmaps and uploads them through BitmapCompressor.upload,
 * tagged with "ecole:" followed by schoolKey. It then picks a localized message from the draft's
 * role, shows it through PlaybackController and resets sendingState to null.
 * ComposeSections.authLabel is cleared before the upload starts.
 */
package app.screens;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.api.BitmapCompressor;
import app.api.MemberRole;
import app.api.VideoDetails;
import app.api.SchoolModule;
import app.sync.PlaybackController;

/**
 * Sends a finished film for a school module and reports whether it went out directly
 * or awaits review.
 */
public final class PublishCallback implements l6.g {
	public final Context context;
	public final Uri uri;
	public final String schoolKey;
	public final SchoolModule draft;
	public final Q.X_2 sendingState;

	public PublishCallback(Context context, Uri uri, String schoolKey, SchoolModule draft, Q.X_2 sendingState) {
		this.context = context;
		this.uri = uri;
		this.schoolKey = schoolKey;
		this.draft = draft;
		this.sendingState = sendingState;
	}

	@Override
	public final Object j(Object arg0, Object arg1, Object arg2, Object arg3) {
		VideoDetails details = (VideoDetails) arg0;
		Bitmap bitmap = (Bitmap) arg1;
		Bitmap bitmap1 = (Bitmap) arg2;
		// A null details throws here, before any upload starts.
		m6.j_2.e(details, "details");
		ComposeSections.authLabel = null;
		BitmapCompressor compressor = BitmapCompressor.INSTANCE;
		Context context = this.context;
		String str = this.schoolKey;
		Uri uri = this.uri;
		BitmapCompressor.upload(context, uri, details, bitmap, "ecole:" + str, bitmap1);
		PlaybackController playback = PlaybackController.INSTANCE;
		SchoolModule draft = this.draft;
		MemberRole role;
		String message;
		// The direct message is shown only when draft and its role are both non-null and
		// getCanManage() is true. Every other case shows the review text, with the {module} value
		// taken from draft.name, or an empty string when draft is null.
		if (draft != null && (role = draft.role) != null && role.getCanManage()) {
			message = ComposeSections.resolveLocalizedString("publish.sent.direct", "Film envoyé.");
		} else {
			String asset = draft != null ? draft.name : "";
			message = ComposeSections.resolveLocalizedString("publish.sent.review", "Film envoyé. {module} le valide avant sa sortie.", new X5.j_2("module", asset));
		}
		PlaybackController.showMessage(message, null, null, 14);
		// sendingState is cleared on every call, after upload returns and the message is shown.
		sendingState.setValue(null);
		return X5.z_2.a;
	}
}
