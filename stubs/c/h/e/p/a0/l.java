// Stand-in for Firebase Realtime Database's Path: the segments of a "/"-separated path, compared by value.
package c.h.e.p.a0;

import c.h.e.p.a0.d1.n;

import java.util.ArrayList;
import java.util.List;

public final class l {
    private final List<String> segments;

    public l(String path) {
        segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) segments.add(segment);
        }
    }

    private l(List<String> segments) {
        this.segments = segments;
    }

    /** The path below this one; at the root a leading ".info" is allowed. */
    public l child(String path) {
        if (segments.isEmpty()) n.c(path);
        else n.path(path);
        List<String> joined = new ArrayList<>(segments);
        joined.addAll(new l(path).segments);
        return new l(joined);
    }

    public l parent() {
        return segments.isEmpty() ? null : new l(segments.subList(0, segments.size() - 1));
    }

    /** The last segment; null at the root. */
    public String key() {
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    public int size() {
        return segments.size();
    }

    public String get(int i) {
        return segments.get(i);
    }

    /** Whether other is this path or above it. */
    public boolean startsWith(l other) {
        return other.size() <= size() && segments.subList(0, other.size()).equals(other.segments);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l && segments.equals(((l) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
