/*
 * Shows a read-only diagnostic screen for smart-banner ads: onViewCreated fills three text views
 * from the ads table, from the category-score rows with a computed score, and from the last stored
 * action string. The constructor wires the view model delegate from provider objects that all
 * resolve this fragment as the owner. The binding field is set by createViewBinding and cleared by
 * f1, and the text views can only be filled while it is set.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import app.location3.AppSettings;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.viewbinding.ViewBinding;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public final class SmartBannerTestFragment extends BaseFragment7 {
    public static final Companion Companion = new Companion(null);
    public SmartBannerTestBinding binding;
    public final ViewModelLazy viewModel$delegate;
    public final int layoutId;

    public SmartBannerTestFragment() {
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // One Lazy built from ownerProducer is shared by the store, extras and factory producers,
        // so all three read the same owner, which is this fragment.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SmartBannerTestViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(ownerLazy);
        // Passing null as the producer makes CreationExtrasProvider fall back to the extras the
        // owner supplies.
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(null, ownerLazy);
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this, ownerLazy);
        viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        layoutId = com.prilavel.badesaba.R.layout.fragment_smart_banner_test;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public final ViewBinding createViewBinding() {
        // Stores the inflated binding in the field as well as returning it, because onViewCreated
        // reads the field.
        return binding = SmartBannerTestBinding.inflate(L0());
    }

    @Override
    public final int getLayoutResId() {
        return layoutId;
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void f1() {
        super.f1();
        // Clears the binding after super.f1(); onViewCreated dereferences this field without a
        // null check, so createViewBinding must have run since the last clear.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        SmartBannerTestBinding binding = this.binding;
        SmartBannerTestViewModel viewModel = (SmartBannerTestViewModel) viewModel$delegate.getValue();
        TextView adsView = binding.tvAdsInfo;
        ArrayList<AdsLogsModel> adLogs = new ArrayList<>();
        // Reads every row of the ads table; on an empty table isAfterLast is already true after
        // moveToFirst, so the loop is skipped and the empty-table message is shown.
        Cursor cursor = AdsLogStore.getDatabase().rawQuery("SELECT * FROM ads", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            adLogs.add(AdsLogStore.fromCursor(cursor));
            cursor.moveToNext();
        }
        cursor.close();
        // Each log becomes four labelled lines plus a blank line, joined in row order by reduce
        // from an empty string; bannerId 7 with 2 clicks, 0 closes and 5 displays gives the lines
        // bannerId: 7, clickCounts: 2, closeCounts: 0, displayCounts: 5, then a blank line.
        String adsInfoText = adLogs.isEmpty() ? "ads log table is empty" : adLogs.stream().map(adsLog -> {
            int bannerId = adsLog.bannerId;
            int clickCounts = adsLog.clickCounts;
            int closeCounts = adsLog.closeCounts;
            int displayCounts = adsLog.displayCounts;
            return "bannerId: " + bannerId + "\n" +
                    "clickCounts: " + clickCounts + "\n" +
                    "closeCounts: " + closeCounts + "\n" +
                    "displayCounts: " + displayCounts + "\n\n";
        }).reduce("", (acc, text) -> acc + text);
        adsView.setText(adsInfoText);
        TextView categoryView = binding.tvAdsCategoryInfo;
        ArrayList<CategoryScore> categoryScores = DatabaseHelper.categoryScoresFromCursor(DatabaseHelper.getCategoryScoreCursor());
        String categoryInfoText = categoryScores.isEmpty() ? "category score table is empty" : categoryScores.stream().map(categoryScore -> {
            // The score is recomputed for every row from the category id and the score parameters
            // of the current smart-banner config, fetched through the view model's context each
            // time.
            double categoryScoreValue = DatabaseHelper.computeCategoryScore(categoryScore.categoryId, AppSettings.getInstance(viewModel.context).getSmartBannerConfig().getScoreParams());
            String categoryId = categoryScore.categoryId;
            int clickCount = categoryScore.clickCount;
            int closeCount = categoryScore.closeCount;
            int displayCount = categoryScore.displayCount;
            return "categoryId: " + categoryId + "\n" +
                    "clickCount: " + clickCount + "\n" +
                    "closeCount: " + closeCount + "\n" +
                    "displayCount: " + displayCount + "\n" +
                    "categoryScore: " + categoryScoreValue + "\n\n";
        }).reduce("", (acc, text) -> acc + text);
        categoryView.setText(categoryInfoText);
        TextView lastActionView = binding.tvAdsLastActionInfo;
        String adsLastActionText = viewModel.settings.preferences
                .getString("smart_banner_action_log", "");
        // An absent or empty preference value becomes null, so the placeholder text is shown
        // instead of an empty view.
        if(adsLastActionText.length() <= 0) adsLastActionText = null;
        lastActionView.setText(adsLastActionText == null ? "no action here" : adsLastActionText);
    }
}
