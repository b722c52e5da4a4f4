/*
 * On click, checks whether write access to external storage is granted; if so, it saves the
 * dialog's result through CardToCardDialog.saveResult, and if not, it requests the storage
 * permissions from the owner activity.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final CardToCardDialog owner;

    public StoragePermissionClickListener(CardToCardDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        CardToCardDialog owner = this.owner;
        int perm = owner.context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only the write permission is checked, but the request asks for both write and read;
        // request code 1 identifies this request in the permission result callback.
        if (perm != PackageManager.PERMISSION_GRANTED) {
            PermissionCompat.requestPermissions(owner.ownerActivity, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, 1);
        } else {
            CardToCardDialog.saveResult(owner.ownerActivity, owner.resultContainer);
        }
    }
}
