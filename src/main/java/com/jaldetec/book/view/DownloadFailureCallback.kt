/*
 * Posts the failure label and zero progress, and re-enables the button so it can be pressed again.
 */
package com.jaldetec.book.view

class DownloadFailureCallback(
    private val holder: FontSettingsBottomSheet.FontDownloadAdapter.FontDownloadViewHolder
) : () -> Unit {
    override fun invoke() {
        holder.itemView.post {
            holder.downloadButton.setInitialText("下载失败")
            holder.downloadButton.setProgress(0)
            holder.downloadButton.setEnabled(true)
        }
    }
}
