/*
 * Feeds an expandable list from two parallel lists: the group title at each index of groups pairs
 * with the list of phone entries at the same index of children. The list widget asks for counts
 * and items by position, then calls getGroupView and getChildView. Those methods inflate a row
 * layout only when no recycled view is passed, and keep its text views in a holder stored as the
 * view's tag. Rows read the shared lists when they are bound, so changes to the lists appear only
 * when rows are bound again.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.caldatra.base.bean.CommonPhoneBean;
import com.caldatra.spirit.R;

import java.util.List;

public class PhoneListAdapter extends BaseExpandableListAdapter {

    public Context context;
    public List<String> groups;
    /**
     * Needs one inner list per group, in the same order as groups; if children is shorter than
     * groups, getChildrenCount throws for the missing index.
     */
    public List<List<CommonPhoneBean>> children;

    public PhoneListAdapter(Context context, List<String> groups, List<List<CommonPhoneBean>> children){
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so child 0 of every group gets id 0; hasStableIds returns
        // false, so the widget does not rely on them.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder holder = null;
        // A null convertView means no recycled row exists, so a new row is inflated and a holder
        // attached; otherwise the holder in the tag is reused without searching the view tree
        // again.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.item_phone_exlist_group, parent, false);

            holder = new GroupViewHolder();
            holder.nameView = convertView.findViewById(R.id.tv_group_name);
            convertView.setTag(holder);
        } else {
            holder  = (GroupViewHolder) convertView.getTag();
        }
        holder.nameView.setText(groups.get(groupPosition));
        return convertView;
    }



    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_phone_exlist_item, parent, false);

            holder = new ChildViewHolder();
            holder.nameView = convertView.findViewById(R.id.tv_item_name);
            holder.codeView = convertView.findViewById(R.id.tv_item_code);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Both labels come from the same bean; for group 1, child 2 that is
        // children.get(1).get(2).
        holder.nameView.setText(children.get(groupPosition).get(childPosition).getName());
        holder.codeView.setText(children.get(groupPosition).get(childPosition).getCode());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public class GroupViewHolder {
        public TextView nameView;
    }

    public class ChildViewHolder {
        public TextView nameView;
        public TextView codeView;
    }
}
