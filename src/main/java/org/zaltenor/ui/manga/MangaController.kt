package org.zaltenor.ui.manga

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import com.jaldetec.databinding.MangaControllerBinding
import org.zaltenor.data.database.models.Manga
import org.zaltenor.ui.base.controller.RxController

/** A manga's own screen. */
class MangaController(bundle: Bundle? = null) : RxController<MangaControllerBinding>(bundle) {

    constructor(manga: Manga?, fromSource: Boolean = false) :
        this(bundleOf(MANGA_EXTRA to manga, FROM_SOURCE_EXTRA to fromSource))

    val manga: Manga? get() = args.getSerializable(MANGA_EXTRA) as Manga?

    override fun createBinding(inflater: LayoutInflater) = MangaControllerBinding.inflate(inflater)

    companion object {
        const val MANGA_EXTRA = "manga"
        const val FROM_SOURCE_EXTRA = "from_source"
    }
}
