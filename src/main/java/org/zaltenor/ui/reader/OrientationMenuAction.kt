/*
 * Maps the chosen menu item's id to an orientation type, saves its flag on the presenter and shows
 * its label, replacing any earlier toggle toast.
 */
package org.zaltenor.ui.reader

import android.view.MenuItem
import org.zaltenor.ui.reader.setting.OrientationType
import org.zaltenor.util.system.toast

/**
 * 方向类型的选择
 */
class OrientationMenuAction(private val activity: ReaderActivity) : Function1<MenuItem, Unit> {
    override fun invoke(popupMenu: MenuItem) {
        val flag = OrientationType.fromPreference(popupMenu.itemId)
        activity.presenter.setMangaOrientationType(flag.flagValue)
        activity.menuToggleToast?.cancel()
        activity.menuToggleToast = activity.toast(flag.stringRes)
    }
}
