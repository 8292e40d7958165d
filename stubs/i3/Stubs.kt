// Stand-in for the ads mediation SDK's obfuscated ad type and settings classes (not the real library):
// only the members the app uses.
package i3

enum class g_2 {
    Banner,
    Interstitial;

    /** This type's bit flag, distinct for each type. */
    fun a(): Int = 1 shl ordinal
}

class k_2
