/*
 * Stores, reads and clears the logged-in user in the login_user table. Adding and deleting block
 * the calling thread, while reading returns a prepared query.
 */
package org.zaltenor.data.database.queries

import com.jaldetec.data.database.models.UserMessage
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery
import com.pushtorefresh.storio.sqlite.queries.Query
import org.zaltenor.data.database.DbProvider

/**
 * 登录用户sql操作
 */
interface LoginUserQueries : DbProvider {

    fun  addLoginUser(user: UserMessage.User){
        db.put().`object`(user).prepare().executeAsBlocking()
    }

    fun getLoginUser()=db.get()
            .listOfObjects(UserMessage.User::class.java).withQuery(Query.builder().table("login_user").build()).prepare()

    /**
     * The delete has no where clause, so it removes every row in login_user.
     */
    fun deleteLoginUser()=db.delete().byQuery(DeleteQuery.builder().table("login_user").build()).prepare().executeAsBlocking()

}
