/*
 * Empty marker interface over ParcelMarker, implemented by AbstractAuthProvider.
 */
package auth.signin;

import parcel.ParcelMarker;

public interface CredentialMarker extends ParcelMarker{}
