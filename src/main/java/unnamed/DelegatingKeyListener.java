/*
 * Wraps another KeyListener and forwards every call to it, except that onKeyDown first offers the
 * backward and forward delete keys to DeleteKeyHandler. When that handler consumes the key, the
 * delegate never sees it and the meta key state is advanced here instead. Otherwise the delegate
 * handles the key as usual.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DelegatingKeyListener implements KeyListener {
    public final KeyListener delegate;
    /**
     * MetaKeyHelper declares no members, and onKeyDown only null-checks it.
     */
    public final MetaKeyHelper metaState;

    public static class MetaKeyHelper {}

    public DelegatingKeyListener(KeyListener keyListener) {
        this(keyListener, new MetaKeyHelper());
    }

    public DelegatingKeyListener(KeyListener keyListener, MetaKeyHelper metaKeyHelper) {
        this.delegate = keyListener;
        this.metaState = metaKeyHelper;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        MetaKeyHelper metaKeyHelper = this.metaState;
        metaKeyHelper.getClass();
        boolean z = true;
        // 67 is KEYCODE_DEL, 112 is KEYCODE_FORWARD_DEL
        if (i != 67 ? !(i != 112 || !DeleteKeyHandler.handleDelete(editable, keyEvent, true)) : DeleteKeyHandler.handleDelete(editable, keyEvent, false)) {
            // DEL runs the handler with false and FORWARD_DEL with true; any other key code skips
            // the handler. A handled delete calls adjustMetaAfterKeypress so one-shot meta states
            // are released as after a normal key press, and the method returns true.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        } else if (!this.delegate.onKeyDown(view, editable, i, keyEvent)) {
            // Reached only when the delegate also declines the key, so the caller sees false.
            z = false;
        }
        return z;
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }
}
