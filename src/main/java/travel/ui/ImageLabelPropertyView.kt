/*
 * Inflates a layout with an icon, a label and a property text, fills them from XML attributes, and
 * tints all three with one color chosen by an active flag. The setters can also be called later,
 * and each looks its child view up by id on every call.
 */
package travel.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.ixsatix.mcdonalds.travel.R

@SuppressLint("UseCompatLoadingForDrawables")
class ImageLabelPropertyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_image_label_property, this, true)

        // Indices into the styleable array: 0 image, 1 active state, 2 label, 3 property
        val a = context.obtainStyledAttributes(attrs, R.styleable.ImageLabelPropertyView, 0, 0)

        setImageResource(a.getResourceId(0, 0))
        // Missing string attributes come back as null, which the setters turn into a hidden text
        // view.
        setLabelText(a.getString(2))
        setPropertyText(a.getString(3))

        // The active flag defaults to true, so an unset attribute gives opaque black, while false
        // gives the transparent black color.
        val tintColor = if (a.getBoolean(1, true)) {
            context.getColor(R.color.black)
        } else {
            context.getColor(R.color.black_transparent)
        }

        findViewById<ImageView>(R.id.imageView).setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        findViewById<TextView>(R.id.labelTextView).setTextColor(tintColor)
        findViewById<TextView>(R.id.propertyTextView).setTextColor(tintColor)

        // Recycling waits until every attribute has been read, because a recycled typed array must
        // not be read again.
        a.recycle()
    }

    fun setImageResource(@DrawableRes resid: Int) {
        findViewById<ImageView>(R.id.imageView).setImageResource(resid)
    }

    fun setLabelText(labelText: String?) {
        findViewById<TextView>(R.id.labelTextView).text = labelText
        findViewById<TextView>(R.id.labelTextView).visibility = if (labelText.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setPropertyText(propertyText: String?) {
        findViewById<TextView>(R.id.propertyTextView).text = propertyText
        findViewById<TextView>(R.id.propertyTextView).visibility = if (propertyText.isNullOrEmpty()) GONE else VISIBLE
    }
}
