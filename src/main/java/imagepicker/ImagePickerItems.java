/*
 * Builds image-picker data from string-array resources. getCategories creates three categories,
 * pairing each name from picker_items by position with sub-items made by buildSubItems, an offline
 * JPG preview drawable and online JPG sliders from getOnlineImages. getDefaultItems turns the same
 * names into unchecked setting entries. All items are rebuilt from resources on every call.
 */
package imagepicker;

import com.prilavel.badesaba.R;

import app.click.SliderItem;
import app.click.SliderType;

import android.content.Context;

import app.model.ContentBundle;
import app.model.SettingItem;
import app.model.UserDetails;

import java.util.ArrayList;

public final class ImagePickerItems {
    public final Context context;

    public ImagePickerItems(Context context) {
        this.context = context;
    }

    public final ArrayList<UserDetails> buildSubItems(String[] nameArray) {
        ArrayList<UserDetails> items = new ArrayList<>();

        for (String element : nameArray) {
            // Example: for the element "X", the label is the background string, a space, "X", a
            // space, then the background2 string.
            String myLabel = context.getString(R.string.background) + " " + element + " " + context.getString(R.string.background2);

            // These three strings do not depend on the element, so every item gets the same value,
            // url and code. hint holds the element itself.
            String hint = context.getString(R.string.my_item);
            String txtUrl = context.getString(R.string.pjk_token_value);
            String txtCode = context.getString(R.string.backgroundCode);

            UserDetails userDetails = new UserDetails();
            userDetails.label = myLabel;
            userDetails.hint = element;
            userDetails.value = hint;
            userDetails.url = txtUrl;
            userDetails.code = txtCode;
            userDetails.enabled = userDetails.enabled;

            items.add(userDetails);
        }
        return items;
    }

    public final ArrayList<ContentBundle> getCategories() {
        // picker_items must hold at least three names, or values[2] below throws
        // ArrayIndexOutOfBoundsException.
        String[] values = context.getResources().getStringArray(R.array.picker_items);

        ArrayList<ContentBundle> categoryItems = new ArrayList<>();

        ArrayList<UserDetails> subItem1 = buildSubItems(context.getResources().getStringArray(R.array.picker_animals));

        ContentBundle item1 = new ContentBundle(subItem1, values[0],
                new SliderItem(SliderType.JPG_OFFLINE, R.drawable.abstract_jpg), getOnlineImages(R.array.picker_abstract_items));

        ArrayList<UserDetails> subItem2 = buildSubItems(context.getResources().getStringArray(R.array.picker_poems));
        ContentBundle item2 = new ContentBundle(subItem2, values[1],
                new SliderItem(SliderType.JPG_OFFLINE, R.drawable.poem_jpg),
                getOnlineImages(R.array.picker_poems_items));

        ArrayList<UserDetails> subItem3 = buildSubItems(context.getResources().getStringArray(R.array.picker_nature));
        ContentBundle item3 = new ContentBundle(subItem3, values[2],
                new SliderItem(SliderType.JPG_OFFLINE, R.drawable.mobile_jpg),
                getOnlineImages(R.array.picker_mobile_items));


        categoryItems.add(item1);
        categoryItems.add(item2);
        categoryItems.add(item3);

        return categoryItems;
    }

    public final ArrayList<SettingItem> getDefaultItems() {
        String[] values = context.getResources().getStringArray(R.array.picker_items);
        ArrayList<SettingItem> categoriesItems = new ArrayList<>();

        // One SettingItem per category name, in resource order and all unchecked. The list's size
        // follows picker_items, not the three categories built by getCategories.
        for (String value : values) {
            SettingItem categoryItem = new SettingItem();
            categoryItem.text = value;
            categoryItem.checked = false;
            categoriesItems.add(categoryItem);
        }
        return categoriesItems;
    }

    public final ArrayList<SliderItem> getOnlineImages(int arrayItem) {
        String[] values = context.getResources().getStringArray(arrayItem);

        ArrayList<SliderItem> onlineSliders = new ArrayList<>();

        // Each string becomes an online JPG slider in array order, and an empty array gives an
        // empty list.
        for (String value : values) {
            SliderItem item = new SliderItem(SliderType.JPG_ONLINE, value);
            onlineSliders.add(item);
        }

        return onlineSliders;
    }

}
