package future;

/** The value of a future that failed. */
public final class Failure {
  /**
   * Rethrown by get as the cause of an ExecutionException.
   */
  public final Throwable exception;

  public Failure(Throwable exception) {
    this.exception = exception;
  }
}
