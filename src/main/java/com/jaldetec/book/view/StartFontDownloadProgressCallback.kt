/*
 * Reports font download progress to a download-list row, posting to the row's view so the button
 * text and progress update on the UI thread.
 */
package com.jaldetec.book.view

internal class StartFontDownloadProgressCallback(
    private val holder: ReadMenu.FontDownloadAdapter.FontDownloadViewHolder
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        holder.itemView.post {
            holder.downloadButton.setProgress(progress)
            holder.downloadButton.setInitialText("下载中 $progress%")
        }
    }
}
