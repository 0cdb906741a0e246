package parcel;

import android.os.Parcelable;

/**
 * Marker for the library's parcelable types; it declares nothing beyond Parcelable.
 */
public interface ParcelMarker extends Parcelable {
}
