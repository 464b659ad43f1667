// Stand-in for Play services' public Task name: the same engine, with the Activity-scoped listener overloads the dynamic-links code calls.
package com.google.android.gms.tasks;

import android.app.Activity;

import c.h.b.e.n.d0;

public class Task<T> extends d0<T> {
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        // The activity is ignored; the library drops such listeners once the activity stops.
        addOnCompleteListener(task -> listener.onComplete(this));
        return this;
    }

    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        addOnSuccessListener(listener::onSuccess);
        return this;
    }

    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        addOnFailureListener(listener::onFailure);
        return this;
    }
}
