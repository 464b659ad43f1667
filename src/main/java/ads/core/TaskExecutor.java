/*
 * Submits each task wrapped in a PendingResult to an executor and returns the result at once.
 */
package ads.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Runs tasks on its executor and hands back their pending results. */
public final class TaskExecutor {
  private final Executor executor;

  public TaskExecutor(Executor executor) {
    this.executor = executor;
  }

  public <T> PendingResult<T> submit(Callable<T> task) {
    PendingResult<T> result = new PendingResult<>(task);
    // The task is handed to the executor before the result is returned, so with an inline executor
    // the result is already done on return.
    executor.execute(result);
    return result;
  }
}
