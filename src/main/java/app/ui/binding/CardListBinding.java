/*
 * Holds a card, its divider and its list; getRoot returns the CardView itself, so the card is the
 * top of this binding's tree.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for a CardView containing a divider View and a RecyclerView. */
public final class CardListBinding implements ViewBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final View divider;

    /**
     * The argument order, divider before list, differs from the order the fields are declared in.
     */
    public CardListBinding(@NonNull CardView card,
            @NonNull View divider,
            @NonNull RecyclerView list) {
        this.card = card;
        this.divider = divider;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return card;
    }
}
