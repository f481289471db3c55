/*
 * Saves a menu item's badge state along with its parent view state. The badge is written inline
 * through its own writeToParcel rather than as a nested Parcelable, so the creator must read it
 * first by calling the badge creator directly.
 */
package github.com.st235.lib_expandablebottombar.state

import android.os.Parcel
import android.os.Parcelable

data class MenuItemSavedState(
    val badgeState: NotificationBadgeSavedState,
    val superState: Parcelable?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        badgeState.writeToParcel(parcel, 0)
        parcel.writeParcelable(superState, flags)
    }

    class MenuItemSavedStateCreator : Parcelable.Creator<MenuItemSavedState> {

        override fun createFromParcel(source: Parcel): MenuItemSavedState {
            // Consumes exactly the badge's fields, which leaves the parcel at the parent state;
            // any reorder shifts every later read.
            val badgeState = NotificationBadgeSavedState.CREATOR.createFromParcel(source)
            return MenuItemSavedState(
                badgeState,
                source.readParcelable(MenuItemSavedState::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<MenuItemSavedState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuItemSavedState> = MenuItemSavedStateCreator()
    }

}
