/*
 * Posts each download progress value to the holder's button through the item view's message queue.
 */
package com.jaldetec.book.view

class DownloadProgressCallback(
    private val holder: FontSettingsBottomSheet.FontAdapter.FontViewHolder
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        holder.itemView.post {
            holder.downloadButton.setProgress(progress)
        }
    }
}
