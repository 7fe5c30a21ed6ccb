/*
 * Accepts a file only when its whole name matches FileNamePatterns.pattern; the directory argument
 * is ignored.
 */
package app.loader;

import java.io.File;
import java.io.FilenameFilter;

public final class PatternFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String name) {
        return FileNamePatterns.pattern.matcher(name).matches();
    }
}
