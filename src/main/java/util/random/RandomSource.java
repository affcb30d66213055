/*
 * Implements the RandomBase draws by delegating each call to the Random that a subclass supplies
 * through getRandom.
 */
package util.random;

import java.util.Random;

public abstract class RandomSource extends RandomBase {
    // Upper bitCount bits of a random int; 0 when bitCount is 0
    @Override
	public final int nextBits(final int bitCount) {
        // For bitCount 3, >>> 29 keeps the top 3 bits, and the mask -3 >> 31 is -1, so they
        // survive. For bitCount 0, the shift of 32 wraps to 0, and the mask -0 >> 31 is 0, which
        // clears the result.
        return getRandom().nextInt() >>> (32 - bitCount) & (-bitCount >> 31);
    }

    @Override
	public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
	public final int nextIntBound(final int bound) {
        return getRandom().nextInt(bound);
    }

    public abstract Random getRandom();
}
