// Stand-in for an SDK's list adapter: serves the items of the list it was made with.
package c.l.a.n0.e.c;

import java.util.List;

public class s5 {
    private final List items;

    public s5(List items) {
        this.items = items;
    }

    public int getItemCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }
}
