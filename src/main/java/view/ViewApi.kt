/*
 * Reads a view's transition name, which is null when none is set.
 */
package view

import android.view.View

object ViewApi {

    fun getTransitionName(view: View): String? = view.transitionName
}
