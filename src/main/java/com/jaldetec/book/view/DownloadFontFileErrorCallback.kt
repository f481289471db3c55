/*
 * Shows a download failure on a font-list row's select button and empties its progress; the
 * enabled state is left untouched.
 */
package com.jaldetec.book.view

internal class DownloadFontFileErrorCallback(
    private val holder: ReadMenu.FontListFragment.FontAdapter.FontViewHolder
) : () -> Unit {
    override fun invoke() {
        holder.itemView.post {
            holder.selectButton.setInitialText("下载失败")
            holder.selectButton.setProgress(0)
        }
    }
}
