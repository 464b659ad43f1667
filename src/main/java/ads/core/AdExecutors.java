/*
 * Holds the executors listener bindings run on. DEFAULT_EXECUTOR runs each event inline on the
 * caller's thread.
 */
package ads.core;

import java.util.concurrent.Executor;

/** Executors for ad listeners. */
public final class AdExecutors {
  /** Runs each event at once, on the thread that raises it. */
  public static final Executor DEFAULT_EXECUTOR = Runnable::run;

  /**
   * The private constructor keeps the class a plain holder of constants.
   */
  private AdExecutors() {}
}
