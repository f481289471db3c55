/*
 * Carries the bar's selected item and the parent view state through a Parcel, with the creator
 * reading in the same order the writer writes, so the two must change together.
 */
package github.com.st235.lib_expandablebottombar.state

import android.os.Parcel
import android.os.Parcelable

data class BottomBarSavedState(
    val selectedItem: Int?,
    val superState: Parcelable?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag tells whether a selected item follows.
        if (selectedItem != null) {
            parcel.writeInt(1)
            parcel.writeInt(selectedItem)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(superState, flags)
    }

    class BottomBarSavedStateCreator : Parcelable.Creator<BottomBarSavedState> {

        override fun createFromParcel(source: Parcel): BottomBarSavedState {
            // The flag is read first and the id only when the flag is nonzero. For example, a
            // selected id of 5 is written as 1 then 5, and null is written as 0 alone.
            return BottomBarSavedState(
                if (source.readInt() != 0) source.readInt() else null,
                source.readParcelable(BottomBarSavedState::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<BottomBarSavedState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomBarSavedState> = BottomBarSavedStateCreator()
    }

}
