/*
 * A callback that hands a list of stops to MessageDialog.
 */
package app.route

import app.ralrevel.MessageDialog

/** Fills the stops dialog with [stops]: a train's stops (kind 0) or those between two cities (kind 1). */
class DialogConfig(private val dialog: MessageDialog, private val stops: List<*>, val kind: Int) : () -> Unit {
    /**
     * Must run after the dialog's view exists, because updateStops needs its list.
     */
    override fun invoke() = dialog.updateStops(stops)
}
