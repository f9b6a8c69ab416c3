/*
 * Lists WeiBoBean.HotBean entries in item_weibo_view_layout as rank, title and heat.
 */
package com.caldatra.base.adapter;

import com.caldatra.base.R;
import com.caldatra.base.bean.WeiBoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** The Weibo hot searches: rank, title and heat. */
public class WeiboListViewAdapter extends BaseQuickAdapter<WeiBoBean.HotBean, BaseViewHolder> {

    public WeiboListViewAdapter() {
        super(R.layout.item_weibo_view_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, WeiBoBean.HotBean hot) {
        // The rank is the item's position in the adapter's data plus one; the heat is shown as the
        // string it comes in.
        holder.setText(R.id.index, String.valueOf(getItemPosition(hot) + 1))
                .setText(R.id.title, hot.getTitle())
                .setText(R.id.hot, hot.getHot());
    }
}
