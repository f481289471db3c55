/*
 * Private limits for notification title length, chapter count and icon size, plus a help link.
 */
package org.zaltenor.data.library

private const val NOTIF_TITLE_MAX_LEN = 45
private const val NOTIF_MAX_CHAPTERS = 5
private const val NOTIF_ICON_SIZE = 192
private const val HELP_SKIPPED_URL =
    "https://fridge.app.example/help/faq/#why-does-global-update-skip-some-entries"
