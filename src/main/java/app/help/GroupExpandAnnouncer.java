/*
 * Expand listener that has accessibility services speak the title of the category just expanded.
 */
package app.help;

import android.widget.ExpandableListView;

import com.dalretec.roadmap.data.newapi.response.faq.FaqCategory;

public class GroupExpandAnnouncer implements ExpandableListView.OnGroupExpandListener {

    public final FaqListAdapter adapter;
    public final FaqLoadObserver observer;

    public GroupExpandAnnouncer(FaqLoadObserver observer, FaqListAdapter adapter) {
        this.observer = observer;
        this.adapter = adapter;
    }

    @Override
    public void onGroupExpand(int position) {
        // position indexes adapter.categories, the same list the rows were built from, so the
        // title matches the expanded row.
        FaqCategory category = adapter.categories.get(position);
        // The list view is reached through the observer's fragment, not through this listener's
        // own fields.
        observer.fragment.expandableListView.announceForAccessibility(category.getTitle());
    }
}
