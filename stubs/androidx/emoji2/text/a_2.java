// Stand-in for emoji2's thread factory: names its threads.
package androidx.emoji2.text;

import threads.NamedThreadFactory;

public class a_2 extends NamedThreadFactory {
  public a_2(String name) {
    super(name);
  }
}
