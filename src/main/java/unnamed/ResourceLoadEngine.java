/*
 * Serves resource load requests by key. load builds an EngineKey and looks first in the weakly
 * referenced active resources, then in the memory cache, and only when both miss does it join or
 * start an EngineJob. Finished jobs report back through onEngineJobComplete, which activates
 * cacheable results and drops the job from jobMap. Released resources come back through
 * onResourceReleased, which moves them from the active set into the memory cache or releases them.
 * Shared state is guarded by three locks: the engine for jobMap, activeResources for its map, and
 * the cache for its entries.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public class ResourceLoadEngine implements EngineJobListener,
        ResourceListener {
    /**
     * Evaluated once when the class loads, using tag "Engine" at level 2 (Log.VERBOSE). When it is
     * true, load records a start time in nanoseconds.
     */
    public static final boolean LOG_VERBOSE = Log.isLoggable("Engine", 2);

    /**
     * In-flight jobs by key. Entries are added in startJob and removed in onEngineJobComplete,
     * always under the engine lock.
     */
    public final JobMap jobMap;
    public final Jobs jobs;
    public final MemoryCache memoryCache;
    public final EngineJobFactory engineJobFactory;
    public final ResourceReleaser resourceReleaser;
    public final DecodeJobFactory decodeJobFactory;
    /**
     * Resources currently handed out, each held through a weak reference. A resource sits here or
     * in the memory cache, moving between them on acquire and release.
     */
    public final ActiveResources activeResources;

    /**
     * Passes null for every collaborator, so the main constructor builds each default.
     */
    public ResourceLoadEngine(MemoryCache memoryCache, DiskCacheFactory diskCacheFactory, ExecutorSupplier diskCacheExecutor, ExecutorSupplier sourceExecutor, ExecutorSupplier sourceUnlimitedExecutor, ExecutorSupplier animationExecutor, boolean isActiveResourceRetentionAllowed) {
        this(memoryCache, diskCacheFactory, diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor, null, null, null,
             null, null, null, isActiveResourceRetentionAllowed);
    }

    /**
     * Each null collaborator is replaced by a default instance. The constructor also registers
     * this engine as listener on activeResources and on the memory cache, so their callbacks reach
     * it.
     */
    public ResourceLoadEngine(MemoryCache memoryCache,
                       DiskCacheFactory diskCacheFactory,
                       ExecutorSupplier diskCacheExecutor,
                       ExecutorSupplier sourceExecutor,
                       ExecutorSupplier sourceUnlimitedExecutor,
                       ExecutorSupplier animationExecutor,
                       JobMap jobMap,
                       Jobs jobs,
                       ActiveResources activeResources,
                       EngineJobFactory engineJobFactory,
                       DecodeJobFactory decodeJobFactory,
                       ResourceReleaser resourceReleaser,
                       boolean isActiveResourceRetentionAllowed) {
        this.memoryCache = memoryCache;
        // Used only by the default DecodeJobFactory, so when a decodeJobFactory is supplied,
        // diskCacheFactory has no effect.
        DiskCacheProvider diskCacheProvider = new DiskCacheProvider(diskCacheFactory);
        ActiveResources activeResources1;
        if (activeResources == null) {
            activeResources1 = new ActiveResources(isActiveResourceRetentionAllowed);
        } else {
            activeResources1 = activeResources;
        }

        this.activeResources = activeResources1;
        // Takes the engine lock and then the activeResources lock, the same order load uses when
        // it calls loadFromActive, so the two paths never take these locks in opposite order.
        synchronized(this) {
            synchronized(this.activeResources) {
                this.activeResources.listener = this;
            }
        }

        Jobs jobs1;
        if (jobs == null) {
            jobs1 = new Jobs();
        } else {
            jobs1 = jobs;
        }

        this.jobs = jobs1;
        JobMap jobMap1;
        if (jobMap == null) {
            jobMap1 = new JobMap();
        } else {
            jobMap1 = jobMap;
        }

        this.jobMap = jobMap1;
        EngineJobFactory engineJobFactory1;
        if (engineJobFactory == null) {
            // Passes this engine as both job listener and resource listener, so every job built by
            // the default factory reports completion and release back here.
            engineJobFactory1 = new EngineJobFactory(diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor, this, this);
        } else {
            engineJobFactory1 = engineJobFactory;
        }

        this.engineJobFactory = engineJobFactory1;
        DecodeJobFactory decodeJobFactory1;
        if (decodeJobFactory == null) {
            decodeJobFactory1 = new DecodeJobFactory(diskCacheProvider);
        } else {
            decodeJobFactory1 = decodeJobFactory;
        }

        this.decodeJobFactory = decodeJobFactory1;
        ResourceReleaser resourceReleaser1;
        if (resourceReleaser == null) {
            resourceReleaser1 = new ResourceReleaser();
        } else {
            resourceReleaser1 = resourceReleaser;
        }

        this.resourceReleaser = resourceReleaser1;
        // memoryCache must really be a ResizableCache2; any other MemoryCache fails here with
        // ClassCastException.
        ResizableCache2 lruResourceCache = (ResizableCache2)memoryCache;
        lruResourceCache.listener = this;
    }

    public static void release(ResourceRef<?> resource) {
        // Only EngineResource instances can be released; any other ResourceRef goes to
        // Logger3.throwIllegalArgument.
        if (resource instanceof EngineResource) {
            ((EngineResource)resource).release();
        } else {
            Logger3.throwIllegalArgument("Cannot release anything but an EngineResource");
        }

    }

    /**
     * Returns null when the resource was found in memory, after cb has already been called.
     * Otherwise returns a LoadStatus for the job that will deliver it.
     */
    public final LoadStatus load(GlideContext glideContext,
                           Object model,
                           CacheKey2 signature,
                           int width,
                           int height,
                           Class<?> resourceClass,
                           Class<?> transcodeClass,
                           JobPriority priority,
                           DiskCacheStrategy diskCacheStrategy,
                           Transformations transformations,
                           boolean isTransformationRequired,
                           boolean isScaleOnlyOrNoTransform,
                           Options2 options,
                           boolean isMemoryCacheable,
                           boolean useUnlimitedSourceExecutorPool,
                           ResourceCallback cb,
                           Executor callbackExecutor) {
        // Stays 0 unless verbose logging is on.
        long startTime = 0L;
        if (LOG_VERBOSE) {
            int timeScale = Clock2.MULTIPLIER;
            startTime = SystemClock.elapsedRealtimeNanos();
        }

        // Priority, disk cache strategy and the executor choice are not part of the key. Two
        // requests that differ only in width, say 100 and 200, get distinct keys and separate
        // jobs.
        EngineKey key = new EngineKey(model,
                                      signature,
                                      width,
                                      height,
                                      transformations,
                                      resourceClass,
                                      transcodeClass,
                                      options);
        EngineResource<?> resource;
        // Lookup and job start share one engine lock, so two concurrent loads of the same key
        // cannot both miss jobMap and start duplicate jobs.
        synchronized(this) {
            resource = loadFromActive(key, isMemoryCacheable, startTime);
            if (resource == null) {
                return startJob(glideContext,
                                model,
                                signature,
                                width,
                                height,
                                resourceClass,
                                transcodeClass,
                                priority,
                                diskCacheStrategy,
                                transformations,
                                isTransformationRequired,
                                isScaleOnlyOrNoTransform,
                                options,
                                isMemoryCacheable,
                                useUnlimitedSourceExecutorPool,
                                cb,
                                callbackExecutor,
                                key,
                                startTime);
            }
        }

        // Runs after the lock is released. The resource was already acquired in loadFromActive or
        // loadFromCache on the caller's behalf.
        cb.onResourceReady(resource, DataSource.MEMORY_CACHE, false);
        return null;
    }

    /**
     * Called from load with the engine lock held. If a job for this key is already running, the
     * callback joins it and no new decode is started.
     */
    public final LoadStatus startJob(GlideContext glideContext,
                                Object model,
                                CacheKey2 signature,
                                int width,
                                int height,
                                Class<?> resourceClass,
                                Class<?> transcodeClass,
                                JobPriority priority,
                                DiskCacheStrategy diskCacheStrategy,
                                Map transformations,
                                boolean isTransformationRequired,
                                boolean isScaleOnlyOrNoTransform,
                                Options2 options,
                                boolean isMemoryCacheable,
                                boolean useUnlimitedSourceExecutorPool,
                                ResourceCallback cb,
                                Executor callbackExecutor,
                                EngineKey key,
                                long startTime) {
        EngineJob job = (EngineJob)this.jobMap.jobs.get(key);
        if (job != null) {
            job.addCallback(cb, callbackExecutor);
            if (LOG_VERBOSE) {
                int timeScale = Clock2.MULTIPLIER;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }

            return new LoadStatus(cb, job);
        } else {
            // Takes a job from a pool of at most 150 and sets its key and flags under the job's
            // own lock before it is started.
            EngineJob engineJob = (EngineJob)this.engineJobFactory.engineJobPool.get();
            synchronized(engineJob) {
                engineJob.key = key;
                engineJob.isCacheable = isMemoryCacheable;
                engineJob.useUnlimitedSourceGeneratorPool = useUnlimitedSourceExecutorPool;
            }

            DecodeJobFactory decodeJobFactory = this.decodeJobFactory;
            DecodeJob decodeJob = (DecodeJob)decodeJobFactory.decodeJobPool.get();
            // Post-increment, so the first decode job gets order 0 and the next gets 1. The plain
            // int counter relies on the engine lock held by load.
            int order = decodeJobFactory.requestCounter++;
            // The helper receives the same request parameters as the decode job, plus the job's
            // disk cache provider.
            DecodeHelper decodeHelper = decodeJob.decodeHelper;
            DiskCacheSource diskCacheProvider = decodeJob.diskCacheProvider;
            decodeHelper.glideContext = glideContext;
            decodeHelper.model = model;
            decodeHelper.signature = signature;
            decodeHelper.width = width;
            decodeHelper.height = height;
            decodeHelper.diskCacheStrategy = diskCacheStrategy;
            decodeHelper.resourceClass = resourceClass;
            decodeHelper.diskCacheProvider = diskCacheProvider;
            decodeHelper.transcodeClass = transcodeClass;
            decodeHelper.priority = priority;
            decodeHelper.options = options;
            decodeHelper.transformations = transformations;
            decodeHelper.isTransformationRequired = isTransformationRequired;
            decodeHelper.isScaleOnlyOrNoTransform = isScaleOnlyOrNoTransform;
            decodeJob.glideContext = glideContext;
            decodeJob.signature = signature;
            decodeJob.priority = priority;
            decodeJob.loadKey = key;
            decodeJob.width = width;
            decodeJob.height = height;
            decodeJob.diskCacheStrategy = diskCacheStrategy;
            decodeJob.options = options;
            // Decode results go to the engine job, which in turn reports to this engine through
            // onEngineJobComplete.
            decodeJob.callback = engineJob;
            decodeJob.order = order;
            decodeJob.runReason = DecodeJob.RunReason.INITIALIZE;
            decodeJob.model = model;
            decodeJob.contextFlag = glideContext.contextFlag;
            // True only when ValueUtils.isTrue accepts the DECODE_OPTION value from the request
            // options.
            decodeJob.optionEnabled = ValueUtils.isTrue(options.get(DecodeJob.DECODE_OPTION));
            // Registered before start, so a request for the same key that arrives while this job
            // runs joins it instead of starting another.
            this.jobMap.jobs.put(key, engineJob);
            engineJob.addCallback(cb, callbackExecutor);
            engineJob.start(decodeJob);
            if (LOG_VERBOSE) {
                int timeScale = Clock2.MULTIPLIER;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }

            return new LoadStatus(cb, engineJob);
        }
    }

    /**
     * When isMemoryCacheable is false, both the active set and the memory cache are skipped.
     * Otherwise the active set is checked first, then the memory cache.
     */
    public final EngineResource<?> loadFromActive(EngineKey key, boolean isMemoryCacheable, long startTime) {
        if (!isMemoryCacheable) {
            return null;
        } else {
            ActiveResources activeResources = this.activeResources;
            EngineResource active;
            synchronized(activeResources) {
                ActiveResources.ResourceWeakReference activeRef = (ActiveResources.ResourceWeakReference)activeResources.activeEngineResources.get(key);
                if (activeRef == null) {
                    active = null;
                } else {
                    // The referent may already have been collected. In that case the stale entry
                    // is cleaned up and the lookup counts as a miss.
                    Object referent = activeRef.get();
                    if (referent == null)
                        activeResources.cleanupActiveReference(activeRef);
                    active = (EngineResource)referent;
                }
            }

            // The caller gets an acquired resource on every hit, from either source.
            if (active != null)
                active.acquire();

            if (active != null) {
                if (LOG_VERBOSE) {
                    int timeScale = Clock2.MULTIPLIER;
                    SystemClock.elapsedRealtimeNanos();
                    Objects.toString(key);
                }

                return active;
            } else {
                EngineResource<?> cached = this.loadFromCache(key);
                if (cached != null) {
                    if (LOG_VERBOSE) {
                        int timeScale = Clock2.MULTIPLIER;
                        SystemClock.elapsedRealtimeNanos();
                        Objects.toString(key);
                    }

                    return cached;
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * Removes the entry rather than reading it, and subtracts its size from currentSize: a cache
     * at 1000 holding a 300-sized entry drops to 700. The resource then moves to the active set
     * and returns to the cache through onResourceReleased.
     */
    public final EngineResource<?> loadFromCache(EngineKey key) {
        SizedLruCache cache = (ResizableCache2)this.memoryCache;
        Object removedValue;
        synchronized(cache) {
            SizedLruCache.Entry2 removed = (SizedLruCache.Entry2)cache.map.remove(key);
            if (removed == null) {
                removedValue = null;
            } else {
                cache.currentSize -= (long)(removed.size);
                removedValue = removed.value;
            }
        }

        ResourceRef cached = (ResourceRef)removedValue;
        EngineResource<?> result = null;
        if (cached != null) {
            if (cached instanceof EngineResource) {
                result = (EngineResource)cached;
            } else {
                // A cached value that is not yet an EngineResource is wrapped in a new one with
                // this engine as listener.
                result = new EngineResource(cached, true, true, key, this);
            }
        }

        if (result != null) {
            result.acquire();
            // Activating it means the next request for this key is served from the active set,
            // without touching the cache.
            this.activeResources.activate(key, result);
        }

        return result;
    }

    /**
     * Holds the engine lock, the same lock load uses. A null or non-cacheable result is not
     * activated.
     */
    public final synchronized void onEngineJobComplete(EngineJob engineJob, EngineKey key, EngineResource<?> resource) {
        if (resource != null && resource.isCacheable) {
            this.activeResources.activate(key, resource);
        }

        HashMap activeJobs = this.jobMap.jobs;
        // Removes the entry only when it still maps to this job, so an older job finishing cannot
        // drop a newer job registered under the same key.
        if (engineJob.equals(activeJobs.get(key))) {
            activeJobs.remove(key);
        }

    }

    /**
     * resource must be non-null, because its isCacheable flag is read below. The weak reference is
     * removed from the active set and cleared before the resource goes to the cache or the
     * releaser.
     */
    public final void onResourceReleased(CacheKey2 cacheKey, EngineResource<?> resource) {
        ActiveResources activeResources = this.activeResources;
        synchronized(activeResources) {
            ActiveResources.ResourceWeakReference removed = (ActiveResources.ResourceWeakReference)activeResources.activeEngineResources.remove(cacheKey);
            if (removed != null) {
                removed.resource = null;
                removed.clear();
            }
        }

        if (resource.isCacheable) {
            // Any value this put returns is not used here.
            ResourceRef evicted = (ResourceRef)((ResizableCache2)this.memoryCache).put(cacheKey, resource);
        } else {
            this.resourceReleaser.release(resource, false);
        }

    }

    /**
     * Holds the executors and listeners that every pooled EngineJob receives. Each job also gets
     * the pool, so it can be returned to it.
     */
    public static class EngineJobFactory {
        public final ExecutorSupplier diskCacheExecutor;
        public final ExecutorSupplier sourceExecutor;
        public final ExecutorSupplier sourceUnlimitedExecutor;
        public final ExecutorSupplier animationExecutor;
        public final EngineJobListener engineJobListener;
        public final ResourceListener resourceListener;
        public final FactoryPools.ResettingPool engineJobPool = FactoryPools.create(150,
                                                                             new PoolFactory() {
            @Override
            public final Object create() {
                EngineJobFactory factory = EngineJobFactory.this;
                return new EngineJob(factory.diskCacheExecutor, factory.sourceExecutor, factory.sourceUnlimitedExecutor,
                                     factory.animationExecutor, factory.engineJobListener, factory.resourceListener, factory.engineJobPool);
            }
        });

        public EngineJobFactory(ExecutorSupplier diskCacheExecutor,
                         ExecutorSupplier sourceExecutor,
                         ExecutorSupplier sourceUnlimitedExecutor,
                         ExecutorSupplier animationExecutor,
                         EngineJobListener engineJobListener,
                         ResourceListener resourceListener) {
            this.diskCacheExecutor = diskCacheExecutor;
            this.sourceExecutor = sourceExecutor;
            this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
            this.animationExecutor = animationExecutor;
            this.engineJobListener = engineJobListener;
            this.resourceListener = resourceListener;
        }
    }

    /**
     * Pool of decode jobs, each built with the shared disk cache provider and this pool.
     * requestCounter gives each job its order.
     */
    public static class DecodeJobFactory {
        public final FactoryPools.ResettingPool decodeJobPool = FactoryPools.create(150,
                                                                             new PoolFactory() {
            @Override
            public final Object create() {
                DecodeJobFactory factory = DecodeJobFactory.this;
                return new DecodeJob(factory.diskCacheProvider, factory.decodeJobPool);
            }
        });
        public final DiskCacheSource diskCacheProvider;
        /**
         * Not synchronized in this class. Increments happen in startJob under the engine lock.
         */
        public int requestCounter;

        public DecodeJobFactory(DiskCacheSource diskCacheProvider) {
            this.diskCacheProvider = diskCacheProvider;
        }
    }

    /**
     * Pairs a caller's callback with the job that will serve it.
     */
    public class LoadStatus {
        public final EngineJob engineJob;
        public final ResourceHandle resource;

        public LoadStatus(ResourceHandle resourceHandle, EngineJob engineJob) {
            this.resource = resourceHandle;
            this.engineJob = engineJob;
        }
    }

    public static class DiskCacheProvider implements DiskCacheSource {
        public final DiskCacheFactory diskCacheFactory;
        public volatile DiskCache diskCache;

        public DiskCacheProvider(DiskCacheFactory diskCacheFactory) {
            this.diskCacheFactory = diskCacheFactory;
        }

        /**
         * Double-checked lazy creation. The volatile field means a thread passing the unlocked
         * check sees a fully built cache.
         */
        public final DiskCache getDiskCache() {
            if (this.diskCache == null) {
                synchronized(this) {
                    if (this.diskCache == null) {
                        // The factory must be a SizedDiskCacheFactory, or this cast fails.
                        SizedDiskCacheFactory factory = (SizedDiskCacheFactory)this.diskCacheFactory;
                        File cacheDirectory = factory.cacheDirectoryGetter.getCacheDirectory();
                        FileDiskCache fileDiskCache = null;
                        // Only build a file-backed cache when the directory exists or can be created.
                        if (cacheDirectory != null && (cacheDirectory.isDirectory() || cacheDirectory.mkdirs())) {
                            long diskCacheSize = factory.diskCacheSize;
                            fileDiskCache = new FileDiskCache(cacheDirectory, diskCacheSize);
                        }
                        this.diskCache = fileDiskCache;
                    }

                    // A null or unusable directory falls back to NullCacheStore, so this method
                    // never returns null and never tries to create the directory again.
                    if (this.diskCache == null) {
                        this.diskCache = new NullCacheStore();
                    }
                }
            }

            return this.diskCache;
        }
    }
}
