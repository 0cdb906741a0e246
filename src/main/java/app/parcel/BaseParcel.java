/*
 * Empty abstract layer between the concrete parcels and ParcelRoot.
 */
package app.parcel;

public abstract class BaseParcel extends ParcelRoot {
}
