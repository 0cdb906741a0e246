package app.camera.edit

import android.view.View

import kotlin.jvm.internal.Lambda

import model.CameraError

import store.FinalState
import store.StoreImpl

import view.ViewApi

// One lambda class serving several callbacks; kind selects which one runs.
class CallbackAdapter : Lambda<Any>, Function1<Any?, Any> {

    /**
     * Chosen at construction and never changed; 0 and 1 cast target to a callback, 2 to a collection, and
     * any other value to StoreImpl.
     */
    val kind: Int
    val target: Any

    constructor(target: Any, kind: Int) : super(1) {
        this.kind = kind
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                (target as (String) -> Unit).invoke(value as String)
                return Unit
            }
            1 -> {
                (target as (CameraError) -> Unit).invoke(value as CameraError)
                return Unit
            }
            // Map entry filter: true only when the entry's view has a transition name contained in
            // target.
            2 -> {
                val entry = value as Map.Entry<*, *>
                val transitionNames = target as Collection<Any?>
                val view: View = entry.value as View
                return transitionNames.contains(ViewApi.getTransitionName(view))
            }
            else -> {
                // A null throwable skips the final state but still closes an initialized
                // connection.
                val throwable = value as Throwable?
                val store = target as StoreImpl
                if (throwable != null) {
                    store.cache.tryUpdate(FinalState(throwable))
                }
                // Checked first so close never forces creation of a connection that was never
                // opened.
                if (store.connection.isInitialized()) {
                    store.connection.value.close()
                }
                return Unit
            }
        }
    }
}
