/*
 * Holds resume state for DirectoryCache.refreshSort: o stores the delivered result, sets the sign
 * bit of label, and calls refreshSort again with itself as the continuation.
 */
package app.sync;

import d6.ContinuationImpl;

public final class ControllerContinuation extends ContinuationImpl {
    
    public Object result;
    public int label;
    public final DirectoryCache controller;
    public String key;
    public DirectoryCache cachedController;
    
    public ControllerContinuation(DirectoryCache controller, ContinuationImpl cont) {
        super(cont);
        this.controller = controller;
    }

	@Override
	public final Object o(Object obj) {
		result = obj;
        label |= Integer.MIN_VALUE;
        return this.controller.refreshSort(null, false, this);
	}
}
