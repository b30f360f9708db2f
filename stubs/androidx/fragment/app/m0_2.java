// Stand-in for the fragment library's menu provider of a FragmentManager.
package androidx.fragment.app;

import core.MenuEntry;

public class m0_2 implements MenuEntry {
  public final FragmentManager a;

  public m0_2(FragmentManager a) {
    this.a = a;
  }
}
