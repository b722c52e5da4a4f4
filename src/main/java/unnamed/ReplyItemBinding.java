/*
 * Binds an already inflated reply row whose root is a RelativeLayout. It checks that the
 * company-reply and user-opinion text views exist but keeps only the root.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilavel.badesaba.R;

public final class ReplyItemBinding implements ViewBinding {

    public final RelativeLayout rootView;

    private ReplyItemBinding(RelativeLayout rootView, RelativeLayout rlReplyContainer, TextView tvCompanyReply, TextView tvUserOpinion) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * view must be the row root itself, or the cast throws ClassCastException. The company reply
     * is searched first, then the user opinion, and id tracks the one being searched so a failure
     * names it.
     */
    public static ReplyItemBinding bind(View view) {
        RelativeLayout rlReplyContainer = (RelativeLayout) view;
        int id = R.id.tvCompanyReply;
        TextView tvCompanyReply = (TextView) ViewBindings.findChildViewById(view, R.id.tvCompanyReply);
        if (tvCompanyReply != null) {
            id = R.id.tvUserOpinion;
            TextView tvUserOpinion = (TextView) ViewBindings.findChildViewById(view, R.id.tvUserOpinion);
            if (tvUserOpinion != null) {
                return new ReplyItemBinding(rlReplyContainer, rlReplyContainer, tvCompanyReply, tvUserOpinion);
            }
        }

        // Reached only when a lookup returned null. The binding then comes back as null after the
        // report.
        String missingId = view.getResources().getResourceName(id);
        Logger2.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
