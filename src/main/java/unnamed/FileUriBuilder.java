/*
 * Prepares a file-scheme Uri.Builder with an empty authority and the root path "/", alongside an
 * empty EntryList.Builder. Both constructors set up the same two fields in the same way.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

public final class FileUriBuilder {
    public final EntryList.Builder dataBuilder;
    public final Uri.Builder uriBuilder;

    public FileUriBuilder(byte[] path) {
        // Scheme, authority and root path are fixed here, so later steps only have to append to a
        // file URI rooted at "/".
        this.uriBuilder = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_FILE)
                .authority("")
                .path("/");
        EntryList.Empty empty = EntryList.EMPTY;
        this.dataBuilder = new EntryList.Builder();
    }

    private FileUriBuilder() {
        this.uriBuilder = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_FILE)
                .authority("")
                .path("/");
        EntryList.Empty empty = EntryList.EMPTY;
        this.dataBuilder = new EntryList.Builder();
    }
}
