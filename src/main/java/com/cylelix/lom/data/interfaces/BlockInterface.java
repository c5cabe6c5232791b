package com.cylelix.lom.data.interfaces;

import android.graphics.Rect;
import android.text.SpannableString;

import com.cylelix.lom.data.types.BlockType;
import com.nicolasgoutaland.markupparser.MarkupParser;

/**
 * A content block as the block lists show it: a stored Block of a card, or a BlockElement built
 * by a screen.
 */
public interface BlockInterface
{
    BlockType blockType();

    /**
     * The raw text, markup included.
     */
    String getText();

    /**
     * The text parsed by getParser(), built once: spans set on it stay.
     */
    SpannableString spannableText();

    MarkupParser getParser();

    /**
     * Height of a gap block in dp, or below a banner; -1 marks the special center block, which
     * fills the space left so that the content is centered.
     */
    double getGap();

    /**
     * Media file (image, or picture of an audio block), relative to the training's assets.
     */
    String getImage();

    /**
     * Media file of an audio or video block, relative to the training's assets.
     */
    String getFile();

    /**
     * Web address that a button block opens.
     */
    String getUrl();

    /**
     * What a button block does (see BlocksActionsManager).
     */
    String getAction();

    int backgroundColor();

    Rect backgroundInsets();

    boolean isFitWidth();

    boolean isZoomable();

    /**
     * For an answer block: whether it is a right answer.
     */
    boolean isRight();
}
