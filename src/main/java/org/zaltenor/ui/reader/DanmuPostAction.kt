/*
 * Sends the TextView's text as a danmaku comment for the current chapter and page index, then
 * reports the result on the UI context. On success it toggles the menu, hides the keyboard and
 * adds the message to the danmaku view.
 */
package org.zaltenor.ui.reader

import android.widget.TextView
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import org.zaltenor.util.lang.withUIContext
import org.zaltenor.util.system.toast

/**
 * 调用发布弹幕接口
 */
class DanmuPostAction(private val activity: ReaderActivity, private val view: TextView) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.run {
            val currentChapter = activity.presenter.currentChapter
            val mangaId = currentChapter?.chapter?.manga_id
            val chapterId = currentChapter?.chapter?.id
            val message = view.text.toString()

            //当前页的index
            val index: String = activity.mPageIndex.toString()
            // The !! operators throw when there is no current chapter or id, before any request is
            // sent.
            val baseResult = activity.presenter.postDanmuRequest(
                mangaId!!.toString(),
                chapterId!!.toString(), index, message
            )
            withUIContext {
                // A null result also counts as failure here, because null never equals 0.
                if (baseResult?.errno != 0) {
                    activity.toast(message = baseResult?.errmsg, length = Toast.LENGTH_LONG)
                } else {
                    activity.toast(message = baseResult.errmsg)
                    activity.setMenuVisibility(
                        !activity.menuVisible, animate = true
                    )
                    activity.hideSoftKeyboard(activity.applicationContext, view)

                    //发送成功，将弹幕加入视图
                    activity.addDanmaku(message, true)
                }
            }
        }
    }
}
