/*
 * Resolves a SingletonState once and then serves it from a field. After the first resolution store
 * is set to the UNSET sentinel, so later calls return cachedResult without touching the registry.
 * On API 24 and up the shared map creates the state through computeIfAbsent and a CreationFlag.
 * Older versions build one eagerly and keep whichever entry putIfAbsent leaves in the map.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Resolves the {@link SingletonState} for a {@link KeySource} once and keeps it.
 * The shared registry makes sure each key is only created once.
 */
public final class SingletonCache implements MeasurementCache {
  /**
   * State resolved by {@link #resolveInstance(ResolverArgs)}.
   */
  public SingletonState cachedResult;

  /**
   * Besides holding the key source, this field marks whether resolution has happened: it equals
   * UNSET once cachedResult is set.
   */
  public volatile KeySource store;

  public SingletonCache(KeySource store, byte[] initData) {
    this.store = store;
  }

  /**
   * Returns the singleton instance for this key source, creating and registering it
   * if necessary.
   */
  public final SingletonState resolveInstance(ResolverArgs args) {
    KeySource key = this.store;
    KeySource onConflict = SingletonState.UNSET;
    if (key != onConflict) {
      InstanceRegistry registry = SingletonState.REGISTRY;
      ConcurrentHashMap instanceMap = registry.instances;

      InstanceRef instanceRef;
      if (Build.VERSION.SDK_INT >= 24) {
        CreationFlag flag = new CreationFlag(null);
        Context context = args.context;
        String instanceId = key.cachedKey;
        // The instance id is computed from the context once and stored on the key source for
        // reuse.
        if (instanceId == null) {
          instanceId = (String) key.keyFunction.apply(context);
          key.cachedKey = instanceId;
        }

        // CreationFlag.created tells whether this call created the entry, so registry.register
        // runs once per id.
        instanceRef = (InstanceRef) instanceMap.computeIfAbsent(instanceId, new PipelineFunction(args, key, "", flag));
        if (flag.created) {
          registry.register(args);
        }
      } else {
        // Below API 24 a state is built even if one exists; the one that loses putIfAbsent is
        // discarded.
        SingletonState newArgs = new SingletonState(args, key, "", null);
        instanceRef = new InstanceRef(newArgs, null);
        InstanceRef previous = (InstanceRef) instanceMap.putIfAbsent(newArgs.key, instanceRef);
        if (previous == null) {
          registry.register(args);
        } else {
          instanceRef = previous;
        }
      }

      // Threads racing past the UNSET check all end up with the instance held in the map, so they
      // agree on the result.
      this.cachedResult = instanceRef.instance;
      this.store = onConflict;
    }

    return this.cachedResult;
  }
}
