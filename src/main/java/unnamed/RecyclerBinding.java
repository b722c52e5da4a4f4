/*
 * Abstract data-binding base that exposes its layout's RecyclerView.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public abstract class RecyclerBinding extends ViewBinding2 {
    public static final int DEFAULT_INDEX = 0;
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object obj, View view, int count, RecyclerView recyclerView, IranSansMediumTextView iranSansMediumTextView) {
        // The first three arguments go to ViewBinding2 unchanged; only the RecyclerView is kept
        // here.
        super(obj, view, count);
        this.recyclerView = recyclerView;
    }
}
