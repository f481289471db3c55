/*
 * Declares the calls on replacement rules that AppDatabase_Impl serves through one lazily built
 * ReplaceRuleDao_Impl per database. They cover batch insert, update and delete of whole rules,
 * lookups by id, group or scope, the lowest and highest order, and Flow versions of several of the
 * lists. The interface carries no Room annotations.
 */
package com.selvodor.data.dao

import com.selvodor.data.entities.ReplaceRule
import kotlinx.coroutines.flow.Flow

/** The replacement rules in `replace_rules`. The SQL of each call is in [ReplaceRuleDao_Impl]. */
interface ReplaceRuleDao {
    fun insert(vararg replaceRule: ReplaceRule): List<Long>
    fun delete(vararg replaceRules: ReplaceRule)
    fun update(vararg replaceRules: ReplaceRule)
    fun enableAll(enable: Boolean)
    fun getAll(): List<ReplaceRule>
    fun getByGroup(group: String): List<ReplaceRule>
    fun findById(id: Long): ReplaceRule?
    fun findByIds(vararg ids: Long): List<ReplaceRule>
    fun flowAll(): Flow<List<ReplaceRule>>
    fun flowSearch(key: String): Flow<List<ReplaceRule>>
    fun getAllEnabled(): List<ReplaceRule>
    fun findEnabledByContentScope(name: String, origin: String): List<ReplaceRule>
    fun findEnabledByTitleScope(name: String, origin: String): List<ReplaceRule>
    fun getMinOrder(): Int
    fun getMaxOrder(): Int
    fun getSummary(): Int
    fun flowGroupsUnProcessed(): Flow<List<String>>
    fun getAllGroupsUnProcessed(): List<String>
    fun flowGroupSearch(key: String): Flow<List<ReplaceRule>>
    fun getNoGroup(): List<ReplaceRule>
    fun flowNoGroup(): Flow<List<ReplaceRule>>
}
