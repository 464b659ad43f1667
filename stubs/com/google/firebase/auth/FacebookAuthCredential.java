// Stand-in for Firebase Auth's Facebook credential: the access token stands for the person it names.
package com.google.firebase.auth;

import c.h.b.e.b.a_2;

public class FacebookAuthCredential extends AuthCredential {
    public FacebookAuthCredential(String accessToken) {
        super("facebook.com", a_2.e(accessToken));
    }
}
