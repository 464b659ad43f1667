// Stand-in for Firebase Cloud Messaging's token request: completes the task with the device's kept registration token.
package c.h.e.c0;

import c.h.b.e.n.TaskCompletionSource;

import com.google.firebase.messaging.FirebaseMessaging;

public class t implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource<String> source;

    public t(FirebaseMessaging messaging, TaskCompletionSource<String> source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        String token;
        try {
            token = messaging.blockingGetToken();
        } catch (RuntimeException e) {
            source.a.w(e);
            return;
        }
        source.a.x(token);
    }
}
