/*
 * Shows one FAQ answer from the "question" and "answer" arguments. Answers that begin with
 * "<html>" are rendered as a page in a WebView, and any other answer is reduced to plain text in a
 * TextView. The screen name for this fragment is built from the question.
 */
package app.help;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixsatix.mcdonalds.travel.R;

import app.card.ErrorHandlingFragment;

public class HelpAnswerFragment extends ErrorHandlingFragment {

    @Override
    public String getScreenName() {
        return "FAQ " + getArguments().getString("question");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_answer, container, false);

        TextView question = (TextView) view.findViewById(R.id.answer_question);
        question.setText(getArguments().getString("question"));

        String answerAsString = getArguments().getString("answer");
        // The check is an exact, case-sensitive prefix match, so "<HTML>" or leading whitespace
        // takes the text branch. A missing answer argument makes this call throw.
        if (answerAsString.startsWith("<html>")) {
            WebView answerView = view.findViewById(R.id.answerWebView);
            // An all-zero ARGB value makes the WebView background fully transparent, so the screen
            // behind it shows through.
            answerView.setBackgroundColor(0x00000000);
            answerView.loadDataWithBaseURL(null, answerAsString, "text/html", "UTF-8", null);
            answerView.setVisibility(View.VISIBLE);
        } else {
            TextView answerTextView = (TextView) view.findViewById(R.id.answer_answer);
            // Html.fromHtml parses the markup and toString drops the styling, so tags like <b>
            // leave only their text.
            answerTextView.setText(Html.fromHtml(answerAsString).toString());
            answerTextView.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
