/*
 * Process-wide slot for the collection; AppTestSupport clears it before each test.
 */
package storage

import model.Collection2

/**
 * The parsed collection, shared by every screen; null until read from preferences.
 */
object CollectionCache {
    var collection: Collection2? = null
}
