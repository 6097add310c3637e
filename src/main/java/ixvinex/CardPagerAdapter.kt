/*
 * Builds one pager page per summary card from a single layout and fills it by card kind. Index
 * cards hide the body and show a two-column grid of buttons wired to onButtonClickListener.
 * IxviNexCards show a category count, an HTML body and, when hasIndexButton is set, an underlined
 * back link. instantiateItem adds the page to the container and destroyItem removes it, with the
 * page view itself as the key between them.
 */
package ixvinex

import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.ixsatix.mcdonalds.travel.R
import travel.summary.IndexIxviNexCard
import travel.summary.IxviNexCard
import travel.summary.SummaryCard

public class CardPagerAdapter : PagerAdapter {
   public final val cards: List<SummaryCard>
   public final val context: Context
   /**
    * This can be null. The fragment passes null when no index card exists.
    */
   public final val onBackClickListener: View.OnClickListener?
   public final val onButtonClickListener: View.OnClickListener

   public constructor(context: Context, cards: List<SummaryCard>, onButtonClickListener: View.OnClickListener, onBackClickListener: View.OnClickListener?) : super() {
      this.context = context;
      this.cards = cards;
      this.onButtonClickListener = onButtonClickListener;
      this.onBackClickListener = onBackClickListener;
   }

   public fun bindCardText(view: View, card: SummaryCard) {
      (view.findViewById<View>(R.id.categoryTV) as TextView).setText(card.category);
      (view.findViewById<View>(R.id.topicTV) as TextView).setText(card.topic);
   }

   public override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
      container.removeView(obj as View);
   }

   public override fun getCount(): Int {
      return this.cards.size;
   }

   public override fun instantiateItem(container: ViewGroup, position: Int): Any {
      val view: View = LayoutInflater.from(this.context).inflate(R.layout.pager_item_super_summary, container, false);
      // Every page tags its back link with its own position before the type check, so a back-click
      // listener can read which page the tap came from.
      view.findViewById<View>(R.id.backTV).setTag(position);
      val card: SummaryCard = this.cards.get(position);
      // A card of neither type gets only the back tag; its texts stay as the layout defines them.
      if (card is IndexIxviNexCard) {
         this.bindCardText(view, card);
         view.findViewById<View>(R.id.bodyTV).setVisibility(View.GONE);
         view.findViewById<View>(R.id.buttonsRecyclerView).setVisibility(View.VISIBLE);
         (view.findViewById<View>(R.id.buttonsRecyclerView) as RecyclerView).setLayoutManager(GridLayoutManager(this.context, 2));
         // Each index page gets its own ButtonsAdapter. The listener is set before setAdapter, so
         // the rows bind with it.
         val adapter: ButtonsAdapter = ButtonsAdapter(card.buttons);
         adapter.clickListener = this.onButtonClickListener;
         (view.findViewById<View>(R.id.buttonsRecyclerView) as RecyclerView).setAdapter(adapter);
      } else if (card is IxviNexCard) {
         this.bindCardText(view, card);
         (view.findViewById<View>(R.id.categoryCountTV) as TextView).setText(card.categoryCount);
         val bodyView: View = view.findViewById(R.id.bodyTV);
         val body: String = card.body;
         // FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks, not
         // blank lines.
         val bodyText: Spanned = Html.fromHtml(body, Html.FROM_HTML_MODE_COMPACT);
         (bodyView as TextView).setText(bodyText);
         // Without an index button, the back link is View.INVISIBLE so the layout keeps its
         // space. onBackClickListener may be null, and then a tap does nothing.
         if (card.hasIndexButton) {
            view.findViewById<View>(R.id.backTV).setVisibility(View.VISIBLE);
            val backView: View = view.findViewById(R.id.backTV);
            (backView as TextView).setPaintFlags(backView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);
            view.findViewById<View>(R.id.backTV).setOnClickListener(this.onBackClickListener);
         } else {
            view.findViewById<View>(R.id.backTV).setVisibility(View.INVISIBLE);
         }
      }

      // The page must be added to the container here, since destroyItem later removes that same
      // view.
      container.addView(view);
      return view;
   }

   /**
    * instantiateItem returns the page view itself, so a page matches its key only when both are
    * the same view.
    */
   public override fun isViewFromObject(view: View, obj: Any): Boolean {
      return view.equals(obj);
   }
}
