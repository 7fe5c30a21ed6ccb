/*
 * Compiles a folder-name pattern once so it can be reused.
 */
package app.loader;

import java.util.regex.Pattern;

/** The name pattern PatternFileFilter lists by: the per-CPU folders (cpu0, cpu1, ...) of sysfs. */
public final class FileNamePatterns {
    /**
     * The pattern is "cpu" followed by one or more digits: "cpu0" and "cpu12" fit, and "cpufreq"
     * never does.
     */
    public static final Pattern pattern = Pattern.compile("cpu[0-9]+");

    private FileNamePatterns() {
    }
}
