/*
 * Phone credential passing the phone number and code unchanged to CredentialBase.
 */
package auth.signin;

public final class PhoneCredential extends CredentialBase{
    public PhoneCredential(String phoneNumber, String code){
        super(phoneNumber, code);
    }
}
