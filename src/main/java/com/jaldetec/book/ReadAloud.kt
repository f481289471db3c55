/*
 * Reads the chapter on screen aloud with the system's text-to-speech, paragraph by paragraph, and
 * tells the reader's screens through the event bus: "aloud_state" (1 playing, 3 paused, 0 stopped)
 * and "ttsStart" (the paragraph reached, in percent of the chapter).
 */
package com.jaldetec.book

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.jaldetec.book.provider.BaseReadAloudService
import com.jeremyliao.liveeventbus.LiveEventBus

object ReadAloud {
    /**
     * Made on the first play and reused by later ones; each utterance reports to progress.
     */
    private var tts: TextToSpeech? = null
    private var paragraphs = listOf<String>()
    /**
     * The paragraph being spoken; it is read and changed under the object's lock, which onDone
     * also takes.
     */
    private var index = 0

    /** Reads [text] from the paragraph holding position [startPos]. */
    @Synchronized
    fun play(context: Context, text: String, startPos: Int) {
        paragraphs = text.split("\n").filter { it.isNotBlank() }
        var pos = 0
        // Each paragraph counts its length plus one for its newline: with "ab", "cde" and startPos
        // 3, pos goes 3 then 7, so reading starts at index 1; a startPos past the end gives -1,
        // coerced to 0.
        index = paragraphs.indexOfFirst { pos += it.length + 1; pos > startPos }.coerceAtLeast(0)
        BaseReadAloudService.isRun = true
        BaseReadAloudService.pause = false
        val engine = tts
        // A new engine can't speak before its init callback, so speech waits for SUCCESS there,
        // and a failed init stops.
        if (engine == null) {
            tts = TextToSpeech(context.applicationContext) { status ->
                if (status == TextToSpeech.SUCCESS) speak() else stop()
            }.apply { setOnUtteranceProgressListener(progress) }
        } else {
            speak()
        }
        LiveEventBus.get<Int>("aloud_state").post(1)
    }

    fun pause(context: Context) {
        if (!BaseReadAloudService.isRun) return
        BaseReadAloudService.pause = true
        tts?.stop()
        LiveEventBus.get<Int>("aloud_state").post(3)
    }

    private fun stop() {
        BaseReadAloudService.isRun = false
        BaseReadAloudService.pause = false
        tts?.stop()
        LiveEventBus.get<Int>("aloud_state").post(0)
    }

    @Synchronized
    fun prevParagraph(context: Context) {
        index = (index - 1).coerceAtLeast(0)
        speak()
    }

    fun nextParagraph(context: Context) = next()

    @Synchronized
    private fun next() {
        // After the last paragraph, reading stops and posts 0 instead of moving on.
        if (index + 1 >= paragraphs.size) return stop()
        index++
        speak()
    }

    @Synchronized
    private fun speak() {
        val paragraph = paragraphs.getOrNull(index) ?: return stop()
        // QUEUE_FLUSH cuts off what is playing; the index as utterance id lets onDone tell the
        // current paragraph from one already left.
        tts?.speak(paragraph, TextToSpeech.QUEUE_FLUSH, null, index.toString())
        // The share of paragraphs before this one: index 3 of 10 posts 30.
        LiveEventBus.get<Int>("ttsStart").post(index * 100 / paragraphs.size.coerceAtLeast(1))
    }

    private val progress = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {}

        override fun onDone(utteranceId: String?) {
            synchronized(this@ReadAloud) {
                // Moves on only while playing and only for the current paragraph, so a pause or a
                // skip doesn't advance reading a second time.
                if (BaseReadAloudService.isPlay() && utteranceId == index.toString()) next()
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) = stop()
    }
}
