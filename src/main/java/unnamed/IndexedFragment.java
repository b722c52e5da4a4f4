/*
 * A serializable pair that holds a Fragment and an int index, both set once at construction.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public final class IndexedFragment implements Serializable {
    public final Fragment fragment;
    public final int index;

    public IndexedFragment(int index, Fragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }
}
