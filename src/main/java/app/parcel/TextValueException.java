package app.parcel;

/**
 * Checked exception thrown when a TextValue cannot be parsed from its string form.
 */
public final class TextValueException extends Exception {
    /**
     * Carries the rejected requirement text from TextValue.fromString.
     */
    public TextValueException(String message) {
        super(message);
    }
}
