/*
 * Callback contract for a named app event that carries a string of extra info.
 */
package app.ads.client;

import android.os.IInterface;

public interface AppEventListenerInterface extends IInterface {
	void onAppEvent(String name, String info);
}
