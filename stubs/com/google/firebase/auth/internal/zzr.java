// Stand-in for Firebase Auth's internal AuthResult: the signed-in user (a).
package com.google.firebase.auth.internal;

import com.google.firebase.auth.AuthResult;

public class zzr implements AuthResult {
    public final zzx a;

    public zzr(zzx user) {
        a = user;
    }
}
