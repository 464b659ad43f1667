// Stand-in for a Play services helper class: U1 checks that a position lies inside a list; p0 sets a component's enabled state.
package c.h.b.e.i.j;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import java.util.List;

public class pb {
    public static void U1(String name, int position, List list) {
        if (position < 0 || position >= list.size()) {
            throw new IndexOutOfBoundsException(name + " position " + position + ", size " + list.size());
        }
    }

    /** Sets the component's enabled state, leaving the app running. */
    public static void p0(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
