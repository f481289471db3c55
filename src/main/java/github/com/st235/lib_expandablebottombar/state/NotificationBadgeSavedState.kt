/*
 * Records a notification badge's colours, text, visibility and parent view state. Fields are
 * written in constructor order and read back by position in the creator, so adding or reordering a
 * field must be done in both places. The menu item state embeds this state inline and relies on
 * these exact reads.
 */
package github.com.st235.lib_expandablebottombar.state

import android.os.Parcel
import android.os.Parcelable

data class NotificationBadgeSavedState(
    val badgeColor: Int,
    val badgeTextColor: Int,
    val badgeText: String?,
    val shouldShowBadge: Boolean,
    val superState: Parcelable?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(badgeColor)
        parcel.writeInt(badgeTextColor)
        // A null text is written and read back as null, so a missing text survives the round trip.
        parcel.writeString(badgeText)
        // The boolean travels as an int, and any nonzero value reads back as true.
        parcel.writeInt(if (shouldShowBadge) 1 else 0)
        parcel.writeParcelable(superState, flags)
    }

    class NotificationBadgeSavedStateCreator : Parcelable.Creator<NotificationBadgeSavedState> {

        override fun createFromParcel(source: Parcel): NotificationBadgeSavedState {
            return NotificationBadgeSavedState(
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readInt() != 0,
                source.readParcelable(NotificationBadgeSavedState::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<NotificationBadgeSavedState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationBadgeSavedState> = NotificationBadgeSavedStateCreator()
    }
}
