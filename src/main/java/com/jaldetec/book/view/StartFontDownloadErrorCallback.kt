/*
 * Resets a download-list row after a failed font download, showing the failure and re-enabling the
 * button so the user can retry.
 */
package com.jaldetec.book.view

internal class StartFontDownloadErrorCallback(
    private val holder: ReadMenu.FontDownloadAdapter.FontDownloadViewHolder
) : () -> Unit {
    override fun invoke() {
        holder.itemView.post {
            holder.downloadButton.setInitialText("下载失败")
            holder.downloadButton.setProgress(0)
            holder.downloadButton.isEnabled = true
        }
    }
}
