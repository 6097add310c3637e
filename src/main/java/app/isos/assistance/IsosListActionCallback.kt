/*
 * Callback that receives the numeric id of a list action the user selected.
 */
package app.isos.assistance

interface IsosListActionCallback {
    fun onActionSelected(actionId: Int)
}
