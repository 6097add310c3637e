/*
 * Binds a fixed list of InfoRow items into horizontal icon cards, each inflated from one layout
 * holding an image, a title and a body text. onCreateViewHolder only makes a plain holder, and
 * onBindViewHolder picks a branch by the row's subtype. A resource icon is set directly, while a
 * URL icon is requested through the image loader kept in AppHelper, which the first URL row
 * creates and later binds reuse. Each of the three branches sets the visibility of all three
 * views, so a recycled card never keeps the previous row's layout.
 */
package app.ui.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.icons.AppHelper
import app.listitem.InfoRow
import app.web.links.LinkTouchMethod
import com.ixsatix.mcdonalds.travel.R
import kotlinx.android.synthetic.main.list_item_icon_horizontal.view.*
import javax.inject.Inject

class IconHorizontalAdapter @Inject constructor(
        context: Context,
        private val items: List<InfoRow>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds no view references of its own; binding reaches the views through the synthetic
     * accessors on itemView.
     */
    class IconHorizontalViewHolder(view: View)
        : RecyclerView.ViewHolder(view)


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = items[position]

        // Inside this block, context resolves to the item view's context, and that is the one
        // passed to createImageLoader below.
        with(holder.itemView) {

            when (item) {
                is InfoRow.IconResTitleRow -> {
                    imageView.visibility = View.VISIBLE
                    titleTextView.visibility = View.VISIBLE
                    bodyTextView.visibility = View.GONE

                    // A recycled holder may still have a URL load pending for this image view.
                    AppHelper.imageLoader?.cancelRequest(imageView)
                    imageView.setImageResource(item.iconRes)

                    titleTextView.text = item.title
                }

                is InfoRow.IconUrlTitleRow -> {
                    imageView.visibility = View.VISIBLE
                    titleTextView.visibility = View.VISIBLE
                    bodyTextView.visibility = View.GONE


                    // lazily create the shared image loader
                    if (AppHelper.imageLoader == null) {
                        synchronized(AppHelper::class.java) {
                            if (AppHelper.imageLoader == null) {
                                AppHelper.imageLoader = AppHelper.createImageLoader(context)
                            }
                        }
                    }
                    val im = AppHelper.imageLoader

                    // If the loader is still null, no request is made and the image view keeps
                    // whatever drawable it last showed.
                    val r = im?.load(item.iconUrl)
                    r?.placeholder(R.drawable.rm_icon_transparant)
                    r?.into(imageView, null)


                    titleTextView.text = item.title
                }

                is InfoRow.IconUrlTitleBodyRow -> {
                    imageView.visibility = View.VISIBLE
                    titleTextView.visibility = View.VISIBLE
                    bodyTextView.visibility = View.VISIBLE

                    // lazily create the shared image loader
                    if (AppHelper.imageLoader == null) {
                        synchronized(AppHelper::class.java) {
                            if (AppHelper.imageLoader == null) {
                                AppHelper.imageLoader = AppHelper.createImageLoader(context)
                            }
                        }
                    }
                    val im = AppHelper.imageLoader

                    val r = im?.load(item.iconUrl)
                    r?.placeholder(R.drawable.rm_icon_transparant)
                    r?.into(imageView, null)





                    titleTextView.text = item.title
                    bodyTextView.text = item.body

                    // Set on every bind of a body row, so the body text handles touches through a
                    // LinkTouchMethod.
                    bodyTextView.movementMethod = LinkTouchMethod()

                }
            }


        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToRoot is false because RecyclerView adds the item view to parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_icon_horizontal, parent, false)




        return IconHorizontalViewHolder(view)


    }


}
