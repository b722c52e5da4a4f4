/*
 * Holds the activity, context and handler that hosted fragments rely on, along with a fragment
 * manager created fresh for each instance; subclasses supply the concrete host through getHost.
 * The constructors all chain into the first one, whose int argument is not kept.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import java.io.PrintWriter;

public abstract class HostCallback extends ViewContainer {
    public final Activity activity;
    public final Handler handler;
    public final Context context;
    public final FragmentManager fragmentManager;

    public HostCallback(Activity activity, Context context, Handler handler, int i) {
        this.fragmentManager = new AppFragmentManager();
        this.activity = activity;
        this.context = context;
        this.handler = handler;
    }

    public HostCallback(FragmentActivity hostActivity) {
        // new Handler() binds to the calling thread's looper, so this constructor must run on a
        // thread that has one.
        this(hostActivity, hostActivity, new Handler(), 0);
    }

    public HostCallback(Context context, Handler handler, int i) {
        // When the context is not an Activity, activity stays null.
        this(context instanceof Activity ? (Activity) context : null, context, handler, i);
    }

    @Override
    public View findViewById(int id) {
        return null;
    }

    @Override
    public boolean shouldShowDialog() {
        return true;
    }

    public abstract FragmentActivity getHost();

    public void dump(PrintWriter printWriter, String[] args) {
    }

    public LayoutInflater getLayoutInflater() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // getClass() throws NullPointerException if the inflater is null, so a missing inflater
        // fails here instead of later.
        inflater.getClass();
        return inflater;
    }

    public void onReleased() {
    }
}
