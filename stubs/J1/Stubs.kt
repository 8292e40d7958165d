// Stand-in for an obfuscated library's classes under J1 (not the real library): only the members the
// app uses. An entry belongs to its owner's n until it is removed.
package J1

class b_2 {
    val n: MutableCollection<d_2> = ArrayList()

    /** An entry of `this$0`: d marks it done, c is told b. */
    class d_2(val `this$0`: b_2, val b: Any?, val c: f_2?) {
        var d = false
    }
}

interface f_2 {
    fun a(value: Any?)
}
