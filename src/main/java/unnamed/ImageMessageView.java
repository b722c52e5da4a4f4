/*
 * Firebase in-app message view for image messages. inflateLayout inflates R.layout.image, caches
 * the image root, image view and collapse button in fields, and wires click and dismiss handling.
 * getImageView and getImageRoot return those cached fields, so they are null until inflateLayout
 * has run.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import com.google.firebase.inappmessaging.display.internal.layout.FiamFrameLayout;
import com.google.firebase.inappmessaging.model.MessageType;
import com.prilavel.badesaba.R;

import java.util.HashMap;

public class ImageMessageView extends BaseMessageView {

    public Button collapseButton;
    public FiamFrameLayout imageRoot;
    public ImageView imageView;

    public ImageMessageView(ScaledDimensions config, LayoutInflater inflater, InAppMessageBase message)
    {
        super(config, inflater, message);
    }

    @Override
    public final ImageView getImageView() {
        return imageView;
    }

    @Override
    public final ViewGroup getImageRoot() {
        return imageRoot;
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener inflateLayout(HashMap map, ClickListener3 listener) {
        View view = inflater.inflate(R.layout.image, null);
        imageRoot = (FiamFrameLayout) view.findViewById(R.id.image_root);
        ViewGroup viewgroup = (ViewGroup)view.findViewById(R.id.image_content_root);
        imageView = (ImageView)view.findViewById(R.id.image_view);
        collapseButton = (Button)view.findViewById(R.id.collapse_button);
        imageView.setMaxHeight(layoutConfig.computeHeight());
        imageView.setMaxWidth(layoutConfig.computeWidth());
        // Only IMAGE_ONLY messages get a visibility setting and a click action; the cast below
        // depends on this check.
        if(message.messageType.equals(MessageType.IMAGE_ONLY))
        {
            ImageOnlyContent content = (ImageOnlyContent) message;
            ImageView imageview = imageView;
            ImageInfo image = content.image;
            byte byte0;
            // Visible (0) when there is an image URL, otherwise gone (8), so a message with a null
            // image or an empty URL shows no image view.
            if(image != null && !TextUtils.isEmpty(image.url))
                byte0 = 0;
            else
                byte0 = 8;
            imageview.setVisibility(byte0);
            // The action object is the map key; with no entry the listener is null, and a click on
            // the image does nothing.
            imageView.setOnClickListener((android.view.View.OnClickListener)map.get(content.action));
        }
        // The same listener handles dismissal on the root and taps on the collapse button, for
        // every message type.
        imageRoot.setDismissListener(listener);
        collapseButton.setOnClickListener(listener);
        return null;
    }
}
