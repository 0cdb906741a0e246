/*
 * Email and password credential passing both values unchanged to CredentialBase.
 */
package auth.signin;

public final class EmailCredential extends CredentialBase{
    public EmailCredential(String email, String password){
        super(email, password);
    }
}
