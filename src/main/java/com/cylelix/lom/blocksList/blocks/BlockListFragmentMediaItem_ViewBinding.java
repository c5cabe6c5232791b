/*
 * Fills the preview image, its container and the title fields of a media item from the views with
 * matching ids, and clears all three on unbind. Every layout a media item inflates must therefore
 * hold all three ids, because configureWithImageAndTitle uses these fields without checking them.
 */
package com.cylelix.lom.blocksList.blocks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the preview image, its container and the title of a media item.
 */
public class BlockListFragmentMediaItem_ViewBinding implements Unbinder
{
    private BlockListFragmentMediaItem target;

    @UiThread
    public BlockListFragmentMediaItem_ViewBinding(BlockListFragmentMediaItem target)
    {
        // The item is the root its layout is inflated into, so the lookups search its own
        // hierarchy.
        this(target, target);
    }

    @UiThread
    public BlockListFragmentMediaItem_ViewBinding(BlockListFragmentMediaItem target, View source)
    {
        this.target = target;

        target.previewImageView = Utils.findRequiredViewAsType(source, R.id.preview_image_view, "field 'previewImageView'", ImageView.class);
        target.previewImageViewContainer = Utils.findRequiredViewAsType(source, R.id.preview_image_view_container, "field 'previewImageViewContainer'", FrameLayout.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        BlockListFragmentMediaItem target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind throws instead of clearing the fields again.
        this.target = null;

        target.previewImageView = null;
        target.previewImageViewContainer = null;
        target.titleTextView = null;
    }
}
