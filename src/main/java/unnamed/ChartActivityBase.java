/*
 * Activity base that registers a ChartInjectListener when constructed and, on injectDependencies,
 * fills ChartActivity's service and subscription from the component graph and gives it a new
 * ToolbarBuilder.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;

import com.prilavel.news.ui.activity.ChartActivity;

public abstract class ChartActivityBase extends BaseActivity {
	public boolean injected = false;

public ChartActivityBase() {
		addContextAvailableListener(new ChartInjectListener(this));
		}

@Override
public final void injectDependencies() {
		// Once the flag is set, later calls do nothing.
		if (!injected) {
		injected = true;
		ChartEntryPoint components = (ChartEntryPoint) componentGraph();

		ChartActivity myActivity  = (ChartActivity) this;
		AppComponent graph = (AppComponent) components;
		myActivity.commonService = graph.provideCommonService();
		myActivity.subscription = graph.provideSubscription();
		myActivity.toolbarBuilder =new InfoDialog2.ToolbarBuilder();
	}
	}
}
