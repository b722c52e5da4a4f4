/*
 * Carries a position and two objects into whichever of three callbacks is invoked, and each
 * callback casts them its own way. onConfirm starts a download on an EvnotroListFragment, while
 * execute and invoke hand them to other receivers, with execute adding one to the position. Each
 * caller must construct it with objects of the types its path casts to.
 */
package com.prilavel.salnamaoccasion.ui.evnotro;

import com.prilavel.salnamaoccasion.data.model.EvnotroModel;

import d2.i_2;

import dialog.PermissionResultListener;

import app.notification3.a2_2;
import app.notification3.b2;

import j4.l;

import x1.q_2;

public final class EvnotroDownloadAction implements PermissionResultListener, f2.b_2,l {
    public final int position;
    public final Object owner;
    public final Object payload;

    public EvnotroDownloadAction(int position, b2 owner, b2 payload) {
        this.position = position; this.owner = owner; this.payload = payload;
    }

    /**
     * Requires owner to be a EvnotroListFragment and payload a EvnotroModel, as built in
     * showDownloadConfirmDialog.
     */
    public final void onConfirm() {
        // Throws ClassCastException unless both the payload and owner casts match.
        EvnotroModel evnotroModel = (EvnotroModel) payload;
        int position = this.position;
        EvnotroListFragment.forwardDownloadConfirm((EvnotroListFragment) owner, evnotroModel,  position);
    }

    public final Object execute(){
        ((i_2) owner).d.a((q_2) payload, position + 1, false);
        return null;
    }

    public final void invoke(Object obj) {
        a2_2 target = (a2_2) obj;
        target.h(position, (b2) owner, (b2) payload);
    }

    public EvnotroDownloadAction(int position, Object owner, Object payload) {
        this.owner = owner; this.payload = payload; this.position = position;
    }
}
