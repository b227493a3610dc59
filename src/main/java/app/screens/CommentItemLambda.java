/*
 * Renders one lazy-list item per call to j, with the layout picked by the constructor that set
 * kind. Kinds 0 and 1 read a ClipComment at the given index and lay out an avatar next to a column
 * holding an @handle, a relative time and the comment text. A trailing control follows: a trash
 * icon, a block link or a report/block menu, chosen by local account and clip lookups. Kind 2
 * reads a ContentKey and shows a note sheet for a PostEvent or a clip card for a ClipEntry. Click
 * handlers are cached in composer slots and rebuilt only when their inputs change, and they
 * capture the two state objects plus the scope or callbacks given at construction.
 */
package app.screens;

import app.api.ClipComment;
import app.api.HistoryPost;
import app.api.TextUtils2;
import app.modul0.lib.Account;
import app.modul0.lib.Avatar;
import app.modul0.lib.Clip;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.mascot.AvatarComposables;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.sync.AppRepository;
import app.sync.StoryApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Item content for lazy lists: comment rows (kinds 0 and 1) and history entries (kind 2).
 */
public final class CommentItemLambda extends m6.k_2 implements l6.g {
	/**
	 * Selects the branch of j: 0 comes from the constructor taking onAuthorClick, 1 from the one
	 * taking postId, and 2 from the one taking three callbacks.
	 */
	public final int kind;
	/**
	 * Read by index on every j call; kinds 0 and 1 cast each element to ClipComment and kind 2 to
	 * ContentKey, so the list must hold only the type its kind expects.
	 */
	public final ArrayList items;
	/**
	 * For kinds 0 and 1 this is the post owner's key as a String, compared with clip remote ids or
	 * looked up as an account; for kind 2 it is the filter callback.
	 */
	public final Object owner;
	/**
	 * For kinds 0 and 1 this is the C6.c_2 scope handed to the delete and report handlers; for
	 * kind 2 it is the extra callback given to PostFilterCallback.
	 */
	public final Object handler;
	/**
	 * Holds a different value per kind: the author-click callback for kind 0 (may be null), the
	 * post id String for kind 1, and the selection callback for kind 2.
	 */
	public final Object extra;
	/**
	 * Captured into the delete, report and selection handlers built in j; it is not read directly
	 * while laying out.
	 */
	public final Q.X_2 firstState;
	/**
	 * Also captured into handlers; for kind 2 clip entries it is the only value the ValueUpdater
	 * captures.
	 */
	public final Q.X_2 secondState;

	/**
	 * Builds a kind 1 renderer; owner and postId are later cast back to String in j and become the
	 * inputs of the delete handler.
	 */
	public CommentItemLambda(ArrayList items, String owner, C6.c_2 scope, String postId, Q.X_2 firstState, Q.X_2 secondState) {
		super(4);
		this.kind = 1;
		LibraryStore libraryStore = LibraryStore.INSTANCE;
		this.items = items;
		this.owner = owner;
		this.handler = scope;
		this.extra = postId;
		this.firstState = firstState;
		this.secondState = secondState;
	}

	/**
	 * Builds a kind 0 renderer; onAuthorClick is stored in extra, and whether it is null decides
	 * if the avatar and handle react to clicks.
	 */
	public CommentItemLambda(ArrayList items, l6.c_2 onAuthorClick, String owner, C6.c_2 scope, Q.X_2 firstState, Q.X_2 secondState) {
		super(4);
		this.kind = 0;
		LibraryStore libraryStore = LibraryStore.INSTANCE;
		this.items = items;
		this.extra = onAuthorClick;
		this.owner = owner;
		this.handler = scope;
		this.firstState = firstState;
		this.secondState = secondState;
	}

	/**
	 * Builds a kind 2 renderer for history entries; the selection callback goes into extra, while
	 * owner and handler hold the filter and extra callbacks.
	 */
	public CommentItemLambda(ArrayList items, l6.c_2 selectionCallback, l6.c_2 filterCallback, l6.c_2 extraCallback, Q.X_2 firstState, Q.X_2 secondState) {
		super(4);
		this.kind = 2;
		this.items = items;
		this.extra = selectionCallback;
		this.owner = filterCallback;
		this.handler = extraCallback;
		this.firstState = firstState;
		this.secondState = secondState;
	}

	/**
	 * Receives the item scope, the item index, the composer and the changed-flag bits, and returns
	 * X5.z_2.a after skipping or emitting the item, unless kind 2 meets an unhandled ContentKey
	 * and throws.
	 */
	@Override
	public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
		w.h0_2 rowScope = w.h0_2.a;
		X5.z_2 unit = X5.z_2.a;
		Object handler = this.handler;
		// A slot that still equals emptyMarker forces a cached handler to be built, even when none
		// of its inputs reported a change.
		Object emptyMarker = Q.l_2.a;
		ArrayList items = this.items;
		Object owner = this.owner;
		Object extra = this.extra;
		switch (this.kind) {
			case 0:
				{
					x.c_2 itemScope = (x.c_2) obj;
					int index = ((Number) obj2).intValue();
					Q.p_2 composer = (Q.p_2) obj3;
					int changedFlags = ((Number) obj4).intValue();
					int flags;
					// When the caller left the scope bits (mask 6) unset, they are filled in from
					// composer.g(itemScope): 4 if it returns true, otherwise 2.
					if ((changedFlags & 6) == 0) {
						flags = changedFlags | (composer.g(itemScope) ? 4 : 2);
					} else {
						flags = changedFlags;
					}
					// The index bits get 32 or 16 the same way, and the body is skipped only when
					// the masked flags equal 146 and composer.D() is true. Example: changedFlags
					// 128 with both checks false gives 128|2|16 = 146, so the item may skip;
					// changedFlags 0 gives 18, so it always composes.
					if ((((changedFlags & 0x30) == 0 ? flags | (composer.e(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.D()) {
						composer.Q();
					} else {
						ClipComment clipComment = (ClipComment) items.get(index);
						composer.W(1136039281);
						w.b_2 arrangement = w.i_2.a;
						w.f_2 spacing = w.i_2.g(10);
						c0.l_2 modifierCompanion = c0.l_2.t;
						// The outer row uses 10 spacing and holds, in order, the avatar, the
						// weighted text column and the trailing control.
						w.f0_2 rowPolicy = w.e0_2.b(spacing, c0.b_2.C, composer, 6);
						int keyHash = composer.P;
						Q.i0_2 locals = composer.n();
						c0.o_2 materialized = c0.a_2.d(composer, modifierCompanion);
						B0.i_2 nodeFactory = B0.j_2.b;
						composer.a0();
						if (composer.O) {
							composer.m(nodeFactory);
						} else {
							composer.j0();
						}
						B0.h_2 setPolicy = B0.j_2.f;
						Q.d_2.Z(composer, rowPolicy, setPolicy);
						B0.h_2 setLocals = B0.j_2.e;
						Q.d_2.Z(composer, locals, setLocals);
						B0.h_2 setKeyHash = B0.j_2.g;
						// The key hash is written only when composer.O is set or the stored slot
						// differs from keyHash, so an unchanged hash is not written again.
						if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
							p.a_2.m(keyHash, composer, keyHash, setKeyHash);
						}
						B0.h_2 setModifier = B0.j_2.d;
						Q.d_2.Z(composer, materialized, setModifier);
						Avatar avatar = clipComment.authorAvatar;
						float avatarSize = 34;
						float borderWidth = 2;
						c0.o_2 borderedModifier = MascotShareHelpers.applyDefaultInkBorder(modifierCompanion, borderWidth);
						l6.c_2 onAuthorClick = (l6.c_2) extra;
						// A CallbackInvoker is still built when onAuthorClick is null, but this
						// false flag goes to the click modifier along with it.
						boolean avatarClickable = onAuthorClick != null;
						composer.W(-1639871739);
						// The handler is rebuilt when composer.g reports a change in onAuthorClick
						// or clipComment, or when the slot is still empty; the handle below uses
						// the same inputs but passes 1 instead of 0 as the last argument.
						boolean changed = composer.g(onAuthorClick) | composer.g(clipComment);
						Object rememberedValue = composer.M();
						if (changed || rememberedValue == emptyMarker) {
							rememberedValue = new CallbackInvoker(onAuthorClick, clipComment, 0);
							composer.g0(rememberedValue);
						}
						l6.a_2 onAvatarClick = (l6.a_2) rememberedValue;
						composer.q(false);
						AvatarComposables.AvatarCircle(avatar, avatarSize, androidx.compose.foundation.a_2.f(borderedModifier, avatarClickable, null, null, onAvatarClick, 6), composer, 48, 0);
						c0.o_2 weighted = rowScope.a(1.0F, true);
						// The column's spacing reuses borderWidth (2), so changing the avatar
						// border also changes the gap between the header and the body text.
						w.v_2 columnPolicy = w.t_2.a(w.i_2.g(borderWidth), c0.b_2.F, composer, 6);
						int keyHash2 = composer.P;
						Q.i0_2 locals2 = composer.n();
						c0.o_2 materialized2 = c0.a_2.d(composer, weighted);
						composer.a0();
						if (composer.O) {
							composer.m(nodeFactory);
						} else {
							composer.j0();
						}
						Q.d_2.Z(composer, columnPolicy, setPolicy);
						Q.d_2.Z(composer, locals2, setLocals);
						if (composer.O || !m6.j_2.a(composer.M(), keyHash2)) {
							p.a_2.m(keyHash2, composer, keyHash2, setKeyHash);
						}
						Q.d_2.Z(composer, materialized2, setModifier);
						c0.f_2 centerVertically = c0.b_2.D;
						// The header row uses 8 spacing and a different alignment than the outer
						// row, so the handle and the time line up with each other.
						w.f0_2 headerPolicy = w.e0_2.b(w.i_2.g(8), centerVertically, composer, 54);
						int keyHash3 = composer.P;
						Q.i0_2 locals3 = composer.n();
						c0.o_2 materialized3 = c0.a_2.d(composer, modifierCompanion);
						composer.a0();
						if (composer.O) {
							composer.m(nodeFactory);
						} else {
							composer.j0();
						}
						Q.d_2.Z(composer, headerPolicy, setPolicy);
						Q.d_2.Z(composer, locals3, setLocals);
						if (composer.O || !m6.j_2.a(composer.M(), keyHash3)) {
							p.a_2.m(keyHash3, composer, keyHash3, setKeyHash);
						}
						Q.d_2.Z(composer, materialized3, setModifier);
						String authorName = clipComment.authorName;
						String handle = "@".concat(authorName);
						P0.q_2 fontFamily = TextStyles.smallStyle;
						K0.G_2 handleStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
						Q.f0_2 appStyleState = AppStyles.appStyleState;
						long handleColor = AppStyles.getPalette2().color;
						// This is the same null test as for the avatar, so the handle and the
						// avatar are always clickable together or not at all.
						boolean handleClickable = onAuthorClick != null;
						composer.W(1285645507);
						boolean changed2 = composer.g(onAuthorClick) | composer.g(clipComment);
						Object rememberedValue2 = composer.M();
						if (changed2 || rememberedValue2 == emptyMarker) {
							rememberedValue2 = new CallbackInvoker(onAuthorClick, clipComment, 1);
							composer.g0(rememberedValue2);
						}
						l6.a_2 onHandleClick = (l6.a_2) rememberedValue2;
						composer.q(false);
						M.g1_2.b(handle, androidx.compose.foundation.a_2.f(modifierCompanion, handleClickable, null, null, onHandleClick, 6), handleColor, 0L, null, null,
								null, 0L, null, null, 0L, 0, false, 0, 0, null, handleStyle, composer, 0, 0, 65528);
						String timeAgo = TextUtils2.formatTimeAgo(clipComment.createdAt);
						long smallSize = h3.a_2.B(11);
						P0.y_2 regular = P0.y_2.x;
						K0.G_2 timeStyle = TextStyles.textStyle(smallSize, regular);
						M.g1_2.b(timeAgo, null, AppStyles.gray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
								0, null, timeStyle, composer, 0, 0, 65530);
						// The composer.q(true) calls after the header, after the body and after
						// the trailing control pair with the three composer.a0() openings above,
						// so adding or removing a layout level means changing both sides.
						composer.q(true);
						K0.G_2 bodyStyle = TextStyles.textStyle(h3.a_2.B(15), regular);
						long bodyColor = AppStyles.getNeonAccent();
						M.g1_2.b(clipComment.text, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
								composer, 0, 0, 65530);
						composer.q(true);
						String ownerKey = (String) owner;
						LibraryStore libraryStore = LibraryStore.INSTANCE;
						// A null result means the comment's author id matched no account in the
						// store, and only then is the clip list scanned.
						Account account = LibraryStore.findAccountByProfileId(clipComment.authorId);
						C6.c_2 scope = (C6.c_2) handler;
						Q.X_2 state = firstState;
						// Deleting is offered when the author is a local account or the post's clip is owned here;
						// otherwise the comment can be reported or its author blocked.
						rendered: {
							// Control flow through the labeled blocks: break canDelete jumps to
							// the trash icon, falling out of noOwnedClip shows the report menu,
							// and break rendered skips the trash icon once the menu is shown. A
							// non-null account goes straight to the trash icon.
							canDelete: {
								if (account == null) {
									List clips = LibraryStore.getCommunityData().clips;
									noOwnedClip: {
										// A null or empty clips list skips the scan and leads to
										// the report menu.
										if (clips != null && !clips.isEmpty()) {
											Iterator iterator = clips.iterator();
											Clip clip;
											do {
												if (!iterator.hasNext()) {
													break noOwnedClip;
												}
												clip = (Clip) iterator.next();
											} while (!m6.j_2.a(clip.remoteId, ownerKey) || clip.ownerToken == null);
											break canDelete;
										}
									}
									composer.W(705199923);
									String blockLabel = "Bloquer @".concat(authorName);
									composer.W(-1639815904);
									// The report handler is keyed on the scope, the store,
									// ownerKey and the comment, because all of them are captured
									// in LaunchAction4.
									boolean changed3 = composer.i(scope) | composer.i(libraryStore) | composer.g(ownerKey) | composer.g(clipComment);
									Object rememberedValue3 = composer.M();
									if (changed3 || rememberedValue3 == emptyMarker) {
										LibraryStore storeInstance = LibraryStore.INSTANCE;
										Q.X_2 otherState = secondState;
										// This argument order, with secondState before ownerKey,
										// picks a different LaunchAction4 constructor than the one
										// used for the trash icon below.
										rememberedValue3 = new LaunchAction4(scope, otherState, ownerKey, clipComment, state);
										composer.g0(rememberedValue3);
									}
									l6.a_2 primaryAction = (l6.a_2) rememberedValue3;
									composer.q(false);
									composer.W(-1639797776);
									boolean changed4 = composer.i(libraryStore) | composer.g(clipComment);
									Object rememberedValue4 = composer.M();
									if (changed4 || rememberedValue4 == emptyMarker) {
										// ActionRunner4 gets 0 here, while kind 1's block link
										// builds it with 1 for the same comment.
										rememberedValue4 = new ActionRunner4(clipComment, 0);
										composer.g0(rememberedValue4);
									}
									l6.a_2 secondaryAction = (l6.a_2) rememberedValue4;
									composer.q(false);
									// The menu takes two labels: a fixed report label and a block
									// label built from the author name. The LaunchAction4 handler
									// is passed before the ActionRunner4 one.
									ActionBar.moreMenu("Signaler le commentaire", blockLabel, 0L, primaryAction, secondaryAction, composer, 6, 4);
									composer.q(false);
									break rendered;
								}
							}
							composer.W(704490116);
							long gray = AppStyles.gray;
							// The trash icon gets 18 of padding here; kind 1 uses 20.
							c0.o_2 paddedModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18);
							composer.W(-1639838065);
							boolean changed5 = composer.i(scope) | composer.i(libraryStore) | composer.g(ownerKey) | composer.g(clipComment);
							Object rememberedValue5 = composer.M();
							if (changed5 || rememberedValue5 == emptyMarker) {
								LibraryStore storeInstance = LibraryStore.INSTANCE;
								Q.X_2 otherState = secondState;
								// The delete handler captures the same inputs as the report
								// handler, but ownerKey comes before the two states.
								rememberedValue5 = new LaunchAction4(scope, ownerKey, clipComment, state, otherState);
								composer.g0(rememberedValue5);
							}
							l6.a_2 onDelete = (l6.a_2) rememberedValue5;
							composer.q(false);
							MascotShareHelpers.Icon("trash", "Supprimer le commentaire",
									androidx.compose.foundation.a_2.f(paddedModifier, false, null, null, onDelete, 7), gray, false, composer,
									54, 16);
							composer.q(false);
						}
						composer.q(true);
						// This closes the item group that composer.W(1136039281) opened at the
						// start of the branch.
						composer.q(false);
					}
					return unit;
				}
			case 1:
				{
					x.c_2 itemScope = (x.c_2) obj;
					int index = ((Number) obj2).intValue();
					Q.p_2 composer = (Q.p_2) obj3;
					int changedFlags = ((Number) obj4).intValue();
					int flags;
					if ((changedFlags & 6) == 0) {
						flags = changedFlags | (composer.g(itemScope) ? 4 : 2);
					} else {
						flags = changedFlags;
					}
					// Uses the same skip test as kind 0: the body is skipped only when the masked
					// flags equal 146 and composer.D() is true.
					if ((((changedFlags & 0x30) == 0 ? flags | (composer.e(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.D()) {
						composer.Q();
					} else {
						// Compared with kind 0, the avatar and handle here take no clicks, the
						// header is top-aligned, and the trailing control depends on AppRepository
						// lookups instead of clip ownership.
						ClipComment clipComment = (ClipComment) items.get(index);
						composer.W(1573324655);
						w.b_2 arrangement = w.i_2.a;
						w.f_2 spacing = w.i_2.g(10);
						c0.l_2 modifierCompanion = c0.l_2.t;
						c0.f_2 alignTop = c0.b_2.C;
						w.f0_2 rowPolicy = w.e0_2.b(spacing, alignTop, composer, 6);
						int keyHash = composer.P;
						Q.i0_2 locals = composer.n();
						c0.o_2 materialized = c0.a_2.d(composer, modifierCompanion);
						B0.i_2 nodeFactory = B0.j_2.b;
						composer.a0();
						if (composer.O) {
							composer.m(nodeFactory);
						} else {
							composer.j0();
						}
						B0.h_2 setPolicy = B0.j_2.f;
						Q.d_2.Z(composer, rowPolicy, setPolicy);
						B0.h_2 setLocals = B0.j_2.e;
						Q.d_2.Z(composer, locals, setLocals);
						B0.h_2 setKeyHash = B0.j_2.g;
						if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
							p.a_2.m(keyHash, composer, keyHash, setKeyHash);
						}
						B0.h_2 setModifier = B0.j_2.d;
						Q.d_2.Z(composer, materialized, setModifier);
						Avatar avatar = clipComment.authorAvatar;
						float borderWidth = 2;
						// The avatar is drawn without a click modifier because this kind has no
						// author callback.
						AvatarComposables.AvatarCircle(avatar, 34, MascotShareHelpers.applyDefaultInkBorder(modifierCompanion, borderWidth), composer, 48, 0);
						c0.o_2 weighted = rowScope.a(1.0F, true);
						w.v_2 columnPolicy = w.t_2.a(w.i_2.g(borderWidth), c0.b_2.F, composer, 6);
						int keyHash2 = composer.P;
						Q.i0_2 locals2 = composer.n();
						c0.o_2 materialized2 = c0.a_2.d(composer, weighted);
						composer.a0();
						if (composer.O) {
							composer.m(nodeFactory);
						} else {
							composer.j0();
						}
						Q.d_2.Z(composer, columnPolicy, setPolicy);
						Q.d_2.Z(composer, locals2, setLocals);
						if (composer.O || !m6.j_2.a(composer.M(), keyHash2)) {
							p.a_2.m(keyHash2, composer, keyHash2, setKeyHash);
						}
						Q.d_2.Z(composer, materialized2, setModifier);
						// The header row reuses alignTop with 8 spacing, unlike kind 0's header,
						// which uses a separate alignment.
						w.f0_2 headerPolicy = w.e0_2.b(w.i_2.g(8), alignTop, composer, 6);
						int keyHash3 = composer.P;
						Q.i0_2 locals3 = composer.n();
						c0.o_2 materialized3 = c0.a_2.d(composer, modifierCompanion);
						composer.a0();
						if (composer.O) {
							composer.m(nodeFactory);
						} else {
							composer.j0();
						}
						Q.d_2.Z(composer, headerPolicy, setPolicy);
						Q.d_2.Z(composer, locals3, setLocals);
						if (composer.O || !m6.j_2.a(composer.M(), keyHash3)) {
							p.a_2.m(keyHash3, composer, keyHash3, setKeyHash);
						}
						Q.d_2.Z(composer, materialized3, setModifier);
						String handle = "@".concat(clipComment.authorName);
						P0.q_2 fontFamily = TextStyles.smallStyle;
						K0.G_2 handleStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
						Q.f0_2 appStyleState = AppStyles.appStyleState;
						M.g1_2.b(handle, null, AppStyles.getPalette2().color, 0L, null, null, null, 0L, null, null, 0L, 0, false,
								0, 0, null, handleStyle, composer, 0, 0, 65530);
						String timeAgo = TextUtils2.formatTimeAgo(clipComment.createdAt);
						long smallSize = h3.a_2.B(11);
						P0.y_2 regular = P0.y_2.x;
						K0.G_2 timeStyle = TextStyles.textStyle(smallSize, regular);
						long gray = AppStyles.gray;
						M.g1_2.b(timeAgo, null, gray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer,
								0, 0, 65530);
						composer.q(true);
						K0.G_2 bodyStyle = TextStyles.textStyle(h3.a_2.B(15), regular);
						long bodyColor = AppStyles.getNeonAccent();
						M.g1_2.b(clipComment.text, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
								composer, 0, 0, 65530);
						composer.q(true);
						int none = StoryApi.NONE;
						LibraryStore libraryStore = LibraryStore.INSTANCE;
						String ownerKey = (String) owner;
						// Blocking is offered unless the author or the post owner is a local account.
						if (!AppRepository.lookupAccount(libraryStore, clipComment.authorId) && !AppRepository.lookupAccount(libraryStore, ownerKey)) {
							// The block link is drawn as 11-size gray text, and its ActionRunner4
							// handler is rebuilt only when the store or the comment reports a
							// change.
							composer.W(93183289);
							K0.G_2 blockStyle = TextStyles.textStyle(h3.a_2.B(11), regular);
							composer.W(557199120);
							boolean changed = composer.i(libraryStore) | composer.g(clipComment);
							Object rememberedValue = composer.M();
							if (changed || rememberedValue == emptyMarker) {
								rememberedValue = new ActionRunner4(clipComment, 1);
								composer.g0(rememberedValue);
							}
							l6.a_2 onBlock = (l6.a_2) rememberedValue;
							composer.q(false);
							M.g1_2.b("Bloquer", androidx.compose.foundation.a_2.f(modifierCompanion, false, null, null, onBlock, 7), gray, 0L,
									null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, blockStyle, composer, 6, 0, 65528);
							composer.q(false);
						} else {
							composer.W(92594351);
							// The trash icon gets 20 of padding in this kind.
							c0.o_2 paddedModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20);
							composer.W(557180556);
							C6.c_2 scope = (C6.c_2) handler;
							// The keys include the post id from extra and ownerKey because both
							// are built into LaunchAction2 below.
							boolean changed = composer.i(scope) | composer.i(libraryStore) | composer.g((String) extra) | composer.g(clipComment) | composer.g(ownerKey);
							Object rememberedValue = composer.M();
							if (changed || rememberedValue == emptyMarker) {
								Q.X_2 state = firstState;
								Q.X_2 otherState = secondState;
								String postId = (String) extra;
								// postOwner reads the same owner field as ownerKey and is passed
								// to the handler after the comment.
								String postOwner = (String) owner;
								rememberedValue = new LaunchAction2(scope, postId, clipComment, postOwner, state, otherState);
								composer.g0(rememberedValue);
							}
							l6.a_2 onDelete = (l6.a_2) rememberedValue;
							composer.q(false);
							MascotShareHelpers.Icon("trash", "Supprimer le commentaire",
									androidx.compose.foundation.a_2.f(paddedModifier, false, null, null, onDelete, 7), gray, false, composer, 54,
									16);
							composer.q(false);
						}
						composer.q(true);
						composer.q(false);
					}
					return unit;
				}
			default:
				{
					x.c_2 itemScope = (x.c_2) obj;
					int index = ((Number) obj2).intValue();
					Q.p_2 composer = (Q.p_2) obj3;
					int changedFlags = ((Number) obj4).intValue();
					int flags;
					if ((6 & changedFlags) == 0) {
						flags = changedFlags | (composer.g(itemScope) ? 4 : 2);
					} else {
						flags = changedFlags;
					}
					if ((((changedFlags & 0x30) == 0 ? flags | (composer.e(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.D()) {
						composer.Q();
					} else {
						// In this kind, elements are ContentKey values, and only the PostEvent and
						// ClipEntry subtypes are rendered.
						ContentKey contentKey = (ContentKey) items.get(index);
						composer.W(150051323);
						if (contentKey instanceof PostEvent) {
							composer.W(-1242083904);
							HistoryPost historyPost = ((PostEvent) contentKey).post;
							composer.W(-1242083174);
							boolean changedKey = composer.g(contentKey);
							l6.c_2 selectionCallback = (l6.c_2) extra;
							// The selection handler is rebuilt when the entry or the selection
							// callback changes, and it also captures firstState.
							boolean changed = changedKey | composer.g(selectionCallback);
							Object rememberedValue = composer.M();
							Q.X_2 state = firstState;
							if (changed || rememberedValue == emptyMarker) {
								PostEvent postEvent = (PostEvent) contentKey;
								rememberedValue = new SelectionSyncLambda(postEvent, selectionCallback, state);
								composer.g0(rememberedValue);
							}
							l6.c_2 onSelect = (l6.c_2) rememberedValue;
							composer.q(false);
							composer.W(-1242081393);
							l6.c_2 filterCallback = (l6.c_2) owner;
							boolean changed2 = composer.g(filterCallback) | composer.g(contentKey);
							l6.c_2 extraCallback = (l6.c_2) handler;
							// The filter handler depends on the filter callback, the entry and the
							// extra callback, so a change in any of the three rebuilds it.
							boolean changed3 = changed2 | composer.g(extraCallback);
							Object rememberedValue2 = composer.M();
							if (changed3 || rememberedValue2 == emptyMarker) {
								PostEvent postEvent = (PostEvent) contentKey;
								rememberedValue2 = new PostFilterCallback(filterCallback, postEvent, extraCallback, state);
								composer.g0(rememberedValue2);
							}
							l6.c_2 onFilter = (l6.c_2) rememberedValue2;
							composer.q(false);
							ComposeSections.ShowNoteSheet(historyPost, onSelect, onFilter, composer, 8);
							composer.q(false);
						} else {
							// Any other ContentKey subtype closes its group first and then throws
							// C6.x_2, so a new subtype needs its own branch here.
							if (!(contentKey instanceof ClipEntry)) {
								composer.W(-1242085624);
								composer.q(false);
								throw new C6.x_2(0);
							}
							composer.W(-1242075536);
							Clip clip = ((ClipEntry) contentKey).clip;
							composer.W(-1242074761);
							Object rememberedValue = composer.M();
							// No inputs are compared here: the ValueUpdater is built once when the
							// slot is empty and then reused, even if this renderer is later built
							// with another secondState.
							if (rememberedValue == emptyMarker) {
								Q.X_2 otherState = secondState;
								rememberedValue = new ValueUpdater(2, otherState);
								composer.g0(rememberedValue);
							}
							l6.c_2 onUpdate = (l6.c_2) rememberedValue;
							composer.q(false);
							Clip.Companion companion = Clip.Companion;
							ComposeSections.ClipCard(clip, onUpdate, composer, 56);
							composer.q(false);
						}
						// This closes the group opened by composer.W(150051323) for both the
						// note-sheet and the clip-card branch.
						composer.q(false);
					}
					return unit;
				}
		}
	}
}
