/*
 * Value type for a user identified by an optional uid; equality and hashing depend on the uid
 * alone, and a null uid is a valid value.
 */
package auth;

import util.Helpers;

public final class User {
    /**
     * ANONYMOUS has a null uid, so it equals any User created with null.
     */
    public static final User ANONYMOUS = new User(null);
    public final String uid;

    public User(String uid) {
        this.uid = uid;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || User.class != obj.getClass()) {
            return false;
        }
        String ownUid = this.uid;
        String otherUid = ((User) obj).uid;
        // Two null uids count as equal, while a null uid against a set uid never does.
        if (ownUid != null) {
            result = ownUid.equals(otherUid);
        } else if (otherUid != null) {
            return false;
        }
        return result;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.uid;
        if (str != null) {
            return str.hashCode();
        }
        // A null uid hashes to 0, which keeps hashing consistent with the equality of users whose
        // uid is null.
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        return Helpers.appendAndBuild(new StringBuilder("User(uid:"), this.uid, ")");
    }
}
