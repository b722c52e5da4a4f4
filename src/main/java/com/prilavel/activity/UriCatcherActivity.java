/*
 * Turns a shortcut launch into a deep link. It takes a link and a card name from the extras, and
 * when the card name matches a stored card of the current user it builds the link from that card
 * instead. The link is handed to UriOpener. The activity closes on result codes 1 and 4, on any
 * exception, when there is nothing to open, or when one of the three UriCheckDialog callbacks
 * fires.
 */
package com.prilavel.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import user.UserPreferenceReader;

import userdi.UserServiceLocator;

import cardmodel.CardModel;

import cardentity.CardEntity;

import carddb.CardDatabase;

import cardmapper.CardMapper;

import urirequest.UriRequest;

import urihandler.UriOpener;

import lazyinit.LazyProvider;
import kotlin.Lazy;

import urihandler.UriCheckDialog;

public class UriCatcherActivity extends AppCompatActivity implements UriCheckDialog.UriCheckListener {

    public static final String SHORTCUT_KEY = "cartUri";
    public static final String SHORTCUT_NAME_KEY = "cartName";
    public CardModel cardModel;
    private String cardName;
    private String uri;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            initBundle();

            // A card name wins over the plain link; if no card is found, the plain link from the
            // extras is used, and an empty one ends with a toast.
            if (!cardName.isEmpty())
                cardModel = getCardInfo(cardName);
            else
                cardModel = null;

            if (cardModel != null)
                uri = getCardLink(cardModel);
            else if (uri.isEmpty()) {
                Toast.makeText(this, getString(2131952368), Toast.LENGTH_LONG).show();
                finish();
                return;
            }

            openUri();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys default to empty strings, so the isEmpty checks in onCreate need no
            // null checks.
            uri = bundle.getString(SHORTCUT_KEY, "");
            cardName = bundle.getString(SHORTCUT_NAME_KEY, "");
        } else {
            uri = "";
            cardName = "";
        }
    }

    private CardModel getCardInfo(String cardName) {
        UserPreferenceReader userPreferenceReader =
                (UserPreferenceReader) ((Lazy) LazyProvider.create(UserServiceLocator.LazyHolder.INSTANCE)).getValue();
        String userId = userPreferenceReader.getUserId();
        // The card is looked up by both name and the current user id; null means no match.
        CardEntity cardEntity = CardDatabase.getInstance(this).getCard(cardName, userId);
        return cardEntity == null ? null : new CardMapper().map(cardEntity);
    }

    private String getCardLink(CardModel cardModel) {
        String uri;
        // Small cards carry their own link; other cards map by name to a fixed app link, and an
        // unknown name gives an empty link.
        if ("small".equals(cardModel.getType()))
            uri = cardModel.link;
        else {
            switch (cardModel.name) {
                case "oghatCard":
                    uri = "badesaba://showPrayTime?";
                    break;
                case "eventCard":
                    uri = "badesaba://showremind?";
                    break;
                case "occasionCard":
                    uri = "badesaba://SearchEvent?tab=1";
                    break;
                case "dayCounterCard":
                    uri = "badesaba://counter?";
                    break;
                default:
                    uri = "";
                    break;
            }
        }
        return uri;
    }

    private void openUri() {
        UriOpener uriOpener = new UriOpener(this);
        uriOpener.listener = this;

        int resultCode;
        // A card is opened with its title, enabled state and params, while a plain link goes
        // through open.
        if (null != cardModel) {
            resultCode = uriOpener.openCard(new UriRequest(
                    uri,
                    cardModel.title,
                    cardModel.enabled,
                    cardModel.params)).resultCode;
        } else
            resultCode = uriOpener.open(uri).resultCode;

        // Codes 1 and 4 close the activity; for other codes it stays open, and the dialog
        // callbacks below close it.
        if (resultCode == 1
                || resultCode == 4)
            finish();
        else if (resultCode == 2)
            showError();
    }

    private void showError() {
    }

    @Override
    public void onFinishedDialogCheckUri() {
        finish();
    }

    @Override
    public void onCancelDownloadCheckUri() {
        finish();
    }

    @Override
    public void onDownloadErrorCheckUri() {
        finish();
    }
}
