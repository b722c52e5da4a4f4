/*
 * Coroutine body that moves the fragment's tutorial pager forward by one page and wraps back to
 * the first page after the last. Each run builds a fresh instance through create, carrying the
 * same fragment and page count. invoke then runs invokeSuspend once, straight through. The only
 * state it changes is the fragment's currentPage field, so every run continues from where the
 * previous one stopped.
 */
package com.prilavel.events.presentation.ui.evenLoginRequirment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EventLoginRequirementSliderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final  EventLoginRequirementFragment fragment;
    /**
     * Divisor of the wrap-around; a value of zero makes the modulo throw ArithmeticException.
     */
    public final  int pageCount;

    public EventLoginRequirementSliderJob(EventLoginRequirementFragment eventLoginRequirementFragment, int pageCount, Continuation continuation) {
        super(2, continuation);
        this.fragment = eventLoginRequirementFragment;
        this.pageCount = pageCount;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new EventLoginRequirementSliderJob(this.fragment, this.pageCount, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        EventLoginRequirementSliderJob eventLoginRequirementFragment$tutorialBannerRenderer$1AnonymousClass1 = (EventLoginRequirementSliderJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never returns the suspended marker here, so invoke always finishes the
        // work before returning Unit.
        eventLoginRequirementFragment$tutorialBannerRenderer$1AnonymousClass1.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in as the result before the UI is touched.
        kotlin.ResultKt.throwOnFailure(result);
        EventLoginRequirementFragment eventLoginRequirementFragment = this.fragment;
        // With pageCount 3 and currentPage 2, this gives (2 + 1) % 3 = 0, so the pager returns to
        // the first page.
        eventLoginRequirementFragment.currentPage = (eventLoginRequirementFragment.currentPage + 1) % this.pageCount;
        // Passing true makes the pager animate to the new page instead of jumping to it.
        eventLoginRequirementFragment.getBinding().layoutSlider.vpFeatureTutorials.setCurrentItem(eventLoginRequirementFragment.currentPage, true);
        return Unit.INSTANCE;
    }
}
