/*
 * Logs ad errors at error level under the "Ads" tag.
 */
package ads.core;

import android.util.Log;

/** Error logging for the ads code. */
public final class AdsLog {
  public static void logError(String message, Throwable throwable) {
    // String.valueOf turns a null message into the text "null" instead of passing null on.
    Log.e("Ads", String.valueOf(message), throwable);
  }
}
