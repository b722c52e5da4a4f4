/*
 * Coroutine step that takes a list of slide images and shows them in the fragment's image slider,
 * or hides the slider container when the list is null or empty. invoke builds a fresh copy bound
 * to the same fragment, stores the list in slides through create, then runs invokeSuspend on that
 * copy. The step never suspends and always returns VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.view.View;

import com.prilavel.base.ui.imageslider.ImageSlider;

import java.util.ArrayList;

public final class SetSlidesContinuation extends SuspendLambda implements TwoArgFunction {

    /**
     * Set only by create; invokeSuspend casts it to an ArrayList of SlideImage entries.
     */
    public Object slides;

    public final DayCounterFragment this$0;

    public SetSlidesContinuation(DayCounterFragment p, SubscriberSink<? super SetSlidesContinuation> continuation) {
        super(2, (SubscriberSink) continuation);
        this.this$0 = p;
    }

    @Override
    public final Object invoke(Object slides, Object continuation) {
        ArrayList list = (ArrayList) slides;
        return ((SetSlidesContinuation) this.create((SubscriberSink) continuation, list)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink create(SubscriberSink continuation, Object value) {
        SetSlidesContinuation next = new SetSlidesContinuation(this.this$0, continuation);
        next.slides = value;
        return next;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ArrayList slides = (ArrayList) this.slides;
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);
        DayCounterFragment fragment = this.this$0;
        DayCounterBinding binding;
        if (slides != null) {
            DayCounterFragment.Companion companion = DayCounterFragment.Companion;
            if (!slides.isEmpty()) {
                DayCounterBinding sliderBinding = fragment.binding;
                // getClass() acts as a null check: a null binding throws NullPointerException
                // here.
                sliderBinding.getClass();
                ImageSlider slider = sliderBinding.slider;
                View view = sliderBinding.container;
                int i = 0;
                // 0 is View.VISIBLE; the else branches use 8, View.GONE.
                view.setVisibility(0);
                ArrayList<SliderItem> destination = new ArrayList<>();
                int size = slides.size();
                while (i < size) {
                    Object element = slides.get(i);
                    i++;
                    SlideImage it = (SlideImage) element;
                    // Each image URL becomes a JPG_ONLINE SliderItem in the same order, so three
                    // slides give three items.
                    destination.add(new SliderItem(ImageSourceType.JPG_ONLINE, it.getImageUrl()));
                }
                slider.setData(destination);
                // The listener gets the fragment and the original slides list, so slider positions
                // line up with SlideImage entries.
                slider.scrollListener = new SlideScrollListener(fragment, slides);
            } else {
                binding = fragment.binding;
                binding.getClass();
                binding.container.setVisibility(8);
            }
        } else {
            binding = fragment.binding;
            binding.getClass();
            binding.container.setVisibility(8);
        }
        return VoidResult.INSTANCE;
    }

}
