/*
 * Keeps the current user and device ids behind a fair read-write lock and spreads each change to
 * others. setState swaps the state under the write lock. Then, outside that lock, it pushes
 * changed ids to the component held in dependencies and to a snapshot of the listeners.
 * Construction seeds the state from the credentials in dependencies as an initialization update.
 */
package app.identity

import app.holder.TypedHolder
import app.listener.IdentityListener
import app.wrapper.ComponentWrapper
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

internal class IdentityManager(private val dependencies: TypedHolder) {
    private val listeners = mutableSetOf<IdentityListener>()
    private var initialized = false
    private var state = Identity(null, null)
    /**
     * Guards only the listener set, separately from the state lock.
     */
    private val stateLock = Any()

    fun getState(): Identity = lock.read { state }

    private val lock: ReentrantReadWriteLock = ReentrantReadWriteLock(true)

    fun setState(newState: Identity, updateState: UpdateState) {
        // The swap and the read of the previous state happen in one write section, so the
        // comparison below sees exactly the state that was replaced.
        val oldState = lock.write {
            val previous = state
            state = newState
            if (updateState == UpdateState.Initialized) {
                initialized = true
            }
            previous
        }
        // Uses data-class equality, so setting an identical identity notifies no one.
        if (newState != oldState) {
            // Copies the listeners so they are called without holding stateLock.
            val listenersToNotify = synchronized(stateLock) {
                listeners.toSet()
            }
            // The initial seed is not written back as properties. Later changes are, with a null
            // id stored as "". For example, a userId going from "a" to null writes user_id = "".
            if (updateState != UpdateState.Initialized) {
                if (newState.userId != oldState.userId) {
                    (dependencies.value as ComponentWrapper).setProperty2("user_id", newState.userId ?: "")
                }
                if (newState.deviceId != oldState.deviceId) {
                    (dependencies.value as ComponentWrapper).setProperty2("device_id", newState.deviceId ?: "")
                }
            }
            listenersToNotify.forEach { listener ->
                if (newState.userId != oldState.userId) {
                    listener.identityMutations.setUserId(newState.userId)
                }
                if (newState.deviceId != oldState.deviceId) {
                    listener.identityMutations.setDeviceId(newState.deviceId)
                }
                val identityMutations = listener.identityMutations
                // On initialization both ids are pushed to every listener, whether or not they
                // changed.
                if (updateState == UpdateState.Initialized) {
                    identityMutations.setUserId(newState.userId)
                    identityMutations.setDeviceId(newState.deviceId)
                }
            }
        }
    }

    /**
     * Must stay below the lock property, because initializers run in textual order and setState
     * needs lock to be set.
     */
    init {
        setState(dependencies.getCredentials(), UpdateState.Initialized)
    }
}
