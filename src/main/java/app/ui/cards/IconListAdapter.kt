/*
 * Binds a fixed list of InfoRow items into icon rows, each holding an image and a title. The row's
 * subtype picks how the icon is filled. A resource icon is set directly after any pending URL load
 * is cancelled, while a URL icon is requested through the shared image loader in AppHelper, which
 * is created by the first URL row bound. This layout has no body view, so a body row shows only
 * its icon and title.
 */
package app.ui.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.icons.AppHelper
import app.listitem.InfoRow
import com.ixsatix.mcdonalds.travel.R
import kotlinx.android.synthetic.main.list_item_icon.view.*
import javax.inject.Inject

class IconListAdapter @Inject constructor(
        context: Context,
        private val items: List<InfoRow>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class IconListViewHolder(view: View) : RecyclerView.ViewHolder(view)




    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = items[position]

        // Within this block, context means the item view's context, and that is the one handed to
        // createImageLoader.
        with(holder.itemView) {

            when (item) {
                is InfoRow.IconResTitleRow -> {
                    imageView.visibility = View.VISIBLE
                    titleTextView.visibility = View.VISIBLE

                    // Without this, a URL load still pending from the holder's previous row could
                    // replace the resource icon when it finishes.
                    AppHelper.imageLoader?.cancelRequest(imageView)
                    imageView.setImageResource(item.iconRes)

                    titleTextView.text = item.title
                }

                is InfoRow.IconUrlTitleRow -> {
                    imageView.visibility = View.VISIBLE
                    titleTextView.visibility = View.VISIBLE


                    // lazily create the shared image loader
                    if (AppHelper.imageLoader == null) {
                        synchronized(AppHelper::class.java) {
                            if (AppHelper.imageLoader == null) {
                                AppHelper.imageLoader = AppHelper.createImageLoader(context)
                            }
                        }
                    }
                    val im = AppHelper.imageLoader

                    // A null loader means no request, leaving whatever image the recycled view
                    // last showed.
                    val r = im?.load(item.iconUrl)
                    r?.placeholder(R.drawable.rm_icon_transparant)
                    r?.into(imageView, null)


                    titleTextView.text = item.title
                }

                is InfoRow.IconUrlTitleBodyRow -> {
                    imageView.visibility = View.VISIBLE
                    titleTextView.visibility = View.VISIBLE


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


                    // item.body is not bound because this layout has only an image and a title.
                    titleTextView.text = item.title
                }
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_icon, parent, false)

        return IconListViewHolder(view)

    }


}
