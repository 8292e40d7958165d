// Stand-in for the Unity Ads SDK's web view classes (not the real library): only the members the app
// calls.
package com.unity3d.services.core.webview

import android.webkit.ValueCallback

class WebView {
    companion object {
        @JvmStatic
        fun a(target: WebView, script: String, callback: ValueCallback<String>) {}
    }
}
