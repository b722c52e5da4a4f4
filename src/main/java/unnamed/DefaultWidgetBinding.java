/*
 * Wraps an inflated widget layout: bind() walks a fixed list of child ids under the given root,
 * fetches each one through ViewBindings.findChildViewById, and calls the private constructor only
 * when every lookup succeeds. The root itself is cast rather than looked up. A successful bind
 * exposes the root through getRoot() and keeps four children as public final fields. A failed bind
 * logs the resource name of the first id that could not be found and returns null, so callers must
 * null-check the result before using any field.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilavel.badesaba.R;

/**
 * View binding for the default home screen widget layout.
 */
public final class DefaultWidgetBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind(), cast to RelativeLayout; getRoot() returns it.
   */
  public final RelativeLayout rootView;

  /**
   * Final and set only by the private constructor, which bind() reaches only after this child was
   * found, so it is never null on a returned instance.
   */
  public final ImageView defaultWidgetNoteIm;

  /**
   * Like the other public children, it is non-null on any instance bind() returns, because a null
   * lookup breaks out before construction.
   */
  public final ImageView defaultWidgetRefreshIm;

  /**
   * Found under R.id.defaultWidgetSettingIm; if a layout lacks that id, every bind() on it returns
   * null.
   */
  public final ImageView defaultWidgetSettingIm;

  /**
   * Typed as plain View to match its lookup, so callers must cast it before using any
   * TextView-specific method.
   */
  public final View defaultWidgetTimeTv;

  /**
   * bind() is the only caller and must pass the arguments in exactly this order; many neighbouring
   * parameters share a type (ImageView, TextView, RelativeLayout), so a swapped pair still
   * compiles but ties a field to the wrong view.
   */
  private DefaultWidgetBinding(RelativeLayout rootView, LinearLayout clockLl,
      RelativeLayout defaultWidgetAsrLL, ImageView defaultWidgetAsrTimeIv,
      TextView defaultWidgetAsrTimeTv, ImageView defaultWidgetAsrTitleIv,
      TextView defaultWidgetAsrTitleTv, LinearLayout defaultWidgetAzanTimesLL,
      ImageView defaultWidgetBackgroundIv, ImageView defaultWidgetDateIv,
      TextView defaultWidgetDateTv, RelativeLayout defaultWidgetFajrLL,
      ImageView defaultWidgetFajrTimeIv, TextView defaultWidgetFajrTimeTv,
      ImageView defaultWidgetFajrTitleIv, TextView defaultWidgetFajrTitleTv,
      RelativeLayout defaultWidgetIshaLL, ImageView defaultWidgetIshaTimeIv,
      TextView defaultWidgetIshaTimeTv, ImageView defaultWidgetIshaTitleIv,
      TextView defaultWidgetIshaTitleTv, RelativeLayout defaultWidgetMaghribLL,
      ImageView defaultWidgetMaghribTimeIv, TextView defaultWidgetMaghribTimeTv,
      ImageView defaultWidgetMaghribTitleIv, TextView defaultWidgetMaghribTitleTv,
      RelativeLayout defaultWidgetMidnightLL,
      ImageView defaultWidgetMidnightTimeIv, TextView defaultWidgetMidnightTimeTv,
      ImageView defaultWidgetMidnightTitleIv,
      TextView defaultWidgetMidnightTitleTv, RelativeLayout defaultWidgetNoonLL,
      ImageView defaultWidgetNoonTimeIv, TextView defaultWidgetNoonTimeTv,
      ImageView defaultWidgetNoonTitleIv, TextView defaultWidgetNoonTitleTv,
      ImageView defaultWidgetNoteBackgroundIv, ImageView defaultWidgetNoteIm,
      RelativeLayout defaultWidgetNoteRL, ImageView defaultWidgetRefreshIm,
      RelativeLayout defaultWidgetRootRl,
      ImageView defaultWidgetSettingBackgroundIv, ImageView defaultWidgetSettingIm,
      RelativeLayout defaultWidgetSettingRL, RelativeLayout defaultWidgetSunriseLL,
      ImageView defaultWidgetSunriseTimeIv, TextView defaultWidgetSunriseTimeTv,
      ImageView defaultWidgetSunriseTitleIv, TextView defaultWidgetSunriseTitleTv,
      RelativeLayout defaultWidgetSunsetLL, ImageView defaultWidgetSunsetTimeIv,
      TextView defaultWidgetSunsetTimeTv, ImageView defaultWidgetSunsetTitleIv,
      TextView defaultWidgetSunsetTitleTv, View defaultWidgetTimeTv,
      TextView defaultWidgetTodayEventsListTv,
      ImageView defaultWidgetUpdateRemainTimeIv,
      LinearLayout defaultWidgetUpdateRemainTimeLL,
      TextView defaultWidgetUpdateRemainTimeTv, TextView marginBottomView) {
    // Each stored field takes the argument of the same name, so the public fields point at the
    // views bind() located.
    this.rootView = rootView;
    this.defaultWidgetNoteIm = defaultWidgetNoteIm;
    this.defaultWidgetRefreshIm = defaultWidgetRefreshIm;
    this.defaultWidgetSettingIm = defaultWidgetSettingIm;
    this.defaultWidgetTimeTv = defaultWidgetTimeTv;
  }

  /**
   * Satisfies ViewBinding by returning the cast root, never a looked-up child.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Expects the root of the default widget layout: it must be a RelativeLayout, or the cast
   * further down throws ClassCastException, and it must contain every listed id.
   */
  public static DefaultWidgetBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported and null returned.
    int id;
    // Every break missingId skips the return at the end of this block and lands on the logging
    // code after it; the block can only be left by a break or by that return.
    missingId: {
      // Lookups run in alphabetical order of id name, clockLl first and marginBottomView last, so
      // when several views are absent only the alphabetically first one is reported; for example,
      // a layout lacking both defaultWidgetNoteIm and defaultWidgetRefreshIm logs only the NoteIm
      // id.
      id = R.id.clockLl;
      // The result is assigned to differently typed locals with no cast, so the lookup's return
      // type is inferred from each target; a child whose class does not match the local's type
      // fails with ClassCastException instead of taking the null break.
      LinearLayout clockLl = ViewBindings.findChildViewById(rootView, id);
      if (clockLl == null) {
        break missingId;
      }

      // Asr row: a container, then time icon and text, then title icon and text. The same
      // five-lookup pattern repeats for Fajr, Isha, Maghrib, Midnight, Noon, Sunrise and Sunset,
      // ordered by id name rather than by position in the layout.
      id = R.id.defaultWidgetAsrLL;
      RelativeLayout defaultWidgetAsrLL = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetAsrLL == null) {
        break missingId;
      }

      id = R.id.defaultWidgetAsrTimeIv;
      ImageView defaultWidgetAsrTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetAsrTimeIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetAsrTimeTv;
      TextView defaultWidgetAsrTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetAsrTimeTv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetAsrTitleIv;
      ImageView defaultWidgetAsrTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetAsrTitleIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetAsrTitleTv;
      TextView defaultWidgetAsrTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetAsrTitleTv == null) {
        break missingId;
      }

      // The per-time rows are looked up as RelativeLayouts, but this container is looked up as a
      // LinearLayout; changing its class in the layout means changing the local type here as well.
      id = R.id.defaultWidgetAzanTimesLL;
      LinearLayout defaultWidgetAzanTimesLL = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetAzanTimesLL == null) {
        break missingId;
      }

      // There is no optional lookup in this method, so a purely decorative child such as this
      // background missing from the layout fails the whole bind just like a data view.
      id = R.id.defaultWidgetBackgroundIv;
      ImageView defaultWidgetBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetBackgroundIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetDateIv;
      ImageView defaultWidgetDateIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetDateIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetDateTv;
      TextView defaultWidgetDateTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetDateTv == null) {
        break missingId;
      }

      // Fajr row, same container, time and title order as the Asr group; a missing title text here
      // is reported only if every earlier lookup succeeded.
      id = R.id.defaultWidgetFajrLL;
      RelativeLayout defaultWidgetFajrLL = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetFajrLL == null) {
        break missingId;
      }

      id = R.id.defaultWidgetFajrTimeIv;
      ImageView defaultWidgetFajrTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetFajrTimeIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetFajrTimeTv;
      TextView defaultWidgetFajrTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetFajrTimeTv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetFajrTitleIv;
      ImageView defaultWidgetFajrTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetFajrTitleIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetFajrTitleTv;
      TextView defaultWidgetFajrTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetFajrTitleTv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetIshaLL;
      RelativeLayout defaultWidgetIshaLL = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetIshaLL == null) {
        break missingId;
      }

      id = R.id.defaultWidgetIshaTimeIv;
      ImageView defaultWidgetIshaTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetIshaTimeIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetIshaTimeTv;
      TextView defaultWidgetIshaTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetIshaTimeTv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetIshaTitleIv;
      ImageView defaultWidgetIshaTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetIshaTitleIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetIshaTitleTv;
      TextView defaultWidgetIshaTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetIshaTitleTv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetMaghribLL;
      RelativeLayout defaultWidgetMaghribLL = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetMaghribLL == null) {
        break missingId;
      }

      id = R.id.defaultWidgetMaghribTimeIv;
      ImageView defaultWidgetMaghribTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetMaghribTimeIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetMaghribTimeTv;
      TextView defaultWidgetMaghribTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetMaghribTimeTv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetMaghribTitleIv;
      ImageView defaultWidgetMaghribTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetMaghribTitleIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetMaghribTitleTv;
      TextView defaultWidgetMaghribTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetMaghribTitleTv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetMidnightLL;
      RelativeLayout defaultWidgetMidnightLL = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetMidnightLL == null) {
        break missingId;
      }

      id = R.id.defaultWidgetMidnightTimeIv;
      ImageView defaultWidgetMidnightTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetMidnightTimeIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetMidnightTimeTv;
      TextView defaultWidgetMidnightTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetMidnightTimeTv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetMidnightTitleIv;
      ImageView defaultWidgetMidnightTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetMidnightTitleIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetMidnightTitleTv;
      TextView defaultWidgetMidnightTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetMidnightTitleTv == null) {
        break missingId;
      }

      // Noon row; its five lookups come before the note controls because of the alphabetical
      // ordering, not because of layout position.
      id = R.id.defaultWidgetNoonLL;
      RelativeLayout defaultWidgetNoonLL = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetNoonLL == null) {
        break missingId;
      }

      id = R.id.defaultWidgetNoonTimeIv;
      ImageView defaultWidgetNoonTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetNoonTimeIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetNoonTimeTv;
      TextView defaultWidgetNoonTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetNoonTimeTv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetNoonTitleIv;
      ImageView defaultWidgetNoonTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetNoonTitleIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetNoonTitleTv;
      TextView defaultWidgetNoonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetNoonTitleTv == null) {
        break missingId;
      }

      // The note, refresh and setting groups include three of the ImageViews later exposed as
      // public fields; their surrounding backgrounds and containers are also required, so for
      // example a missing note background fails the bind even though defaultWidgetNoteIm itself is
      // present.
      id = R.id.defaultWidgetNoteBackgroundIv;
      ImageView defaultWidgetNoteBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetNoteBackgroundIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetNoteIm;
      ImageView defaultWidgetNoteIm = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetNoteIm == null) {
        break missingId;
      }

      id = R.id.defaultWidgetNoteRL;
      RelativeLayout defaultWidgetNoteRL = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetNoteRL == null) {
        break missingId;
      }

      id = R.id.defaultWidgetRefreshIm;
      ImageView defaultWidgetRefreshIm = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetRefreshIm == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so it needs no null check; it is passed to the
      // constructor both as rootView and again in the defaultWidgetRootRl slot. It sits here only
      // because of the alphabetical order of names.
      RelativeLayout defaultWidgetRootRl = (RelativeLayout) rootView;

      id = R.id.defaultWidgetSettingBackgroundIv;
      ImageView defaultWidgetSettingBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetSettingBackgroundIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetSettingIm;
      ImageView defaultWidgetSettingIm = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetSettingIm == null) {
        break missingId;
      }

      id = R.id.defaultWidgetSettingRL;
      RelativeLayout defaultWidgetSettingRL = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetSettingRL == null) {
        break missingId;
      }

      id = R.id.defaultWidgetSunriseLL;
      RelativeLayout defaultWidgetSunriseLL = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetSunriseLL == null) {
        break missingId;
      }

      id = R.id.defaultWidgetSunriseTimeIv;
      ImageView defaultWidgetSunriseTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetSunriseTimeIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetSunriseTimeTv;
      TextView defaultWidgetSunriseTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetSunriseTimeTv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetSunriseTitleIv;
      ImageView defaultWidgetSunriseTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetSunriseTitleIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetSunriseTitleTv;
      TextView defaultWidgetSunriseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetSunriseTitleTv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetSunsetLL;
      RelativeLayout defaultWidgetSunsetLL = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetSunsetLL == null) {
        break missingId;
      }

      id = R.id.defaultWidgetSunsetTimeIv;
      ImageView defaultWidgetSunsetTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetSunsetTimeIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetSunsetTimeTv;
      TextView defaultWidgetSunsetTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetSunsetTimeTv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetSunsetTitleIv;
      ImageView defaultWidgetSunsetTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetSunsetTitleIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetSunsetTitleTv;
      TextView defaultWidgetSunsetTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetSunsetTitleTv == null) {
        break missingId;
      }

      // Fetched as plain View, so this id may belong to any view class without a
      // ClassCastException here.
      id = R.id.defaultWidgetTimeTv;
      View defaultWidgetTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetTimeTv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetTodayEventsListTv;
      TextView defaultWidgetTodayEventsListTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetTodayEventsListTv == null) {
        break missingId;
      }

      // Update-remaining-time trio: an icon, a LinearLayout container and a text, again in name
      // order.
      id = R.id.defaultWidgetUpdateRemainTimeIv;
      ImageView defaultWidgetUpdateRemainTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetUpdateRemainTimeIv == null) {
        break missingId;
      }

      id = R.id.defaultWidgetUpdateRemainTimeLL;
      LinearLayout defaultWidgetUpdateRemainTimeLL = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetUpdateRemainTimeLL == null) {
        break missingId;
      }

      id = R.id.defaultWidgetUpdateRemainTimeTv;
      TextView defaultWidgetUpdateRemainTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultWidgetUpdateRemainTimeTv == null) {
        break missingId;
      }

      // Last lookup; although the name ends in View, the local type is TextView, so the layout
      // element must be a TextView or a subclass.
      id = R.id.marginBottomView;
      TextView marginBottomView = ViewBindings.findChildViewById(rootView, id);
      if (marginBottomView == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null. The root reference appears twice, first
      // as rootView and again in its own defaultWidgetRootRl slot, and the argument list must stay
      // aligned with the constructor's parameter order.
      return new DefaultWidgetBinding(defaultWidgetRootRl, clockLl, defaultWidgetAsrLL,
          defaultWidgetAsrTimeIv, defaultWidgetAsrTimeTv, defaultWidgetAsrTitleIv,
          defaultWidgetAsrTitleTv, defaultWidgetAzanTimesLL, defaultWidgetBackgroundIv,
          defaultWidgetDateIv, defaultWidgetDateTv, defaultWidgetFajrLL, defaultWidgetFajrTimeIv,
          defaultWidgetFajrTimeTv, defaultWidgetFajrTitleIv, defaultWidgetFajrTitleTv,
          defaultWidgetIshaLL, defaultWidgetIshaTimeIv, defaultWidgetIshaTimeTv,
          defaultWidgetIshaTitleIv, defaultWidgetIshaTitleTv, defaultWidgetMaghribLL,
          defaultWidgetMaghribTimeIv, defaultWidgetMaghribTimeTv, defaultWidgetMaghribTitleIv,
          defaultWidgetMaghribTitleTv, defaultWidgetMidnightLL, defaultWidgetMidnightTimeIv,
          defaultWidgetMidnightTimeTv, defaultWidgetMidnightTitleIv, defaultWidgetMidnightTitleTv,
          defaultWidgetNoonLL, defaultWidgetNoonTimeIv, defaultWidgetNoonTimeTv,
          defaultWidgetNoonTitleIv, defaultWidgetNoonTitleTv, defaultWidgetNoteBackgroundIv,
          defaultWidgetNoteIm, defaultWidgetNoteRL, defaultWidgetRefreshIm, defaultWidgetRootRl,
          defaultWidgetSettingBackgroundIv, defaultWidgetSettingIm, defaultWidgetSettingRL,
          defaultWidgetSunriseLL, defaultWidgetSunriseTimeIv, defaultWidgetSunriseTimeTv,
          defaultWidgetSunriseTitleIv, defaultWidgetSunriseTitleTv, defaultWidgetSunsetLL,
          defaultWidgetSunsetTimeIv, defaultWidgetSunsetTimeTv, defaultWidgetSunsetTitleIv,
          defaultWidgetSunsetTitleTv, defaultWidgetTimeTv, defaultWidgetTodayEventsListTv,
          defaultWidgetUpdateRemainTimeIv, defaultWidgetUpdateRemainTimeLL,
          defaultWidgetUpdateRemainTimeTv, marginBottomView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example ending in
    // id/defaultWidgetAsrLL when that row is missing; it throws Resources.NotFoundException if the
    // root's resources do not know the id.
    Logger2.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // A missing child yields null rather than an exception, so every bind() call site must check
    // the result before calling getRoot() or reading a field.
    return null;
  }
}
