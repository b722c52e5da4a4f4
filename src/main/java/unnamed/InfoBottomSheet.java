package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.BaseBundle;
import android.text.Html;
import android.view.View;

import com.prilavel.badesaba.R;

public class InfoBottomSheet extends LazyViewFragment {

    public static final Companion Companion = new Companion(null);

    public final int layoutId = R.layout.bottom_sheet_info;
    public BottomSheetInfoBinding viewModel;
    public ProfileEntry listener;
    public CancelCallback cancelListener;
    public String positiveText;
    public String negativeText;
    public String titleText;
    public String descriptionText;

    @Override
    public final h4a getBinding() {
        viewModel = BottomSheetInfoBinding.inflate(L0());
        return viewModel;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void onLayoutReady() {

        BaseBundle bundle = B;

        if (bundle != null) {
            try {

                String titleBundle = bundle.getString("title_key", "");
                titleText = titleBundle;

                String descriptionBundle = bundle.getString("description_key", "");
                descriptionText = descriptionBundle;

                String positiveBundle = bundle.getString("positive_text_key", "");
                positiveText = positiveBundle;

                String negativeBundle = bundle.getString("negative_text_key", "");
                negativeText = negativeBundle;

            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }


        viewModel.descriptionView.setText(Html.fromHtml(descriptionText));
        viewModel.titleView.setText(titleText);
        viewModel.confirmButtons.confirmButton.setVisibility(View.INVISIBLE);
        viewModel.confirmButtons.cancelButton.setVisibility(View.INVISIBLE);
        CharTransform.setupButton(positiveText, new TextBindingCallback(this, 0));
        CharTransform.setupButton(negativeText, new TextBindingCallback(this, 1));
    }

    @Override
    public final void f1() {
        super.f1();
        viewModel = null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
