// Stand-in for the Unity Ads SDK's load operation classes (not the real library): only the members
// the app calls.
package com.unity3d.services.ads.operation.load

class LoadOperationState {
    companion object {
        @JvmStatic
        fun a(target: LoadOperationState) {}
    }
}
