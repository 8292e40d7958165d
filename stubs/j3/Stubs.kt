// Stand-in for the ads mediation SDK's obfuscated entry class (not the real library): only the member
// the app reads.
package j3

class a_2 {
    companion object {
        @JvmField
        val a = a_2()
    }
}
