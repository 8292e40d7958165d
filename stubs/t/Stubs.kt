// Stand-in for a library-internal registry under t (not the real library): j holds the registered
// entries.
package t

class V_2 {
    val j: MutableCollection<V_2> = ArrayList()
}
