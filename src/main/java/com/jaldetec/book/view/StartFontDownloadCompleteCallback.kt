/*
 * Finishes a download-list row after a successful font download: it fills the button, labels it
 * downloaded and refreshes the status text.
 */
package com.jaldetec.book.view

import com.jaldetec.book.model.FontItem

internal class StartFontDownloadCompleteCallback(
    private val holder: ReadMenu.FontDownloadAdapter.FontDownloadViewHolder,
    private val fontItem: FontItem
) : () -> Unit {
    override fun invoke() {
        holder.itemView.post {
            holder.downloadButton.setProgress(100)
            holder.downloadButton.setInitialText("已下载")
            // Disabled so a finished font cannot be started again.
            holder.downloadButton.isEnabled = false
            holder.updateStatusText(fontItem, true)
        }
    }
}
