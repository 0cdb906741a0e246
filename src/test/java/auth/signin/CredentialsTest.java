/*
 * Tests the credential parcelables of the sign-in code. copy() and a Parcel round trip must both
 * keep every field, and the constructors and factories must reject empty or null input.
 * PasskeyInfo values are built from JSON objects, one per element of a JSON array, and the
 * resulting list cannot be modified.
 */
package auth.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzajb;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CredentialsTest {
    /**
     * Reads the copy fully before recycling the parcel, because the copy is built from the
     * parcel's data.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void githubCredentialKeepsItsToken() {
        GithubCredential credential = new GithubCredential("gh-token");
        assertEquals("github.com", credential.getProviderId());
        // copy() returns the base credential type, hence the cast to reach the token.
        assertEquals("gh-token", ((GithubCredential) credential.copy()).token);
        assertEquals("gh-token", roundTrip(credential, GithubCredential.CREATOR).token);
        // An empty token is refused with IllegalArgumentException rather than stored.
        assertThrows(IllegalArgumentException.class, () -> new GithubCredential(""));
    }

    @Test
    public void webSignInCredentialKeepsAllSevenFields() {
        WebSignInCredential credential = new WebSignInCredential("oidc.example", "id", "access", new zzajb("response"), "secret", "tenant", "pending");
        // The same seven checks run on both the copy() result and the parcel copy.
        for (WebSignInCredential c : Arrays.asList((WebSignInCredential) credential.copy(), roundTrip(credential, WebSignInCredential.CREATOR))) {
            assertEquals(Arrays.asList("oidc.example", "id", "access", "response", "secret", "tenant", "pending"),
                    Arrays.asList(c.getProviderId(), c.idToken, c.accessToken, c.webSignInCredential.response, c.secret, c.tenantId, c.pendingToken));
        }
        // An empty provider id makes getProviderId return null, not an empty string.
        assertNull(new WebSignInCredential("", null, null, null, null, null, null).getProviderId());
        assertThrows(NullPointerException.class, () -> WebSignInCredential.fromWebSignIn(null));
    }

    @Test
    public void passkeysComeFromJson() throws Exception {
        List<?> passkeys = PasskeyInfo.fromJsonArray(new JSONArray("[{\"credentialId\":\"a1\",\"name\":\"ann\",\"displayName\":\"Ann\"},"
                + "{\"credentialId\":\"b2\",\"name\":\"bob\",\"displayName\":\"Bob\"}]"));
        // Each JSON object becomes one entry, in array order; the second entry is the one
        // round-tripped below.
        assertEquals(2, passkeys.size());
        PasskeyInfo bob = roundTrip((PasskeyInfo) passkeys.get(1), PasskeyInfo.CREATOR);
        assertEquals(Arrays.asList("b2", "bob", "Bob"), Arrays.asList(bob.credentialId, bob.name, bob.displayName));
        // The returned list cannot be changed.
        assertThrows(UnsupportedOperationException.class, () -> passkeys.remove(0));
        // A null array and an empty array both give an empty list, not null.
        assertTrue(PasskeyInfo.fromJsonArray(null).isEmpty());
        assertTrue(PasskeyInfo.fromJsonArray(new JSONArray()).isEmpty());
        // An object without displayName makes fromJson throw JSONException instead of leaving the
        // field null.
        assertThrows(JSONException.class, () -> PasskeyInfo.fromJson(new JSONObject("{\"credentialId\":\"a1\",\"name\":\"ann\"}")));
    }
}
