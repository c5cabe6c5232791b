package com.cylelix.framework.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File helpers
 */
public class FileUtils {
    private static final String TAG = FileUtils.class.getSimpleName();
    private static final int BUFFER_SIZE = 8192;

    /**
     * Reads the whole stream as UTF-8 text, and closes it
     */
    public static String stringContent(InputStream inputStream) throws IOException {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            copyStream(inputStream, outputStream);
            return outputStream.toString("UTF-8");
        } finally {
            inputStream.close();
        }
    }

    /**
     * Writes the stream into the destination file (parent folders created), and closes it
     */
    public static void copyFile(InputStream inputStream, File destination) throws IOException {
        File parent = destination.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream outputStream = new FileOutputStream(destination)) {
            copyStream(inputStream, outputStream);
        } finally {
            inputStream.close();
        }
    }

    /**
     * Moves the source file (or folder) to the destination, copying then deleting when a rename
     * is not possible (e.g. another file system)
     */
    public static void moveFile(File source, File destination) throws IOException {
        if (!source.exists()) {
            throw new IOException("No file at <" + source + ">");
        }
        File parent = destination.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (source.renameTo(destination)) {
            return;
        }
        if (source.isDirectory()) {
            destination.mkdirs();
            String[] children = source.list();
            if (children != null) {
                for (String child : children) {
                    moveFile(new File(source, child), new File(destination, child));
                }
            }
        } else {
            copyFile(new FileInputStream(source), destination);
        }
        deleteFile(source);
    }

    public static void moveFile(String source, String destination) throws IOException {
        moveFile(new File(source), new File(destination));
    }

    /**
     * Deletes the file, or the folder with its content
     *
     * @return true if nothing is left at this path
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * @return the lowercase hex md5 of the file content, or null if it can not be read
     */
    public static String md5FromFile(File file) {
        try (InputStream inputStream = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : digest.digest()) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            LogUtils.e(TAG, "Can not compute md5 of <" + file + ">: " + e.getMessage());
            return null;
        }
    }

    private static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, read);
        }
    }
}
