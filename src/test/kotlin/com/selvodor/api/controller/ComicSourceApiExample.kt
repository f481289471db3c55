package com.selvodor.api.controller

import com.jaldetec.comicsource.ComicSourceRuntime
import com.selvodor.utils.GSON
import okhttp3.OkHttpClient
import org.zaltenor.network.NetworkHelper
import server.LocalServer
import kotlin.system.exitProcess

/**
 * The host's part for the comic-source API object, which no host in the tree routes to: calls
 * ComicSourceController's METHOD with the NAME=VALUE parameters given, its requests sent on to the
 * server stand-in as the app's client sends them, and prints the ReturnData as JSON.
 * mvn -q test-compile exec:java -Dexec.mainClass=com.selvodor.api.controller.ComicSourceApiExample
 *     -Dexec.args="popular sourceId=2282787160965633824 page=1"
 */
object ComicSourceApiExample {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = LocalServer.start()
        try {
            ComicSourceRuntime.client = OkHttpClient.Builder().addInterceptor { it.proceed(NetworkHelper.redirect(it.request())) }.build()
            val parameters = args.drop(1).map { it.split("=", limit = 2) }.groupBy({ it[0] }, { it.getOrElse(1) { "" } })
            val method = ComicSourceController::class.java.methods.first { it.name == args[0] }
            val result = if (method.parameterCount == 0) method.invoke(ComicSourceController) else method.invoke(ComicSourceController, parameters)
            println(GSON.toJson(result))
        } finally {
            server.stop()
        }
        exitProcess(0)
    }
}
