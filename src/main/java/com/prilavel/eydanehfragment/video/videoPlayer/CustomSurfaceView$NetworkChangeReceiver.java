/*
 * Receives connectivity broadcasts for one owning video view and works directly on that view's
 * package-level fields. On each broadcast it scans every network entry, and the first one in the
 * CONNECTED state ends the scan. If the owner had recorded a missing network, it resumes playback
 * and restores the video UI, then closes any open error popup. When no entry is connected, and the
 * owner is neither flagged offline nor already showing the popup, it builds a non-focusable error
 * popup and shows it at the bottom of the owner's root view.
 */
package com.prilavel.eydanehfragment.video.videoPlayer;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import unnamed.FontProvider;
import com.prilavel.badesaba.R;

public class CustomSurfaceView$NetworkChangeReceiver extends BroadcastReceiver {
   final CustomSurfaceView owner;

   public CustomSurfaceView$NetworkChangeReceiver(CustomSurfaceView owner) {
      this.owner = owner;
   }

   /**
    * A null manager or null entry array is treated the same as having no connected network and
    * falls through to the popup branch.
    */
   public void onReceive(Context context, Intent intent) {
      ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
      if(connectivityManager != null) {
         NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
         if(networkInfos != null) {
            int index = 0;

            while(index < networkInfos.length) {
               if(networkInfos[index].getState() == NetworkInfo.State.CONNECTED) {
                  // Only a view that startPlayback marked offline is restarted; a view that was
                  // already playing just loses its popup.
                  if(this.owner.noNetwork) {
                     // initProgressDialog builds and shows a new dialog, so it runs only when the
                     // current one is not visible, to avoid stacking a second dialog.
                     if(!this.owner.progressDialog.isShowing()) {
                        this.owner.initProgressDialog();
                     }

                     // The values 8 and 0 are View.GONE and View.VISIBLE: the error layout is
                     // removed and the surface and center button come back.
                     this.owner.errorLayout.setVisibility(8);
                     this.owner.startVideo();
                     this.owner.surfaceView.setVisibility(0);
                     this.owner.centerButton.setVisibility(0);
                     this.owner.noNetwork = false;
                  }

                  // The popup is closed whenever any network is connected, even if playback was
                  // never interrupted.
                  if(this.owner.errorPopup != null && this.owner.errorPopup.isShowing()) {
                     this.owner.errorPopup.dismiss();
                  }

                  return;
               }

               ++index;
            }
         }
      }

      // The popup is built only once per outage. noNetwork is not set here, so this branch covers
      // a connection lost during playback, not the offline start that showError already handles.
      if(!this.owner.noNetwork && (this.owner.errorPopup == null || !this.owner.errorPopup.isShowing())) {
         LayoutInflater inflater = (LayoutInflater)this.owner.context.getSystemService("layout_inflater");
         View popupView = inflater.inflate(R.layout.video_player_error_popup, (ViewGroup)null);
         ((TextView)popupView.findViewById(R.id.error_popup_tv)).setTypeface(FontProvider.getTypeface());
         ((ImageView)popupView.findViewById(R.id.error_popup_iv_close)).setOnClickListener(new ErrorPopupCloseListener(this.owner));
         // The -2 arguments are WRAP_CONTENT, and the popup does not take focus, so the activity
         // keeps key input.
         this.owner.errorPopup = new PopupWindow(popupView, -2, -2, false);
         this.owner.errorPopup.setAnimationStyle(R.style.animation_error_popup);
         this.owner.errorPopup.setOutsideTouchable(false);
         this.owner.errorPopup.setFocusable(false);
         if(Build.VERSION.SDK_INT >= 21) {
            this.owner.errorPopup.setBackgroundDrawable(this.owner.context.getDrawable(R.drawable.bg_popup_menu));
         } else {
            this.owner.errorPopup.setBackgroundDrawable(this.owner.context.getResources().getDrawable(R.drawable.bg_popup_menu));
         }

         Rect visibleFrame = new Rect();
         ((Activity)this.owner.context).getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
         int decorHeight = ((Activity)this.owner.context).getWindow().getDecorView().getHeight();
         // Gravity 80 is BOTTOM, and the y offset lifts the popup by the part of the decor view
         // below the visible frame. For example, a 1920 px decor with a visible bottom of 1800
         // raises it 120 px.
         this.owner.errorPopup.showAtLocation(this.owner.getRootView(), 80, 0, decorHeight - visibleFrame.bottom);
      }

   }
}
