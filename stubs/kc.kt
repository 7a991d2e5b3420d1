// Stand-in for the coroutines library's state holder; a null value is stored as lc.r_2.a.
package kc

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class E_2(initial: Any?) {
    @Volatile @JvmField var a: Any? = initial ?: lc.r_2.a

    fun c(expect: Any, update: Any) = e.compareAndSet(this, expect, update)

    companion object {
        @JvmField val e: AtomicReferenceFieldUpdater<E_2, Any> =
            AtomicReferenceFieldUpdater.newUpdater(E_2::class.java, Any::class.java, "a")
    }
}
