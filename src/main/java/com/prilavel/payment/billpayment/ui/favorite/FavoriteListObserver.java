/*
 * One observer class serves ten different LiveData streams of the favorite list screen. The type
 * fixed at construction picks which fragment method receives each new value and what the value is
 * cast to. The fragment creates one instance per stream and keeps the type and the stream matched.
 */
package com.prilavel.payment.billpayment.ui.favorite;

import androidx.lifecycle.Observer;

import com.prilavel.payment.billpayment.ui.favorite.model.NorriNiaModel;

import app.task.TaskData;
import loading.LoadingState;

import java.util.List;

public final class FavoriteListObserver implements Observer {
    public final int type;
    public final FavoriteListFragment fragment;

    public FavoriteListObserver(FavoriteListFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Types 0–8 map to the loading state, empty message, snackbar text, login prompt, delete
        // confirmation, add-bill dialog, dialog close, toast text and bill list. Any other type,
        // such as 9, is treated as a bill to edit. A type paired with the wrong stream fails with
        // ClassCastException on the first emission.
        switch (this.type) {
            case 0:
                FavoriteListFragment.forwardShowLoading(this.fragment, (LoadingState) obj);
                return;
            case 1:
                FavoriteListFragment.forwardShowEmptyMessage(this.fragment, ((Boolean) obj).booleanValue());
                return;
            case 2:
                FavoriteListFragment.forwardShowSnackBar(this.fragment, (String) obj);
                return;
            case 3:
                FavoriteListFragment.forwardShowLoginDialog(this.fragment, (Boolean) obj);
                return;
            case 4:
                FavoriteListFragment.forwardShowDeleteDialog(this.fragment, (TaskData) obj);
                return;
            case 5:
                this.fragment.showAddBillDialog((List) obj);
                return;
            case 6:
                FavoriteListFragment.forwardCloseDialog(this.fragment, (Boolean) obj);
                return;
            case 7:
                FavoriteListFragment.forwardShowToast(this.fragment, (String) obj);
                return;
            case 8:
                FavoriteListFragment.forwardUpdateBillList(this.fragment, (List) obj);
                return;
            default:
                FavoriteListFragment.forwardShowEditDialog(this.fragment, (NorriNiaModel) obj);
                return;
        }
    }
}
