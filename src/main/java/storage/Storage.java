package storage;

import java.util.Random;

/** Per-thread storage; kind 8 (the only one used) gives each thread its own Random. */
public final class Storage extends ThreadLocal {
    public final int kind;

    public Storage(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        // Each thread's first get() creates its own Random, so threads share no generator state.
        return new Random();
    }
}
