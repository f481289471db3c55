/*
 * Saves the reading mode chosen by menu item id on the presenter, then refreshes the crop-borders
 * shortcut.
 */
package org.zaltenor.ui.reader

import android.view.MenuItem
import org.zaltenor.ui.reader.setting.ReadingModeType
import org.zaltenor.util.system.toast

/**
 * 阅读模式的选择
 */
class ReadingModeMenuAction(private val activity: ReaderActivity) : Function1<MenuItem, Unit> {
    override fun invoke(popupMenu: MenuItem) {
        val mode = ReadingModeType.fromPreference(popupMenu.itemId)
        activity.presenter.setMangaReadingMode(mode.flagValue)
        activity.menuToggleToast?.cancel()
        // The earlier toast is always cancelled, but a new label toast appears only when the
        // showReadingMode preference is false.
        if (!activity.preferences.showReadingMode()) {
            activity.menuToggleToast = activity.toast(mode.stringRes)
        }
        activity.updateCropBordersShortcut()
    }
}
