// Stand-in for Play services' AppSetIdInfo under a renamed name: the app set id and its scope.
package app.appset;

public final class AppSetIdInfo {
    public final String id;
    public final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
