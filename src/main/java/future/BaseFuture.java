package future;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A future completed once, with a value or a Failure. */
public class BaseFuture {
  public static final ValueUpdater UPDATER = new ValueUpdater();

  /**
   * Null means not yet completed, so null cannot be a completed value; a Failure means completed
   * with an error.
   */
  volatile Object value;

  /** Sets a future's value by compare-and-set. */
  public static final class ValueUpdater {
    private final AtomicReferenceFieldUpdater<BaseFuture, Object> field =
        AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "value");

    public boolean casValue(BaseFuture future, Object expect, Object update) {
      return field.compareAndSet(future, expect, update);
    }
  }

  /** Wakes the threads waiting in get(). */
  public static void complete(BaseFuture future) {
    // Locks the same monitor get waits on; call it after the value is set.
    synchronized (future) {
      future.notifyAll();
    }
  }

  public synchronized Object get() throws InterruptedException, ExecutionException {
    // A loop, since wait can return before a value is set.
    while (value == null) {
      wait();
    }
    if (value instanceof Failure) {
      throw new ExecutionException(((Failure) value).exception);
    }
    return value;
  }
}
