// Stand-in for Firebase In-App Messaging's campaign key under a renamed name: a name and its token.
package analytics;

import tokens.Token;

public final class EventEntry {
    public final String name;
    public final Token token;

    public EventEntry(String name, Token token) {
        this.name = name;
        this.token = token;
    }
}
