// Stand-in for a Play services helper class: U1 checks that a position lies inside a list; B, n0 and m0 are Tasks.call, forResult and forException; b makes a Realtime Database node; p0 sets a component's enabled state; s0 makes an e-mail/password credential.
package c.h.b.e.i.j;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import c.h.b.e.b.a_2;
import c.h.b.e.n.d0;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthCredential;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class pb {
    public static void U1(String name, int position, List list) {
        if (position < 0 || position >= list.size()) {
            throw new IndexOutOfBoundsException(name + " position " + position + ", size " + list.size());
        }
    }

    /** Tasks.call: runs the callable on the executor; its value or exception completes the task. */
    public static <T> d0<T> B(Executor executor, Callable<T> callable) {
        d0<T> task = new d0<>();
        executor.execute(() -> {
            T value;
            try {
                value = callable.call();
            } catch (Exception e) {
                task.w(e);
                return;
            }
            task.x(value);
        });
        return task;
    }

    /** Tasks.forResult. */
    public static <T> d0<T> n0(T result) {
        d0<T> task = new d0<>();
        task.x(result);
        return task;
    }

    /** Tasks.forException. */
    public static <T> d0<T> m0(Exception exception) {
        d0<T> task = new d0<>();
        task.w(exception);
        return task;
    }

    /** NodeUtilities.NodeFromJSON: the value as a database node, server-timestamp placeholders kept (the priority is not used). */
    public static c.h.e.p.c0.n b(Object value, c.h.e.p.c0.n priority) {
        return c.h.e.p.c0.TreeNode.of(value);
    }

    /** Sets the component's enabled state, leaving the app running. */
    public static void p0(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }

    /** EmailAuthProvider.getCredential(email, password). */
    public static AuthCredential s0(String email, String password) {
        return new EmailAuthCredential(a_2.e(email), a_2.e(password), null, null, false);
    }
}
