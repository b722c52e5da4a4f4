/*
 * Base for MyTodayActivity that runs its dependency injection once. The constructor registers a
 * listener for when a context becomes available, and inject() fills myTodayDependency from the
 * generated component.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.myToday.ui.activity.MyTodayActivity;

public abstract class MyTodayActivityBase extends BaseActivity {
    public boolean injected = false;

    public MyTodayActivityBase() {
        addOnContextAvailableListener(new InjectionContextListener(this));
    }

    @Override
    public final void inject() {
        // The injected flag turns later calls into no-ops, so the dependency is assigned at most
        // once per instance. The cast requires the instance to be a MyTodayActivity.
        if (!injected) {
            injected = true;
            MyTodayActivityInjector injector = (MyTodayActivityInjector) generatedComponent();
            ((MyTodayActivity) this).myTodayDependency = ((ActivityComponentImpl) injector).provideMyTodayDependency();
        }
    }
}
