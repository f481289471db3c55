package com.selvodor.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A text replacement rule for book content or titles; id 0 lets the table number a new rule. */
@Entity(tableName = "replace_rules")
data class ReplaceRule(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String = "",
    val group: String? = null,
    val pattern: String = "",
    val replacement: String = "",
    val scope: String? = null,
    val scopeTitle: Boolean = false,
    val scopeContent: Boolean = true,
    val excludeScope: String? = null,
    val isEnabled: Boolean = true,
    val isRegex: Boolean = true,
    val timeoutMillisecond: Long = 3000L,
    val sortOrder: Int = 0,
)
