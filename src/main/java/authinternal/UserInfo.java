package authinternal;

/**
 * A user's uid and the id of the provider it signed up with.
 */
public final class UserInfo {
    public final String uid;
    public final String providerId;

    /**
     * Neither value is checked; AuthUser writes them as parcel fields 2 and 3.
     */
    public UserInfo(String uid, String providerId) {
        this.uid = uid;
        this.providerId = providerId;
    }
}
