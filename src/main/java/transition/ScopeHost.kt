/*
 * LibraryTest shows PageTransitionBuilder calling getData here once per build, ordered by phase.
 */
package transition

/** The page's scope side; getData reads its current data. */
interface ScopeHost {
    fun getData(): Any?
}
