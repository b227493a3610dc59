/*
 * Re-runs one of five composables with arguments saved at construction, chosen by kind: 0 section
 * view, 1 option list, 2 image sticker poster, 3 label list, and any other value ranking list.
 * Each branch casts first, second and third back to the types its composable expects, so the
 * constructor used must match the kind. The changed flags come from firstInt for kinds 0 and 3 and
 * from secondInt otherwise; the other int is a plain argument or the defaults.
 */
package app.screens;

import java.util.List;

/**
 * Restart callback that re-invokes one of several composables with its captured arguments.
 */
public final class ComposableCall implements l6.e_2 {
	public final int kind;
	public final Object first;
	public final int firstInt;
	public final Object second;
	public final Object third;
	public final int secondInt;

	/**
	 * Always sets kind 2; firstInt is the poster's int argument and secondInt carries its changed
	 * flags.
	 */
	public ComposableCall(Export export, int firstInt, c0.o_2 modifier, l6.a_2 action, int secondInt) {
		kind = 2;
		this.first = export;
		this.firstInt = firstInt;
		this.second = modifier;
		this.third = action;
		this.secondInt = secondInt;
	}

	public ComposableCall(Object first, Object second, Object third, int firstInt, int secondInt, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.firstInt = firstInt;
		this.secondInt = secondInt;
	}

	/**
	 * This stores the callback in second and the action in third, the reverse of their parameter
	 * order.
	 */
	public ComposableCall(List list, int firstInt, l6.a_2 action, X5.e_2 callback, int secondInt, int kind) {
		this.kind = kind;
		this.first = list;
		this.firstInt = firstInt;
		this.third = action;
		this.second = callback;
		this.secondInt = secondInt;
	}

	@Override
	public final Object f(Object obj, Object obj2) {
		switch (kind) {
			case 0:
				{
					Q.p_2 composer = (Q.p_2) obj;
					// The flags reach Q.d_2.d0 with the lowest bit forced on; for example,
					// firstInt 6 is passed as 7.
					int updateChangedFlags = Q.d_2.d0(firstInt | 1);
					l6.a_2 action = (l6.a_2) this.third;
					int defaults = this.secondInt;
					SectionComposables.SectionView((Section) this.first, (i0.d_2) second, action, composer, updateChangedFlags, defaults);
					return X5.z_2.a;
				}
			case 1:
				{
					Q.p_2 composer = (Q.p_2) obj;
					int updateChangedFlags = Q.d_2.d0(this.secondInt | 1);
					CommentComposables.OptionList((List) this.first, firstInt, (l6.a_2) this.third, (l6.c_2) second, composer, updateChangedFlags);
					return X5.z_2.a;
				}
			case 2:
				{
					Q.p_2 composer = (Q.p_2) obj;
					int updateChangedFlags = Q.d_2.d0(this.secondInt | 1);
					AtelierCreateLambda.ImageStickerPoster((Export) this.first, firstInt, (c0.o_2) second, (l6.a_2) this.third, composer, updateChangedFlags);
					return X5.z_2.a;
				}
			case 3:
				{
					Q.p_2 composer = (Q.p_2) obj;
					int updateChangedFlags = Q.d_2.d0(firstInt | 1);
					List list = (List) this.first;
					String label = (String) this.third;
					int defaults = this.secondInt;
					LabelComposables.LabelList(list, (String) second, label, composer, updateChangedFlags, defaults);
					return X5.z_2.a;
				}
			default:
				{
					Q.p_2 composer = (Q.p_2) obj;
					int updateChangedFlags = Q.d_2.d0(this.secondInt | 1);
					// Any kind other than 0 to 3 ends up here, so the ranking list is the
					// fallback.
					ComposeSections.RankingList0((List) this.first, firstInt, (l6.a_2) this.third, (l6.a_2) second, composer, updateChangedFlags);
					return X5.z_2.a;
				}
		}
	}
}
