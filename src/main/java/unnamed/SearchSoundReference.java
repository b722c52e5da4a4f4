/*
 * Adapts the fragment's searchSound method to a two-argument function. Given the query, it starts
 * a search coroutine in the view model's scope on the background dispatcher, records whether the
 * search field holds text, and stops playback.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

public final class SearchSoundReference extends FunctionReference2 implements TwoArgFunction {
    public SearchSoundReference(Object obj) {
        super(2, obj, DownloadAzanFragment.class, "searchSound", "searchSound(Ljava/lang/String;)V", 4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String query = (String) obj;
        SubscriberSink subscriberSink = (SubscriberSink) obj2;
        DownloadAzanFragment fragment = (DownloadAzanFragment) this.receiver;
        DownloadAzanFragment.Factory factory = DownloadAzanFragment.FACTORY;
        DownloadAzanViewModel viewModel = fragment.getViewModel();
        query.getClass();
        JobScope scope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The coroutine receives the query argument, while searchActive below reflects the field's
        // current text.
        CoroutineLauncher.launch(scope, BackgroundDispatcher.INSTANCE, null, new SearchSoundCoroutine(viewModel, query, null), 2);
        DownloadAzanBinding binding = fragment.binding;
        binding.getClass();
        // True for any non-empty text, including whitespace only.
        fragment.searchActive = String.valueOf(binding.searchBar.EditTextSearch.getText()).length() > 0;
        fragment.stopPlayback();
        return VoidResult.INSTANCE;
    }
}
