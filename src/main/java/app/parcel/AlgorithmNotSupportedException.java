/*
 * Checked exception raised when a COSE algorithm value has no match.
 */
package app.parcel;

public final class AlgorithmNotSupportedException extends Exception {
    public AlgorithmNotSupportedException(String message) {
        super(message);
    }
}
