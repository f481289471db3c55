package com.jaldetec.book.model

import android.os.Parcel
import android.os.Parcelable

/** A reader font: its name, preview, file name (fontPath, without .ttf), download link and category. */
data class FontItem(
    val name: String,
    val preview: String = "",
    val fontPath: String = "",
    val previewImage: String = "",
    val downloadUrl: String = "",
    val category: String = "",
) : Parcelable {
    /** A font the Flutter side lists by name and file link; its file is named after it. */
    constructor(name: String, url: String) : this(name, "", name, name, url, "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(name, preview, fontPath, previewImage, downloadUrl, category).forEach(dest::writeString)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FontItem> {
        override fun createFromParcel(source: Parcel) = FontItem(
            source.readString()!!, source.readString()!!, source.readString()!!,
            source.readString()!!, source.readString()!!, source.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<FontItem>(size)
    }
}
