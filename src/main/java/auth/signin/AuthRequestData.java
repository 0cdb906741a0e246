/*
 * Mutable holder pairing a request type with a parameter map; either field may be null.
 */
package auth.signin;

import java.util.Map;

public final class AuthRequestData{
    public Map params;
    public String type;
}
