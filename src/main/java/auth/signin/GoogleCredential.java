/*
 * Google credential passing the ID token and access token unchanged to SocialCredential.
 */
package auth.signin;

public final class GoogleCredential extends SocialCredential{
    public GoogleCredential(String idToken, String accessToken){
        super(idToken, accessToken);
    }
}
