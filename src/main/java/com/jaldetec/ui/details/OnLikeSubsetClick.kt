package com.jaldetec.ui.details

import org.zaltenor.util.lang.withUIContext

private suspend fun FridgeDetailsController.onLikeSubsetClick(
    isLike: Boolean?,
    subset: String
) {
    // A failed request ends silently, leaving the UI unchanged.
    val onLikeSubsetResult = try {
        // A current like (true) sends type 2; false or null sends type 1.
        val likeType = if (isLike == true) 2 else 1
        (presenter as FridgeDetailsPresenter).recommendSubset(subset, likeType)
    } catch (error: Throwable) {
        return
    }

    try {
        withUIContext { this@onLikeSubsetClick.onLikeSubsetResult(onLikeSubsetResult) }
    } catch (error: Throwable) {
        // do nothing
    }
}
