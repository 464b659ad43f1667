package ads.core;

import android.util.Log;

/** Error logging for the ads code. */
public final class mo {
  public static void zzg(String str, Throwable th) {
    Log.e("Ads", String.valueOf(str), th);
  }
}
