/*
 * Shows charities in a list, one row per item with an image and a title, and keeps one row
 * highlighted as selected. Images load through Glide with a default charity drawable as
 * placeholder and on error, scaled center-inside without upscaling. A click moves the selection,
 * redraws the old and new rows and stores the position on the listener, which must be a
 * CharityListBottomSheet.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.R;

import java.util.List;

public class ImageBottomSheetAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final CharityListListener listener;
    public int selectedPosition;
    public int lastSelectedPosition;
    public final List items;

    public ImageBottomSheetAdapter(Context context2, List<OperatorList.Charity> list, CharityListListener charityListListener, int parseVersion) {
        this.context = context2;
        this.items = list;
        this.listener = charityListListener;
        // Both positions start at the given index, so that row is highlighted on first bind.
        this.selectedPosition = parseVersion;
        this.lastSelectedPosition = parseVersion;
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        // A null list counts as empty.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int parseVersion) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        OperatorList.Charity item = (OperatorList.Charity) this.items.get(parseVersion);
        ImageView imageIV = imageViewHolder.imageView;
        String imageUrl = item.imageUrl;
        Context context = this.context;

        ImageRequestOptions load = (GlideRequestBuilder) Glide.with(context).load(imageUrl).placeholder(R.drawable.ic_default_charity);
        load.getClass();
        ((GlideRequestBuilder) ((GlideRequestBuilder) load.optionalTransform(DownsampleMode.NO_UPSCALE, new CenterInsideTransformation())).error(R.drawable.ic_default_charity)).into(imageIV);

        View v = imageViewHolder.rootView;
        // Both branches set a color because views are recycled. A row that was selected must be
        // reset to white when it is rebound.
        if (parseVersion == selectedPosition) {
            v.setBackgroundColor(context.getColor(R.color.public_gray_very_light));
        } else {
            v.setBackgroundColor(context.getColor(R.color.white));
        }

        TextView contentTitleTv = imageViewHolder.titleView;
        contentTitleTv.setText(item.getTitle());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int parseVersion) {
        // attachToRoot is false, so RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_image_bottomsheet, viewGroup, false);
        return new ImageViewHolder(inflate);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView;
        public final ImageView imageView;
        public final View rootView;

        public ImageViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.contentTitleTv);
            imageView = view.findViewById(R.id.contentIV);
            rootView = view.findViewById(R.id.rootCL);

            view.setOnClickListener(this);
            // The holder is stored as the view's tag so onClick can recover it from the clicked
            // view.
            view.setTag(this);
        }

        @Override
        public final void onClick(View view) {
            int adapterPosition = ((ImageViewHolder) view.getTag()).getAdapterPosition();
            selectedPosition = adapterPosition;
            notifyItemChanged(adapterPosition);
            // The previous row is redrawn before lastSelectedPosition moves, so it loses its
            // highlight. Clicking the already selected row just redraws it twice.
            notifyItemChanged(lastSelectedPosition);
            lastSelectedPosition = selectedPosition;

            CharityListBottomSheet bottomSheet = (CharityListBottomSheet) listener;
            // Any other CharityListListener fails this cast.
            bottomSheet.initialPosition = adapterPosition;
        }
    }
}
