// Stand-in for an outside page navigator (package `navigator`, of unknown origin; only its call
// shape is known): it knows no pages, so open() opens nothing.
package navigator

import android.content.Context

object PageNavigator {
    fun open(context: Context, page: String, flag: Int) {}
}
