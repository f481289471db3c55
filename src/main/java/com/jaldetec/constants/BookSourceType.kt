/*
 * Defines integer codes for a book's source kind and an IntDef annotation limited to them.
 */
package com.jaldetec.constants

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

object BookSourceType {
    const val default = 0
    const val audio = 1
    const val image = 2
    const val file = 3

    /**
     * Type applies only to parameters and has source retention, so values are not checked at
     * runtime.
     */
    @IntDef(default, audio, image,  file)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type
}
