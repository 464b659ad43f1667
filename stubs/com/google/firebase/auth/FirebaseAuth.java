// Stand-in for FirebaseAuth: the signed-in state of the app.
package com.google.firebase.auth;

public class FirebaseAuth {
}
