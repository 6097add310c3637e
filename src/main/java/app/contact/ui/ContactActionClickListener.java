/*
 * Click handler holding three untyped slots whose meaning depends on $type. Type 0, used from a
 * contact card, opens an external package through ViewUtils.openPackage and reports a "website"
 * link click with the supplier. Every other type belongs to a timeline actionable card. It logs a
 * shortcut-tapped event and a "Delete" shortcut-shown event, then opens a popup menu anchored on
 * the card's more icon, and ActionableMenuListener handles the menu's selections.
 */
package app.contact.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;

import actionable.menu.ActionableMenuListener;
import actionable.menu.AnalyticsPresenter;
import actionable.menu.AnalyticsPresenter.ExpandableItem;
import app.timeline7.UiEvent;
import app.timeline6.TimelineActionableCardViewModel;
import app.timeline4.TimelineActionableAnalyticsModel;
import util.ViewUtils;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.contact.multi.ContactCardView;
import com.ixsatix.travel.mobileui.contact.multi.ContactCardView.ContactActionListener;

import kotlin.jvm.internal.Intrinsics;
public final class ContactActionClickListener implements View.OnClickListener {
    public final Object $first;
    public final Object $second;
    public final Object $third;
    /**
     * 0 selects the package branch; any other value selects the actionable popup branch.
     */
    public final int $type;

    /**
     * The caller chooses the type and must order the arguments to match the branch: card, package
     * name, supplier for 0, and actionable, holder, presenter for any other value. A mismatch
     * surfaces as a ClassCastException on click.
     */
    public ContactActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.$type = i;
        this.$first = obj;
        this.$second = obj2;
        this.$third = obj3;
    }

    public final void onClick(View view) {
        switch (this.$type) {
            case 0:
                // For type 0, $first is the card, $second is the package name handed to
                // openPackage, and $third is the supplier reported with the click.
                ContactCardView contactCardView = (ContactCardView) this.$first;
                String packageName = (String) this.$second;
                String supplier = (String) this.$third;
                Intrinsics.checkNotNullParameter(contactCardView, "this$0");
                Intrinsics.checkNotNullParameter(packageName, "$packageName");
                Intrinsics.checkNotNullParameter(supplier, "$supplier");
                Context context = contactCardView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                ViewUtils.openPackage(context, packageName);
                ContactActionListener contactActionListener = contactCardView.getOnClickListener();
                if (contactActionListener != null) {
                    // The listener receives the supplier, not the package name, under the
                    // "website" label, and nothing is reported when no listener is set.
                    contactActionListener.onLinkClick("website", supplier);
                    return;
                }
                return;
            default:
                TimelineActionableCardViewModel timelineActionableCardViewModel = (TimelineActionableCardViewModel) this.$first;
                ExpandableItem expandableItem = (ExpandableItem) this.$second;
                AnalyticsPresenter analyticsPresenter = (AnalyticsPresenter) this.$third;
                Intrinsics.checkNotNullParameter(timelineActionableCardViewModel, "$actionable");
                Intrinsics.checkNotNullParameter(expandableItem, "$holder");
                Intrinsics.checkNotNullParameter(analyticsPresenter, "this$0");
                TimelineActionableAnalyticsModel timelineActionableAnalyticsModel = timelineActionableCardViewModel.getAnalyticsModel();
                // Both events are built from the analytics model, which is read again from the
                // actionable for each event. Only the second one names a shortcut, fixed as
                // "Delete".
                analyticsPresenter.tracker.onActionSelected(new UiEvent.ActionableEvent.ActionableShortcutButtonTapped(timelineActionableAnalyticsModel.getTimelineItemType(), timelineActionableAnalyticsModel.getActionableType(), timelineActionableAnalyticsModel.isUpcoming()));
                TimelineActionableAnalyticsModel timelineActionableAnalyticsModel2 = timelineActionableCardViewModel.getAnalyticsModel();
                analyticsPresenter.tracker.onActionSelected(new UiEvent.ActionableEvent.ActionableShortcutShown(timelineActionableAnalyticsModel2.getTimelineItemType(), timelineActionableAnalyticsModel2.getActionableType(), "Delete", timelineActionableAnalyticsModel2.isUpcoming()));
                // The popup uses the item view's context and is anchored on the moreImageView
                // found inside the holder's item view.
                PopupMenu popupMenu = new PopupMenu(expandableItem.itemView.getContext(), (ImageView) expandableItem.itemView.findViewById(R.id.moreImageView));
                popupMenu.getMenuInflater().inflate(R.menu.menu_actionable, popupMenu.getMenu());
                // The menu listener gets the same actionable, presenter and holder, so menu
                // choices act on this card.
                popupMenu.setOnMenuItemClickListener(new ActionableMenuListener(timelineActionableCardViewModel, analyticsPresenter, expandableItem));
                popupMenu.show();
                return;
        }
    }
}
