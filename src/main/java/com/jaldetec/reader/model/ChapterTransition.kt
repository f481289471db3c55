/*
 * Models a move between two reader chapters, where to is null when there is no target chapter.
 * Equality ignores both direction and subclass, so Prev(a, b) equals Next(b, a) and also Next(a,
 * b).
 */
package com.jaldetec.reader.model

sealed class ChapterTransition {
    abstract val from: ReaderChapter
    abstract val to: ReaderChapter?

    class Prev(
        override val from: ReaderChapter,
        override val to: ReaderChapter?
    ) : ChapterTransition()

    class Next(
        override val from: ReaderChapter,
        override val to: ReaderChapter?
    ) : ChapterTransition()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChapterTransition) return false
        return (from == other.from && to == other.to) || (from == other.to && to == other.from)
    }

    /**
     * This hash is order-insensitive like equals, so swapped transitions hash
     * the same.
     */
    override fun hashCode(): Int {
        return from.hashCode() + (to?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Prints the runtime subclass name, Prev or Next, which equals does not compare.
        return "${javaClass.simpleName}(from=${from.chapter.chapter_title}, to=${to?.chapter?.chapter_title})"
    }
}
