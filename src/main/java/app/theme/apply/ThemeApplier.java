/*
 * Restyles an already inflated view tree at run time from a parsed theme description. Each widget
 * list in the StructThem names views by their id resource name, and the matching views under
 * rootView get backgrounds, colors, text, drawables and sizes that the ResourceResolver looks up
 * by name. applyAllViews runs one pass per list in a fixed order, and each pass turns the id name
 * into an id, finds the view, then either hands the entry to a per-type apply method or sets its
 * properties inline. An entry may name a style, which ThemeParser turns into a second StructThem
 * whose entries go onto the same view, before or after the entry's own values depending on the
 * widget type. Include entries start nested appliers, and both theme and resolver must be set
 * before any pass runs.
 */
package app.theme.apply;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.prilavel.applytheme.model.StructThem;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMediumWithFontIcon;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import unnamed.ResourceResolver;
import unnamed.ThemeParser;

import java.io.PrintStream;

/**
 * The passes read the theme and resolver fields, so an instance applies one theme to one root
 * view. Included themes get their own instances and never touch these fields.
 */
public final class ThemeApplier {
    /**
     * Supplies getResources and getPackageName for every id lookup, the animation loader, and the
     * two fixed color resources used for unchecked switches.
     */
    public final Context context;
    /**
     * The id lookups search only this view and its descendants. An include that has an id makes a
     * new applier whose rootView is that sub-view, which keeps the included theme inside that
     * sub-tree.
     */
    public final View rootView;
    /**
     * No pass reads this directly. It is handed on to nested appliers and, for includes without an
     * id, to the loader that builds their resolver.
     */
    public final String themeName;
    /**
     * Turns resource names from the theme into drawables, colors, dimensions, strings, color state
     * lists and animations. The three-argument constructor leaves it null, so it must be assigned
     * before applyAllViews runs.
     */
    public ResourceResolver resolver;
    /**
     * Each widget list in it may be null or empty, and the matching pass then returns at once.
     * Every pass dereferences this field itself, so it must not be null when applyAllViews runs.
     */
    public StructThem theme;

    /**
     * Sets only the final fields and applies nothing. The caller must then assign resolver, parse
     * theme with it, and call applyAllViews, in that order, as the id-less branch of applyIncludes
     * does.
     */
    public ThemeApplier(Context context, View rootView, String themeName) {
        this.context = context;
        this.rootView = rootView;
        this.themeName = themeName;
    }

    /**
     * Chains to the three-argument form, then stores resolver and theme before calling
     * applyAllViews, because every pass reads theme and most call the resolver. Constructing the
     * object therefore restyles rootView on its own.
     */
    public ThemeApplier(Context context, View rootView, String themeName, StructThem theme, ResourceResolver resolver) {
        this(context, rootView, themeName);
        this.resolver = resolver;
        this.theme = theme;
        applyAllViews();
    }

    // ============ Main Entry Point ============
    public final void applyAllViews() {
        // The passes run in this order, and a view may be named in several lists, so a later pass
        // overwrites an earlier one for the same property. For example, a Button that is also
        // listed under TextView takes its text color from the TextView entry, because
        // applyTextViews runs right after applyButtons. A plain View entry, applied further down,
        // overrides the backgrounds set by the layout passes above it.
        applyListViews();
        applyImageViews();
        applyRelativeLayouts();
        applyConstraintLayouts();
        applyLinearLayouts();
        applyButtons();
        applyTextViews();
        applyEditTexts();
        applyCheckBoxes();
        applyRadioButtons();
        applySpinners();
        applyProgressBars();
        applySeekBars();
        applyToggleButtons();
        applySwitchCompats();
        applyImageButtons();
        applyFrameLayouts();
        applyExpandableListViews();
        applyGridLayouts();
        applyTableLayouts();
        applyTableRows();
        applyGridViews();
        applyScrollViews();
        applyDrawerLayouts();
        applyViewPagers();
        applySlidingTabLayouts();
        applyViews();
        applyCollapsingToolbars();
        applyFloatingButtons();
        // Includes run near the end. An included theme's values therefore overwrite those this
        // theme's earlier passes set on the same views, and the five passes after this line can
        // still overwrite them in turn.
        applyIncludes();
        applyIndicatorViews();
        applyLinearProgress();
        applyCardViews();
        applyCircularProgress();
        applyMaterialTabs();
    }


    /**
     * Every list pass has the same shape. It returns on a null or empty list, and otherwise, for
     * each entry, resolves the id name, searches rootView, and then applies the entry or logs it.
     */
    private void applyListViews() {
        if (theme.listView == null || theme.listView.size() == 0)
            return;

        for (int i = 0; i < theme.listView.size(); i++) {
            Context context = this.context;
            // getIdentifier looks the name up as an id resource of the app's own package, not of
            // the theme's resources. A name with no such id yields 0.
            int id = context.getResources().getIdentifier(theme.listView.get(i).id, "id", context.getPackageName());
            // The assignment casts the found view, so the id must name a ListView or a subclass of
            // it.
            ListView listView = rootView.findViewById(id);

            if (listView != null) {
                // Apply ListView-specific properties
                applyListView(listView, i, theme);
            } else {
                // The tag is the fixed prefix "a" joined to the pass name, giving
                // "alistViewChangThem". The message holds the entry index and the id name, so
                // entry 2 with id list_main logs "2  list_main  ".
                String tag = "a".concat("listViewChangThem");
                Log.d(tag, i + "  " + theme.listView.get(i).id + "  ");
            }
        }
    }

    /**
     * Applies the entry at index of the given theme's listView list and then its style. Because the style
     * comes last, its values override the entry's own for the same property.
     */
    public final void applyListView(ListView view, int index, StructThem theme) {

        // The drawable is applied before the color. When an entry has both and the color resolves,
        // setBackgroundColor replaces the drawable background that was just set.
        if(isNotEmpty(theme.listView.get(index).background_drawable)){
            applyBackgroundDrawable(view, theme.listView.get(index).background_drawable);
        }
        if(isNotEmpty(theme.listView.get(index).background_color)){
            applyBackgroundColor(view, theme.listView.get(index).background_color);
        }
        if(isNotEmpty(theme.listView.get(index).divider)){
            // If getDrawable yields null, the null goes straight to setDivider and the divider is removed.
            Drawable divider = resolver.getDrawable(theme.listView.get(index).divider);
            view.setDivider(divider);
        }
        if (isNotEmpty(theme.listView.get(index).dividerHeight)) {
            // The cast truncates toward zero, so a resolved 2.75 px becomes a 2 px divider, and
            // any value under 1 px becomes 0.
            float dividerHeight = resolver.getDimension(theme.listView.get(index).dividerHeight);
            view.setDividerHeight((int) dividerHeight);
        }
        if (isNotEmpty(theme.listView.get(index).cacheColorHint)) {
            // Unlike applyBackgroundColor there is no -1 check, so whatever getColor returns is
            // set as the cache hint.
            int cacheColor = resolver.getColor(theme.listView.get(index).cacheColorHint);
            view.setCacheColorHint(cacheColor);
        }

        // The style is parsed again on every call, and each of its ListView entries is applied to
        // this same view in list order, so the last style entry wins for a shared property.
        // Because this is a recursive call, a style entry can name a style of its own, which is
        // applied depth-first before the next entry.
        if(isNotEmpty(theme.listView.get(index).style)){
            String style = theme.listView.get(index).style;
            // ThemeParser reads the style file as a theme structure, with the same resolver.
            StructThem structThem = new ThemeParser(resolver, style).theme;
            // A style whose ListView list is null or empty changes nothing on the view.
            if(structThem.listView != null && structThem.listView.size() != 0){
                for (int j = 0; j < structThem.listView.size(); j++) {
                    applyListView(view, j, structThem);
                }
            }
        }
    }

    /**
     * Unlike applyListView, the style here is handled by the pass after applyImageView returns,
     * but the effect is the same: the entry comes first and the style's values win.
     */
    private void applyImageViews() {
        if (theme.ImageView == null || theme.ImageView.size() == 0)
            return;

        for (int i = 0; i < theme.ImageView.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.ImageView.get(i).id, "id", context.getPackageName());
            ImageView imageView = rootView.findViewById(id);

            // The assignment casts the found view, so the id must name an ImageView or a subclass
            // of it, such as an ImageButton.
            if (imageView != null) {
                // Apply ImageView-specific properties
                applyImageView(imageView, i, theme);
                // The style lookup reads this theme's entry i, while the style's own entries are
                // walked with j below. Any styles those entries name are not followed, because
                // applyImageView does not read style.
                if (isNotEmpty(theme.ImageView.get(i).style)) {
                    String style = theme.ImageView.get(i).style;
                    StructThem structThem = new ThemeParser(resolver, style).theme;
                    if (structThem.ImageView != null && structThem.ImageView.size() != 0) {
                        for (int j = 0; j < structThem.ImageView.size(); j++) {
                            applyImageView(imageView, j, structThem);
                        }
                    }
                }
            } else {
                String tag = "a".concat("image_ViewChangThem");
                Log.d(tag, i + "  " + theme.ImageView.get(i).id + "  ");
            }
        }
    }

    /**
     * Relative, constraint and linear layout entries are handled through the plain View type, so
     * any view with that id is accepted without a cast.
     */
    private void applyRelativeLayouts() {
        if (theme.RelativeLayout == null || theme.RelativeLayout.size() == 0)
            return;

        for (int i = 0; i < theme.RelativeLayout.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.RelativeLayout.get(i).id, "id", context.getPackageName());
            View view = rootView.findViewById(id);

            if (view != null) {
                // applyRelativeLayout applies the entry and then its style, so the style's values
                // win for this layout.
                applyRelativeLayout(view, i, theme);
            }else {
                String tag = "a".concat("relativeLayoutChangThem");
                Log.d(tag, i + "  " + theme.RelativeLayout.get(i).id + "  ");
            }
        }
    }

    /**
     * Same shape as applyRelativeLayouts. The work, including the style lookup, happens in
     * applyConstraintLayout.
     */
    private void applyConstraintLayouts() {
        if (theme.ConstraintLayout == null || theme.ConstraintLayout.size() == 0)
            return;

        for (int i = 0; i < theme.ConstraintLayout.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.ConstraintLayout.get(i).id, "id", context.getPackageName());
            View view = rootView.findViewById(id);

            if (view != null) {
                // The entry comes first and its style after it, so the style wins.
                applyConstraintLayout(view, i, theme);
            }else {
                String tag = "a".concat("constraintLayoutChang");
                Log.d(tag, i + "  " + theme.ConstraintLayout.get(i).id + "  ");
            }
        }
    }

    /**
     * Same shape as the two layout passes above. applyLinearLayout also applies the entry before
     * its style.
     */
    private void applyLinearLayouts() {
        if (theme.LinearLayout == null || theme.LinearLayout.size() == 0)
            return;

        for (int i = 0; i < theme.LinearLayout.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.LinearLayout.get(i).id, "id", context.getPackageName());
            View view = rootView.findViewById(id);

            if (view != null) {
                // Any view with this id is styled, whatever its class, because only background
                // properties are set.
                applyLinearLayout(view, i, theme);
            }else {
                String tag = "a".concat("linearLayoutChangThem");
                Log.d(tag, i + "  " + theme.LinearLayout.get(i).id + "  ");
            }
        }
    }

    /**
     * For buttons the order is reversed from list and image views: style first, then the entry.
     */
    private void applyButtons() {
        if (theme.Button == null || theme.Button.size() == 0)
            return;

        for (int i = 0; i < theme.Button.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.Button.get(i).id, "id", context.getPackageName());
            Button button = rootView.findViewById(id);

            // When a style is named, every Button entry in the parsed style is applied before this
            // theme's entry. The entry's own values therefore override the style's. Style entries
            // need not share this entry's id.
            if (button != null) {
                // Apply common properties
                if (isNotEmpty(theme.Button.get(i).style)) {
                    String style = theme.Button.get(i).style;
                    StructThem structThem = new ThemeParser(resolver, style).theme;
                    if(structThem.Button != null && structThem.Button.size() != 0){
                        for (int j = 0; j < structThem.Button.size(); j++) {
                            applyButton(button, j, structThem);
                        }
                    }
                }

                // This call runs whether or not a style was given, and runs last so that it
                // decides any property it sets.
                applyButton(button, i, theme);
            } else {
                String tag = "a".concat("buttonChangThem");
                Log.d(tag, i + "  " + theme.Button.get(i).id + "  ");
            }
        }
    }

    /**
     * Each entry's view is cast to TextView, so Buttons, EditTexts and other subclasses can be
     * listed here too.
     */
    private void applyTextViews() {
        if (theme.TextView == null || theme.TextView.size() == 0)
            return;

        for (int i = 0; i < theme.TextView.size(); i++) {
            // Entries with an empty id are skipped without a log line. equals is called on the id,
            // so it must not be null here.
            if (!theme.TextView.get(i).id.equals("")) {
                Context context = this.context;
                int id = context.getResources().getIdentifier(theme.TextView.get(i).id, "id", context.getPackageName());
                TextView textView = rootView.findViewById(id);

                if (textView != null) {
                    applyTextView(textView, i, theme);
                    // For text views the entry is applied first and then its style, so the style's
                    // values win, which is the reverse of buttons.
                    if (isNotEmpty(theme.TextView.get(i).style)) {
                        String style = theme.TextView.get(i).style;
                        StructThem structThem = new ThemeParser(resolver, style).theme;
                        if(structThem.TextView != null && structThem.TextView.size() != 0){
                            for (int j = 0; j < structThem.TextView.size(); j++) {
                                applyTextView(textView, j, structThem);
                            }
                        }
                    }
                }else {
                    String tag = "a".concat("textViewChangThem");
                    Log.d(tag, i + "  " + theme.TextView.get(i).id + "  ");
                }
            }
        }
    }

    /**
     * Same style-then-entry order as applyButtons, so the EditText entry's own values override its
     * style.
     */
    private void applyEditTexts() {
        if (theme.EditText == null || theme.EditText.size() == 0)
            return;

        for (int i = 0; i < theme.EditText.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.EditText.get(i).id, "id", context.getPackageName());
            EditText editText = rootView.findViewById(id);

            // The style's EditText entries are applied first, one after another in list order.
            if (editText != null) {
                // Apply common properties
                if (isNotEmpty(theme.EditText.get(i).style)) {
                    String style = theme.EditText.get(i).style;
                    StructThem structThem = new ThemeParser(resolver, style).theme;
                    if(structThem.EditText != null && structThem.EditText.size() != 0){
                        for (int j = 0; j < structThem.EditText.size(); j++) {
                            applyEditText(editText, j, structThem);
                        }
                    }
                }

                // The entry comes last, so text, colors, size and hint from it replace those from
                // the style.
                applyEditText(editText, i, theme);
            } else {
                String tag = "a".concat("editTextChangThem");
                Log.d(tag, i + "  " + theme.EditText.get(i).id + "  ");
            }
        }
    }

    /**
     * Check boxes use a third rule: a style replaces the entry instead of merging with it.
     */
    private void applyCheckBoxes() {
        if (theme.CheckBox == null || theme.CheckBox.size() == 0)
            return;

        for (int i = 0; i < theme.CheckBox.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.CheckBox.get(i).id, "id", context.getPackageName());
            CheckBox checkBox = rootView.findViewById(id);

            if (checkBox != null) {
                // When a style is named, only the style's CheckBox entries are applied and this
                // entry's own button and drawableRight are never read. The entry is used only when
                // it names no style.
                if (isNotEmpty(theme.CheckBox.get(i).style)) {
                    String style = theme.CheckBox.get(i).style;
                    StructThem structThem = new ThemeParser(resolver, style).theme;
                    if(structThem.CheckBox != null && structThem.CheckBox.size() != 0){
                        for (int j = 0; j < structThem.CheckBox.size(); j++) {
                            applyCheckBox(checkBox, j, structThem);
                        }
                    }
                }else {
                    applyCheckBox(checkBox, i, theme);
                }

            } else {
                String tag = "a".concat("checkBoxChangThem");
                Log.d(tag, i + "  " + theme.CheckBox.get(i).id + "  ");
            }
        }
    }

    /**
     * Same style-then-entry order as buttons.
     */
    private void applyRadioButtons() {
        if (theme.RadioButton == null || theme.RadioButton.size() == 0)
            return;

        for (int i = 0; i < theme.RadioButton.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.RadioButton.get(i).id, "id", context.getPackageName());
            RadioButton radioButton = rootView.findViewById(id);

            // Each RadioButton entry of the style is applied first. The entry below then overrides
            // any property both of them set.
            if (radioButton != null) {
                // Apply common properties
                if (isNotEmpty(theme.RadioButton.get(i).style)) {
                    String style = theme.RadioButton.get(i).style;
                    StructThem structThem = new ThemeParser(resolver, style).theme;
                    if(structThem.RadioButton != null && structThem.RadioButton.size() != 0){
                        for (int j = 0; j < structThem.RadioButton.size(); j++) {
                            applyRadioButton(radioButton, j, structThem);
                        }
                    }
                }

                applyRadioButton(radioButton, i, theme);
            } else {
                String tag = "a".concat("radioButtonChangThem");
                Log.d(tag, i + "  " + theme.RadioButton.get(i).id + "  ");
            }
        }
    }

    /**
     * Same shape and order as applyRadioButtons, but applySpinner only sets backgrounds.
     */
    private void applySpinners() {
        if (theme.Spinner == null || theme.Spinner.size() == 0)
            return;

        for (int i = 0; i < theme.Spinner.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.Spinner.get(i).id, "id", context.getPackageName());
            Spinner spinner = rootView.findViewById(id);

            // The style's Spinner entries go first, so the entry's own background wins.
            if (spinner != null) {
                // Apply common properties
                if (isNotEmpty(theme.Spinner.get(i).style)) {
                    String style = theme.Spinner.get(i).style;
                    StructThem structThem = new ThemeParser(resolver, style).theme;
                    if(structThem.Spinner != null && structThem.Spinner.size() != 0){
                        for (int j = 0; j < structThem.Spinner.size(); j++) {
                            applySpinner(spinner, j, structThem);
                        }
                    }
                }

                applySpinner(spinner, i, theme);
            } else {
                String tag = "a".concat("spinnerChangThem");
                Log.d(tag, i + "  " + theme.Spinner.get(i).id + "  ");
            }
        }
    }

    /**
     * Same style-then-entry order as buttons.
     */
    private void applyProgressBars() {
        if (theme.ProgressBar == null || theme.ProgressBar.size() == 0)
            return;

        for (int i = 0; i < theme.ProgressBar.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.ProgressBar.get(i).id, "id", context.getPackageName());
            ProgressBar progressBar = rootView.findViewById(id);

            // The style's ProgressBar entries go first, so the entry's own drawable and color win.
            if (progressBar != null) {
                // Apply common properties
                if (isNotEmpty(theme.ProgressBar.get(i).style)) {
                    String style = theme.ProgressBar.get(i).style;
                    StructThem structThem = new ThemeParser(resolver, style).theme;
                    if(structThem.ProgressBar != null && structThem.ProgressBar.size() != 0){
                        for (int j = 0; j < structThem.ProgressBar.size(); j++) {
                            applyProgressBar(progressBar, j, structThem);
                        }
                    }
                }

                applyProgressBar(progressBar, i, theme);
            } else {
                String tag = "a".concat("progressBarChangThem");
                Log.d(tag, i + "  " + theme.ProgressBar.get(i).id + "  ");
            }
        }
    }

    /**
     * SeekBar entries have no style lookup, and every value is set inline in the order background
     * drawable, background color, progress drawable, thumb.
     */
    private void applySeekBars() {
        if (theme.SeekBar == null || theme.SeekBar.size() == 0)
            return;

        for (int i = 0; i < theme.SeekBar.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.SeekBar.get(i).id, "id", context.getPackageName());
            SeekBar seekBar = rootView.findViewById(id);

            if (seekBar != null) {
                if (isNotEmpty(theme.SeekBar.get(i).background_drawable)) {
                    applyBackgroundDrawable(seekBar, theme.SeekBar.get(i).background_drawable);
                }
                if (isNotEmpty(theme.SeekBar.get(i).background_color)) {
                    applyBackgroundColor(seekBar, theme.SeekBar.get(i).background_color);
                }
                // A null from getDrawable is passed on to setProgressDrawable unchanged.
                if (isNotEmpty(theme.SeekBar.get(i).progressDrawable)) {
                    Drawable drawable = resolver.getDrawable(theme.SeekBar.get(i).progressDrawable);
                    seekBar.setProgressDrawable(drawable);
                }
                // setThumb receives getDrawable's result without a null check, just as
                // setProgressDrawable does above.
                if (isNotEmpty(theme.SeekBar.get(i).thumb)) {
                    Drawable thumb = resolver.getDrawable(theme.SeekBar.get(i).thumb);
                    seekBar.setThumb(thumb);
                }

            } else {
                String tag = "a".concat("seekBarChangThem");
                Log.d(tag, i + "  " + theme.SeekBar.get(i).id + "  ");
            }
        }
    }

    /**
     * Same style-then-entry order as buttons.
     */
    private void applyToggleButtons() {
        if (theme.ToggleButton == null || theme.ToggleButton.size() == 0)
            return;

        for (int i = 0; i < theme.ToggleButton.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.ToggleButton.get(i).id, "id", context.getPackageName());
            ToggleButton toggleButton = rootView.findViewById(id);

            // The style's ToggleButton entries go first, then the entry's own labels and
            // backgrounds override them.
            if (toggleButton != null) {
                // Apply common properties
                if (isNotEmpty(theme.ToggleButton.get(i).style)) {
                    String style = theme.ToggleButton.get(i).style;
                    StructThem structThem = new ThemeParser(resolver, style).theme;
                    if(structThem.ToggleButton != null && structThem.ToggleButton.size() != 0){
                        for (int j = 0; j < structThem.ToggleButton.size(); j++) {
                            applyToggleButton(toggleButton, j, structThem);
                        }
                    }
                }

                // Apply ToggleButton specific properties
                applyToggleButton(toggleButton, i, theme);
            } else {
                String tag = "a".concat("toggleButtonChangThem");
                Log.d(tag, i + "  " + theme.ToggleButton.get(i).id + "  ");
            }
        }
    }

    /**
     * Switch entries have no style lookup and no background handling, only track, thumb and the
     * tint lists.
     */
    private void applySwitchCompats() {
        if (theme.SwitchCompat == null || theme.SwitchCompat.size() == 0)
            return;

        for (int i = 0; i < theme.SwitchCompat.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.SwitchCompat.get(i).id, "id", context.getPackageName());
            SwitchCompat switchCompat = rootView.findViewById(id);

            // The track and thumb drawables are set first. The tint lists below then color
            // whatever drawables the switch holds at that point.
            if (switchCompat != null) {

                // getDrawable is called twice, once to test and once to use. A null result leaves the track
                // drawable the switch already has.
                if (isNotEmpty(theme.SwitchCompat.get(i).track) && resolver.getDrawable(theme.SwitchCompat.get(i).track) != null) {
                    // This second call gets the drawable that is actually set. The first call in
                    // the condition only decided whether to set one.
                    Drawable drawable = resolver.getDrawable(theme.SwitchCompat.get(i).track);
                    switchCompat.setTrackDrawable(drawable);
                }
                // Same double call as the track: a null thumb drawable leaves the current thumb in
                // place.
                if (isNotEmpty(theme.SwitchCompat.get(i).thumb) && resolver.getDrawable(theme.SwitchCompat.get(i).thumb) != null) {
                    Drawable drawable = resolver.getDrawable(theme.SwitchCompat.get(i).thumb);
                    switchCompat.setThumbDrawable(drawable);
                }
                // Tinting is driven only by thumbTint, and both lists are built from that one
                // color. A ColorStateList uses the first state spec the view's state matches, so a
                // checked switch takes the first color and every other switch takes the second.
                if (isNotEmpty(theme.SwitchCompat.get(i).thumbTint)) {
                    int thumbTintColor = resolver.getColor(theme.SwitchCompat.get(i).thumbTint);
                    // unchecked track and thumb colors come from the app's own color resources
                    ColorStateList trackColorStateList = new ColorStateList(
                            new int[][]{
                                    new int[]{android.R.attr.state_checked},
                                    new int[]{-android.R.attr.state_checked},
                            },
                            new int[]{
                                    Color.argb((int) 51.0F, Color.red(thumbTintColor), Color.green(thumbTintColor), Color.blue(thumbTintColor)),
                                    context.getResources().getColor(2131100056)
                            }
                    );
                    // The checked track is the thumb color with alpha set to 51 of 255, about 20
                    // percent opaque. For example, a thumbTint of 0xFF2196F3 gives a track of
                    // 0x332196F3. The (int) cast of 51.0F is exact.
                    switchCompat.setTrackTintList(trackColorStateList);

                    // The checked thumb uses thumbTint as resolved, including its own alpha, so a
                    // half-transparent thumbTint stays half-transparent here.
                    ColorStateList thumbColorStateList = new ColorStateList(
                            new int[][]{
                                    new int[]{android.R.attr.state_checked},
                                    new int[]{-android.R.attr.state_checked},
                            },
                            new int[]{
                                    thumbTintColor,
                                    context.getResources().getColor(2131101231),
                            }
                    );
                    switchCompat.setThumbTintList(thumbColorStateList);


                }
            } else {
                String tag = "a".concat("switchCompatChangThem");
                Log.d(tag, i + "  " + theme.SwitchCompat.get(i).id + "  ");
            }
        }
    }

    /**
     * Image button entries have no style lookup. Animation, background drawable, background color
     * and src are set inline in that order.
     */
    private void applyImageButtons() {
        if (theme.ImageButton == null || theme.ImageButton.size() == 0)
            return;

        for (int i = 0; i < theme.ImageButton.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.ImageButton.get(i).id, "id", context.getPackageName());
            ImageButton imageView = rootView.findViewById(id);

            if (imageView != null) {

                // An animation name that loads to null leaves the view's current animation as it
                // is.
                if (isNotEmpty(theme.ImageButton.get(i).anim)) {
                    String anim = theme.ImageButton.get(i).anim;
                    // loadAnimation is called twice; the animation is set only when the first call returns
                    // non-null.
                    if (resolver.loadAnimation(context, anim) != null)
                        imageView.setAnimation(resolver.loadAnimation(context, anim));
                }
                // Through applyBackgroundDrawable, a drawable that resolves also clears the
                // background tint list before being set.
                if (isNotEmpty(theme.ImageButton.get(i).background_drawable)) {
                    applyBackgroundDrawable(imageView, theme.ImageButton.get(i).background_drawable);
                    // arg : drawable
                }
                if (isNotEmpty(theme.ImageButton.get(i).background_color)) {
                    applyBackgroundColor(imageView, theme.ImageButton.get(i).background_color);
                    // arg : colorName
                }
                // Unlike the ListView divider, a src that resolves to null leaves the current
                // image in place.
                if (isNotEmpty(theme.ImageButton.get(i).src)) {
                    String src = theme.ImageButton.get(i).src;
                    Drawable drawable = resolver.getDrawable(src);
                    if (drawable != null)
                        imageView.setImageDrawable(drawable);
                    // arg : drawable
                }
            } else {
                String tag = "a".concat("image_ButtonChangThem");
                Log.d(tag, i + "  " + theme.ImageButton.get(i).id + "  ");
            }
        }
    }

    /**
     * Frame layouts are read for backgrounds only. The table, grid, scroll, drawer, pager and
     * sliding tab passes below follow the same shape.
     */
    private void applyFrameLayouts() {
        if (theme.FrameLayout == null || theme.FrameLayout.size() == 0)
            return;

        for (int i = 0; i < theme.FrameLayout.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.FrameLayout.get(i).id, "id", context.getPackageName());
            View view = rootView.findViewById(id);

            // Any view with this id is accepted, because only the two background helpers are
            // called.
            if (view != null) {
                if (isNotEmpty(theme.FrameLayout.get(i).background_drawable)) {
                    applyBackgroundDrawable(view, theme.FrameLayout.get(i).background_drawable);
                }
                if (isNotEmpty(theme.FrameLayout.get(i).background_color)) {
                    applyBackgroundColor(view, theme.FrameLayout.get(i).background_color);
                }
            } else {
                String tag = "a".concat("frameLayoutChangThem");
                Log.d(tag, i + "  " + theme.FrameLayout.get(i).id + "  ");
            }
        }
    }

    /**
     * Expandable list entries have no style lookup. Backgrounds are set first, then the
     * list-specific drawables, size and cache hint.
     */
    private void applyExpandableListViews() {

        if (theme.ExpandableListView == null || theme.ExpandableListView.size() == 0)
            return;

        for (int i = 0; i < theme.ExpandableListView.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.ExpandableListView.get(i).id, "id", context.getPackageName());
            ExpandableListView expandableListView = rootView.findViewById(id);

            if (expandableListView != null) {

                if (isNotEmpty(theme.ExpandableListView.get(i).background_drawable)) {
                    applyBackgroundDrawable(expandableListView, theme.ExpandableListView.get(i).background_drawable);
                }
                if (isNotEmpty(theme.ExpandableListView.get(i).background_color)) {
                    applyBackgroundColor(expandableListView, theme.ExpandableListView.get(i).background_color);
                    // arg : colorName
                }
                // divider, childDivider, groupIndicator and listSelector pass getDrawable's result
                // on without a null check, in the same way applyListView treats its divider.
                if (isNotEmpty(theme.ExpandableListView.get(i).divider)) {
                    Drawable divider = resolver.getDrawable(theme.ExpandableListView.get(i).divider);
                    expandableListView.setDivider(divider);
                }
                if (isNotEmpty(theme.ExpandableListView.get(i).dividerHeight)) {
                    // As in applyListView, the resolved height is truncated to whole pixels.
                    float dividerHeight = resolver.getDimension(theme.ExpandableListView.get(i).dividerHeight);
                    expandableListView.setDividerHeight((int) dividerHeight);
                }
                if (isNotEmpty(theme.ExpandableListView.get(i).cacheColorHint)) {
                    int cacheColor = resolver.getColor(theme.ExpandableListView.get(i).cacheColorHint);
                    expandableListView.setCacheColorHint(cacheColor);
                }
                if (isNotEmpty(theme.ExpandableListView.get(i).childDivider)) {
                    Drawable divider = resolver.getDrawable(theme.ExpandableListView.get(i).childDivider);
                    expandableListView.setChildDivider(divider);
                }
                if (isNotEmpty(theme.ExpandableListView.get(i).groupIndicator)) {
                    Drawable groupIndicator = resolver.getDrawable(theme.ExpandableListView.get(i).groupIndicator);
                    expandableListView.setGroupIndicator(groupIndicator);
                }
                if (isNotEmpty(theme.ExpandableListView.get(i).listSelector)) {
                    Drawable listSelector = resolver.getDrawable(theme.ExpandableListView.get(i).listSelector);
                    expandableListView.setSelector(listSelector);
                }
            } else {
                String tag = "a".concat("ExpandableListView");
                Log.d(tag, i + "  " + theme.ExpandableListView.get(i).id + "  ");
            }

        }
    }

    /**
     * Grid layout backgrounds are set inline rather than through applyBackgroundDrawable, so a
     * drawable that resolves here does not clear a background tint list already on the layout.
     */
    public final void applyGridLayouts() {

        if (theme.GridLayout == null || theme.GridLayout.size() == 0)
            return;

        for (int i = 0; i < theme.GridLayout.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.GridLayout.get(i).id, "id", context.getPackageName());
            GridLayout gridLayout = rootView.findViewById(id);

            if (gridLayout != null) {

                if (isNotEmpty(theme.GridLayout.get(i).background_drawable)) {
                    Drawable drawable = resolver.getDrawable(theme.GridLayout.get(i).background_drawable);
                    if (drawable != null)
                        gridLayout.setBackground(drawable);
                }
                // The same -1 rule as applyBackgroundColor applies: getColor is called once to
                // test and once to set.
                if (isNotEmpty(theme.GridLayout.get(i).background_color)) {
                    String color = theme.GridLayout.get(i).background_color;
                    if (resolver.getColor(color) != -1)
                        gridLayout.setBackgroundColor(resolver.getColor(color));
                }
            } else {
                String tag = "a".concat("gridLayoutChangThem");
                Log.d(tag, i + "  " + theme.GridLayout.get(i).id + "  ");
            }

        }
    }

    /**
     * Backgrounds only, through the shared helpers, so a resolving drawable clears the tint list
     * and the color then replaces it.
     */
    public final void applyTableLayouts() {
        if (theme.TableLayout == null || theme.TableLayout.size() == 0)
            return;

        for (int i = 0; i < theme.TableLayout.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.TableLayout.get(i).id, "id", context.getPackageName());
            TableLayout tableLayout = rootView.findViewById(id);

            if (tableLayout != null) {

                if (isNotEmpty(theme.TableLayout.get(i).background_drawable)) {
                    applyBackgroundDrawable(tableLayout, theme.TableLayout.get(i).background_drawable);
                }
                if (isNotEmpty(theme.TableLayout.get(i).background_color)) {
                    applyBackgroundColor(tableLayout, theme.TableLayout.get(i).background_color);
                }
            } else {
                String tag = "a".concat("tableLayoutChangThem");
                Log.d(tag, i + "  " + theme.TableLayout.get(i).id + "  ");
            }

        }
    }

    /**
     * Same shape as applyTableLayouts. Rows are looked up by their own ids, not through the table
     * that holds them.
     */
    public final void applyTableRows() {
        if (theme.TableRow == null || theme.TableRow.size() == 0)
            return;

        for (int i = 0; i < theme.TableRow.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.TableRow.get(i).id, "id", context.getPackageName());
            TableRow tableRow = rootView.findViewById(id);

            if (tableRow != null) {

                if (isNotEmpty(theme.TableRow.get(i).background_drawable)) {
                    applyBackgroundDrawable(tableRow, theme.TableRow.get(i).background_drawable);
                }
                if (isNotEmpty(theme.TableRow.get(i).background_color)) {
                    applyBackgroundColor(tableRow, theme.TableRow.get(i).background_color);
                }
            } else {
                String tag = "a".concat("tableRowChangThem");
                Log.d(tag, i + "  " + theme.TableRow.get(i).id + "  ");
            }

        }
    }

    /**
     * Backgrounds only. The cast requires the id to name a GridView, not the GridLayout handled
     * above.
     */
    public final void applyGridViews() {
        if (theme.GridView == null || theme.GridView.size() == 0)
            return;

        for (int i = 0; i < theme.GridView.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.GridView.get(i).id, "id", context.getPackageName());
            GridView gridView = rootView.findViewById(id);

            if (gridView != null) {

                if (isNotEmpty(theme.GridView.get(i).background_drawable)) {
                    applyBackgroundDrawable(gridView, theme.GridView.get(i).background_drawable);
                }
                if (isNotEmpty(theme.GridView.get(i).background_color)) {
                    applyBackgroundColor(gridView, theme.GridView.get(i).background_color);
                }

            } else {
                String tag = "a".concat("gridViewChangThem");
                Log.d(tag, i + "  " + theme.GridView.get(i).id + "  ");
            }

        }
    }

    /**
     * Unlike the other background-only passes, scroll views also follow a style, through
     * applyScrollView.
     */
    public final void applyScrollViews() {
        if (theme.ScrollView == null || theme.ScrollView.size() == 0)
            return;

        for (int i = 0; i < theme.ScrollView.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.ScrollView.get(i).id, "id", context.getPackageName());
            ScrollView scrollView = rootView.findViewById(id);

            if (scrollView != null) {
                // applyScrollView applies the entry and then its style, so the style's background
                // wins.
                applyScrollView(scrollView, i, theme);
            } else {
                String tag = "a".concat("scrollViewChangThem");
                Log.d(tag, i + "  " + theme.ScrollView.get(i).id + "  ");
            }
        }
    }

    /**
     * Same entry-then-style shape as applyListView, limited to background drawable and color. The
     * style's ScrollView entries go onto this same scroll view in list order, and any style they
     * name in turn is applied depth-first.
     */
    public final void applyScrollView(ScrollView scrollView, int index, StructThem theme) {
        if (isNotEmpty(theme.ScrollView.get(index).background_drawable)) {
            applyBackgroundDrawable(scrollView, theme.ScrollView.get(index).background_drawable);
        }
        if (isNotEmpty(theme.ScrollView.get(index).background_color)) {
            applyBackgroundColor(scrollView, theme.ScrollView.get(index).background_color);
        }
        if (isNotEmpty(theme.ScrollView.get(index).style)) {
            String style = theme.ScrollView.get(index).style;
            StructThem structThem = new ThemeParser(resolver, style).theme;
            if(structThem.ScrollView != null && structThem.ScrollView.size() != 0){
                for (int j = 0; j < structThem.ScrollView.size(); j++) {
                    applyScrollView(scrollView, j, structThem);
                }
            }
        }

    }

    /**
     * Entries come from the theme's drawableLayout list and are cast to DrawerLayout.
     */
    public final void applyDrawerLayouts() {
        if (theme.drawableLayout == null || theme.drawableLayout.size() == 0)
            return;

        for (int i = 0; i < theme.drawableLayout.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.drawableLayout.get(i).id, "id", context.getPackageName());
            DrawerLayout drawerLayout = rootView.findViewById(id);

            if (drawerLayout != null) {
                if (isNotEmpty(theme.drawableLayout.get(i).background_drawable)) {
                    applyBackgroundDrawable(drawerLayout, theme.drawableLayout.get(i).background_drawable);
                }
                if (isNotEmpty(theme.drawableLayout.get(i).background_color)) {
                    applyBackgroundColor(drawerLayout, theme.drawableLayout.get(i).background_color);
                }
            } else {
                String tag = "a".concat("drawerLayoutChangThem");
                Log.d(tag, i + "  " + theme.drawableLayout.get(i).id + "  ");
            }
        }

    }

    /**
     * Backgrounds only. The pager's pages are separate views and are not reached through this
     * entry.
     */
    public final void applyViewPagers() {
        if (theme.ViewPager == null || theme.ViewPager.size() == 0)
            return;

        for (int i = 0; i < theme.ViewPager.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.ViewPager.get(i).id, "id", context.getPackageName());
            ViewPager viewPager = rootView.findViewById(id);

            if (viewPager != null) {

                if (isNotEmpty(theme.ViewPager.get(i).background_drawable)) {
                    applyBackgroundDrawable(viewPager, theme.ViewPager.get(i).background_drawable);
                }
                if (isNotEmpty(theme.ViewPager.get(i).background_color)) {
                    applyBackgroundColor(viewPager, theme.ViewPager.get(i).background_color);
                }

            } else {
                String tag = "a".concat("viewPagerChangThem");
                Log.d(tag, i + "  " + theme.ViewPager.get(i).id + "  ");
            }
        }
    }

    /**
     * Backgrounds only, on the SlidingTabLayout class imported from the app's base widgets.
     */
    public final void applySlidingTabLayouts() {
        if (theme.SlidingTabLayout == null || theme.SlidingTabLayout.size() == 0)
            return;

        for (int i = 0; i < theme.SlidingTabLayout.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.SlidingTabLayout.get(i).id, "id", context.getPackageName());
            SlidingTabLayout slidingTabLayout = rootView.findViewById(id);

            if (slidingTabLayout != null) {

                if (isNotEmpty(theme.SlidingTabLayout.get(i).background_drawable)) {
                    applyBackgroundDrawable(slidingTabLayout, theme.SlidingTabLayout.get(i).background_drawable);
                }
                if (isNotEmpty(theme.SlidingTabLayout.get(i).background_color)) {
                    applyBackgroundColor(slidingTabLayout, theme.SlidingTabLayout.get(i).background_color);
                }

            } else {
                String tag = "a".concat("slidingTabLayoutThem");
                Log.d(tag, i + "  " + theme.SlidingTabLayout.get(i).id + "  ");
            }
        }
    }

    /**
     * Style first, then entry, as for buttons, so the View entry's own background wins over its
     * style.
     */
    public final void applyViews() {
        if (theme.View == null || theme.View.size() == 0)
            return;

        for (int i = 0; i < theme.View.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.View.get(i).id, "id", context.getPackageName());
            View view = rootView.findViewById(id);

            // Style entries are applied with applyViewStyle, which does not read style, so styles
            // named inside a style are not followed here.
            if (view != null) {
                // Apply common properties
                if (isNotEmpty(theme.View.get(i).style)) {
                    String style = theme.View.get(i).style;
                    StructThem structThem = new ThemeParser(resolver, style).theme;
                    if(structThem.View != null && structThem.View.size() != 0){
                        for (int j = 0; j < structThem.View.size(); j++) {
                            applyViewStyle(view, j, structThem);
                        }
                    }
                }

                // Apply View-specific properties
                applyViewStyle(view, i, theme);
            } else {
                // This tag is the bare pass name, without the "a" prefix the other passes add.
                Log.d("viewChangThem", i + "  " + theme.View.get(i).id + "  ");
            }
        }
    }

    /**
     * Only contentScrim is read for collapsing toolbars, and the entries come from the
     * mCollapsingToolbarLayout list.
     */
    public final void applyCollapsingToolbars() {
        if (theme.mCollapsingToolbarLayout == null || theme.mCollapsingToolbarLayout.size() == 0)
            return;

        for (int i = 0; i < theme.mCollapsingToolbarLayout.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.mCollapsingToolbarLayout.get(i).id, "id", context.getPackageName());
            CollapsingToolbarLayout collapsibleToolbar = rootView.findViewById(id);

            if (collapsibleToolbar != null) {
                // The scrim color is what the toolbar shows over its content once it is collapsed.
                if (isNotEmpty(theme.mCollapsingToolbarLayout.get(i).contentScrim)) {
                    String colorName = theme.mCollapsingToolbarLayout.get(i).contentScrim;
                    // There is no -1 check here; whatever getColor returns is applied as the scrim color.
                    collapsibleToolbar.setContentScrimColor(resolver.getColor(colorName));
                }

            } else {
                String tag = "a".concat("collapsingTlbrChangThem");
                Log.d(tag, i + "  " + theme.mCollapsingToolbarLayout.get(i).id + "  ");
            }
        }

    }

    /**
     * Floating buttons take an icon from srcCompat and a background tint. There is no style
     * lookup.
     */
    public final void applyFloatingButtons() {
        if (theme.FloatingActionButton == null || theme.FloatingActionButton.size() == 0)
            return;

        for (int i = 0; i < theme.FloatingActionButton.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.FloatingActionButton.get(i).id, "id", context.getPackageName());
            FloatingActionButton fab = rootView.findViewById(id);

            if (fab != null) {
                if (isNotEmpty(theme.FloatingActionButton.get(i).srcCompat)) {
                    // getDrawable's result is passed on without a null check, so a name that does
                    // not resolve clears the icon.
                    fab.setImageDrawable(resolver.getDrawable(theme.FloatingActionButton.get(i).srcCompat));
                }
                if (isNotEmpty(theme.FloatingActionButton.get(i).backgroundTint)) {
                    // valueOf builds a list holding one color for every state, so pressed, focused
                    // and disabled buttons all get the same tint.
                    fab.setBackgroundTintList(ColorStateList.valueOf(resolver.getColor(theme.FloatingActionButton.get(i).backgroundTint)));
                }
            } else {
                String tag = "a".concat("floatingButtonChangThem");
                Log.d(tag, i + "  " + theme.FloatingActionButton.get(i).id + "  ");
            }
        }

    }

    /**
     * Each include loads another theme file by its jsonName and applies it with a separate
     * applier. Includes inside that file are handled by that applier's own applyIncludes.
     */
    public final void applyIncludes() {
        if (theme.includes == null || theme.includes.size() == 0)
            return;

        for (int i = 0; i < theme.includes.size(); i++) {
            // An include with an id restyles only that sub-tree. One without an id restyles the
            // whole rootView.
            if (isNotEmpty(theme.includes.get(i).id)) {
                Context context = this.context;
                int id = context.getResources().getIdentifier(theme.includes.get(i).id, "id", context.getPackageName());
                View view = rootView.findViewById(id);

                // If the sub-view is not found, or no jsonName is given, the include is skipped
                // without a log line.
                if (view != null && isNotEmpty(theme.includes.get(i).jsonName)) {
                    String incJsonName = theme.includes.get(i).jsonName;

                    // The included file is parsed with this applier's resolver, so its names
                    // resolve against the same resources.
                    StructThem structThem = new ThemeParser(resolver, incJsonName).theme;
                    // The five-argument constructor runs applyAllViews itself, so building the
                    // instance applies the included theme to the sub-view, and the reference is
                    // not needed after this line.
                    ThemeApplier themeApplier = new ThemeApplier(context, view, themeName, structThem, resolver);
                }
            } else {
                // Without an id, an include is skipped only when jsonName is null or empty, and
                // that skip is silent too.
                if (isNotEmpty(theme.includes.get(i).jsonName)) {
                    String incJsonName = theme.includes.get(i).jsonName;
                    Context context = this.context;
                    // The three-argument constructor is used so that nothing runs until resolver
                    // and theme are both in place.
                    ThemeApplier themeApplier = new ThemeApplier(context, rootView, themeName);
                    // the included theme gets a fresh resolver for this theme name
                    themeApplier.resolver = ThemeResourceManager.loadPackageResources(context, themeName);
                    // The parse must come after the resolver assignment, because it uses the new
                    // resolver to read the included file.
                    themeApplier.theme = new ThemeParser(themeApplier.resolver, incJsonName).theme;
                    // This call is what actually applies the include, across the whole rootView.
                    themeApplier.applyAllViews();
                }
            }
        }

    }

    /**
     * The AVLoadingIndicatorView list is applied to views cast to LottieAnimationView, and only
     * indicatorColor is read.
     */
    public final void applyIndicatorViews() {
        if (theme.AVLoadingIndicatorView == null || theme.AVLoadingIndicatorView.size() == 0)
            return;

        for (int i = 0; i < theme.AVLoadingIndicatorView.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.AVLoadingIndicatorView.get(i).id, "id", context.getPackageName());
            LottieAnimationView lottieAnimationView = rootView.findViewById(id);

            if (lottieAnimationView != null) {
                if (isNotEmpty(theme.AVLoadingIndicatorView.get(i).indicatorColor)) {
                    String indicatorColor = theme.AVLoadingIndicatorView.get(i).indicatorColor;
                    int color = resolver.getColor(indicatorColor);
                    SimpleColorFilter colorFilter = new SimpleColorFilter(color);
                    // A KeyPath of "**" matches every content at any depth in the animation, so
                    // this one filter recolors all layers. The callback holds a fixed value, so
                    // every frame gets the same filter.
                    lottieAnimationView.addValueCallback(
                            new KeyPath("**"),
                            LottieProperty.COLOR_FILTER,
                            new LottieValueCallback<ColorFilter>(colorFilter)
                    );
                }
            } else {
                String tag = "a".concat("IndicatorViewChangThem");
                Log.d(tag, i + "  " + theme.AVLoadingIndicatorView.get(i).id + "  ");
            }
        }

    }

    /**
     * Only indicatorColor is read for linear progress indicators.
     */
    public final void applyLinearProgress() {
        if (theme.LinearProgressbarIndicator == null || theme.LinearProgressbarIndicator.size() == 0)
            return;

        for (int i = 0; i < theme.LinearProgressbarIndicator.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.LinearProgressbarIndicator.get(i).id, "id", context.getPackageName());
            LinearProgressIndicator linearProgressIndicator = rootView.findViewById(id);

            if (linearProgressIndicator != null) {
                if (isNotEmpty(theme.LinearProgressbarIndicator.get(i).indicatorColor)) {
                    String indicatorColor = theme.LinearProgressbarIndicator.get(i).indicatorColor;
                    int colorResId = resolver.getColor(indicatorColor);
                    // setIndicatorColor takes colors, so the getColor result here becomes the
                    // single color of the whole indicator.
                    linearProgressIndicator.setIndicatorColor(colorResId);
                }
            } else {
                String tag = "a".concat("LinearProgressBarTheme");
                Log.d(tag, i + "  " + theme.LinearProgressbarIndicator.get(i).id + "  ");
            }
        }

    }

    /**
     * Same shape as applyLinearProgress, for circular indicators.
     */
    public final void applyCircularProgress() {
        if (theme.CircularProgressIndicator == null || theme.CircularProgressIndicator.size() == 0)
            return;

        for (int i = 0; i < theme.CircularProgressIndicator.size(); i++) {
            Context context = this.context;
            // The assignment casts the found view, so the id must name a
            // CircularProgressIndicator.
            int id = context.getResources().getIdentifier(theme.CircularProgressIndicator.get(i).id, "id", context.getPackageName());
            CircularProgressIndicator progressIndicator = rootView.findViewById(id);

            if (progressIndicator != null) {
                if (isNotEmpty(theme.CircularProgressIndicator.get(i).indicatorColor)) {
                    String indicatorColor = theme.CircularProgressIndicator.get(i).indicatorColor;
                    int colorResId = resolver.getColor(indicatorColor);
                    // As with the linear indicator, the getColor result goes in as a color with no -1
                    // check.
                    progressIndicator.setIndicatorColor(colorResId);
                }
            } else {
                String tag = "a".concat("CircularProgressTheme");
                Log.d(tag, i + "  " + theme.CircularProgressIndicator.get(i).id + "  ");
            }
        }

    }

    /**
     * Only cardBackgroundColor is read. It goes through the card's own setter, not through the
     * background helpers, so the card keeps its own background drawable.
     */
    public final void applyCardViews() {
        if (theme.CardView == null || theme.CardView.size() == 0)
            return;

        for (int i = 0; i < theme.CardView.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.CardView.get(i).id, "id", context.getPackageName());
            CardView cardView = rootView.findViewById(id);

            if (cardView != null) {
                if (isNotEmpty(theme.CardView.get(i).cardBackgroundColor)) {
                    // A color name that does not resolve still reaches the card as whatever value
                    // getColor returns.
                    String cardBackgroundColor = theme.CardView.get(i).cardBackgroundColor;
                    // The getColor result is applied unchecked as the card color.
                    cardView.setCardBackgroundColor(resolver.getColor(cardBackgroundColor));
                }
            } else {
                String tag = "a".concat("CardViewChangeTheme");
                Log.d(tag, i + "  " + theme.CardView.get(i).id + "  ");
            }
        }

    }

    /**
     * Only tabIndicatorColor is read for the Material TabLayout entries.
     */
    public final void applyMaterialTabs() {
        if (theme.MaterialTabLayout == null || theme.MaterialTabLayout.size() == 0)
            return;

        for (int i = 0; i < theme.MaterialTabLayout.size(); i++) {
            Context context = this.context;
            int id = context.getResources().getIdentifier(theme.MaterialTabLayout.get(i).id, "id", context.getPackageName());
            TabLayout mTabLayout = rootView.findViewById(id);

            if (mTabLayout != null) {
                if (isNotEmpty(theme.MaterialTabLayout.get(i).tabIndicatorColor)) {
                    String tabIndicatorColor = theme.MaterialTabLayout.get(i).tabIndicatorColor;
                    // The getColor result is applied unchecked to the selected-tab indicator.
                    mTabLayout.setSelectedTabIndicatorColor(resolver.getColor(tabIndicatorColor));
                }
            } else {
                String tag = "a".concat("MaterialTabLayout");
                Log.d(tag, i + "  " + theme.MaterialTabLayout.get(i).id + "  ");
            }
        }

    }

    // ============ Helper Methods ============

    public static boolean isNotEmpty(String value) {
        // Null and "" both count as empty. A string of spaces counts as set and goes on to the
        // resolver as a name.
        return value != null && !value.isEmpty();
    }

    public final void applyBackgroundDrawable(View view, String drawableName) {
        // If the drawable is null the view is left entirely untouched, including its tint list.
        Drawable drawable = resolver.getDrawable(drawableName);
        if (drawable != null) {
            // The tint list is cleared first so that a backgroundTint from the layout does not
            // recolor the new drawable.
            view.setBackgroundTintList(null);
            view.setBackground(drawable);
        }
    }

    public final void applyBackgroundColor(View view, String colorName) {
        // A getColor result of -1 is taken as "did not resolve", and the view keeps its background. getColor is
        // called a second time to get the value it sets.
        if (resolver.getColor(colorName) != -1) {
            // setBackgroundColor replaces any background drawable with a plain color. As an int,
            // -1 is 0xFFFFFFFF, opaque white, so a color that resolves to exactly that value is
            // also skipped by the check above.
            view.setBackgroundColor(resolver.getColor(colorName));
        }
    }


    /**
     * Only background drawable and color are read from a View entry, drawable first, so a color
     * that resolves replaces the drawable. The entry's style is handled by applyViews, not here.
     */
    public final void applyViewStyle(View view, int index, StructThem theme) {
        if (isNotEmpty(theme.View.get(index).background_drawable)) {
            applyBackgroundDrawable(view, theme.View.get(index).background_drawable);
        }
        if (isNotEmpty(theme.View.get(index).background_color)) {
            applyBackgroundColor(view, theme.View.get(index).background_color);
        }
    }

    /**
     * Applies the entry at index of the given theme's ImageView list. applyImageViews calls this again with
     * the style's entries afterwards.
     */
    public final void applyImageView(ImageView imageView, int index, StructThem theme) {
        // Animation, backgrounds, src, content description and tint are applied in that order. The
        // tint is a color filter, so it also colors a src drawable set a few lines below.
        if (isNotEmpty(theme.ImageView.get(index).anim)) {
            String anim = theme.ImageView.get(index).anim;
            // loadAnimation is called twice here as well; a null result leaves the view's animation unchanged.
            if (resolver.loadAnimation(context, anim) != null)
                imageView.setAnimation(resolver.loadAnimation(context, anim));
        }

        if (isNotEmpty(theme.ImageView.get(index).background_drawable)) {
            applyBackgroundDrawable(imageView, theme.ImageView.get(index).background_drawable);
        }

        if (isNotEmpty(theme.ImageView.get(index).background_color)) {
            applyBackgroundColor(imageView, theme.ImageView.get(index).background_color);
        }
        if (isNotEmpty(theme.ImageView.get(index).src)) {
            // Progress of the src lookup goes to standard output: one line before the lookup, then
            // one saying whether it resolved.
            PrintStream out = System.out;
            out.println("getResApk_SetImageSRC: " + theme.ImageView.get(index).src);
            Drawable drawable = resolver.getDrawable(theme.ImageView.get(index).src);
            // A null drawable leaves the current image in place. Only the log line records that
            // the name did not resolve.
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
                out.println("getResApk_SetImageSRC Not null: " + theme.ImageView.get(index).src);

            } else
                out.println("getResApk_SetImageSRC NULL: " + theme.ImageView.get(index).src);

        }
        // The text comes from the string resources by name. It is read by accessibility services,
        // not drawn on screen.
        if (isNotEmpty(theme.ImageView.get(index).contentDescription)) {
            String contentDescription = theme.ImageView.get(index).contentDescription;
            // getString is called twice, and a null result leaves the existing description in place.
            if (isNotEmpty(contentDescription) && resolver.getString(contentDescription) != null) {
                imageView.setContentDescription(resolver.getString(contentDescription));
            }
        }
        if (isNotEmpty(theme.ImageView.get(index).tintColor)) {
            String tintColor = theme.ImageView.get(index).tintColor;
            // The -1 check is the same as in applyBackgroundColor. setColorFilter with a plain
            // color tints the image using SRC_ATOP mode.
            if (resolver.getColor(tintColor) != -1) {
                imageView.setColorFilter(resolver.getColor(tintColor));
            }
        }
    }

    /**
     * Entry first, then style: the style's RelativeLayout entries go onto the same view in list
     * order, and each may name a further style that is applied depth-first.
     */
    public final void applyRelativeLayout(View view, int index, StructThem theme) {
        if (isNotEmpty(theme.RelativeLayout.get(index).background_drawable)) {
            applyBackgroundDrawable(view, theme.RelativeLayout.get(index).background_drawable);
        }
        if (isNotEmpty(theme.RelativeLayout.get(index).background_color)) {
            applyBackgroundColor(view, theme.RelativeLayout.get(index).background_color);
        }

        // Since the style comes after the entry's own background, a style background that resolves
        // replaces the entry's.
        if (isNotEmpty(theme.RelativeLayout.get(index).style)) {
            String style = theme.RelativeLayout.get(index).style;
            StructThem structThem = new ThemeParser(resolver, style).theme;
            if(structThem.RelativeLayout != null && structThem.RelativeLayout.size() != 0){
                for (int j = 0; j < structThem.RelativeLayout.size(); j++) {
                    applyRelativeLayout(view, j, structThem);
                }
            }
        }
    }

    /**
     * Same entry-then-style recursion as applyRelativeLayout, over the ConstraintLayout lists of
     * this theme and of each style.
     */
    public final void applyConstraintLayout(View view, int index, StructThem theme) {
        if (isNotEmpty(theme.ConstraintLayout.get(index).background_drawable)) {
            applyBackgroundDrawable(view, theme.ConstraintLayout.get(index).background_drawable);
        }
        if (isNotEmpty(theme.ConstraintLayout.get(index).background_color)) {
            applyBackgroundColor(view, theme.ConstraintLayout.get(index).background_color);
        }

        // A style with no ConstraintLayout entries leaves the view as the entry set it.
        if (isNotEmpty(theme.ConstraintLayout.get(index).style)) {
            String style = theme.ConstraintLayout.get(index).style;
            StructThem structThem = new ThemeParser(resolver, style).theme;
            if(structThem.ConstraintLayout != null && structThem.ConstraintLayout.size() != 0){
                for (int j = 0; j < structThem.ConstraintLayout.size(); j++) {
                    applyConstraintLayout(view, j, structThem);
                }
            }
        }
    }

    /**
     * Same entry-then-style recursion as applyRelativeLayout, over the LinearLayout lists.
     */
    public final void applyLinearLayout(View view, int index, StructThem theme) {
        if (isNotEmpty(theme.LinearLayout.get(index).background_drawable)) {
            applyBackgroundDrawable(view, theme.LinearLayout.get(index).background_drawable);
        }
        if (isNotEmpty(theme.LinearLayout.get(index).background_color)) {
            applyBackgroundColor(view, theme.LinearLayout.get(index).background_color);
        }
        // The style file is parsed again on every call, even when the same style is named by many
        // entries.
        if (isNotEmpty(theme.LinearLayout.get(index).style)) {
            String style = theme.LinearLayout.get(index).style;
            StructThem structThem = new ThemeParser(resolver, style).theme;
            if(structThem.LinearLayout != null && structThem.LinearLayout.size() != 0){
                for (int j = 0; j < structThem.LinearLayout.size(); j++) {
                    applyLinearLayout(view, j, structThem);
                }
            }
        }
    }

    /**
     * Properties are set in a fixed order, so for two that touch the same thing the later one
     * wins: background color over drawable, and textColorState over textColor.
     */
    public final void applyButton(Button button, int index, StructThem theme) {
        if (isNotEmpty(theme.Button.get(index).background_drawable)) {
            applyBackgroundDrawable(button, theme.Button.get(index).background_drawable);
        }
        if (isNotEmpty(theme.Button.get(index).background_color)) {
            applyBackgroundColor(button, theme.Button.get(index).background_color);
        }

        if (isNotEmpty(theme.Button.get(index).text)) {
            button.setText(resolver.getString(theme.Button.get(index).text));
        }
        if (isNotEmpty(theme.Button.get(index).textColor)) {
            // This sets one color for every state. When textColorState also resolves, the next
            // statement replaces it with the state list.
            button.setTextColor(resolver.getColor(theme.Button.get(index).textColor));
        }
        if (isNotEmpty(theme.Button.get(index).textColorState) && resolver.getColorStateList(theme.Button.get(index).textColorState) != null) {
            button.setTextColor(resolver.getColorStateList(theme.Button.get(index).textColorState));
        }
        // The value is set in pixels, as getDimension returns it. Unlike TextView, there is no -1
        // check here.
        if (isNotEmpty(theme.Button.get(index).textSize)) {
            // For example, a resolved 42.0 sets a 42 px text size, and this size is not scaled
            // again for the display's density.
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, resolver.getDimension(theme.Button.get(index).textSize));
        }
        if (isNotEmpty(theme.Button.get(index).drawableTint)) {
            // getCompoundDrawables returns left, top, right and bottom. SRC_IN keeps each
            // drawable's shape and alpha but paints it in the tint color. Only the drawables
            // present at this moment are tinted, and empty slots are skipped.
            for (Drawable drawable : button.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(resolver.getColor(theme.Button.get(index).drawableTint), PorterDuff.Mode.SRC_IN));
                }
            }
        }
        // The instanceof check means stroke and ripple values are ignored on a plain Button. The
        // stroke takes getColorStateList's result, while the ripple below wraps a getColor color in a single-state list.
        if (isNotEmpty(theme.Button.get(index).strokeColor) && button instanceof MaterialButton) {
            ((MaterialButton) button).setStrokeColor(resolver.getColorStateList(theme.Button.get(index).strokeColor));
        }
        // fontIconColor is honored only on views of the MaterialButtonMediumWithFontIcon class,
        // and it uses getColor with no -1 check.
        if (isNotEmpty(theme.Button.get(index).fontIconColor) && button instanceof MaterialButtonMediumWithFontIcon) {
            ((MaterialButtonMediumWithFontIcon) button).setFontIconColor(resolver.getColor(theme.Button.get(index).fontIconColor));
        }
        if (isNotEmpty(theme.Button.get(index).rippleColor) && button instanceof MaterialButton) {
            ((MaterialButton) button).setRippleColor(ColorStateList.valueOf(resolver.getColor(theme.Button.get(index).rippleColor)));
        }
    }

    /**
     * Like applyButton, the order matters: background color after drawable, and the state list
     * after the single text color.
     */
    public final void applyTextView(TextView textView, int index, StructThem theme) {
        if (isNotEmpty(theme.TextView.get(index).background_drawable)) {
            applyBackgroundDrawable(textView, theme.TextView.get(index).background_drawable);
        }
        if (isNotEmpty(theme.TextView.get(index).background_color)) {
            applyBackgroundColor(textView, theme.TextView.get(index).background_color);
        }

        // A text name whose getString result is null keeps the current text. Button and EditText set the
        // result with no such check.
        if (isNotEmpty(theme.TextView.get(index).text) && resolver.getString(theme.TextView.get(index).text) != null) {
            textView.setText(resolver.getString(theme.TextView.get(index).text));
        }
        // The same -1 rule as applyBackgroundColor, so a text color that does not resolve leaves
        // the current color in place.
        if (isNotEmpty(theme.TextView.get(index).textColor) && resolver.getColor(theme.TextView.get(index).textColor) != -1) {
            textView.setTextColor(resolver.getColor(theme.TextView.get(index).textColor));
        }
        // When this state list resolves it replaces the single text color set just above.
        if (isNotEmpty(theme.TextView.get(index).textColorState) && resolver.getColorStateList(theme.TextView.get(index).textColorState) != null) {
            textView.setTextColor(resolver.getColorStateList(theme.TextView.get(index).textColorState));
        }
        // The value is set in pixels, as getDimension returns it. A getDimension result of -1 skips it.
        if (isNotEmpty(theme.TextView.get(index).textSize) && resolver.getDimension(theme.TextView.get(index).textSize) != -1) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resolver.getDimension(theme.TextView.get(index).textSize));
        }

        // Each call sets only its own slot and keeps the drawables already in the other three.
        if (isNotEmpty(theme.TextView.get(index).drawableRight) && resolver.getDrawable(theme.TextView.get(index).drawableRight) != null) {
            Drawable drawableRight = resolver.getDrawable(theme.TextView.get(index).drawableRight);
            Drawable[] current = textView.getCompoundDrawables();
            // getCompoundDrawables indexes 0 left, 1 top, 2 right, 3 bottom.
            // setCompoundDrawablesWithIntrinsicBounds sizes each drawable to its own intrinsic
            // size.
            textView.setCompoundDrawablesWithIntrinsicBounds(current[0], current[1], drawableRight, current[3]);
        }
        if (isNotEmpty(theme.TextView.get(index).drawableLeft) && resolver.getDrawable(theme.TextView.get(index).drawableLeft) != null) {
            Drawable drawableLeft = resolver.getDrawable(theme.TextView.get(index).drawableLeft);
            Drawable[] current = textView.getCompoundDrawables();
            // The array is read again before each set, so the right drawable placed above is kept
            // when the left one goes in.
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, current[1], current[2], current[3]);
        }
        if (isNotEmpty(theme.TextView.get(index).drawableTop) && resolver.getDrawable(theme.TextView.get(index).drawableTop) != null) {
            Drawable drawableTop = resolver.getDrawable(theme.TextView.get(index).drawableTop);
            Drawable[] current = textView.getCompoundDrawables();
            textView.setCompoundDrawablesWithIntrinsicBounds(current[0], drawableTop, current[2], current[3]);
        }
        if (isNotEmpty(theme.TextView.get(index).drawableBottom) && resolver.getDrawable(theme.TextView.get(index).drawableBottom) != null) {
            Drawable drawableBottom = resolver.getDrawable(theme.TextView.get(index).drawableBottom);
            Drawable[] current = textView.getCompoundDrawables();
            textView.setCompoundDrawablesWithIntrinsicBounds(current[0], current[1], current[2], drawableBottom);
        }
    }

    /**
     * Unlike applyTextView, text, colors and size are set without null or -1 checks, and hint text
     * and hint color are also handled.
     */
    public final void applyEditText(EditText editText, int index, StructThem theme) {
        if (isNotEmpty(theme.EditText.get(index).background_drawable)) {
            applyBackgroundDrawable(editText, theme.EditText.get(index).background_drawable);
        }
        if (isNotEmpty(theme.EditText.get(index).background_color)) {
            applyBackgroundColor(editText, theme.EditText.get(index).background_color);
        }

        if (isNotEmpty(theme.EditText.get(index).text)) {
            editText.setText(resolver.getString(theme.EditText.get(index).text));
        }
        if (isNotEmpty(theme.EditText.get(index).textColor)) {
            editText.setTextColor(resolver.getColor(theme.EditText.get(index).textColor));
        }
        if (isNotEmpty(theme.EditText.get(index).textColorHint)) {
            // The hint color is applied separately from textColor and changes only the placeholder
            // text.
            editText.setHintTextColor(resolver.getColor(theme.EditText.get(index).textColorHint));
        }
        if (isNotEmpty(theme.EditText.get(index).textSize)) {
            // The size is in pixels, as for buttons, with no -1 check.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resolver.getDimension(theme.EditText.get(index).textSize));
        }
        if (isNotEmpty(theme.EditText.get(index).hint)) {
            editText.setHint(resolver.getString(theme.EditText.get(index).hint));
        }
    }

    /**
     * Only the button drawable and the right drawable are read from a CheckBox entry. Background
     * fields are not used.
     */
    public final void applyCheckBox(CheckBox checkBox, int index, StructThem theme) {
        if (isNotEmpty(theme.CheckBox.get(index).button)) {
            Drawable drawableCheckBox = resolver.getDrawable(theme.CheckBox.get(index).button);
            // getDrawable's result is passed on without a check, so a name that does not resolve
            // removes the check mark graphic.
            checkBox.setButtonDrawable(drawableCheckBox);
        }
        if (isNotEmpty(theme.CheckBox.get(index).drawableRight)) {
            Drawable drawableRight = resolver.getDrawable(theme.CheckBox.get(index).drawableRight);
            // The left, top and bottom slots are set to null here, so any drawables already in
            // them are removed. applyTextView, by contrast, keeps them.
            checkBox.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        }
    }

    /**
     * Backgrounds, button graphic, text, color, size and right drawable are applied in this order,
     * with none of the null or -1 checks applyTextView makes.
     */
    public final void applyRadioButton(RadioButton radioButton, int index, StructThem theme) {
        if (isNotEmpty(theme.RadioButton.get(index).background_drawable)) {
            applyBackgroundDrawable(radioButton, theme.RadioButton.get(index).background_drawable);
        }
        if (isNotEmpty(theme.RadioButton.get(index).background_color)) {
            applyBackgroundColor(radioButton, theme.RadioButton.get(index).background_color);
        }

        if (isNotEmpty(theme.RadioButton.get(index).button)) {
            Drawable drawableCheckBox = resolver.getDrawable(theme.RadioButton.get(index).button);
            radioButton.setButtonDrawable(drawableCheckBox);
        }
        if (isNotEmpty(theme.RadioButton.get(index).text)) {
            radioButton.setText(resolver.getString(theme.RadioButton.get(index).text));
        }
        if (isNotEmpty(theme.RadioButton.get(index).textColor)) {
            radioButton.setTextColor(resolver.getColor(theme.RadioButton.get(index).textColor));
        }
        if (isNotEmpty(theme.RadioButton.get(index).textSize)) {
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resolver.getDimension(theme.RadioButton.get(index).textSize));
        }
        if (isNotEmpty(theme.RadioButton.get(index).drawableRight)) {
            Drawable drawableRight = resolver.getDrawable(theme.RadioButton.get(index).drawableRight);
            // As in applyCheckBox, the other three compound slots are cleared when the right
            // drawable is set.
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        }
    }

    /**
     * Besides the backgrounds, only the two state labels are read, and both come from getString
     * and are set without a check.
     */
    public final void applyToggleButton(ToggleButton toggleButton, int index, StructThem theme) {
        if (isNotEmpty(theme.ToggleButton.get(index).background_drawable)) {
            applyBackgroundDrawable(toggleButton, theme.ToggleButton.get(index).background_drawable);
        }
        if (isNotEmpty(theme.ToggleButton.get(index).background_color)) {
            applyBackgroundColor(toggleButton, theme.ToggleButton.get(index).background_color);
        }

        if (isNotEmpty(theme.ToggleButton.get(index).textOff)) {
            toggleButton.setTextOff(resolver.getString(theme.ToggleButton.get(index).textOff));
        }
        if (isNotEmpty(theme.ToggleButton.get(index).textOn)) {
            toggleButton.setTextOn(resolver.getString(theme.ToggleButton.get(index).textOn));
        }
    }

    /**
     * Only the background fields of a Spinner entry are read. Its dropdown and popup are not
     * styled here.
     */
    public final void applySpinner(Spinner spinner, int index, StructThem theme) {
        if (isNotEmpty(theme.Spinner.get(index).background_drawable)) {
            applyBackgroundDrawable(spinner, theme.Spinner.get(index).background_drawable);
        }
        if (isNotEmpty(theme.Spinner.get(index).background_color)) {
            applyBackgroundColor(spinner, theme.Spinner.get(index).background_color);
        }
    }

    /**
     * The progress drawable is set before the color filter, but the filter goes on a different
     * drawable, so the two do not interact.
     */
    public final void applyProgressBar(ProgressBar progressBar, int index, StructThem theme) {
        if (isNotEmpty(theme.ProgressBar.get(index).background_drawable)) {
            applyBackgroundDrawable(progressBar, theme.ProgressBar.get(index).background_drawable);
        }
        if (isNotEmpty(theme.ProgressBar.get(index).background_color)) {
            applyBackgroundColor(progressBar, theme.ProgressBar.get(index).background_color);
        }

        if (isNotEmpty(theme.ProgressBar.get(index).progressDrawable)) {
            Drawable drawable = resolver.getDrawable(theme.ProgressBar.get(index).progressDrawable);
            // getDrawable's result is passed on unchecked, so a name that does not resolve leaves
            // the bar with no progress drawable.
            progressBar.setProgressDrawable(drawable);
        }
        if (isNotEmpty(theme.ProgressBar.get(index).ProgressColor)) {
            // The filter is set on the indeterminate drawable only, which the bar must have
            // because the result is dereferenced. SRC_IN keeps the drawable's shape and paints it
            // in the resolved color.
            progressBar.getIndeterminateDrawable().setColorFilter(
                    resolver.getColor(theme.ProgressBar.get(index).ProgressColor),
                    PorterDuff.Mode.SRC_IN
            );
        }
    }

}
