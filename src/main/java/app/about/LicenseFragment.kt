/*
 * Shows the licenses text in the layout's text view. The text is read from the licenses.txt asset
 * once the view has been created.
 */
package app.about

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.card.ErrorHandlingFragment
import app.util.readAssetText
import com.ixsatix.mcdonalds.travel.R
import java.io.FileNotFoundException

class LicenseFragment : ErrorHandlingFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
        }
    }

    /**
     * The screen name this fragment returns is always the fixed string License.
     */
    override fun getScreenName(): String = "License"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_license, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The read happens here, not in onCreateView, because findViewById needs the view that was
        // inflated there.
        try {
            val content = activity.assets.readAssetText("licenses.txt")
            view.findViewById<TextView>(R.id.textView).text = content
        } catch (e: FileNotFoundException) {
            Log.e("DEBUG", e.toString())
            Toast.makeText(activity, "Cannot find licenses", Toast.LENGTH_LONG).show()
        }
    }
}
