/*
 * Checked message exception that TypedParcelableCreator catches from FormattedValue.fromString and
 * rethrows unchecked.
 */
package app.parcel;

public final class ValueFormatException extends Exception {
    public ValueFormatException(String message) {
        super(message);
    }
}
