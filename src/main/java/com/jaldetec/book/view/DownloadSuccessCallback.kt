/*
 * On success, posts to the item view to fill the button, label it as downloaded, disable it, and
 * pass the item to updateStatus with true.
 */
package com.jaldetec.book.view

import com.jaldetec.book.model.FontItem

class DownloadSuccessCallback(
    private val holder: FontSettingsBottomSheet.FontDownloadAdapter.FontDownloadViewHolder,
    private val fontItem: FontItem
) : () -> Unit {
    override fun invoke() {
        holder.itemView.post {
            holder.downloadButton.setProgress(100)
            holder.downloadButton.setInitialText("已下载")
            holder.downloadButton.setEnabled(false)
            holder.updateStatus(fontItem, true)
        }
    }
}
