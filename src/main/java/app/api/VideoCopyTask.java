/*
 * Suspendable task that copies the content behind uri into file and returns the byte count as a
 * Long. Each stream is handed to the same helper, output before input, with the pending throwable
 * or null, and any throwable, checked or not, leaves o unchanged through sneakyThrow.
 */
package app.api;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class VideoCopyTask extends d6.i_2 implements l6.e_2 {
  public final Context context;
  
  public final Uri uri;
  
  public final File file;
  
  public VideoCopyTask(Context paramContext, Uri paramUri, File paramFile, b6.d_2 paramContinuation) {
    super(2, paramContinuation);
    this.context = paramContext;
    this.uri = paramUri;
    this.file = paramFile;
  }
  
  @Override
  public final Object f(Object paramObject1, Object paramObject2) {
    x6.y_2 scope = (x6.y_2) paramObject1;
    return ((VideoCopyTask)k((b6.d_2)paramObject2, scope)).o(X5.z_2.a);
  }
  
  @Override
  public final b6.d_2 k(b6.d_2 paramContinuation, Object paramObject) {
    return new VideoCopyTask(this.context, this.uri, this.file, paramContinuation);
  }
  
  @Override
  public final Object o(Object paramObject) {
    try {
      X5.a_2.e(paramObject);
      InputStream inputStream = this.context.getContentResolver().openInputStream(this.uri);
      // A null stream from the resolver becomes an ApiException, which the outer catch rethrows as
      // it is.
      if (inputStream == null)
        throw new ApiException("Cette vid\u00e9o ne peut pas \u00eatre lue.", null);
      long copied;
      try {
        // FileOutputStream truncates an existing file, so a copy that fails midway leaves only the
        // bytes written so far.
        FileOutputStream outputStream = new FileOutputStream(this.file);
        try {
          // 65536 is passed along with both streams, and the long result becomes the returned
          // count.
          copied = a.a_2.H(inputStream, outputStream, 65536);
        } catch (Throwable throwable) {
          // On failure the output stream and the throwable go to the helper before the rethrow; on
          // success the helper gets null instead.
          android.support.v4.media.session.b_2.k(outputStream, throwable);
          throw throwable;
        }
        android.support.v4.media.session.b_2.k(outputStream, null);
      } catch (Throwable throwable) {
        android.support.v4.media.session.b_2.k(inputStream, throwable);
        throw throwable;
      }
      android.support.v4.media.session.b_2.k(inputStream, null);
      return new Long(copied);
    } catch (Throwable throwable) {
      // The RuntimeException return type lets this be written as a throw, while the object thrown
      // is the original, so an IOException reaches the caller unwrapped.
      throw sneakyThrow(throwable);
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so no checked exception needs declaring.
    throw (T) thrown;
  }
}
