/*
 * Connects a BlockListFragmentAudioItem to its layout with ButterKnife helpers. The constructor
 * finds each required view by id, casts it into the item's fields and attaches debounced click
 * listeners; unbind undoes this. The parent binding runs first, so the media item's own bindings
 * exist before these. On unbind, this class clears its fields and listeners before calling the
 * parent's. The zoom button and the preview image both lead to showFullScreenImage, and the
 * play/pause button leads to togglePlayPause.
 */
package com.cylelix.lom.blocksList.blocks;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class BlockListFragmentAudioItem_ViewBinding extends BlockListFragmentMediaItem_ViewBinding
{
    /**
     * Non-null from construction until unbind; unbind's null check uses it to refuse a second
     * call.
     */
    private BlockListFragmentAudioItem target;

    /**
     * Kept only so unbind can remove the click listeners set here.
     */
    private View zoomButtonView;
    private View playPauseButtonView;
    private View previewImageClickView;

    @UiThread
    public BlockListFragmentAudioItem_ViewBinding(BlockListFragmentAudioItem target)
    {
        // Binds the item against its own view tree.
        this(target, target);
    }

    @UiThread
    public BlockListFragmentAudioItem_ViewBinding(final BlockListFragmentAudioItem target, View source)
    {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.zoom_button, "field 'zoomButton' and method 'showFullScreenImage'");
        target.zoomButton = Utils.castView(view, R.id.zoom_button, "field 'zoomButton'", ImageButton.class);
        zoomButtonView = view;
        // The debouncing listener ignores repeat clicks until it re-enables itself, so a double
        // tap does not run the action twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.showFullScreenImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.play_pause_button, "field 'playPauseButton' and method 'togglePlayPause'");
        target.playPauseButton = Utils.castView(view, R.id.play_pause_button, "field 'playPauseButton'", ImageButton.class);
        playPauseButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.togglePlayPause();
            }
        });
        target.elapsedTimeTextView = Utils.findRequiredViewAsType(source, R.id.elapsed_time_text_view, "field 'elapsedTimeTextView'", TextView.class);
        target.remainingTimeTextView = Utils.findRequiredViewAsType(source, R.id.remaining_time_text_view, "field 'remainingTimeTextView'", TextView.class);
        target.audioSeekBar = Utils.findRequiredViewAsType(source, R.id.audio_seek_bar, "field 'audioSeekBar'", SeekBar.class);
        target.playerSupportView = Utils.findRequiredViewAsType(source, R.id.player_support_view, "field 'playerSupportView'", LinearLayout.class);
        
        // The preview image is looked up here only to attach a click listener; no field is
        // assigned.
        view = Utils.findRequiredView(source, R.id.preview_image_view, "method 'showFullScreenImage'");
        previewImageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0)
            {
                target.showFullScreenImage();
            }
            
            
        });
    }

    @Override
    public void unbind()
    {
        BlockListFragmentAudioItem target = this.target;
        if (target == null)
        {
            // A second unbind throws rather than act on fields that are already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.zoomButton = null;
        target.playPauseButton = null;
        target.elapsedTimeTextView = null;
        target.remainingTimeTextView = null;
        target.audioSeekBar = null;
        target.playerSupportView = null;

        zoomButtonView.setOnClickListener(null);
        zoomButtonView = null;
        playPauseButtonView.setOnClickListener(null);
        playPauseButtonView = null;

        previewImageClickView.setOnClickListener(null);
        previewImageClickView = null;
        
        // Parent cleanup comes last, after this subclass's own fields and listeners.
        super.unbind();
    }
}
