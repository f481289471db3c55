/*
 * Wraps a page URL as a BPage, equal by URL value.
 */
package com.jaldetec.reader.model

data class PageUrl(val url: String) : BPage()
