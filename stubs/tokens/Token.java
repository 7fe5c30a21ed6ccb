// Stand-in for Firebase Installations' token result under a renamed name.
package tokens;

public final class Token {
    public final String value;

    public Token(String value) {
        this.value = value;
    }
}
