/*
 * Holds the arguments of one of five composable calls and replays that call when it is invoked
 * with a composer and an Integer. Each constructor fixes kind (0 to 4) and spreads its arguments
 * over the shared untyped fields. f switches on kind, casts those fields back to the types that
 * constructor stored and forwards them together with a mask derived from changed.
 */
package app.screens;

import android.graphics.Bitmap;

import app.api.HistoryPost;
import app.modul0.lib.MediaItem;

public final class ActionLambda3 implements l6.e_2 {
	public final int kind;
	/**
	 * The generic fields change meaning per kind, so each cast in f must match its constructor.
	 * For example, payload holds a Bitmap for kind 1 but the scene callback for kind 4, and label
	 * holds a c0.o_2 for kind 2 but the onVoting callback for kind 3.
	 */
	public final Object label;
	public final X5.e_2 onAction;
	public final Object payload;
	public final boolean enabled;
	public final int changed;
	public final Object value;

	public ActionLambda3(Bitmap treeAssets, String treeSheet, l6.c_2 header, boolean actions, String alt, int changed) {
		this.kind = 1;
		this.payload = treeAssets;
		this.value = treeSheet;
		this.onAction = header;
		this.enabled = actions;
		this.label = alt;
		this.changed = changed;
	}

	public ActionLambda3(MediaItem media, boolean enabled, l6.a_2 qualifier, l6.a_2 destination, l6.c_2 scene, int changed) {
		this.kind = 4;
		this.value = media;
		this.enabled = enabled;
		this.onAction = qualifier;
		this.label = destination;
		this.payload = scene;
		this.changed = changed;
	}

	public ActionLambda3(c0.o_2 number, Y.a_2 content, String text, boolean languageCode, l6.a_2 dateString, int changed) {
		this.kind = 2;
		this.label = number;
		this.payload = content;
		this.value = text;
		this.enabled = languageCode;
		this.onAction = dateString;
		this.changed = changed;
	}

	public ActionLambda3(String value, String label, String payload, boolean enabled, l6.a_2 onAction, int changed) {
		this.kind = 0;
		this.value = value;
		this.label = label;
		this.payload = payload;
		this.enabled = enabled;
		this.onAction = onAction;
		this.changed = changed;
	}

	public ActionLambda3(HistoryPost account, boolean enabled, l6.c_2 onVoting, l6.c_2 onRemove, l6.a_2 onClear, int changed) {
		this.kind = 3;
		this.value = account;
		this.enabled = enabled;
		this.label = onVoting;
		this.payload = onRemove;
		this.onAction = onClear;
		this.changed = changed;
	}

	@Override
	public final Object f(Object arg0, Object arg1) {
		// A kind outside 0 to 3 can only be 4, because no constructor sets any other value, so
		// default always replays MoreActionsMenu.
		switch (kind) {
			case 0:
				Q.p_2 composer = (Q.p_2) arg0;
				((Integer) arg1).intValue();
				// The Integer argument is only unboxed, which fails fast if it is null or of
				// another type, and its value is not used. Bit 0 is forced on in the stored mask
				// before it goes through Q.d_2.d0, so a stored 6 is passed in as 7.
				int changed = Q.d_2.d0(this.changed | 1);
				AtelierCoachHelper.SelectableCard((String) value, (String) label, (String) payload, enabled, (l6.a_2) onAction, composer, changed);
				return X5.z_2.a;
			case 1:
				Q.p_2 composer2 = (Q.p_2) arg0;
				((Integer) arg1).getClass();
				int changed2 = Q.d_2.d0(this.changed | 1);
				ComposeSections.CoverPicker((Bitmap) payload, (String) value, (l6.c_2) onAction, enabled, (String) label, composer2, changed2);
				return X5.z_2.a;
			case 2:
				Q.p_2 composer3 = (Q.p_2) arg0;
				((Integer) arg1).getClass();
				int changed3 = Q.d_2.d0(this.changed | 1);
				StoryUiKt.sheetFrame((c0.o_2) label, (Y.a_2) payload, (String) value, enabled, (l6.a_2) onAction, composer3, changed3);
				return X5.z_2.a;
			case 3:
				Q.p_2 composer4 = (Q.p_2) arg0;
				((Integer) arg1).intValue();
				int changed4 = Q.d_2.d0(this.changed | 1);
				ComposeSections.ratingCard((HistoryPost) value, enabled, (l6.c_2) label, (l6.c_2) payload, (l6.a_2) onAction, composer4, changed4);
				return X5.z_2.a;
			default:
				Q.p_2 composer5 = (Q.p_2) arg0;
				((Integer) arg1).intValue();
				int changed5 = Q.d_2.d0(this.changed | 1);
				ShareRatingComposables.MoreActionsMenu((MediaItem) value, enabled, (l6.a_2) onAction, (l6.a_2) label, (l6.c_2) payload, composer5, changed5);
				return X5.z_2.a;
		}
	}
}
