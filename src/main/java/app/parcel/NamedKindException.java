package app.parcel;

/**
 * Checked exception thrown when a NamedKind cannot be parsed from its string form.
 */
public final class NamedKindException extends Exception {
    /**
     * Carries the rejected credential type text from NamedKind.fromString.
     */
    public NamedKindException(String message) {
        super(message);
    }
}
