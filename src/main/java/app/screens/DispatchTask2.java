/*
 * Runs one of seven deferred actions chosen by kind, using target, code and payload as that
 * action's inputs. Kind 0 scales a TextureView so the buffer fills it, kind 3 turns a future's
 * outcome into a result sent to a session, and the default builds an intent carrying an
 * IntentSender failure. The other kinds forward code and payload to methods on target.
 */
package app.screens;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Matrix;
import android.os.RemoteException;
import android.util.Pair;
import android.util.Size;
import android.view.TextureView;

import java.io.Serializable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;

public final class DispatchTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;
    public final Object payload;

    /**
     * The two constructors differ only in the order of the int and payload arguments; the last int
     * always selects the branch.
     */
    public DispatchTask2(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.code = i;
        this.payload = obj2;
    }

    public DispatchTask2(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.payload = obj2;
        this.code = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                StoryCameraController storyCameraController = (StoryCameraController) this.target;
                TextureView textureView = storyCameraController.textureView;
                float width = textureView.getWidth();
                float height = textureView.getHeight();
                // Skips scaling when the view has zero width or height, since scaleX and scaleY
                // divide by them.
                if (width != 0.0f && height != 0.0f) {
                    // For code 90 or 270 the remainder is 90, so the buffer's width and height are
                    // swapped before fitting.
                    int rotation = this.code % 180;
                    Size size = (Size) this.payload;
                    float sourceWidth = rotation == 90 ? size.getHeight() : size.getWidth();
                    float sourceHeight = rotation == 90 ? size.getWidth() : size.getHeight();
                    // The larger ratio makes the buffer cover the whole view. Example: view
                    // 1000x1000, size 1920x1080, code 0: fillScale = max(0.521, 0.926) = 0.926,
                    // scaleX = 1.778, scaleY = 1.0, so the image overflows left and right and is
                    // cropped evenly around the centre pivot.
                    float fillScale = Math.max(width / sourceWidth, height / sourceHeight);
                    float scaleX = (sourceWidth * fillScale) / width;
                    float scaleY = (fillScale * sourceHeight) / height;
                    Matrix matrix = new Matrix();
                    float divisor = 2;
                    matrix.setScale(scaleX, scaleY, width / divisor, height / divisor);
                    textureView.setTransform(matrix);
                    break;
                }
                break;
            case 1:
                // The set's iterator walks a snapshot, so holders added or removed meanwhile do
                // not disturb the loop; holders with d set are skipped, and code -1 skips the a
                // call but still sets c and passes holder.a to payload.
                for (E1.p_2 holder : (CopyOnWriteArraySet<E1.p_2>) this.target) {
                    if (!holder.d) {
                        int i = this.code;
                        if (i != -1) {
                            holder.b.a(i);
                        }
                        holder.c = true;
                        ((E1.n_2) this.payload).b(holder.a);
                    }
                }
                break;
            case 2:
                K1.g collector = (K1.g) ((J1.e0_2) ((t3.e_2) this.target).u).B;
                Pair pair = (Pair) this.payload;
                collector.q((Integer) pair.first, (T1.A_2) pair.second, this.code);
                break;
            case 3:
                p5.u_2 future = (p5.u_2) this.payload;
                int code = this.code;
                K2.P_2 controller = (K2.P_2) this.target;
                controller.getClass();
                K2.z1_2 result;
                // Cancellation becomes a result built with 1 and an execution or interruption
                // failure one built with -1, so the send below gets a result in these cases too.
                try {
                    // Lets the checked exceptions below be caught
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    result = (K2.z1_2) future.get(); // R8 inlined the future's get()
                    E1.b_2.l(result, "SessionResult must not be null");
                } catch (CancellationException e) {
                    E1.b_2.X("MCImplBase", "Session operation cancelled", e);
                    result = new K2.z1_2(1);
                } catch (ExecutionException | InterruptedException e2) {
                    E1.b_2.X("MCImplBase", "Session operation failed", e2);
                    result = new K2.z1_2(-1);
                }
                K2.q_2 session = controller.z;
                // With no session nothing is sent; a RemoteException from the send is logged and
                // dropped.
                if (session != null) {
                    try {
                        session.onControllerResult(controller.c, code, result.b()); // P0: by its real name, which declares RemoteException
                    } catch (RemoteException unused) {
                        E1.b_2.W("MCImplBase", "Error in sending");
                    }
                    break;
                }
                break;
            case 4:
                M1.k_2 dispatcher = (M1.k_2) this.target;
                dispatcher.getClass();
                ((M1.l_2) this.payload).q(dispatcher.a, dispatcher.b, this.code);
                break;
            case 5:
                U2.a_2 owner = (U2.a_2) this.target;
                owner.b.i(this.code, (Serializable) this.payload);
                break;
            default:
                // Reached for any kind other than 0 to 5; the exception travels as an intent
                // extra, delivered to registry.a with code and 0.
                e.l_2 registry = (e.l_2) this.target;
                m6.j_2.e(registry, "this$0");
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.payload;
                m6.j_2.e(sendIntentException, "$e");
                registry.a(this.code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                break;
        }
    }
}
