/*
 * Expandable-list adapter with one group per FaqCategory and one child per FaqItem in that
 * category, all read from a list it shares with the fragment by reference. Each row view is reused
 * through a holder stored in its tag. Group rows show an up or down arrow depending on whether
 * they are expanded, and child rows show the question with a forward arrow.
 */
package app.help;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsatix.mcdonalds.travel.R;
import com.dalretec.roadmap.data.newapi.response.faq.FaqCategory;
import com.dalretec.roadmap.data.newapi.response.faq.FaqItem;

import java.util.ArrayList;

import app.icons2.DrawableUtils;

public class FaqListAdapter extends BaseExpandableListAdapter {

    /**
     * This is the same list object the fragment holds, so the announcers can look up titles
     * through it by position.
     */
    public ArrayList<FaqCategory> categories;
    public Context context;
    public LayoutInflater inflater;

    public FaqListAdapter(Context context, ArrayList<FaqCategory> categories) {
        this.context = context;
        this.categories = categories;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Both indexes must be in range; an out-of-range position throws from the list's get.
        FaqCategory category = categories.get(groupPosition);
        FaqItem item = category.getFaqItems().get(childPosition);

        return item;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every id is 0, which only works because hasStableIds reports false.
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder;
        // A fresh row is inflated and its views cached in a holder kept as the tag. A recycled row
        // skips the findViewById lookups.
        if (convertView == null) {
            // Inflating with a null parent means the row is not attached, and the layout root's
            // own parent-based layout params are not applied.
            convertView = inflater.inflate(R.layout.list_item_help_item, null);
            viewHolder = new ChildViewHolder();
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.list_item_help_item_title);

            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.list_item_help_item_image);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }

        FaqCategory category = categories.get(groupPosition);
        FaqItem item = category.getFaqItems().get(childPosition);

        viewHolder.titleView.setText(item.getQuestion());

        // The tinted arrow is rebuilt on every bind and never cached across rows.
        Drawable icon = DrawableUtils.createTintedDrawableRes(context, R.drawable.rm_icon_arrowforward, R.color.secondary);

        viewHolder.iconView.setImageDrawable(icon);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A category with no items reports 0, so it expands to nothing.
        return categories.get(groupPosition).getFaqItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_help_category, null);
            viewHolder = new GroupViewHolder();
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.list_item_help_category_title);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.list_item_help_category_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }

        FaqCategory category = categories.get(groupPosition);
        viewHolder.titleView.setText(category.getTitle());

        // The down arrow is built on every call, even when the expanded branch replaces it.
        Drawable iconDefault = DrawableUtils.createTintedDrawableRes(context, R.drawable.rm_icon_arrow_down_help, R.color.secondary);
        Drawable icon;
        // isExpanded comes from the list itself, so the arrow flips each time a group is expanded
        // or collapsed and its row is rebound.
        if (isExpanded) {
            icon = DrawableUtils.createTintedDrawableRes(context, R.drawable.rm_icon_arrow_up_help, R.color.secondary);
        } else {
            icon = iconDefault;
        }
        viewHolder.iconView.setImageDrawable(icon);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // False is required here because the ids above are not unique.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must be selectable for the list to deliver the question taps handled in
        // FaqFragment.
        return true;
    }

    /**
     * Caches a group row's title and arrow views.
     */
    public static class GroupViewHolder {
        public TextView titleView;
        public ImageView iconView;
    }

    /**
     * Caches a child row's question and arrow views.
     */
    public static class ChildViewHolder {
        public TextView titleView;
        public ImageView iconView;
    }

}
