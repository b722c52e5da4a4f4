/*
 * Supplies the media menu and maps a tapped entry to the Fragment to open. loadPage publishes the
 * items from MenuItemsProvider. clickOnItem builds the list again, takes the item at the given
 * position, logs its label, and chooses a screen by that label before publishing it on the
 * navigator.
 */
package com.prilavel.media.main.ui;

import unnamed.Analytics2;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.activity.MediaActivity;
import com.prilavel.media.liveshow.LiveShowFragment;
import com.prilavel.media.radiotv.ui.TabFragment;
import com.prilavel.media.video.ui.CategoryVideoFragment;

import java.util.List;

import iteminfo.ItemInfo;

import app.menu2.MenuItemsProvider;

import unnamed.SingleLiveEvent;

public class MediaViewModel extends BaseViewModel {

    private final MutableLiveData<List<ItemInfo>> mediaListLiveData = new MutableLiveData<>();

    /**
     * Holds a Fragment instance, which outlives configuration changes along with this view model.
     * Each chosen screen is delivered once, so a recreated list does not open it again.
     */
    private final MutableLiveData<Fragment> navigator = new SingleLiveEvent<>();

    /**
     * Page name sent with every click log.
     */
    private static final String PAGE_NAME = "WelsaTix";

    private final MenuItemsProvider repository;

    public MediaViewModel(Application application) {
        super(application);
        repository = new MenuItemsProvider(application.getApplicationContext());
    }

    public void loadPage() {
        // The list is built fresh on each call, and nothing is cached in this class.
        List<ItemInfo> welsaTix = repository.buildMenuItems();
        setMediaList(welsaTix);
    }

    public void clickOnItem(int position) {
        // Reads a newly built list rather than mediaListLiveData, so the position is right only
        // while buildMenuItems returns items in the same order; a position outside the list throws
        // IndexOutOfBoundsException.
        ItemInfo itemInfo = repository.buildMenuItems().get(position);
        String label = itemInfo.label;

        manageItemClick(label);
    }

    private void setMediaList(List<ItemInfo> value) {
        mediaListLiveData.setValue(value);
    }

    public MutableLiveData<List<ItemInfo>> getMediaList() {
        return mediaListLiveData;
    }

    private void manageItemClick(String label) {
        // Logged before the switch, so every label is reported, including ones that fall to the
        // default case.
        sendLog(label);

        Fragment fragment;

        // A switch on a String compares with equals, so matching is case sensitive, and a null
        // label would throw NullPointerException.
        switch (label) {

            case "TVProgramAndRadio":
                fragment = TabFragment.newInstance(MediaActivity.TV_NO);
                break;

            case "video":
                fragment = CategoryVideoFragment.newInstance();
                break;

            case "live":
                fragment = LiveShowFragment.newInstance();
                break;

            // Any other label, for example "audio", opens a new MediaFragment, which is this menu
            // screen again.
            default:
                fragment = MediaFragment.newInstance();
                break;
        }

        // Called inside the click handler, so it runs on the main thread as setValue requires.
        setNavigator(fragment);
    }


    public MutableLiveData<Fragment> pageNavigator() {
        return navigator;
    }

    private void setNavigator(Fragment pageNavigator) {
        navigator.setValue(pageNavigator);
    }

    private void sendLog(String label) {
        Analytics2.logClickEvent(PAGE_NAME, label, null);
    }
}
