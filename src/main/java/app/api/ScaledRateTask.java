/*
 * Suspendable task that runs BitmapCompressor.compress on the uri with one tenth of rate, so 20.0
 * becomes 2.0.
 */
package app.api;

import android.content.Context;
import android.net.Uri;

public final class ScaledRateTask extends d6.i_2 implements l6.e_2 {
  public final Context context;
  
  public final double rate;
  
  public final Uri uri;
  
  public ScaledRateTask(Context paramContext, Uri paramUri, double paramDouble, b6.d_2 paramContinuation) {
    // The arity 2 matches f, which takes a scope and a continuation.
    super(2, paramContinuation);
    this.context = paramContext;
    this.uri = paramUri;
    this.rate = paramDouble;
  }
  
  @Override
  public final Object f(Object paramObject1, Object paramObject2) {
    x6.y_2 scope = (x6.y_2) paramObject1;
    // Each call builds a fresh instance through k and runs its body directly.
    return ((ScaledRateTask)k((b6.d_2)paramObject2, scope)).o(X5.z_2.a);
  }
  
  @Override
  public final b6.d_2 k(b6.d_2 paramContinuation, Object paramObject) {
    // The scope argument is ignored; only context, uri and rate carry over.
    return new ScaledRateTask(this.context, this.uri, this.rate, paramContinuation);
  }
  
  @Override
  public final Object o(Object paramObject) {
    X5.a_2.e(paramObject);
    return BitmapCompressor.compress(this.context, this.uri, this.rate * 0.1D);
  }
}
