package app.parcel;

/**
 * Checked exception thrown when a CodedString cannot be parsed from its string form.
 */
public final class CodedStringException extends Exception {
    /**
     * Carries the rejected status text from CodedString.fromString.
     */
    public CodedStringException(String message) {
        super(message);
    }
}
