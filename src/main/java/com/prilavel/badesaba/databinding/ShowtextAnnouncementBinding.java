/*
 * Holds typed references to the views of the showtext_announcement layout, whose root must be a
 * LinearLayout. inflate builds the view hierarchy from that layout, attaches it to a parent if
 * asked, and hands the root to bind. bind looks up each required child by resource ID in a fixed
 * order and passes every found view to the private constructor, which stores them in final fields.
 * If any lookup comes back empty, bind builds no binding and throws a NullPointerException naming
 * the first missing ID. getRoot returns the root view that bind received.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ShowtextAnnouncementBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind passes the same object for
   * showtextAnnouncementLlRoot, so both refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IranSansMediumTextView announcementRelatedNewsTagTv;

  @NonNull
  public final IranSansLightTextView countVisitor;

  @NonNull
  public final IranSansLightTextView dateNews;

  @NonNull
  public final IranSansLightTextView firstPartContentTv;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final ImageView ic3;

  @NonNull
  public final ImageView ic4;

  @NonNull
  public final ImageView ic5;

  @NonNull
  public final ImageView ic6;

  @NonNull
  public final ImageView ic7;

  @NonNull
  public final ImageView ic8;

  @NonNull
  public final ImageView ic9;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout imageView2Fl;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final FrameLayout imageView3Fl;

  @NonNull
  public final ImageView itemNewsContentIvFirstShadowMode;

  @NonNull
  public final ImageView itemNewsContentIvFirstVideoMode;

  @NonNull
  public final ImageView itemNewsContentIvSecondShadowMode;

  @NonNull
  public final ImageView itemNewsContentIvSecondVideoMode;

  @NonNull
  public final ImageView itemNewsContentIvThirdShadowMode;

  @NonNull
  public final ImageView itemNewsContentIvThirdVideoMode;

  @NonNull
  public final FrameLayout itemNewsFrameShowPhoto;

  @NonNull
  public final ProgressBar itemNewsPbShowPhoto;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llPageContent;

  @NonNull
  public final ProgressBar loading2;

  @NonNull
  public final ProgressBar loading3;

  @NonNull
  public final SwipeRefreshLayout newsContentSwipeRefresh;

  @NonNull
  public final WebView newsDetailsWebView;

  /**
   * Filled from the view with ID poll_in; the field name is the camel-case form of that underscore
   * ID.
   */
  @NonNull
  public final LinearLayout pollIn;

  @NonNull
  public final IranSansMediumTextView pollTagTv;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final IranSansLightTextView secondPartContentTv;

  @NonNull
  public final LinearLayout showtextAnnouncementLlFirstBottom;

  @NonNull
  public final LinearLayout showtextAnnouncementLlParentMainContent;

  /**
   * Not looked up by ID: bind passes the root view cast to LinearLayout, so this is the same
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout showtextAnnouncementLlRoot;

  @NonNull
  public final LinearLayout showtextAnnouncementLlSecondBottom;

  @NonNull
  public final LinearLayout showtextAnnouncementRelatedNewsLl;

  @NonNull
  public final RecyclerView showtextAnnouncementRelatedNewsRv;

  @NonNull
  public final RelativeLayout showtextAnnouncementRlDatanews;

  @NonNull
  public final ZoomControls simpleZoomControl;

  @NonNull
  public final IranSansRegularTextView titleNewsTv;

  @NonNull
  public final FrameLayout webViewfl;

  @NonNull
  public final ProgressBar webviewCommentWaitPB;

  /**
   * Private, so bind is the only way to get an instance. The arguments are positional and many
   * share a type (ImageView, LinearLayout, ProgressBar), so the argument order in bind must match
   * this parameter order exactly; a swapped pair would still compile but bind each field to the
   * wrong view.
   */
  private ShowtextAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansMediumTextView announcementRelatedNewsTagTv,
      @NonNull IranSansLightTextView countVisitor, @NonNull IranSansLightTextView dateNews,
      @NonNull IranSansLightTextView firstPartContentTv, @NonNull ImageView ic1,
      @NonNull ImageView ic2, @NonNull ImageView ic3, @NonNull ImageView ic4,
      @NonNull ImageView ic5, @NonNull ImageView ic6, @NonNull ImageView ic7,
      @NonNull ImageView ic8, @NonNull ImageView ic9, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull FrameLayout imageView2Fl,
      @NonNull ImageView imageView3, @NonNull FrameLayout imageView3Fl,
      @NonNull ImageView itemNewsContentIvFirstShadowMode,
      @NonNull ImageView itemNewsContentIvFirstVideoMode,
      @NonNull ImageView itemNewsContentIvSecondShadowMode,
      @NonNull ImageView itemNewsContentIvSecondVideoMode,
      @NonNull ImageView itemNewsContentIvThirdShadowMode,
      @NonNull ImageView itemNewsContentIvThirdVideoMode,
      @NonNull FrameLayout itemNewsFrameShowPhoto, @NonNull ProgressBar itemNewsPbShowPhoto,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llPageContent,
      @NonNull ProgressBar loading2, @NonNull ProgressBar loading3,
      @NonNull SwipeRefreshLayout newsContentSwipeRefresh, @NonNull WebView newsDetailsWebView,
      @NonNull LinearLayout pollIn, @NonNull IranSansMediumTextView pollTagTv,
      @NonNull ScrollView scroll, @NonNull IranSansLightTextView secondPartContentTv,
      @NonNull LinearLayout showtextAnnouncementLlFirstBottom,
      @NonNull LinearLayout showtextAnnouncementLlParentMainContent,
      @NonNull LinearLayout showtextAnnouncementLlRoot,
      @NonNull LinearLayout showtextAnnouncementLlSecondBottom,
      @NonNull LinearLayout showtextAnnouncementRelatedNewsLl,
      @NonNull RecyclerView showtextAnnouncementRelatedNewsRv,
      @NonNull RelativeLayout showtextAnnouncementRlDatanews,
      @NonNull ZoomControls simpleZoomControl, @NonNull IranSansRegularTextView titleNewsTv,
      @NonNull FrameLayout webViewfl, @NonNull ProgressBar webviewCommentWaitPB) {
    // Plain assignments with no checks; each field keeps the very view object found in the
    // hierarchy under rootView, so changes made through a field show up on screen.
    this.rootView = rootView;
    this.announcementRelatedNewsTagTv = announcementRelatedNewsTagTv;
    this.countVisitor = countVisitor;
    this.dateNews = dateNews;
    this.firstPartContentTv = firstPartContentTv;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.ic3 = ic3;
    this.ic4 = ic4;
    this.ic5 = ic5;
    this.ic6 = ic6;
    this.ic7 = ic7;
    this.ic8 = ic8;
    this.ic9 = ic9;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView2Fl = imageView2Fl;
    this.imageView3 = imageView3;
    this.imageView3Fl = imageView3Fl;
    this.itemNewsContentIvFirstShadowMode = itemNewsContentIvFirstShadowMode;
    this.itemNewsContentIvFirstVideoMode = itemNewsContentIvFirstVideoMode;
    this.itemNewsContentIvSecondShadowMode = itemNewsContentIvSecondShadowMode;
    this.itemNewsContentIvSecondVideoMode = itemNewsContentIvSecondVideoMode;
    this.itemNewsContentIvThirdShadowMode = itemNewsContentIvThirdShadowMode;
    this.itemNewsContentIvThirdVideoMode = itemNewsContentIvThirdVideoMode;
    this.itemNewsFrameShowPhoto = itemNewsFrameShowPhoto;
    this.itemNewsPbShowPhoto = itemNewsPbShowPhoto;
    this.linearLayout = linearLayout;
    this.llPageContent = llPageContent;
    this.loading2 = loading2;
    this.loading3 = loading3;
    this.newsContentSwipeRefresh = newsContentSwipeRefresh;
    this.newsDetailsWebView = newsDetailsWebView;
    this.pollIn = pollIn;
    this.pollTagTv = pollTagTv;
    this.scroll = scroll;
    this.secondPartContentTv = secondPartContentTv;
    this.showtextAnnouncementLlFirstBottom = showtextAnnouncementLlFirstBottom;
    this.showtextAnnouncementLlParentMainContent = showtextAnnouncementLlParentMainContent;
    this.showtextAnnouncementLlRoot = showtextAnnouncementLlRoot;
    this.showtextAnnouncementLlSecondBottom = showtextAnnouncementLlSecondBottom;
    this.showtextAnnouncementRelatedNewsLl = showtextAnnouncementRelatedNewsLl;
    this.showtextAnnouncementRelatedNewsRv = showtextAnnouncementRelatedNewsRv;
    this.showtextAnnouncementRlDatanews = showtextAnnouncementRlDatanews;
    this.simpleZoomControl = simpleZoomControl;
    this.titleNewsTv = titleNewsTv;
    this.webViewfl = webViewfl;
    this.webviewCommentWaitPB = webviewCommentWaitPB;
  }

  /**
   * Returns the LinearLayout that bind received, the same object as showtextAnnouncementLlRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Fixed at construction; a binding never switches to another root.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a view
   * hierarchy itself.
   */
  @NonNull
  public static ShowtextAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowtextAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. Passing parent still
    // lets LayoutInflater build layout parameters for the root from that parent, while the
    // returned View is the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.showtext_announcement, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      // Attaching happens before bind, but bind searches only from root, so the lookups find the
      // same views either way.
      parent.addView(root);
    }
    // Any missing view makes bind throw here. If attachToParent was true, root has already been
    // added to parent by then.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout inflated from showtext_announcement, or at least hold every
   * required ID under it. The final cast throws ClassCastException for any other root type.
   */
  @NonNull
  public static ShowtextAnnouncementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the
    // search and its ID is reported.
    int id;
    // The labeled block gives a single exit for failure: each break jumps past the return to the
    // error code. Because id is reassigned before each lookup, it still holds the ID that failed
    // when control arrives there.
    missingId: {
      id = R.id.announcementRelatedNewsTagTv;
      // findChildViewById is generic, so the view found is cast to the declared type on
      // assignment. A view with this ID but of an unrelated class would throw ClassCastException
      // here, not report a missing ID.
      IranSansMediumTextView announcementRelatedNewsTagTv = ViewBindings.findChildViewById(rootView, id);
      if (announcementRelatedNewsTagTv == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name. If countVisitor and titleNewsTv were both
      // missing, the search would stop here and report countVisitor, never reaching titleNewsTv.
      id = R.id.countVisitor;
      IranSansLightTextView countVisitor = ViewBindings.findChildViewById(rootView, id);
      if (countVisitor == null) {
        break missingId;
      }

      id = R.id.dateNews;
      IranSansLightTextView dateNews = ViewBindings.findChildViewById(rootView, id);
      if (dateNews == null) {
        break missingId;
      }

      id = R.id.firstPartContentTv;
      IranSansLightTextView firstPartContentTv = ViewBindings.findChildViewById(rootView, id);
      if (firstPartContentTv == null) {
        break missingId;
      }

      id = R.id.ic1;
      ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic2;
      ImageView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.ic3;
      ImageView ic3 = ViewBindings.findChildViewById(rootView, id);
      if (ic3 == null) {
        break missingId;
      }

      id = R.id.ic4;
      ImageView ic4 = ViewBindings.findChildViewById(rootView, id);
      if (ic4 == null) {
        break missingId;
      }

      id = R.id.ic5;
      ImageView ic5 = ViewBindings.findChildViewById(rootView, id);
      if (ic5 == null) {
        break missingId;
      }

      id = R.id.ic6;
      ImageView ic6 = ViewBindings.findChildViewById(rootView, id);
      if (ic6 == null) {
        break missingId;
      }

      id = R.id.ic7;
      ImageView ic7 = ViewBindings.findChildViewById(rootView, id);
      if (ic7 == null) {
        break missingId;
      }

      id = R.id.ic8;
      ImageView ic8 = ViewBindings.findChildViewById(rootView, id);
      if (ic8 == null) {
        break missingId;
      }

      id = R.id.ic9;
      ImageView ic9 = ViewBindings.findChildViewById(rootView, id);
      if (ic9 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The FrameLayout and the ImageView it is named after have separate IDs and are looked up
      // and checked separately; either one missing fails the whole bind.
      id = R.id.imageView2Fl;
      FrameLayout imageView2Fl = ViewBindings.findChildViewById(rootView, id);
      if (imageView2Fl == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView3Fl;
      FrameLayout imageView3Fl = ViewBindings.findChildViewById(rootView, id);
      if (imageView3Fl == null) {
        break missingId;
      }

      id = R.id.itemNewsContentIvFirstShadowMode;
      ImageView itemNewsContentIvFirstShadowMode = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsContentIvFirstShadowMode == null) {
        break missingId;
      }

      id = R.id.itemNewsContentIvFirstVideoMode;
      ImageView itemNewsContentIvFirstVideoMode = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsContentIvFirstVideoMode == null) {
        break missingId;
      }

      id = R.id.itemNewsContentIvSecondShadowMode;
      ImageView itemNewsContentIvSecondShadowMode = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsContentIvSecondShadowMode == null) {
        break missingId;
      }

      id = R.id.itemNewsContentIvSecondVideoMode;
      ImageView itemNewsContentIvSecondVideoMode = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsContentIvSecondVideoMode == null) {
        break missingId;
      }

      id = R.id.itemNewsContentIvThirdShadowMode;
      ImageView itemNewsContentIvThirdShadowMode = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsContentIvThirdShadowMode == null) {
        break missingId;
      }

      id = R.id.itemNewsContentIvThirdVideoMode;
      ImageView itemNewsContentIvThirdVideoMode = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsContentIvThirdVideoMode == null) {
        break missingId;
      }

      // Each lookup is independent of the others: finding this frame does not imply its children
      // were found, so every child keeps its own null check.
      id = R.id.itemNewsFrameShowPhoto;
      FrameLayout itemNewsFrameShowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsFrameShowPhoto == null) {
        break missingId;
      }

      id = R.id.itemNewsPbShowPhoto;
      ProgressBar itemNewsPbShowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsPbShowPhoto == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llPageContent;
      LinearLayout llPageContent = ViewBindings.findChildViewById(rootView, id);
      if (llPageContent == null) {
        break missingId;
      }

      id = R.id.loading2;
      ProgressBar loading2 = ViewBindings.findChildViewById(rootView, id);
      if (loading2 == null) {
        break missingId;
      }

      id = R.id.loading3;
      ProgressBar loading3 = ViewBindings.findChildViewById(rootView, id);
      if (loading3 == null) {
        break missingId;
      }

      id = R.id.newsContentSwipeRefresh;
      SwipeRefreshLayout newsContentSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsContentSwipeRefresh == null) {
        break missingId;
      }

      // The WebView is only located here; nothing in the binding configures it or loads content.
      id = R.id.newsDetailsWebView;
      WebView newsDetailsWebView = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsWebView == null) {
        break missingId;
      }

      id = R.id.poll_in;
      LinearLayout pollIn = ViewBindings.findChildViewById(rootView, id);
      if (pollIn == null) {
        break missingId;
      }

      id = R.id.pollTagTv;
      IranSansMediumTextView pollTagTv = ViewBindings.findChildViewById(rootView, id);
      if (pollTagTv == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.secondPartContentTv;
      IranSansLightTextView secondPartContentTv = ViewBindings.findChildViewById(rootView, id);
      if (secondPartContentTv == null) {
        break missingId;
      }

      id = R.id.showtextAnnouncementLlFirstBottom;
      LinearLayout showtextAnnouncementLlFirstBottom = ViewBindings.findChildViewById(rootView, id);
      if (showtextAnnouncementLlFirstBottom == null) {
        break missingId;
      }

      id = R.id.showtextAnnouncementLlParentMainContent;
      LinearLayout showtextAnnouncementLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (showtextAnnouncementLlParentMainContent == null) {
        break missingId;
      }

      // The root itself needs no lookup and no null check. id is not updated here; it still names
      // the previous lookup, which does not matter because no break follows before id is set
      // again.
      LinearLayout showtextAnnouncementLlRoot = (LinearLayout) rootView;

      // The alphabetical order resumes after the root is handled, with the next field name.
      id = R.id.showtextAnnouncementLlSecondBottom;
      LinearLayout showtextAnnouncementLlSecondBottom = ViewBindings.findChildViewById(rootView, id);
      if (showtextAnnouncementLlSecondBottom == null) {
        break missingId;
      }

      id = R.id.showtextAnnouncementRelatedNewsLl;
      LinearLayout showtextAnnouncementRelatedNewsLl = ViewBindings.findChildViewById(rootView, id);
      if (showtextAnnouncementRelatedNewsLl == null) {
        break missingId;
      }

      id = R.id.showtextAnnouncementRelatedNewsRv;
      RecyclerView showtextAnnouncementRelatedNewsRv = ViewBindings.findChildViewById(rootView, id);
      if (showtextAnnouncementRelatedNewsRv == null) {
        break missingId;
      }

      id = R.id.showtextAnnouncementRlDatanews;
      RelativeLayout showtextAnnouncementRlDatanews = ViewBindings.findChildViewById(rootView, id);
      if (showtextAnnouncementRlDatanews == null) {
        break missingId;
      }

      id = R.id.simpleZoomControl;
      ZoomControls simpleZoomControl = ViewBindings.findChildViewById(rootView, id);
      if (simpleZoomControl == null) {
        break missingId;
      }

      id = R.id.titleNewsTv;
      IranSansRegularTextView titleNewsTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNewsTv == null) {
        break missingId;
      }

      id = R.id.webViewfl;
      FrameLayout webViewfl = ViewBindings.findChildViewById(rootView, id);
      if (webViewfl == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view in the list was found.
      id = R.id.webviewCommentWaitPB;
      ProgressBar webviewCommentWaitPB = ViewBindings.findChildViewById(rootView, id);
      if (webviewCommentWaitPB == null) {
        break missingId;
      }

      // The return sits inside the labeled block, so a successful bind never runs the error code
      // below. The argument order here is the constructor's parameter order, with rootView cast to
      // LinearLayout both as the private root and as showtextAnnouncementLlRoot.
      return new ShowtextAnnouncementBinding((LinearLayout) rootView,
          announcementRelatedNewsTagTv, countVisitor, dateNews, firstPartContentTv, ic1, ic2, ic3,
          ic4, ic5, ic6, ic7, ic8, ic9, imageView1, imageView2, imageView2Fl, imageView3,
          imageView3Fl, itemNewsContentIvFirstShadowMode, itemNewsContentIvFirstVideoMode,
          itemNewsContentIvSecondShadowMode, itemNewsContentIvSecondVideoMode,
          itemNewsContentIvThirdShadowMode, itemNewsContentIvThirdVideoMode, itemNewsFrameShowPhoto,
          itemNewsPbShowPhoto, linearLayout, llPageContent, loading2, loading3,
          newsContentSwipeRefresh, newsDetailsWebView, pollIn, pollTagTv, scroll, secondPartContentTv,
          showtextAnnouncementLlFirstBottom, showtextAnnouncementLlParentMainContent,
          showtextAnnouncementLlRoot, showtextAnnouncementLlSecondBottom,
          showtextAnnouncementRelatedNewsLl, showtextAnnouncementRelatedNewsRv,
          showtextAnnouncementRlDatanews, simpleZoomControl, titleNewsTv, webViewfl,
          webviewCommentWaitPB);
    }
    // Turns the numeric ID into its full resource name in the form package:type/entry, so a
    // missing countVisitor reads as ending in id/countVisitor. getResourceName throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name appended, so the message says
    // which view was absent rather than just that a lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
