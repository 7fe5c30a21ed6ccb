package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.UUID;

/**
 * Part of the local Firestore replacement (see FirebaseFirestore): a collection is a directory;
 * add() writes the object's fields as JSON into a new file named by a generated id.
 */
public final class CollectionReference {

    final File dir;

    CollectionReference(File dir) {
        this.dir = dir;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(new File(dir, id));
    }

    public Task<DocumentReference> add(Object data) {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        File file = new File(dir, id + ".json");
        dir.mkdirs();
        // The file is written on the caller's thread before add returns, so the Task is already
        // complete; Firestore completes it later, asynchronously.
        try (Writer out = new FileWriter(file)) {
            new Gson().toJson(data, out);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new DocumentReference(new File(dir, id)));
    }
}
