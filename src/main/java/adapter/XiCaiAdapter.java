/*
 * Fills a list with one row per position, reading the same index from four caller-owned lists.
 * getCount uses times alone, so the other three lists must be at least as long.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caldatra.base.R;

import java.util.List;

/** One row a two-hour period: its name and time, the 喜神 and 财神 directions and 吉 or 凶, from four parallel lists. */
public class XiCaiAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> times;
    private final List<String> xishen;
    private final List<String> caishen;
    private final List<String> jixiong;

    public XiCaiAdapter(Context context, List<String> times, List<String> xishen, List<String> caishen, List<String> jixiong) {
        this.context = context;
        this.times = times;
        this.xishen = xishen;
        this.caishen = caishen;
        this.jixiong = jixiong;
    }

    @Override
    public int getCount() {
        return times.size();
    }

    @Override
    public Object getItem(int position) {
        return times.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses convertView when one is given, but looks up the four text views again on every call
     * because no holder is kept.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.listview_item_cai_xi_list, parent, false);
        ((TextView) view.findViewById(R.id.shicheng)).setText(times.get(position));
        ((TextView) view.findViewById(R.id.xishen)).setText("喜神" + xishen.get(position));
        ((TextView) view.findViewById(R.id.caishen)).setText("财神" + caishen.get(position));
        TextView luck = view.findViewById(R.id.jixiong);
        luck.setText(jixiong.get(position));
        // Only an exact 吉 turns the text red; any other value, 凶 included, is shown grey.
        luck.setTextColor(context.getResources().getColor("吉".equals(jixiong.get(position)) ? R.color.svg_red : R.color.svg_gery));
        return view;
    }
}
