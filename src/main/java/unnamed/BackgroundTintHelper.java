/*
 * Manages a view's background tint from two sources: an internal tint looked up for the background
 * resource through drawableManager, and a support tint set explicitly. loadFromAttributes reads
 * indices 0–2 of fd7.B. Every setter updates an hi9 holder and ends in applySupportBackgroundTint,
 * which chooses which tint reaches the current drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public class BackgroundTintHelper {
  public final View view;
  public final ro drawableManager;
  public hi9 backgroundTint;
  public hi9 supportBackgroundTint;
  public hi9 tmpTintInfo;
  public int backgroundResId;

  public BackgroundTintHelper(View view) {
    // -1 means no background resource is known.
    this.backgroundResId = -1;
    this.view = view;
    this.drawableManager = ro.a();
  }

  public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    Context context = this.view.getContext();
    int[] attrsToUse = fd7.B;
    ji9 a = ji9.e(defStyleAttr, 0, context, attrs, attrsToUse);
    TypedArray array = a.b;

    View view = this.view;
    Context context2 = view.getContext();
    q4a.n(view, context2, attrsToUse, attrs, a.b, defStyleAttr);
    try {
      // Index 0 is the background resource. Its tint lookup holds the lock on the manager
      // instance, the same lock setBackgroundResource takes.
      if (array.hasValue(0)) {
        this.backgroundResId = array.getResourceId(0, -1);
        ro drawableManager = this.drawableManager;
        Context context3 = this.view.getContext();
        int id = this.backgroundResId;
        ColorStateList tintList;
        synchronized (drawableManager) {
          tintList = drawableManager.a.i(context3, id);
        }

        // A null lookup here leaves any earlier internal tint in place, whereas
        // setBackgroundResource clears it.
        if (tintList != null) {
          this.setInternalBackgroundTint(tintList);
        }
      }

      if (array.hasValue(1)) {
        ColorStateList tint = a.a(1);
        this.view.setBackgroundTintList(tint);
      }

      if (array.hasValue(2)) {
        PorterDuff.Mode backgroundTintMode = o62.c(array.getInt(2, -1), null);
        this.view.setBackgroundTintMode(backgroundTintMode);
      }

    } finally {
      // The attribute wrapper is released on every exit path, including when a lookup throws.
      a.h();
    }
  }

  public final void setBackgroundResource(int resId) {
    this.backgroundResId = resId;
    ro drawableManager = this.drawableManager;
    ColorStateList tint;
    // With no manager there is no lookup, so the internal tint is cleared.
    if (drawableManager != null) {
      Context context = this.view.getContext();
      synchronized (drawableManager) {
        tint = drawableManager.a.i(context, resId);
      }
    } else {
      tint = null;
    }

    this.setInternalBackgroundTint(tint);
    this.applySupportBackgroundTint();
  }


  public final void setInternalBackgroundTint(ColorStateList tint) {
    if (tint != null) {
      // The holder is reused across calls; d marks that a tint list is present.
      if (this.backgroundTint == null) {
        this.backgroundTint = new hi9();
      }

      this.backgroundTint.a = tint;
      this.backgroundTint.d = true;
    } else {
      this.backgroundTint = null;
    }

    this.applySupportBackgroundTint();
  }


  public final void clearBackground() {
    this.backgroundResId = -1;
    // Clears the resource id and the internal tint only; any support tint stays.
    this.setInternalBackgroundTint(null);
    this.applySupportBackgroundTint();
  }

  public final void setSupportBackgroundTintList(ColorStateList tint) {
    // Created on first use. d marks that a list was set and c marks that a mode was set, so the
    // list and mode can be set independently.
    if (this.supportBackgroundTint == null) {
      this.supportBackgroundTint = new hi9();
    }

    this.supportBackgroundTint.a = tint;
    this.supportBackgroundTint.d = true;
    this.applySupportBackgroundTint();
  }

  public final ColorStateList getSupportBackgroundTintList() {
    hi9 supportTint = this.supportBackgroundTint;
    ColorStateList tintList;
    if (supportTint != null) {
      tintList = supportTint.a;
    } else {
      tintList = null;
    }

    return tintList;
  }

  public final void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
    if (this.supportBackgroundTint == null) {
      this.supportBackgroundTint = new hi9();
    }

    this.supportBackgroundTint.b = tintMode;
    this.supportBackgroundTint.c = true;
    this.applySupportBackgroundTint();
  }


  public final PorterDuff.Mode getSupportBackgroundTintMode() {
    hi9 supportTint = this.supportBackgroundTint;
    PorterDuff.Mode tintMode;
    if (supportTint != null) {
      tintMode = supportTint.b;
    } else {
      tintMode = null;
    }

    return tintMode;
  }


  public final void applySupportBackgroundTint() {
    Drawable background = this.view.getBackground();
    // Without a drawable nothing is applied; the stored tints take effect on a later call.
    if (background != null) {
      if (this.backgroundTint != null) {
        if (this.tmpTintInfo == null) {
          this.tmpTintInfo = new hi9();
        }

        hi9 tmpTintInfo = this.tmpTintInfo;
        // The scratch holder is reset first so values from an earlier call cannot leak into this
        // one.
        tmpTintInfo.a = null;
        tmpTintInfo.d = false;
        tmpTintInfo.b = null;
        tmpTintInfo.c = false;
        WeakHashMap viewMap = q4a.a;

        ColorStateList tintList = this.view.getBackgroundTintList();
        if (tintList != null) {
          tmpTintInfo.d = true;
          tmpTintInfo.a = tintList;
        }

        PorterDuff.Mode tintMode = this.view.getBackgroundTintMode();
        if (tintMode != null) {
          tmpTintInfo.c = true;
          tmpTintInfo.b = tintMode;
        }

        // When an internal tint exists and the view has its own tint list or mode, that tint wins
        // and the method returns early.
        if (tmpTintInfo.d || tmpTintInfo.c) {
          int[] state = this.view.getDrawableState();
          ro.e(background, tmpTintInfo, state);
          return;
        }
      }

      // Otherwise the support tint is preferred and the internal tint is the fallback. For
      // example, with a resource tint, no view tint and a support tint set, the support tint is
      // the one applied.
      hi9 supportTint = this.supportBackgroundTint;
      int[] state;
      if (supportTint != null) {
        state = this.view.getDrawableState();
        ro.e(background, supportTint, state);
      } else {
        hi9 internalTint = this.backgroundTint;
        if (internalTint != null) {
          state = this.view.getDrawableState();
          ro.e(background, internalTint, state);
        }

      }
    }
  }
}
