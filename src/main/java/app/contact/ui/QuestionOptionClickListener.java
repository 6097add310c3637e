/*
 * Marks one question row as selected in a QuestionAdapter when it is tapped. A tap on the row that
 * is already selected does nothing. Otherwise the adapter's previous selection is cleared, the
 * tapped position is stored, the row's question text gets the selected style, and the adapter's
 * listener receives the question's id, text and supplier.
 */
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

    public QuestionOptionClickListener(int position, QuestionAdapter questionAdapter, View view, Question question) {
        this.$position = position;
        this.this$0 = questionAdapter;
        this.$this_with = view;
        this.$item = question;
    }

    public final void onClick(View view) {
        int position = this.$position;
        QuestionAdapter questionAdapter = this.this$0;
        View itemView = this.$this_with;
        Question question = this.$item;
        Intrinsics.checkNotNullParameter(questionAdapter, "this$0");
        Intrinsics.checkNotNullParameter(itemView, "$this_with");
        Intrinsics.checkNotNullParameter(question, "$item");
        Integer selectedPosition = questionAdapter.selectedPosition;
        // A null selectedPosition means nothing is selected yet, so the first tap always proceeds.
        if (selectedPosition == null || position != selectedPosition.intValue()) {
            // Order is clear, store, style, notify; the listener is called only when the selection
            // changes.
            questionAdapter.clearSelection();
            questionAdapter.selectedPosition = Integer.valueOf(position);
            TextView textView = (TextView) itemView.findViewById(R.id.questionTextView);
            Intrinsics.checkNotNullExpressionValue(textView, "questionTextView");
            questionAdapter.applySelectedStyle(textView);
            questionAdapter.listener.onQuestionClick(question.getId(), question.getQuestion(), question.getSupplier());
        }
    }
}
