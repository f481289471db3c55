/*
 * The base of the novel reader's screen: the count of the menu's open panels, and the system
 * navigation bar shown or hidden as the settings say.
 */
package com.jaldetec.book

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.jaldetec.config.ReadBookConfig

abstract class BaseReadBookActivity : AppCompatActivity() {
    /** How many of the menu's panels are open. */
    var bottomDialog = 0

    fun upNavigationBar() {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (ReadBookConfig.hideNavigationBar) controller?.hide(WindowInsetsCompat.Type.navigationBars())
        else controller?.show(WindowInsetsCompat.Type.navigationBars())
    }
}
