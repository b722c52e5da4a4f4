/*
 * Holds a theme description as a set of lists, one per kind of Android view, where each entry
 * names a view by its id string and carries the attribute values to apply to it. Every entry type
 * is a non-static inner class extending StructBase, so an entry can only be created through an
 * enclosing StructThem instance. All attribute values are plain strings, so whatever reads these
 * lists must turn them into colors, sizes, drawables or styles itself. The top-level fields have
 * no initializers, so each list stays null until something assigns it.
 */
package com.prilavel.managetheme.changeTheme.model;

import com.prilavel.general.util.StructBase;

import java.util.List;

public class StructThem extends StructBase {

    /**
     * Field names are not spelled consistently: most are capitalised, while listView and includes
     * are lower-case and mCollapsingToolbarLayout carries a prefix. Any code that looks these
     * fields up by name must use these exact spellings.
     */
    public List<ThemeButton> Button;
    public List<ThemeRadioButton> RadioButton;
    public List<ThemeImageView> ImageView;
    public List<ThemeImageButton> ImageButton;
    public List<ThemeEditText> EditText;
    public List<ThemeTextView> TextView;
    public List<ThemeListView> listView;
    public List<ThemeLinearLayout> LinearLayout;
    public List<ThemeRelativeLayout> RelativeLayout;
    public List<ThemeCheckBox> CheckBox;
    public List<ThemeToggleButton> ToggleButton;
    public List<ThemeSeekBar> SeekBar;
    public List<ThemeProgressBar> ProgressBar;
    public List<ThemeSpinner> Spinner;
    public List<ThemeView> View;
    public List<ThemeScrollView> ScrollView;
    public List<ThemeFrameLayout> FrameLayout;
    public List<ThemeTableLayout> TableLayout;
    public List<ThemeTableRow> TableRow;
    public List<ThemeGridView> GridView;
    /**
     * Entries here carry only an id and a jsonName and no display attributes, unlike the entries
     * of every other list in this class.
     */
    public List<ThemeIncludes> includes;
    public List<ThemeExpandableListView> ExpandableListView;
    /**
     * Holds ThemeDrawerLayout entries even though the field is named DrawbleLayout, so code
     * reaching this list must use the field name as written.
     */
    public List<ThemeDrawerLayout> DrawbleLayout;
    public List<ThemeGridLayout> GridLayout;
    public List<ThemeSwitchCompat> SwitchCompat;
    public List<ThemeViewPager> ViewPager;
    public List<ThemeSlidingTabLayout> SlidingTabLayout;
    public List<ThemeFloatingActionButton> FloatingActionButton;
    public List<ThemeCollapsingToolbarLayout> mCollapsingToolbarLayout;

    /**
     * Like most entries it has no background_color or background_drawble; its tint goes in
     * backgroundTint and its image in srcCompat.
     */
    public class ThemeFloatingActionButton extends StructBase {
        public String id;
        public String backgroundTint;
        public String srcCompat;
        public String style;
    }

    public class ThemeSlidingTabLayout extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
    }

    public class ThemeViewPager extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
    }

    /**
     * Has no background fields; besides id, contentScrim and style are its only values.
     */
    public class ThemeCollapsingToolbarLayout extends StructBase {
        public String id;
        public String contentScrim;
        public String style;
    }

    /**
     * Styles the track and the thumb as separate strings and has no background fields.
     */
    public class ThemeSwitchCompat extends StructBase {
        public String id;
        public String track;
        public String thumb;
        public String style;
    }

    public class ThemeGridLayout extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String style;
    }

    public class ThemeDrawerLayout extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String style;
    }

    /**
     * Carries the same list attributes as ThemeListView plus groupIndicator and childDivider.
     * Because dividerHeight is stored as a string like every other value, any numeric height must
     * be parsed by the code that applies it.
     */
    public class ThemeExpandableListView extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String groupIndicator;
        public String cacheColorHint;
        public String divider;
        public String dividerHeight;
        public String childDivider;
        public String listSelector;
        public String style;
    }

    public class ThemeIncludes extends StructBase {
        public String id;
        public String jsonName;
    }

    public class ThemeGridView extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String style;
    }

    public class ThemeTableRow extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String style;
    }

    public class ThemeTableLayout extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String style;
    }

    public class ThemeFrameLayout extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String style;
    }

    public class ThemeScrollView extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String style;
    }

    public class ThemeView extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String style;
    }

    /**
     * Adds textSize to the usual background pair and style.
     */
    public class ThemeSpinner extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String textSize;
        public String style;
    }

    /**
     * Has exactly the same fields as ThemeSeekBar, with thumb and progressDrawable alongside the
     * background pair.
     */
    public class ThemeProgressBar extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String thumb;
        public String progressDrawable;
        public String style;
    }

    public class ThemeSeekBar extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String thumb;
        public String progressDrawable;
        public String style;
    }

    /**
     * Keeps the on and off labels as two separate strings, textOn and textOff.
     */
    public class ThemeToggleButton extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String textOn;
        public String textOff;
        public String style;
    }

    /**
     * Has a button value for the check mark and a drawableRight, but no text fields, unlike
     * ThemeRadioButton.
     */
    public class ThemeCheckBox extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String button;
        public String drawableRight;
        public String style;
    }

    public class ThemeRadioButton extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String button;
        public String text;
        public String textColor;
        public String textSize;
        public String style;
    }

    public class ThemeRelativeLayout extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String style;
    }

    public class ThemeLinearLayout extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String style;
    }

    /**
     * Adds cacheColorHint, divider, dividerHeight and listSelector to the background pair;
     * ThemeExpandableListView repeats this set.
     */
    public class ThemeListView extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String cacheColorHint;
        public String divider;
        public String dividerHeight;
        public String listSelector;
        public String style;
    }

    /**
     * Carries both hint and text strings with their own colors, textColorHint and textColor, so a
     * hint and its text can be styled independently.
     */
    public class ThemeEditText extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String textColor;
        public String textColorHint;
        public String hint;
        public String text;
        public String textSize;
        public String style;
    }

    /**
     * Has src and anim like ThemeImageView but no contentDescription.
     */
    public class ThemeImageButton extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String src;
        public String anim;
        public String style;
    }

    public class ThemeImageView extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String contentDescription;
        public String anim;
        public String src;
        public String style;
    }

    /**
     * Stores textColor and textColorState side by side as separate strings. This class does not
     * choose between them; that is left to the code that applies them.
     */
    public class ThemeButton extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String text;
        public String textColor;
        public String textColorState;
        public String textSize;
        public String style;
    }

    /**
     * Has the largest attribute set in this class, with one drawable field for each of the four
     * sides plus an anim value.
     */
    public class ThemeTextView extends StructBase {
        public String id;
        public String background_color;
        public String background_drawble;
        public String text;
        public String textColor;
        public String textColorState;
        public String textSize;
        public String anim;
        public String drawableRight;
        public String drawableLeft;
        public String drawableTop;
        public String drawableBottom;
        public String style;
    }
}
