package app.contact.ui;

import android.view.View;
import android.widget.TextView;

import com.ixsatix.mcdonalds.travel.R;

import app.contact2.ContactPresentationModel.Question;

import kotlin.jvm.internal.Intrinsics;
public final class QuestionOptionClickListener implements View.OnClickListener {
    public final Question $item;
    public final int $position;
    public final View $this_with;
    public final QuestionAdapter this$0;

    public QuestionOptionClickListener(int i, QuestionAdapter questionAdapter, View view, Question question) {
        this.$position = i;
        this.this$0 = questionAdapter;
        this.$this_with = view;
        this.$item = question;
    }

    public final void onClick(View view) {
        int i = this.$position;
        QuestionAdapter questionAdapter = this.this$0;
        View view2 = this.$this_with;
        Question question = this.$item;
        Intrinsics.checkNotNullParameter(questionAdapter, "this$0");
        Intrinsics.checkNotNullParameter(view2, "$this_with");
        Intrinsics.checkNotNullParameter(question, "$item");
        Integer num2 = questionAdapter.selectedPosition;
        // Tapping the already selected position does nothing, so the listener is not called twice
        // for the same choice.
        if (num2 == null || i != num2.intValue()) {
            // The previous selection is cleared before the new position is stored and styled,
            // leaving one highlighted row.
            questionAdapter.clearSelection();
            questionAdapter.selectedPosition = Integer.valueOf(i);
            TextView textView = (TextView) view2.findViewById(R.id.questionTextView);
            Intrinsics.checkNotNullExpressionValue(textView, "questionTextView");
            questionAdapter.applySelectedStyle(textView);
            questionAdapter.listener.onQuestionClick(question.getId(), question.getQuestion(), question.getSupplier());
        }
    }
}
