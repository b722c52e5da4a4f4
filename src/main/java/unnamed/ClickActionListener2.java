/*
 * One long-click listener that serves three cases, chosen by kind, with a payload whose type
 * depends on that kind. Kind 0 toggles multi-selection in a news list. Kind 1 and every other kind
 * copy a chat message's text to the clipboard and show a "copied" toast. The long press is always
 * consumed.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.prilavel.badesaba.R;

public final class ClickActionListener2 implements View.OnLongClickListener {

    public final int kind;
    public final Object payload;

    public ClickActionListener2(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                NewsAdapter outer = ((NewsAdapter.NewsViewHolder) this.payload).outer;
                NewsActionHandler handler = (NewsActionHandler) outer.newsCallback;

                // While the search header is showing, selection is left alone, but the long press
                // is still consumed.
                if (!handler.newsFragment.isSearchHeaderVisible()) {
                    int position = ((NewsAdapter.NewsViewHolder) view.getTag()).d();

                    if (NewsAdapter.selectionMode) {
                        // An item is selected when nothing is selected or the item is unselected;
                        // it is deselected when it is selected and more than one item is selected.
                        // For example, with items 2 and 5 selected, a long press on 5 deselects
                        // it; a later long press on 2 ends selection mode.
                        boolean shouldSelect = !(outer.countSelected() != 0 && outer.selectedItems[position]);
                        boolean shouldDeselect = outer.countSelected() > 1 && outer.selectedItems[position];

                        if (shouldSelect) {
                            outer.selectedItems[position] = true;
                        } else if (shouldDeselect) {
                            outer.selectedItems[position] = false;
                        } else {
                            // the last selected item was tapped: leave selection mode
                            NewsAdapter.selectionMode = false;
                            outer.selectedItems = null;
                        }
                    } else {
                        // The first long press enters selection mode with a fresh array sized to
                        // the item list, and only the pressed item selected.
                        NewsAdapter.selectionMode = true;
                        outer.allSelected = false;
                        outer.selectedItems = new boolean[outer.items.size()];
                        outer.selectedItems[position] = true;
                    }

                    // After any change, the fragment updates its delete mode before outer.f() is
                    // called.
                    NewsListFragment handlerFragment = (NewsListFragment) outer.listener;
                    handlerFragment.setupDeleteMode();

                    outer.f();
                }

                return true;
            }
            case 1: {
                // Kind 1 expects a UserFileMessage payload and copies its text field, exactly as
                // the default branch does for a UserTextMessage.
                PairEntry msg = (PairEntry.UserFileMessage) this.payload;

                Context context = view.getContext();
                CoroutineUtils.copyToClipboard(context, msg.text);

                String copiedText = context.getString(R.string.text_copied);
                EditTextBinder.showToast(context, copiedText);
                return true;
            }
            default: {
                PairEntry msg = (PairEntry.UserTextMessage) this.payload;

                Context context = view.getContext();
                CoroutineUtils.copyToClipboard(context, msg.text);

                String copiedText = context.getString(R.string.text_copied);
                EditTextBinder.showToast(context, copiedText);
                return true;
            }
        }
    }
}
