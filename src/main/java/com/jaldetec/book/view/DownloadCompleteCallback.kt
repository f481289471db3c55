/*
 * On completion, posts to the item view to fill the button to 100 and then apply the font.
 */
package com.jaldetec.book.view

import com.jaldetec.book.model.FontItem

class DownloadCompleteCallback(
    private val holder: FontSettingsBottomSheet.FontAdapter.FontViewHolder,
    private val fontItem: FontItem
) : () -> Unit {
    override fun invoke() {
        holder.itemView.post {
            holder.downloadButton.setProgress(100)
            holder.applySelectedFont(fontItem)
        }
    }
}
