// Stand-in for an obfuscated library's classes under W7 (not the real library): only the members the
// app calls.
package W7

class r0_2 {
    fun e(value: Any?) {}
}
