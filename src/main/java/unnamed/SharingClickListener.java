/*
 * Handles the share button in a dialog by saving the dialog's sharing layout on AppViews and
 * sharing it as soon as external storage write permission is granted.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import com.prilavel.badesaba.R;

public final class SharingClickListener implements View.OnClickListener {
   public final AppViews activity;
   public final Dialog dialog;

   public SharingClickListener(AppViews sharer, Dialog dialog) {
      this.activity = sharer;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      LinearLayout linearLayout = this.dialog.findViewById(R.id.sharing_layout);
      AppViews sharer = this.activity;
      // The layout is stored before the permission check, so it is already set on sharer when
      // sharing happens later.
      sharer.sharingLayout = linearLayout;

      // A result of 0 means granted. Otherwise write and read permissions are requested with
      // request code 1, and this click shares nothing.
      if (sharer.context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
         String[] strArr = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
         PermissionHelper.requestPermissions(sharer.hostActivity, strArr, 1);
         return;
      }
      AppViews.shareLayout(sharer.hostActivity, sharer.sharingLayout);
   }
}
