// Stand-in for Firebase Auth's AuthCredential: the provider id and the identity it names there.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public final String provider, identity;

    AuthCredential(String provider, String identity) {
        this.provider = provider;
        this.identity = identity;
    }
}
