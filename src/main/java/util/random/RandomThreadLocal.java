package util.random;

import java.util.Random;

/**
Supplies a Random instance per thread
 */

public final class RandomThreadLocal extends ThreadLocal {

    /**
     * Runs on a thread's first get without an earlier set, so each thread gets its own Random.
     */
    @Override
    public final Object initialValue() {
        return new Random();
    }

}
