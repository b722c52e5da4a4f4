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

        if (instance == null || instance.get() == null)
            instance = new WeakReference(new ConvertDateController(pContext, adConfig, parentView));
        else
            ((ConvertDateController) instance.get()).card = adConfig;

        return (ConvertDateController) instance.get();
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
        instance = null;
    }
}
