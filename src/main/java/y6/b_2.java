/*
 * Forwards an exception, on Android versions below API 28, to the uncaught-exception pre-handler
 * that Thread exposes through a reflected method; on API 28 and above A does nothing. The
 * reflected Method is looked up once and kept in _preHandler. Failures during that lookup are
 * swallowed, while anything thrown by invoking the pre-handler or by the handler itself is
 * rethrown unchecked through sneakyThrow.
 */
package y6;

import android.os.Build;

import b6.i_2;

import java.lang.reflect.Modifier;

import x6.v_2;
import x6.w_2;

public final class b_2 extends b6.a_2 implements w_2 {
    /**
     * Starts as this to mean not yet looked up; afterwards it holds the Method or null, and
     * volatile makes that result visible across threads.
     */
    private volatile Object _preHandler = this;

    public b_2() {
        super(v_2.t);
    }

    @Override
    public void A(i_2 context, Throwable exception) {
        try {
            if (Build.VERSION.SDK_INT < 28) {
                Object cached = this._preHandler;
                java.lang.reflect.Method method = null;
                if (cached != this) {
                    method = (java.lang.reflect.Method) cached;
                } else {
                    try {
                        java.lang.reflect.Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                        // Only a public static method is kept, since it is invoked below with a
                        // null receiver and no arguments.
                        if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                            method = declaredMethod;
                        }
                    } catch (Throwable unused) {
                        // Lookup failed; remember that there is no pre-handler
                    }
                    this._preHandler = method;
                }
                Object handlerObject = null;
                Object invoke = method == null ? null : method.invoke(null, null);
                if (invoke instanceof Thread.UncaughtExceptionHandler) {
                    handlerObject = invoke;
                }
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) handlerObject;
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
