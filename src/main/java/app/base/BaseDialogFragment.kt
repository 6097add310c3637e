/*
 * Base dialog fragment that, on start, sizes its dialog window to full or wrapped width according
 * to fullWidth, always with wrapped height, and makes the dialog cancellable once its view exists.
 */
package app.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.tracking2.ResultListener
import bn.ViewUtils
import javax.inject.Inject

abstract class BaseDialogFragment(val fullWidth: Boolean) : DialogFragment() {

  @Inject
  lateinit var analyticsGateway: ResultListener

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ViewUtils.inject(this)
  }

  override fun onStart() {
    super.onStart()

    // dialog is null when no dialog exists, as with showsDialog false, and sizing is then skipped.
    val dialog = dialog
    if (dialog != null) {
      val width = if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
      dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    isCancelable = true
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
