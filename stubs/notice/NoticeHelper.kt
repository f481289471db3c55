// Stand-in for an outside notice helper (package `notice`, of unknown origin; only its call shape is
// known): it shows the text as a toast, long when the flag is 1.
package notice

import android.content.Context
import android.widget.Toast

object NoticeHelper {
    @JvmStatic
    fun show(context: Context, text: String, flag: Int) {
        Toast.makeText(context, text, if (flag == 1) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
