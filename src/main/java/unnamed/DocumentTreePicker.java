/*
 * Loads the backup files from a folder the user has granted, or asks for one. With access, load
 * lists the folder through BackupFileScanner and orders the result with a reversed comparator;
 * without it, load launches the system folder picker and returns null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

public abstract class DocumentTreePicker implements ConfigProvider2 {
   public final Context context;

   public DocumentTreePicker(Context context) {
      this.context = context;
   }

   @Override
   public final Object load(ResultDispatcher3 dispatcher) {
      // The cast means load works only when the concrete subclass is BackupFolderPicker; any other
      // subclass gets a ClassCastException here.
      BackupFolderPicker picker = (BackupFolderPicker)this;
      if (picker.hasFolderAccess()) {
         BackupFileDetails[] files = new BackupFileScanner(picker.context).listFiles(picker);
         if (files.length != 0) {
            ReverseOrderComparator comparator = new ReverseOrderComparator();
            ComparatorWrapper wrapper = new ComparatorWrapper(comparator);
            // Sorting is skipped for a single file, whose order cannot change.
            if (files.length > 1) {
               Arrays.sort(files, wrapper);
            }
         }

         // An empty scan still yields a new empty array, so a caller gets a non-null array
         // whenever folder access exists.
         return files.length == 0 ? new BackupFileDetails[0] : files;
      }

      // No folder access yet: let the user pick a folder with read and write access
      Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
      intent.addFlags(2);
      intent.addFlags(1);
      IntentLauncher launcher = picker.launcher;
      if (launcher != null) {
         launcher.launch(intent);
      }

      // A null result, unlike the empty array above, means access was missing and no folder was
      // scanned.
      return null;
   }
}
