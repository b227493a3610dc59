/*
 * Implements every override of x8 with an empty body. Each void method ignores its arguments, and
 * H returns null instead of a wrapper, so callers get no object back and see no side effect.
 */
package app.ads.client;

import com.google.android.gms.internal.ads.s8;
import com.google.android.gms.internal.ads.x8;

import wrapper.ContextWrapper;
import wrapper.ObjectWrapper;

public final class ActivityLifecycleStub extends x8 {
	@Override
	public final void B4(ContextWrapper localizedContext, int flags) {
	}
	
	@Override
	public final void E2(ObjectWrapper pagerState) {
	}
	
	@Override
	public final void E4(ObjectWrapper name, String mediaTitle) {
	}
	
	@Override
	public final ObjectWrapper H(String filePath) {
		return null;
	}
	
	@Override
	public final void I1(s8 s8) {
	}
	
	@Override
	public final synchronized void M2(ObjectWrapper pagerState) {
	}
	
	@Override
	public final void W0(ObjectWrapper pausedTitle) {
	}
	
	@Override
	public final void q() {
	}
	
	@Override
	public final void w1(ObjectWrapper pagerState) {
	}
}
