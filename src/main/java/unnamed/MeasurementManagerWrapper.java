/*
 * Adapts the platform MeasurementManager to suspend-style calls. Each static method wraps the
 * caller's continuation in an AtomicState, builds the platform request from the app's parameter
 * objects, and passes a DispatchExecutor plus a ContinuationOutcomeReceiver so the platform
 * callback completes that state. The method then returns either the suspended marker or the
 * finished value. The overridden UriActionHandler hooks each forward to one of these statics.
 * registerSources instead starts one RegisterSourceTask per URI inside a shared scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;
import android.view.InputEvent;

import java.util.ArrayList;
import java.util.List;

public class MeasurementManagerWrapper extends UriActionHandler {
    /**
     * The platform manager that every call goes through. No other state is kept on the wrapper.
     */
    public final MeasurementManager measurementManager;

    public MeasurementManagerWrapper(MeasurementManager measurementManager) {
        super();
        this.measurementManager = measurementManager;
    }

    public static Object getMeasurementApiStatus(MeasurementManagerWrapper wrapper, Continuation<? super Integer> continuation) {
        // The state resumes the intercepted form of the caller's continuation, so the result is
        // delivered through the caller's dispatcher.
        AtomicState en = new AtomicState(CoroutineHelpers.getIntercepted(continuation), 1);
        // Runs before the platform call, so cancellation is set up before any callback can arrive.
        en.initCancellability();

        // The receiver completes en with the status integer or the error, and the executor chooses
        // the thread the callback runs on.
        wrapper.measurementManager.getMeasurementApiStatus(
                new DispatchExecutor(1),
                new ContinuationOutcomeReceiver(en)
        );

        // Either the status already delivered or the suspended marker; both are returned
        // unchanged.
        Object result = en.getResult();
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public static Object deleteRegistrations(MeasurementManagerWrapper wrapper, StartParams going, Continuation<? super Unit> continuation) {
        AtomicState en = new AtomicState(CoroutineHelpers.getIntercepted(continuation), 1);
        en.initCancellability();

        MeasurementManager measureMan = wrapper.measurementManager;

        // Every field of StartParams is copied into the platform DeletionRequest as given:
        // deletion mode, match behavior, the start and end of the time range, and the domain and
        // origin URI filters.
        DeletionRequest request = DeletionRequestCompat.newBuilder()
                .setDeletionMode(going.deletionMode)
                .setMatchBehavior(going.matchBehavior)
                .setStart(going.start)
                .setEnd(going.end)
                .setDomainUris(going.domainUris)
                .setOriginUris(going.originUris)
                .build();

        measureMan.deleteRegistrations(
                request,
                new DispatchExecutor(1),
                new ContinuationOutcomeReceiver(en)
        );

        // If the callback has already fired, Unit.INSTANCE stands in as the unit result. Otherwise the
        // suspended marker tells the caller to wait for the receiver to resume it.
        Object result = en.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerSource(MeasurementManagerWrapper wrapper, Uri object, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        AtomicState en = new AtomicState(CoroutineHelpers.getIntercepted(continuation), 1);
        en.initCancellability();

        MeasurementManager measureMan = wrapper.measurementManager;

        // The URI and the input event go to the platform unchanged; only the completion path is
        // adapted.
        measureMan.registerSource(
                object,
                inputEvent,
                new DispatchExecutor(1),
                new ContinuationOutcomeReceiver(en)
        );

        Object result = en.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Each URI in registrationUris gets its own RegisterSourceTask, launched in the scope that
     * BillCoroutines.runScoped supplies. An empty list launches nothing and still yields Unit.INSTANCE.
     */
    public static Object registerSources(MeasurementManagerWrapper wrapper, RequestParams request, Continuation<? super Unit> continuation) {
        // Launches one registration per source URI inside a shared coroutine scope.
        final class RequestHelper extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * The coroutine scope received in create and read back in invokeSuspend.
             */
            public Object scope;

            public RequestHelper(RequestParams params, MeasurementManagerWrapper owner, Continuation<? super RequestHelper> completion) {
                super(2, (Continuation) completion);
            }

            /**
             * Entry point: create makes a fresh copy bound to the completion and scope, and its body
             * then runs with the unit value.
             */
            @Override
            public final Object invoke(Object o, Object o1) {
                CoroutineScope td = (CoroutineScope) o;
                return ((RequestHelper) create(td, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                // A new helper per start, so a captured scope is never shared between runs.
                RequestHelper helper = new RequestHelper(request, wrapper, completion);
                helper.scope = value;
                return helper;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons ud = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown before any task is launched.
                ResultHelper.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                RequestParams params = request;
                for (Uri uri : (List<Uri>) params.registrationUris) {
                    // The loop only starts the tasks and keeps no handle to them.
                    CoroutineLauncher.launch(coroutineScope, null, null, new RegisterSourceTask(wrapper, uri, params, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
        // The first helper has no completion; invoke and create create the copy that actually runs.
        Object result = BillCoroutines.runScoped(new RequestHelper(request, wrapper, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerTrigger(MeasurementManagerWrapper wrapper, Uri object, Continuation<? super Unit> continuation) {
        AtomicState en = new AtomicState(CoroutineHelpers.getIntercepted(continuation), 1);
        en.initCancellability();

        MeasurementManager measureMan = wrapper.measurementManager;

        measureMan.registerTrigger(
                object,
                new DispatchExecutor(1),
                new ContinuationOutcomeReceiver(en)
        );

        Object result = en.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerWebSource(MeasurementManagerWrapper wrapper, BatchParams parameters, Continuation<? super Unit> continuation) {
        AtomicState en = new AtomicState(CoroutineHelpers.getIntercepted(continuation), 1);
        en.initCancellability();

        MeasurementManager measureMan = wrapper.measurementManager;

        // The API-level checks run before each platform builder is touched.
        MeasurementApiCompat.ensureWebSourceRequestApi();
        List webSourceParamsArray = parameters.webSourceParams;
        ArrayList sourceParams = new ArrayList<>();

        // Each WebSourceParams2 maps, in order, to one platform WebSourceParams with the same
        // registration URI and debug-key flag; for example, two entries give a two-element list.
        for (WebSourceParams2 webSrcParams : (List<WebSourceParams2>) webSourceParamsArray) {
            MeasurementApiCompat.ensureWebSourceParamsApi();
            WebSourceParams params = MeasurementApiCompat.newWebSourceParamsBuilder(webSrcParams.registrationUri)
                    .setDebugKeyAllowed(webSrcParams.debugKeyAllowed)
                    .build();
            sourceParams.add(params);
        }

        // The source list and topOriginUri go into the builder. The web and app destinations,
        // input event and verified destination are then set as given.
        WebSourceRegistrationRequest request = MeasurementApiCompat.newWebSourceRequestBuilder(
                sourceParams,
                parameters.topOriginUri
        ).setWebDestination(parameters.webDestination).setAppDestination(parameters.appDestination)
                .setInputEvent(parameters.inputEvent).setVerifiedDestination(parameters.verifiedDestination).build();

        measureMan.registerWebSource(
                request,
                new DispatchExecutor(1),
                new ContinuationOutcomeReceiver(en)
        );

        Object result = en.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerWebTrigger(MeasurementManagerWrapper wrapper, UpdateParams parameters, Continuation<? super Unit> continuation) {
        AtomicState en = new AtomicState(CoroutineHelpers.getIntercepted(continuation), 1);
        en.initCancellability();

        MeasurementManager measureMan = wrapper.measurementManager;

        WebTriggerApiCompat.ensureWebTriggerRequestApi();
        List webTriggerParamsArray = parameters.webTriggerParams;
        ArrayList triggerParams = new ArrayList<>();

        // Mirrors the web-source loop: each WebTriggerParams2 becomes one WebTriggerParams
        // carrying its URI and debug-key flag.
        for (WebTriggerParams2 webTrigParams : (List<WebTriggerParams2>) webTriggerParamsArray) {
            MeasurementApiCompat.ensureWebTriggerParamsApi();
            WebTriggerParams params = MeasurementApiCompat.newWebTriggerParamsBuilder(webTrigParams.registrationUri)
                    .setDebugKeyAllowed(webTrigParams.debugKeyAllowed)
                    .build();
            triggerParams.add(params);
        }

        // The request needs only the trigger list and the destination.
        WebTriggerRegistrationRequest request = WebTriggerApiCompat.newWebTriggerRequestBuilder(
                triggerParams,
                parameters.destination
        ).build();

        measureMan.registerWebTrigger(
                request,
                new DispatchExecutor(1),
                new ContinuationOutcomeReceiver(en)
        );

        Object result = en.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Each hook maps to one platform call: batch to web source, update to web trigger, uri to
     * trigger, uri with input to source, start to deletion, stop to status, and request to the
     * multi-source fan-out.
     */
    @Override
    public Object handleBatch(
            BatchParams parameters,
            Continuation<? super Unit> obj
    ) {
        return registerWebSource(this, parameters, obj);
    }

    @Override
    public Object handleUpdate(
            UpdateParams parameters,
            Continuation<? super Unit> obj
    ) {
        return registerWebTrigger(this, parameters, obj);
    }

    @Override
    public Object handleUri(
            Uri uri,
            Continuation<? super Unit> obj
    ) {
        return registerTrigger(this, uri, obj);
    }

    @Override
    public Object handleUriInput(
            Uri uri,
            InputEvent inputEvent,
            Continuation<? super Unit> obj
    ) {
        return registerSource(this, uri, inputEvent, obj);
    }

    @Override
    public Object handleStart(
            StartParams parameters,
            Continuation<? super Unit> obj
    ) {
        return deleteRegistrations(this, parameters, obj);
    }

    /**
     * The only hook whose result is an Integer status rather than the unit value.
     */
    @Override
    public Object handleStop(
            Continuation<? super Integer> obj
    ) {
        return getMeasurementApiStatus(this, obj);
    }

    @Override
    public Object handleRequest(
            RequestParams request,
            Continuation<? super Unit> obj
    ) {
        return registerSources(
                this,
                request,
                obj
        );
    }
}
