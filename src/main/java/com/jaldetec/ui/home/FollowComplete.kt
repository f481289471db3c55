package com.jaldetec.ui.home

/**
 * Intentionally a no-op.
 */
internal fun followComplete() {
}
