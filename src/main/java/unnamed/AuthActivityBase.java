/*
 * Activity base that registers an AuthInjectListener when constructed and, on injectDependencies,
 * copies two services from the component graph into the AuthActivity.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.auth.ui.AuthActivity;

public abstract class AuthActivityBase extends BaseActivity {
	public boolean injected = false;

public AuthActivityBase() {
	addContextAvailableListener(new AuthInjectListener(this));
}



	@Override
	public final void injectDependencies() {
		if (!injected) {
			injected = true;
			AuthEntryPoint component = (AuthEntryPoint) componentGraph();
			// Any subclass other than AuthActivity fails here with a ClassCastException.
			AuthActivity myActivity = (AuthActivity) this;
			AppComponent graph = (AppComponent) component;
			myActivity.commonService = graph.provideCommonService();
			myActivity.viewModelFactory = graph.provideViewModelFactory();
		}
	}
}
