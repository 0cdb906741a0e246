package auth.signin;

/**
 * A sign-in pair of two strings, kept as given.
 */
public class CredentialBase{
    public final String first;
    public final String second;
    /**
     * Neither string is checked; null or empty values are stored as they are.
     */
    public CredentialBase(String first, String second){
        this.first=first;
        this.second=second;
    }
}
