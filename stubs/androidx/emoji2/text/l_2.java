// Stand-in for emoji2's font loader task: on the pool's thread it reports loading done, then shuts the pool down.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import loading.LoaderCallback;

public class l_2 implements Runnable {
  private final LoaderCallback callback;
  private final ThreadPoolExecutor pool;

  public l_2(j_2 loader, LoaderCallback callback, ThreadPoolExecutor pool, int kind) {
    this.callback = callback;
    this.pool = pool;
  }

  @Override
  public void run() {
    try {
      callback.onLoaded();
    } finally {
      pool.shutdown();
    }
  }
}
