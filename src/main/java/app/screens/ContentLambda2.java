/*
 * Replays one of nine composables that all take a label, a hint, a callback and a mask, choosing
 * the target by kind.
 */
package app.screens;

import app.panels.OffsetPacker;

public final class ContentLambda2 implements l6.e_2 {
	public final int kind;
	public final String label;
	public final String hint;
	public final l6.a_2 onClick;
	public final int flags;

	public ContentLambda2(String label, String hint, l6.a_2 onClick, int flags, int kind) {
		this.kind = kind;
		this.label = label;
		this.hint = hint;
		this.onClick = onClick;
		this.flags = flags;
	}

	@Override
	public final Object f(Object o, Object o2) {
		int kind = this.kind;
		Q.p_2 composer = (Q.p_2) o;
		((Integer) o2).intValue();
		// Kinds 0 to 7 each name their own target, and any other value, including 8 or a negative
		// number, falls to OffsetPacker.LabeledItem. Every branch sets bit 0 of flags before
		// Q.d_2.d0, so flags 4 is passed in as 5.
		switch (kind) {
			case 0:
				TonightScreen.PickPanel(label, hint, onClick, composer, Q.d_2.d0(flags | 1));
				return X5.z_2.a;
			case 1:
				ClipComposables.renderLabelAction(label, hint, onClick, composer, Q.d_2.d0(flags | 1));
				return X5.z_2.a;
			case 2:
				HomeScreenKt.EmptyStateContent(label, hint, onClick, composer, Q.d_2.d0(flags | 1));
				return X5.z_2.a;
			case 3:
				ComposeSections.renderCredits(label, hint, onClick, composer, Q.d_2.d0(flags | 1));
				return X5.z_2.a;
			case 4:
				ComposeSections.ClickableTextRow(label, hint, onClick, composer, Q.d_2.d0(flags | 1));
				return X5.z_2.a;
			case 5:
				ComposeSections.showModalSheet(label, hint, onClick, composer, Q.d_2.d0(flags | 1));
				return X5.z_2.a;
			case 6:
				StoryEditorUi.labeledButton(label, hint, onClick, composer, Q.d_2.d0(flags | 1));
				return X5.z_2.a;
			case 7:
				OffsetPacker.LabeledRow(label, hint, onClick, composer, Q.d_2.d0(flags | 1));
				return X5.z_2.a;
			default:
				OffsetPacker.LabeledItem(label, hint, onClick, composer, Q.d_2.d0(flags | 1));
				return X5.z_2.a;
		}
	}
}
