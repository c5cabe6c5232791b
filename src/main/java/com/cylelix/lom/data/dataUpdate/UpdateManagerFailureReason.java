package com.cylelix.lom.data.dataUpdate;

/**
 * Why a training update could not be prepared or applied.
 */
public enum UpdateManagerFailureReason
{
    /** The server could not be reached or answered an error. */
    ServerError,
    /** The server offers no version newer than the installed one. */
    NoUpdateAvailable,
    /** A file could not be downloaded, or did not match its size or md5. */
    DownloadFailed,
    /** The downloaded training could not be stored. */
    InstallationFailed
}
