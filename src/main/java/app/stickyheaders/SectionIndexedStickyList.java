/*
 * Answers section lookups by handing each SectionIndexer call to the adapter passed to the
 * constructor, so that adapter must also implement SectionIndexer, or the constructor's cast
 * throws.
 */
package app.stickyheaders;

import android.content.Context;
import android.widget.SectionIndexer;

public class SectionIndexedStickyList extends se.emilsjolander.stickylistheaders.a_2 implements SectionIndexer {

    public SectionIndexer indexer;

    public SectionIndexedStickyList(Context context, StickyHeadersAdapter adapter) {
        super(context, adapter);
        indexer = (SectionIndexer) adapter;
    }

    @Override
    public int getPositionForSection(int section) {
        return indexer.getPositionForSection(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return indexer.getSectionForPosition(position);
    }

    @Override
    public Object[] getSections() {
        return indexer.getSections();
    }

}
