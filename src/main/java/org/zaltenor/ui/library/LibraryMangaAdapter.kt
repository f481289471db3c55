/*
 * Binds a fixed list of manga to rows. Each row shows the title and the author, or an empty text,
 * and passes its manga to onClick when tapped.
 */
package org.zaltenor.ui.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldetec.databinding.SourceListItemBinding
import org.zaltenor.data.database.models.Manga

/** A list of manga: the title, and the author when there is one; a row is opened with [onClick]. */
class LibraryMangaAdapter(private val mangas: List<Manga>, private val onClick: (Manga) -> Unit) : RecyclerView.Adapter<LibraryMangaAdapter.Holder>() {

    class Holder(val binding: SourceListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(SourceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val manga = mangas[position]
        holder.binding.title.text = manga.title
        /**
         * The author goes in the unreadText view, and a null author clears it.
         */
        holder.binding.unreadText.text = manga.author.orEmpty()
        holder.itemView.setOnClickListener { onClick(manga) }
    }

    /**
     * The list is fixed at construction, so showing a new one needs a new adapter.
     */
    override fun getItemCount() = mangas.size
}
