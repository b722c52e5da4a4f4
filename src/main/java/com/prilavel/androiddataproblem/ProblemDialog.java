/*
 * Shows a four-step dialog about a data problem, with back, next and action buttons. show2 binds
 * the views and resets to step 1. setStep swaps texts, images and visibility for each step.
 * onClick either moves currentStep up or down, or reports an action name and the current step to
 * the listener. The listener is optional, and every report is null-checked. Back at step 1 and the
 * back key report "cancel". The action button reports "setting" on steps 1 to 3 and "support" on
 * step 4. Next on step 4 reports "setting".
 */
package com.prilavel.androiddataproblem;

import com.prilavel.badesaba.R;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.BaseDialog;

public final class ProblemDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Step on screen, 1 to 4 once shown. It is written only by resetToFirstStep and setStep, and
     * onClick and onBackPressed read it to pick the next step or the step to report.
     */
    public int currentStep;
    public ErrorClickListener listener;
    public View stepContainer;
    public View detailContainer;
    public ImageView startStepImg;
    public ImageView endStepImg;
    public TextView descStep1;
    public TextView descStep2;
    public TextView descStep3;
    public TextView desc;
    public TextView btnNext;
    public TextView btnBack;
    public TextView btnSetting;

    /** layoutResId: the dialog's layout (dialog_data_problem). */
    public ProblemDialog(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void show2() {
        super.show2();

        // Views are looked up only after super.show2(). Calling setStep or the label setters
        // before the first show hits null fields.
        stepContainer = contentView.findViewById(R.id.step_container);
        detailContainer = contentView.findViewById(R.id.detail_container);
        startStepImg = contentView.findViewById(R.id.img_step_start);
        endStepImg = contentView.findViewById(R.id.img_step_end);

        descStep1 = contentView.findViewById(R.id.desc_step_1);
        descStep2 = contentView.findViewById(R.id.desc_step_2);
        descStep3 = contentView.findViewById(R.id.desc_step_3);

        desc = contentView.findViewById(R.id.txt_error);
        btnNext = contentView.findViewById(R.id.btn_next);
        btnBack = contentView.findViewById(R.id.btn_back);
        btnSetting = contentView.findViewById(R.id.btn_setting);

        // All three buttons route to onClick, which tells them apart by view id.
        btnNext.setOnClickListener(this);
        btnSetting.setOnClickListener(this);
        btnBack.setOnClickListener(this);

        btnNext.setVisibility(View.VISIBLE);
        btnSetting.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.VISIBLE);
        // Each show starts over at step 1, whatever step was on screen before.
        resetToFirstStep();
    }

    public void resetToFirstStep() {
        currentStep = 1;
        // Step 1 shows only the error text, with the step panel hidden.
        stepContainer.setVisibility(View.GONE);

        desc.setVisibility(View.VISIBLE);
        setNextLabel(2131952509);
        setBackLabel(2131952732);
        setActionLabel(2131951975);
        desc.setText(Html.fromHtml(context.getString(2131952753)));
    }

    /**
     * Values outside 1 to 4 match no case and change nothing, including currentStep.
     */
    public void setStep(int stepType) {
        switch (stepType) {
            case 1:
                resetToFirstStep();
                break;
            // Steps 2 and 3 share one layout, showing the step panel with all three descriptions.
            // Only their images and texts differ.
            case 2:
                currentStep = 2;
                stepContainer.setVisibility(View.VISIBLE);
                desc.setVisibility(View.GONE);
                startStepImg.setImageResource(2131232139);
                endStepImg.setImageResource(2131232140);
                detailContainer.setVisibility(View.VISIBLE);
                descStep1.setVisibility(View.VISIBLE);
                descStep2.setVisibility(View.VISIBLE);
                descStep3.setVisibility(View.VISIBLE);
                descStep1.setText(Html.fromHtml(context.getString(2131954230)));
                descStep2.setText(Html.fromHtml(context.getString(2131954231)));
                descStep3.setText(Html.fromHtml(context.getString(2131954232)));
                setActionLabel(2131951975);
                setNextLabel(2131952508);
                setBackLabel(2131952083);
                break;
            case 3:
                currentStep = 3;
                stepContainer.setVisibility(View.VISIBLE);
                desc.setVisibility(View.GONE);
                startStepImg.setImageResource(2131232142);
                endStepImg.setImageResource(2131232141);
                detailContainer.setVisibility(View.VISIBLE);
                descStep1.setVisibility(View.VISIBLE);
                descStep2.setVisibility(View.VISIBLE);
                descStep3.setVisibility(View.VISIBLE);
                descStep1.setText(Html.fromHtml(context.getString(2131954156)));
                descStep2.setText(Html.fromHtml(context.getString(2131954157)));
                descStep3.setText(Html.fromHtml(context.getString(2131954158)));
                setActionLabel(2131951975);
                setNextLabel(2131952508);
                setBackLabel(2131952083);

                break;
            // Step 4 hides the detail panel and the first and third descriptions, leaving a single
            // text in descStep2. endStepImg keeps the image set by the step shown before.
            case 4:
                currentStep = 4;
                stepContainer.setVisibility(View.VISIBLE);
                desc.setVisibility(View.GONE);
                detailContainer.setVisibility(View.GONE);
                descStep2.setText(Html.fromHtml(context.getString(2131952999)));
                descStep1.setVisibility(View.GONE);
                descStep3.setVisibility(View.GONE);
                startStepImg.setImageResource(2131232141);
                setNextLabel(2131951975);
                setBackLabel(2131952083);
                setActionLabel(2131952400);
                break;
        }
    }

    /**
     * Each label setter takes a string resource id and renders it as HTML on its button.
     */
    public void setActionLabel(int label) {
        btnSetting.setText(Html.fromHtml(context.getString(label)));
    }

    public void setBackLabel(int label) {
        btnBack.setText(Html.fromHtml(context.getString(label)));
    }

    public void setNextLabel(int label) {
        btnNext.setText(Html.fromHtml(context.getString(label)));
    }

    /**
     * The back key closes the dialog first, then reports "cancel" with the step that was on
     * screen.
     */
    @Override
    public void onBackPressed() {
        dismissDialog();
        if (listener != null)
            listener.onErrorClick("cancel", currentStep);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        int step;
        // Back on step 1 reports "cancel" and closes. On steps 2 to 4 it moves down one step, so 3
        // becomes 2, and the dialog stays open.
        if (id == R.id.btn_back) {
            step = currentStep;
            switch (step) {
                case 1:
                    if (listener != null)
                        listener.onErrorClick("cancel", currentStep);
                    dismissDialog();
                    break;
                case 2:
                case 3:
                case 4:
                    step = currentStep;
                    step--;
                    setStep(step);
                    break;
            }
        } else if (id == R.id.btn_next) {
            step = currentStep;
            switch (step) {
                case 1:
                case 2:
                case 3:
                    step = currentStep;
                    step++;
                    setStep(step);
                    break;
                case 4:
                    if (listener != null)
                        listener.onErrorClick("setting", currentStep);
                    break;
            }
        } else if (id == R.id.btn_setting) {
            step = currentStep;
            switch (step) {
                case 1:
                case 2:
                case 3:
                    if (listener != null)
                        listener.onErrorClick("setting", currentStep);
                    dismissDialog();
                    break;
                case 4:
                    if (listener != null)
                        listener.onErrorClick("support", currentStep);

                    dismissDialog();
                    break;
            }
        }
    }
}
