package filter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilavel.badesaba.R
import com.prilavel.base.ui.customwidget.tabfilter.adapter.TabFilterAdapter
import com.prilavel.base.ui.customwidget.tabfilter.listener.OnFilterTabClickListener
import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem

/**
 * The news list's tab strip: the view's tabFilterRv shows the chips of [items] through a
 * TabFilterAdapter, laid out horizontally from the end side (item 0 at the right edge in a
 * left-to-right layout), and a chip's click reaches [listener].
 */
class TabFilter(
    context: Context,
    view: View,
    items: List<FilterItem>,
    listener: OnFilterTabClickListener,
) {
    @JvmField
    val recycler: RecyclerView = view.findViewById(R.id.tabFilterRv)

    @JvmField
    val chips = TabFilterAdapter(context, items, listener)

    init {
        recycler.adapter = chips
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
    }
}
