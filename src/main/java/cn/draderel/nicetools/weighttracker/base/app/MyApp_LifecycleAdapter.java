/*
 * Relays lifecycle events from a LifecycleOwner to the MyApp instance given at construction. It
 * calls onMoveToForeground for ON_START and returns at once on the catch-all ON_ANY pass, so other
 * events do nothing.
 */
package cn.draderel.nicetools.weighttracker.base.app;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

// Forwards the ON_START lifecycle event to MyApp.onMoveToForeground().
public class MyApp_LifecycleAdapter implements GeneratedAdapter {
  public final MyApp app;

  public MyApp_LifecycleAdapter(MyApp app) {
    this.app = app;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With no logger the call is always made; with a logger, it runs only if approveCall accepts
      // the method name with call type 1.
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        app.onMoveToForeground();
      }
    }
  }
}
