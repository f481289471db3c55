/*
 * Posts each progress value to the download-list holder's button, setting both bar and label, e.g.
 * 45 gives "下载中 45%".
 */
package com.jaldetec.book.view

class DownloadProgressListener(
    private val holder: FontSettingsBottomSheet.FontDownloadAdapter.FontDownloadViewHolder
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        holder.itemView.post {
            holder.downloadButton.setProgress(progress)
            holder.downloadButton.setInitialText("下载中 $progress%")
        }
    }
}
