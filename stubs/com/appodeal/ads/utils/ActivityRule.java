// Stand-in for Appodeal's ActivityRule: names an Activity class the SDK needs declared.
package com.appodeal.ads.utils;

public class ActivityRule {
    private final String activityName;

    ActivityRule(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityName() {
        return activityName;
    }

    public static class Builder {
        private final String activityName;

        public Builder(String activityName) {
            this.activityName = activityName;
        }

        public ActivityRule build() {
            return new ActivityRule(activityName);
        }
    }
}
