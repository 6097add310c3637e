/*
 * Fragment that shows FAQ categories in an expandable list. On first creation it shows a loading
 * dialog and fetches the FAQ for the stored merchant ID on an IO thread. The result is delivered
 * on the main thread to FaqLoadObserver, which fills categories, builds the adapter and dismisses
 * the dialog. Tapping a question opens AnswerActivity with its question and answer text.
 */
package app.help;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.help.AnswerActivity;
import com.dalretec.roadmap.data.newapi.api.repositories.RoadmapRepository;
import com.dalretec.roadmap.data.newapi.response.faq.FaqCategory;
import com.dalretec.roadmap.data.newapi.response.faq.FaqItem;

import java.util.ArrayList;

import app.card.ErrorHandlingFragment;
import app.card.LoadingDialog;
import app.timeline7.UiEvent;
import core.SessionPrefs;
import core.ViewUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A fragment representing a list of FAQ.
 */
public class FaqFragment extends ErrorHandlingFragment {

    /**
     * Loading dialog shown during the fetch. FaqLoadObserver reads it and dismisses it on both
     * success and error.
     */
    public ProgressDialog progressDialog3;

    /**
     * Null until FaqLoadObserver stores the fetched list. The same list object is also passed to
     * the adapter.
     */
    public ArrayList<FaqCategory> categories;
    public Activity activity;

    public ExpandableListView expandableListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        activity = getActivity();
        expandableListView = (ExpandableListView) view.findViewById(R.id.help_expandable_listview);

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int categoryNr, int faqNr, long id) {
                FaqItem item = categories.get(categoryNr).getFaqItems().get(faqNr);

                String question = item.getQuestion();
                // The analytics label joins both indexes and the question text; category 1, item 2
                // gives "FAQ 1.2|" followed by the question.
                ViewUtils.analytics.track(new UiEvent.OldEvent("FAQ", "FAQ " + categoryNr + "." + faqNr + "|" + question, "Tapped from FAQ"));

                Intent intent = new Intent(activity, AnswerActivity.class);
                intent.putExtra("question", item.getQuestion());
                intent.putExtra("answer", item.getAnswer());
                startActivity(intent);

                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
                // Returning true marks the click as handled by this listener.
                return true;
            }
        });
        // A fetch happens only when no categories are held yet, so a view recreated while this
        // instance still has the list does not refetch.
        if (categories == null) {
            // A missing merchant ID falls back to an empty string, which is still passed on to the
            // request.
            String merchantId = new SessionPrefs(getActivity()).preferences.getString("merchantId", "");
            progressDialog3 = LoadingDialog.create(activity);
            progressDialog3.show();

            new RoadmapRepository(getActivity().getApplication(), getActivity())
                    .getFaq(merchantId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FaqLoadObserver(FaqFragment.this));
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (categories != null) {
            // Saved only when loaded, under the key "faqCategories".
            outState.putParcelableArrayList("faqCategories", categories);
        }
    }

    @Override
    public String getScreenName() {
        return "FAQ";
    }
}
