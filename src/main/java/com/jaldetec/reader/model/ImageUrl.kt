/*
 * Carries a page's image location as a url string, another PageComplete variant.
 */
package com.jaldetec.reader.model

data class ImageUrl(val url: String) : PageComplete()
