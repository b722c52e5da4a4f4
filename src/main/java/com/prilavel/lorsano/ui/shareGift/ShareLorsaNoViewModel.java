/*
 * Loads a gift entry by id from the repository and publishes it, along with its slider images, as
 * LiveData. It also saves a captured bitmap as a shareable JPEG and sends step-counter logs when
 * the configuration allows. The fragment calls setUpBundle first, which fills the model and slider
 * streams; a later saveImage call fills the share Uri stream.
 */
package com.prilavel.lorsano.ui.shareGift;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;

import app.click.SliderItem;
import app.files.FileUtils;
import app.lorsano.LorsaNoRepository;
import app.model.ContentBundle;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.lorsano.data.model.LorsaNoModel;
import com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import imagepicker.ImagePickerItems;
import steplog.StepCounterLogSender;

public class ShareLorsaNoViewModel extends BaseViewModel {

    private int id;
    private final ImagePickerItems defaultDestinationInfo;
    private final StepCounterLogSender stepCounterLogSender;
    private final LorsaNoRepository repository;
    private final FileUtils fileUtil;
    private final MutableLiveData<LorsaNoModel> lorsaNoModelMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<SliderItem>> sliderImages = new MutableLiveData<>();
    private final MutableLiveData<Uri> shareImage = new MutableLiveData<>();

    public ShareLorsaNoViewModel(Application application,
                                  LorsaNoRepository repository,
                                  FileUtils fileUtils,
                                  ImagePickerItems defaultDestinationInfo,
                                  StepCounterLogSender stepCounterLogSender) {
        super(application);
        this.defaultDestinationInfo = defaultDestinationInfo;
        this.stepCounterLogSender = stepCounterLogSender;
        this.repository = repository;
        this.fileUtil = fileUtils;
    }

    public void setUpBundle(Bundle bundle) {
        if (bundle != null) {
            // A missing key yields -1, which skips loading, so the model and slider streams stay
            // without a value.
            id = bundle.getInt(FinishStepCounterFragment.KEY_STEP_COUNTER_ID, -1);

            if (id != -1) {
                getGiftInfoById();
            }
        }
    }

    private void getGiftInfoById() {
        // Loaded synchronously on the calling thread; the setValue calls that follow must also run
        // on the main thread.
        LorsaNoModel lorsaNoModel = repository.getLorsaNoById(id);
        handleReceiverNameInEnglish(lorsaNoModel);
        // The entry's destination id selects the category content that supplies the slider images.
        ContentBundle contentBundle = defaultDestinationInfo.getCategories().get(lorsaNoModel.getDestinationId());
        lorsaNoModelMutableLiveData.setValue(lorsaNoModel);
        getSliderData(contentBundle);
    }

    private void handleReceiverNameInEnglish(LorsaNoModel lorsaNoModel) {
        String name = lorsaNoModel.getReceiverName();
        // Prepends U+200F, the right-to-left mark, so the name lays out right-to-left with the
        // surrounding text; a null name becomes the mark followed by the text "null".
        lorsaNoModel.setReceiverName("\u200f" + name);
    }

    /**
     * Publishes the slider images with the background image placed first.
     */
    public void getSliderData(ContentBundle contentBundle) {
        SliderItem sliderItem = contentBundle.backgroundImage;
        List<SliderItem> sliderItems = contentBundle.images;
        // Inserts into the bundle's own images list, so calling this twice on the same bundle adds
        // the background twice. For example, images [a, b] become [background, a, b].
        sliderItems.add(0, sliderItem);
        sliderImages.setValue(sliderItems);
    }

    /**
     * save share image layout on UI...
     */
    public void saveImage(Bitmap bitmap) {
        // The file name is fixed, so each save overwrites the previous share image.
        String path = fileUtil.getFolderPath(getApplication(), "shareImage.jpeg");
        File imageFile = new File(path);
        FileOutputStream fout;
        try {
            fout = new FileOutputStream(imageFile);
            // 100 is the maximum JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.close();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure no Uri is published, so the share chooser does not open.
            return;
        }

        // The authority must match a FileProvider declared in the app manifest, or getUriForFile
        // throws.
        Uri shareImageUri = FileProvider.getUriForFile(getApplication(), "com.prilavel.badesaba.provider", imageFile);

        shareImage.setValue(shareImageUri);
    }

    public void sendStepCounterLogs() {
        try {
            // Logs go out only when the share flag in the send-log config is true; any exception
            // from the config chain or the sender is printed and dropped.
            if (repository.preferences.getStepCounterSendLogConfig().getSendConfig().getShare()) {
                stepCounterLogSender.sendLogs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the full slider list, with the background image first.
     */
    public MutableLiveData<List<SliderItem>> getBackgroundImagesId() {
        return sliderImages;
    }

    public MutableLiveData<LorsaNoModel> getLorsaNoModelMutableLiveData() {
        return lorsaNoModelMutableLiveData;
    }

    public MutableLiveData<Uri> getShareImage() {
        return shareImage;
    }

}
