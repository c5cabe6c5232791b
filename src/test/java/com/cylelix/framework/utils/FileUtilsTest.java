/*
 * Checks FileUtils.md5FromFile on files in a temporary folder that JUnit removes after each test.
 * A readable file gives its digest as lowercase hex, and a file that does not exist gives null.
 */
package com.cylelix.framework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void md5FromFileGivesLowercaseHexOrNullWhenUnreadable() throws Exception {
        File file = folder.newFile("download.bin");
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            outputStream.write("hello world".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals("5eb63bbbe01eeed093cb22bb8f5acdc3", FileUtils.md5FromFile(file));
        // newFile creates a file with no bytes, so the expected value is the MD5 of empty input.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", FileUtils.md5FromFile(folder.newFile("empty.bin")));
        assertNull(FileUtils.md5FromFile(new File(folder.getRoot(), "missing.bin")));
    }
}
