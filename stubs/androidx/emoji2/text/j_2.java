// Stand-in for emoji2's metadata loader interface.
package androidx.emoji2.text;

import loading.LoaderCallback;

public interface j_2 {
  void e(LoaderCallback loadCompletion);
}
