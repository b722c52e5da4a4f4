/*
 * Abstract data binding for a layout made of a linear progress indicator and two text views. It
 * keeps references to those views and to the current ProgressModel, and subclasses implement
 * bindState to apply a model.
 */
package unnamed;

import android.view.View;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public abstract class ProgressBarBinding extends DataBindingBase {
    /**
     * Set to 0 in the static block and never changed in this class.
     */
    public static final int DEFAULT_FLAGS;
    public ProgressModel viewModel;
    public final LinearProgressIndicator progressBar;
    public final IranSansLightTextView titleView;
    public final IranSansLightTextView subtitleView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public abstract void bindState(ProgressModel viewModel);

    /**
     * The first three arguments go unchanged to DataBindingBase.
     */
    public ProgressBarBinding(Object modeReader, View view, int i, LinearProgressIndicator linearProgressIndicator, IranSansLightTextView iranSansLightTextView, IranSansLightTextView iranSansLightTextView2) {
        super(modeReader, view, i);
        progressBar = linearProgressIndicator;
        titleView = iranSansLightTextView;
        subtitleView = iranSansLightTextView2;
    }
}
