/*
 * Lets one class play many unrelated roles: the int kind records which role an instance has, and
 * target holds the object that role works on. Each constructor sets kind and builds or stores
 * target. The role methods cast target to the type their role needs, so a method called on an
 * instance built for another role fails with a ClassCastException, and callers must pair each
 * method with the right constructor. Both fields are final, so an instance's role and target never
 * change after construction.
 */
package app.compat;

import analytics.EventLogger;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji2.text.j_2;
import androidx.emoji2.text.l_2;
import androidx.fragment.app.m0_2;

import buffer.ByteChunk;

import callbacks.CompositeCallback;

import check.Checks;

import co.median.android.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import connection.ConnectionSettings;

import coordinator.ChildLayoutParams;

import core.InsetsImpl;
import core.InsetsListener;
import core.MenuEntry;
import core.Registry;
import core.ViewHelper;
import core.WindowInsetsWrapper;

import future.BaseFuture;
import future.Failure;

import inject.InstanceHolder;
import inject.ValueProvider;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import list.BoundsCallback;
import list.ItemLayoutParams;
import list.ListLayout;

import loading.LoaderCallback;

import menu.MenuCallback;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

import navigation.ItemListener;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.json.JSONObject;

import os.AsyncHandlers;

import pager.PageListener;

import pool.ConnectionPool;
import pool.PoolDefaults;

import reader.ChunkReader;

import resources.ResourceHelper;

import sdk.SdkInfo;
import sdk.SdkStatus;

import setup.Environment;

import shape.ShapeModel;

import shared.Delegate;

import splash.ModernDelegate;

import styles.Styleables;

import support.Tracker;

import tabs.TabMenu;

import tasks.TaskRunner;

import text.EditTextWatcher;
import text.EditableFactory;

import threads.NamedThreadFactory;

import util.BundleLog;
import util.Logs;

import widget.StateListener;

import work.ResultFuture;

/**
 * Multi-purpose wrapper: {@code kind} selects the role and {@code target} holds the wrapped object.
 */
public class TaggedWrapper
    implements j_2,
        InsetsListener,
        PageListener,
        PresenterCallback,
        StateListener,
        MenuCallback,
        ValueProvider,
        BoundsCallback {
  /**
   * The runtime type depends on the constructor and kind used. Every method casts it without a
   * check.
   */
  public final Object target;
  /**
   * Among the methods, onMenuItemSelected and onMenuModeChange test for 20 and toString tests for
   * 24 and 27. The others rely only on target's type.
   */
  public final int kind;

  public static TaggedWrapper sInstance;

  /**
   * With tag 10, target is an EventLogger with a null app id, the same role as the (Context,
   * String) constructor. Any other tag stores the application context, so the wrapper does not
   * keep the passed context itself.
   */
  public TaggedWrapper(Context context, int tag) {
    this.kind = tag;
    switch (tag) {
      case 10:
        EventLogger wrapper;
        wrapper = new EventLogger(context, null);
        target = wrapper;
        break;
      default:
        target = context.getApplicationContext();
        break;
    }
  }

  /**
   * Always kind 10, whose role method is logEvent.
   */
  public TaggedWrapper(Context context, String appId) {
    kind = 10;
    EventLogger wrapper = new EventLogger(context, appId);
    target = wrapper;
  }

  /**
   * Kind 5: size, readChunk and advance all delegate to this reader.
   */
  public TaggedWrapper(ChunkReader reader) {
    kind = 5;
    new ArrayList<>();
    this.target = reader;
  }

  /**
   * Stores any object under any tag without setup. The caller must make the tag and the object's
   * type match the methods it will call; for example, toString with kind 27 needs a String target.
   */
  public TaggedWrapper(int tag, Object delegate) {
    this.kind = tag;
    this.target = delegate;
  }

  /**
   * Kind 7: builds a Delegate holding the EditText and an EditTextWatcher registered as its text
   * listener, then installs the process-wide EditableFactory.
   */
  public TaggedWrapper(EditText editText) {
    kind = 7;
    Delegate helper;
    helper = new Delegate();
    helper.editText = editText;
    EditTextWatcher wrapper = new EditTextWatcher(editText);
    helper.textWatcher = wrapper;
    editText.addTextChangedListener(wrapper);
    // Double-checked creation: the outer test avoids taking the lock once the factory exists. The
    // inner test, under LOCK, stops two threads that both saw null from each creating a factory.
    if (EditableFactory.instance == null) {
      synchronized (EditableFactory.LOCK) {
        if (EditableFactory.instance == null) {
          EditableFactory factory = new EditableFactory();
          try {
            // Passing false resolves the class without running its static initializer. If loading
            // throws, watcherClass stays as it was and the factory is still published.
            EditableFactory.watcherClass =
                Class.forName(
                    "android.text.DynamicLayout$ChangeWatcher",
                    false,
                    EditableFactory.class.getClassLoader());
          } catch (Throwable e) {
            // the factory is used even when the class cannot be loaded
          }
          EditableFactory.instance = factory;
        }
      }
    }

    // Every EditText wrapped this way shares this one factory instance.
    editText.setEditableFactory(EditableFactory.instance);

    target = helper;
  }

  /**
   * Kind 22: the pool has no core threads, no practical maximum, and a 60-second idle timeout. A
   * SynchronousQueue holds no tasks, so each submit goes to an idle thread or starts a new one.
   */
  public TaggedWrapper(NamedThreadFactory threadFactory) {
    kind = 22;
    SynchronousQueue<Runnable> syncQueue = new SynchronousQueue<>();
    target =
        new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, syncQueue, threadFactory);
  }

  /**
   * Kind 16: bundles the sizing values, both flags and the callback with the shared TaskRunner
   * into ConnectionSettings. It then builds a ConnectionPool from that runner, a minutes time unit
   * and PoolDefaults.DEFAULT.
   */
  public TaggedWrapper(
      int maxPoolSize,
      int coreSize,
      int keepAlive,
      int maxIdle,
      boolean primaryEnabled,
      boolean secondaryEnabled,
      CompositeCallback callback) {
    kind = 16;
    TaskRunner windowsNamedPipeDefinition = TaskRunner.INSTANCE;
    TimeUnit timeUnit = TimeUnit.MINUTES;
    ConnectionSettings unixSocketDefinition =
        new ConnectionSettings(
            windowsNamedPipeDefinition,
            maxPoolSize,
            coreSize,
            keepAlive,
            maxIdle,
            primaryEnabled,
            secondaryEnabled,
            callback);
    target =
        new ConnectionPool(
            windowsNamedPipeDefinition, timeUnit, PoolDefaults.DEFAULT, unixSocketDefinition);
  }

  /**
   * Kind 25: uses ModernDelegate on API 31 or later and the base Delegate below that. It installs
   * the delegate immediately, so constructing this wrapper already changes the activity.
   */
  public TaggedWrapper(MainActivity activity) {
    kind = 25;
    Delegate delegate;
    if (Build.VERSION.SDK_INT >= 31) {
      delegate = new ModernDelegate(activity);
    } else {
      delegate = new Delegate(activity);
    }
    delegate.install();

    this.target = delegate;
  }

  /**
   * Kind 3: of the arguments, only the insets are inspected, and any negative side fails
   * Checks.requireNonNegative. Only the shape model is kept as target.
   */
  public TaggedWrapper(
      ColorStateList fillColor,
      ColorStateList backgroundColor,
      ColorStateList textColor,
      int textSize,
      ShapeModel shapeModel,
      Rect insets) {
    kind = 3;
    Checks.requireNonNegative(insets.left);
    Checks.requireNonNegative(insets.top);
    Checks.requireNonNegative(insets.right);
    Checks.requireNonNegative(insets.bottom);
    this.target = shapeModel;
  }

  /**
   * Kind comes from tag: 11 gives an empty HashMap for copyWithArrayBoxing, 13 gives an
   * asynchronous main-looper Handler, and anything else gives a plain Object.
   */
  public TaggedWrapper(int tag) {
    this.kind = tag;
    switch (tag) {
      case 11:
        target = new HashMap<>();
        return;
      case 13:
        {
          Looper mainLooper = Looper.getMainLooper();
          Handler handler;
          // From API 28 the handler comes from AsyncHandlers. Older releases reach the hidden
          // three-argument Handler constructor by reflection, passing true as the async flag.
          if (Build.VERSION.SDK_INT >= 28) {
            handler = AsyncHandlers.create(mainLooper);
          } else {
            try {
              Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
              handler =
                  (Handler)
                      Handler.class
                          .getDeclaredConstructor(parameterTypes)
                          .newInstance(mainLooper, null, Boolean.TRUE);
            } catch (IllegalAccessException
                | InstantiationException
                | NoSuchMethodException reflectiveOperationException) {
              // If that constructor cannot be found, accessed or instantiated, the warning is
              // logged and an ordinary main-looper Handler is used instead.
              Log.w(
                  "HandlerCompat",
                  "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                  reflectiveOperationException);
              handler = new Handler(mainLooper);
            } catch (InvocationTargetException invocationTargetException) {
              // An exception thrown inside the constructor is unwrapped. Runtime exceptions and
              // errors are rethrown as they are, and checked ones are wrapped in a
              // RuntimeException.
              Throwable throwable = invocationTargetException.getCause();
              if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
              }
              if (throwable instanceof Error) {
                throw (Error) throwable;
              }
              throw new RuntimeException(throwable);
            }
          }
          target = handler;
          return;
        }
      default:
        target = new Object();
        // Builds a main-looper Handler with a MainHandlerCallback bound to this wrapper. The
        // handler itself is not stored.
        new Handler(Looper.getMainLooper(), new MainHandlerCallback(this));
        return;
    }
  }

  /**
   * A zero style id fails the argument check before any attribute is read. Stroke sides are read
   * from indices 0, 2, 1 and 3 for left, top, right and bottom, then passed to Rect in that left,
   * top, right, bottom order.
   */
  public static TaggedWrapper createFromStyle(Context context, int styleResId) {
    Checks.checkArgument(
        "Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
    TypedArray attributes = context.obtainStyledAttributes(styleResId, Styleables.CALENDAR_ITEM);
    int strokeLeft = attributes.getDimensionPixelOffset(0, 0);
    int strokeTop = attributes.getDimensionPixelOffset(2, 0);
    int strokeRight = attributes.getDimensionPixelOffset(1, 0);
    int strokeBottom = attributes.getDimensionPixelOffset(3, 0);
    Rect strokeInsets;
    strokeInsets = new Rect(strokeLeft, strokeTop, strokeRight, strokeBottom);
    ColorStateList fillColor = ResourceHelper.getColorStateList(context, attributes, 4);
    ColorStateList backgroundColor = ResourceHelper.getColorStateList(context, attributes, 9);
    ColorStateList textColor = ResourceHelper.getColorStateList(context, attributes, 7);
    int textSize = attributes.getDimensionPixelSize(8, 0);
    int styleId = attributes.getResourceId(5, 0);
    int bottomSheetStyleId = attributes.getResourceId(6, 0);
    ShapeModel shapeAppearanceModel =
        ShapeModel.builder(styleId, context, bottomSheetStyleId).build();
    // Recycling returns the typed array for reuse, so it must come after the last attribute read.
    attributes.recycle();
    return new TaggedWrapper(
        fillColor, backgroundColor, textColor, textSize, shapeAppearanceModel, strokeInsets);
  }

  /**
   * Kind 20 reports the selection as unhandled. Otherwise target must be a BottomNavigationView,
   * and the item id indexes the listener's JSON items array. For example, id 2 with an entry whose
   * url is "a" and whose javascript is empty calls loadUrl("a", true, true). The method returns
   * false in every case.
   */
  @Override
  public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
    switch (this.kind) {
      case 20:
        return false;
    }

    ItemListener listener = ((BottomNavigationView) this.target).m;
    if (listener != null) {
      TabMenu menuHandler = (TabMenu) listener;
      if (menuHandler.items != null) {
        int i = item.getItemId();
        JSONObject obj = menuHandler.items.optJSONObject(i);
        String s = obj.optString("url");
        String s2 = obj.optString("javascript");
        // The first selection only sets initialized and loads nothing. Later selections with an
        // empty url also do nothing.
        if (!menuHandler.initialized) {
          menuHandler.initialized = true;
        } else if (!TextUtils.isEmpty(s)) {
          if (!TextUtils.isEmpty(s2)) {
            menuHandler.activity.urlLoader.loadUrlAndJavascript(s, s2, true);
          } else menuHandler.activity.urlLoader.loadUrl(s, true, true);
        }
      }
    }
    return false;
  }

  /**
   * Target must be an InstanceHolder whose instance is a Context. Each call builds a new
   * Environment with a fresh Registry and Tracker and the constant 15, so results are never
   * reused.
   */
  @Override
  public Object get() {
    Context ctx = (Context) ((InstanceHolder) this.target).instance;
    Registry registry = new Registry();
    Tracker tracker = new Tracker();
    return new Environment(ctx, registry, tracker, 15);
  }

  /**
   * Events are dropped silently until SdkStatus reports initialization.
   */
  public void logEvent(String eventName, Bundle params) {
    SdkInfo sdkInfo = SdkInfo.INSTANCE;
    if (SdkStatus.isInitialized()) {
      EventLogger logger = (EventLogger) this.target;
      logger.logEvent(eventName, params);
    }
  }

  /**
   * Builds a pool with core size 0 and at most one thread, named from "EmojiCompatInitializer".
   * The unbounded deque queues extra tasks instead of rejecting them, and the thread exits after
   * 15 idle seconds. The l_2 task receives this wrapper, the callback and the pool.
   */
  @Override
  public void e(LoaderCallback loadCompletion) {
    androidx.emoji2.text.a_2 threadFactory;
    String name = "EmojiCompatInitializer";
    int corePoolSize = 0;
    threadFactory = new androidx.emoji2.text.a_2(name);
    LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
    ThreadPoolExecutor loadPool =
        new ThreadPoolExecutor(corePoolSize, 1, 15L, TimeUnit.SECONDS, queue, threadFactory);
    loadPool.allowCoreThreadTimeOut(true);
    l_2 taskHost =
        new l_2(this, loadCompletion, loadPool, 0);
    loadPool.execute(taskHost);
    return;
  }

  /**
   * Target must be a WebSettingsBoundaryInterface, as in setForceDark and setPaymentRequestEnable.
   * This method always passes the fixed value 1.
   */
  public void setForceDarkStrategy() {
    ((WebSettingsBoundaryInterface) this.target).setForceDarkBehavior(1);
  }

  /**
   * A submenu first closes the whole tree from its parent's root menu. The event is then forwarded
   * to the presenter's callback m, if one is set.
   */
  @Override
  public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
    if (menu instanceof SubMenuModel) {
      SubMenuModel rootMenu = (SubMenuModel) menu;
      rootMenu.parentMenu.getRootMenu().close(false);
    }

    PresenterCallback cb = ((androidx.appcompat.widget.b_2) this.target).m;
    if (cb != null) {
      cb.onCloseMenu(menu, allMenusAreClosing);
    }
  }

  /**
   * When menu is not presenter.k, the method stores the submenu item's id in G and returns the
   * callback's answer. Otherwise, or without a callback, it returns false. A menu that is not a
   * SubMenuModel fails the cast.
   */
  @Override
  public boolean onOpenSubMenu(MenuModel menu) {
    androidx.appcompat.widget.b_2 presenter = (androidx.appcompat.widget.b_2) this.target;
    if (menu != presenter.k) {
      presenter.G = ((SubMenuModel) menu).item.id;
      PresenterCallback cb = presenter.m;
      if (cb != null) {
        return cb.onOpenSubMenu(menu);
      }
    }
    return false;
  }

  /**
   * Size and the next two methods require kind 5's ChunkReader target.
   */
  public long size() {
    return ((ChunkReader) this.target).size();
  }

  /**
   * The method acts only when the insets differ from those last stored in v. It records whether
   * the top inset is positive and returns the insets unchanged. For example, a top inset of 24
   * keeps drawing on, while 0 with a null background lets the layout skip drawing. requestLayout
   * runs only when the insets changed.
   */
  @Override
  public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsets) {
    InsetsImpl insets;
    insets = windowInsets.impl;
    CoordinatorLayout windowInsetsCompat = (CoordinatorLayout) this.target;
    if (!Objects.equals(windowInsetsCompat.v, windowInsets)) {
      windowInsetsCompat.v = windowInsets;
      boolean topInset;

      int n = windowInsets.getTopInset();
      if (n > 0) {
        topInset = true;
      } else {
        topInset = false;
      }
      windowInsetsCompat.w = topInset;

      boolean willNotDraw = false;
      if (!topInset) {
        Drawable backgroundDrawable = windowInsetsCompat.getBackground();
        willNotDraw = backgroundDrawable == null;
      }
      windowInsetsCompat.setWillNotDraw(willNotDraw);
      if (!insets.isConsumed()) {
        int numChildViews = windowInsetsCompat.getChildCount();
        for (int i = 0; i < numChildViews; i++) {
          View child = windowInsetsCompat.getChildAt(i);
          WeakHashMap viewCache = ViewHelper.viewCache;
          if (child.getFitsSystemWindows()
              && ((ChildLayoutParams) child.getLayoutParams()).behavior != null
              && insets.isConsumed())
            break;
        }
      }
      windowInsetsCompat.requestLayout();
    }
    return windowInsets;
  }

  /**
   * Narrowing keeps only the low 32 bits, so chunk ids must fit in an int.
   */
  public ByteChunk readChunk(long chunkId) throws IOException {
    return ((ChunkReader) this.target).readChunk((int) chunkId);
  }

  public void advance(int count) throws IOException {
    ((ChunkReader) this.target).advance(count);
  }

  /**
   * Only kind 20 acts, with a Toolbar target. Menu providers are notified unless the action-menu
   * presenter exists and its h() is true. Iterating a CopyOnWriteArrayList walks a snapshot, so
   * providers added meanwhile are skipped. W is notified in either case when it is set.
   */
  @Override
  public void onMenuModeChange(MenuModel menu) {
    switch (this.kind) {
      case 20:
        Toolbar toolbar = (Toolbar) this.target;
        androidx.appcompat.widget.b_2 actionMenu = toolbar.i.B;
        if (actionMenu == null || !actionMenu.h()) {
          for (MenuEntry listener : (CopyOnWriteArrayList<MenuEntry>) toolbar.O.menuProviders) {
            ((m0_2) listener).a.s(menu);
          }
        }

        CompositeCallback listenerForToolbarMenu = toolbar.W;
        if (listenerForToolbarMenu != null) listenerForToolbarMenu.onMenuModeChange(menu);
        return;
      default:
        return;
    }
  }

  /**
   * Copies into target's HashMap. Nulls, supported scalars, Strings and boxed arrays are stored as
   * they are, and the six listed primitive array types are boxed element by element. For example,
   * an int[] of {1, 2} becomes an Integer[] of {1, 2}.
   */
  public void copyWithArrayBoxing(HashMap source) {
    for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
      String key = (String) entry.getKey();
      Object value = entry.getValue();
      HashMap values = (HashMap) this.target;
      if (value == null) {
        values.put(key, null);
        continue;
      }
      Class valueClass = value.getClass();
      if (valueClass != Boolean.class
          && valueClass != Byte.class
          && valueClass != Integer.class
          && valueClass != Long.class
          && valueClass != Float.class
          && valueClass != Double.class
          && valueClass != String.class
          && valueClass != Boolean[].class
          && valueClass != Byte[].class
          && valueClass != Integer[].class
          && valueClass != Long[].class
          && valueClass != Float[].class
          && valueClass != Double[].class
          && valueClass != String[].class) {
        // primitive arrays are stored as boxed arrays
        Class booleanArrayClass = boolean[].class;
        int index = 0;
        if (valueClass == booleanArrayClass) {
          boolean[] raw = (boolean[]) value;
          String tag = BundleLog.TAG;
          Boolean[] boxed = new Boolean[raw.length];
          for (; index < raw.length; index++) {
            boxed[index] = raw[index];
          }
          values.put(key, boxed);
          continue;
        }
        if (valueClass == byte[].class) {
          byte[] raw = (byte[]) value;
          String tag = BundleLog.TAG;
          Byte[] boxed = new Byte[raw.length];
          for (; index < raw.length; index++) {
            boxed[index] = raw[index];
          }
          values.put(key, boxed);
          continue;
        }
        if (valueClass == int[].class) {
          int[] raw = (int[]) value;
          String tag = BundleLog.TAG;
          Integer[] boxed = new Integer[raw.length];
          for (; index < raw.length; index++) {
            boxed[index] = raw[index];
          }
          values.put(key, boxed);
          continue;
        }
        if (valueClass == long[].class) {
          long[] raw = (long[]) value;
          String tag = BundleLog.TAG;
          Long[] boxed = new Long[raw.length];
          for (; index < raw.length; index++) {
            boxed[index] = raw[index];
          }
          values.put(key, boxed);
          continue;
        }
        if (valueClass == float[].class) {
          float[] raw = (float[]) value;
          String tag = BundleLog.TAG;
          Float[] boxed = new Float[raw.length];
          for (; index < raw.length; index++) {
            boxed[index] = raw[index];
          }
          values.put(key, boxed);
          continue;
        }
        if (valueClass == double[].class) {
          double[] raw = (double[]) value;
          String tag = BundleLog.TAG;
          Double[] boxed = new Double[raw.length];
          for (; index < raw.length; index++) {
            boxed[index] = raw[index];
          }
          values.put(key, boxed);
          continue;
        }
        // Any other type, such as a char[], logs and returns at once. Entries already copied stay,
        // and the rest are skipped; which ones those are depends on HashMap iteration order.
        Logs.error("Key ", key, "has invalid type ", valueClass);
        return;
      }
      values.put(key, value);
    }
  }

  /**
   * Kind 24 needs a ClassLoader target, and kind 27 returns its String target directly. Other
   * kinds fall back to Object's default string.
   */
  @Override
  public String toString() {
    switch (kind) {
      case 24:
        return "ServiceLoaderComponentLoader{classLoader=" + (ClassLoader) target + "}";
      case 27:
        return (String) target;
      default:
        return super.toString();
    }
  }

  @Override
  public void onScrollStateChanged(int state) {}

  /**
   * Pairs with getSpace: this returns the left padding, and getSpace returns width minus right
   * padding. With width 400 and paddings of 16, they return 16 and 384.
   */
  @Override
  public int getCount() {
    return ((ListLayout) this.target).getPaddingLeft();
  }

  /**
   * The left edge moves out past decor insets and margin: left 100, decor 8 and margin 4 give 88.
   */
  @Override
  public int getViewLeft(View v) {
    ItemLayoutParams layoutParams = (ItemLayoutParams) v.getLayoutParams();
    int left =
        v.getLeft() - ((ItemLayoutParams) v.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
    return left;
  }

  /**
   * The right edge mirrors getViewLeft: right 300, decor 8 and margin 4 give 312.
   */
  @Override
  public int getViewRight(View v) {
    ItemLayoutParams layoutParams = (ItemLayoutParams) v.getLayoutParams();
    int right =
        v.getRight() + ((ItemLayoutParams) v.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
    return right;
  }

  @Override
  public View getChildAt(int index) {
    return ((ListLayout) this.target).getChildAt(index);
  }

  @Override
  public int getSpace() {
    ListLayout layout = (ListLayout) this.target;
    return layout.width - layout.getPaddingRight();
  }

  /**
   * The value is passed through to the settings unchanged.
   */
  public void setForceDark(int forceDark) {
    ((WebSettingsBoundaryInterface) this.target).setForceDark(forceDark);
  }

  /**
   * The compare-and-set succeeds only while the future's value is still null. A completed future
   * therefore keeps its result, and only the caller that wins the swap calls BaseFuture.complete.
   */
  public void makeCrash(Exception exception) {
    ResultFuture future = (ResultFuture) this.target;
    Failure failure = new Failure(exception);
    if (BaseFuture.UPDATER.casValue(future, null, failure))
      BaseFuture.complete(future);
  }

  public void setPaymentRequestEnable() {
    ((WebSettingsBoundaryInterface) this.target).setPaymentRequestEnabled(true);
  }

  /**
   * Page scroll, item change and menu reset events are ignored for every kind.
   */
  @Override
  public void onPageScrolled(int p1, float p2) {}

  @Override
  public void onItemChanged(int p1) {}

  private void onMenuReset(MenuModel cb) {}
}
