// Stand-in for the Smaato SDK's device data collector: gives the system info with the device's user agent
// (http.agent when the runtime set it, otherwise the runtime's form built from android.os.Build).
package com.smaato.sdk.core.datacollector;

import android.os.Build;

public class DataCollector {
    public static final class SystemInfo {
        private final String userAgent;

        SystemInfo(String userAgent) {
            this.userAgent = userAgent;
        }

        public String getUserAgent() {
            return userAgent;
        }
    }

    public SystemInfo getSystemInfo() {
        String userAgent = System.getProperty("http.agent");
        if (userAgent == null) {
            userAgent = "Dalvik/" + System.getProperty("java.vm.version") + " (Linux; U; Android " + Build.VERSION.RELEASE
                    + "; " + Build.MODEL + " Build/" + Build.ID + ")";
        }
        return new SystemInfo(userAgent);
    }
}
