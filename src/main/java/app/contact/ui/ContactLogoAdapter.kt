/*
 * Shows contact logos in a RecyclerView, one item for each ContactLogo, with its name and either
 * its remote logo or a bundled contact icon. Each bind looks up the image and text views by id. It
 * then installs a new SecondaryActionClickListener that carries this adapter and the bound logo.
 */
package app.contact.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clicklisteners.SecondaryActionClickListener
import app.contact2.ContactPresentationModel
import app.injection2.UiUtils
import com.ixsatix.mcdonalds.travel.R
import pagetransform.loadImage

class ContactLogoAdapter(
    val contacts: List<ContactPresentationModel.ContactLogo>,
    val listener: OnContactClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnContactClickListener {
        fun onItemClick(position: Int, id: String)
    }

    /**
     * Holds no view references, so onBindViewHolder looks up the views by id on every bind.
     */
    class ContactLogoViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contactLogo = contacts[position]
        val itemView = holder.itemView
        // A logo URL that URLUtil rejects, such as one without a recognised scheme, falls back to
        // the bundled icon instead of being loaded.
        if (!URLUtil.isValidUrl(contactLogo.logoUrl)) {
            itemView.findViewById<ImageView>(R.id.logoImageView).setImageResource(R.drawable.rm_icon_contact)
        } else {
            itemView.findViewById<ImageView>(R.id.logoImageView).loadImage(
                contactLogo.logoUrl
            )
        }
        itemView.findViewById<TextView>(R.id.nameTextView).text = contactLogo.name
        itemView.setOnClickListener(
            SecondaryActionClickListener(
                this,
                contactLogo,
                2
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = UiUtils.inflateView(parent, "parent", R.layout.view_contact_logo, parent, false)
        return ContactLogoViewHolder(itemView)
    }
}
