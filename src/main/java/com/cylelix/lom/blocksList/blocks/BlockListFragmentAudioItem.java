/*
 * Shows an audio block as a list card: an image with its title above a small player whose
 * play/pause button, seek bar and elapsed and remaining time labels follow the one shared
 * AudioPlayer. configureWithBlockAndBackgroundColor loads the button drawables, scales the preview
 * image to the screen, stores the block and then resets the player controls. The player callbacks
 * rely on that state, so configuration must come before any of them. Tapping play either toggles
 * the shared player, if it is already on this block, or points it at this block with this card as
 * its listener. The window is kept awake while playing and released on pause, stop and detach.
 */
package com.cylelix.lom.blocksList.blocks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylelix.framework.utils.StringUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.players.audio.AudioPlayer;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;

public class BlockListFragmentAudioItem extends BlockListFragmentMediaItem implements AudioPlayer.PlayerListener
{
    @BindView(R.id.zoom_button)
    protected ImageButton zoomButton;

    @BindView(R.id.play_pause_button)
    protected ImageButton playPauseButton;

    @BindView(R.id.elapsed_time_text_view)
    protected TextView elapsedTimeTextView;

    @BindView(R.id.remaining_time_text_view)
    protected TextView remainingTimeTextView;

    @BindView(R.id.audio_seek_bar)
    protected SeekBar audioSeekBar;

    @BindView(R.id.player_support_view)
    protected LinearLayout playerSupportView;
    
    /**
     * Loaded from assets in configureWithBlockAndBackgroundColor and null until then; every
     * callback that sets them on the button assumes configuration has already run.
     */
    protected Drawable playDrawable;
    protected Drawable pauseDrawable;

    /**
     * The block this card shows; it is also used to ask the shared player whether it is already
     * playing this card's audio, and to read the track duration.
     */
    private BlockInterface block;

    public BlockListFragmentAudioItem(Context context)
    {
        super(context);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Leaving the window releases the shared player, then resets the controls so that a card
        // attached again shows a play icon and the full duration.
        AudioPlayer.sharedInstance().release();
        onInitialized();
        ((Activity)getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The bound views may not be set yet when the view is attached, hence the null check;
        // rewinding clears progress left from an earlier attach.
        if (this.audioSeekBar != null) {
            this.audioSeekBar.setProgress(0);
        }
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container)
    {
        // Saves only this view's own state and not its children's, so the seek bar and labels are
        // never restored from the container; the player callbacks set them instead.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container)
    {
        dispatchThawSelfOnly(container);
    }

    @Override
    public void onPrepared(AudioPlayer audioPlayer, int duration)
    {
        playPauseButton.setImageDrawable(playDrawable);
        elapsedTimeTextView.setText(StringUtils.getTimeStringFromDuration(0));
        remainingTimeTextView.setText(StringUtils.getTimeStringFromDuration(duration));
        audioSeekBar.setProgress(0);
        // The seek listener is attached only once the player is prepared, and onInitialized
        // removes it again, so dragging before playback seeks nothing.
        audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }

            public void onProgressChanged(SeekBar seekBar, int progression, boolean fromUser)
            {
                if (fromUser)
                {
                    // Only user drags seek. Progress written by onProgressionUpdate arrives with
                    // fromUser false and would otherwise feed back into the player. The value is
                    // treated as a percentage, the same scale onProgressionUpdate writes.
                    AudioPlayer.sharedInstance().seekToPercentage(progression);
                }
            }
        });
    }

    @Override
    public void onStart(AudioPlayer audioPlayer)
    {
        // The pause icon shows while playing, and the screen stays on for as long as playback
        // runs.
        playPauseButton.setImageDrawable(pauseDrawable);
        ((Activity)getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPause(AudioPlayer audioPlayer)
    {
        playPauseButton.setImageDrawable(playDrawable);
        ((Activity)getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onStop(AudioPlayer audioPlayer)
    {
        // A stop puts the card back in its unplayed look.
        onInitialized();
        ((Activity)getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onInitialized()
    {
        playPauseButton.setImageDrawable(playDrawable);
        elapsedTimeTextView.setText(StringUtils.getTimeStringFromDuration(0));
        // Before playback there is no position, so the remaining label shows the whole track
        // length, read from the block's asset through the assets manager.
        remainingTimeTextView.setText(StringUtils.getTimeStringFromDuration(AudioPlayer.getDuration(block, assetsManager)));
        // Removing the listener means user drags cannot seek while the player is not prepared for
        // this card.
        audioSeekBar.setOnSeekBarChangeListener(null);
        audioSeekBar.setProgress(0);
    }

    @Override
    public void onProgressionUpdate(AudioPlayer audioPlayer, int currentPosition, int duration)
    {
        elapsedTimeTextView.setText(StringUtils.getTimeStringFromDuration(currentPosition));
        remainingTimeTextView.setText(StringUtils.getTimeStringFromDuration(duration - currentPosition));
        // Progress is a whole percentage. For example, position 45000 with duration 180000 gives
        // 4500000 / 180000 = 25. Multiplying before dividing keeps integer division from dropping
        // every partial value to 0.
        audioSeekBar.setProgress((100 * currentPosition) / duration);
    }
    
    @Override
    public void finalizeConfiguration()
    {
        super.finalizeConfiguration();

        StyleManager style = StyleManager.sharedInstance();

        // Colours come from the style keys under audioplayer; both time labels share one text
        // colour.
        playerSupportView.setBackgroundColor(style.colorForKey("audioplayer.background"));
        playPauseButton.setColorFilter(style.colorForKey("audioplayer.button.background"));
        elapsedTimeTextView.setTextColor(style.colorForKey("audioplayer.text"));
        remainingTimeTextView.setTextColor(style.colorForKey("audioplayer.text"));
    }

    @Override
    public void configureWithBlockAndBackgroundColor(BlockInterface block, int backgroundColor, AssetsManager assetsManager)
    {
        super.configureWithBlockAndBackgroundColor(block, backgroundColor, assetsManager);
        playDrawable = assetsManager.imageForFile("ui/buttons/button_play.png");
        pauseDrawable = assetsManager.imageForFile("ui/buttons/button_pause.png");

        zoomButton.setImageDrawable(assetsManager.imageForFile("ui/cards/fullscreen.png"));

        Drawable imageBlock = assetsManager.imageForFile(block.getImage());

        this.configureWithImageAndTitle(imageBlock, block.spannableText());
        // Adds the parser's extra line spacing and leaves the spacing multiplier at 1.
        this.titleTextView.setLineSpacing(block.getParser().getLineSpacing(), 1.0f);

        // Stored after the image setup but before initializePlayerView, which reads it to look up
        // the duration.
        this.block = block;

        if (!TextUtils.isEmpty(block.getImage()))
        {

            zoomButton.setVisibility(block.isZoomable() ? View.VISIBLE : View.GONE);

            // Fit-width images keep their layout size. Others are scaled down, keeping their
            // aspect ratio, to fit a box 38% of the display high and the display width less both
            // inner margins wide.
            if (!block.isFitWidth())
            {
                double imageHeight = imageBlock.getIntrinsicHeight(), imageWidth = imageBlock.getIntrinsicWidth();

                WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();

                Point size = new Point();
                display.getSize(size);

                int displayWidth = size.x;
                int displayHeight = size.y;

                // maximum width is the display width minus the inner margin on both sides
                double width = displayWidth - (int) this.getResources().getDimension(R.dimen.image_block_inner_margin) * 2;
                double height = displayHeight * 0.38;

                // Height is capped first, then width. Each pass divides both sides by the same
                // ratio and rounds up. For example, with a 760-pixel height limit, a 600x1000
                // image is divided by about 1.32 to roughly 456x760 and then checked against the
                // width limit.
                if (imageHeight > height)
                {
                    double ratio = imageHeight / height;

                    imageHeight = Math.ceil(imageHeight / ratio);
                    imageWidth = Math.ceil(imageWidth / ratio);
                }

                if (imageWidth > width)
                {
                    double ratio = imageWidth / width;

                    imageHeight = Math.ceil(imageHeight / ratio);
                    imageWidth = Math.ceil(imageWidth / ratio);
                }

                this.previewImageView.getLayoutParams().width = (int) imageWidth;
                this.previewImageView.getLayoutParams().height = (int) imageHeight;

                // The container takes the same width so it wraps the scaled image.
                this.previewImageViewContainer.getLayoutParams().width = (int) imageWidth;

            }
        }
        else
        {
            // With no image there is nothing to show full screen.
            zoomButton.setVisibility(View.GONE);
        }

        // Resets the controls now that the drawables and the block are in place.
        initializePlayerView();
    }

    private void initializePlayerView()
    {
        onInitialized();
    }

    @OnClick({R.id.zoom_button,R.id.preview_image_view})
    protected void showFullScreenImage()
    {
        NavigationUtils.showFullScreenImage(this.assetsManager, this.block.getImage());
    }

    @OnClick({R.id.play_pause_button})
    protected void togglePlayPause()
    {
        // Same block: pause or resume. Otherwise the shared player is pointed at this block, with
        // this card as its listener, and starts playing.
        if (AudioPlayer.sharedInstance().isAttachedToBlock(block))
        {
            AudioPlayer.sharedInstance().togglePlayPause();
        }
        else
        {
            AudioPlayer.sharedInstance().configureWithBlockAndPlay(getContext(), block, assetsManager, this);
        }
    }
}
