package tasks;

/** The task runner that connection pools run their clean-up on. */
public enum TaskRunner {
  /**
   * The only value, so every pool shares one runner.
   */
  INSTANCE
}
