/*
 * Robolectric tests for TaggedWrapper. Each test constructs it with a different argument list,
 * often led by an integer, to exercise one behavior: style reading, WebView settings, menu
 * callbacks, insets, list bounds, chunk reading, executors, handlers, pools, event logging, map
 * copying, a provider, a failing future, edit texts and toString. Most tests hand it a recording
 * proxy or a plain model object. They then check the calls it made or the state it left behind.
 */
package app.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowInsets;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.b_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.m0_2;

import co.median.android.R;

import core.WindowInsetsWrapper;

import inject.InstanceHolder;

import java.io.EOFException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import list.ItemLayoutParams;
import list.ListLayout;

import menu.MenuItemModel;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import pool.ConnectionPool;

import reader.ChunkReader;

import sdk.SdkStatus;

import setup.Environment;

import shape.ShapeModel;

import shared.Delegate;

import threads.NamedThreadFactory;

import util.BundleLog;

import work.ResultFuture;

@RunWith(RobolectricTestRunner.class)
public class TaggedWrapperTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * JUnit makes a new instance for each test, so this list starts empty every time; the proxies
   * and listeners append to it in call order.
   */
  private final List<Object> calls = new ArrayList<>();

  @Test
  public void calendarItemStyleGivesTheShapeOfItsStyle() {
    // ShapeModel.Builder.build returns the model it wraps, so the target's ids are exactly the
    // ones the style led to.
    TaggedWrapper item = TaggedWrapper.createFromStyle(context, R.style.CalendarItemStyle);
    assertEquals(3, item.kind);
    assertEquals(R.style.SmallShape, ((ShapeModel) item.target).shapeAppearanceResId);
    assertEquals(0, ((ShapeModel) item.target).overlayResId);
  }

  @Test
  public void calendarItemStyleRefusesStyleZeroAndNegativeInsets() {
    // Both must fail with IllegalArgumentException: a style id of 0, and an inset rectangle with a
    // negative side (right is -1).
    assertThrows(IllegalArgumentException.class, () -> TaggedWrapper.createFromStyle(context, 0));
    assertThrows(
        IllegalArgumentException.class,
        () -> new TaggedWrapper(null, null, null, 0, null, new Rect(0, 0, -1, 0)));
  }

  /** An implementation of type that records each call's method name and arguments. */
  private <T> T recorder(Class<T> type) {
    return type.cast(
        Proxy.newProxyInstance(
            type.getClassLoader(),
            new Class<?>[] {type},
            (proxy, method, args) -> {
              calls.add(method.getName());
              calls.addAll(Arrays.asList(args));
              // Returning true for boolean methods and null otherwise lets one handler serve the
              // void and boolean methods of any interface.
              return method.getReturnType() == boolean.class ? true : null;
            }));
  }

  @Test
  public void webViewSettingsReachTheProvidersSettings() {
    // Each wrapper setter must reach the boundary interface under its own method name:
    // setForceDark passes 2 through, setForceDarkStrategy becomes setForceDarkBehavior with 1, and
    // setPaymentRequestEnable becomes setPaymentRequestEnabled with true.
    TaggedWrapper settings = new TaggedWrapper(0, recorder(WebSettingsBoundaryInterface.class));
    settings.setForceDark(2);
    settings.setForceDarkStrategy();
    settings.setPaymentRequestEnable();
    assertEquals(
        List.of("setForceDark", 2, "setForceDarkBehavior", 1, "setPaymentRequestEnabled", true),
        calls);
  }

  @Test
  public void closingASubmenuClosesItsRootMenu() {
    b_2 presenter = new b_2();
    presenter.m = recorder(PresenterCallback.class);
    MenuModel root = new MenuModel();
    SubMenuModel submenu = new SubMenuModel(root, new MenuItemModel(7));
    // MenuModel.getRootMenu on the submenu returns the submenu itself, so root.closed being true
    // shows the close reached the parent menu; one onCloseMenu must still reach the callback.
    new TaggedWrapper(0, presenter).onCloseMenu(submenu, true);
    assertTrue(root.closed);
    assertEquals(List.of("onCloseMenu", submenu, true), calls);
  }

  @Test
  public void openingASubmenuRecordsItsItemUnlessItIsThePresentersOwn() {
    b_2 presenter = new b_2();
    presenter.m = recorder(PresenterCallback.class);
    TaggedWrapper wrapper = new TaggedWrapper(0, presenter);
    SubMenuModel submenu = new SubMenuModel(new MenuModel(), new MenuItemModel(7));
    // The first open returns true, and the next check expects the item's id 7 on the presenter.
    assertTrue(wrapper.onOpenSubMenu(submenu));
    assertEquals(7, presenter.G);
    // Once presenter.k is this same submenu, opening returns false without calling the callback
    // again, so calls holds a single onOpenSubMenu.
    presenter.k = submenu;
    assertFalse(wrapper.onOpenSubMenu(submenu));
    assertEquals(List.of("onOpenSubMenu", submenu), calls);
  }

  /**
   * Two calls with the same top value give distinct wrappers that are equal.
   */
  private static WindowInsetsWrapper insets(int top) {
    return new WindowInsetsWrapper(
        new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build());
  }

  @Test
  public void insetsAreAppliedOnlyWhenTheyChange() {
    CoordinatorLayout layout = new CoordinatorLayout(context);
    TaggedWrapper wrapper = new TaggedWrapper(0, layout);
    WindowInsetsWrapper top = insets(24);
    // The listener returns the very instance it was given, and the layout is left drawing.
    assertSame(top, wrapper.onApplyWindowInsets(layout, top));
    assertSame(top, layout.v);
    assertTrue(layout.w);
    assertFalse(layout.willNotDraw());

    // A new but equal wrapper (top 24 again) counts as no change, because
    // WindowInsetsWrapper.equals compares the platform insets; the first instance stays held and
    // the flag set here is not reset.
    layout.setWillNotDraw(true);
    wrapper.onApplyWindowInsets(layout, insets(24));
    assertSame(top, layout.v);
    assertTrue(layout.willNotDraw());

    // A top of 0 differs from 24, so the change is applied, and the layout ends up not drawing
    // even though the flag was cleared first.
    layout.setWillNotDraw(false);
    wrapper.onApplyWindowInsets(layout, insets(0));
    assertFalse(layout.w);
    assertTrue(layout.willNotDraw());
  }

  @Test
  public void boundsGiveTheChildsOuterEdgesAndTheUsableWidth() {
    ListLayout list = new ListLayout(context);
    list.setPadding(8, 0, 16, 0);
    View child = new View(context);
    ItemLayoutParams params = new ItemLayoutParams(100, 50);
    params.decorInsets.set(8, 0, 6, 0);
    params.leftMargin = 4;
    params.rightMargin = 2;
    list.addView(child, params);
    // Laying out the list sets ListLayout.width to 500 through onLayout; the child's edges are
    // then fixed at 40 and 140.
    list.layout(0, 0, 500, 100);
    child.layout(40, 0, 140, 50);
    TaggedWrapper bounds = new TaggedWrapper(0, list);
    assertEquals(8, bounds.getCount());
    // 40 less the decor inset 8 and the left margin 4 is 28; 140 plus the decor 6 and the right
    // margin 2 is 148; the expected 484 is the width 500 less the right padding 16.
    assertEquals(28, bounds.getViewLeft(child));
    assertEquals(148, bounds.getViewRight(child));
    assertSame(child, bounds.getChildAt(0));
    assertEquals(484, bounds.getSpace());
  }

  @Test
  public void menuModeChangeSkipsTheProvidersWhileTheOverflowShows() {
    Toolbar toolbar = new Toolbar(context);
    FragmentManager fragments = new FragmentManager();
    toolbar.O.menuProviders.add(new m0_2(fragments));
    // Every menu handed to the toolbar's listener is appended to calls.
    toolbar.W = calls::add;
    toolbar.i.B = new b_2();
    TaggedWrapper wrapper = new TaggedWrapper(20, toolbar);
    MenuModel first = new MenuModel();
    MenuModel second = new MenuModel();
    // With the overflow hidden, the first change reaches the fragment manager's providers; with
    // overflowShowing set, the second skips them, so preparedMenu stays first, yet both menus
    // reach the listener.
    wrapper.onMenuModeChange(first);
    toolbar.i.B.overflowShowing = true;
    wrapper.onMenuModeChange(second);
    assertSame(first, fragments.preparedMenu);
    assertEquals(List.of(first, second), calls);
  }

  @Test
  public void chunksAreReadFromThePosition() throws Exception {
    // Seven bytes in chunks of three: advancing 2 leaves 5. Chunk 0 starts at 2 and holds {2,3,4}.
    // Chunk 1 starts at 5 and is cut to {5,6}. Chunk 2 would start at 8, past the end at 7.
    // Advancing 6 exceeds the 5 bytes left. Both of these throw EOFException.
    TaggedWrapper reader = new TaggedWrapper(new ChunkReader(new byte[] {0, 1, 2, 3, 4, 5, 6}, 3));
    reader.advance(2);
    assertEquals(5, reader.size());
    assertArrayEquals(new byte[] {2, 3, 4}, reader.readChunk(0).bytes);
    assertArrayEquals(new byte[] {5, 6}, reader.readChunk(1).bytes);
    assertThrows(EOFException.class, () -> reader.readChunk(2));
    assertThrows(EOFException.class, () -> reader.advance(6));
  }

  @Test
  public void threadPoolRunsTasksOnThreadsNamedByItsFactory() throws Exception {
    // The target is an ExecutorService whose threads come from the factory, so a submitted task
    // sees the name worker; shutdown lets its thread end.
    ExecutorService pool = (ExecutorService) new TaggedWrapper(new NamedThreadFactory("worker")).target;
    assertEquals("worker", pool.submit(() -> Thread.currentThread().getName()).get());
    pool.shutdown();
  }

  @Test
  public void connectionPoolIsBuiltWithTheGivenSettings() {
    // The checks tie the first int to maxPoolSize, the fourth to maxIdle and the second boolean to
    // secondaryEnabled, and expect a time unit of minutes.
    ConnectionPool pool = (ConnectionPool) new TaggedWrapper(5, 2, 3, 4, true, false, null).target;
    assertEquals(TimeUnit.MINUTES, pool.timeUnit);
    assertEquals(5, pool.settings.maxPoolSize);
    assertEquals(4, pool.settings.maxIdle);
    assertFalse(pool.settings.secondaryEnabled);
  }

  @Test
  public void emojiLoaderReportsOnItsOwnThreadAndShutsItsPoolDown() throws Exception {
    CompletableFuture<Thread> loaded = new CompletableFuture<>();
    // The callback must run on a thread named EmojiCompatInitializer; finding that thread dead
    // after the join shows the loader's pool shut down. The five-second bounds stop a hang from
    // blocking the run.
    new TaggedWrapper(0).e(() -> loaded.complete(Thread.currentThread()));
    Thread loader = loaded.get(5, TimeUnit.SECONDS);
    assertEquals("EmojiCompatInitializer", loader.getName());
    loader.join(5000);
    assertFalse(loader.isAlive());
  }

  @Test
  public void asyncHandlerPostsAsynchronousMessagesOnTheMainLooper() {
    // A Handler marks a message asynchronous when it enqueues it, so isAsynchronous is checked
    // after sendMessage.
    Handler handler = (Handler) new TaggedWrapper(13).target;
    Message message = Message.obtain();
    handler.sendMessage(message);
    assertSame(Looper.getMainLooper(), handler.getLooper());
    assertTrue(message.isAsynchronous());
  }

  @Test
  public void eventsAreDroppedUntilTheSdkStarts() {
    // The event logged before SdkStatus.initialize leaves no line under EventLogger; only the
    // later one is logged, beginning with the app-1 given to the constructor.
    TaggedWrapper events = new TaggedWrapper(context, "app-1");
    events.logEvent("early", new Bundle());
    SdkStatus.initialize();
    events.logEvent("opened", new Bundle());
    List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("EventLogger");
    assertEquals(1, logged.size());
    assertTrue(logged.get(0).msg.startsWith("app-1 opened"));
  }

  @Test
  public void copyBoxesPrimitiveArraysAndEndsAtAnUnsupportedType() {
    TaggedWrapper copy = new TaggedWrapper(11);
    // The LinkedHashMap keeps the order none, count, ids, bad, last, so the unsupported Object
    // comes before last. The copy holds only the three keys before it, with the null kept and
    // int[] {1, 2} boxed to Integer[]. One error line is logged under BundleLog.TAG.
    LinkedHashMap<String, Object> source = new LinkedHashMap<>();
    source.put("none", null);
    source.put("count", 3);
    source.put("ids", new int[] {1, 2});
    source.put("bad", new Object());
    source.put("last", "b");
    copy.copyWithArrayBoxing(source);
    Map<?, ?> values = (Map<?, ?>) copy.target;
    // Sorting makes the check independent of the copy's own key order.
    assertEquals(List.of("count", "ids", "none"), values.keySet().stream().sorted().toList());
    assertNull(values.get("none"));
    assertEquals(3, values.get("count"));
    assertArrayEquals(new Integer[] {1, 2}, (Integer[]) values.get("ids"));
    assertEquals(1, ShadowLog.getLogsForTag(BundleLog.TAG).size());
  }

  @Test
  public void environmentHoldsTheContext() {
    // get yields an Environment built around the context held by the InstanceHolder, with version
    // 15.
    Environment environment = (Environment) new TaggedWrapper(0, new InstanceHolder(context)).get();
    assertSame(context, environment.context);
    assertEquals(15, environment.version);
  }

  @Test
  public void failedFutureKeepsItsFirstFailure() {
    ResultFuture future = new ResultFuture();
    TaggedWrapper wrapper = new TaggedWrapper(0, future);
    Exception first = new Exception("first");
    // The second failure must not replace the first. BaseFuture.get wraps a stored Failure's
    // exception in ExecutionException, so getCause shows which one was kept. get waits while value
    // is null, so with no failure stored the test would hang rather than fail.
    wrapper.makeCrash(first);
    wrapper.makeCrash(new Exception("second"));
    assertSame(first, assertThrows(ExecutionException.class, future::get).getCause());
  }

  @Test
  public void editTextsShareOneFactoryAndEachGetsItsWatcher() {
    EditText one = new EditText(context);
    EditText two = new EditText(context);
    // Each target is a Delegate bound to its own EditText with its own watcher. Both fields named
    // mEditableFactory, read by reflection, hold the single EditableFactory.instance.
    Delegate first = (Delegate) new TaggedWrapper(one).target;
    Delegate second = (Delegate) new TaggedWrapper(two).target;
    assertSame(one, first.editText);
    assertNotSame(first.textWatcher, second.textWatcher);
    Object factory = ReflectionHelpers.getField(one, "mEditableFactory");
    assertSame(factory, ReflectionHelpers.getField(two, "mEditableFactory"));
    assertSame(text.EditableFactory.instance, factory);
  }

  @Test
  public void toStringFollowsTheKind() {
    ClassLoader loader = getClass().getClassLoader();
    // Kind 24 describes the class loader, 27 returns the wrapped string itself, and 0 falls back
    // to Object.toString, with the class name and hash.
    assertEquals(
        "ServiceLoaderComponentLoader{classLoader=" + loader + "}",
        new TaggedWrapper(24, loader).toString());
    assertEquals("text", new TaggedWrapper(27, "text").toString());
    assertTrue(new TaggedWrapper(0, "text").toString().startsWith("app.compat.TaggedWrapper@"));
  }
}
