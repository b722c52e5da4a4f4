/*
 * A screen for sharing a step-counter result. setupViews reads a record id from the arguments,
 * loads that record and its group, and pushes both into the view model's LiveData. It then builds
 * the toolbar, prepares the image slider and registers three observers. The next and previous
 * buttons move the slider one image at a time and hide themselves at the last or first image.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.imageslider.ImageSlider;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class ShareLorsaNoFragment extends HiltFragmentBase implements View.OnClickListener {

    public ShareLorsaNoBinding binding;

    /**
     * Must already be set when setupViews runs, because it is used there without a null check.
     */
    public ToolbarController.ToolbarBuilder dialogBuilder;

    public ShareGiftViewModel viewModel;

    @Override
    public final ViewBinding createViewBinding() {
        this.binding = ShareLorsaNoBinding.inflate(getLayoutInflater());
        return this.binding;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_share_gift_step;
    }

    @Override
    public final void setupViews() {

        ShareGiftViewModel model = viewModel;
        Bundle args = getArguments();
        if (args != null) {
            // A missing id reads as -1, which skips loading; the screen then shows nothing from
            // the view model.
            int recordId = args.getInt("step_counter_id", -1);
            if (recordId != -1) {
                // The title change below edits the returned record object itself.
                StepRecord record = model.recordRepository.getRecord(recordId);
                // prefix the title with a right-to-left mark
                record.setTitle("\u200f" + record.getTitle());
                // The group is looked up using the record's group id.
                StepGroup group = (StepGroup) model.groupRepository.getGroups().get(record.getGroupId());
                // selectedRecord is published before stepItems.
                model.selectedRecord.setValue(record);
                List items = group.items;
                // The header is inserted into the group's own items list, not a copy, and that
                // same list is then published to stepItems.
                items.add(0, group.header);
                model.stepItems.setValue(items);
            }
        }

        ToolbarController.ToolbarBuilder builder = dialogBuilder;
        builder.setView(requireView());
        builder.backButtonVisible = true;
        builder.backNavigationAction = new BackNavigationHandler(this, 22);
        builder.title = getResources().getString(R.string.shareStepCounter);
        builder.build();
        binding.shareButton.setOnClickListener(new ClickHandler4(1, this, true));
        binding.previousButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);

        // The slider is prepared before the observers are registered, so data that arrives through
        // them finds it ready.
        SliderSetup.setup(binding.imageSlider);
        viewModel.selectedRecord.observe(this, new GiftShareObserver(this, 0));
        viewModel.stepItems.observe(this, new GiftShareObserver(this, 1));
        viewModel.errorState.observe(this, new GiftShareObserver(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = (ShareGiftViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ShareGiftViewModel.class));
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == binding.nextButton.getId()) {
            //next click
            ImageSlider slider = binding.imageSlider;
            // currentPosition is read from the ImageSlider class, not from this slider instance.
            // The pager moves forward only when it is not on the last image.
            if (ImageSlider.currentPosition < slider.images.size() - 1) {
                slider.viewPager.setCurrentItem(ImageSlider.currentPosition + 1);
            }
            // Example with three images: at position 1 the pager moves to 2, and next is hidden
            // only if currentPosition already reads 2 here.
            boolean isLast = ImageSlider.currentPosition == slider.images.size() - 1;
            binding.nextButton.setVisibility(isLast ? View.GONE : View.VISIBLE);
            binding.previousButton.setVisibility(View.VISIBLE);
        } else if (id == binding.previousButton.getId()) {
            //previous click
            ImageSlider slider = binding.imageSlider;
            // This mirrors the next button: it moves back only above position 0 and hides previous
            // once the position reads 0.
            int position = ImageSlider.currentPosition;
            if (position > 0) {
                slider.viewPager.setCurrentItem(position - 1);
            }
            boolean isFirst = ImageSlider.currentPosition == 0;
            binding.previousButton.setVisibility(isFirst ? View.GONE : View.VISIBLE);
            binding.nextButton.setVisibility(View.VISIBLE);
        }
    }
}
