/*
 * Forwards screen-width queries to AppUtils with the same context.
 */
package screen

import android.content.Context
import com.jaldetec.util.AppUtils

object ScreenUtils {

    fun getScreenWidth(context: Context): Int = AppUtils.getScreenWidth(context)
}
