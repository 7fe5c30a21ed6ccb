// Stand-in for a renamed piece of Play Core's asset-pack runtime: its local pack storage, one
// folder per pack holding one folder per app version code.
package app.loader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class StorageHandler {
    public interface VersionSource {
        int getVersion();
    }

    public final File root;
    public final VersionSource versionSource;

    public StorageHandler(File root, VersionSource versionSource) {
        this.root = root;
        this.versionSource = versionSource;
    }

    public ArrayList<File> listFiles() {
        ArrayList<File> packs = new ArrayList<>();
        File[] files = root.listFiles();
        if (files != null) {
            Collections.addAll(packs, files);
        }
        return packs;
    }

    /** The highest version code a pack folder holds, or -1 with none. */
    public static int readVersion(File pack) {
        int version = -1;
        String[] names = pack.list();
        if (names != null) {
            for (String name : names) {
                try {
                    version = Math.max(version, Integer.parseInt(name));
                } catch (NumberFormatException e) {
                    // not a version folder
                }
            }
        }
        return version;
    }

    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
