/*
 * Pushes the colors, drawables, strings, sizes and animations of a parsed theme onto views found
 * by id name under one root view. Each public constructor sets resolver and theme and then calls
 * applyTheme, so building an instance does all the work. applyTheme walks each widget list in a
 * fixed order, finds the view for each entry, casts it to the list's type and passes it to a
 * per-type apply method with the entry's index. An entry may name a style file, which ThemeParser
 * parses with the same resolver and which is applied to the same view. Includes create further
 * instances for nested roots or extra files.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SwitchCompat;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import unnamed.LottieValueCallback;
import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMediumWithFontIcon;

/**
 * Applies a theme described in JSON to the views found under a root view.
 */
public class ViewThemer {
    /**
     * Every attribute in the class passes through this check: a field counts as set only when it
     * is non-null and has at least one character. A blank like " " passes and goes to the
     * resolver. An unset field leaves the view's current value as it is.
     */
    public static boolean hasValue(String value) {
        return value != null && !value.isEmpty();
    }
    /**
     * Holds the lists that drive applyTheme. It must be non-null before applyTheme runs. It is
     * public, so a caller can swap it and call applyTheme again.
     */
    public StructThem theme;
    /**
     * Supplies every color, drawable, string, dimension and animation the theme names. It is also
     * given to every ThemeParser built for style and include files, so nested files are resolved
     * against the same resources.
     */
    public ResourceResolver resolver;
    /**
     * Read only when include entries create nested instances; applyTheme uses it for nothing else.
     */
    public final String themeName;
    /**
     * Bounds every lookup: only views in this subtree are ever changed.
     */
    public final View rootView;
    /**
     * Serves the id-by-name lookups, the fixed switch colors from the app's own resources, and
     * animation loading.
     */
    public final Context context;

    /**
     * Loads resources for themeName through ThemeResources, parses jsonName with them and applies
     * the result, so the root is already themed when the constructor returns. inflateIncludes uses
     * this form for entries that have no id.
     */
    public ViewThemer(Context context, View rootView, String themeName, String jsonName) {
        this(context, rootView, themeName);
        // Assigned before the parser is built, because the parser is constructed with it and every
        // later lookup reuses the same instance.
        resolver = ThemeResources.loadPackageResources(context, themeName);

        ThemeParser themeParser = new ThemeParser(resolver, jsonName);
        this.theme = themeParser.theme;

        // Applying from the constructor means any later call to applyTheme repeats every write,
        // including the parsing of style files.
        applyTheme();

    }

    /**
     * Same as the constructor above, but takes the resolver from the caller, so the theme's
     * resources are not loaded a second time.
     */
    public ViewThemer(Context context, View rootView, String themeName, String jsonName, ResourceResolver resource1) {
        this(context, rootView, themeName);
        resolver = resource1;

        ThemeParser themeParser = new ThemeParser(resolver, jsonName);
        this.theme = themeParser.theme;

        applyTheme();
    }

    /**
     * Skips parsing, because the theme arrives already built. inflateIncludes uses it after
     * parsing a nested file with the parent's resolver.
     */
    public ViewThemer(Context context, View rootView, String themeName, StructThem theme1, ResourceResolver resource1) {
        this(context, rootView, themeName);
        resolver = resource1;
        this.theme = theme1;

        applyTheme();
    }

    /**
     * Shared by the public constructors to set the final fields. It leaves theme and resolver
     * null, which is why each public constructor assigns both before calling applyTheme.
     */
    private ViewThemer(Context context, View rootView, String themeName) {
        this.context = context;
        this.rootView = rootView;
        this.themeName = themeName;
    }

    /**
     * Handles the lists in a fixed order and casts each found view to the list's widget class; a
     * view of another class throws ClassCastException, and an id with no view is skipped. Later
     * lists overwrite earlier ones. For example, a view named under both LinearLayout and View
     * ends with the View entry's background, because applyViewBackgrounds runs near the end. Each
     * apply call reads entry i of the list it is given, so i must be in range for that list.
     */
    public final void applyTheme() {
        // Null and empty lists are both skipped. The same guard opens every block below.
        if (theme.listView != null && theme.listView.size() != 0) {
            for (int i = 0; i < theme.listView.size(); i++) {
                // Lookups in these blocks go through ViewUtils2.findChildView with the "id"
                // resource type. ViewPager and the later methods use getIdentifier with
                // findViewById instead.
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.listView.get(i).id, "id", rootView);
                if (view != null) {
                    applyListViewStyle((ListView) view, i, theme);
                }
            }
        }

        // For ImageView the entry's own values come first and the style file's entries after, so
        // the style wins where both set the same field. Example: own src names A and style src
        // names B, so the view ends up showing B.
        if (theme.ImageView != null && theme.ImageView.size() != 0) {
            for (int i = 0; i < theme.ImageView.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.ImageView.get(i).id, "id", rootView);
                if (view != null) {
                    applyImageViewStyle((ImageView) view, i, theme);
                    if (hasValue(theme.ImageView.get(i).style)) {

                        String path = theme.ImageView.get(i).style;
                        // Each entry's style file is parsed again each time; nothing is cached, so
                        // ten entries that share one style parse it ten times.
                        StructThem structImageView2 = new ThemeParser(resolver, path).theme;
                        if (structImageView2.ImageView != null && structImageView2.ImageView.size() != 0) {
                            for (int j = 0; j < structImageView2.ImageView.size(); j++) {
                                // Every entry of the style file is applied to this single view in
                                // list order, whatever id those entries carry, so the last entry
                                // that sets a field decides it.
                                applyImageViewStyle((ImageView) view, j, structImageView2);
                            }
                        }
                    }
                }
            }
        }

        // For the layout types the style is handled inside the apply methods, which write the
        // entry's own values first and then recurse into the style file.
        if (theme.RelativeLayout != null && theme.RelativeLayout.size() != 0) {
            for (int i = 0; i < theme.RelativeLayout.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.RelativeLayout.get(i).id, "id", rootView);
                if (view != null) {
                    applyRelativeLayoutStyle(view, i, theme);
                }
            }
        }

        // Same pattern as RelativeLayout: backgrounds, then the style chain, for any view class,
        // since no cast is made.
        if (theme.ConstraintLayout != null && theme.ConstraintLayout.size() != 0) {
            for (int i = 0; i < theme.ConstraintLayout.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.ConstraintLayout.get(i).id, "id", rootView);
                if (view != null) {
                    applyConstraintLayoutStyle(view, i, theme);
                }
            }
        }

        // Same again for LinearLayout entries; the view is passed as a plain View.
        if (theme.LinearLayout != null && theme.LinearLayout.size() != 0) {
            for (int i = 0; i < theme.LinearLayout.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.LinearLayout.get(i).id, "id", rootView);
                if (view != null) {
                    applyLinearLayoutStyle(view, i, theme);
                }
            }
        }

        // Button reverses the ImageView order: the style's entries are applied first and the
        // entry's own values last, so the theme file overrides the shared style. Example: style
        // textColor red and own textColor blue gives blue.
        if (theme.Button != null && theme.Button.size() != 0) {
            for (int i = 0; i < theme.Button.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.Button.get(i).id, "id", rootView);
                if (view != null) {
                    if (hasValue(theme.Button.get(i).style)) {

                        String path = theme.Button.get(i).style;
                        StructThem structButton2 = new ThemeParser(resolver, path).theme;
                        if (structButton2.Button != null && structButton2.Button.size() != 0) {
                            for (int j = 0; j < structButton2.Button.size(); j++) {
                                applyButtonStyle((Button) view, j, structButton2);
                            }
                        }

                    }
                    applyButtonStyle((Button) view, i, theme);
                }
            }
        }

        // TextView uses the ImageView order: own values first, then the style file, which wins on
        // conflicts.
        if (theme.TextView != null && theme.TextView.size() != 0) {
            for (int i = 0; i < theme.TextView.size(); i++) {

                // Entries with an empty id are skipped before lookup; the other lists send every
                // id to the lookup.
                if (!theme.TextView.get(i).id.equals("")) {

                    View view = ViewUtils2.findChildView(context, context.getResources(), theme.TextView.get(i).id, "id", rootView);

                    if (view != null) {
                        applyTextViewStyle((TextView) view, i, theme);
                        if (hasValue(theme.TextView.get(i).style)) {

                            String path = theme.TextView.get(i).style;
                            StructThem structTextView2 = new ThemeParser(resolver, path).theme;
                            if (structTextView2.TextView != null && structTextView2.TextView.size() != 0) {
                                for (int j = 0; j < structTextView2.TextView.size(); j++) {
                                    applyTextViewStyle((TextView) view, j, structTextView2);
                                }
                            }

                        }
                    }
                }
            }
        }

        // EditText: style entries first, then the entry's own values, which win on conflicts.
        if (theme.EditText != null && theme.EditText.size() != 0) {
            for (int i = 0; i < theme.EditText.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.EditText.get(i).id, "id", rootView);
                if (view != null) {
                    if (hasValue(theme.EditText.get(i).style)) {

                        String path = theme.EditText.get(i).style;
                        StructThem structEditText2 = new ThemeParser(resolver, path).theme;
                        if (structEditText2.EditText != null && structEditText2.EditText.size() != 0) {
                            for (int j = 0; j < structEditText2.EditText.size(); j++) {
                                applyEditTextStyle((EditText) view, j, structEditText2);
                            }
                        }

                    }
                    applyEditTextStyle((EditText) view, i, theme);
                }
            }
        }

        // Here the style and the entry's own values are alternatives. With a style, only the
        // style's entries apply and the entry's own button and drawableRight are ignored; without
        // one, only the entry's own values apply.
        if (theme.CheckBox != null && theme.CheckBox.size() != 0) {
            for (int i = 0; i < theme.CheckBox.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.CheckBox.get(i).id, "id", rootView);
                if (view != null) {
                    if (hasValue(theme.CheckBox.get(i).style)) {

                        String path = theme.CheckBox.get(i).style;
                        StructThem structEditText2 = new ThemeParser(resolver, path).theme;
                        if (structEditText2.CheckBox != null && structEditText2.CheckBox.size() != 0) {
                            for (int j = 0; j < structEditText2.CheckBox.size(); j++) {
                                applyCheckBoxStyle((CheckBox) view, j, structEditText2);
                            }
                        }
                    } else {
                        applyCheckBoxStyle((CheckBox) view, i, theme);
                    }
                }
            }
        }

        // RadioButton: style first, then own values, so the theme file wins over the style.
        if (theme.RadioButton != null && theme.RadioButton.size() != 0) {
            for (int i = 0; i < theme.RadioButton.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.RadioButton.get(i).id, "id", rootView);
                if (view != null) {
                    if (hasValue(theme.RadioButton.get(i).style)) {

                        String path = theme.RadioButton.get(i).style;
                        StructThem structRadioButton2 = new ThemeParser(resolver, path).theme;
                        if (structRadioButton2.RadioButton != null && structRadioButton2.RadioButton.size() != 0) {
                            for (int j = 0; j < structRadioButton2.RadioButton.size(); j++) {
                                applyRadioButtonStyle((RadioButton) view, j, structRadioButton2);
                            }
                        }

                    }
                    applyRadioButtonStyle((RadioButton) view, i, theme);
                }
            }
        }

        // Spinner: style first, then own values; both only carry backgrounds.
        if (theme.Spinner != null && theme.Spinner.size() != 0) {
            for (int i = 0; i < theme.Spinner.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.Spinner.get(i).id, "id", rootView);
                if (view != null) {
                    if (hasValue(theme.Spinner.get(i).style)) {

                        String path = theme.Spinner.get(i).style;
                        StructThem structSpinner2 = new ThemeParser(resolver, path).theme;
                        if (structSpinner2.Spinner != null && structSpinner2.Spinner.size() != 0) {
                            for (int j = 0; j < structSpinner2.Spinner.size(); j++) {
                                applySpinnerStyle((Spinner) view, j, structSpinner2);
                            }
                        }

                    }
                    applySpinnerStyle((Spinner) view, i, theme);
                }
            }
        }

        // ProgressBar: style first, then own values, so the own progressDrawable and ProgressColor
        // override the style's.
        if (theme.ProgressBar != null && theme.ProgressBar.size() != 0) {
            for (int i = 0; i < theme.ProgressBar.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.ProgressBar.get(i).id, "id", rootView);
                if (view != null) {
                    if (hasValue(theme.ProgressBar.get(i).style)) {
                        String path = theme.ProgressBar.get(i).style;
                        StructThem structSpinner2 = new ThemeParser(resolver, path).theme;
                        if (structSpinner2.ProgressBar != null && structSpinner2.ProgressBar.size() != 0) {
                            for (int j = 0; j < structSpinner2.ProgressBar.size(); j++) {
                                applyProgressBarStyle((ProgressBar) view, j, structSpinner2);
                            }
                        }

                    }
                    applyProgressBarStyle((ProgressBar) view, i, theme);
                }
            }
        }

        // SeekBar is handled inline with no style file. The background drawable is set before the
        // color, so a resolved color then replaces that drawable.
        if (theme.SeekBar != null && theme.SeekBar.size() != 0) {
            for (int i = 0; i < theme.SeekBar.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.SeekBar.get(i).id, "id", rootView);
                if (view != null) {
                    if (hasValue(theme.SeekBar.get(i).background_drawable)) {
                        applyBackgroundDrawable(view, theme.SeekBar.get(i).background_drawable);
                    }
                    if (hasValue(theme.SeekBar.get(i).background_color)) {
                        applyBackgroundColor(view, theme.SeekBar.get(i).background_color);
                    }

                    // The progress drawable fills the track; the thumb below replaces the
                    // draggable handle.
                    if (hasValue(theme.SeekBar.get(i).progressDrawable)) {
                        ((SeekBar) view).setProgressDrawable(resolver.getDrawable(theme.SeekBar.get(i).progressDrawable));
                    }

                    if (hasValue(theme.SeekBar.get(i).thumb)) {
                        ((SeekBar) view).setThumb(resolver.getDrawable(theme.SeekBar.get(i).thumb));
                    }

                }
            }
        }

        // ToggleButton: style first, then own values.
        if (theme.ToggleButton != null && theme.ToggleButton.size() != 0) {
            for (int i = 0; i < theme.ToggleButton.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.ToggleButton.get(i).id, "id", rootView);
                if (view != null) {
                    if (hasValue(theme.ToggleButton.get(i).style)) {
                        String path = theme.ToggleButton.get(i).style;
                        StructThem structSpinner2 = new ThemeParser(resolver, path).theme;
                        if (structSpinner2.ToggleButton != null && structSpinner2.ToggleButton.size() != 0) {
                            for (int j = 0; j < structSpinner2.ToggleButton.size(); j++) {
                                applyToggleButtonStyle((ToggleButton) view, j, structSpinner2);
                            }
                        }

                    }
                    applyToggleButtonStyle((ToggleButton) view, i, theme);
                }
            }
        }

        // SwitchCompat is handled inline: track and thumb drawables first, then tint lists built
        // from thumbTint.
        if (theme.SwitchCompat != null && theme.SwitchCompat.size() != 0) {
            for (int i = 0; i < theme.SwitchCompat.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.SwitchCompat.get(i).id, "id", rootView);
                if (view != null) {

                    // The resolver is asked twice per drawable, once for the null test and once
                    // for the value. A name it cannot resolve leaves the switch's current drawable
                    // in place.
                    if (hasValue(theme.SwitchCompat.get(i).track) && resolver.getDrawable(theme.SwitchCompat.get(i).track) != null) {
                        ((SwitchCompat) view).setTrackDrawable(resolver.getDrawable(theme.SwitchCompat.get(i).track));
                    }
                    if (hasValue(theme.SwitchCompat.get(i).thumb) && resolver.getDrawable(theme.SwitchCompat.get(i).thumb) != null) {
                        ((SwitchCompat) view).setThumbDrawable(resolver.getDrawable(theme.SwitchCompat.get(i).thumb));
                    }

                    // One theme color drives four colors. The checked thumb gets the resolved
                    // color and the unchecked thumb gets the app's white. The checked track gets
                    // the resolved color at reduced alpha and the unchecked track gets
                    // gray_light_privacy. The unchecked colors come from the app's resources, not
                    // the theme, so they are the same in every theme.
                    if (hasValue(theme.SwitchCompat.get(i).thumbTint)) {
                        int colorOn = resolver.getColor(theme.SwitchCompat.get(i).thumbTint);
                        new ColorHelper();
                        // In the lists below, row 0 of the state arrays is state_checked and row 1
                        // is its negation, and they pair by index with the color arrays. Every
                        // switch state therefore matches exactly one row.
                        int colorOff = context.getResources().getColor(R.color.gray_light_privacy);
                        // Checked track is the thumb color at 20% alpha
                        int[] colorTrack = new int[]{
                                ColorHelper.withAlpha(0.2f, colorOn),
                                colorOff
                        };

                        ((SwitchCompat) view).setTrackTintList(new ColorStateList(new int[][]{
                                new int[]{android.R.attr.state_checked},
                                new int[]{-android.R.attr.state_checked},
                        }, colorTrack));
                        ((SwitchCompat) view).setThumbTintList(new ColorStateList(new int[][]{
                                new int[]{android.R.attr.state_checked},
                                new int[]{-android.R.attr.state_checked},
                        }, (new int[]{
                                colorOn,
                                context.getResources().getColor(R.color.white)
                        })));
                    }

                }
            }
        }

        // ImageButton is handled inline with no style: animation, then background drawable,
        // background color, and finally src.
        if (theme.ImageButton != null && theme.ImageButton.size() != 0) {
            for (int i = 0; i < theme.ImageButton.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.ImageButton.get(i).id, "id", rootView);
                if (view != null) {
                    if (hasValue(theme.ImageButton.get(i).anim)) {

                        String path = theme.ImageButton.get(i).anim;
                        // View.setAnimation attaches the animation to the view without starting
                        // it, unlike startAnimation. The resolver is asked twice, so a null result
                        // from the first call keeps the view's current animation.
                        if (resolver.loadAnimation(context, path) != null) {
                            ((ImageButton) view).setAnimation(resolver.loadAnimation(context, path));
                        }
                    }

                    if (hasValue(theme.ImageButton.get(i).background_drawable)) {
                        applyBackgroundDrawable(view, theme.ImageButton.get(i).background_drawable);
                    }
                    if (hasValue(theme.ImageButton.get(i).background_color)) {
                        applyBackgroundColor(view, theme.ImageButton.get(i).background_color);
                    }

                    // A src that resolves to null leaves the current image.
                    if (hasValue(theme.ImageButton.get(i).src)) {
                        Drawable d = resolver.getDrawable(theme.ImageButton.get(i).src);
                        if (d != null) {
                            ((ImageButton) view).setImageDrawable(d);
                        }
                    }
                }
            }
        }

        // FrameLayout takes only the two background fields, drawable first, so a color set as well
        // replaces the drawable.
        if (theme.FrameLayout != null && theme.FrameLayout.size() != 0) {
            for (int i = 0; i < theme.FrameLayout.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.FrameLayout.get(i).id, "id", rootView);
                if (view != null) {
                    if (hasValue(theme.FrameLayout.get(i).background_drawable)) {
                        applyBackgroundDrawable(view, theme.FrameLayout.get(i).background_drawable);
                    }
                    if (hasValue(theme.FrameLayout.get(i).background_color)) {
                        applyBackgroundColor(view, theme.FrameLayout.get(i).background_color);
                    }
                }
            }
        }

        // ExpandableListView: backgrounds, then the list-specific dividers, indicator and
        // selector, each set straight from the resolver.
        if (theme.ExpandableListView != null && theme.ExpandableListView.size() != 0) {
            for (int i = 0; i < theme.ExpandableListView.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.ExpandableListView.get(i).id, "id", rootView);
                if (view != null) {
                    if (hasValue(theme.ExpandableListView.get(i).background_drawable)) {
                        applyBackgroundDrawable(view, theme.ExpandableListView.get(i).background_drawable);
                    }
                    if (hasValue(theme.ExpandableListView.get(i).background_color)) {
                        applyBackgroundColor(view, theme.ExpandableListView.get(i).background_color);
                    }

                    if (hasValue(theme.ExpandableListView.get(i).divider)) {
                        ((ExpandableListView) view).setDivider(resolver.getDrawable(theme.ExpandableListView.get(i).divider));
                    }

                    // The resolved dimension is a float, and the int cast truncates it toward
                    // zero; for example 1.8 becomes 1.
                    if (hasValue(theme.ExpandableListView.get(i).dividerHeight)) {
                        ((ExpandableListView) view).setDividerHeight((int) resolver.getDimension(theme.ExpandableListView.get(i).dividerHeight));
                    }

                    if (hasValue(theme.ExpandableListView.get(i).cacheColorHint)) {
                        ((ExpandableListView) view).setCacheColorHint(resolver.getColor(theme.ExpandableListView.get(i).cacheColorHint));
                    }

                    // The child divider is drawn next to child rows, while the divider set above
                    // is drawn between groups.
                    if (hasValue(theme.ExpandableListView.get(i).childDivider)) {
                        ((ExpandableListView) view).setChildDivider(resolver.getDrawable(theme.ExpandableListView.get(i).childDivider));
                    }

                    if (hasValue(theme.ExpandableListView.get(i).groupIndicator)) {
                        ((ExpandableListView) view).setGroupIndicator(resolver.getDrawable(theme.ExpandableListView.get(i).groupIndicator));
                    }

                    // listSelector is applied through setSelector, the drawable drawn behind the
                    // pressed or focused row.
                    if (hasValue(theme.ExpandableListView.get(i).listSelector)) {
                        ((ExpandableListView) view).setSelector(resolver.getDrawable(theme.ExpandableListView.get(i).listSelector));
                    }
                }
            }
        }

        // GridLayout does inline what the two background helpers do, except that the drawable
        // branch leaves the background tint list as it is.
        if (theme.GridLayout != null && theme.GridLayout.size() != 0) {
            for (int i = 0; i < theme.GridLayout.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.GridLayout.get(i).id, "id", rootView);
                if (view != null) {
                    if (hasValue(theme.GridLayout.get(i).background_drawable)) {
                        Drawable drawable = resolver.getDrawable(theme.GridLayout.get(i).background_drawable);
                        if (drawable != null)
                            ((GridLayout) view).setBackground(drawable);
                    }

                    if (hasValue(theme.GridLayout.get(i).background_color)) {
                        // -1 is taken to mean no color, matching applyBackgroundColor.
                        if (resolver.getColor(theme.GridLayout.get(i).background_color) != -1) {
                            ((GridLayout) view).setBackgroundColor(resolver.getColor(theme.GridLayout.get(i).background_color));
                        }
                    }
                }
            }
        }

        // TableLayout, TableRow, GridView and drawableLayout below take only the two background
        // fields, drawable first, then color.
        if (theme.TableLayout != null && theme.TableLayout.size() != 0) {
            for (int i = 0; i < theme.TableLayout.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.TableLayout.get(i).id, "id", rootView);
                if (view != null) {
                    if (hasValue(theme.TableLayout.get(i).background_drawable)) {
                        applyBackgroundDrawable(view, theme.TableLayout.get(i).background_drawable);
                    }
                    if (hasValue(theme.TableLayout.get(i).background_color)) {
                        applyBackgroundColor(view, theme.TableLayout.get(i).background_color);
                    }
                }
            }
        }

        if (theme.TableRow != null && theme.TableRow.size() != 0) {
            for (int i = 0; i < theme.TableRow.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.TableRow.get(i).id, "id", rootView);
                if (view != null) {
                    if (hasValue(theme.TableRow.get(i).background_drawable)) {
                        applyBackgroundDrawable(view, theme.TableRow.get(i).background_drawable);
                    }
                    if (hasValue(theme.TableRow.get(i).background_color)) {
                        applyBackgroundColor(view, theme.TableRow.get(i).background_color);
                    }
                }
            }
        }

        if (theme.GridView != null && theme.GridView.size() != 0) {
            for (int i = 0; i < theme.GridView.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.GridView.get(i).id, "id", rootView);
                if (view != null) {
                    if (hasValue(theme.GridView.get(i).background_drawable)) {
                        applyBackgroundDrawable(view, theme.GridView.get(i).background_drawable);
                    }
                    if (hasValue(theme.GridView.get(i).background_color)) {
                        applyBackgroundColor(view, theme.GridView.get(i).background_color);
                    }
                }
            }
        }

        // ScrollView passes through applyScrollViewStyle, which follows style chains.
        if (theme.ScrollView != null && theme.ScrollView.size() != 0) {
            for (int i = 0; i < theme.ScrollView.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.ScrollView.get(i).id, "id", rootView);
                if (view != null) {
                    applyScrollViewStyle((ScrollView) view, i, theme);
                }
            }
        }

        // No cast is made here, so a view of any class can be named in this list.
        if (theme.drawableLayout != null && theme.drawableLayout.size() != 0) {
            for (int i = 0; i < theme.drawableLayout.size(); i++) {
                View view = ViewUtils2.findChildView(context, context.getResources(), theme.drawableLayout.get(i).id, "id", rootView);
                if (view != null) {
                    if (hasValue(theme.drawableLayout.get(i).background_drawable)) {
                        applyBackgroundDrawable(view, theme.drawableLayout.get(i).background_drawable);
                    }
                    if (hasValue(theme.drawableLayout.get(i).background_color)) {
                        applyBackgroundColor(view, theme.drawableLayout.get(i).background_color);
                    }
                }
            }
        }

        // ViewPager is found by getIdentifier in the app's package plus findViewById.
        // getIdentifier returns 0 when no id resource has that name.
        if (theme.ViewPager != null && theme.ViewPager.size() != 0) {
            for (int i = 0; i < theme.ViewPager.size(); i++) {
                int id = context.getResources().getIdentifier(theme.ViewPager.get(i).id, "id", context.getPackageName());
                View view = rootView.findViewById(id);
                if (view != null) {
                    if (hasValue(theme.ViewPager.get(i).background_drawable)) {
                        applyBackgroundDrawable(view, theme.ViewPager.get(i).background_drawable);
                    }
                    if (hasValue(theme.ViewPager.get(i).background_color)) {
                        applyBackgroundColor(view, theme.ViewPager.get(i).background_color);
                    }
                }
            }
        }


        // The remaining types are handled in this order. inflateIncludes falls in the middle, so
        // nested instances run after the sliding tabs, views, collapsing toolbars and floating
        // buttons. Animation views, linear indicators, cards, circular indicators and tab layouts
        // are applied after it and can overwrite what an include set on the same view.
        applySlidingTabLayouts();

        applyViewBackgrounds();

        applyCollapsingToolbars();

        applyFloatingActionButtons();

        inflateIncludes();

        applyAnimationViews();

        applyLinearProgressIndicators();

        applyCardViews();

        applyCircularProgressIndicators();

        applyTabLayouts();
    }

    /**
     * Backgrounds only; each view is found through getIdentifier and findViewById, and no cast is
     * made.
     */
    public final void applySlidingTabLayouts() {
        if (theme.SlidingTabLayout != null && theme.SlidingTabLayout.size() != 0) {
            for (int i = 0; i < theme.SlidingTabLayout.size(); i++) {
                int id = context.getResources().getIdentifier(theme.SlidingTabLayout.get(i).id, "id", context.getPackageName());
                View view = rootView.findViewById(id);
                if (view != null) {
                    if (hasValue(theme.SlidingTabLayout.get(i).background_drawable)) {
                        applyBackgroundDrawable(view, theme.SlidingTabLayout.get(i).background_drawable);
                    }
                    if (hasValue(theme.SlidingTabLayout.get(i).background_color)) {
                        applyBackgroundColor(view, theme.SlidingTabLayout.get(i).background_color);
                    }
                }
            }
        }
    }

    /**
     * Reads entry i of the given StructThem's Button list, which is either this theme or a parsed
     * style file. The steps run in a fixed order: backgrounds, text, text color, size, compound
     * drawable tint, then Material-only extras. Subclass-only settings are skipped without error
     * when the button is not of that class.
     */
    public final void applyButtonStyle(Button button, int i, StructThem structButton) {
        if (hasValue(structButton.Button.get(i).background_drawable)) {
            applyBackgroundDrawable(button, structButton.Button.get(i).background_drawable);

        }
        if (hasValue(structButton.Button.get(i).background_color)) {
            applyBackgroundColor(button, structButton.Button.get(i).background_color);
        }

        if (hasValue(structButton.Button.get(i).text)) {
            // The resolved string is passed as is; no null test is made here, unlike the TextView
            // path.
            button.setText(resolver.getString(structButton.Button.get(i).text));
        }
        if (hasValue(structButton.Button.get(i).textColor)) {
            button.setTextColor(resolver.getColor(structButton.Button.get(i).textColor));
        }
        // This runs after textColor, so when both are set and the state list resolves, the state
        // list replaces the single color.
        if (hasValue(structButton.Button.get(i).textColorState) &&
                resolver.getColorStateList(structButton.Button.get(i).textColorState) != null) {
            button.setTextColor(
                    resolver.getColorStateList(structButton.Button.get(i).textColorState)
            );
        }
        if (hasValue(structButton.Button.get(i).textSize)) {
            // The resolved dimension is already in pixels, so it is set as pixels.
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, resolver.getDimension(structButton.Button.get(i).textSize));
        }
        if (hasValue(structButton.Button.get(i).drawableTint)) {
            // Only the compound drawables present right now are tinted, on all four sides; a
            // drawable set later is not. SRC_IN keeps each drawable's alpha shape and fills it
            // with the resolved color.
            for (Drawable drawable : button.getCompoundDrawables()) {
                if (drawable != null) {

                    drawable.setColorFilter(new PorterDuffColorFilter(
                            resolver.getColor(structButton.Button.get(i).drawableTint),
                            PorterDuff.Mode.SRC_IN
                    ));

                }
            }
        }
        // Stroke color applies only to MaterialButton and is resolved as a color state list, while
        // rippleColor below takes a single color.
        if (hasValue(structButton.Button.get(i).strokeColor)) {
            if (button instanceof com.google.android.material.button.MaterialButton) {
                ((com.google.android.material.button.MaterialButton) button)
                        .setStrokeColor(
                                resolver.getColorStateList(structButton.Button.get(i).strokeColor)
                        );

            }

        }
        // Only this button subclass receives the font icon color.
        if (hasValue(structButton.Button.get(i).fontIconColor)) {
            if (button instanceof MaterialButtonMediumWithFontIcon) {
                ((MaterialButtonMediumWithFontIcon) button)
                        .setFontIconColor(resolver.getColor(structButton.Button.get(i).fontIconColor));
            }
        }

        // ColorStateList.valueOf makes the ripple the same color in every state.
        if (hasValue(structButton.Button.get(i).rippleColor)) {
            if (button instanceof com.google.android.material.button.MaterialButton) {
                ((com.google.android.material.button.MaterialButton) button)
                        .setRippleColor(
                                ColorStateList.valueOf(
                                        resolver.getColor(structButton.Button.get(i).rippleColor)
                                )
                        );
            }
        }
    }

    /**
     * Writes entry i's own values first; if that entry names a style, parses the file and recurses
     * for each of its entries. Chains are followed to any depth, and the deepest file writes last.
     * Example: A names style B and B names style C, so A's values are written, then B's, then C's,
     * and C wins on conflicts.
     */
    public final void applyListViewStyle(ListView listView, int i, StructThem structListView) {
        if (hasValue(structListView.listView.get(i).background_drawable)) {
            applyBackgroundDrawable(listView, structListView.listView.get(i).background_drawable);

        }
        if (hasValue(structListView.listView.get(i).background_color)) {
            applyBackgroundColor(listView, structListView.listView.get(i).background_color);

        }

        if (hasValue(structListView.listView.get(i).divider)) {
            // A divider set this way replaces the list's divider; the height line below sets its
            // thickness separately.
            listView.setDivider(resolver.getDrawable(structListView.listView.get(i).divider));
        }

        if (hasValue(structListView.listView.get(i).dividerHeight)) {
            // The int cast truncates the resolved float toward zero.
            listView.setDividerHeight((int) resolver.getDimension(structListView.listView.get(i).dividerHeight));
        }

        if (hasValue(structListView.listView.get(i).cacheColorHint)) {
            listView.setCacheColorHint((resolver.getColor(structListView.listView.get(i).cacheColorHint)));
        }

        // The recursion here is why applyTheme makes no separate style pass for ListView.
        if (hasValue(structListView.listView.get(i).style)) {

            String path = structListView.listView.get(i).style;
            StructThem structListView3 = new ThemeParser(resolver, path).theme;
            if (structListView3.listView != null && structListView3.listView.size() != 0) {
                for (int j = 0; j < structListView3.listView.size(); j++) {
                    applyListViewStyle(listView, j, structListView3);
                }
            }
        }
    }

    /**
     * Each resolved value is checked before use. A null string or drawable, or a -1 color or
     * dimension, leaves that property as it is. This is stricter than the Button and EditText
     * paths, which apply values unchecked.
     */
    public final void applyTextViewStyle(TextView textView, int i, StructThem structTextView) {
        if (hasValue(structTextView.TextView.get(i).background_drawable)) {
            applyBackgroundDrawable(textView, structTextView.TextView.get(i).background_drawable);


        }
        if (hasValue(structTextView.TextView.get(i).background_color)) {
            applyBackgroundColor(textView, structTextView.TextView.get(i).background_color);

        }

        if (hasValue(structTextView.TextView.get(i).text)) {
            if (resolver.getString(structTextView.TextView.get(i).text) != null)
                textView.setText(resolver.getString(structTextView.TextView.get(i).text));
        }

        if (hasValue(structTextView.TextView.get(i).textColor)) {
            if (resolver.getColor(structTextView.TextView.get(i).textColor) != -1)
                textView.setTextColor(resolver.getColor(structTextView.TextView.get(i).textColor));
        }

        // Runs after textColor, so a resolvable state list replaces the single color.
        if (hasValue(structTextView.TextView.get(i).textColorState) &&
                resolver.getColorStateList(structTextView.TextView.get(i).textColorState) != null) {
            textView.setTextColor(
                    resolver.getColorStateList(structTextView.TextView.get(i).textColorState)
            );
        }

        if (hasValue(structTextView.TextView.get(i).textSize)) {
            // -1 is treated as no size, so the current size stays.
            if (resolver.getDimension(structTextView.TextView.get(i).textSize) != -1)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resolver.getDimension(structTextView.TextView.get(i).textSize));
        }

        // Each side goes through setCompoundDrawablesWithIntrinsicBounds, which replaces all four
        // sides at once. Only the last side present in the order right, left, top, bottom
        // survives. Example: drawableRight and drawableTop both set leaves only the top drawable.
        if (hasValue(structTextView.TextView.get(i).drawableRight)) {
            if (resolver.getDrawable(structTextView.TextView.get(i).drawableRight) != null)
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, resolver.getDrawable(structTextView.TextView.get(i).drawableRight), null);
        }

        if (hasValue(structTextView.TextView.get(i).drawableLeft)) {
            if (resolver.getDrawable(structTextView.TextView.get(i).drawableLeft) != null)
                textView.setCompoundDrawablesWithIntrinsicBounds(resolver.getDrawable(structTextView.TextView.get(i).drawableLeft), null, null, null);
        }

        if (hasValue(structTextView.TextView.get(i).drawableTop)) {
            if (resolver.getDrawable(structTextView.TextView.get(i).drawableTop) != null)
                textView.setCompoundDrawablesWithIntrinsicBounds(null, resolver.getDrawable(structTextView.TextView.get(i).drawableTop), null, null);
        }

        if (hasValue(structTextView.TextView.get(i).drawableBottom)) {
            if (resolver.getDrawable(structTextView.TextView.get(i).drawableBottom) != null)
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, resolver.getDrawable(structTextView.TextView.get(i).drawableBottom));
        }
    }

    /**
     * Applies values without checking what the resolver returns. Setting text replaces whatever
     * the field holds when the theme is applied.
     */
    public final void applyEditTextStyle(EditText editText, int i, StructThem structEditText) {
        if (hasValue(structEditText.EditText.get(i).background_drawable)) {
            applyBackgroundDrawable(editText, structEditText.EditText.get(i).background_drawable);


        }
        if (hasValue(structEditText.EditText.get(i).background_color)) {
            applyBackgroundColor(editText, structEditText.EditText.get(i).background_color);

        }

        if (hasValue(structEditText.EditText.get(i).text)) {
            editText.setText(resolver.getString(structEditText.EditText.get(i).text));
        }

        if (hasValue(structEditText.EditText.get(i).textColor)) {
            editText.setTextColor(resolver.getColor(structEditText.EditText.get(i).textColor));
        }

        // Hint color and hint text are set separately, so a theme can recolor the hint without
        // changing its wording.
        if (hasValue(structEditText.EditText.get(i).textColorHint)) {
            editText.setHintTextColor(resolver.getColor(structEditText.EditText.get(i).textColorHint));
        }

        if (hasValue(structEditText.EditText.get(i).textSize)) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resolver.getDimension(structEditText.EditText.get(i).textSize));
        }

        if (hasValue(structEditText.EditText.get(i).hint)) {
            editText.setHint(resolver.getString(structEditText.EditText.get(i).hint));
        }
    }

    /**
     * Sets the check mark drawable and a right-side drawable; the latter clears any left, top or
     * bottom compound drawable.
     */
    public final void applyCheckBoxStyle(CheckBox checkBox, int i, StructThem structCheckBox) {

        if (hasValue(structCheckBox.CheckBox.get(i).button)) {
            checkBox.setButtonDrawable(resolver.getDrawable(structCheckBox.CheckBox.get(i).button));
        }

        if (hasValue(structCheckBox.CheckBox.get(i).drawableRight)) {
            checkBox.setCompoundDrawablesWithIntrinsicBounds(null, null, resolver.getDrawable(structCheckBox.CheckBox.get(i).drawableRight), null);
        }

    }

    /**
     * Backgrounds, check mark, text, color and size come first; drawableRight comes last and
     * clears the other three compound drawable sides.
     */
    public final void applyRadioButtonStyle(RadioButton radioButton, int i, StructThem structRadioButton) {
        if (hasValue(structRadioButton.RadioButton.get(i).background_drawable)) {
            applyBackgroundDrawable(radioButton, structRadioButton.RadioButton.get(i).background_drawable);
        }
        if (hasValue(structRadioButton.RadioButton.get(i).background_color)) {
            applyBackgroundColor(radioButton, structRadioButton.RadioButton.get(i).background_color);
        }
        if (hasValue(structRadioButton.RadioButton.get(i).button)) {
            radioButton.setButtonDrawable(resolver.getDrawable(structRadioButton.RadioButton.get(i).button));
        }
        if (hasValue(structRadioButton.RadioButton.get(i).text)) {
            radioButton.setText(resolver.getString(structRadioButton.RadioButton.get(i).text));
        }
        if (hasValue(structRadioButton.RadioButton.get(i).textColor)) {
            radioButton.setTextColor(resolver.getColor(structRadioButton.RadioButton.get(i).textColor));
        }

        if (hasValue(structRadioButton.RadioButton.get(i).textSize)) {
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resolver.getDimension(structRadioButton.RadioButton.get(i).textSize));
        }

        if (hasValue(structRadioButton.RadioButton.get(i).drawableRight)) {
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, resolver.getDrawable(structRadioButton.RadioButton.get(i).drawableRight), null);
        }

    }

    /**
     * Reads the Spinner list of the given StructThem and sets only its backgrounds, drawable
     * before color.
     */
    public final void applySpinnerStyle(Spinner spinner, int i, StructThem structRadioButton) {
        if (hasValue(structRadioButton.Spinner.get(i).background_drawable)) {
            applyBackgroundDrawable(spinner, structRadioButton.Spinner.get(i).background_drawable);
        }
        if (hasValue(structRadioButton.Spinner.get(i).background_color)) {
            applyBackgroundColor(spinner, structRadioButton.Spinner.get(i).background_color);
        }
    }

    /**
     * Backgrounds first, then the progress drawable, then a tint on the indeterminate drawable.
     */
    public final void applyProgressBarStyle(ProgressBar progressBar, int i, StructThem structRadioButton) {
        if (hasValue(structRadioButton.ProgressBar.get(i).background_drawable)) {
            applyBackgroundDrawable(progressBar, structRadioButton.ProgressBar.get(i).background_drawable);
        }
        if (hasValue(structRadioButton.ProgressBar.get(i).background_color)) {
            applyBackgroundColor(progressBar, structRadioButton.ProgressBar.get(i).background_color);
        }

        if (hasValue(structRadioButton.ProgressBar.get(i).progressDrawable)) {
            progressBar.setProgressDrawable(resolver.getDrawable(structRadioButton.ProgressBar.get(i).progressDrawable));
        }
        if (hasValue(structRadioButton.ProgressBar.get(i).ProgressColor)) {
            // Only the indeterminate drawable is tinted, with SRC_IN; the progress drawable set
            // above keeps its own colors.
            progressBar.getIndeterminateDrawable().setColorFilter(resolver.getColor(structRadioButton.ProgressBar.get(i).ProgressColor), android.graphics.PorterDuff.Mode.SRC_IN);
        }

    }

    /**
     * Backgrounds, then the labels shown in the off and on states, each resolved through the
     * resolver.
     */
    public final void applyToggleButtonStyle(ToggleButton toggleButton, int i, StructThem structTextView) {
        if (hasValue(structTextView.ToggleButton.get(i).background_drawable)) {
            applyBackgroundDrawable(toggleButton, structTextView.ToggleButton.get(i).background_drawable);
        }
        if (hasValue(structTextView.ToggleButton.get(i).background_color)) {
            applyBackgroundColor(toggleButton, structTextView.ToggleButton.get(i).background_color);
        }

        if (hasValue(structTextView.ToggleButton.get(i).textOff)) {
            toggleButton.setTextOff(resolver.getString(structTextView.ToggleButton.get(i).textOff));
        }

        if (hasValue(structTextView.ToggleButton.get(i).textOn)) {
            toggleButton.setTextOn(resolver.getString(structTextView.ToggleButton.get(i).textOn));

        }

    }

    /**
     * Views in the AVLoadingIndicatorView list must be LottieAnimationView instances, or the cast
     * throws. The resolved color becomes a color filter applied through a value callback.
     */
    public final void applyAnimationViews() {
        if (theme.AVLoadingIndicatorView != null && theme.AVLoadingIndicatorView.size() != 0) {
            for (int i = 0; i < theme.AVLoadingIndicatorView.size(); i++) {
                int id = context.getResources().getIdentifier(theme.AVLoadingIndicatorView.get(i).id, "id", context.getPackageName());
                View view = rootView.findViewById(id);
                if (view != null) {
                    if (hasValue(theme.AVLoadingIndicatorView.get(i).indicatorColor)) {
                        com.airbnb.lottie.LottieAnimationView avLoadingIndicatorView = (com.airbnb.lottie.LottieAnimationView) view;
                        int color = resolver.getColor(theme.AVLoadingIndicatorView.get(i).indicatorColor);
                        SimpleColorFilter filter = new SimpleColorFilter(color);
                        // "**" matches every layer of the animation
                        KeyPath keyPath = new KeyPath("**");
                        // The callback carries the filter; addValueCallback registers it for the
                        // COLOR_FILTER property on every layer the key path matches.
                        LottieValueCallback<ColorFilter> callback = new LottieValueCallback<>(filter);
                        avLoadingIndicatorView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback);
                    }
                }
            }
        }
    }

    /**
     * Views in this list must be androidx CardView; only the card background color is set.
     */
    public final void applyCardViews() {
        if (theme.CardView != null && theme.CardView.size() != 0) {
            for (int i = 0; i < theme.CardView.size(); i++) {
                int id = context.getResources().getIdentifier(theme.CardView.get(i).id, "id", context.getPackageName());
                View view = rootView.findViewById(id);
                if (view != null) {
                    if (hasValue(theme.CardView.get(i).cardBackgroundColor)) {
                        ((androidx.cardview.widget.CardView) view).setCardBackgroundColor(resolver.getColor(theme.CardView.get(i).cardBackgroundColor));
                    }
                }
            }
        }
    }

    /**
     * Views must be Material LinearProgressIndicator; the single resolved color becomes the
     * indicator color.
     */
    public final void applyLinearProgressIndicators() {
        if (theme.LinearProgressbarIndicator != null && theme.LinearProgressbarIndicator.size() != 0) {
            for (int i = 0; i < theme.LinearProgressbarIndicator.size(); i++) {
                int id = context.getResources().getIdentifier(theme.LinearProgressbarIndicator.get(i).id, "id", context.getPackageName());
                View view = rootView.findViewById(id);
                if (view != null) {
                    if (hasValue(theme.LinearProgressbarIndicator.get(i).indicatorColor)) {
                        ((com.google.android.material.progressindicator.LinearProgressIndicator) view).setIndicatorColor(resolver.getColor(theme.LinearProgressbarIndicator.get(i).indicatorColor));
                    }
                }
            }
        }
    }

    /**
     * Views must be Material CircularProgressIndicator; same single-color handling as the linear
     * form.
     */
    public final void applyCircularProgressIndicators() {
        if (theme.CircularProgressIndicator != null && theme.CircularProgressIndicator.size() != 0) {
            for (int i = 0; i < theme.CircularProgressIndicator.size(); i++) {
                int id = context.getResources().getIdentifier(theme.CircularProgressIndicator.get(i).id, "id", context.getPackageName());
                View view = rootView.findViewById(id);
                if (view != null) {
                    if (hasValue(theme.CircularProgressIndicator.get(i).indicatorColor)) {
                        ((com.google.android.material.progressindicator.CircularProgressIndicator) view).setIndicatorColor(resolver.getColor(theme.CircularProgressIndicator.get(i).indicatorColor));
                    }
                }
            }
        }
    }

    /**
     * Views must be Material TabLayout; only the selected tab's indicator color changes.
     */
    public final void applyTabLayouts() {
        if (theme.MaterialTabLayout != null && theme.MaterialTabLayout.size() != 0) {
            for (int i = 0; i < theme.MaterialTabLayout.size(); i++) {
                int id = context.getResources().getIdentifier(theme.MaterialTabLayout.get(i).id, "id", context.getPackageName());
                View view = rootView.findViewById(id);
                if (view != null) {

                    if (hasValue(theme.MaterialTabLayout.get(i).tabIndicatorColor)) {

                        ((com.google.android.material.tabs.TabLayout) view)
                                .setSelectedTabIndicatorColor(
                                        resolver.getColor(theme.MaterialTabLayout.get(i).tabIndicatorColor));

                    }
                }
            }
        }
    }

    /**
     * Writes only the two backgrounds and does not follow this entry's style, so View style chains
     * go one level deep, unlike the layout types.
     */
    public final void applyViewStyle(View view, int i, StructThem structViewItem) {
        if (hasValue(structViewItem.View.get(i).background_drawable)) {
            applyBackgroundDrawable(view, structViewItem.View.get(i).background_drawable);

        }
        if (hasValue(structViewItem.View.get(i).background_color)) {
            applyBackgroundColor(view, structViewItem.View.get(i).background_color);

        }
    }

    /**
     * For plain views the style's entries are applied first and the entry's own backgrounds last,
     * so the theme file wins over the style.
     */
    public final void applyViewBackgrounds() {
        if (theme.View != null && theme.View.size() != 0) {
            for (int i = 0; i < theme.View.size(); i++) {
                int id = context.getResources().getIdentifier(theme.View.get(i).id, "id", context.getPackageName());
                View view = rootView.findViewById(id);
                if (view != null) {
                    if (hasValue(theme.View.get(i).style)) {

                        String path = theme.View.get(i).style;
                        StructThem structViewItem = new ThemeParser(resolver, path).theme;
                        if (structViewItem.View != null && structViewItem.View.size() != 0) {
                            for (int j = 0; j < structViewItem.View.size(); j++) {
                                applyViewStyle(view, j, structViewItem);
                            }
                        }
                    }
                    applyViewStyle(view, i, theme);
                }
            }
        }
    }

    /**
     * Views must be Material FloatingActionButton. srcCompat replaces the icon, and backgroundTint
     * becomes a single-color tint list used in every state.
     */
    public final void applyFloatingActionButtons() {
        if (theme.FloatingActionButton != null && theme.FloatingActionButton.size() != 0) {
            for (int i = 0; i < theme.FloatingActionButton.size(); i++) {
                int id = context.getResources().getIdentifier(theme.FloatingActionButton.get(i).id, "id", context.getPackageName());
                View view = rootView.findViewById(id);
                if (view != null) {
                    if (hasValue(theme.FloatingActionButton.get(i).srcCompat)) {
                        ((com.google.android.material.floatingactionbutton.FloatingActionButton) view).setImageDrawable(resolver.getDrawable(theme.FloatingActionButton.get(i).srcCompat));
                    }
                    if (hasValue(theme.FloatingActionButton.get(i).backgroundTint)) {
                        ((com.google.android.material.floatingactionbutton.FloatingActionButton) view)
                                .setBackgroundTintList(
                                        ColorStateList.valueOf(
                                                resolver.getColor(theme.FloatingActionButton.get(i).backgroundTint)
                                        )
                                );
                    }
                }
            }
        }
    }

    /**
     * An include either targets a nested view, when it has an id, or reapplies a file to this
     * root, when it has none. With an id, the file is parsed with this resolver and a new instance
     * themes the found view. Without one, a new instance loads resources for themeName again and
     * themes rootView. An entry that names no file does nothing.
     */
    public final void inflateIncludes() {
        if (theme.includes != null && theme.includes.size() != 0) {
            for (int i = 0; i < theme.includes.size(); i++) {
                if (hasValue(theme.includes.get(i).id)) {
                    // The found view becomes the nested instance's root, so that instance only
                    // looks in that subtree.
                    View nestedView = ViewUtils2.findChildView(context, context.getResources(), theme.includes.get(i).id, "id", rootView);
                    if (nestedView != null && hasValue(theme.includes.get(i).jsonName)) {

                        String path = theme.includes.get(i).jsonName;
                        StructThem theme1 = new ThemeParser(resolver, path).theme;
                        // Built only for its constructor's side effect; the instance is not kept.
                        new ViewThemer(context, nestedView, themeName, theme1, resolver);
                    }
                } else {
                    if (hasValue(theme.includes.get(i).jsonName)) {

                        String path = theme.includes.get(i).jsonName;
                        // The four-argument constructor calls ThemeResources.loadPackageResources
                        // rather than reusing this resolver.
                        new ViewThemer(context, rootView, themeName, path);
                    }
                }
            }
        }
    }

    /**
     * Views must be Material CollapsingToolbarLayout; the resolved color becomes the content scrim
     * color.
     */
    public final void applyCollapsingToolbars() {
        if (theme.mCollapsingToolbarLayout != null && theme.mCollapsingToolbarLayout.size() != 0) {
            for (int i = 0; i < theme.mCollapsingToolbarLayout.size(); i++) {
                int id = context.getResources().getIdentifier(theme.mCollapsingToolbarLayout.get(i).id, "id", context.getPackageName());
                View view = rootView.findViewById(id);
                if (view != null) {
                    if (hasValue(theme.mCollapsingToolbarLayout.get(i).contentScrim)) {
                        ((com.google.android.material.appbar.CollapsingToolbarLayout) view).setContentScrimColor(resolver.getColor(theme.mCollapsingToolbarLayout.get(i).contentScrim));
                    }
                }
            }
        }
    }

    /**
     * Writes own backgrounds, then recurses through the style chain the same way as
     * applyListViewStyle, so the deepest style file writes last.
     */
    public final void applyScrollViewStyle(ScrollView scrollView, int i, StructThem structScrollView) {
        if (hasValue(structScrollView.ScrollView.get(i).background_drawable)) {
            applyBackgroundDrawable(scrollView, structScrollView.ScrollView.get(i).background_drawable);

        }
        if (hasValue(structScrollView.ScrollView.get(i).background_color)) {
            applyBackgroundColor(scrollView, structScrollView.ScrollView.get(i).background_color);

        }

        if (hasValue(structScrollView.ScrollView.get(i).style)) {

            String path = structScrollView.ScrollView.get(i).style;
            StructThem structScrollView2 = new ThemeParser(resolver, path).theme;
            if (structScrollView2.ScrollView != null && structScrollView2.ScrollView.size() != 0) {
                for (int j = 0; j < structScrollView2.ScrollView.size(); j++) {
                    applyScrollViewStyle(scrollView, j, structScrollView2);
                }
            }
        }
    }

    /**
     * Backgrounds for entry i, then each entry of its style file recursively; the view can be any
     * class. Example: own color X and style color Y leaves Y.
     */
    public final void applyRelativeLayoutStyle(View layout, int i, StructThem structRelativeLayout) {
        if (hasValue(structRelativeLayout.RelativeLayout.get(i).background_drawable)) {
            applyBackgroundDrawable(layout, structRelativeLayout.RelativeLayout.get(i).background_drawable);

        }
        if (hasValue(structRelativeLayout.RelativeLayout.get(i).background_color)) {
            applyBackgroundColor(layout, structRelativeLayout.RelativeLayout.get(i).background_color);

        }

        if (hasValue(structRelativeLayout.RelativeLayout.get(i).style)) {

            String path = structRelativeLayout.RelativeLayout.get(i).style;
            StructThem structRelativeLayout2 = new ThemeParser(resolver, path).theme;
            if (structRelativeLayout2.RelativeLayout != null && structRelativeLayout2.RelativeLayout.size() != 0) {
                for (int j = 0; j < structRelativeLayout2.RelativeLayout.size(); j++) {
                    applyRelativeLayoutStyle(layout, j, structRelativeLayout2);
                }
            }

        }
    }

    /**
     * Same recursion as the RelativeLayout form, reading the ConstraintLayout list at every level.
     */
    public final void applyConstraintLayoutStyle(View view, int i, StructThem structConstraintLayout) {
        if (hasValue(structConstraintLayout.ConstraintLayout.get(i).background_drawable)) {
            applyBackgroundDrawable(view, structConstraintLayout.ConstraintLayout.get(i).background_drawable);

        }
        if (hasValue(structConstraintLayout.ConstraintLayout.get(i).background_color)) {
            applyBackgroundColor(view, structConstraintLayout.ConstraintLayout.get(i).background_color);

        }

        if (hasValue(structConstraintLayout.ConstraintLayout.get(i).style)) {

            String path = structConstraintLayout.ConstraintLayout.get(i).style;
            StructThem structConstraintLayout2 = new ThemeParser(resolver, path).theme;
            if (structConstraintLayout2.ConstraintLayout != null && structConstraintLayout2.ConstraintLayout.size() != 0) {
                for (int j = 0; j < structConstraintLayout2.ConstraintLayout.size(); j++) {
                    applyConstraintLayoutStyle(view, j, structConstraintLayout2);
                }
            }


        }
    }

    /**
     * Same recursion, reading the LinearLayout list; the own values are written before those of
     * any style in the chain.
     */
    public final void applyLinearLayoutStyle(View view, int i, StructThem structLinearLayout) {
        if (hasValue(structLinearLayout.LinearLayout.get(i).background_drawable)) {
            applyBackgroundDrawable(view, structLinearLayout.LinearLayout.get(i).background_drawable);

        }
        if (hasValue(structLinearLayout.LinearLayout.get(i).background_color)) {
            applyBackgroundColor(view, structLinearLayout.LinearLayout.get(i).background_color);

        }

        if (hasValue(structLinearLayout.LinearLayout.get(i).style)) {

            String path = structLinearLayout.LinearLayout.get(i).style;
            StructThem structLinearLayout2 = new ThemeParser(resolver, path).theme;
            if (structLinearLayout2.LinearLayout != null && structLinearLayout2.LinearLayout.size() != 0) {
                for (int j = 0; j < structLinearLayout2.LinearLayout.size(); j++) {
                    applyLinearLayoutStyle(view, j, structLinearLayout2);
                }
            }

        }
    }

    /**
     * Writes in order: animation, background drawable, background color, image source, content
     * description, tint. A null string or drawable, or a -1 color, is skipped. When called from
     * applyTheme, the style entries run after this call and can override any of these.
     */
    public final void applyImageViewStyle(ImageView imageView, int i, StructThem structImageView) {
        if (hasValue(structImageView.ImageView.get(i).anim)) {
            String fileNameAnim = structImageView.ImageView.get(i).anim;
            if (resolver.loadAnimation(context, fileNameAnim) != null) {
                imageView.setAnimation(resolver.loadAnimation(context, fileNameAnim));
            }
        }

        if (hasValue(structImageView.ImageView.get(i).background_drawable)) {
            applyBackgroundDrawable(imageView, structImageView.ImageView.get(i).background_drawable);

        }
        if (hasValue(structImageView.ImageView.get(i).background_color)) {
            applyBackgroundColor(imageView, structImageView.ImageView.get(i).background_color);

        }

        if (hasValue(structImageView.ImageView.get(i).src)) {
            // Standard output gets one line per attempt, plus a second line saying whether the
            // drawable was found.
            java.lang.System.out.println("getResApk_SetImageSRC: " + structImageView.ImageView.get(i).src);

            Drawable d = resolver.getDrawable(structImageView.ImageView.get(i).src);
            if (d != null) {
                imageView.setImageDrawable(d);
                java.lang.System.out.println("getResApk_SetImageSRC Not null: " + structImageView.ImageView.get(i).src);

            } else {
                java.lang.System.out.println("getResApk_SetImageSRC NULL: " + structImageView.ImageView.get(i).src);
            }
        }

        // The string is resolved twice, once to test for null and once to set.
        if (hasValue(structImageView.ImageView.get(i).contentDescription)) {
            String s = resolver.getString(structImageView.ImageView.get(i).contentDescription);
            if (s != null)
                imageView.setContentDescription(resolver.getString(structImageView.ImageView.get(i).contentDescription));
        }

        if (hasValue(structImageView.ImageView.get(i).tintColor)) {
            // ImageView.setColorFilter(int) tints with SRC_ATOP over the current image.
            if (resolver.getColor(structImageView.ImageView.get(i).tintColor) != -1)
                imageView.setColorFilter(resolver.getColor(structImageView.ImageView.get(i).tintColor));
        }
    }

    /**
     * -1 from the resolver is taken as no color, so the background stays. setBackgroundColor swaps
     * a non-color background for a plain color. Every caller runs this after
     * applyBackgroundDrawable, so when both fields resolve, the color wins.
     */
    public final void applyBackgroundColor(View view, String background_color) {
        if (resolver.getColor(background_color) != -1) {
            view.setBackgroundColor(resolver.getColor(background_color));
        }
    }

    /**
     * A null drawable leaves both the background and its tint as they are. Otherwise the tint list
     * is cleared first, so a backgroundTint from the layout does not recolor the new drawable.
     */
    public final void applyBackgroundDrawable(View view, String backgroundDrawable) {
        Drawable drawable = resolver.getDrawable(backgroundDrawable);

        if (drawable != null) {
            view.setBackgroundTintList(null);
            view.setBackground(drawable);
        }
    }

}
