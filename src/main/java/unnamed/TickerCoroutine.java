/*
 * Coroutine step that moves the fragment's slider to the next page, wrapping around after period
 * pages. Each run advances by exactly one page and does not loop.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TickerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EventLoginRequirementsFragment viewModel;
    public final int period;

    public TickerCoroutine(EventLoginRequirementsFragment viewModel, int period, Continuation<? super TickerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.period = period;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // create copies the fragment and period into a fresh instance bound to the given
        // continuation. invokeSuspend then runs the body once.
        return ((TickerCoroutine) create(scope, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TickerCoroutine(viewModel, period, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any page state or view is
        // touched.
        ResultKt.throwOnFailure(result);

        EventLoginRequirementsFragment vm = viewModel;
        // The modulo keeps currentPage within 0..period−1 as long as it starts non-negative. For
        // example, period 3 steps 0→1→2→0. A period of 0 throws ArithmeticException.
        vm.currentPage = (vm.currentPage + 1) % this.period;
        FragmentEventLoginRequirementsBinding binding = vm.binding;
        binding.layoutSlider.viewPager.d(vm.currentPage, true);

        return Unit.INSTANCE;
    }
}
