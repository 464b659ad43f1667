// Stand-in for Firebase Auth's UserProfileChangeRequest: the new display name (a) or the flag that clears it (c).
package com.google.firebase.auth;

public class UserProfileChangeRequest {
    public final String a;
    public final boolean c;

    /**
     * The photo arguments are ignored here, unlike Firebase Auth.
     */
    public UserProfileChangeRequest(String displayName, String photoUri, boolean removeName, boolean removePhoto) {
        a = displayName;
        c = removeName;
    }
}
