/*
 * Carries a page's image content as a string, as one PageComplete variant.
 */
package com.jaldetec.reader.model

data class ImageBase64(val data: String) : PageComplete()
