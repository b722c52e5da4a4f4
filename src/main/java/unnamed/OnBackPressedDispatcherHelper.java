/*
 * Routes back navigation to a list of BackPressedCallback objects: the most recently added enabled
 * callback wins, and the fallback Runnable runs when none is enabled. A callback sits in the list
 * only while its lifecycle is started. LifecycleCancellable observes the lifecycle and adds the
 * callback, and OnBackPressedCancellable removes it. updateEnabledCallbacks recomputes whether any
 * callback is enabled and, on API 33+, registers or unregisters the platform callback.
 * currentCallback remembers which callback got onBackStarted, so progress, invoke and cancel reach
 * that same one.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class OnBackPressedDispatcherHelper
{
    /**
     * Set when a predictive back gesture starts and cleared when the gesture is invoked or
     * cancelled; null means no gesture is being tracked.
     */
    public BackPressedCallback currentCallback;
    /**
     * Never assigned in this class; while it is null, updateBackInvokedRegistration does nothing.
     */
    public OnBackInvokedDispatcher dispatcher;
    /**
     * Last value computed by updateEnabledCallbacks, kept only to detect a change.
     */
    public boolean hasEnabledCallbacks;
    public final Runnable fallbackOnBackPressed;
    public final ConsumerCallback onHasEnabledChanged;
    public final CallbackList callbacks;
    public OnBackInvokedCallback backInvokedCallback;
    /**
     * Records whether backInvokedCallback is currently registered, so register and unregister each
     * happen once per change of state.
     */
    public boolean isCallbackRegistered;

    public OnBackPressedDispatcherHelper()
    {
        this(null, 1, null);
    }

    public OnBackPressedDispatcherHelper(Runnable fallbackOnBackPressed, ConsumerCallback onHasEnabledChanged)
    {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
        this.onHasEnabledChanged = onHasEnabledChanged;
        this.callbacks = new CallbackList();
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 33 no platform callback is created and backInvokedCallback stays null, so only
        // direct onBackPressed calls reach the callbacks.
        if (sdkInt >= 33) {
            final class BackStartedLambda extends zr4 implements fe3 {
                public BackStartedLambda() {
                    super(1);
                }
                @Override
                public final Object d(Object backEvent) {
                    b30 backEventCompat = (b30) backEvent;
                    OnBackPressedDispatcherHelper onBackPressedDispatcherCompat = OnBackPressedDispatcherHelper.this;
                    CallbackList callbacks = onBackPressedDispatcherCompat.callbacks;
                    // Walks backward so the newest enabled callback is chosen. For [A enabled, B
                    // disabled, C enabled] it picks C; with C disabled, it picks A; with none
                    // enabled, it picks null.
                    ListIterator listIterator = callbacks.listIterator(callbacks.a());
                    BackPressedCallback backPressedCallback = null;
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            break;
                        }
                        BackPressedCallback previous = (BackPressedCallback) listIterator.previous();
                        if (previous.enabled) {
                            backPressedCallback = previous;
                            break;
                        }
                    }

                    BackPressedCallback backPressedCallback2 = backPressedCallback;
                    // A gesture already being tracked is reset first, so its callback still gets
                    // an end before a new one starts.
                    if (onBackPressedDispatcherCompat.currentCallback != null) {
                        onBackPressedDispatcherCompat.cancelBackProgress();
                    }
                    // Stored even when null, so the later stages of this gesture see the same
                    // target.
                    onBackPressedDispatcherCompat.currentCallback = backPressedCallback2;
                    if (backPressedCallback2 != null) {
                        backPressedCallback2.onBackStarted(backEventCompat);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class BackProgressedLambda extends zr4 implements fe3 {
                public BackProgressedLambda() {
                    super(1);
                }
                @Override
                public final Object d(Object backEvent) {
                    b30 backEventCompat = (b30) backEvent;
                    OnBackPressedDispatcherHelper onBackPressedDispatcherCompat = OnBackPressedDispatcherHelper.this;
                    BackPressedCallback backPressedCallback = onBackPressedDispatcherCompat.currentCallback;
                    // If no start was recorded, progress goes to the top enabled callback, found
                    // the same way but not stored.
                    if (backPressedCallback == null) {
                        CallbackList callbacks = onBackPressedDispatcherCompat.callbacks;
                        ListIterator listIterator = callbacks.listIterator(callbacks.a());
                        while (true) {
                            if (listIterator.hasPrevious()) {
                                BackPressedCallback previous = (BackPressedCallback) listIterator.previous();
                                if (previous.enabled) {
                                    backPressedCallback = previous;
                                    break;
                                }
                            } else {
                                backPressedCallback = null;
                                break;
                            }
                        }
                    }

                    if (backPressedCallback != null) {
                        backPressedCallback.onBackProgressed(backEventCompat);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class BackInvokedLambda extends zr4 implements de3 {
                public BackInvokedLambda() {
                    super(0);
                }
                @Override
                public final Object b() {
                    onBackPressed();
                    return Unit.INSTANCE;
                }
            }
            final class BackCancelledLambda extends zr4 implements de3 {
                public BackCancelledLambda() {
                    super(0);
                }
                @Override
                public final Object b() {
                    cancelBackProgress();
                    return Unit.INSTANCE;
                }
            }
            final class BackPressedLambda extends zr4 implements de3 {
                public BackPressedLambda() {
                    super(0);
                }
                @Override
                public final Object b() {
                    onBackPressed();
                    return Unit.INSTANCE;
                }
            }

            // On API 34+ all four gesture stages are forwarded. On API 33 only the final invoke is
            // forwarded, and it runs onBackPressed.
            this.backInvokedCallback = sdkInt >= 34 ? Api34Impl.INSTANCE.createOnBackAnimationCallback(new BackStartedLambda(), new BackProgressedLambda(), new BackInvokedLambda(), new BackCancelledLambda()) : Api33Impl.INSTANCE.createOnBackInvokedCallback(new BackPressedLambda());
        }
    }

    /**
     * Bit 1 of defaultsMask discards the runnable, so the no-argument constructor, which passes 1,
     * has no fallback. marker is not used.
     */
    public OnBackPressedDispatcherHelper(Runnable runnable, int defaultsMask, DefaultConstructorMarker marker)
    {
        this((defaultsMask & 1) != 0 ? null : runnable);
    }

    public OnBackPressedDispatcherHelper(Runnable runnable)
    {
        this(runnable, null);
    }

    /**
     * A callback whose lifecycle is already DESTROYED is ignored. Otherwise it does not enter the
     * dispatch list yet: the LifecycleCancellable waits for ON_START and is stored in the
     * callback's callbacks, from which its cancel removes it again.
     */
    public final void addCallback(rw4 lifecycleOwner, BackPressedCallback onBackPressedCallback)
    {
        tw4 lifecycle = lifecycleOwner.D0();
        if (lifecycle.i == ew4.b.DESTROYED) {
            return;
        }
        LifecycleCancellable cancellable = new LifecycleCancellable(lifecycle, onBackPressedCallback);
        onBackPressedCallback.callbacks.add(cancellable);
        updateEnabledCallbacks();
        // Set after updateEnabledCallbacks has run; ON_START later replaces it with an
        // UpdateEnabledFunction.
        onBackPressedCallback.callback = new EnableCallbacksFunction(this);
    }

    /**
     * Ends a gesture. It resets the callback that started it or, when none did, the top enabled
     * callback; currentCallback is cleared before onReset is called.
     */
    public final void cancelBackProgress() {
        BackPressedCallback backPressedCallback = null;

        if (this.currentCallback == null) {
            List callbacks = this.callbacks;
            ListIterator listIterator = callbacks.listIterator(callbacks.size());
            while (true) {
                if (listIterator.hasPrevious()) {
                    BackPressedCallback previous = (BackPressedCallback) listIterator.previous();
                    if (previous.enabled) {
                        backPressedCallback = previous;
                        break;
                    }
                } else {
                    break;
                }
            }

        } else {
            backPressedCallback = currentCallback;
        }

        this.currentCallback = null;
        if (backPressedCallback != null) {
            backPressedCallback.onReset();
        }
    }

    /**
     * Delivers a completed back to the callback that started the gesture, or else to the top
     * enabled one. With neither, fallbackOnBackPressed runs if it is set; otherwise nothing
     * happens.
     */
    public final void onBackPressed() {
        BackPressedCallback backPressedCallback = currentCallback;

        if (backPressedCallback == null) {
            CallbackList callbacks = this.callbacks;
            ListIterator listIterator = callbacks.listIterator(callbacks.a());
            while (true) {
                if (listIterator.hasPrevious()) {
                    BackPressedCallback previous = (BackPressedCallback) listIterator.previous();
                    if (previous.enabled) {
                        backPressedCallback = previous;
                        break;
                    }
                } else {
                    break;
                }
            }
        }

        // Cleared before dispatch so the next gesture starts with no target left over from this
        // one.
        currentCallback = null;
        if (backPressedCallback != null) {
            backPressedCallback.onBackPressed();
        } else {
            Runnable fallback = fallbackOnBackPressed;
            if (fallback != null) {
                fallback.run();
            }
        }
    }

    /**
     * Does nothing without a dispatcher or a platform callback, which is always the case below API
     * 33. The callback is registered at priority 0, and repeating the same flag has no effect
     * because isCallbackRegistered is checked first.
     */
    public final void updateBackInvokedRegistration(boolean shouldRegister)
    {
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.dispatcher;
        if (onBackInvokedDispatcher != null) {
            OnBackInvokedCallback callback = this.backInvokedCallback;
            if (callback != null) {
                if (shouldRegister && !this.isCallbackRegistered) {
                    Api33Impl.INSTANCE.registerOnBackInvokedCallback(onBackInvokedDispatcher, 0, callback);
                    this.isCallbackRegistered = true;
                    return;
                }
                if (!shouldRegister && this.isCallbackRegistered) {
                    Api33Impl.INSTANCE.unregisterOnBackInvokedCallback(onBackInvokedDispatcher, callback);
                    this.isCallbackRegistered = false;
                }
            }
        }
    }

    /**
     * Stops at the first enabled callback it finds. Only a change of the result acts: going from
     * false to true, for example, notifies onHasEnabledChanged and registers the platform
     * callback. Recomputing the same value does nothing.
     */
    public final void updateEnabledCallbacks()
    {
        boolean previouslyEnabled = this.hasEnabledCallbacks;
        CallbackList callbacks = this.callbacks;
        boolean anyEnabled = false;
        if (!callbacks.isEmpty()) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                if (((BackPressedCallback) iterator.next()).enabled) {
                    anyEnabled = true;
                    break;
                }
            }
        }
        this.hasEnabledCallbacks = anyEnabled;

        if (anyEnabled != previouslyEnabled) {
            ConsumerCallback consumerCallback = this.onHasEnabledChanged;
            if (consumerCallback != null) {
                consumerCallback.accept(anyEnabled);
            }
            if (Build.VERSION.SDK_INT >= 33) {
                updateBackInvokedRegistration(anyEnabled);
            }
        }
    }

    /**
     * Thin wrappers over the API 33 OnBackInvokedDispatcher methods; the Object parameters are
     * cast at each call.
     */
    public static final class Api33Impl {
        public static final Api33Impl INSTANCE = new Api33Impl();

        private Api33Impl() {
        }

        public final OnBackInvokedCallback createOnBackInvokedCallback(de3 onBackInvoked) {
            return new CallbackAdapter(onBackInvoked, 2);
        }

        public final void registerOnBackInvokedCallback(Object dispatcher, int priority, Object callback) {
            ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
        }

        public final void unregisterOnBackInvokedCallback(Object dispatcher, Object callback) {
            ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
        }
    }

    public static final class Api34Impl {
        public static final Api34Impl INSTANCE = new Api34Impl();

        private Api34Impl() {
        }

        public final OnBackInvokedCallback createOnBackAnimationCallback(fe3 onBackStarted, fe3 onBackProgressed, de3 onBackInvoked, de3 onBackCancelled) {
            return new BackAnimationCallbacks(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
        }
    }

    /**
     * Ties one callback to a lifecycle and registers itself as an observer on construction. At
     * ON_START it adds the callback to the dispatch list; at ON_STOP it removes it; at ON_DESTROY
     * it detaches completely.
     */
    public final class LifecycleCancellable implements mw4, cn0 {
        public OnBackPressedCancellable cancellable;
        public final ew4 lifecycle;
        public final BackPressedCallback onBackPressedCallback;

        public LifecycleCancellable(ew4 lifecycle, BackPressedCallback onBackPressedCallback) {
            super();
            this.lifecycle = lifecycle;
            this.onBackPressedCallback = onBackPressedCallback;
            lifecycle.a(this);
        }

        @Override
        public final void cancel() {
            // The observer is removed first, so no further lifecycle events reach this object
            // during teardown.
            lifecycle.c(this);
            onBackPressedCallback.callbacks.remove(this);
            OnBackPressedCancellable cancellable = this.cancellable;
            if (cancellable != null) {
                cancellable.cancel();
            }
            this.cancellable = null;
        }

        @Override
        public final void k(rw4 lifecycleOwner, ew4.a event) {
            if (event == ew4.a.ON_START) {
                final OnBackPressedDispatcherHelper onBackPressedDispatcherCompat = OnBackPressedDispatcherHelper.this;
                // addLast puts the callback at the end, where the backward searches look first. A
                // restart after ON_STOP adds it again at the end.
                onBackPressedDispatcherCompat.callbacks.addLast(onBackPressedCallback);
                OnBackPressedCancellable cancellable = onBackPressedDispatcherCompat.new OnBackPressedCancellable(onBackPressedCallback);
                onBackPressedCallback.callbacks.add(cancellable);
                onBackPressedDispatcherCompat.updateEnabledCallbacks();
                onBackPressedCallback.callback = new UpdateEnabledFunction(onBackPressedDispatcherCompat);
                this.cancellable = cancellable;
                return;
            }
            if (event == ew4.a.ON_STOP) {
                // ON_STOP only takes the callback out of the list. The observer stays registered,
                // so the next ON_START adds the callback again.
                OnBackPressedCancellable cancellable2 = this.cancellable;
                if (cancellable2 != null) {
                    cancellable2.cancel();
                    return;
                }
                return;
            }
            if (event == ew4.a.ON_DESTROY) {
                cancel();
            }
        }
    }

    /**
     * Removes one callback from the dispatch list. If that callback is the one tracking a gesture,
     * it is reset and currentCallback is cleared, so later gesture stages never reach a removed
     * callback.
     */
    public final class OnBackPressedCancellable implements cn0 {

        public final BackPressedCallback onBackPressedCallback;

        public OnBackPressedCancellable(BackPressedCallback onBackPressedCallback) {
            super();
            this.onBackPressedCallback = onBackPressedCallback;
        }

        @Override
        public final void cancel() {
            OnBackPressedDispatcherHelper onBackPressedDispatcherCompat = OnBackPressedDispatcherHelper.this;
            onBackPressedDispatcherCompat.callbacks.remove(onBackPressedCallback);
            if (Intrinsics.areEqual(onBackPressedDispatcherCompat.currentCallback, onBackPressedCallback)) {
                onBackPressedCallback.onReset();
                onBackPressedDispatcherCompat.currentCallback = null;
            }
            onBackPressedCallback.callbacks.remove(this);
            // Runs the callback's stored function, then drops it, so it does not run again unless
            // it is reassigned.
            de3 function0 = onBackPressedCallback.callback;
            if (function0 != null) {
                function0.b();
            }
            onBackPressedCallback.callback = null;
        }
    }

}
