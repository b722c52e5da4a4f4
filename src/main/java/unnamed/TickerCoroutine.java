package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TickerCoroutine extends SuspendLambda implements te3 {

    public final EventLoginRequirementsFragment viewModel;
    public final int period;

    public TickerCoroutine(EventLoginRequirementsFragment viewModel, int period, Continuation<? super TickerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.period = period;
    }

    @Override
    public final Object a0(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((TickerCoroutine) k((Continuation) continuationArg, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object value) {
        return new TickerCoroutine(viewModel, period, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        EventLoginRequirementsFragment vm = viewModel;
        vm.currentPage = (vm.currentPage + 1) % this.period;
        FragmentEventLoginRequirementsBinding binding = vm.binding;
        binding.layoutSlider.viewPager.d(vm.currentPage, true);

        return Unit.INSTANCE;
    }
}
