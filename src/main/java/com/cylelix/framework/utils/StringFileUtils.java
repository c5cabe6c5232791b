package com.cylelix.framework.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * File utility class
 */
public class StringFileUtils {
    /**
     * Only URLs that start with this lowercase prefix are rewritten by transformHttpToHttps.
     */
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";

    /**
     * Remove the extension (everything from the last dot) of the given path
     *
     * @param file Full path
     * @return Path without extension, or an empty string if there is no usable dot
     */
    public static final String fileWithoutExtension(String file) {
        if (file == null) {
            return "";
        }

        // A dot at index 0 counts as no extension, so ".nomedia" gives "" and "img/photo.png"
        // gives "img/photo".
        int lastDot = file.lastIndexOf(".");
        if (lastDot == -1 || lastDot == 0)
            return "";

        return file.substring(0, lastDot);
    }


    /**
     * Only the String overload checks for null; a null File fails on getPath().
     */
    public static final String fileWithoutExtension(File file) {
        return fileWithoutExtension(file.getPath());
    }

    public static final String fileExtension(String file) {
        if (file == null) {
            return "";
        }

        int lastDot = file.lastIndexOf(".");
        // A trailing dot counts as no extension: "photo." gives "" and "photo.png" gives "png".
        if (lastDot == -1 || lastDot + 1 >= file.length())
            return "";

        return file.substring(lastDot + 1);
    }

    public static final String fileExtension(File file) {
        return fileExtension(file.getPath());
    }

    /**
     * Extract the basename (last component) of the given path
     *
     * @param file File path
     * @return Basename
     */
    public static final String fileBasename(String file) {
        if (file == null) {
            return "";
        }

        // A trailing separator gives "", and a path with no separator is returned whole.
        int lastDot = file.lastIndexOf(File.separator);
        if (lastDot != -1) {
            if (lastDot + 1 >= file.length()) {
                return "";
            }

            return file.substring(lastDot + 1);
        }
        return file;
    }

    /**
     * Extract the basename (last component) of the path of the given {@link File}
     *
     * @param file File
     * @return Basename
     */
    public static final String fileBasename(File file) {
        return fileBasename(file.getPath());
    }

    /**
     * Extract the dirname ((before) last component) of the given path
     *
     * @param file File path
     * @return dirname
     */
    public static final String fileDirname(String file) {
        if (file == null) {
            return "";
        }

        int lastDot = file.lastIndexOf(File.separator);
        // A separator only at index 0 gives "", so "/photo.png" has dirname "" rather than "/".
        if (lastDot == -1 || lastDot == 0)
            return "";

        return file.substring(0, lastDot);
    }

    /**
     * Extract the dirname ((before) last component) of the path of the given {@link File}
     *
     * @param file File
     * @return dirname
     */
    public static final String fileDirname(File file) {
        return fileDirname(file.getPath());
    }

    public static final String transformHttpToHttps(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        return url.startsWith(StringFileUtils.HTTP) ? HTTPS + url.substring(HTTP.length()) : url;
    }

    public static String addSuffixToFilename(String filename, String suffix) {
        // Example: ("photo.png", "_2") gives "photo_2.png".
        if (filename != null && filename.lastIndexOf(".") == -1) {
            return filename + suffix;
        }
        return fileWithoutExtension(filename)+suffix+"."+fileExtension(filename);
    }
}
