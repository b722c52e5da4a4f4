/*
 * Bottom sheet that inflates a news menu layout, shows or hides its top, secondary and footer
 * sections according to constructor flags, and shows a percentage title. The binding is created in
 * onCreateView. It receives the listener, the sheet and the initial progress in onViewCreated, and
 * is cleared in f1, so calls that use the binding only work between those two points.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilavel.badesaba.R;

import java.util.Objects;

public final class NewsMenuSheet extends BaseBottomSheetDialogFragment {

    public final ViewState listener;
    public final int progress;

    public final boolean showSecondary;
    public final boolean showTop;
    public final boolean hideFooter;

    public LayoutBinding binding;

    public NewsMenuSheet(int progress, ViewState listener, boolean showTop, boolean showSecondary, boolean hideFooter) {

        // A null listener fails here, at construction, rather than later when the binding receives
        // it.
        this.listener = (ViewState) Objects.requireNonNull(listener);
        this.progress = progress;

        this.showTop = showTop;
        this.showSecondary = showSecondary;
        this.hideFooter = hideFooter;
    }

    // progress is counted in steps of five
    public final void updateProgress(int value) {
        // Integer math gives value × 20, so 3 becomes "60%". This dereferences binding, so it must
        // not run after f1 has cleared it.
        binding.bindTitle(((value * 100 / 5) + "%"));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Objects.requireNonNull(inflater);

        LayoutInflater layoutInflater = L0();
        // loads the binding class before inflating
        int bindingLevel = LayoutBinding.D;
        binding = (LayoutBinding) DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_menu_news_content, null, false);

        bindContentView(binding, R.layout.bottom_sheet_news_item_menu, "");

        ViewDataBinding rootBinding = this.binding;
        return rootBinding.getRoot();
    }

    @Override
    public final void f1() {
        super.f1();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Objects.requireNonNull(view);

        binding.topLayout.setVisibility(showTop ? View.VISIBLE : View.GONE);
        binding.secondaryLayout.setVisibility(showSecondary ? View.VISIBLE : View.GONE);
        // The footer flag is inverted: hideFooter true gives GONE.
        binding.footerLayout.setVisibility(hideFooter ? View.GONE : View.VISIBLE);

        binding.setListener(this.listener);
        binding.setSheet(this);

        updateProgress(this.progress);
    }
}
