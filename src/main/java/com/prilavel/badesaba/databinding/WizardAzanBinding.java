/*
 * Binds the wizard_azan layout: a CardView root holding scroll, relative and linear containers, a
 * title, an explanation text, a button and six entries, each wrapped in its own
 * CheckboxLayerBinding. inflate builds the tree and hands it to bind. bind finds every required
 * child by id, wraps each of the six entries through CheckboxLayerBinding.bind, and throws on the
 * first id it cannot find. The result exposes views and nested bindings as final fields, and the
 * root can be reached through both getRoot and wizardLantaNiaRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class WizardAzanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each CheckboxLayerBinding field wraps the included view found under its own id, so the views
   * inside an entry are reached through that binding, not through this class.
   */
  @NonNull
  public final CheckboxLayerBinding asrItemCb;

  @NonNull
  public final IranSansRegularTextView azanExplainTv;

  @NonNull
  public final CheckboxLayerBinding eshaaItemCb;

  @NonNull
  public final CheckboxLayerBinding maghrebItemCb;

  @NonNull
  public final Button moreSettingBtn;

  @NonNull
  public final CheckboxLayerBinding rabanItemCb;

  @NonNull
  public final CheckboxLayerBinding sobhItemCb;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the same CardView object as rootView, not a child of it; bind takes both from a cast of
   * the same root.
   */
  @NonNull
  public final CardView wizardLantaNiaRoot;

  @NonNull
  public final LinearLayout wizardAzanLlParentMainContent;

  @NonNull
  public final RelativeLayout wizardAzanRlParent;

  @NonNull
  public final ScrollView wizardAzanSvParentMainContent;

  @NonNull
  public final CheckboxLayerBinding zohrItemCb;

  private WizardAzanBinding(@NonNull CardView rootView, @NonNull CheckboxLayerBinding asrItemCb,
      @NonNull IranSansRegularTextView azanExplainTv, @NonNull CheckboxLayerBinding eshaaItemCb,
      @NonNull CheckboxLayerBinding maghrebItemCb, @NonNull Button moreSettingBtn,
      @NonNull CheckboxLayerBinding rabanItemCb, @NonNull CheckboxLayerBinding sobhItemCb,
      @NonNull TextView tvTitle, @NonNull CardView wizardLantaNiaRoot,
      @NonNull LinearLayout wizardAzanLlParentMainContent,
      @NonNull RelativeLayout wizardAzanRlParent,
      @NonNull ScrollView wizardAzanSvParentMainContent,
      @NonNull CheckboxLayerBinding zohrItemCb) {
    this.rootView = rootView;
    this.asrItemCb = asrItemCb;
    this.azanExplainTv = azanExplainTv;
    this.eshaaItemCb = eshaaItemCb;
    this.maghrebItemCb = maghrebItemCb;
    this.moreSettingBtn = moreSettingBtn;
    this.rabanItemCb = rabanItemCb;
    this.sobhItemCb = sobhItemCb;
    this.tvTitle = tvTitle;
    this.wizardLantaNiaRoot = wizardLantaNiaRoot;
    this.wizardAzanLlParentMainContent = wizardAzanLlParentMainContent;
    this.wizardAzanRlParent = wizardAzanRlParent;
    this.wizardAzanSvParentMainContent = wizardAzanSvParentMainContent;
    this.zohrItemCb = zohrItemCb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardAzanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardAzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params. The addView below attaches on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wizard_azan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardAzanBinding bind(@NonNull View rootView) {
    int id;
    // Every required lookup stores its id first, so a break leaves id on the first missing view.
    // The checks run in the order of the assignments below, from asr_item_cb to zohr_item_cb.
    missingId: {
      id = R.id.asr_item_cb;
      View asrItemCb = ViewBindings.findChildViewById(rootView, id);
      if (asrItemCb == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, so an exception it throws leaves
      // this method before any later id here is checked.
      CheckboxLayerBinding binding_asrItemCb = CheckboxLayerBinding.bind(asrItemCb);

      id = R.id.azan_explain_tv;
      IranSansRegularTextView azanExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (azanExplainTv == null) {
        break missingId;
      }

      id = R.id.eshaa_item_cb;
      View eshaaItemCb = ViewBindings.findChildViewById(rootView, id);
      if (eshaaItemCb == null) {
        break missingId;
      }
      CheckboxLayerBinding binding_eshaaItemCb = CheckboxLayerBinding.bind(eshaaItemCb);

      id = R.id.maghreb_item_cb;
      View maghrebItemCb = ViewBindings.findChildViewById(rootView, id);
      if (maghrebItemCb == null) {
        break missingId;
      }
      CheckboxLayerBinding binding_maghrebItemCb = CheckboxLayerBinding.bind(maghrebItemCb);

      id = R.id.more_setting_btn;
      Button moreSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreSettingBtn == null) {
        break missingId;
      }

      id = R.id.raban_item_cb;
      View rabanItemCb = ViewBindings.findChildViewById(rootView, id);
      if (rabanItemCb == null) {
        break missingId;
      }
      CheckboxLayerBinding binding_rabanItemCb = CheckboxLayerBinding.bind(rabanItemCb);

      id = R.id.sobh_item_cb;
      View sobhItemCb = ViewBindings.findChildViewById(rootView, id);
      if (sobhItemCb == null) {
        break missingId;
      }
      CheckboxLayerBinding binding_sobhItemCb = CheckboxLayerBinding.bind(sobhItemCb);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line does no lookup, so id is unchanged. The cast throws ClassCastException if the
      // root is not a CardView, before any of the lookups below run.
      CardView wizardLantaNiaRoot = (CardView) rootView;

      id = R.id.wizard_azan_ll_parent_main_content;
      LinearLayout wizardAzanLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (wizardAzanLlParentMainContent == null) {
        break missingId;
      }

      id = R.id.wizard_azan_rl_parent;
      RelativeLayout wizardAzanRlParent = ViewBindings.findChildViewById(rootView, id);
      if (wizardAzanRlParent == null) {
        break missingId;
      }

      id = R.id.wizard_azan_sv_parent_main_content;
      ScrollView wizardAzanSvParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (wizardAzanSvParentMainContent == null) {
        break missingId;
      }

      id = R.id.zohr_item_cb;
      View zohrItemCb = ViewBindings.findChildViewById(rootView, id);
      if (zohrItemCb == null) {
        break missingId;
      }
      CheckboxLayerBinding binding_zohrItemCb = CheckboxLayerBinding.bind(zohrItemCb);

      // Reached only when all twelve lookups found their views, so no field of the result is null.
      return new WizardAzanBinding((CardView) rootView, binding_asrItemCb, azanExplainTv,
          binding_eshaaItemCb, binding_maghrebItemCb, moreSettingBtn, binding_rabanItemCb,
          binding_sobhItemCb, tvTitle, wizardLantaNiaRoot, wizardAzanLlParentMainContent,
          wizardAzanRlParent, wizardAzanSvParentMainContent, binding_zohrItemCb);
    }
    // The full resource name, not the raw integer, goes into the NullPointerException message, so
    // the failure identifies the missing layout id directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
