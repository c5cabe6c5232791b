package com.cylelix.lom;

/**
 * The kind of build, each with the name of its configuration file (confs/common/&lt;filename&gt;.json
 * and confs/&lt;instance&gt;/&lt;filename&gt;.json).
 * - POPULATE: a build that only fills the database, then ends at the splash screen.
 * - ADHOC / PRODUCTION: always read their own configuration file.
 * - DEBUG: the development build; its configuration file is the one confs/current.json names.
 */
public enum BuildType {
    DEBUG("debug"),
    POPULATE("populate"),
    ADHOC("adhoc"),
    PRODUCTION("production");

    /**
     * The type of this build.
     */
    private static final BuildType CURRENT_BUILD_TYPE = DEBUG;

    private final String filename;

    BuildType(String filename) {
        this.filename = filename;
    }

    public static BuildType currentBuildType() {
        return CURRENT_BUILD_TYPE;
    }

    public String getFilename() {
        return filename;
    }
}
