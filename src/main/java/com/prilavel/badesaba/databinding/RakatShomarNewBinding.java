/*
 * Holds typed references to the views of the rakat_shomar_new layout so callers reach them without
 * repeated lookups. Callers get an instance from either inflate method, which inflates the layout
 * and hands its root to bind, or by calling bind directly on a view that is already inflated. bind
 * looks up each of the twelve required children by ID in a fixed order and builds the binding only
 * when every one is found. Otherwise it throws, naming the first absent ID. The root is cast to
 * LinearLayout, so the layout's top-level view must be one.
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
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class RakatShomarNewBinding implements ViewBinding {
    /**
     * Top-level view of the layout; it is the same object that was passed to bind, and getRoot
     * returns it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout bgMainRakatShomarRl;
    @NonNull
    public final LinearLayout linearTime;
    @NonNull
    public final ImageView rakatCounterIv;
    @NonNull
    public final LinearLayout rakatLl;
    /**
     * The text view fields are typed as IranSansRegularTextView or IranSansMediumTextView.
     * findViewById's generic result is cast on assignment, so a layout that declares another view
     * class under one of these IDs fails with ClassCastException in bind.
     */
    @NonNull
    public final IranSansRegularTextView rakatShomarRakatTv;
    @NonNull
    public final IranSansRegularTextView rakatShomarSajdeTv;
    @NonNull
    public final IranSansRegularTextView rakatShomarTimeAsha;
    @NonNull
    public final IranSansRegularTextView rakatShomarTimeAsr;
    @NonNull
    public final IranSansRegularTextView rakatShomarTimeMaghreb;
    @NonNull
    public final IranSansRegularTextView rakatShomarTimeSobh;
    @NonNull
    public final IranSansRegularTextView rakatShomarTimeZohr;
    @NonNull
    public final IranSansMediumTextView rakatShomarTouchTv;

    /**
     * Private, so instances come only from bind, which passes a view found in the layout for every
     * argument.
     */
    private RakatShomarNewBinding(@NonNull LinearLayout rootView1,
                                  @NonNull RelativeLayout bgMainRakatShomarRl,
                                  @NonNull LinearLayout linearTime,
                                  @NonNull ImageView rakatCounterIv,
                                  @NonNull LinearLayout rakatLl,
                                  @NonNull IranSansRegularTextView rakatShomarRakatTv,
                                  @NonNull IranSansRegularTextView rakatShomarSajdeTv,
                                  @NonNull IranSansRegularTextView rakatShomarTimeAsha,
                                  @NonNull IranSansRegularTextView rakatShomarTimeAsr,
                                  @NonNull IranSansRegularTextView rakatShomarTimeMaghreb,
                                  @NonNull IranSansRegularTextView rakatShomarTimeSobh,
                                  @NonNull IranSansRegularTextView rakatShomarTimeZohr,
                                  @NonNull IranSansMediumTextView rakatShomarTouchTv) {
        this.rootView = rootView1;
        this.bgMainRakatShomarRl = bgMainRakatShomarRl;
        this.linearTime = linearTime;
        this.rakatCounterIv = rakatCounterIv;
        this.rakatLl = rakatLl;
        this.rakatShomarRakatTv = rakatShomarRakatTv;
        this.rakatShomarSajdeTv = rakatShomarSajdeTv;
        this.rakatShomarTimeAsha = rakatShomarTimeAsha;
        this.rakatShomarTimeAsr = rakatShomarTimeAsr;
        this.rakatShomarTimeMaghreb = rakatShomarTimeMaghreb;
        this.rakatShomarTimeSobh = rakatShomarTimeSobh;
        this.rakatShomarTimeZohr = rakatShomarTimeZohr;
        this.rakatShomarTouchTv = rakatShomarTouchTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RakatShomarNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is returned detached and its XML layout params are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RakatShomarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params and
        // attaching is done explicitly below. parent must be non-null whenever attachToParent is
        // true, because addView is called on it.
        View root = inflater.inflate(R.layout.rakat_shomar_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RakatShomarNewBinding bind(@NonNull View rootView1) {
        // id always holds the ID of the lookup in progress, so when one fails the code after the
        // labelled block can still report which view was missing.
        int id;
        // Each successful lookup nests one level deeper; any null result falls out of this
        // labelled block to the throw below instead of reaching the constructor.
        missingId:
        {
            id = R.id.bg_main_rakat_shomar_rl;
            // findViewById searches the whole subtree below rootView1, so these views need not be
            // direct children of the root.
            RelativeLayout bgMainRakatShomarRl = rootView1.findViewById(id);
            if (bgMainRakatShomarRl != null) {
                id = R.id.linear_time;
                LinearLayout linearTime = rootView1.findViewById(id);
                if (linearTime != null) {
                    id = R.id.rakat_counter_iv;
                    ImageView rakatCounterIv = rootView1.findViewById(id);
                    if (rakatCounterIv != null) {
                        id = R.id.rakat_ll;
                        LinearLayout rakatLl = rootView1.findViewById(id);
                        if (rakatLl != null) {
                            id = R.id.rakat_shomar_rakat_tv;
                            IranSansRegularTextView rakatShomarRakatTv = rootView1.findViewById(id);
                            if (rakatShomarRakatTv != null) {
                                id = R.id.rakat_shomar_sajde_tv;
                                IranSansRegularTextView rakatShomarSajdeTv = rootView1.findViewById(id);
                                if (rakatShomarSajdeTv != null) {
                                    id = R.id.rakat_shomar_time_asha;
                                    IranSansRegularTextView rakatShomarTimeAsha = rootView1.findViewById(id);
                                    if (rakatShomarTimeAsha != null) {
                                        id = R.id.rakat_shomar_time_asr;
                                        IranSansRegularTextView rakatShomarTimeAsr = rootView1.findViewById(id);
                                        if (rakatShomarTimeAsr != null) {
                                            id = R.id.rakat_shomar_time_maghreb;
                                            IranSansRegularTextView rakatShomarTimeMaghreb = rootView1.findViewById(id);
                                            if (rakatShomarTimeMaghreb != null) {
                                                id = R.id.rakat_shomar_time_sobh;
                                                IranSansRegularTextView rakatShomarTimeSobh = rootView1.findViewById(id);
                                                if (rakatShomarTimeSobh != null) {
                                                    id = R.id.rakat_shomar_time_zohr;
                                                    IranSansRegularTextView rakatShomarTimeZohr = rootView1.findViewById(id);
                                                    if (rakatShomarTimeZohr != null) {
                                                        id = R.id.rakat_shomar_touch_tv;
                                                        IranSansMediumTextView rakatShomarTouchTv = rootView1.findViewById(id);
                                                        if (rakatShomarTouchTv != null) {
                                                            // The cast is unchecked at compile time; a root that
                                                            // is not a LinearLayout throws ClassCastException
                                                            // here rather than the missing-view exception.
                                                            return new RakatShomarNewBinding((LinearLayout) rootView1,
                                                                    bgMainRakatShomarRl,
                                                                    linearTime,
                                                                    rakatCounterIv,
                                                                    rakatLl,
                                                                    rakatShomarRakatTv,
                                                                    rakatShomarSajdeTv,
                                                                    rakatShomarTimeAsha,
                                                                    rakatShomarTimeAsr,
                                                                    rakatShomarTimeMaghreb,
                                                                    rakatShomarTimeSobh,
                                                                    rakatShomarTimeZohr,
                                                                    rakatShomarTouchTv);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the integer ID into
        // its full resource name for the message. For example, if rakat_ll is absent, the lookups
        // stop right after rakat_counter_iv succeeds, id still equals R.id.rakat_ll, and the
        // message names that entry.
        String missingId1 = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
