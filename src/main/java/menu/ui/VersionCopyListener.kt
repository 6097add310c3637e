/*
 * Long-press handler for MenuActivity that copies the text currently shown in versionTextView to
 * the clipboard as plain text. It then confirms with a short toast. Both the clip label and the
 * toast use the TextCopiedToClipboard string.
 */
package menu.ui

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.menu.MenuActivity

class VersionCopyListener(val activity: MenuActivity) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val description = ClipDescription(activity.getString(R.string.TextCopiedToClipboard)
                , arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN))
        // The text is read from the activity's view at press time, not from the view passed in.
        val item = ClipData.Item(activity.findViewById<TextView>(R.id.versionTextView).text)
        val clip = ClipData(description, item)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(activity, activity.getString(R.string.TextCopiedToClipboard), Toast.LENGTH_SHORT).show()

        // Returning true marks the long press as consumed.
        return true
    }

}
