/*
 * Groups a body, head, item list and two URIs; the byte-array constructor ignores its bytes and
 * leaves every field null.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public final class ResultHolder {
    public IntList body;
    public UriStorage head;
    public ArrayList items;
    public Uri thumbUri;
    public Uri imageUri;

    public ResultHolder(byte[] bytes) {}

    private ResultHolder() {
        throw null;
    }
}
