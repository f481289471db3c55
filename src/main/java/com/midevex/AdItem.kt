package com.midevex

/** An ad platform and the app's id there. */
data class AdItem(val platform: String, val appId: String)
