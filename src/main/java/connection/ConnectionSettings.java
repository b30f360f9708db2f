/*
 * Immutable set of pool settings: a task runner, four integers, two flags and a mode-change
 * callback, all stored as given with no range checks.
 */
package connection;

import callbacks.CompositeCallback;

import tasks.TaskRunner;

/** The settings a connection pool is built with. */
public class ConnectionSettings {
  public final TaskRunner taskRunner;
  public final int maxPoolSize;
  public final int coreSize;
  public final int keepAlive;
  public final int maxIdle;
  public final boolean primaryEnabled;
  public final boolean secondaryEnabled;
  public final CompositeCallback callback;

  /**
   * The four ints share one type, so a caller must pass them in this order: maxPoolSize, coreSize,
   * keepAlive, maxIdle.
   */
  public ConnectionSettings(
      TaskRunner taskRunner,
      int maxPoolSize,
      int coreSize,
      int keepAlive,
      int maxIdle,
      boolean primaryEnabled,
      boolean secondaryEnabled,
      CompositeCallback callback) {
    this.taskRunner = taskRunner;
    this.maxPoolSize = maxPoolSize;
    this.coreSize = coreSize;
    this.keepAlive = keepAlive;
    this.maxIdle = maxIdle;
    this.primaryEnabled = primaryEnabled;
    this.secondaryEnabled = secondaryEnabled;
    this.callback = callback;
  }
}
