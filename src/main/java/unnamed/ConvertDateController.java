/*
 * Keeps at most one live controller reachable through a weak reference, so getInstance reuses it
 * while it has not been collected or destroyed.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class ConvertDateController extends BaseCardItem {

    public static WeakReference instance;

    private ConvertDateController(Context mContext, AdConfig adConfig, ViewGroup parentView) {
        super(mContext, adConfig, parentView);
    }

    public static ConvertDateController getInstance(Context pContext, AdConfig adConfig, ViewGroup parentView) {

        ConvertDateController p = instance == null ? null : (ConvertDateController) instance.get();
        // A controller that is still alive is reused with only its card replaced, so it keeps its
        // first context and parent view.
        if (p == null) {
            p = new ConvertDateController(pContext, adConfig, parentView);
            instance = new WeakReference(p);
        } else
            p.card = adConfig;

        return p;
    }

    @Override
    public final void setupViews() {
        bindCard(card);
    }

    @Override
    public final void showError(String err) {
    }

    @Override
    public final void showMessage(String message) {
        if ("ConvertDate".equalsIgnoreCase(message))
            setupViews();
    }

    @Override
    public final void onDestroy() {
        // Clearing the reference makes the next getInstance build a new controller.
        instance = null;
    }
}
