package c.h.b.e.h.e;

import com.google.android.gms.common.api.Status;

/**
 * Decides whether a status given by a client operation counts as a success.
 */
public interface h_2 {

    /**
     * Returning true makes e_2 complete its task with the success parser's result.
     */
    boolean a(Status status);
}
