/*
 * Shows LastModifyData as a RecyclerView list, treating its titles, labels, colors and links as
 * parallel collections indexed by row position. Every holder sets the adapter as its row's click
 * listener, and binding removes that listener for rows without a link. onClick uses the holder
 * stored in the view tag to log an analytics event and open the row's link, with a fixed in-app
 * URI as the fallback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.List;

public class LastModifyAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public final Context context;
    public final LastModifyData data;

    public LastModifyAdapter(Context context, LastModifyData data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public final int getItemCount() {
        // The row count comes from titles alone, so labels, colors and links must have at least as
        // many elements or binding a row throws.
        return data.titles.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder xVar, int i) {
        LastModifyViewHolder lastModifyViewHolder = (LastModifyViewHolder) xVar;
        View view = lastModifyViewHolder.itemView;
        // Titles are parsed as HTML, so markup in the data is rendered rather than shown as text.
        lastModifyViewHolder.tv.setText(Html.fromHtml((String) data.titles.get(i)));
        lastModifyViewHolder.iv.setText((CharSequence) data.labels.get(i));
        lastModifyViewHolder.iv.setTextColor(data.colors[i]);
        List links = data.links;
        // A null or empty link makes the row inert: it loses the arrow and both backgrounds, and
        // its click listener is removed, so onClick never fires for it.
        if (links.get(i) == null || ((String) links.get(i)).isEmpty()) {
            lastModifyViewHolder.ivArrowLeft.setVisibility(View.GONE);
            lastModifyViewHolder.iv.setBackgroundResource(0);
            view.setBackgroundResource(0);
            view.setOnClickListener(null);
        } else {
            lastModifyViewHolder.ivArrowLeft.setVisibility(View.VISIBLE);
            lastModifyViewHolder.iv.setBackground(lastModifyViewHolder.ivBackground);
            view.setBackground(lastModifyViewHolder.itemBackground);
            view.setOnClickListener(this);
        }
        // The holder is stored as the tag so that onClick can get back to it from the clicked
        // view.
        view.setTag(lastModifyViewHolder);
        if (i == getItemCount() - 1) {
            lastModifyViewHolder.separator.setVisibility(View.GONE);
        } else {
            lastModifyViewHolder.separator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.last_modify_item_list, viewGroup, false);
        return new LastModifyViewHolder(view, 0);
    }

    @Override
    public final void onClick(View view) {
        if (view instanceof LinearLayout) {
            int layoutPosition = ((LastModifyViewHolder) view.getTag()).d();
            Context context = this.context;
            // The same position indexes a string-array resource of analytics tags, so that array
            // needs an entry for every row.
            AnalyticsLogger.logClickEvent("LastModify", context.getResources().getStringArray(R.array.last_modify_FireBase_Tag)[layoutPosition], null);
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse((String) data.links.get(layoutPosition)));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("badesaba://calendar"));
                context.startActivity(intent2);
            }
        }
    }

    public class LastModifyViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv;
        public final TextView iv;
        public final ImageView ivArrowLeft;
        public final View separator;
        private final Drawable ivBackground;
        private final Drawable itemBackground;

        private LastModifyViewHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv_item);
            iv = (TextView) view.findViewById(R.id.iv_item);
            ivArrowLeft = (ImageView) view.findViewById(R.id.ivArrowLeft);
            separator = view.findViewById(R.id.last_modify_separator);
            ivBackground = iv.getBackground();
            itemBackground = view.getBackground();
            view.setOnClickListener(LastModifyAdapter.this);
        }

        public LastModifyViewHolder(View view, int i) {
            this(view);
        }
    }
}
