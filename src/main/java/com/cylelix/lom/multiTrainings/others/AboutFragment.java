/*
 * Builds the About screen as a list of content blocks. Block definitions are read as a JSON array
 * from an asset file, and each one is turned into a block element using a shared markup parser. A
 * final text block with app and build details is appended to the list. The bound blocks list
 * receives the finished list when the view is created.
 */
package com.cylelix.lom.multiTrainings.others;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.nicolasgoutaland.markupparser.MarkupParser;
import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.framework.utils.FileUtils;
import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.BuildType;
import com.cylelix.lom.R;
import com.cylelix.lom.blocksList.BlocksList;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.blockUtils.BlockElement;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;

public class AboutFragment extends AbstractFragment
{
    /**
     * Asset path read through AssetsManager; its content must be a JSON array of objects, one
     * object per block.
     */
    public static final String ABOUT_FILE = "data/about.json";

    @BindView( R.id.blocks_list )
    protected BlocksList blocksList;


    public static AboutFragment newInstance()
    {
        final AboutFragment fragment = new AboutFragment();
        return fragment;
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );

        // The list is built afresh each time the view is created and passed with offset 0 and the
        // shared assets manager.
        blocksList.configureWithBlocks( getActivity(), aboutBlocks(), 0, AssetsManager.sharedInstance() );
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_about_multi;
    }

    @Override
    protected void configureStyle()
    {
        // Styling is skipped while no view exists yet.
        if ( getView() != null )
        {
            getView().setBackgroundColor( StyleManager.sharedInstance().colorForKey( "about.background" ) );
        }
    }

    /**
     * Any failure while reading, parsing or converting is printed and swallowed, so the method
     * never throws. The caller gets whatever blocks were added before the failure, possibly none.
     * The platform block is only appended when every entry converted.
     */
    private List<BlockInterface> aboutBlocks()
    {
        final List<BlockInterface> blocks = new ArrayList<>();

        try
        {
            final String fileContent = FileUtils.stringContent( AssetsManager.sharedInstance().inputStreamForFile( ABOUT_FILE ) );
            // The unchecked cast assumes the converted array is a list of maps. An element of
            // another type fails in the loop with a ClassCastException, which the catch below
            // absorbs.
            final ArrayList<Map<String, Object>> loadedBlocks = (ArrayList<Map<String, Object>>) JSONUtils.jsonObjectToJavaObject( new JSONArray( fileContent ) );

            // One parser, looked up by its registered name, is shared by every loaded block and by
            // the platform text.
            final MarkupParser parser = MarkupParserManager.registeredMarkupParser( "aboutParser" );

            for ( Map<String, Object> map : loadedBlocks )
            {
                final BlockElement block = BlockElement.blockElementFromMap( map, parser );
                blocks.add( block );
            }

            addPlatformInformation( blocks,parser );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        return blocks;
    }

    private void addPlatformInformation( final List<BlockInterface> blocks,  final MarkupParser parser )
    {
        // A gap of 20 separates the loaded content from the platform text.
        blocks.add( BlockElement.gapBlockElement( 20 ) );

        // With an app name of X this yields "<right><b>X 1.1 - 2 / 6". The default locale governs
        // how the two integers are formatted.
        String blockElement = String.format( Locale.getDefault(), "<right><b>%1$s %2$s - %3$s / %4$s", getString( R.string.app_name_override), "1.1", 2, 6 );
        // The current training's version is only appended when multi-training mode is off.
        if ( !ConfigurationManager.sharedInstance().multiTrainingEnabled() )
        {
            blockElement += " - " + Training.currentTraining().getVersion();
        }
        blockElement += "\nRelease 17.4.14" ;

        // Only ad hoc builds add the expiration caption, with its EXPIRATION_DATE placeholder
        // filled from the configured date.
        if ( BuildType.currentBuildType() == BuildType.ADHOC )
        {
            blockElement += "\n";
            final Map<String,String> placeholders = new HashMap<>();
            placeholders.put( "EXPIRATION_DATE", ApplicationConfiguration.sharedInstance().dlcDate() );
            blockElement += LocalizationManager.sharedInstance().localizedStringWithPlaceholders( "ContactViewController.expirationDate.caption", placeholders );
        }

        // The suffix is appended to the whole text before the parser turns it into a single text
        // block.
        blocks.add( BlockElement.textBlockElement( blockElement + "<//>", parser ) );
    }
}
