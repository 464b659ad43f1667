// Stand-in for Firebase's HttpsCallOptions: the call timeout (70 s).
package c.h.e.v;

public class q {
    final int timeoutMs = 70_000;
}
