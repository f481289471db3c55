/*
 * Mirrors font file download progress onto a font-list row's select button, posting each update to
 * the row's view.
 */
package com.jaldetec.book.view

internal class DownloadFontFileProgressCallback(
    private val holder: ReadMenu.FontListFragment.FontAdapter.FontViewHolder
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        holder.itemView.post {
            holder.selectButton.setProgress(progress)
        }
    }
}
