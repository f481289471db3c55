/*
 * Downloads a font's preview image on the IO dispatcher, then shows it as the button background in
 * image mode. Execution returns to the caller's context before the button is touched.
 */
package com.jaldetec.book.view

import com.jaldetec.book.model.FontItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadNetworkPreviewImage(
    holder: FontSettingsBottomSheet.FontAdapter.FontViewHolder,
    manager: FontPreviewImageManager,
    item: FontItem
) {
    val previewImage = withContext(Dispatchers.IO) {
        manager.downloadPreviewImage(item)
    }

    if (previewImage != null) {
        holder.downloadButton.setBackgroundImage(previewImage)
        holder.downloadButton.setShowImageMode(true)
    } else {
        // A null result turns image mode off.
        holder.downloadButton.setShowImageMode(false)
    }
}
