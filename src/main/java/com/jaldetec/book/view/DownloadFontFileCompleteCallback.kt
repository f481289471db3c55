/*
 * Completes a font-list row's download on the row's view thread by filling the select button and
 * applying the font.
 */
package com.jaldetec.book.view

import com.jaldetec.book.model.FontItem

internal class DownloadFontFileCompleteCallback(
    private val holder: ReadMenu.FontListFragment.FontAdapter.FontViewHolder,
    private val fontItem: FontItem
) : () -> Unit {
    override fun invoke() {
        holder.itemView.post {
            holder.selectButton.setProgress(100)
            holder.applySelectedFont(fontItem)
        }
    }
}
