/*
 * Binds the question_search_item layout, a CardView root with an answer TextView and a question
 * TextView. inflate loads the layout and passes the root to bind. bind looks up the answer first,
 * then the question, and throws, naming the first one that is absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class QuestionSearchItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView questionSearchItemAnswerTv;

    @NonNull
    public final TextView questionSearchItemQuestionTv;

    public QuestionSearchItemBinding(@NonNull CardView rootView,
                                     @NonNull TextView questionSearchItemAnswerTv,
                                     @NonNull TextView questionSearchItemQuestionTv) {
        this.rootView = rootView;
        this.questionSearchItemAnswerTv = questionSearchItemAnswerTv;
        this.questionSearchItemQuestionTv = questionSearchItemQuestionTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionSearchItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is not attached during inflation, so the returned view is the card itself; it
        // is added to parent only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.question_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionSearchItemBinding bind(@NonNull View rootView) {
        // id holds the view that could not be found when the block is left early.
        int id;
        // If both TextViews are missing, only the answer's id is reported, because the block is
        // left at the first break.
        missingId:
        {
            id = R.id.question_search_item_answer_tv;
            TextView questionSearchItemAnswerTv = rootView.findViewById(id);
            if (questionSearchItemAnswerTv == null) {
                break missingId;
            }

            id = R.id.question_search_item_question_tv;
            TextView questionSearchItemQuestionTv = rootView.findViewById(id);
            if (questionSearchItemQuestionTv == null) {
                break missingId;
            }

            // The CardView cast happens only after both lookups succeed, because findViewById
            // works on any View. A root of the wrong type therefore surfaces as ClassCastException
            // only when both children are present.
            return new QuestionSearchItemBinding((CardView) rootView, questionSearchItemAnswerTv,
                    questionSearchItemQuestionTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
