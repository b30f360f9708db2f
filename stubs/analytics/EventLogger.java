// Stand-in for the analytics SDK's event logger: writes each event to android.util.Log.
package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class EventLogger {
  private final String appId;

  public EventLogger(Context context, String appId) {
    this.appId = appId;
  }

  public void logEvent(String eventName, Bundle params) {
    Log.i("EventLogger", appId + " " + eventName + " " + params);
  }
}
