// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings: keeps the minimum fetch interval its builder b_2 was given.
package c.h.e.e0;

public class k {
    final long minimumFetchIntervalInSeconds;

    public k(b_2 builder, Object unused) {
        minimumFetchIntervalInSeconds = builder.a;
    }

    /** The settings builder; a is the minimum fetch interval in seconds. */
    public static class b_2 {
        public long a = c.h.e.e0.m.l.i;
    }
}
