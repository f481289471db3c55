package com.jaldetec.flutter_ads.adapters

internal object CleanAdPositionIdTransform : (Char) -> CharSequence {
    override fun invoke(char: Char): CharSequence =
        if (char.isWhitespace()) {
            "\\u" + char.code.toString(16).padStart(4, '0')
        } else {
            char.toString()
        }
}
