package com.jaldetec.flutter_ads

import tools.TToolsMainActivityUtil

/** What the plug-in hands the Pangle debug tool when it opens it; the plug-in wants nothing back. */
class SdkToolsCallbackDemo : TToolsMainActivityUtil.Callback
