/*
 * Holds one app's user for parceling: the app name and UserInfo are fixed at construction, and the
 * web-sign-in flag, provider entries and factors are set later. writeToParcel writes all six
 * values as fields of one tagged object.
 */
package authinternal;

import android.os.Parcel;

import auth.signin.AbstractAuthProvider;

import java.util.ArrayList;
import java.util.List;

import parcelio.ParcelWriter;

/**
 * A user of the app named appName.
 */
public final class AuthUser extends AbstractAuthProvider {
    public final String appName;
    public final UserInfo userInfo;
    public boolean webSignIn;
    public List providers;
    public ArrayList factors;

    public AuthUser(String appName, UserInfo userInfo) {
        this.appName = appName;
        this.userInfo = userInfo;
    }

    @Override
    public boolean isWebSignIn() {
        return webSignIn;
    }

    @Override
    public void setFactors(ArrayList factors) {
        this.factors = factors;
    }

    /**
     * Keeps the given provider entries as this user's own.
     */
    @Override
    public AuthUser createUser(List users) {
        // Stores the given list itself and returns this same instance.
        this.providers = users;
        return this;
    }

    @Override
    public String getProviderId() {
        return userInfo.providerId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginHeader(20293, out);
        // With writeNull false, a null appName, uid or providerId leaves its field out.
        ParcelWriter.writeString(out, 1, appName, false);
        ParcelWriter.writeString(out, 2, userInfo.uid, false);
        ParcelWriter.writeString(out, 3, userInfo.providerId, false);
        // A short header with id 4 and size 4, for the single int written next.
        ParcelWriter.writeHeader(out, 4, 4);
        out.writeInt(webSignIn ? 1 : 0);
        // Unlike the string fields, fields 5 and 6 are written even when their list is null.
        int list = ParcelWriter.beginHeader(5, out);
        out.writeList(providers);
        ParcelWriter.finishHeader(list, out);
        list = ParcelWriter.beginHeader(6, out);
        out.writeList(factors);
        ParcelWriter.finishHeader(list, out);
        ParcelWriter.finishHeader(start, out);
    }
}
