// Stand-in for Yandex Mobile Ads' internal error reporter: logs the message under the tag through android.util.Log.
package com.yandex.mobile.ads.impl;

import android.util.Log;

public class zi {
    public static void c(String tag, String message) {
        Log.e(tag, message);
    }
}
