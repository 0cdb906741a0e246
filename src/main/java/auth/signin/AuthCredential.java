package auth.signin;

import app.parcel.BaseParcel;

/**
 * Base of the parcelable credentials a user signs in with.
 */
public abstract class AuthCredential extends BaseParcel implements CredentialMarker{
    /**
     * Each subclass supplies the provider id for its kind of sign-in.
     */
    public abstract String getProviderId();
    public abstract AuthCredential copy();
}
