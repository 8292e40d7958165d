/*
 * Process-wide mutable index, set back to -1 by AppTestSupport before each test.
 */
package storage

/**
 * The selected category index; -1 until read from preferences.
 */
object Prefs {
    var collectionIndex = -1
}
