/*
 * Link handling for TextViews. Each touch is mapped to a character offset in the text. A clickable
 * span at that offset is highlighted on press and acted on at release. On release, any URLSpan URL
 * is reported to the optional listener; URLs starting with "http" open in a Custom Tab styled with
 * app resources, and other links use the span's own onClick. Touches off a span clear the
 * selection and, like all other actions, fall through to LinkMovementMethod's default handling.
 */
package app.web.links

import android.graphics.BitmapFactory
import android.net.Uri
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import com.ixsatix.mcdonalds.travel.R

class LinkTouchMethod(
    val listener: LinkClickListener?
) : LinkMovementMethod() {

    /**
     * Without a listener, URLs are still opened but never reported.
     */
    constructor() : this(null)

    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            val x = event.x.toInt()
            val y = event.y.toInt()

            var newX = x
            // Converts view coordinates into layout coordinates by subtracting padding and adding
            // scroll. For example, x=50 with left padding 10 and scrollX 30 gives 70.
            newX -= widget.totalPaddingLeft
            var newY = y
            newY -= widget.totalPaddingTop

            newX += widget.scrollX
            newY += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(newY)
            // Picks the character offset closest to newX on that line, so a touch past the end of
            // a line maps to its last character.
            val off = layout.getOffsetForHorizontal(line, newX.toFloat())

            val spans = buffer.getSpans(off, off, ClickableSpan::class.java)
            // When spans overlap, only the first one returned is used.
            val span = spans.firstOrNull()
            if (span != null) {
                when (action) {
                    MotionEvent.ACTION_UP -> {
                        val links = buffer.getSpans(off, off, URLSpan::class.java)
                        val url = links.firstOrNull()?.url
                        // The listener is told of every URL, including non-http ones, before the
                        // link is opened.
                        if (url != null) listener?.onUrlClick(url)
                        // "http" also matches "https". Schemes such as mailto: go to span.onClick
                        // instead.
                        if (url != null && url.startsWith("http")) {
                            val customTabsIntent = CustomTabsIntent.Builder()
                                .setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT)
                                .setCloseButtonIcon(BitmapFactory.decodeResource(widget.context.resources, R.drawable.rm_icon_arrowback_24dp))
                                .setStartAnimations(widget.context, R.anim.slide_in_right, R.anim.zoom_out)
                                .setExitAnimations(widget.context, R.anim.zoom_in, R.anim.slide_out_right)
                                .build()
                            customTabsIntent.launchUrl(widget.context, Uri.parse(url))
                        } else {
                            // Also reached by a ClickableSpan with no URLSpan at the offset, where
                            // url is null.
                            span.onClick(widget)
                        }
                    }
                    // On press, the whole span is selected so it shows as highlighted until
                    // release.
                    MotionEvent.ACTION_DOWN -> Selection.setSelection(
                        buffer,
                        buffer.getSpanStart(span),
                        buffer.getSpanEnd(span)
                    )
                }
                // The event is consumed, so the default movement handling does not run for it.
                return true
            } else {
                Selection.removeSelection(buffer)
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }

    interface LinkClickListener {

        fun onUrlClick(url: String)
    }
}
