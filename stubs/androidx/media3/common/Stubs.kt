// Stand-in for the media3 library's obfuscated common classes (not the real library): only the types
// the app uses.
package androidx.media3.common

class c_2
