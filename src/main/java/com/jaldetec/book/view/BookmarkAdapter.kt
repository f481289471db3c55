/*
 * Binds each Bookmark to a themed list row and forwards user actions through the Callback the
 * adapter is built with. Binding in convert fills the texts and applies theme colours, and
 * registerListener attaches the click handlers once per view holder. Each handler looks up the
 * current item by its layout position, so it acts on whatever bookmark the recycled row shows when
 * the event happens. A long press opens a popup whose delete entry leads to the same onDelete call
 * as the row's delete button.
 */
package com.jaldetec.book.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import com.jaldetec.R
import com.jaldetec.base.adapter.ItemViewHolder
import com.jaldetec.base.adapter.RecyclerAdapter
import com.jaldetec.book.model.Bookmark
import com.jaldetec.databinding.ItemBookmarkBinding
import com.jaldetec.util.book.visible
import com.jaldetec.util.theme.ThemeStore

class BookmarkAdapter(context: Context, val callback: Callback) :
    RecyclerAdapter<Bookmark, ItemBookmarkBinding>(context) {
    
    /**
     * Each pos argument is the holder's layout position read at the moment of the click or long
     * press.
     */
    interface Callback {
        fun onClick(bookmark: Bookmark)
        fun onLongClick(bookmark: Bookmark, pos: Int)
        fun onDelete(bookmark: Bookmark, pos: Int)
    }
    
    override fun getViewBinding(parent: ViewGroup): ItemBookmarkBinding {
        return ItemBookmarkBinding.inflate(inflater, parent, false)
    }
    
    override fun convert(
        holder: ItemViewHolder,
        binding: ItemBookmarkBinding,
        item: Bookmark,
        payloads: MutableList<Any>
    ) {
        with(binding) {
            // 设置章节名
            tvChapterName.text = item.chapterName
            // 设置书籍文本（优先显示书籍文本，否则显示章节和位置）
            if (item.bookText.isNotEmpty()) {
                tvBookText.text = item.bookText
                tvBookText.visibility = View.VISIBLE
            } else {
                // With no saved excerpt, the row shows a one-based chapter number and the raw
                // position, so chapterIndex 4 and chapterPos 120 give "第5章 - 位置120".
                tvBookText.text = "第${item.chapterIndex + 1}章 - 位置${item.chapterPos}"
                tvBookText.visibility = View.VISIBLE
            }
            // 设置备注内容
            if (item.content.isNotEmpty()) {
                tvContent.text = "备注: ${item.content}"
                tvContent.visibility = View.VISIBLE
            } else {
                // Rows are recycled, so the note view is hidden explicitly here, or a note from a
                // previously bound bookmark would stay visible.
                tvContent.visibility = View.GONE
            }
            
            // 应用主题色
            applyTheme()
            
            // 显示删除按钮
            btnDelete.visible()
        }
    }
    
    /**
     * Reads the colours from ThemeStore on every bind, so a changed theme shows on rows as they
     * are rebound.
     */
    fun ItemBookmarkBinding.applyTheme() {
        val textColorPrimary = ThemeStore.textColorPrimary(context)
        val textColorSecondary = ThemeStore.textColorSecondary(context)
        val backgroundColor = ThemeStore.backgroundColor(context)
        
        tvChapterName.setTextColor(textColorPrimary)
        tvBookText.setTextColor(textColorSecondary)
        tvContent.setTextColor(textColorSecondary)
        root.setBackgroundColor(backgroundColor)
        
        // 设置删除按钮颜色
        btnDelete.setColorFilter(textColorSecondary)
    }
    
    override fun registerListener(holder: ItemViewHolder, binding: ItemBookmarkBinding) {
        binding.apply {
            // 点击整个 item
            root.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, and a
                // null item means no callback is made.
                getItem(holder.layoutPosition)?.let { bookmark ->
                    callback.onClick(bookmark)
                }
            }
            // 长按弹出菜单
            root.setOnLongClickListener {
                getItem(holder.layoutPosition)?.let { bookmark ->
                    showPopupMenu(btnDelete, bookmark, holder.layoutPosition)
                }
                // Returning true consumes the long press, so the row's plain click listener does
                // not also fire.
                true
            }
            // 点击删除按钮
            btnDelete.setOnClickListener {
                getItem(holder.layoutPosition)?.let { bookmark ->
                    callback.onDelete(bookmark, holder.layoutPosition)
                }
            }
        }
    }
    
    /**
     * 显示弹出菜单
     */
    fun showPopupMenu(anchor: View, bookmark: Bookmark, position: Int) {
        // The menu is anchored to the delete button, and the position passed in is used unchanged
        // when delete is chosen.
        val popupMenu = PopupMenu(context, anchor)
        popupMenu.menuInflater.inflate(com.jaldetec.R.menu.menu_bookmark, popupMenu.menu)
        
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_delete -> {
                    callback.onDelete(bookmark, position)
                    true
                }
                else -> false
            }
        }
        
        popupMenu.show()
    }
}
