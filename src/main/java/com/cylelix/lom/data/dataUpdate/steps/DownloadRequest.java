/*
 * Validates and installs one downloaded update file. The caller sets md5, expectedFileSize and,
 * for plain files, downloadedFilePath before processDownloadedFile runs; that method checks the
 * file at the destination URI against size and MD5, then either moves it or extracts it entry by
 * entry into updateDataFolder. Extraction skips entries that resolve outside that folder and
 * strips "@2x" from entry names, optionally replacing them with the AssetsManager's MD5-based
 * name.
 */
package com.cylelix.lom.data.dataUpdate.steps;

import android.net.Uri;

import com.cylelix.framework.utils.FileUtils;
import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.data.AssetsManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.io.ZipInputStream;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.unzip.UnzipUtil;

public class DownloadRequest extends com.thin.downloadmanager.DownloadRequest
{
    private static final String TAG = DownloadRequest.class.getSimpleName();
    private String file;
    private boolean isArchive;
    private boolean encodeFilenamesOnDisk;
    private AssetsManager assetsManager;
    private String updateDataFolder;
    private static final int BUFF_SIZE = 4096;

    /**
     * Expected MD5 as text; compared case-insensitively, so an upper-case hex digest matches a
     * lower-case one.
     */
    public String md5;
    public String downloadedFilePath;
    public long expectedFileSize; // in bytes

    public DownloadRequest(String file,
                           Uri downloadURL,
                           boolean isArchive,
                           boolean encodeFilenamesOnDisk,
                           AssetsManager assetsManager,
                           String updateDataFolder)
    {
        super(downloadURL);
        this.file = file;
        this.isArchive = isArchive;
        this.encodeFilenamesOnDisk = encodeFilenamesOnDisk;
        this.assetsManager = assetsManager;
        this.updateDataFolder = updateDataFolder;
    }

    /**
     * Returns true only when the file exists, has exactly expectedFileSize bytes, matches md5, and
     * was moved or fully extracted. A size or MD5 mismatch deletes the file; a missing file is
     * only logged.
     */
    public boolean processDownloadedFile()
    {

        File downloadedFile = new File(getDestinationURI().getPath());

        // Checks run from cheapest to costliest: existence, then byte length, then a full MD5
        // hash, so a truncated file is rejected without hashing it.
        if(!downloadedFile.exists())
        {
            LogUtils.e(TAG, "File dumped. No file found at <" + file + ">");
        }
        else if (downloadedFile.length() != expectedFileSize)
        {
            LogUtils.e(TAG, "Incorrect file size " + downloadedFile.length() + " instead of " + expectedFileSize + " for " + file);
            downloadedFile.delete();
        }
        else
        {
            String downloadedFileMD5 = FileUtils.md5FromFile(downloadedFile);
            if(!md5.equalsIgnoreCase(downloadedFileMD5))
            {
                LogUtils.e(TAG,"Incorrect md5 for file " + file + ", " + downloadedFileMD5 + "instead of " + md5);
                downloadedFile.delete();
            }
            else
            {
                try
                {
                    // Archives are extracted and then deleted inside unzip; plain files are moved
                    // to downloadedFilePath, which archives ignore.
                    if(this.isArchive)
                    {
                        LogUtils.d(TAG, "Download completed <"+this.file+">");
                        return unzip(downloadedFile.getPath());
                    }
                    else
                    {
                        FileUtils.moveFile(downloadedFile.getPath(),downloadedFilePath);
                        LogUtils.d(TAG, "Download completed <"+this.file+">");

                        LogUtils.v(TAG, "File <" + file + "> is valid, copied to <" + downloadedFilePath + ">");
                        LogUtils.v(TAG, "File <" + file + "> from url <" + mUri + ">");
                        return true;
                    }
                }
                catch (Exception e)
                {
                    // Any exception while moving or extracting falls through to return false.
                    e.printStackTrace();
                    LogUtils.e(TAG, "An error did occur while copying file <"+this.file+"> to <"+downloadedFilePath+">");
                }
            }
        }
        return false;
    }
    public String getFile()
    {
        return this.file;
    }

    /**
     * Extracts each archive entry under updateDataFolder, copying in BUFF_SIZE chunks and
     * reapplying the entry's attributes. The archive is deleted only after every entry has been
     * handled; an exception returns false and leaves it on disk.
     */
    @SuppressWarnings("unchecked")
    private boolean unzip (String archivePath)
    {
        ZipInputStream zipInputStream = null;
        OutputStream outputStream = null;
        try
        {
            ZipFile zipFile = new ZipFile(archivePath);
            List<FileHeader> fileHeaderList = zipFile.getFileHeaders();

            for (int i = 0; i < fileHeaderList.size(); i++)
            {
                FileHeader fileHeader = fileHeaderList.get(i);
                if(fileHeader == null)
                {
                    LogUtils.e(TAG, "Fileheader is null. Shouldn't be here");
                    continue;
                }
                String outFilePath = downloadedFilePath(fileHeader.getFileName());

                File outFile = new File(outFilePath);
                // Entries such as "../x" that would land outside the update folder are logged and
                // skipped rather than failing the whole archive.
                if (!isInsideUpdateDataFolder(outFile))
                {
                    LogUtils.e(TAG, "Archive entry <" + fileHeader.getFileName() + "> is outside of the update folder");
                    continue;
                }
                if (fileHeader.isDirectory())
                {
                    outFile.mkdirs();
                    continue;
                }

                // Parents are created because a file entry can be reached before, or without, an
                // entry for its directory.
                File parentDir = outFile.getParentFile();
                if (!parentDir.exists())
                {
                    parentDir.mkdirs();
                }

                zipInputStream = zipFile.getInputStream(fileHeader);
                outputStream = new FileOutputStream(outFile);

                byte[] readBuff = new byte[BUFF_SIZE];
                int readLen;

                while ((readLen = zipInputStream.read(readBuff)) != -1)
                {
                    outputStream.write(readBuff, 0, readLen);
                }

                // Streams are closed per entry so handles don't pile up; the finally block covers
                // an entry whose copy threw before reaching this line.
                closeFileHandlers(zipInputStream, outputStream);

                UnzipUtil.applyFileAttributes(fileHeader, outFile);

                LogUtils.v(TAG, "Done extracting: " + fileHeader.getFileName());
            }

            FileUtils.deleteFile(zipFile.getFile());
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
        finally
        {
            try
            {
                closeFileHandlers(zipInputStream, outputStream);
            }
            catch (IOException ex)
            {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Canonical paths resolve ".." and symbolic links before comparing. With updateDataFolder
     * "/data/upd", "/data/upd/a/../b.png" resolves to "/data/upd/b.png" and passes, while
     * "/data/upd2/b.png" fails because the prefix includes the trailing separator.
     */
    private boolean isInsideUpdateDataFolder(File outFile) throws IOException
    {
        String basePath = new File(updateDataFolder).getCanonicalPath();
        String outPath = outFile.getCanonicalPath();
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return outPath.equals(basePath) || outPath.startsWith(basePrefix);
    }
    private void closeFileHandlers (ZipInputStream zipInputStream, OutputStream outputStream) throws IOException {
        if(outputStream != null)
        {
            outputStream.close();
        }
        if(zipInputStream != null)
        {
            zipInputStream.close();
        }
    }
    private String downloadedFilePath(String relativeFilePath)
    {
        if (encodeFilenamesOnDisk)
        {
            return updateDataFolder+File.separator+assetsManager.md5AssetsFileNameFromFile(relativeFilePath.replace("@2x",""));
        }
        else
        {
            return updateDataFolder+File.separator+relativeFilePath.replace("@2x","");
        }
    }
}
