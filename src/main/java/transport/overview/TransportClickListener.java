/*
 * Click listener created for one filter row with that row's transport kind and view holder. When
 * clicked, it reports the kind and the row's root view to the adapter's onKindClicked callback.
 * The callback is looked up on each click.
 */
package transport.overview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.roadmap.data.transport.models.TransportKind;

import kotlin.Unit;

public final class TransportClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        TransportFilterAdapter adapter = this.adapter;
        TransportKind transportKind = this.transportKind;
        RecyclerView.ViewHolder holder = this.holder;
        // The callback is read from the adapter at click time, not captured at construction.
        kotlin.jvm.functions.Function2<TransportKind, View, Unit> onKindClicked = adapter.onKindClicked;
        // The row's itemView is passed, not the clicked view, whatever view the listener is
        // attached to.
        View itemView = holder.itemView;
        onKindClicked.invoke(transportKind, itemView);
    }

    public TransportClickListener(TransportFilterAdapter transportFilterAdapter, TransportKind transportKind, TransportFilterAdapter.FilterViewHolder filterViewHolder) {
        this.adapter = transportFilterAdapter;
        this.transportKind = transportKind;
        this.holder = filterViewHolder;
    }

    public final TransportFilterAdapter adapter;
    public final TransportKind transportKind;
    public final TransportFilterAdapter.FilterViewHolder holder;
}
