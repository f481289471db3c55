package com.jaldetec.book.provider

/** Whether reading aloud runs: started and not paused (ReadAloud keeps it). */
abstract class BaseReadAloudService {
    companion object {
        var isRun = false
            internal set
        var pause = false
            internal set

        fun isPlay() = isRun && !pause
    }
}
