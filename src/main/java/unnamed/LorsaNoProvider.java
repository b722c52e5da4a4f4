/*
 * Builds display lists for the step-sharing screens from string-array resources, read through the
 * held Context. getShareGiftSteps combines the other helpers. For each of three destinations it
 * builds share messages from a message array and an online image list from an image array, then
 * pairs them with the destination name and an offline default drawable.
 */
package unnamed;

import app.click.SliderItem;

import android.content.Context;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public class LorsaNoProvider {
    public final Context context;

    public LorsaNoProvider(Context context) {
        this.context = context;
    }

    /**
     * Produces one ToggleItem per destination name, in resource order, each starting inactive.
     */
    public final ArrayList<ToggleItem> getGiftSteps() {
        String[] step = context.getResources().getStringArray(R.array.lorsaNoDestinationNames);

        ArrayList<ToggleItem> giftSteps = new ArrayList<>();

        for (String name : step) {
            ToggleItem data = new ToggleItem();
            data.name = name;
            data.active = false;
            giftSteps.add(data);
        }

        return giftSteps;
    }

    public final ArrayList<SliderItem> getImageItems(int arrayRes) {
        String[] images = context.getResources().getStringArray(arrayRes);
        ArrayList<SliderItem> imageItems = new ArrayList<>();
        for (String url : images) {
            // Each array string is treated as an online JPG source.
            SliderItem imageItem = new SliderItem(ImageSourceType.JPG_ONLINE, url);
            imageItems.add(imageItem);
        }
        return imageItems;
    }

    public final ArrayList<LorsaNo> getShareGiftSteps() {
        // The destination array must hold at least three names, since step[0] to step[2] are read
        // directly; a shorter array throws ArrayIndexOutOfBoundsException.
        String[] step = context.getResources().getStringArray(R.array.lorsaNoDestinationNames);

        ArrayList<LorsaNo> giftSteps = new ArrayList<>();
        LorsaNo step_1 = new LorsaNo(buildMessageItems(context.getResources().getStringArray(R.array.shareLorsaNoEmamHosseinMessages)), step[0], 0, new SliderItem(ImageSourceType.JPG_OFFLINE, R.drawable.share_step_counter_default_emem_hossein), getImageItems(R.array.shareLorsaNoEmamHosseinImages));
        LorsaNo step_2 = new LorsaNo(buildMessageItems(context.getResources().getStringArray(R.array.shareLorsaNoEmamRezaMessages)), step[1], 0, new SliderItem(ImageSourceType.JPG_OFFLINE, R.drawable.share_step_counter_default_emam_reza), getImageItems(R.array.shareLorsaNoEmamRezaImages));
        LorsaNo step_3 = new LorsaNo(buildMessageItems(context.getResources().getStringArray(R.array.shareLorsaNoDesiredMessages)), step[2], 0, new SliderItem(ImageSourceType.JPG_OFFLINE, R.drawable.share_step_counter_default_azad), getImageItems(R.array.shareLorsaNoDesiredImages));

        giftSteps.add(step_1);
        giftSteps.add(step_2);
        giftSteps.add(step_3);

        return giftSteps;
    }

    public final ArrayList<ShareMessage> buildMessageItems(String[] messages) {
        ArrayList<ShareMessage> shareMessages = new ArrayList<>();
        for (String message : messages) {

            // The title places the message between the receiver and sender strings with single
            // spaces: receiver "A", message "M" and sender "B" give "A M B".
            String giftTitle = context.getString(R.string.shareStepCounterGiftReceiver)
                    + " " + message + " " +
                    context.getString(R.string.shareStepCounterGiftSender);

            // The donator, receiver and step-count fields start from default strings.
            ShareMessage miniMessage = new ShareMessage(giftTitle, message, context.getString(R.string.giftDonatorDefault), context.getString(R.string.giftReceiverDefault), context.getString(R.string.stepCountDefault));

            shareMessages.add(miniMessage);
        }
        return shareMessages;
    }
}
