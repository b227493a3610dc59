/*
 * Five composable bodies over a user id and a name, chosen by kind. Kinds 0 and 3 call
 * shareProfileContent, 1 and 2 call FollowListSection with "followers" or "following", and any
 * other kind wraps a BrutalRowContent(1) in UiComponentsKt.Card.
 */
package app.screens;

import app.mascot.BrutalRowContent;
import app.mascot.UiComponentsKt;

public final class SectionLambda implements l6.e_2 {
	public final int kind;
	public final String userId;
	public final String name;

	public SectionLambda(int kind, String userId, String name) {
		this.kind = kind;
		this.userId = userId;
		this.name = name;
	}

	@Override
	public final Object f(Object arg0, Object arg1) {
		switch (kind) {
			case 0:
				Q.p_2 composer = (Q.p_2) arg0;
				// The body is skipped, with Q() called instead, only when the mask's low two bits
				// equal 2 and D() is true. A mask of 3 or 0 always runs it.
				if ((((Number) arg1).intValue() & 3) == 2 && composer.D()) {
					composer.Q();
					return X5.z_2.a;
				}
				// Kind 0 turns a null name into an empty string, whereas kind 3 passes name
				// through unchanged, even when it is null.
				String str = name == null ? "" : name;
				ClipComposables.INSTANCE.shareProfileContent(userId, str, composer, 0);
				return X5.z_2.a;
			case 1:
				Q.p_2 composer1 = (Q.p_2) arg0;
				if ((((Number) arg1).intValue() & 3) == 2 && composer1.D()) {
					composer1.Q();
					return X5.z_2.a;
				}
				String followersName = name;
				// Kinds 1 and 2 differ only in the list key string, and both pass 48 as the mask.
				ClipComposables.FollowListSection(userId, "followers", followersName, composer1, 48);
				return X5.z_2.a;
			case 2:
				Q.p_2 composer2 = (Q.p_2) arg0;
				if ((((Number) arg1).intValue() & 3) == 2 && composer2.D()) {
					composer2.Q();
					return X5.z_2.a;
				}
				String captureLabel = name;
				ClipComposables.FollowListSection(userId, "following", captureLabel, composer2, 48);
				return X5.z_2.a;
			case 3:
				Q.p_2 composer3 = (Q.p_2) arg0;
				if ((((Number) arg1).intValue() & 3) == 2 && composer3.D()) {
					composer3.Q();
				} else {
					ClipComposables.INSTANCE.shareProfileContent(userId, this.name, composer3, 0);
				}
				return X5.z_2.a;
			default:
				Q.p_2 composer4 = (Q.p_2) arg0;
				if ((((Number) arg1).intValue() & 3) == 2 && composer4.D()) {
					composer4.Q();
				} else {
					// Any kind outside 0 to 3, including negative values, lands here.
					UiComponentsKt.Card(null, Y.b_2.b(2127479056, new BrutalRowContent(1, userId, this.name), composer4), composer4, 48, 1);
				}
				return X5.z_2.a;
		}
	}
}
