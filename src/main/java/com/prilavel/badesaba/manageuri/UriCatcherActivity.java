/*
 * Opens a shortcut target whose intent extras carry a raw link and a card name. When a card name
 * is given, the card is fetched from the card repository and its link derived from its size and
 * type; otherwise the raw link is used. The link then goes through UriChecker, and the activity
 * finishes on some result codes or when a UriCheckListener callback reports a download error,
 * cancel or closed dialog. Any exception in onCreate finishes the activity.
 */
package com.prilavel.badesaba.manageuri;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import b8.ConfigValue;
import c8.ObservableHolder;
import fb.CardRepository;
import qb.CardModel;
import qy.EncryptionHelperKt;
import t9.CardUriRequest;
import u9.UriChecker;
import u9.UriCheckListener;
import xb.CardModelMapper;

import com.prilavel.badesaba.R;
import com.prilavel.card.remote.model.CardServerModel;

public class UriCatcherActivity extends AppCompatActivity implements UriCheckListener {

    /**
     * Extra keys a shortcut intent uses for its raw link and card name.
     */
    public static final String SHORTCUT_KEY = "cartUri";
    public static final String SHORTCUT_NAME_KEY = "cartName";
    CardModel cardModel;
    private String uri, cardName;


    private void showError() {/*no Op*/}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            initBundle();
            // cardName is never null here because initBundle defaults it to an empty string.
            if (!cardName.isEmpty()) {
                cardModel = getCardInfo(cardName);
            } else {
                cardModel = null;
            }
            if (cardModel != null) {
                uri = getCardLink(cardModel);
            }
            // The not-found toast shows only when no card was found and no raw link was given; a
            // found card whose type maps to no link still goes on to openUri with an empty link.
            if (cardModel == null && uri.isEmpty()) {
                Toast.makeText(this, getString(R.string.error_404), Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            openUri();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private CardModel getCardInfo(String cardName) {
        // The value held by the shared observable is read and passed with the card name to the
        // repository; a null server model gives a null card.
        ConfigValue data = (ConfigValue) EncryptionHelperKt.getObservable(ObservableHolder.observable).getValue();
        CardServerModel serverModel = CardRepository.getInstance(this).
                fetchCard(cardName, data.read());

        return serverModel != null ? CardModelMapper.map(serverModel) : null;
    }

    private String getCardLink(CardModel cardModel) {
        String size = cardModel.getSize();
        if ("small".equals(size)) {
            return cardModel.link;
        }

        String link = "";
        switch (cardModel.type) {
            case "oghatCard":
                link = "badesaba://showPrayTime?";
                break;
            case "dayCounterCard":
                link = "badesaba://counter?";
                break;
            case "eventCard":
                link = "badesaba://showremind?";
                break;
            case "occasionCard":
                link = "badesaba://SearchEvent?tab=1";
                break;
            default:
                break;

        }
        return link;

    }

    private void initBundle() {
        Bundle extras = getIntent().getExtras();
        // Missing extras or keys become empty strings, so the isEmpty checks in onCreate never
        // meet null.
        if (extras != null) {
            uri = extras.getString(SHORTCUT_KEY, "");
            cardName = extras.getString(SHORTCUT_NAME_KEY, "");
        } else {
            uri = "";
            cardName = "";
        }
    }

    private void openUri() {
        UriChecker uriChecker = new UriChecker(this);
        uriChecker.listener = this;
        int code;
        // A found card is checked with its id, enabled flag and priority; otherwise only the raw
        // link is checked.
        if (cardModel != null) {
            CardUriRequest uriRequest = new CardUriRequest(uri, cardModel.cardId, cardModel.enabled, cardModel.priority);
            code = uriChecker.checkWithCard(uriRequest).code;
        } else {
            code = uriChecker.check(uri).code;
        }

        // Codes 1 and 4 finish the activity, 2 calls the empty showError, and any other code
        // leaves the activity open until one of the listener callbacks below finishes it.
        switch (code) {
            case 1:
            case 4:
                finish();
                break;
            case 2:
                showError();
                break;
        }
    }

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
