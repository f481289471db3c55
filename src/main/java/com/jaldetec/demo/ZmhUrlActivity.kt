/*
 * Activity with no screen that takes the URI it was launched with and forwards it as a
 * com.jaldetec.SEARCH intent with an id query, filtered to this package. It then closes, whether
 * or not the forward worked.
 */
package com.jaldetec.demo

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log

class ZmhUrlActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent?.data
        if (uri != null && uri.pathSegments != null && uri.pathSegments.size > 0) {
            // For the path /comic/123 this picks 123, so the query is id:123; a one-segment path
            // /123 also gives id:123.
            val second = if (uri.pathSegments.size > 1) uri.pathSegments[1] else uri.pathSegments[0]
            val searchIntent = Intent()
            searchIntent.action = "com.jaldetec.SEARCH"
            searchIntent.putExtra("query", "id:$second")
            searchIntent.putExtra("filter", packageName)
            try {
                startActivity(searchIntent)
            } catch (e: ActivityNotFoundException) {
                Log.e("ZmhUrlActivity", e.toString())
            }
        } else {
            Log.e("ZmhUrlActivity", "Could not parse uri from intent $intent")
        }
        // Reached after a forward, a missing handler or a URI that could not be read, so the
        // activity closes in each of these cases.
        finish()
    }
}
