/*
 * Shows the detail UI through the controller and does nothing else.
 */
package com.jaldetec.ui.details

internal class InitFridgeDetailDataCoroutine(val controller: FridgeDetailsController) {
    suspend fun invokeSuspend() {
        controller.showDetailsUi()
    }
}
