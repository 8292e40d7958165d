// Stand-in for an obfuscated library's classes under C1 (not the real library): only the members the
// app calls.
package C1

class f_2 {
    companion object {
        @JvmStatic
        fun i(e: Exception, message: StringBuilder, tag: String) {}
    }
}

class E_2 {
    companion object {
        @JvmField
        val a: Any? = null
    }
}
