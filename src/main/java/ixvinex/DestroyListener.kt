/*
 * Callback that IxviNexDialogFragment runs after its own super.onDestroy().
 */
package ixvinex

public interface DestroyListener {
   public abstract fun onDestroyed()
}
