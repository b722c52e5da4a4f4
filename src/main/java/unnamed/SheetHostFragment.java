/*
 * Shows a bottom sheet for choosing a SIM type for an internet pack operator. onCreate obtains the
 * view model and, when arguments exist, requests the pack configuration for the operator_key
 * argument. setupViews then observes configuration, loading, error and result data, each through a
 * SheetObserver of its own kind. The try-again button and a positive person result both repeat the
 * same request. A negative person result dismisses the sheet.
 */
package unnamed;

import app.logging.ScreenName;

import app.logging.ElementType;

import androidx.lifecycle.ViewModelProvider;

import app.theme.apply.ThemeResourceManager;

import kotlin.jvm.internal.Reflection;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public class SheetHostFragment extends LazyViewFragment implements SimTypeContract, View.OnClickListener, PersonChangeListener {
    public ArrayList items;
    public String operatorKey;
    public final ArrayList listeners = new ArrayList();
    public SimTypeAdapter adapter;
    public SimTypeSheetBinding binding;
    public SheetNavigator navigator;
    public AlnoLioViewModel viewModel;

    @Override
    public final LayoutBinding getBinding() {
        // The binding is inflated and stored before the theme is applied, keyed by the entry name
        // of the error bottom sheet layout. setupViews and showLoading read this.binding, which is
        // assigned only here.
        ConstraintLayout root = (this.binding = SimTypeSheetBinding.inflate(getInflater())).root;
        String resourceTypeName = requireResources().getResourceEntryName(R.layout.layout_error_bottom_sheet);
        ThemeResourceManager.getInstance().applyThemeByName(root, resourceTypeName);
        return this.binding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.bottom_sheet_sim_type;
    }

    @Override
    public final void setupViews() {
        this.binding.errorLayout.tryAgainView.setOnClickListener(this);
        this.binding.titleView.setText(R.string.SelectSimCartTitle);
        this.viewModel.configData.observe(this, new SheetObserver(this, 0));
        this.viewModel.loadingData.observe(this, new SheetObserver(this, 2));
        this.viewModel.errorData.observe(this, new SheetObserver(this, 3));
        this.viewModel.resultData.observe(this, new SheetObserver(this, 1));
    }

    /**
     * true shows the loading view and hides the content (VISIBLE is 0, GONE is 8); false does the
     * reverse.
     */
    public final void showLoading(boolean z) {
        if (z) {
            this.binding.errorLayout.loadingView.setVisibility(0);
            this.binding.contentView.setVisibility(8);
        } else {
            this.binding.errorLayout.loadingView.setVisibility(8);
            this.binding.contentView.setVisibility(0);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = (AlnoLioViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(AlnoLioViewModel.class));
        // Without arguments, operatorKey stays null and no request is made until try-again or a
        // person result.
        BaseBundle arguments = this.arguments;
        if (arguments != null) {
            this.operatorKey = arguments.getString("operator_key");
            this.viewModel.requestPackConfig(this.operatorKey);
        }
    }

    @Override
    public final void onStart() {
        Integer rID = this.contentRoot.getRootView().getId();
        // The click tracking attached to the content root reports a component event for the SIM
        // card type module, keyed by the root view's id.
        AnalyticsEvent event = new AnalyticsEvent(ElementType.COMPONENT);
        event.setModule(ScreenName.SIM_CARD_TYPE);
        AppUtils.attachClickListener(this.contentRoot, rID, event);
        this.superCalled = true;
    }

    @Override
    public final void onPersonResult(String str, boolean z) {
        if (z) {
            this.viewModel.requestPackConfig(this.operatorKey);
        } else {
            dismissSheet();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Posting defers the runnable to the view's message queue, so it runs after onViewCreated
        // returns.
        view.post(new DispatchRunnable(this, 24));
        this.viewModel.eventData.observe(this, new SheetObserver(this, 4));
    }

    @Override
    public final void onClick(View view) {
        // Only the try-again view triggers a new request; other clicks are ignored.
        if (view.getId() == R.id.tryAgainView) {
            this.viewModel.requestPackConfig(this.operatorKey);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.superCalled = true;
        View view = this.fragmentView;
        if (view != null) {
            // The configuration is handled later on the view's queue, and nothing happens when the
            // view does not exist yet.
            view.post(new TaskRunnable2(this, 12, configuration));
        }
    }
}
