package org.zaltenor.ui.manga

import android.os.Bundle
import android.view.LayoutInflater
import com.jaldetec.databinding.MangaControllerBinding
import org.zaltenor.ui.base.controller.RxController

/** A manga's own screen. */
class MangaController(bundle: Bundle? = null) : RxController<MangaControllerBinding>(bundle) {

    override fun createBinding(inflater: LayoutInflater) = MangaControllerBinding.inflate(inflater)
}
