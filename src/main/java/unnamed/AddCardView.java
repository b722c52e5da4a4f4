/*
 * Provides one shared "add" card view. getInstance keeps the instance behind a weak reference: it
 * reuses that view and swaps in only the new card, or builds a new view when none exists or the
 * old one was collected. initViews inflates the layout and makes the whole view its own click
 * target. onDestroy drops the reference, so the next request builds a fresh view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilavel.badesaba.R;

import java.lang.ref.WeakReference;

public class AddCardView extends BaseCardItem {
    /**
     * Weak, so the view can be garbage-collected; getInstance rebuilds it whenever get() returns
     * null.
     */
    public static WeakReference instance;

    private AddCardView(Context context, AdConfig card, ViewGroup parent) {
        super(context,card,parent);
    }

    @Override
    public final void initViews() {
        view = LayoutInflater.from(context).inflate(R.layout.add_card_item, parent, false);
        view.setOnClickListener(this);
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void showError(String error) {

    }

    @Override
    public final void showMessage(String msg) {

    }

    /**
     * When an instance is reused, the context and parent passed here are ignored and only card is
     * replaced.
     */
    public static AddCardView getInstance(Context context, AdConfig card, ViewGroup parent) {
        AddCardView p = instance == null ? null : (AddCardView) instance.get();
        if (p == null) {
            p = new AddCardView(context,card,parent);
            instance = new WeakReference<>(p);
        }else {
            AddCardView addCardView = p;
            addCardView.card = card;
        }
        return p;
    }

    @Override
    public final void onDestroy() {
        instance = null;
    }
}
