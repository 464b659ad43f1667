// Stand-in for myTarget's internal logger: a at debug level, b at error level, through android.util.Log.
package com.my.target;

import android.util.Log;

public class ae {
    public static void a(String message) {
        Log.d("MyTargetSDK", message);
    }

    public static void b(String message) {
        Log.e("MyTargetSDK", message);
    }
}
