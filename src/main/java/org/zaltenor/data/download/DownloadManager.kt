package org.zaltenor.data.download

import android.content.Context

/** Keeps the chapters downloaded for reading offline. */
class DownloadManager(context: Context)
