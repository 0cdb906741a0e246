/*
 * Credential carrying one token for the provider id "github.com", which is fixed whatever the
 * token is. copy builds a fresh instance from the same token, and writeToParcel stores the token
 * as field 1.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

import creator.IndexedCreator;

import parcelio.ParcelWriter;

public final class GithubCredential extends AuthCredential{
    public static final Parcelable.Creator<GithubCredential> CREATOR=new IndexedCreator(3);
    public final String token;
    @Override
    public final String getProviderId(){
        return "github.com";
    }
    public GithubCredential(String token){
        // A null or empty token throws here, and because copy goes through this constructor,
        // copies are checked again.
        Preconditions.checkNotEmpty(token);
        this.token=token;
    }
    @Override
    public final AuthCredential copy(){
        return new GithubCredential(this.token);
    }
    @Override
    public final void writeToParcel(Parcel out, int flags){
        int n=ParcelWriter.beginHeader(20293, out);
        ParcelWriter.writeString(out, 1, this.token, false);
        ParcelWriter.finishHeader(n, out);
    }
}
