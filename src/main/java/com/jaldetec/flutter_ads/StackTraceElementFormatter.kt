/*
 * Formats a stack frame with toString, matching joinToString's transform function type.
 */
package com.jaldetec.flutter_ads

internal object StackTraceElementFormatter : (StackTraceElement) -> CharSequence {
    override fun invoke(element: StackTraceElement): CharSequence = element.toString()
}
