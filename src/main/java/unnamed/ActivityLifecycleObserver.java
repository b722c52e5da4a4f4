/*
 * Callback contract for a LifecycleHost, with one method per create, start, resume, pause, stop
 * and destroy event.
 */
package unnamed;

public interface ActivityLifecycleObserver extends LifecycleObserver2 {
  void onCreate(LifecycleHost owner);

  void onPause(LifecycleHost owner);

  void onDestroy(LifecycleHost owner);

  void onStart(LifecycleHost owner);

  void onStop(LifecycleHost owner);

  void onResume(LifecycleHost owner);
}
