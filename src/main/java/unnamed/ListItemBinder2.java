/*
 * Binds one list row, with the variant choosing the layout. Variant 0 fills a radio row with its
 * title and checked state. Any other value fills a colored card with a localized title, a stroke
 * in the item's color and a fill that depends on selection. In both cases the control and the row
 * root forward clicks to the same callback, and UnitValue is returned.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;

public final class ListItemBinder2 implements FourArgFunction {
    public final int variant;

    public ListItemBinder2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                RadioItemBinding binding = (RadioItemBinding) obj;
                RadioItem item = (RadioItem) obj2;
                // The third argument is the selection state and must be a non-null Boolean, or
                // unboxing throws.
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                ClickCallback onClickItem = (ClickCallback) obj4;
                binding.title.setText(item.title);
                IranSansRegularRadioButton iranSansRegularRadioButton = binding.radioButton;
                iranSansRegularRadioButton.setChecked(booleanValue);
                // The button and the row root both forward to onClickItem, each through a
                // forwarder built with a different code.
                iranSansRegularRadioButton.setOnClickListener(new ClickForwarder(onClickItem, 2));
                binding.root.setOnClickListener(new ClickForwarder(onClickItem, 3));
                return UnitValue.INSTANCE;
            default:
                CardItemBinding cardBinding = (CardItemBinding) obj;
                ColorItem colorItem = (ColorItem) obj2;
                boolean booleanValue2 = ((Boolean) obj3).booleanValue();
                ClickCallback onClickCard = (ClickCallback) obj4;
                View root = cardBinding.root;
                Context context = root.getContext();
                TextView textView = cardBinding.title;
                UiText uiText = colorItem.title;
                // The title is resolved against the row's own context, so it follows that
                // context's locale and resources.
                textView.setText(uiText.asString(context));
                MaterialCardView materialCardView = cardBinding.card;
                materialCardView.setStrokeColor(context.getColor(colorItem.colorRes));
                // A selected card fills with the item's color; an unselected one uses -1, opaque
                // white, so only the stroke shows the color.
                materialCardView.setCardBackgroundColor(booleanValue2 ? context.getColor(colorItem.colorRes) : -1);
                materialCardView.setOnClickListener(new ClickForwarder(onClickCard, 0));
                root.setOnClickListener(new ClickForwarder(onClickCard, 1));
                return UnitValue.INSTANCE;
        }
    }
}
