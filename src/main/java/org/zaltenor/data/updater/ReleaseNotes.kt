package org.zaltenor.data.updater

/** The release-notes page on the app's web host, which "what's new" opens. */
const val RELEASE_URL = "https://static.comic.example/public/release_notes.html"
