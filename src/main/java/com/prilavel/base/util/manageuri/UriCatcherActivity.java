/*
 * Opens a card's link from a shortcut. onCreate reads the "cartUri" and "cartName" extras, looks
 * up the card by name for the current user in CardDatabase, and picks the URI to open. handleCart
 * then passes that URI to UriManager, with this activity as its DownloadCheckListener. The
 * activity finishes at once when the check returns status 1 or 4. Otherwise it finishes only from
 * a listener callback or when an exception is caught.
 */
package com.prilavel.base.util.manageuri;

import app.download.DownloadCheckListener;
import app.download.UriManager;
import app.filter.CheckUriModel;
import app.profile2.CurrentUserIdProvider;
import app.typed.CardDatabase;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prilavel.badesaba.R;
import com.prilavel.card.remote.model.CardServerModel;

public class UriCatcherActivity extends AppCompatActivity implements DownloadCheckListener {
    public CardServerModel card;
    public String cartName;
    public String cartUri;

    /**
     * With a card, the check also carries its open type, token flag and title; without a card only
     * the raw URI is checked. Only the status of the result is used, and any status other than 1
     * or 4 leaves the activity open.
     */
    public final void handleCart() {
        UriManager uriManager = new UriManager(this);
        uriManager.setCallback(this);
        CardServerModel card = this.card;
        String uri = this.cartUri;
        int code = (card != null
                ? uriManager.checkLinkModel(new CheckUriModel(uri, card.getOpenType(), card.getNeedToken(), card.getTitle()))
                : uriManager.checkLink(uri)).status;
        if (code == 1 || code == 4) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String targetUri;
        super.onCreate(bundle);
        try {
            Bundle extras = getIntent().getExtras();
            String empty = "";
            if (extras != null) {
                this.cartUri = extras.getString("cartUri", empty);
                this.cartName = extras.getString("cartName", empty);
            } else {
                this.cartUri = empty;
                this.cartName = empty;
            }
            // A non-empty name triggers a lookup; if a card is found, its data decides the URI
            // below and replaces the cartUri extra.
            if (!this.cartName.isEmpty()) {
                String id = new CurrentUserIdProvider().getUserId();
                CardDatabase.getInstance(this);
                this.card = CardDatabase.getCardByName(this.cartName, id);
            } else {
                this.card = null;
            }
            // The toast appears only when there is neither a card nor a URI. A name that matches
            // no card still falls back to the cartUri extra.
            if (this.card == null && this.cartUri.isEmpty()) {
                Toast.makeText(this, getString(R.string.cardInfoNotFoundInShortCut), Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            CardServerModel card = this.card;
            if (card != null) {
                // Small-style cards open their own link. Every other style is mapped by card type
                // to a fixed in-app deep link.
                if ("small".equals(card.getStyle())) {
                    targetUri = card.getLink();
                } else {
                    String type = card.getType();
                    int typeIndex = -1;
                    switch (type.hashCode()) {
                        case -1325789545:
                            if (type.equals("occasionCard")) {
                                typeIndex = 0;
                                break;
                            }
                            break;
                        case 30901450:
                            if (type.equals("eventCard")) {
                                typeIndex = 1;
                                break;
                            }
                            break;
                        case 839709168:
                            if (type.equals("dayCounterCard")) {
                                typeIndex = 2;
                                break;
                            }
                            break;
                        case 1054206835:
                            if (type.equals("oghatCard")) {
                                typeIndex = 3;
                                break;
                            }
                            break;
                    }
                    if (typeIndex == 0) {
                        targetUri = "badesaba://SearchEvent?tab=1";
                    } else if (typeIndex == 1) {
                        targetUri = "badesaba://showremind?";
                    } else if (typeIndex == 2) {
                        targetUri = "badesaba://counter?";
                    } else if (typeIndex != 3) {
                        targetUri = empty;
                    } else {
                        targetUri = "badesaba://showPrayTime?";
                    }
                }
                // handleCart reads cartUri, so overwriting it here makes the check use the chosen
                // URI.
                this.cartUri = targetUri;
            }
            handleCart();
        } catch (Exception e) {
            // Any exception during the lookup or the URI choice is printed and the activity
            // closes.
            e.printStackTrace();
            finish();
        }
    }

    // A download started for the link finished, failed or was cancelled: nothing is left to show.
    @Override
    public void onDownloadErrorCheckUri() {
        finish();
    }

    @Override
    public void onCancelDownloadCheckUri() {
        finish();
    }

    @Override
    public void onFinishedDialogCheckUri() {
        finish();
    }
}
