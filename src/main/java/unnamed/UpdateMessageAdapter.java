/*
 * RecyclerView adapter that shows one card per UpdateMessageData: a title, one inflated text line
 * per message string, and an icon chosen by updateType that a remote image loaded through Glide
 * can replace. Both items and updateType must be assigned before the list is laid out, because
 * each read of a null one calls zi4.f and then throws, so counting or binding fails while they are
 * unset. Title and icon are tinted with the theme's primary color.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.update.data.model.UpdateMessageData;
import com.prilavel.update.ui.bottomsheet.UpdateType;

import java.util.ArrayList;
import java.util.List;

public final class UpdateMessageAdapter extends RecyclerView.Adapter {

    public final Context context;
    public ArrayList items;
    public UpdateType updateType;

    public UpdateMessageAdapter(Context context) {
        context.getClass();
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // With items unset the count does not fall back to zero; it passes the name data to zi4.f
        // and throws.
        List data = items;
        if (data != null) {
            return data.size();
        }
        Intrinsics.throwUninitializedPropertyAccessException("data");
        throw null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        UpdateMessageViewHolder viewHolder = (UpdateMessageViewHolder) holder;
        UpdateMessageItemBinding binding = viewHolder.binding;
        ViewGroup messageContainer = binding.messageContainer;
        TextView titleView = binding.title;

        // Recycled holders still carry the lines of their previous item, so the container is
        // emptied before new lines are added.
        messageContainer.removeAllViews();
        ArrayList messageList;
        List data = items;
        if (data != null) {
            messageList = ((UpdateMessageData) data.get(i)).getMessage();
            int index = 0;
            int size = messageList.size();
            while (index < size) {
                Object obj = messageList.get(index);
                index++;
                String message = (String) obj;
                // One line view per message string, in list order; an empty message list leaves
                // the container empty.
                UpdateMessageLineBinding lineBinding = UpdateMessageLineBinding.inflate(LayoutInflater.from(context), binding.root);
                lineBinding.text.setText(message);
                binding.messageContainer.addView(lineBinding.root);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }

        List data2 = items;
        if (data2 != null) {
            titleView.setText(((UpdateMessageData) data2.get(i)).getTitle());

            AppCompatImageView appCompatImageView = binding.icon;

            UpdateType updateType2 = updateType;
            if (updateType2 != null) {
                // The local drawable is set first, so the icon is shown even when no remote image
                // is given.
                appCompatImageView.setImageDrawable(dp.a(context, updateType2 == UpdateType.UPDATE_AVAILABLE ? R.drawable.ic_update_available : R.drawable.ic_update_done));
                data2 = items;
                if (data2 != null) {
                    String imageUrl = ((UpdateMessageData) data2.get(i)).getIcon();
                    String image;
                    // A null icon URL and an empty one are handled the same way, leaving only the
                    // local drawable.
                    if (imageUrl != null && imageUrl.length() != 0) {
                        image = imageUrl;
                    } else {
                        image = null;
                    }
                    if (image != null) {
                        // The request gets the same local drawable through g and targets the icon
                        // view through G.
                        i90 request = Glide.with(context).load(image);
                        UpdateType updateType3 = updateType;
                        if (updateType3 != null) {
                            ((RequestBuilder) request.g(dp.a(context, updateType3 == UpdateType.UPDATE_AVAILABLE ? R.drawable.ic_update_available : R.drawable.ic_update_done))).G(appCompatImageView);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("updateType");
                            throw null;
                        }
                    }
                    // Tinting runs for every item after any remote request has started, and the
                    // view's color filter applies to whatever drawable the icon ends up showing.
                    int themeColor = ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary);
                    titleView.setTextColor(themeColor);
                    appCompatImageView.setColorFilter(themeColor);
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("updateType");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // Reached only if items became null between the earlier read and the second read above.
        Intrinsics.throwUninitializedPropertyAccessException("data");
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each new holder inflates a fresh item binding into the parent; its content is filled in
        // later by m.
        viewGroup.getClass();
        LayoutInflater inflater = LayoutInflater.from(context);
        UpdateMessageItemBinding binding = UpdateMessageItemBinding.inflate(inflater, viewGroup);
        return new UpdateMessageViewHolder(binding);
    }

    public final class UpdateMessageViewHolder extends RecyclerView.ViewHolder {

        public final UpdateMessageItemBinding binding;

        public UpdateMessageViewHolder(UpdateMessageItemBinding binding) {
            super(binding.root);
            binding.getClass();

            this.binding = binding;
        }
    }
}
