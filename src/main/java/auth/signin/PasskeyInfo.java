/*
 * Immutable passkey record with an id, name and display name, built from JSON and written to a
 * Parcel. fromJson reads one object, and fromJsonArray maps an array to an ImmutableList in
 * element order. Every key is read with getString, so each of the three is required.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcel;

import com.google.common.collect.ImmutableList;

import creator.IndexedCreator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parcelio.ParcelWriter;

public final class PasskeyInfo extends BaseParcel{
    public static final Parcelable.Creator<PasskeyInfo> CREATOR=new IndexedCreator(5);
    public final String credentialId;
    public final String name;
    public final String displayName;
    public PasskeyInfo(String credentialId, String name, String displayName){
        this.credentialId = credentialId;
        this.name = name;
        this.displayName = displayName;
    }
    /**
     * A missing key throws JSONException, and getString turns a non-string value such as a number
     * into its string form.
     */
    public static final PasskeyInfo fromJson(JSONObject object) throws JSONException{
        return new PasskeyInfo(object.getString("credentialId"), object.getString("name"), object.getString("displayName"));
    }
    /**
     * A null array and an empty array both return ImmutableList.of(), so callers never receive
     * null.
     */
    public static ImmutableList<PasskeyInfo> fromJsonArray(JSONArray object) throws JSONException{
        if(object!=null&&object.length()!=0){
            ImmutableList.Builder<PasskeyInfo> builder=ImmutableList.builder();
            for(int i=0; i<object.length(); i++){
                // A non-object element or a missing key throws JSONException and discards the
                // whole list; for example, a two-element array whose second item lacks "name"
                // yields no list at all.
                JSONObject item=object.getJSONObject(i);
                builder.add(new PasskeyInfo(item.getString("credentialId"), item.getString("name"), item.getString("displayName")));
            }
            return builder.build();
        }
        return ImmutableList.of();
    }
    @Override
    public final void writeToParcel(Parcel out, int flags){
        // The field numbers 1 to 3 follow constructor order, which the matching reader must use.
        int n=ParcelWriter.beginHeader(20293, out);
        ParcelWriter.writeString(out, 1, this.credentialId, false);
        ParcelWriter.writeString(out, 2, this.name, false);
        ParcelWriter.writeString(out, 3, this.displayName, false);
        ParcelWriter.finishHeader(n, out);
    }
}
