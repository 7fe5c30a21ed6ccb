// Stand-in for Play Core's OnSuccessListener as the asset-pack storage cleanup uses it: told the
// names of the packs to keep.
package tasks;

public interface ResultListener {
    void deleteStaleFiles(Object names);
}
