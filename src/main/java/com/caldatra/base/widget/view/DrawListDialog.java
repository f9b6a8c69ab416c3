/*
 * Lists DrawType entries in a RecyclerView and passes the chosen entry's getType() value to an
 * OnSelectDrawListener. The adapter's selectedPosition is the shared selection state. onCreate
 * resets it to 0. Tapping a row reports that row immediately and moves the highlight. The submit
 * button reports the selected row again and closes the dialog. onStart reapplies the window's
 * size, background and centring every time the dialog is shown.
 */
package com.caldatra.base.widget.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.R;
import com.caldatra.base.adapter.DrawListAdapter;
import com.caldatra.base.bean.wall.DrawType;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import select.OnSelectDrawListener;

public class DrawListDialog extends Dialog implements OnItemClickListener {

    private Context context;
    private RecyclerView listView;
    private List<DrawType> list;
    private DrawListAdapter simpleAdapter = new DrawListAdapter();
    private OnSelectDrawListener onSelectDrawListener;


    public OnSelectDrawListener getOnSelectDrawListener() {
        return onSelectDrawListener;
    }

    public DrawListDialog(Context context,List<DrawType> list) {
        super(context, R.style.BaseDialog);
        this.context = context;
        this.list = list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draw_type_list_layout);
        listView = findViewById(R.id.listView);
        simpleAdapter.setList(list);
        listView.setAdapter(simpleAdapter);
        simpleAdapter.setOnItemClickListener(this);
        findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onSelectDrawListener != null){
                    // Uses whatever selectedPosition holds. If no row was tapped, that is the
                    // first entry (position 0).
                    onSelectDrawListener.onSelectDraw(list.get(simpleAdapter.selectedPosition).getType());
                }
                dismiss();
            }
        });
        // 点击外部区域是否消失
        setCanceledOnTouchOutside(true);
        // Set last in onCreate, so each newly created dialog starts with the first row selected.
        simpleAdapter.selectedPosition = 0;
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        if(onSelectDrawListener != null){
            onSelectDrawListener.onSelectDraw(list.get(position).getType());
        }
        // notifyDataSetChanged rebinds every row, so both the previously selected row and the new
        // one redraw. The matching lint warning is suppressed on this method.
        simpleAdapter.selectedPosition = position;
        simpleAdapter.notifyDataSetChanged();
    }


    public void setOnSelectDrawListener(OnSelectDrawListener onSelectDrawListener) {
        this.onSelectDrawListener = onSelectDrawListener;
    }


    /**
     * dialog 布局总宽度
     */
    @Override
    public void onStart() {
        super.onStart();
        //设置背景透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Runs on every show, so the WRAP_CONTENT size and CENTER gravity replace any window
        // settings from the style.
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT); // 设置宽高
        // 设置位置
        getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // hide() makes the window invisible without dismissing it, so dismiss listeners do not
        // fire and the same instance can be shown again.
        if (!hasFocus) {
            hide();
        }
    }
}
