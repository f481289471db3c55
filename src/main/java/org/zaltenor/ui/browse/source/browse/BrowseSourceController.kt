package org.zaltenor.ui.browse.source.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldetec.databinding.SourceControllerBinding
import org.zaltenor.source.LocalSource
import org.zaltenor.ui.base.controller.RxController
import org.zaltenor.ui.library.LibraryMangaAdapter
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The manga of a source: here, the local source's folders. */
class BrowseSourceController(bundle: Bundle? = null) : RxController<SourceControllerBinding>(bundle) {

    private var source: LocalSource = Injekt.get()

    constructor(source: LocalSource) : this(Bundle()) {
        this.source = source
    }

    override fun createBinding(inflater: LayoutInflater) = SourceControllerBinding.inflate(inflater)

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        val mangas = source.getMangas()
        if (mangas.isEmpty()) binding.emptyView.show("没有本地漫画") else binding.emptyView.hide()
        binding.catalogueView.addView(RecyclerView(view.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = LibraryMangaAdapter(mangas)
        })
    }
}
