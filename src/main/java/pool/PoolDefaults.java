package pool;

/** Default settings of a connection pool. */
public enum PoolDefaults {
  /**
   * The only value, so every pool shares the same defaults.
   */
  DEFAULT
}
