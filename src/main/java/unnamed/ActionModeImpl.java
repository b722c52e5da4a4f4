/*
 * Runs an action mode on an ActionBarContextView. Title, subtitle and custom view are forwarded to
 * that view. The mode's menu reports clicks and changes back here, and they are passed on to the
 * ActionModeCallback. finish ends the mode once by calling onDestroyActionMode.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ActionModeImpl extends ActionMode2 implements MenuCallback {
  /**
   * Weak, so the mode does not keep the custom view alive; getCustomView returns null once the
   * view is collected or cleared.
   */
  public WeakReference customViewRef;
  /** The context for creating the ActionMode. */
  public final Context context;
  /** The ActionBar view for presenting the ActionMode. */
  public final ActionBarContextView contextView;
  /** The callback for the ActionMode. */
  public final ActionModeCallback callback;
  /** The menu for the ActionMode. */
  public final ModeMenu menu;

  /**
   * Set on the first finish, so later calls return without notifying the callback again.
   */
  public boolean finished;

  public ActionModeImpl(Context context, ActionBarContextView contextView,
      ActionModeCallback callback, boolean isFocusable) {
    this.context = context;
    this.contextView = contextView;
    this.callback = callback;
    ModeMenu menu = new ModeMenu(contextView.getContext());
    menu.displayMode = 1;
    this.menu = menu;
    // Registering this object as the menu's callback routes item clicks and menu changes to
    // onMenuItemClicked and onMenuChanged.
    this.menu.callback = this;
  }

  @Override
  public final boolean onMenuItemClicked(ModeMenu menu, MenuItem item) {
    return callback.onActionItemClicked(this, item);
  }

  @Override
  public final void onMenuChanged(ModeMenu menu) {
    // A menu change first lets the callback prepare the menu again, then calls o on the context
    // view's presenter when that presenter is not null.
    invalidate();
    final androidx.appcompat.widget.a presenter = contextView.y;
    if (presenter != null) {
      presenter.o();
    }
  }

  @Override
  public final void finish() {
    if (finished) {
      return;
    }
    finished = true;
    callback.onDestroyActionMode(this);
  }

  @Override
  public final View getCustomView() {
    return customViewRef != null ? (View) customViewRef.get() : null;
  }

  @Override
  public final ModeMenu getMenu() {
    return menu;
  }

  @Override
  public final MenuInflater getMenuInflater() {
    // A new inflater is made on each call, bound to the context view's context rather than the
    // mode's own context.
    return new CompatMenuInflater(contextView.getContext());
  }

  @Override
  public final CharSequence getSubtitle() {
    return this.contextView.getSubtitle();
  }

  @Override
  public final CharSequence getTitle() {
    return this.contextView.getTitle();
  }

  @Override
  public final void invalidate() {
    callback.onPrepareActionMode(this, menu);
  }

  @Override
  public final boolean isTitleOptional() {
    return contextView.N;
  }

  @Override
  public final void setCustomView(View view) {
    contextView.setCustomView(view);
    customViewRef = view != null ? new WeakReference<>(view) : null;
  }

  @Override
  public final void setSubtitle(int resId) {
    // Resource ids are resolved through the mode's context and then passed to the text overload.
    setSubtitle(context.getString(resId));
  }

  @Override
  public final void setSubtitle(CharSequence subtitle) {
    contextView.setSubtitle(subtitle);
  }

  @Override
  public final void setTitle(int resId) {
    setTitle(context.getString(resId));
  }

  @Override
  public final void setTitle(CharSequence title) {
    contextView.setTitle(title);
  }

  @Override
  public final void setTitleOptional(boolean title) {
    // The hint is kept in the inherited field and also forwarded to the context view.
    this.titleOptionalHint = title;
    contextView.setTitleOptional(title);
  }
}
