/*
 * Holds a theme description as plain data: one public list per widget kind, each entry an inner
 * class whose String fields name the visual attributes for one view. Every entry type extends
 * JsonStruct and carries an id that names its target view, while ThemeIncludes entries pair an id
 * with a jsonName instead of attributes. No field has a default, so any list or attribute absent
 * from the source stays null and consumers must check before use. The inner classes are
 * non-static, so each entry instance belongs to an enclosing StructThem.
 */
package com.prilavel.theme.changeTheme.model;

import common.JsonStruct;

import java.util.List;

/**
 * Contains no logic; every list is public and may be null or empty, and readers walk each list on
 * its own because the element types share no supertype that declares fields.
 */
public class StructThem extends JsonStruct {

    /**
     * Each list's element type fixes which attributes can be given for that widget kind; values
     * stay raw Strings, so colours, sizes and drawable names are all parsed or resolved by whoever
     * reads them.
     */
    public List<ThemeImageView> ImageView;
    public List<ThemeEditText> EditText;
    public List<ThemeImageButton> ImageButton;
    public List<ThemeLinearLayout> LinearLayout;
    public List<ThemeRelativeLayout> RelativeLayout;
    public List<ThemeTextView> TextView;
    public List<ThemeButton> Button;
    public List<ThemeFrameLayout> FrameLayout;
    public List<ThemeTableLayout> TableLayout;
    public List<ThemeTableRow> TableRow;
    /**
     * Unlike most lists here, this one starts with a lowercase letter; code that looks fields up
     * by name has to use listView exactly as written.
     */
    public List<ThemeListView> listView;
    public List<ThemeExpandableListView> ExpandableListView;
    public List<ThemeView> View;
    public List<ThemeScrollView> ScrollView;
    public List<ThemeSpinner> Spinner;
    public List<ThemeSeekBar> SeekBar;
    public List<ThemeGridView> GridView;
    public List<ThemeToggleButton> ToggleButton;
    public List<ThemeProgressBar> ProgressBar;
    public List<ThemeGridLayout> GridLayout;
    public List<ThemeRadioButton> RadioButton;
    public List<ThemeCheckBox> CheckBox;
    public List<ThemeViewPager> ViewPager;
    public List<ThemeSwitchCompat> SwitchCompat;
    public List<ThemeSlidingTabLayout> SlidingTabLayout;
    public List<ThemeFloatingActionButton> FloatingActionButton;
    /**
     * Holds ThemeDrawerLayout entries although the field is named drawableLayout; a name-based
     * lookup sees the field name, not the element type.
     */
    public List<ThemeDrawerLayout> drawableLayout;
    /**
     * Carries the m prefix in its field name, which any name-based reader has to match as written.
     */
    public List<ThemeCollapsingToolbarLayout> mCollapsingToolbarLayout;
    /**
     * Entries here pair a view id with a jsonName rather than styling attributes.
     */
    public List<ThemeIncludes> includes;

    /**
     * Declared as a non-static inner class, so creating one in Java needs an existing StructThem,
     * as in struct.new ThemeImageView(); the same holds for every entry type below.
     */
    public class ThemeImageView extends JsonStruct {
        public String id;
        public String src;
        public String srcCompat;
        /**
         * Both background_color and background_drawable may be set on one entry; nothing here says
         * which one wins, so that choice rests with the code applying them.
         */
        public String background_color;
        public String background_drawable;
        public String style;
        public String tintColor;
        public String contentDescription;
        public String anim;
    }

    public class ThemeEditText extends JsonStruct {
        public String id;
        public String text;
        /**
         * Kept as a String like every other attribute, so a size such as "14" reaches the consumer
         * as text and must be converted there.
         */
        public String textSize;
        public String textColor;
        public String hint;
        public String textColorHint;
        public String background_color;
        public String background_drawable;
        public String style;
    }

    public class ThemeImageButton extends JsonStruct {
        public String id;
        public String src;
        public String background_color;
        public String background_drawable;
        public String style;
        public String anim;
    }

    public class ThemeLinearLayout extends JsonStruct {
        public String id;
        public String background_color;
        public String background_drawable;
        public String style;
    }

    public class ThemeRelativeLayout extends JsonStruct {
        public String id;
        public String background_color;
        public String background_drawable;
        public String style;
    }

    public class ThemeTextView extends JsonStruct {
        public String id;
        public String text;
        public String textSize;
        public String textColor;
        /**
         * Sits beside textColor as a separate attribute, so a plain colour and a state-based
         * colour can be given independently.
         */
        public String textColorState;
        public String background_color;
        public String background_drawable;
        public String style;
        public String drawableRight;
        public String drawableLeft;
        public String drawableTop;
        public String drawableBottom;
        public String anim;
    }

    public class ThemeButton extends JsonStruct {
        public String id;
        public String text;
        public String textSize;
        public String textColor;
        public String textColorState;
        public String drawableTint;
        public String background_color;
        public String background_drawable;
        public String style;
    }

    public class ThemeFrameLayout extends JsonStruct {
        public String id;
        public String background_color;
        public String background_drawable;
        public String style;
    }

    public class ThemeTableLayout extends JsonStruct {
        public String id;
        public String background_color;
        public String background_drawable;
        public String style;
    }

    public class ThemeTableRow extends JsonStruct {
        public String id;
        public String background_color;
        public String background_drawable;
        public String style;
    }

    public class ThemeListView extends JsonStruct {
        public String id;
        public String divider;
        public String listSelector;
        public String cacheColorHint;
        /**
         * Also a String, so a numeric height must be parsed by the consumer.
         */
        public String dividerHeight;
        public String background_color;
        public String background_drawable;
        public String style;
    }

    public class ThemeExpandableListView extends JsonStruct {
        public String id;
        public String divider;
        public String listSelector;
        public String cacheColorHint;
        public String dividerHeight;
        public String groupIndicator;
        public String childDivider;
        public String background_color;
        public String background_drawable;
        public String style;
    }

    public class ThemeView extends JsonStruct {
        public String id;
        public String background_color;
        public String background_drawable;
        public String style;
    }

    public class ThemeScrollView extends JsonStruct {
        public String id;
        public String background_color;
        public String background_drawable;
        public String style;
    }

    public class ThemeSpinner extends JsonStruct {
        public String id;
        public String textSize;
        public String background_color;
        public String background_drawable;
        public String style;
    }

    public class ThemeSeekBar extends JsonStruct {
        public String id;
        public String thumb;
        public String progressDrawable;
        public String background_color;
        public String background_drawable;
        public String style;
    }

    public class ThemeGridView extends JsonStruct {
        public String id;
        public String background_color;
        public String background_drawable;
        public String style;
    }

    public class ThemeToggleButton extends JsonStruct {
        public String id;
        public String textOn;
        public String textOff;
        public String background_color;
        public String background_drawable;
        public String style;
    }

    public class ThemeProgressBar extends JsonStruct {
        public String id;
        /**
         * Begins with a capital letter, unlike the other attribute names, and must be matched as
         * written.
         */
        public String ProgressColor;
        public String progressDrawable;
        public String thumb;
        public String background_color;
        public String background_drawable;
        public String style;
    }

    public class ThemeGridLayout extends JsonStruct {
        public String id;
        public String background_color;
        public String background_drawable;
        public String style;
    }

    public class ThemeRadioButton extends JsonStruct {
        public String id;
        public String text;
        public String textSize;
        public String textColor;
        public String background_color;
        public String background_drawable;
        public String style;
        public String button;
        public String drawableRight;
    }

    public class ThemeCheckBox extends JsonStruct {
        public String id;
        public String background_color;
        public String background_drawable;
        public String style;
        public String button;
        public String drawableRight;
    }

    /**
     * Has no style attribute, only id and the two background fields; ThemeSlidingTabLayout below
     * has the same three.
     */
    public class ThemeViewPager extends JsonStruct {
        public String id;
        public String background_color;
        public String background_drawable;
    }

    /**
     * Has no background fields; its attributes cover the track and the thumb, each as a resource
     * and as a tint.
     */
    public class ThemeSwitchCompat extends JsonStruct {
        public String id;
        public String style;
        public String trackTint;
        public String track;
        public String thumbTint;
        public String thumb;
    }

    public class ThemeSlidingTabLayout extends JsonStruct {
        public String id;
        public String background_color;
        public String background_drawable;
    }

    public class ThemeFloatingActionButton extends JsonStruct {
        public String id;
        public String srcCompat;
        public String backgroundTint;
        public String style;
    }

    public class ThemeDrawerLayout extends JsonStruct {
        public String id;
        public String background_color;
        public String background_drawable;
        public String style;
    }

    public class ThemeCollapsingToolbarLayout extends JsonStruct {
        public String id;
        public String contentScrim;
        public String style;
    }

    /**
     * The one entry type without any styling attribute.
     */
    public class ThemeIncludes extends JsonStruct {
        public String id;
        public String jsonName;
    }
}
