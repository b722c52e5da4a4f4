/*
 * Runs for each emitted list and enables the fragment's add button only when the list has items.
 * On the first run that finds needsLoad set, it also launches LoadItemsTask for that list in the
 * view model's scope.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class ListEnabledUpdater extends SuspendLambda implements TwoArgFunction {
    public Object items;
    public final PrayerFragmentBase fragment;


    public ListEnabledUpdater(PrayerFragmentBase fragment, SubscriberSink<? super ListEnabledUpdater> subscriberSink) {
        super(2, subscriberSink);
        this.fragment = fragment;

    }

    /**
     * Each call builds a fresh updater holding the list, so runs never share items.
     */
    public final Object invoke( Object items, Object sink) {
        List list = (List) items;
        return ((ListEnabledUpdater) create((SubscriberSink) sink, list)).invokeSuspend(VoidResult.INSTANCE);
    }

    public final SubscriberSink create(SubscriberSink subscriberSink, Object items) {
        ListEnabledUpdater updater = new ListEnabledUpdater( fragment,  subscriberSink);
        updater.items = items;
        return updater;
    }

    public final Object invokeSuspend( Object obj) {
        List list = (List) items;
        ResultKt.throwOnFailure(obj);
        boolean isNotEmpty = !list.isEmpty();
        AddEventMemberBinding binding = fragment.binding;
        // getClass makes a null binding fail here before the button is touched.
        binding.getClass();
        binding.btnAdd.setEnabled(isNotEmpty);
        if (fragment.needsLoad) {
            NewsListViewModel viewModel = fragment.getViewModel();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadItemsTask(viewModel, list, null), 3);
            // Clearing the flag keeps later emissions from launching another load.
            fragment.needsLoad = false;
        }
        return VoidResult.INSTANCE;
    }
}
