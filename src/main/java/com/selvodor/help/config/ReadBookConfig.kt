package com.selvodor.help.config

/** The reader's style and typography, under the name the settings coordinator also gives it. */
typealias ReadBookConfig = com.jaldetec.config.ReadBookConfig
