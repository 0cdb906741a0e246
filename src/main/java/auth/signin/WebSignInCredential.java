/*
 * Credential for a web-based identity provider holding a provider id, tokens, a secret, a tenant
 * id, a pending token and a zzajb object. It can be built field by field or from just a zzajb via
 * fromWebSignIn. copy rebuilds it from the same values, and writeToParcel writes all seven fields
 * in constructor order.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzajb;
import com.google.common.base.Strings;

import creator.IndexedCreator;

import parcelio.ParcelWriter;

public final class WebSignInCredential extends AuthCredential{
    public static final Parcelable.Creator<WebSignInCredential> CREATOR=new IndexedCreator(13);
    public final String providerId;
    public final String idToken;
    public final String accessToken;
    public final zzajb webSignInCredential;
    public final String secret;
    public final String tenantId;
    public final String pendingToken;
    public WebSignInCredential(String providerId, String idToken, String accessToken, zzajb webSignInCredential, String secret, String tenantId, String pendingToken){
        // An empty provider id becomes null, so getProviderId never returns ""; every other
        // argument, null included, is stored as given.
        this.providerId=Strings.emptyToNull(providerId);
        this.idToken=idToken;
        this.accessToken=accessToken;
        this.webSignInCredential=webSignInCredential;
        this.secret=secret;
        this.tenantId=tenantId;
        this.pendingToken=pendingToken;
    }
    public static WebSignInCredential fromWebSignIn(zzajb webSignInCredential){
        // This factory sets only the zzajb object, so all six strings are null and getProviderId
        // returns null.
        Preconditions.checkNotNull(webSignInCredential, "Must specify a non-null webSignInCredential");
        return new WebSignInCredential(null, null, null, webSignInCredential, null, null, null);
    }
    @Override
    public final String getProviderId(){
        return this.providerId;
    }
    @Override
    public final AuthCredential copy(){
        // The copy reuses the same zzajb reference rather than a duplicate, and emptyToNull is a
        // no-op on the already normalized provider id.
        String tenant=this.tenantId;
        String pending=this.pendingToken;
        return new WebSignInCredential(this.providerId, this.idToken, this.accessToken, this.webSignInCredential, this.secret, tenant, pending);
    }
    @Override
    public final void writeToParcel(Parcel out, int flags){
        // Fields are numbered 1 to 7 in constructor order, and the caller's flags are passed
        // through to the nested zzajb parcelable.
        int n=ParcelWriter.beginHeader(20293, out);
        ParcelWriter.writeString(out, 1, this.providerId, false);
        ParcelWriter.writeString(out, 2, this.idToken, false);
        ParcelWriter.writeString(out, 3, this.accessToken, false);
        ParcelWriter.writeParcelable(out, 4, this.webSignInCredential, flags, false);
        ParcelWriter.writeString(out, 5, this.secret, false);
        ParcelWriter.writeString(out, 6, this.tenantId, false);
        ParcelWriter.writeString(out, 7, this.pendingToken, false);
        ParcelWriter.finishHeader(n, out);
    }
}
