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
        db.f().a(user).a().a()
    }

    fun getLoginUser()=db.c()
            .a(UserMessage.User::class.java).a(Query.a().a("login_user").a()).a()

    /**
     * Only the table name is given, with no row condition, so no single user is targeted.
     */
    fun deleteLoginUser()=db.delete().a(DeleteQuery.b().a("login_user").a()).a().a()

}
