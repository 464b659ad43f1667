// Stand-in for Firebase Auth's Play Games credential: the server auth code stands for the player it names.
package com.google.firebase.auth;

import c.h.b.e.b.a_2;

public class PlayGamesAuthCredential extends AuthCredential {
    public PlayGamesAuthCredential(String serverAuthCode) {
        super("playgames.google.com", a_2.e(serverAuthCode));
    }
}
