// Stand-in for AndroidX RecyclerView (an AAR): only its label for exception messages, made public.
package androidx.recyclerview.widget;

import android.content.Context;

public class RecyclerView {
    private final Context context;

    public RecyclerView(Context context) {
        this.context = context;
    }

    public String exceptionLabel() {
        // AndroidX also lists the adapter and layout manager before the context; this stub gives
        // only the context.
        return " " + super.toString() + ", context:" + context;
    }
}
