/*
 * Binds the occasion screen, whose root is a ScrollView. bind looks up six required children in a
 * fixed order and stops at the first one that is absent. It then reports that ID's resource name
 * through Logger2.fail and returns null. The binding exposes the root, which is also exposed as
 * contentScrollView, along with the date divider, the date text and the web view.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class OccasionContentBinding implements ViewBinding {
   /**
    * This is the same object as contentScrollView, because bind passes the cast root for both.
    */
   public final ScrollView rootView;
   public final View dateDivider;
   public final ScrollView contentScrollView;
   public final IranSansMediumTextView dateText;
   public final WebView occasionWebView;

   private OccasionContentBinding(ScrollView rootView, CardView cardOccasion, RelativeLayout rlDate, LinearLayout mainContent, View dateDivider, ScrollView contentScrollView, IranSansMediumTextView dateText, WebView occasionWebView) {
      this.rootView = rootView;
      this.dateDivider = dateDivider;
      this.contentScrollView = contentScrollView;
      this.dateText = dateText;
      this.occasionWebView = occasionWebView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static OccasionContentBinding bind(View rootView) {
      // id is updated before each lookup, so the failure message names exactly the view that was
      // missing.
      int id = R.id.cvOccasion;
      CardView cardOccasion = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvOccasion);
      // cvOccasion, rl_date and showtext_ll_main_content must all be found, or bind fails.
      if (cardOccasion != null) {
         id = R.id.rl_date;
         RelativeLayout rlDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_date);
         if (rlDate != null) {
            id = R.id.showtext_ll_main_content;
            LinearLayout mainContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.showtext_ll_main_content);
            if (mainContent != null) {
               id = R.id.showtext_v_date_text;
               View dateDivider = ViewBindings.findChildViewById(rootView, R.id.showtext_v_date_text);
               if (dateDivider != null) {
                  // The root itself is used as the scroll view, with no lookup and no id change. A
                  // root that is not a ScrollView throws ClassCastException here instead of
                  // producing the missing-view message.
                  ScrollView contentScrollView = (ScrollView)rootView;
                  id = R.id.tvDate;
                  IranSansMediumTextView dateText = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.tvDate);
                  if (dateText != null) {
                     id = R.id.webView_occasion_content;
                     WebView occasionWebView = (WebView) ViewBindings.findChildViewById(rootView, R.id.webView_occasion_content);
                     if (occasionWebView != null) {
                        return new OccasionContentBinding(contentScrollView, cardOccasion, rlDate, mainContent, dateDivider, contentScrollView, dateText, occasionWebView);
                     }
                  }
               }
            }
         }
      }

      Logger2.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }
}
