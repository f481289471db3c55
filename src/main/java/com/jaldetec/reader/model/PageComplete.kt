/*
 * A sealed BPage subtype that adds no members of its own.
 */
package com.jaldetec.reader.model

sealed class PageComplete : BPage() {

}
