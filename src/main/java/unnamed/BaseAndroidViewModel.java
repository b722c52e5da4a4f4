/*
 * Base for view models that gathers disposables in a k71 and can observe an ew4. bindLifecycle
 * stores the owner and registers this object with it; i disposes everything gathered and, if an
 * owner was bound, calls c(this) on it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public abstract class BaseAndroidViewModel extends yk implements qw4 {
    public final k71 disposables;
    public ew4 lifecycle;

    public BaseAndroidViewModel(Application application) {
        super(application);
        this.disposables = new k71();
        application.getClass();
    }

    @Override
    public void i() {
        this.disposables.e();
        ew4 owner = this.lifecycle;
        if (owner != null) {
            owner.c(this);
        }
    }

    /**
     * Null is rejected through getClass before reaching the container.
     */
    public final void addDisposable(u32 disposable) {
        disposable.getClass();
        this.disposables.a(disposable);
    }

    public final String getStringById(int id) {
        Context context = this.w;
        context.getClass();
        String string = context.getString(id);
        string.getClass();
        return string;
    }

    public final boolean isNetworkAvailable() {
        Application context = this.w;
        context.getClass();
        // Uses the application held in w, set through the super constructor.
        return IntentHelper.b(context);
    }

    public final void bindLifecycle(ew4 owner) {
        owner.getClass();
        this.lifecycle = owner;
        owner.a(this);
    }

    @mf6(ew4.a.ON_DESTROY)
    public void onDestroy() {
    }

    @mf6(ew4.a.ON_RESUME)
    public void onResumeView() {
    }
}
