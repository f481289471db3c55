/*
 * Declares a memberless sealed base type, so its subclasses must sit in this package and module.
 */
package com.jaldetec.reader.model

sealed class BPage
