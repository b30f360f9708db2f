package pool;

import connection.ConnectionSettings;

import java.util.concurrent.TimeUnit;

import tasks.TaskRunner;

/** A connection pool with its task runner, time unit, defaults and settings. */
public class ConnectionPool {
  public final TaskRunner taskRunner;
  public final TimeUnit timeUnit;
  public final PoolDefaults defaults;
  public final ConnectionSettings settings;

  /**
   * Every part is kept as given; nothing is checked or copied.
   */
  public ConnectionPool(
      TaskRunner taskRunner, TimeUnit timeUnit, PoolDefaults defaults, ConnectionSettings settings) {
    this.taskRunner = taskRunner;
    this.timeUnit = timeUnit;
    this.defaults = defaults;
    this.settings = settings;
  }
}
