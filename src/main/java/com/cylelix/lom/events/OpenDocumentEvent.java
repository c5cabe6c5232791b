package com.cylelix.lom.events;

import com.cylelix.lom.data.AssetsManager;

/**
 * Event that launch the opening of a document
 * - file: path of the document to open
 * - assetManager: the assets manager where this document is located
 */
public class OpenDocumentEvent {

    /**
     * Both values are stored as given, without null checks.
     */
    public String file;
    public AssetsManager assetManager;

    public OpenDocumentEvent(String file, AssetsManager assetManager){
        this.file = file;
        this.assetManager = assetManager;
    }

}
