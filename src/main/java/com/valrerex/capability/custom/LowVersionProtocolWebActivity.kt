package com.valrerex.capability.custom

/** The web page screen for systems below Android 4.3 (same extras as WebBrowserActivity). */
class LowVersionProtocolWebActivity : WebBrowserActivity()
