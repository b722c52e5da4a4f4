/*
 * Binds the news_setting layout to typed fields. Its CardView root holds a ScrollView, three
 * layouts, two title text views and six group views. The six group views are not kept as views:
 * each is passed to CheckboxLayerBinding.bind, and the resulting nested binding is stored. inflate
 * builds the layout and hands the root to bind, which searches for each required id in a fixed
 * order and throws a NullPointerException naming the first one missing. Only bind calls the
 * private constructor, so every field of an instance is non-null.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class NewsSettingBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * Holds a nested binding for the view with id ed_group, not the view itself; the same holds
     * for the other five group fields.
     */
    @NonNull
    public final CheckboxLayerBinding edGroup;
    @NonNull
    public final CheckboxLayerBinding eventGroup;
    @NonNull
    public final CheckboxLayerBinding familyGroup;
    @NonNull
    public final CheckboxLayerBinding healthGroup;
    @NonNull
    public final CheckboxLayerBinding itGroup;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final LinearLayout newsSettingLlParent;
    @NonNull
    public final RelativeLayout newsSettingRlRoot;
    @NonNull
    public final ScrollView newsSettingSvParent;
    @NonNull
    public final CheckboxLayerBinding successGroup;
    @NonNull
    public final IranSansRegularTextView title;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind supplies every argument only after all of its lookups have succeeded.
     */
    private NewsSettingBinding(@NonNull CardView rootView, @NonNull CheckboxLayerBinding edGroup,
            @NonNull CheckboxLayerBinding eventGroup, @NonNull CheckboxLayerBinding familyGroup,
            @NonNull CheckboxLayerBinding healthGroup, @NonNull CheckboxLayerBinding itGroup,
            @NonNull LinearLayout llTitle, @NonNull LinearLayout newsSettingLlParent,
            @NonNull RelativeLayout newsSettingRlRoot, @NonNull ScrollView newsSettingSvParent,
            @NonNull CheckboxLayerBinding successGroup, @NonNull IranSansRegularTextView title,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.edGroup = edGroup;
        this.eventGroup = eventGroup;
        this.familyGroup = familyGroup;
        this.healthGroup = healthGroup;
        this.itGroup = itGroup;
        this.llTitle = llTitle;
        this.newsSettingLlParent = newsSettingLlParent;
        this.newsSettingRlRoot = newsSettingRlRoot;
        this.newsSettingSvParent = newsSettingSvParent;
        this.successGroup = successGroup;
        this.title = title;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so parent only contributes layout parameters; attachToParent true
        // with a null parent fails in addView.
        View root = inflater.inflate(R.layout.news_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsSettingBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // For example, if ed_group and event_group exist but family_group does not, the break
            // leaves R.id.family_group in id, and the message names it.
            id = R.id.ed_group;
            // Kept as a plain View because it is only handed to the nested binding below.
            View edGroup = ViewBindings.findChildViewById(rootView, id);
            if (edGroup == null) {
                break missingId;
            }
            // Each group's nested binding is made right after its view is found and before the
            // next id is searched, so the lookups and the nested binds interleave.
            CheckboxLayerBinding binding_edGroup = CheckboxLayerBinding.bind(edGroup);

            id = R.id.event_group;
            View eventGroup = ViewBindings.findChildViewById(rootView, id);
            if (eventGroup == null) {
                break missingId;
            }
            CheckboxLayerBinding binding_eventGroup = CheckboxLayerBinding.bind(eventGroup);

            id = R.id.family_group;
            View familyGroup = ViewBindings.findChildViewById(rootView, id);
            if (familyGroup == null) {
                break missingId;
            }
            CheckboxLayerBinding binding_familyGroup = CheckboxLayerBinding.bind(familyGroup);

            id = R.id.health_group;
            View healthGroup = ViewBindings.findChildViewById(rootView, id);
            if (healthGroup == null) {
                break missingId;
            }
            CheckboxLayerBinding binding_healthGroup = CheckboxLayerBinding.bind(healthGroup);

            id = R.id.it_group;
            View itGroup = ViewBindings.findChildViewById(rootView, id);
            if (itGroup == null) {
                break missingId;
            }
            CheckboxLayerBinding binding_itGroup = CheckboxLayerBinding.bind(itGroup);

            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.news_setting_ll_parent;
            LinearLayout newsSettingLlParent = ViewBindings.findChildViewById(rootView, id);
            if (newsSettingLlParent == null) {
                break missingId;
            }

            id = R.id.news_setting_rl_root;
            RelativeLayout newsSettingRlRoot = ViewBindings.findChildViewById(rootView, id);
            if (newsSettingRlRoot == null) {
                break missingId;
            }

            id = R.id.news_setting_sv_parent;
            ScrollView newsSettingSvParent = ViewBindings.findChildViewById(rootView, id);
            if (newsSettingSvParent == null) {
                break missingId;
            }

            // success_group is searched after the scroll view, even though its field sits among
            // the other groups, so its absence is reported only once the earlier ids are present.
            id = R.id.success_group;
            View successGroup = ViewBindings.findChildViewById(rootView, id);
            if (successGroup == null) {
                break missingId;
            }
            CheckboxLayerBinding binding_successGroup = CheckboxLayerBinding.bind(successGroup);

            id = R.id.title;
            IranSansRegularTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The six nested bindings are passed in place of their views. The root is cast to
            // CardView without a check, throwing ClassCastException for any other root type.
            return new NewsSettingBinding((CardView) rootView, binding_edGroup, binding_eventGroup, binding_familyGroup,
                    binding_healthGroup, binding_itGroup, llTitle, newsSettingLlParent, newsSettingRlRoot,
                    newsSettingSvParent, binding_successGroup, title, tvTitle);
        }
        // getResourceName turns the stored int into a package:id/entry name for the message. The
        // NullPointerException is unchecked, so bind and inflate declare nothing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
