/*
 * Feeds a horizontal row of home shortcut cells from a list of maps, one map per cell.
 * onCreateViewHolder builds a fixed-size HomeUtilItemView. onBindViewHolder hands the same map to
 * the view for drawing and to the holder for clicks. On tap, the holder reads the map's "type" and
 * either opens a training by its id or passes the nested "data" map to OpenUrlManager for "link"
 * and "open_url" entries.
 */
package com.cylelix.lom.multiTrainings.home.utils;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.framework.utils.CollectionUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.utils.openUrl.OpenUrlManager;

import java.util.List;
import java.util.Map;

public class HomeUtilAdapter extends RecyclerView.Adapter<HomeUtilAdapter.ViewHolder>
{

    private static final float PIC_RATIO_VALUE = 0.34f;

    /**
     * Holds one cell and the map it was last bound with; the whole item view is its click target,
     * so onClick relies on setData having run in onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private Map<String, Object> data;

        public ViewHolder(View itemView)
        {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        public void setData(Map<String, Object> data)
        {
            this.data = data;
        }

        @Override
        public void onClick(View v)
        {
            // Any type other than training, link or open_url matches no branch, and the tap does
            // nothing.
            String type = ValuesUtils.stringFromObject(this.data.get("type"));
            Map<String, Object> dataObject = (Map) this.data.get("data");
            if ("training".equals(type))
            {
                String trainingID = ValuesUtils.stringFromObject(dataObject.get("trainingId"));
                // An empty or missing trainingId also ends the tap silently, without showing the
                // no-access alert.
                if (!TextUtils.isEmpty(trainingID))
                {
                    Training training = (Training) EntitiesFactory.entityForUID("Training", trainingID);
                    // A null from the factory means no training with that id is available, so the
                    // user sees the localized no-access alert instead of navigating.
                    if (training == null)
                    {
                        AlertsUtils.sharedInstance().showAlertInfo(LocalizationManager.sharedInstance().localizedString("MessagesViewController.trainingMessages.noAccess.caption"));
                    }
                    else
                    {
                        // The optional options map becomes a Bundle passed along with the
                        // training; the tracking event is sent after navigating, keyed by the
                        // training's uid.
                        Map<String, Object> optionsMap = (Map) dataObject.get("options");
                        NavigationUtils.showTraining(v.getContext(), training, CollectionUtils.bundleFromMap(optionsMap));
                        Map<String, String> bundle = CollectionUtils.orderedMapFromPairs("training", training.getUid());
                        EventsTrackingManager.sharedInstance().trackEvent("TrainingFromHome", "Navigation", bundle, false);
                    }
                }
            }
            else if ("link".equals(type))
            {
                OpenUrlManager.sharedInstance().openFromLink(v.getContext(), dataObject, 2);
            }
            else if ("open_url".equals(type))
            {
                OpenUrlManager.sharedInstance().openFromOpenURL(v.getContext(), dataObject, 2);
            }
        }
    }

    private static final String TYPE_KEY = "type";
    private static final String DATA_KEY = "data";
    private static final String DATA_TRAINING_ID_KEY = "trainingId";
    private static final String OPTIONS_KEY = "options";
    private static final String DATA_URL_KEY = "url";
    private static final String DATA_IN_APP_BROWSER_KEY = "inAppBrowser";
    private static final String TITLE_KEY = "title";

    private static final String TYPE_LINK = "link";
    private static final String TYPE_OPEN_URL = "open_url";
    private static final String TYPE_TRAINING = "training";

    public List<Map<String, Object>> data;

    /**
     * Replaces the whole list by reference and redraws every cell.
     */
    public void setData(List<Map<String, Object>> data)
    {
        this.data = data;
        this.notifyDataSetChanged();
    }

    private int viewWidth = -1;
    private int viewHeight = -1;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // -1 marks the size as not yet read: the cell dimensions are loaded from resources on the
        // first holder and reused for every later one.
        if (viewWidth == -1)
        {
            viewWidth = parent.getResources().getDimensionPixelSize(R.dimen.multi_home_util_cell_width);
            viewHeight = parent.getResources().getDimensionPixelSize(R.dimen.multi_home_util_cell_height);
        }
        HomeUtilItemView mainView = new HomeUtilItemView(parent.getContext());
        ViewHolder holder = new ViewHolder(mainView);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(viewWidth, viewHeight);
        holder.itemView.setLayoutParams(layoutParams);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        ((HomeUtilItemView)holder.itemView).configureWithMap(data.get(position));
        holder.setData(this.data.get(position));
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so the adapter shows no cells until setData is given a
        // list.
        return data == null ? 0 : data.size();
    }
}
