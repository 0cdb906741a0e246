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
    override fun invoke(limit: Any?): Any {
        when (kind) {
            0 -> {
                val arg0 = limit as String
                val className = (target as (String) -> Unit)
                className.invoke(arg0)
                return Unit
            }
            1 -> {
                val arg0 = limit as CameraError
                val className = (target as (CameraError) -> Unit)
                className.invoke(arg0)
                return Unit
            }
            // Map entry filter: true only when the entry's view has a transition name contained in
            // target.
            2 -> {
                val arg0 = limit as Map.Entry<*, *>
                val className = (target as Collection<Any?>)
                val it: View = arg0.value as View
                return className.contains(ViewApi.getTransitionName(it))
            }
            else -> {
                // A null throwable skips the final state but still closes an initialized
                // connection.
                val arg0 = limit as Throwable?
                val className = (target as StoreImpl)
                if (arg0 != null) {
                    className.cache.tryUpdate(FinalState(arg0))
                }
                // Checked first so close never forces creation of a connection that was never
                // opened.
                if (className.connection.isInitialized()) {
                    className.connection.value.close()
                }
                return Unit
            }
        }
    }
}
