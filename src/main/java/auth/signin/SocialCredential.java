package auth.signin;

/**
 * Sign-in pair of a social provider: an ID token and an access token.
 */
public class SocialCredential extends CredentialBase{
    /**
     * The ID token becomes first and the access token becomes second.
     */
    public SocialCredential(String idToken, String accessToken){
        super(idToken, accessToken);
    }
}
