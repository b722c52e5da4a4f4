/*
 * Holds a theme description as plain data: one list per widget kind, each entry naming a view by
 * id and giving the string values to apply to it, such as style, colors, backgrounds, text and
 * drawables. The outer class and every nested entry type extend JsonStruct, and no type here has
 * methods, so reading, validating and applying these values all happen in the code that uses the
 * fields. A list may hold many entries for the same widget kind. Every property value is a String,
 * so sizes, colors and resource references stay unconverted here.
 */
package com.prilavel.applytheme.model;

import java.util.List;

import common.JsonStruct;

/**
 * Each public field is a list whose element type is one of the nested classes below; no field has
 * an initializer, so a list stays null until something assigns it.
 */
public class StructThem extends JsonStruct {

    /**
     * Basic widgets: each entry type carries id plus the properties that kind supports, for
     * example text and textColor for buttons and text views, but src and anim for image widgets.
     */
    public List<ThemeButton> Button;
    public List<ThemeTextView> TextView;
    public List<ThemeImageButton> ImageButton;
    public List<ThemeEditText> EditText;
    public List<ThemeImageView> ImageView;

    /**
     * The three layout containers share the same four fields, id, style, background_color and
     * background_drawable, so they differ only by the list they sit in.
     */
    public List<ThemeLinearLayout> LinearLayout;
    public List<ThemeRelativeLayout> RelativeLayout;
    public List<ThemeConstraintLayout> ConstraintLayout;

    public List<ThemeCheckBox> CheckBox;
    public List<ThemeRadioButton> RadioButton;
    public List<ThemeSpinner> Spinner;
    public List<ThemeProgressBar> ProgressBar;
    public List<ThemeSeekBar> SeekBar;
    public List<ThemeToggleButton> ToggleButton;
    public List<ThemeView> View;
    public List<ThemeScrollView> ScrollView;
    public List<ThemeFrameLayout> FrameLayout;
    public List<ThemeGridLayout> GridLayout;
    public List<ThemeTableLayout> TableLayout;
    public List<ThemeTableRow> TableRow;
    /**
     * Named drawableLayout although its entries are ThemeDrawerLayout, so code that refers to this
     * list must use that exact field name.
     */
    public List<ThemeDrawerLayout> drawableLayout;
    public List<ThemeGridView> GridView;
    public List<ThemeExpandableListView> ExpandableListView;
    public List<ThemeSwitchCompat> SwitchCompat;
    /**
     * Entries here carry only id and jsonName; every other entry type holds at least one style or
     * color value instead.
     */
    public List<ThemeIncludes> includes;
    /**
     * Lower-case field name, unlike most lists here; its element type is ThemeListView.
     */
    public List<ThemeListView> listView;
    public List<ThemeViewPager> ViewPager;
    public List<ThemeSlidingTabLayout> SlidingTabLayout;
    public List<ThemeFloatingActionButton> FloatingActionButton;
    /**
     * The field name has an m prefix while its element type is ThemeCollapsingToolbarLayout.
     */
    public List<ThemeCollapsingToolbarLayout> mCollapsingToolbarLayout;
    public List<ThemeCardView> CardView;
    /**
     * The three indicator lists and the tab layout list use entry types with one color field
     * besides id; LinearProgressIndicatorView and AVLoadingIndicatorView lack the Theme prefix
     * that the other entry types use.
     */
    public List<LinearProgressIndicatorView> LinearProgressbarIndicator;
    /**
     * The field shares its name with its element type; Java keeps field names and type names
     * apart, so List<AVLoadingIndicatorView> still resolves to the nested class below.
     */
    public List<AVLoadingIndicatorView> AVLoadingIndicatorView;
    public List<ThemeCircularProgressIndicator> CircularProgressIndicator;
    public List<ThemeMaterialTabLayout> MaterialTabLayout;

    /**
     * The nested entry types are inner classes, not static ones, so creating one in Java requires
     * an enclosing StructThem instance.
     */
    public class ThemeIncludes extends JsonStruct {
        public String id;
        public String jsonName;
    }

    public class ThemeListView extends JsonStruct {
        public String id;
        public String style;
        public String divider;
        public String dividerHeight;
        public String background_color;
        public String cacheColorHint;
        public String background_drawable;
        public String listSelector;
    }

    /**
     * Has every field of ThemeListView plus childDivider and groupIndicator.
     */
    public class ThemeExpandableListView extends JsonStruct {
        public String id;
        public String style;
        public String background_color;
        public String cacheColorHint;
        public String listSelector;
        public String background_drawable;
        public String divider;
        public String dividerHeight;
        public String childDivider;
        public String groupIndicator;
    }

    public class ThemeGridView extends JsonStruct {
        public String id;
        public String style;
        public String background_color;
        public String background_drawable;
    }

    public class ThemeDrawerLayout extends JsonStruct {
        public String id;
        public String style;
        public String background_color;
        public String background_drawable;
    }

    public class ThemeTableLayout extends JsonStruct {
        public String id;
        public String style;
        public String background_color;
        public String background_drawable;
    }

    public class ThemeTableRow extends JsonStruct {
        public String id;
        public String style;
        public String background_color;
        public String background_drawable;
    }

    public class ThemeGridLayout extends JsonStruct {
        public String id;
        public String style;
        public String background_color;
        public String background_drawable;
    }

    public class ThemeScrollView extends JsonStruct {
        public String id;
        public String style;
        public String background_color;
        public String background_drawable;
    }

    public class ThemeFrameLayout extends JsonStruct {
        public String id;
        public String style;
        public String background_color;
        public String background_drawable;
    }

    public class ThemeView extends JsonStruct {
        public String id;
        public String style;
        public String background_color;
        public String background_drawable;
    }

    /**
     * textOn and textOff hold separate labels for the two toggle states, alongside the shared
     * style and background fields.
     */
    public class ThemeToggleButton extends JsonStruct {
        public String id;
        public String textOn;
        public String textOff;
        public String style;
        public String background_color;
        public String background_drawable;
    }

    /**
     * Has the same fields as ThemeSeekBar plus ProgressColor, whose capitalised name differs from
     * the camel case of the other fields.
     */
    public class ThemeProgressBar extends JsonStruct {
        public String id;
        public String progressDrawable;
        public String style;
        public String thumb;
        public String ProgressColor;
        public String background_color;
        public String background_drawable;

    }

    public class ThemeSeekBar extends JsonStruct {
        public String id;
        public String progressDrawable;
        public String style;
        public String thumb;
        public String background_color;
        public String background_drawable;

    }

    /**
     * A text view can set a drawable on each of its four sides, while ThemeRadioButton and
     * ThemeCheckBox carry only drawableRight.
     */
    public class ThemeTextView extends JsonStruct {
        public String id;
        public String text;
        public String style;
        public String textColor;
        /**
         * textColorState sits beside textColor, so one entry can hold both a single color and a
         * state-based value.
         */
        public String textColorState;
        public String textSize;
        public String anim;
        public String background_drawable;
        public String background_color;
        public String drawableRight;
        public String drawableTop;
        public String drawableLeft;
        public String drawableBottom;

    }

    public class ThemeRadioButton extends JsonStruct {
        public String id;
        public String text;
        public String style;
        public String textColor;
        public String textSize;
        public String button;
        public String background_color;
        public String background_drawable;
        public String drawableRight;
    }

    public class ThemeCheckBox extends JsonStruct {
        public String id;
        public String style;
        public String button;
        public String background_color;
        public String background_drawable;
        public String drawableRight;
    }

    public class ThemeSpinner extends JsonStruct {
        public String id;
        public String style;
        public String textSize;
        public String background_color;
        public String background_drawable;
    }

    /**
     * Buttons carry the widest set of color fields: text, drawable tint, ripple, stroke, font icon
     * and background.
     */
    public class ThemeButton extends JsonStruct {
        public String id;
        public String text;
        public String style;
        public String textSize;
        public String textColor;
        public String textColorState;
        public String drawableTint;
        public String rippleColor;
        public String strokeColor;
        public String fontIconColor;
        public String background_color;
        public String background_drawable;

    }

    public class ThemeImageButton extends JsonStruct {
        public String id;
        public String style;
        public String src;
        public String anim;
        public String background_color;
        public String background_drawable;
    }

    public class ThemeEditText extends JsonStruct {
        public String id;
        public String text;
        public String style;
        public String hint;
        public String textSize;
        public String textColor;
        public String textColorHint;
        public String background_color;
        public String background_drawable;

    }

    /**
     * An image view entry can set both src and srcCompat, plus tintColor and contentDescription.
     */
    public class ThemeImageView extends JsonStruct {
        public String id;
        public String style;
        public String src;
        public String tintColor;
        public String anim;
        public String contentDescription;
        public String srcCompat;
        public String background_color;
        public String background_drawable;

    }

    public class ThemeLinearLayout extends JsonStruct {
        public String id;
        public String style;
        public String background_color;
        public String background_drawable;
    }

    public class ThemeRelativeLayout extends JsonStruct {
        public String id;
        public String style;
        public String background_color;
        public String background_drawable;
    }

    public class ThemeConstraintLayout extends JsonStruct {
        public String id;
        public String style;
        public String background_color;
        public String background_drawable;
    }


    /**
     * The switch entry has thumb and track values, each with a matching tint field, but no
     * background fields.
     */
    public class ThemeSwitchCompat extends JsonStruct {
        public String id;
        public String style;
        public String thumb;
        public String trackTint;
        public String thumbTint;
        public String track;
    }

    public class ThemeFloatingActionButton extends JsonStruct {
        public String id;
        public String backgroundTint;
        public String style;
        public String srcCompat;
    }

    public class ThemeCollapsingToolbarLayout extends JsonStruct {
        public String id;
        public String contentScrim;
        public String style;
    }

    public class ThemeViewPager extends JsonStruct {
        public String id;
        public String background_color;
        public String background_drawable;
    }

    public class ThemeSlidingTabLayout extends JsonStruct {
        public String id;
        public String background_color;
        public String background_drawable;
    }

    /**
     * Card entries use cardBackgroundColor instead of background_color.
     */
    public class ThemeCardView extends JsonStruct {
        public String id;
        public String cardBackgroundColor;
    }

    public class LinearProgressIndicatorView extends JsonStruct {
        public String id;
        public String indicatorColor;
    }

    public class AVLoadingIndicatorView extends JsonStruct {
        public String id;
        public String indicatorColor;
    }

    public class ThemeCircularProgressIndicator extends JsonStruct {
        public String id;
        public String indicatorColor;
    }

    public class ThemeMaterialTabLayout extends JsonStruct {
        public String id;
        public String tabIndicatorColor;
    }
}
