/*
 * Fragment showing the media tools layout with a titled toolbar; its view model, created in
 * onCreate, is filled with the repository's tools once the toolbar is set up.
 */
package unnamed;

import app.view.ClickTracking;

import app.logging.ScreenName;

import app.logging.ElementType;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.View;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public class WelsaTixFragment extends BaseFragment7 implements ToolbarOwner {

    public ToolbarHelper.ToolbarBuilder dialogBuilder;
    public ContentViewModel viewModel;

    @Override
    public final ViewBinding createBinding() {
        return null;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.media_tools_fragment;
    }

    @Override
    public final void setupToolbar() {
        // dialogBuilder is not assigned in this class, so it must be set before setupToolbar runs,
        // as must viewModel from onCreate.
        ToolbarHelper.ToolbarBuilder builder = dialogBuilder;
        builder.setView(getToolbarView());
        builder.title = getString(R.string.doaTitrCategory);
        builder.backListener = () -> {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        };
        builder.build();

        ContentViewModel model = viewModel;
        ArrayList list = model.repository.getTools();
        // The list is stored before the observers are registered; ToolsListConsumer gets 1 for the
        // loading state and 0 for the error state.
        model.loadingState.setValue(list);
        viewModel.loadingState.observe(this, new ToolsListConsumer(this, 1));
        viewModel.errorState.observe(this, new ToolsListConsumer(this, 0));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewModel = (ContentViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ContentViewModel.class));
    }

    @Override
    public final void onViewCreated() {
        View view = rootView;
        // The root view's id is boxed and passed to the click tracking together with a component
        // event for the media tools screen.
        Integer id = Integer.valueOf(view.getRootView().getId());
        AnalyticsEvent builder = new AnalyticsEvent(ElementType.COMPONENT);
        builder.setModule(ScreenName.MEDIA_TOOLS);
        ClickTracking.attachClickTracking(view, id, builder);
        dismissAlarm = true;
    }
}
