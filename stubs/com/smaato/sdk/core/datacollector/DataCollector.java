// Stand-in for the Smaato SDK's device data collector: gives the system info with the device's user agent.
package com.smaato.sdk.core.datacollector;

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
        return new SystemInfo(System.getProperty("http.agent"));
    }
}
