/*
 * Popup window that lets the user pick a playback speed from 0.5x to 2.0x on a wheel. The
 * constructor inflates the layout and fills the wheel with sixteen labels in 0.1x steps. It then
 * preselects the speed stored through SharePlayUtils. The confirm button passes the current choice
 * to the registered listener and closes the popup. Cancel and a tap on the fl_popup area only
 * close it. The layout is wrapped in a ViewFlipper, which becomes the popup's content view.
 */
package com.caldatra.base.widget.timerpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.caldatra.base.R;
import com.caldatra.base.utils.PopwindowUtils;
import com.caldatra.base.utils.sp.SharePlayUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SelectSpeedView extends PopupWindow {
    private static final String TAG = SelectSpeedView.class.getSimpleName();
    private static SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM");
    public View popView;
    public Context mContext;
    public WheelView speddWheel;
    public OnSpeedConfirmedListener onConfirmListener;

    private ArrayList<String> speedList = new ArrayList<>();
    /**
     * Label of the current choice, for example "1.0x"; it starts as the stored speed and is what
     * confirm reports.
     */
    private String selectSpeed;

    public ViewFlipper viewFlipper;
    public LayoutInflater inflater;

    @SuppressLint("SuspiciousIndentation")
    public SelectSpeedView(Context context) {
        super(context);
        this.mContext = context;

        viewFlipper = new ViewFlipper(context);
        viewFlipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        /**实例化视图**/
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.numberpicker_speed, null);
        speddWheel = (WheelView) popView.findViewById(R.id.speed);

        speedList.add("0.5x");
        speedList.add("0.6x");
        speedList.add("0.7x");
        speedList.add("0.8x");
        speedList.add("0.9x");
        speedList.add("1.0x");
        speedList.add("1.1x");
        speedList.add("1.2x");
        speedList.add("1.3x");
        speedList.add("1.4x");
        speedList.add("1.5x");
        speedList.add("1.6x");
        speedList.add("1.7x");
        speedList.add("1.8x");
        speedList.add("1.9x");
        speedList.add("2.0x");
        initWheel();

        String speed = SharePlayUtils.getSpeed(mContext);
        // indexOf gives -1 when the stored text matches none of the labels; for "1.0x" it gives 5.
        int i = speedList.indexOf(speed);
        speddWheel.setSeletion(i);
        selectSpeed = speed;

        // Each selection is written to storage at once, so the saved speed changes even if the
        // popup is then cancelled.
        speddWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() { 
            @Override
            public void onSelected(int selectedIndex, String item) {
                SharePlayUtils.setSpeed(mContext, item);
                selectSpeed = item;
            }
        });

        TextView sure = (TextView) popView.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListener != null) {
                    onConfirmListener.callback(selectSpeed);
                }
                dismiss();
            }
        });
        TextView cancel = (TextView) popView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        View viewById = popView.findViewById(R.id.fl_popup);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Unlike sure and cancel, this tap also detaches popView from the flipper after
                // closing.
                viewFlipper.removeAllViews();
            }
        });

        viewFlipper.addView(popView);
        // 100 * 60 * 1000 ms is 6,000,000 ms, so there are 100 minutes between flips.
        viewFlipper.setFlipInterval(100 * 60 * 1000);

        setContentView(viewFlipper);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Colour 0 is a fully transparent ARGB value.
        setBackgroundDrawable(new ColorDrawable(0));
        update();
    }

    private void initWheel() {
        this.speddWheel.setItems(speedList);
    }

    public OnSpeedConfirmedListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnSpeedConfirmedListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void showLocation(View parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        PopwindowUtils.calculatePopWindowPos(parent, popView);
        // The popup is shown centred in the parent's window with no offset.
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

}
