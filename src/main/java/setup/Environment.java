package setup;

import android.content.Context;

import core.Registry;

import support.Tracker;

/** The context, registry and tracker an app part runs with, and its version. */
public class Environment {
  public final Context context;
  public final Registry registry;
  public final Tracker tracker;
  public final int version;

  /**
   * Fields are kept as given, unchecked.
   */
  public Environment(Context context, Registry registry, Tracker tracker, int version) {
    this.context = context;
    this.registry = registry;
    this.tracker = tracker;
    this.version = version;
  }
}
