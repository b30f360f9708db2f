/*
 * Static guards that turn a bad argument into an IllegalArgumentException; requireNonNegative
 * hands back its input so it can wrap an expression inline.
 */
package check;

/** Argument checks that throw IllegalArgumentException. */
public final class Checks {
  public static int requireNonNegative(int value) {
    if (value < 0) {
      throw new IllegalArgumentException("Negative value: " + value);
    }
    return value;
  }

  public static void checkArgument(String message, boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException(message);
    }
  }
}
