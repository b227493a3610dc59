/*
 * Captures a badge's index, selected and enabled values plus a flag mask, and replays
 * RankPage.showCountBadge with them and the mask with bit 0 set.
 */
package app.screens;

public final class ChromeLambda implements l6.e_2 {
	public final boolean selected;
	public final int index;
	public final boolean enabled;
	public final int flags;

	public ChromeLambda(int index, int flags, boolean selected, boolean enabled) {
		this.index = index;
		this.selected = selected;
		this.enabled = enabled;
		this.flags = flags;
	}

	@Override
	public final Object f(Object o1, Object c1) {
		Q.p_2 composer = (Q.p_2) o1;
		((Integer) c1).intValue();
		int changed = Q.d_2.d0(flags | 1);
		RankPage.showCountBadge(index, selected, enabled, composer, changed);
		return X5.z_2.a;
	}
}
