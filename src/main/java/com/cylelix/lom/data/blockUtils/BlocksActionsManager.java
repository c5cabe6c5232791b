/*
 * Dispatches a clicked block's action string to one of three handlers, tested in the order
 * BLOCK_ELEMENT_ACTION, ACTION_OPEN_URL, ACTION_OPEN_DOCUMENT. The work is either done in place
 * (the element's own Action, an ACTION_VIEW intent) or handed off by posting an OpenDocumentEvent
 * on the default EventBus, so the manager keeps no state besides its lazily created shared
 * instance.
 */
package com.cylelix.lom.data.blockUtils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.events.OpenDocumentEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs the action of a button block: the BlockElement's own Action, opening the block's web
 * address, or opening the block's document (through an OpenDocumentEvent).
 */
public class BlocksActionsManager
{
    public static final String ACTION_OPEN_URL = "openURL";
    public static final String ACTION_OPEN_DOCUMENT = "openDocument";

    private static BlocksActionsManager instance;

    /**
     * Lazily creates the single instance; synchronized so two threads calling it first cannot each
     * create one.
     */
    public static synchronized BlocksActionsManager sharedInstance()
    {
        if (instance == null)
            instance = new BlocksActionsManager();
        return instance;
    }

    /**
     * An unknown or missing action, or a block missing what its action needs, does nothing.
     */
    public void executeActionForBlock(Context context, BlockInterface block, AssetsManager assetsManager)
    {
        if (block == null || block.getAction() == null)
            return;

        String action = block.getAction();
        if (BlockElement.BLOCK_ELEMENT_ACTION.equals(action))
        {
            // Only a BlockElement can carry an Action, so a stored block whose action string is
            // BLOCK_ELEMENT_ACTION does nothing.
            if (block instanceof BlockElement && ((BlockElement) block).getBlockElementAction() != null)
                ((BlockElement) block).getBlockElementAction().execute();
        }
        else if (ACTION_OPEN_URL.equals(action))
        {
            if (TextUtils.isEmpty(block.getUrl()))
                return;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(block.getUrl()));
            // Needed because the context may not be an Activity, and Android rejects starting an
            // activity from such a context without this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try
            {
                context.startActivity(intent);
            }
            catch (ActivityNotFoundException e)
            {
                // No installed app handles the address, so the click is only logged.
                LogUtils.e("BlocksActionsManager", "No application opens " + block.getUrl());
            }
        }
        else if (ACTION_OPEN_DOCUMENT.equals(action))
        {
            // The document is not opened here; the subscriber to OpenDocumentEvent receives the
            // file name together with the assetsManager passed in.
            if (!TextUtils.isEmpty(block.getFile()))
                EventBus.getDefault().post(new OpenDocumentEvent(block.getFile(), assetsManager));
        }
    }
}
