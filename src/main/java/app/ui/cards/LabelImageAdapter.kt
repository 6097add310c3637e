/*
 * Binds a fixed list of InfoRow items into image-and-label cards, and the row's title becomes the
 * label text. A resource icon is set directly after any URL load still pending on the image view
 * is cancelled. A URL icon is requested through the image loader kept in AppHelper, which the
 * first URL row creates and later binds share. Both URL row kinds bind the same way, and a body
 * row's body text is not shown.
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
import kotlinx.android.synthetic.main.view_image_label_property.view.*
import javax.inject.Inject

class LabelImageAdapter @Inject constructor(
        context: Context,
        private val items: List<InfoRow>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class LabelImageViewHolder(view: View) : RecyclerView.ViewHolder(view)




    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = items[position]

        // Inside with, context is the item view's context, which is used if the image loader has
        // to be created.
        with(holder.itemView) {

            when (item) {
                is InfoRow.IconResTitleRow -> {
                    imageView.visibility = View.VISIBLE
                    labelTextView.visibility = View.VISIBLE

                    AppHelper.imageLoader?.cancelRequest(imageView)
                    imageView.setImageResource(item.iconRes)

                    labelTextView.text = item.title
                }

                is InfoRow.IconUrlTitleRow -> {
                    imageView.visibility = View.VISIBLE
                    labelTextView.visibility = View.VISIBLE


                    // lazily create the shared image loader
                    if (AppHelper.imageLoader == null) {
                        // The outer test avoids locking after the first creation, and the inner
                        // test stops two binds that race here from both creating a loader.
                        synchronized(AppHelper::class.java) {
                            if (AppHelper.imageLoader == null) {
                                AppHelper.imageLoader = AppHelper.createImageLoader(context)
                            }
                        }
                    }
                    val im = AppHelper.imageLoader

                    // The request is built only when a loader exists; otherwise the image view
                    // keeps its previous drawable and only the label is updated.
                    if (im != null) {
                        val r =   im.load(item.iconUrl)
                        r.placeholder(R.drawable.rm_icon_transparant)
                        r.into(imageView,null)

                    }


                    labelTextView.text = item.title
                }

                is InfoRow.IconUrlTitleBodyRow -> {
                    imageView.visibility = View.VISIBLE
                    labelTextView.visibility = View.VISIBLE


                    // lazily create the shared image loader
                    if (AppHelper.imageLoader == null) {
                        synchronized(AppHelper::class.java) {
                            if (AppHelper.imageLoader == null) {
                                AppHelper.imageLoader = AppHelper.createImageLoader(context)
                            }
                        }
                    }
                    val im = AppHelper.imageLoader


                    if (im != null) {
                        val r =   im.load(item.iconUrl)
                        r.placeholder(R.drawable.rm_icon_transparant)

                        // With a null callback, nothing here reacts to the load succeeding or
                        // failing.
                        r.into(imageView,null)
                    }


                    labelTextView.text = item.title
                }
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToRoot is false since RecyclerView adds the item view to parent itself.
        return LabelImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_image_label_property, parent, false))

    }



}
