/*
 * Refreshes the search field's icon visibility each time its view gains or loses focus, by calling
 * back into the owning view holder.
 */
package app.promotion.binding;

import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {
    public final SearchFieldViewHolder owner;

    public FocusListener(SearchFieldViewHolder searchFieldViewHolder) {
        this.owner = searchFieldViewHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchFieldViewHolder searchFieldViewHolder = this.owner;
        // The focus flag is not passed on; the holder only receives its own binding.
        searchFieldViewHolder.updateIconVisibility(searchFieldViewHolder.getBinding());
    }
}
