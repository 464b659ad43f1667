/*
 * A FutureTask, so run() computes the task once, and get() blocks until then and wraps a failure
 * in ExecutionException.
 */
package ads.core;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** The result of a submitted task: get() yields its value or throws its failure. */
public final class PendingResult<T> extends FutureTask<T> {
  public PendingResult(Callable<T> task) {
    super(task);
  }
}
