/*
 * Logs warnings under tags of the form PlayGamesServices[tag] through one shared logger named
 * Games.
 */
package c.h.b.e.h.e;

import android.util.Log;

public final class d_2 {

  public static final c.h.b.e.d.i.g_2 a = new c.h.b.e.d.i.g_2("Games", null);

  /**
   * Logs a warning.
   */
  public static void a(String tag, String message, Throwable throwable) {
    c.h.b.e.d.i.g_2 logger = d_2.a;
    String formattedTag = b(tag);
    // Skips logging unless the logger's a check allows WARN; a non-null prefix b is put in front
    // of the message.
    if (logger.a(Log.WARN)) {
      String prefix = logger.b;
      Log.w(formattedTag, prefix != null ? prefix.concat(message) : message, throwable);
    }
  }

  /**
   * Formats a logging tag appropriately.
   */
  public static String b(String tag) {
    // For example, b("Snapshots") returns "PlayGamesServices[Snapshots]".
    return String.format("%s[%s]", "PlayGamesServices", tag);
  }
}
