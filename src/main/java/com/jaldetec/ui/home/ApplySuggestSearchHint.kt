/*
 * Puts the first suggestion's name into the search box hint, and does nothing when there are no
 * suggestions or the list is empty.
 */
package com.jaldetec.ui.home

import com.jaldetec.databinding.HomeControllerBinding

internal fun applySuggestSearchHint(controller: HomeController) {
    val suggestSearch = controller.suggestSearch ?: return
    val data = suggestSearch.data
    if (data != null && data.size > 0) {
        val binding = controller.binding as HomeControllerBinding
        binding.edtSearch.hint = data[0]!!.name.toString()
    }
}
