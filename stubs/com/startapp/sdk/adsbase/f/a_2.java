// Stand-in for StartApp's error report: a(context) logs the throwable's stack trace for the app through android.util.Log.
package com.startapp.sdk.adsbase.f;

import android.content.Context;
import android.util.Log;

public class a_2 {
    private final Throwable th;

    public a_2(Throwable th) {
        this.th = th;
    }

    public void a(Context context) {
        Log.e("StartApp", context.getPackageName() + ": " + Log.getStackTraceString(th));
    }
}
