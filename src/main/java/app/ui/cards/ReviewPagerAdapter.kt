/*
 * Supplies review pages to a ViewPager. A fresh view is inflated for each position and removed
 * when the pager destroys that position, so views are never reused. The view itself is returned as
 * the page key, and isViewFromObject matches it by equality.
 */
package app.ui.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.ixsatix.mcdonalds.travel.R
import kotlinx.android.synthetic.main.view_review_item.view.*
import org.joda.time.format.DateTimeFormat
import app.presentation.ReviewPresentationModel as Review
import javax.inject.Inject

class ReviewPagerAdapter @Inject constructor(
        private val context: Context,
        private val reviews: List<Review>
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = reviews.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val review = reviews[position]

        val view = LayoutInflater.from(context).inflate(R.layout.view_review_item, container, false).apply {

            tag = position

            // The rating bar is shown only when a rating exists; otherwise it keeps the visibility
            // set in the layout.
            review.rating?.let {
                ratingBar.rating = it.toFloat()
                ratingBar.visibility = View.VISIBLE
            }

            review.date?.let {
                dateTextView.text = DateTimeFormat.longDate().print(it)
            }

            reviewTextView.text = review.review
            // A null review gives null and an empty one gives false; neither equals true, so the
            // view is hidden in both cases.
            reviewTextView.visibility = if (review.review?.isNotEmpty() == true) View.VISIBLE else View.GONE

            nameTextView.text = review.user
        }

        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

}
