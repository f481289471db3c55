/*
 * Posts a failure label and zero progress to the holder's button through the item view.
 */
package com.jaldetec.book.view

class DownloadErrorCallback(
    private val holder: FontSettingsBottomSheet.FontAdapter.FontViewHolder
) : () -> Unit {
    override fun invoke() {
        holder.itemView.post {
            holder.downloadButton.setInitialText("下载失败")
            holder.downloadButton.setProgress(0)
        }
    }
}
