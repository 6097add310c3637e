/*
 * Opens the fragment's boarding pass scanner when clicked, but only if the action is enabled and
 * the camera permission is already granted; otherwise it asks for that permission with an
 * explanatory message.
 */
package addflight.handlers

import android.Manifest
import android.view.View
import pub.devrel.easypermissions.EasyPermissions as PermissionUtils
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.addManual.flight.AddFlightFragment

class CameraPermissionClickAction(private val enabled: Boolean, private val fragment: AddFlightFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // A disabled action ignores clicks entirely, without opening the scanner or asking for
        // permission.
        if (!enabled) return

        // requireContext throws if the fragment is detached, so clicks must arrive while it is
        // attached.
        if (PermissionUtils.hasPermissions(fragment.requireContext(), Manifest.permission.CAMERA)) {
            fragment.openBoardingPassScanner()
        } else {
            // 11 is the request code for the camera permission
            PermissionUtils.requestPermissions(
                fragment,
                fragment.getString(R.string.AllowCameraPermission),
                11,
                Manifest.permission.CAMERA
            )
        }
    }
}
