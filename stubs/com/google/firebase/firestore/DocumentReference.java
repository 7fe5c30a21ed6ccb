package com.google.firebase.firestore;

import java.io.File;

/**
 * Part of the local Firestore replacement (see FirebaseFirestore): a document's subcollections
 * are directories beside its JSON file.
 */
public final class DocumentReference {

    final File path;

    DocumentReference(File path) {
        this.path = path;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(new File(path, name));
    }
}
