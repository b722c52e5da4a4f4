/*
 * Binds the adhan logs detail layout to typed fields. inflate builds the layout and then looks up
 * six required children by id, in a fixed order. Only when every one is found does it build a
 * binding. The two guidelines and three title text views are checked for presence but not kept;
 * the binding stores only the root and the RecyclerView. If any child is missing, inflate logs
 * that child's resource name and returns null, so callers must handle a null binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class CyvaTorDetailBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final RecyclerView rvCyvaTor;

    /**
     * Takes every looked-up view so the factory can pass all of them, but keeps only the root and
     * the list.
     */
    private CyvaTorDetailBinding(ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline2, RecyclerView recyclerView, IranSansMediumTextView iranSansMediumTextView, IranSansMediumTextView iranSansMediumTextView2, IranSansMediumTextView iranSansMediumTextView3) {
        this.rootView = constraintLayout;
        this.rvCyvaTor = recyclerView;
    }

    public static CyvaTorDetailBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller decides where the root
        // goes.
        View inflate = layoutInflater.inflate(R.layout.fragment_adhan_logs_detail, null, false);
        // i always holds the id being checked at that moment, so when a lookup fails it names the
        // first missing view for the error below.
        int i = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline);
        if (guideline != null) {
            i = R.id.guideline2;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline2);
            if (guideline2 != null) {
                i = R.id.rvCyvaTor;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvCyvaTor);
                if (recyclerView != null) {
                    i = R.id.tvAzanTitle;
                    IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.tvAzanTitle);
                    if (iranSansMediumTextView != null) {
                        i = R.id.tvDateTitle;
                        IranSansMediumTextView iranSansMediumTextView2 = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.tvDateTitle);
                        if (iranSansMediumTextView2 != null) {
                            i = R.id.tvPlayInfoTitle;
                            IranSansMediumTextView iranSansMediumTextView3 = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.tvPlayInfoTitle);
                            if (iranSansMediumTextView3 != null) {
                                // The root is cast to ConstraintLayout, which assumes the layout's
                                // top element is of that type.
                                return new CyvaTorDetailBinding((ConstraintLayout) inflate, guideline, guideline2, recyclerView, iranSansMediumTextView, iranSansMediumTextView2, iranSansMediumTextView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; getResourceName turns i into a readable
        // name, for example the rvCyvaTor entry when the list is missing.
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
