package com.google.firebase.firestore;

import java.io.File;

/**
 * Stands in for Firebase's com.google.firebase.firestore.FirebaseFirestore (not served by any
 * registry here): a small working replacement that keeps documents on this machine, one JSON file
 * per document under the directory named by the system property "firestore.dir" (by default
 * firestore/ in java.io.tmpdir); collections and documents are nested directories.
 */
public final class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {}

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        String root = System.getProperty("firestore.dir", new File(System.getProperty("java.io.tmpdir"), "firestore").getPath());
        // The path is not checked here; Firestore throws IllegalArgumentException for a collection
        // path with an even number of segments.
        return new CollectionReference(new File(root, path));
    }
}
