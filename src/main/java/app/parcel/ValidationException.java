package app.parcel;

/**
 * Checked exception that carries a message about failed validation.
 */
public final class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
