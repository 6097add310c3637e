package app.stickyheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Extends ListAdapter so one object supplies both the item rows and their headers.
 */
public interface StickyHeadersAdapter extends ListAdapter {
	
	/**
	 * Returns a unique id for the header at the given position.
	 */
	long getHeaderId(int position);
	
	/**
	 * Returns a header view for the item at position.
	 */
	View getHeaderView(int position, View convertView, ViewGroup parent);

}
