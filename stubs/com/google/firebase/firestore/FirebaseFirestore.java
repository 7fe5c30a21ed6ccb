package com.google.firebase.firestore;

/**
 * Stands in for Firebase's com.google.firebase.firestore.FirebaseFirestore (not served by any
 * registry here). Only the instance DataBaseModule provides exists; it holds no remote store.
 */
public final class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {}

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }
}
