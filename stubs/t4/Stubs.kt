// Stand-in for an obfuscated library's classes under t4 (not the real library): only the members the
// app calls.
package t4

class x_2 {
    fun l() {}
}
