/*
 * Click handler in a dialog that shares the dialog's sharing layout. It stores the layout on the
 * owner, then either requests storage permissions or, when write permission is already granted,
 * shares right away.
 */
package unnamed;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;

import com.prilavel.badesaba.R;

public final class SharingClickListener2 implements View.OnClickListener {
    public final AppViews owner;
    public final Dialog dialog;

    public SharingClickListener2(AppViews e, Dialog d) {
        this.owner = e;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        LinearLayout linearLayout = dialog.findViewById(R.id.sharing_layout);
        this.owner.sharingLayout = linearLayout;
        // Without write permission, both storage permissions are requested with request code 1,
        // and sharing is not started in this call.
        if (this.owner.activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            g5.d(this.owner.context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    1);
        } else {
            AppViews.share(this.owner.context, this.owner.sharingLayout);
        }
    }
}
