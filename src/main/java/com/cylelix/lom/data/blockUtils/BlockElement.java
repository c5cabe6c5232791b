package com.cylelix.lom.data.blockUtils;

import android.graphics.Rect;
import android.text.SpannableString;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.data.types.BlockType;
import com.nicolasgoutaland.markupparser.MarkupParser;
import com.nicolasgoutaland.markupparser.MarkupParserManager;

import java.util.Map;

/**
 * A block built by a screen rather than stored: a title, a spacing gap, a button with its own
 * action, a styled copy of a stored block, or a block of the tutorials' JSON.
 */
public class BlockElement implements BlockInterface
{
    /**
     * Action name of a button whose own Action (setBlockElementAction) runs on click.
     */
    public static final String BLOCK_ELEMENT_ACTION = "BlockElement.action";

    /**
     * Gap of the special center block.
     */
    public static final double CENTER_GAP = -1.0;

    /**
     * Run when the button of a BlockElement whose action is BLOCK_ELEMENT_ACTION is clicked.
     */
    public static abstract class Action
    {
        protected abstract void execute();
    }

    private BlockType blockType;
    private String text;
    private SpannableString spannableText;
    private MarkupParser parser;
    private double gap;
    private String image;
    private String file;
    private String url;
    private String action;
    private Action blockElementAction;
    private int backgroundColor;
    private Rect backgroundInsets;
    private boolean fitWidth;
    private boolean zoomable;
    private boolean right;

    private BlockElement(BlockType blockType)
    {
        this.blockType = blockType;
        this.parser = MarkupParserManager.sharedParser();
    }

    public static BlockElement blockElement(BlockType blockType)
    {
        return new BlockElement(blockType);
    }

    /**
     * Spacing that pushes the content to the middle of the list; callers put one before and one
     * after it.
     */
    public static BlockElement centerBlockElement()
    {
        return gapBlockElement(CENTER_GAP);
    }

    public static BlockElement gapBlockElement(double gap)
    {
        BlockElement element = new BlockElement(BlockType.Gap);
        element.gap = gap;
        return element;
    }

    public static BlockElement textBlockElement(String text)
    {
        return textBlockElement(text, MarkupParserManager.sharedParser());
    }

    public static BlockElement textBlockElement(String text, MarkupParser parser)
    {
        BlockElement element = new BlockElement(BlockType.Text);
        element.parser = parser;
        element.text = text;
        return element;
    }

    /**
     * A copy of the block, its text parsed by the given parser, so that spans can be set on it
     * without changing the block.
     */
    public static BlockElement blockElementFromBlock(BlockInterface block, MarkupParser parser)
    {
        BlockElement element = new BlockElement(block.blockType());
        element.parser = parser;
        element.text = block.getText();
        element.gap = block.getGap();
        element.image = block.getImage();
        element.file = block.getFile();
        element.url = block.getUrl();
        element.action = block.getAction();
        element.backgroundColor = block.backgroundColor();
        element.backgroundInsets = block.backgroundInsets();
        element.fitWidth = block.isFitWidth();
        element.zoomable = block.isZoomable();
        element.right = block.isRight();
        return element;
    }

    /**
     * A block of the tutorials' JSON, with the keys of a card's blocks in a training's content
     * (type as a BlockType code).
     */
    public static BlockElement blockElementFromMap(Map<String, Object> map, MarkupParser parser)
    {
        BlockElement element = new BlockElement(BlockType.fromValue(ValuesUtils.integerFromObject(map.get("type"))));
        element.parser = parser;
        element.text = ValuesUtils.stringFromObject(map.get("text"));
        element.gap = ValuesUtils.doubleFromObject(map.get("gap"));
        element.image = ValuesUtils.stringFromObject(map.get("image"));
        element.file = ValuesUtils.stringFromObject(map.get("file"));
        element.url = ValuesUtils.stringFromObject(map.get("url"));
        element.action = ValuesUtils.stringFromObject(map.get("action"));
        element.fitWidth = ValuesUtils.booleanFromObject(map.get("fitWidth"));
        element.zoomable = ValuesUtils.booleanFromObject(map.get("zoomable"));
        element.right = ValuesUtils.booleanFromObject(map.get("right"));
        return element;
    }

    public void setText(String text)
    {
        this.text = text;
        this.spannableText = null;
    }

    public void setAction(String action)
    {
        this.action = action;
    }

    public void setBlockElementAction(Action blockElementAction)
    {
        this.blockElementAction = blockElementAction;
    }

    public Action getBlockElementAction()
    {
        return this.blockElementAction;
    }

    public void setBackgroundColor(int backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundInsetsValue(Rect backgroundInsets)
    {
        this.backgroundInsets = backgroundInsets;
    }

    // BlockInterface

    @Override
    public BlockType blockType()
    {
        return this.blockType;
    }

    @Override
    public String getText()
    {
        return this.text;
    }

    @Override
    public SpannableString spannableText()
    {
        if (this.spannableText == null)
            this.spannableText = new SpannableString(this.parser.spannableString(this.text));
        return this.spannableText;
    }

    @Override
    public MarkupParser getParser()
    {
        return this.parser;
    }

    @Override
    public double getGap()
    {
        return this.gap;
    }

    @Override
    public String getImage()
    {
        return this.image;
    }

    @Override
    public String getFile()
    {
        return this.file;
    }

    @Override
    public String getUrl()
    {
        return this.url;
    }

    @Override
    public String getAction()
    {
        return this.action;
    }

    @Override
    public int backgroundColor()
    {
        return this.backgroundColor;
    }

    @Override
    public Rect backgroundInsets()
    {
        return this.backgroundInsets;
    }

    @Override
    public boolean isFitWidth()
    {
        return this.fitWidth;
    }

    @Override
    public boolean isZoomable()
    {
        return this.zoomable;
    }

    @Override
    public boolean isRight()
    {
        return this.right;
    }
}
