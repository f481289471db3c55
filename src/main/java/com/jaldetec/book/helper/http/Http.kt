package com.jaldetec.book.helper.http

import okhttp3.OkHttpClient
import org.zaltenor.network.NetworkHelper
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The novel reader's HTTP client: the app's. */
val okHttpClient: OkHttpClient get() = Injekt.get<NetworkHelper>().client
