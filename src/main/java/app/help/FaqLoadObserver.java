/*
 * Single-result observer for the FAQ request. On error it logs and closes the loading dialog, and
 * on success it closes the dialog and fills the fragment's list. It writes into the FaqFragment
 * fields directly, so the fragment's view must exist when the result arrives.
 */
package app.help;

import android.util.Log;

import com.dalretec.roadmap.data.newapi.response.faq.Faq;

import java.util.ArrayList;

import io.reactivex.observers.DisposableSingleObserver;

public class FaqLoadObserver extends DisposableSingleObserver<Faq> {
    public final FaqFragment fragment;


    public FaqLoadObserver(FaqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable throwable) {
        Log.e("DEBUG", "onError: " + throwable.toString());
        // On error no adapter is set, so the list stays empty.
        if (fragment.progressDialog3 != null) {
            fragment.progressDialog3.dismiss();
        }
    }

    @Override
    public void onSuccess(Faq faq) {
        if (fragment.progressDialog3 != null) {
            fragment.progressDialog3.dismiss();
        }

        // The response list is copied into a new ArrayList, which the fragment's field requires
        // and which is also the type it saves into the bundle.
        fragment.categories = new ArrayList<>(faq.categories);
        FaqListAdapter adapter = new FaqListAdapter(fragment.activity, fragment.categories);
        fragment.expandableListView.setAdapter(adapter);
        // An empty result skips this step, because expanding group 0 needs at least one category.
        if (fragment.categories.size() > 0) {
            fragment.expandableListView.expandGroup(0);
        }
        // The listeners are attached after the first group is expanded, so that initial expansion
        // is not announced.
        fragment.expandableListView.setOnGroupExpandListener(new GroupExpandAnnouncer(this, adapter));
        fragment.expandableListView.setOnGroupCollapseListener(new GroupCollapseAnnouncer(this, adapter));
    }
}
