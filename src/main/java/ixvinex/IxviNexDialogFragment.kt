/*
 * Shows summary cards in a dialog with a page indicator, close icon and punch-out button, and acts
 * as the IntroView for an IntroPresenter. onViewCreated styles the dialog, reads the country code
 * stored by newInstance and asks the presenter to load the intro. The other IntroView methods
 * update the screen: showCards, showFallbackCards, setLoading, setContentEnabled and showTopic.
 * The presenter's start and stop follow onStart and onStop. A WebActivity result with request code
 * 5 and result code 1 closes the dialog.
 */
package ixvinex

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.isos.assistance.MultiActionClickListener
import app.base.BaseDialogFragment
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.web.WebActivity
import app.help.DispatchClickListener
import app.icons.IconFactory
import app.intro.IntroParams
import app.intro.IntroPresenter
import app.intro.IntroView
import app.tracking2.ResultListener
import me.relex.circleindicator.CircleIndicator
import pagetransform.IntentLauncher
import travel.summary.IndexIxviNexCard
import travel.summary.SummaryCard
import app.timeline7.UiEvent
import javax.inject.Inject

/**
 * ixviNexCardPresenter is lateinit. It comes from injection or setPresenter, and must be set
 * before onViewCreated and onStart read it, or access throws.
 */
public class IxviNexDialogFragment : BaseDialogFragment, IntroView {
   @Inject
   public lateinit var ixviNexCardPresenter: IntroPresenter

   /**
    * This is optional. When set, it is told once the fragment is destroyed.
    */
   public final var destroyListener: DestroyListener? = null

   /**
    * The analytics gateway of the base dialog, for the card listeners.
    */
   public val analytics: ResultListener
      get() = this.analyticsGateway

   public constructor() : super(true) {
   }

   /**
    * The hidden spinner is View.GONE, so it takes no space.
    */
   public override fun setLoading(loading: Boolean) {
      if (loading) {
         this.requireView().findViewById<View>(R.id.loadingSpinner).setVisibility(View.VISIBLE);
      } else {
         this.requireView().findViewById<View>(R.id.loadingSpinner).setVisibility(View.GONE);
      }
   }

   public override fun setContentEnabled(enabled: Boolean) {
      this.requireView().findViewById<View>(R.id.punchOutButton).setEnabled(enabled);
      // A disabled button stays visible but is dimmed to 30% opacity.
      this.requireView().findViewById<View>(R.id.punchOutButton).setAlpha(if (enabled) 1.0F else 0.3F);
   }

   public override fun showTopic(url: String) {
      // The close event is logged before the web page opens.
      this.analyticsGateway.onActionSelected(UiEvent.CategoryEvent.CategoryClosedEvent);
      val intent: Intent = Intent(this.getContext(), WebActivity::class.java);
      intent.putExtra("url", url);
      intent.putExtra("label", this.getContext()?.getString(R.string.GarveNex));
      // Request code 5 is the one onActivityResult checks, so the two values must change together.
      this.startActivityForResult(intent, 5);
   }

   public override fun showCards(cards: List<SummaryCard>) {
      // This one listener is given to every index-card button in the pager.
      val indexBackClick: MultiActionClickListener = MultiActionClickListener(this, cards, 1);
      val cardIterator: Iterator<SummaryCard> = cards.iterator();

      // Position of the first index card, or -1 when there is none
      var indexCardPosition: Int = 0;
      // Finds the position of the first IndexIxviNexCard. For cards [IxviNexCard,
      // IndexIxviNexCard, IxviNexCard], the counter rises once and the loop stops at 1. With no
      // index card, the iterator runs out and the value is -1.
      while (true) {
         if (!cardIterator.hasNext()) {
            indexCardPosition = -1;
            break;
         }

         if (cardIterator.next() is IndexIxviNexCard) {
            break;
         }

         indexCardPosition++;
      }

      val indexBackClickListener: PhotoClickAction?;
      // Back links get a PhotoClickAction built with that position. Without an index card, the
      // adapter receives null.
      if (indexCardPosition >= 0) {
         indexBackClickListener = PhotoClickAction(this, indexCardPosition, cards);
      } else {
         indexBackClickListener = null;
      }

      val adapter: CardPagerAdapter = CardPagerAdapter(this.requireContext(), cards, indexBackClick, indexBackClickListener);
      (this.requireView().findViewById<View>(R.id.viewPager) as ViewPager).setAdapter(adapter);
      (this.requireView().findViewById<View>(R.id.indicator) as CircleIndicator).setViewPager(this.requireView().findViewById<View>(R.id.viewPager) as ViewPager);
      // Registering the indicator's observer lets its dot count follow later changes to the
      // adapter's data.
      adapter.registerDataSetObserver((this.requireView().findViewById<View>(R.id.indicator) as CircleIndicator).getDataSetObserver());
      (this.requireView().findViewById<View>(R.id.viewPager) as ViewPager)
            .addOnPageChangeListener(CardPageChangeListener(this, cards));
      // "All" is logged first, then the first card's category. The page listener only reports
      // later page changes, so card 0 has to be logged here.
      this.analyticsGateway.onActionSelected(UiEvent.CategoryEvent.All);
      // cards must not be empty, since get(0) throws on an empty list.
      val firstCard: SummaryCard = cards.get(0);
      this.analyticsGateway.onActionSelected(UiEvent.CategoryEvent.CategoryChanged(firstCard.analyticsCategory));
   }

   public override fun close() {
      this.dismiss();
   }

   public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      // Only a web page opened by showTopic (request 5) that returns result code 1 closes the
      // dialog.
      if (requestCode == 5 && resultCode == 1) {
         this.dismiss();
      }
   }

   public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      return inflater.inflate(R.layout.fragment_card_super_summaries, container, false);
   }

   public override fun setPresenter(presenter: IntroPresenter) {
      this.ixviNexCardPresenter = presenter;
   }

   public override fun onDestroy() {
      super.onDestroy();
      val listener: DestroyListener? = this.destroyListener;
      if (listener != null) {
         // The listener runs after the base class has finished its own destroy work.
         listener.onDestroyed();
      }
   }

   public override fun onDestroyView() {
      super.onDestroyView();
   }

   public override fun onStart() {
      super.onStart();
      val dialog: Dialog? = this.getDialog();
      if (dialog != null) {
         val window: Window? = dialog.getWindow();
         if (window != null) {
            // The dialog fills the screen width, and its height wraps the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         }
      }

      // The window is sized before the presenter starts. Each start here pairs with the stop in
      // onStop.
      this.ixviNexCardPresenter.start();
   }

   public override fun onStop() {
      super.onStop();
      this.ixviNexCardPresenter.stop();
   }

   public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState);
      // The close icon is drawn as a small circle, with a black color resolved from the theme and
      // white as the second color.
      val color: Int = IntentLauncher.resolveColor(this.getResources(), this.requireContext(), R.color.black);
      val closeIcon: Drawable = IconFactory.createCircleIcon(this.requireContext(), R.drawable.rm_icon_close, color, R.color.white, IconFactory.IconSize.SMALL);
      (this.requireView().findViewById<View>(R.id.closeIcon) as ImageView).setImageDrawable(closeIcon);
      this.requireView().findViewById<View>(R.id.closeIcon).setOnClickListener { this.dismiss() };
      // "CountryCode" is the key that newInstance writes. Without arguments the code is null.
      val arguments: Bundle? = this.getArguments();
      val countryCode: String?;
      if (arguments != null) {
         countryCode = arguments.getString("CountryCode");
      } else {
         countryCode = null;
      }

      val category: String = this.getString(R.string.IntroCategory);
      val bodyString: String = this.getString(R.string.IntroBody);
      val topicError: String = this.getString(R.string.IntroErrorTopic);
      val bodyError: String = this.getString(R.string.IntroErrorBody);
      val indexCategory: String = this.getString(R.string.IndexCategory);
      val indexTopic: String = this.getString(R.string.IndexTopic);

      // The ISOS flag is checked first, so it wins when both flags are set. With neither flag set,
      // the dialog is dismissed. dismiss does not end this method, so the steps below still run.
      if (this.getResources().getBoolean(R.bool.garveNexISOSEnabled)) {
         this.requireView().findViewById<View>(R.id.card_container).setBackgroundResource(R.color.IsosColor);
         (this.requireView().findViewById<View>(R.id.headerImage) as ImageView).setImageResource(R.drawable.actionable_isos_ixvinex_image);
      } else if (this.getResources().getBoolean(R.bool.garveNexAnvilEnabled)) {
         (this.requireView().findViewById<View>(R.id.headerImage) as ImageView).setImageResource(R.drawable.actionable_aware_ixvinex_image);
         this.requireView().findViewById<View>(R.id.card_container).setBackgroundResource(R.color.AnvilColor);
      } else {
         this.dismiss();
      }

      // A country code is required to load the intro. Without one the dialog is dismissed.
      if (countryCode == null) {
         this.dismiss();
      }

      // The country code is bundled with the localized intro, error and index texts into
      // IntroParams for the presenter.
      this.ixviNexCardPresenter.loadIntro(
         IntroParams(
            countryCode = countryCode!!,
            introCategory = category,
            introBody = bodyString,
            introErrorTopic = topicError,
            introErrorBody = bodyError,
            indexCategory = indexCategory,
            indexTopic = indexTopic
         )
      );
      // The punch-out button gets a DispatchClickListener created with this fragment and 2.
      this.requireView().findViewById<View>(R.id.punchOutButton).setOnClickListener(DispatchClickListener(this, 2));
   }

   /**
    * Hides the indicator as View.INVISIBLE, so it keeps its space. When offline, the see-more
    * text and punch-out button are hidden the same way.
    */
   public override fun showFallbackCards(cards: List<SummaryCard>) {
      // The indicator is hidden because fallback content uses the single-card path.
      this.requireView().findViewById<View>(R.id.indicator).setVisibility(View.INVISIBLE);
      val connectivityManager: ConnectivityManager = this.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager;
      // A null network info counts as offline, like a network that is not connected.
      val networkInfo: NetworkInfo? = connectivityManager.getActiveNetworkInfo();
      val connected: Boolean;
      if (networkInfo != null && networkInfo.isConnected()) {
         connected = true;
      } else {
         connected = false;
      }

      if (!connected) {
         this.requireView().findViewById<View>(R.id.seeMoreTextView).setVisibility(View.INVISIBLE);
         this.requireView().findViewById<View>(R.id.punchOutButton).setVisibility(View.INVISIBLE);
      }

      // Once the offline adjustments are made, the cards go through the same path as normal
      // content.
      this.showCards(cards);
   }

   public companion object {
      public const val initialValue: Int = 0

      /**
       * The country code is stored as a fragment argument rather than a field. The system keeps
       * arguments when it recreates the fragment, so onViewCreated can still read the code.
       */
      @JvmStatic
      public fun newInstance(countryCode: String): IxviNexDialogFragment {
         val fragment: IxviNexDialogFragment = IxviNexDialogFragment();
         val args: Bundle = Bundle();
         args.putString("CountryCode", countryCode);
         fragment.setArguments(args);
         return fragment;
      }
   }
}
