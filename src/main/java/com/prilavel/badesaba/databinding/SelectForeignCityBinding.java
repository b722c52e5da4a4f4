/*
 * Wraps the select_foreign_city layout in a holder with typed references to its views. Alongside
 * plain views, it holds three nested bindings built from included layouts: DefaultLayout,
 * confirm_section and listExp. bind finds each include as a plain View and passes it to that
 * layout's own bind method right away, so failures in those nested binds surface in the middle of
 * this lookup sequence. The root must be a LinearLayout, and it serves as the root view and as the
 * linearLayout field. inflate creates the tree, optionally attaches it, and delegates to bind,
 * which throws a NullPointerException naming the first missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class SelectForeignCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinerCityBinding DefaultLayout;

  @NonNull
  public final ImageView SearchAutoBtn;

  @NonNull
  public final CheckBoxCustom cbCompleteForeignCity;

  @NonNull
  public final ConfirmButtonLayoutBinding confirmSection;

  /**
   * Holds the same object as rootView; it is taken from the root by a cast, not found by a child
   * lookup.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ExpandableListBinding listExp;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llSelectCompleteTable;

  @NonNull
  public final LinearLayout scrollDefault;

  @NonNull
  public final CardView selectForeignCityCvRootResultSearch;

  @NonNull
  public final RelativeLayout selectForeignCityLlContent;

  @NonNull
  public final LinearLayout selectForeignCityLlRootResultSearch;

  @NonNull
  public final IranSansRegularTextView selectForeignCityTvResultSearch;

  @NonNull
  public final View selectForeignViewSeparator;

  @NonNull
  public final IranSansRegularTextView tvCompleteForeignCity;

  /**
   * Private and called only from bind after every lookup and nested bind has succeeded, so every
   * field is non-null.
   */
  private SelectForeignCityBinding(@NonNull LinearLayout rootView,
      @NonNull SpinerCityBinding DefaultLayout, @NonNull ImageView SearchAutoBtn,
      @NonNull CheckBoxCustom cbCompleteForeignCity,
      @NonNull ConfirmButtonLayoutBinding confirmSection, @NonNull LinearLayout linearLayout,
      @NonNull ExpandableListBinding listExp, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout llSelectCompleteTable, @NonNull LinearLayout scrollDefault,
      @NonNull CardView selectForeignCityCvRootResultSearch,
      @NonNull RelativeLayout selectForeignCityLlContent,
      @NonNull LinearLayout selectForeignCityLlRootResultSearch,
      @NonNull IranSansRegularTextView selectForeignCityTvResultSearch,
      @NonNull View selectForeignViewSeparator,
      @NonNull IranSansRegularTextView tvCompleteForeignCity) {
    this.rootView = rootView;
    this.DefaultLayout = DefaultLayout;
    this.SearchAutoBtn = SearchAutoBtn;
    this.cbCompleteForeignCity = cbCompleteForeignCity;
    this.confirmSection = confirmSection;
    this.linearLayout = linearLayout;
    this.listExp = listExp;
    this.llContent = llContent;
    this.llSelectCompleteTable = llSelectCompleteTable;
    this.scrollDefault = scrollDefault;
    this.selectForeignCityCvRootResultSearch = selectForeignCityCvRootResultSearch;
    this.selectForeignCityLlContent = selectForeignCityLlContent;
    this.selectForeignCityLlRootResultSearch = selectForeignCityLlRootResultSearch;
    this.selectForeignCityTvResultSearch = selectForeignCityTvResultSearch;
    this.selectForeignViewSeparator = selectForeignViewSeparator;
    this.tvCompleteForeignCity = tvCompleteForeignCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups follow the order written below. For example, if cb_complete_foreign_city is missing,
   * the message names it and confirm_section and every later id are never checked.
   */
  @NonNull
  public static SelectForeignCityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.DefaultLayout;
      View DefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (DefaultLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, before
      // SearchAutoBtn and the later ids are looked up.
      SpinerCityBinding binding_DefaultLayout = SpinerCityBinding.bind(DefaultLayout);

      id = R.id.SearchAutoBtn;
      ImageView SearchAutoBtn = ViewBindings.findChildViewById(rootView, id);
      if (SearchAutoBtn == null) {
        break missingId;
      }

      id = R.id.cb_complete_foreign_city;
      CheckBoxCustom cbCompleteForeignCity = ViewBindings.findChildViewById(rootView, id);
      if (cbCompleteForeignCity == null) {
        break missingId;
      }

      id = R.id.confirm_section;
      View confirmSection = ViewBindings.findChildViewById(rootView, id);
      if (confirmSection == null) {
        break missingId;
      }
      // Built only after confirm_section is confirmed present, so the nested bind always receives
      // a non-null view.
      ConfirmButtonLayoutBinding binding_confirmSection = ConfirmButtonLayoutBinding.bind(confirmSection);

      // Has no lookup, so this step cannot take the missing-view path, but the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.listExp;
      View listExp = ViewBindings.findChildViewById(rootView, id);
      if (listExp == null) {
        break missingId;
      }
      // The listExp include is bound at once, like the other two includes, before ll_content is
      // looked up.
      ExpandableListBinding binding_listExp = ExpandableListBinding.bind(listExp);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_select_complete_table;
      RelativeLayout llSelectCompleteTable = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCompleteTable == null) {
        break missingId;
      }

      id = R.id.scroll_default;
      LinearLayout scrollDefault = ViewBindings.findChildViewById(rootView, id);
      if (scrollDefault == null) {
        break missingId;
      }

      id = R.id.select_foreign_city_cv_root_result_search;
      CardView selectForeignCityCvRootResultSearch = ViewBindings.findChildViewById(rootView, id);
      if (selectForeignCityCvRootResultSearch == null) {
        break missingId;
      }

      id = R.id.select_foreign_city_ll_content;
      RelativeLayout selectForeignCityLlContent = ViewBindings.findChildViewById(rootView, id);
      if (selectForeignCityLlContent == null) {
        break missingId;
      }

      id = R.id.select_foreign_city_ll_root_result_search;
      LinearLayout selectForeignCityLlRootResultSearch = ViewBindings.findChildViewById(rootView, id);
      if (selectForeignCityLlRootResultSearch == null) {
        break missingId;
      }

      id = R.id.select_foreign_city_tv_result_search;
      IranSansRegularTextView selectForeignCityTvResultSearch = ViewBindings.findChildViewById(rootView, id);
      if (selectForeignCityTvResultSearch == null) {
        break missingId;
      }

      id = R.id.select_foreign_view_separator;
      View selectForeignViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (selectForeignViewSeparator == null) {
        break missingId;
      }

      id = R.id.tv_complete_foreign_city;
      IranSansRegularTextView tvCompleteForeignCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteForeignCity == null) {
        break missingId;
      }

      // Passes the nested bindings in place of the include views, and the cast root both as the
      // root and as linearLayout.
      return new SelectForeignCityBinding((LinearLayout) rootView, binding_DefaultLayout,
          SearchAutoBtn, cbCompleteForeignCity, binding_confirmSection, linearLayout,
          binding_listExp, llContent, llSelectCompleteTable, scrollDefault,
          selectForeignCityCvRootResultSearch, selectForeignCityLlContent,
          selectForeignCityLlRootResultSearch, selectForeignCityTvResultSearch,
          selectForeignViewSeparator, tvCompleteForeignCity);
    }
    // id still holds the value set by the step that broke out, which is never one of the three
    // include ids once their views are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SelectForeignCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectForeignCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself afterwards; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.select_foreign_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
