/*
 * Typed access to the views of the praytime_show layout, the screen of PrayTimeActivity. The root
 * ConstraintLayout is itself stopAzanLayout; header is the included praytime_header.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.PraytimeHeaderBinding;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class PraytimeShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final IranSansMediumTextView dateText;

  @NonNull
  public final IranSansMediumTextView detailText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final PraytimeHeaderBinding header;

  @NonNull
  public final View highlightView;

  @NonNull
  public final FontIconTextView hintText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final FontIconTextView nextDayButton;

  @NonNull
  public final RecyclerView prayTimeList;

  @NonNull
  public final RecyclerView prayerList;

  @NonNull
  public final FontIconTextView prevDayButton;

  @NonNull
  public final IranSansMediumTextView reminderView;

  @NonNull
  public final ConstraintLayout stopAzanButton;

  @NonNull
  public final ConstraintLayout stopAzanLayout;

  @NonNull
  public final IranSansMediumTextView subtitleText;

  @NonNull
  public final IranSansMediumTextView titleText;

  @NonNull
  public final FloatingActionButton volumeIcon;

  private PraytimeShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView,
      @NonNull IranSansMediumTextView dateText,
      @NonNull IranSansMediumTextView detailText,
      @NonNull ConstraintLayout footerLayout,
      @NonNull PraytimeHeaderBinding header,
      @NonNull View highlightView,
      @NonNull FontIconTextView hintText,
      @NonNull AppCompatImageView iconView,
      @NonNull FontIconTextView nextDayButton,
      @NonNull RecyclerView prayTimeList,
      @NonNull RecyclerView prayerList,
      @NonNull FontIconTextView prevDayButton,
      @NonNull IranSansMediumTextView reminderView,
      @NonNull ConstraintLayout stopAzanButton,
      @NonNull ConstraintLayout stopAzanLayout,
      @NonNull IranSansMediumTextView subtitleText,
      @NonNull IranSansMediumTextView titleText,
      @NonNull FloatingActionButton volumeIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dateText = dateText;
    this.detailText = detailText;
    this.footerLayout = footerLayout;
    this.header = header;
    this.highlightView = highlightView;
    this.hintText = hintText;
    this.iconView = iconView;
    this.nextDayButton = nextDayButton;
    this.prayTimeList = prayTimeList;
    this.prayerList = prayerList;
    this.prevDayButton = prevDayButton;
    this.reminderView = reminderView;
    this.stopAzanButton = stopAzanButton;
    this.stopAzanLayout = stopAzanLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.volumeIcon = volumeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PraytimeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PraytimeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.praytime_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PraytimeShowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that comes back null breaks out with id holding that view's ID, so the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.cv_azan_description;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.pray_time_show_tv_date;
      IranSansMediumTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.pray_time_azan_description_tv;
      IranSansMediumTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.top_cl;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.header_in;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      PraytimeHeaderBinding header = PraytimeHeaderBinding.bind(headerView);

      id = R.id.pray_time_silent_highlight;
      View highlightView = ViewBindings.findChildViewById(rootView, id);
      if (highlightView == null) {
        break missingId;
      }

      id = R.id.mention_background_fi;
      FontIconTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.pray_time_show_iv_header;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.pray_time_show_iv_next_day;
      FontIconTextView nextDayButton = ViewBindings.findChildViewById(rootView, id);
      if (nextDayButton == null) {
        break missingId;
      }

      id = R.id.pray_time_show_recycler;
      RecyclerView prayTimeList = ViewBindings.findChildViewById(rootView, id);
      if (prayTimeList == null) {
        break missingId;
      }

      id = R.id.lantaNiaListRV;
      RecyclerView prayerList = ViewBindings.findChildViewById(rootView, id);
      if (prayerList == null) {
        break missingId;
      }

      id = R.id.pray_time_show_iv_prev_day;
      FontIconTextView prevDayButton = ViewBindings.findChildViewById(rootView, id);
      if (prevDayButton == null) {
        break missingId;
      }

      id = R.id.alarmDescriptionTv;
      IranSansMediumTextView reminderView = ViewBindings.findChildViewById(rootView, id);
      if (reminderView == null) {
        break missingId;
      }

      id = R.id.pray_time_root_constraint;
      ConstraintLayout stopAzanButton = ViewBindings.findChildViewById(rootView, id);
      if (stopAzanButton == null) {
        break missingId;
      }

      // The root doubles as stopAzanLayout.
      ConstraintLayout stopAzanLayout = (ConstraintLayout) rootView;

      id = R.id.mention_persian_name_fi;
      IranSansMediumTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.mention_arabic_name_fi;
      IranSansMediumTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.pray_time_fab_mute;
      FloatingActionButton volumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      return new PraytimeShowBinding((ConstraintLayout) rootView, cardView, dateText, detailText, footerLayout, header, highlightView, hintText, iconView, nextDayButton, prayTimeList, prayerList, prevDayButton, reminderView, stopAzanButton, stopAzanLayout, subtitleText, titleText, volumeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
