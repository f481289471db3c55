/*
 * Exposes the single StorIOSQLite on which the query interfaces build their operations.
 */
package org.zaltenor.data.database

import com.pushtorefresh.storio.sqlite.StorIOSQLite

interface DbProvider {
    val db: StorIOSQLite
}
