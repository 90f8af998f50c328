// Stand-in for kotlinx.coroutines' Mutex as DataStore uses it: waiters suspend until the holder unlocks.
package sync

import kotlinx.coroutines.sync.Mutex

class SimpleMutex {
    private val mutex = Mutex()

    suspend fun lock() {
        mutex.lock(null)
    }

    fun unlock(owner: Any?) {
        mutex.unlock(owner)
    }
}
