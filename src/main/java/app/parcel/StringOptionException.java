package app.parcel;

/**
 * Checked exception thrown when a StringOption cannot be parsed from its string form.
 */
public final class StringOptionException extends Exception {
    /**
     * Carries the rejected attachment text from StringOption.fromString.
     */
    public StringOptionException(String message) {
        super(message);
    }
}
