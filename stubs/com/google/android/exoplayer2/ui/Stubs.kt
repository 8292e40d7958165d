// Stand-in for the ExoPlayer UI library's internal classes (not the real library): only the members
// the app calls.
package com.google.android.exoplayer2.ui

class c_2 {
    fun c() {}
}
