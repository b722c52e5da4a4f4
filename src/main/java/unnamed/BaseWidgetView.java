/*
 * Base for widget views. On construction it builds its views and then subscribes showError and
 * showMessage to the event source from ig3.a(). Subclasses provide the views, refresh and
 * teardown.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseWidgetView {
    public final ViewGroup parent;
    public View view;
    public Context context;
    public as4 eventSubscription, loadSubscription;

    /**
     * initViews runs before any subclass field initializers or constructor body, so subclass
     * fields are still at their defaults inside it.
     */
    public BaseWidgetView(Context context, ViewGroup parent) {
        this.context = context;
        this.parent = parent;
        initViews();
        // These checks only matter if initViews has already set a subscription. An existing one is
        // passed to y32.a before it is replaced.
        if (eventSubscription != null)
            y32.a(eventSubscription);
        eventSubscription = ig3.a().c(this::showError);

        if (loadSubscription != null)
            y32.a(loadSubscription);
        loadSubscription = (as4) ig3.a().a.i(SchedulerHolder.io).e(this::showMessage);


    }

    public abstract void initViews();

    public abstract void onDestroy();

    public abstract void refresh();

    public void onCreated() {
    }

    public abstract void showError(String error);

    public abstract void showMessage(String error);

}
