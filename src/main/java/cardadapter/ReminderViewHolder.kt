package cardadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilavel.badesaba.R

/**
 * A row of the event card's reminder/note list (layout card_reminder_item). The row carries
 * the holder as its tag and sends its clicks to [listener], which reads the position back
 * from the tag.
 */
class ReminderViewHolder(listener: View.OnClickListener, itemView: View) : RecyclerView.ViewHolder(itemView) {
    val icon: ImageView = itemView.findViewById(R.id.card_reminder_item_iv_icon)
    val description: TextView = itemView.findViewById(R.id.card_reminder_item_tv_description)
    val typeLabel: TextView = itemView.findViewById(R.id.card_reminder_item_tv_type)
    val statusIcon: ImageView = itemView.findViewById(R.id.card_reminder_item_iv_status)

    init {
        itemView.tag = this
        itemView.setOnClickListener(listener)
    }
}
