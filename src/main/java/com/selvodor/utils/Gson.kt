package com.selvodor.utils

import com.google.gson.Gson

/** The application's shared Gson. */
val GSON: Gson = Gson()
