/*
 * Binds an inflated layout to typed view fields. bind looks up each required child by ID in a
 * fixed order and builds the binding only when every lookup succeeds; otherwise it logs the first
 * missing ID and returns null. The root view becomes rootView, which getRoot returns. The
 * guideline and the three alarm icons are checked for presence but not kept as fields. The arrow,
 * info icon, pie chart and five text views are stored for callers to fill in.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.github.mikephil.charting.charts.PieChart;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class AzanLogsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView arrowLeft;
    public final FontIconTextView ivInfo;
    public final PieChart pieChart;
    /**
     * Five text views share one declaration, and each is set from the constructor argument of the
     * same name.
     */
    public final IranSansMediumTextView tvDelayedAlarmsCount, tvFailedAlarms,
            tvFailedAlarmsCount, tvNavigateToAzanLogsDetailScreen, tvSucceedAlarmsCount;

    /**
     * Private, so bind is the only way to get an instance, and every stored field is therefore
     * non-null. The Guideline and the three icon parameters are accepted but not stored.
     */
    private AzanLogsBinding(ConstraintLayout constraintLayout, Guideline guideline,
                            AppCompatImageView arrowLeft, AppCompatImageView ivDelayedAlarmsIcon,
                            AppCompatImageView ivFailedAlarmsIcon, FontIconTextView ivInfo,
                            AppCompatImageView ivSucceedAlarmsIcon, PieChart pieChart,
                            IranSansMediumTextView tvDelayedAlarmsCount, IranSansMediumTextView tvFailedAlarms,
                            IranSansMediumTextView tvFailedAlarmsCount, IranSansMediumTextView tvNavigateToAzanLogsDetailScreen,
                            IranSansMediumTextView tvSucceedAlarmsCount) {
        this.rootView = constraintLayout;
        this.arrowLeft = arrowLeft;
        this.ivInfo = ivInfo;
        this.pieChart = pieChart;
        this.tvDelayedAlarmsCount = tvDelayedAlarmsCount;
        this.tvFailedAlarms = tvFailedAlarms;
        this.tvFailedAlarmsCount = tvFailedAlarmsCount;
        this.tvNavigateToAzanLogsDetailScreen = tvNavigateToAzanLogsDetailScreen;
        this.tvSucceedAlarmsCount = tvSucceedAlarmsCount;
    }

    /**
     * The lookups are nested so that each runs only after the previous view was found. The first
     * null skips all remaining lookups and drops straight to the failure path.
     */
    public static AzanLogsBinding bind(View view) {
        // i always holds the ID currently being looked up, so a failed lookup is reported under
        // that ID. For example, if the pie chart is absent, i is R.id.pieChart when control
        // reaches the log call, and the text view IDs after it are never checked.
        int i = R.id.dividerLine;
        // findChildViewById searches the children of the given view for the ID and returns null
        // when none matches.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.dividerLine);
        if (guideline != null) {
            i = R.id.ivArrowLeft;
            AppCompatImageView arrowLeft = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivArrowLeft);
            if (arrowLeft != null) {
                i = R.id.ivDelayedAlarmsIcon;
                AppCompatImageView ivDelayedAlarmsIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivDelayedAlarmsIcon);
                if (ivDelayedAlarmsIcon != null) {
                    i = R.id.ivFailedAlarmsIcon;
                    AppCompatImageView ivFailedAlarmsIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivFailedAlarmsIcon);
                    if (ivFailedAlarmsIcon != null) {
                        i = R.id.ivInfo;
                        FontIconTextView ivInfo = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.ivInfo);
                        if (ivInfo != null) {
                            i = R.id.ivSucceedAlarmsIcon;
                            AppCompatImageView ivSucceedAlarmsIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivSucceedAlarmsIcon);
                            if (ivSucceedAlarmsIcon != null) {
                                i = R.id.pieChart;
                                PieChart pieChart = (PieChart) ViewBindings.findChildViewById(view, R.id.pieChart);
                                if (pieChart != null) {
                                    i = R.id.tvDelayedAlarmsCount;
                                    IranSansMediumTextView tvDelayedAlarmsCount = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvDelayedAlarmsCount);
                                    if (tvDelayedAlarmsCount != null) {
                                        i = R.id.tvFailedAlarms;
                                        IranSansMediumTextView tvFailedAlarms = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvFailedAlarms);
                                        if (tvFailedAlarms != null) {
                                            i = R.id.tvFailedAlarmsCount;
                                            IranSansMediumTextView tvFailedAlarmsCount = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvFailedAlarmsCount);
                                            if (tvFailedAlarmsCount != null) {
                                                i = R.id.tvNavigateToAzanLogsDetailScreen;
                                                IranSansMediumTextView tvNavigateToAzanLogsDetailScreen = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvNavigateToAzanLogsDetailScreen);
                                                if (tvNavigateToAzanLogsDetailScreen != null) {
                                                    i = R.id.tvSucceedAlarmsCount;
                                                    IranSansMediumTextView tvSucceedAlarmsCount = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvSucceedAlarmsCount);
                                                    if (tvSucceedAlarmsCount != null) {
                                                        // The root is cast to ConstraintLayout, so binding a
                                                        // view of any other type throws ClassCastException
                                                        // even when every child is present.
                                                        return new AzanLogsBinding((ConstraintLayout) view, guideline, arrowLeft, ivDelayedAlarmsIcon, ivFailedAlarmsIcon, ivInfo, ivSucceedAlarmsIcon, pieChart, tvDelayedAlarmsCount, tvFailedAlarms, tvFailedAlarmsCount, tvNavigateToAzanLogsDetailScreen, tvSucceedAlarmsCount);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Logs the resource name of the missing ID rather than its raw number, which makes the
        // failure readable in logs.
        Logger2.log("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Returns null instead of throwing, so every caller must check the result before using it.
        return null;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
