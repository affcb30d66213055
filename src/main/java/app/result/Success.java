package app.result;

import java.io.Serializable;

/**
 * A result holder whose value is already present.
 */
@SuppressWarnings("serial")
public final class Success implements ResultHolder, Serializable {

    /**
     * The value of the result.
     */
    public final Object value;

    /**
     * Constructs a new successful result with the given value.
     */
    public Success(Object value) {
        // The value is stored as given, null included, and isSuccess is always true.
        this.value = value;
    }

    /**
     * Returns the value of this successful result.
     */
    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final boolean isSuccess() {
        return true;
    }

    @Override
    public final String toString() {
        // String.valueOf renders a null value as "null" instead of throwing.
        return String.valueOf(value);
    }
}
