/*
 * Computes a value on first request with double-checked locking and caches it.
 * ProfileBootstrap.CODE_4 marks the not-yet-computed state.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements Serializable {
    public LazyInitializer initializer;
    public volatile Object _value;
    public final Object lock;
    public final Object getValue() {
        Object value1 = this._value;
        ProfileBootstrap uninitialized = ProfileBootstrap.CODE_4;
        // The fast path reads the volatile field once without locking. The second check under the
        // lock stops two threads from both running the initializer.
        if (value1 != uninitialized) {
            return value1;
        } else {
            synchronized (this.lock) {
                Object value2 = this._value;
                if (value2 == uninitialized) {
                    LazyInitializer init = this.initializer;
                    Object created = init.initialize();
                    this._value = created;
                    // The initializer is dropped once the value is stored. If initialize throws,
                    // the sentinel stays in place and the next call retries.
                    this.initializer = null;
                    value2 = created;
                }

                return value2;
            }
        }
    }

    @Override
    public String toString() {
        // Reports the uninitialized state instead of forcing the computation.
        return this._value != ProfileBootstrap.CODE_4 ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    public SynchronizedLazy(LazyInitializer initializer) {
        super();
        this.initializer = initializer;
        this._value = ProfileBootstrap.CODE_4;
        this.lock = this;
    }
}
