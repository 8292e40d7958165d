/*
 * The view counterpart of ScopeHost; LibraryTest counts its getData reads to check their order.
 */
package transition

/** The page's view side; getData reads its current data. */
interface ViewHost {
    fun getData(): Any?
}
