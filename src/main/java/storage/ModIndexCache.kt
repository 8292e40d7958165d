/*
 * Process-wide mutable index; AppTestSupport puts it back to -1 before each test.
 */
package storage

/**
 * The selected mod index; -1 until read from preferences.
 */
object ModIndexCache {
    var modIndex = -1
}
