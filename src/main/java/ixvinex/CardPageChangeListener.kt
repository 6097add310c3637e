/*
 * Reacts to each page selection. It tells the fragment's presenter the new position, then logs
 * CategoryChanged with that card's analytics category. cards must match the pager adapter's list
 * in order, so that a position picks the same card.
 */
package ixvinex

import androidx.viewpager.widget.ViewPager
import travel.summary.SummaryCard
import app.timeline7.UiEvent

public class CardPageChangeListener : ViewPager.SimpleOnPageChangeListener {
   public final val cards: List<SummaryCard>
   public final val fragment: IxviNexDialogFragment

   public constructor(fragment: IxviNexDialogFragment, cards: List<SummaryCard>) : super() {
      this.fragment = fragment;
      this.cards = cards;
   }

   public override fun onPageSelected(position: Int) {
      this.fragment.ixviNexCardPresenter.onPageSelected(position);
      val card: SummaryCard = this.cards.get(position);
      this.fragment.analytics.onActionSelected(UiEvent.CategoryEvent.CategoryChanged(card.analyticsCategory));
   }
}
