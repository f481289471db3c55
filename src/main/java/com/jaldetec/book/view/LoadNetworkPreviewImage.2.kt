/*
 * Fetches a font's preview image for a font-list row and shows it on the select button, or falls
 * back to non-image mode.
 */
package com.jaldetec.book.view

import com.jaldetec.book.model.FontItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载网络预览图
 */
internal suspend fun ReadMenu.FontListFragment.FontAdapter.FontViewHolder.loadNetworkPreviewImage(
    manager: FontPreviewImageManager,
    item: FontItem
) {
    // Only the download runs on the IO dispatcher, and the button calls resume in the caller's
    // context.
    val bitmap = withContext(Dispatchers.IO) {
        manager.downloadPreviewImage(item)
    }
    if (bitmap != null) {
        selectButton.setBackgroundImage(bitmap)
        selectButton.setShowImageMode(true)
    } else {
        // Null means no preview.
        selectButton.setShowImageMode(false)
    }
}
