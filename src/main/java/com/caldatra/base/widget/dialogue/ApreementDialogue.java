/*
 * Shows a dialog that the user cannot cancel, with the user-agreement text and two buttons. The
 * two bracketed titles in that text are coloured, underlined inside their brackets and made
 * clickable. Tapping a title opens the agreement screen through ARouter, passing the matching
 * title. Tapping a button reports its fixed int code to the listener from setOnBtnClickListener,
 * so that listener must be set before the user can tap. applyRotation, DisplayNextView and
 * SwapViews chain two 500 ms Rotate3dAnimation halves on the text view: the first half runs from
 * start to end, then a posted runnable runs from 90 back to 0.
 */
package com.caldatra.base.widget.dialogue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatra.base.R;
import com.caldatra.base.widget.Rotate3dAnimation;

/**
 *@Description 用户协议与隐私协议确认弹窗
 */
public class ApreementDialogue extends Dialog {

    private Context mContext;

    public static final int ARGEE_TEXT_CLICK = 1;
    public static final int SECRET_TEXT_CLICK = 2;
    public static final int ARGEE_BTN_CLICK = 3;
    public static final int NOT_ARGEE_BTN_CLICK = 4;
    private TextView agreeTv;

    /**
     * Offsets of both titles inside the content string. They are static, so every instance shares
     * them and each initView call overwrites them.
     */
    private static int START_AG;
    private static int END_AG;
    private static int START_SECRET;
    private static int END_SECRET;

    public interface OnBtnClickListener{
        void onClick(int btnId);
    }

    private OnBtnClickListener listener;


    public ApreementDialogue(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public ApreementDialogue(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public ApreementDialogue(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogue_agreement);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        initView();
    }

    private void initView() {
        agreeTv = findViewById(R.id.userArgTv);
        String content = mContext.getResources().getString(R.string.user_arg_content);
        // The string resource must contain both titles, because indexOf returns -1 otherwise and
        // setSpan rejects negative bounds. Each title is 6 chars, the brackets plus four
        // characters. For "请阅读《用户协议》", START_AG is 3 and END_AG is 9, and the underline covers
        // 4..8.
        START_AG = content.indexOf("《用户协议》");
        END_AG = START_AG + 6;
        START_SECRET = content.indexOf("《隐私协议》");
        END_SECRET = START_SECRET + 6;
        SpannableString spannable = new SpannableString(content);
        // Each range gets its own span instances, because setting one span object a second time
        // moves it rather than copying it.
        ForegroundColorSpan colorSpanAg = new ForegroundColorSpan(mContext.getResources().getColor(R.color.primary_bar_txt));
        ForegroundColorSpan colorSpanSecre = new ForegroundColorSpan(mContext.getResources().getColor(R.color.primary_bar_txt));
        UnderlineSpan underlineSpanAg = new UnderlineSpan();
        UnderlineSpan underlineSpanSecret = new UnderlineSpan();
        ClickableSpan clickAg = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/spirit/AgreementActivity")
                        .withString("title","用户协议").navigation();
            }

            // This override sets the title colour and turns off the link underline a ClickableSpan
            // draws, so the whole clickable range, brackets included, is coloured.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(mContext.getResources().getColor(R.color.primary_bar_txt));
                ds.clearShadowLayer();
            }
        };
        ClickableSpan clickAsecret = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/spirit/AgreementActivity")
                        .withString("title", "隐私协议").navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.primary_bar_txt));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };

        // The listener is called directly, so setOnBtnClickListener must come before the user taps
        // either button.
        findViewById(R.id.agreeBtn).setOnClickListener(v -> listener.onClick(ARGEE_BTN_CLICK));
        findViewById(R.id.notAgreeBtn).setOnClickListener(v -> listener.onClick(NOT_ARGEE_BTN_CLICK));

        spannable.setSpan(colorSpanAg,START_AG,END_AG,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //去除两边的《》
        spannable.setSpan(underlineSpanAg,START_AG+1,END_AG-1,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The click range covers the brackets too, so a tap on 《 or 》 also opens the agreement.
        spannable.setSpan(clickAg,START_AG,END_AG,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(colorSpanSecre,START_SECRET,END_SECRET,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //去除两边的《》
        spannable.setSpan(underlineSpanSecret,START_SECRET+1,END_SECRET-1,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(clickAsecret,START_SECRET,END_SECRET,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView never sends touches to the ClickableSpans.
        agreeTv.setMovementMethod(LinkMovementMethod.getInstance());
        //使 选中状态不显示 设置ClickableSpan后默认整个TextView的文字都会变色
        agreeTv.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));

        agreeTv.setText(spannable);


        // The back key and outside taps are both blocked, so the user has to answer with one of
        // the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }

    /**
     * Setup a new 3D rotation on the container view.
     *
     * @param start the start angle at which the rotation must begin
     * @param end   the end angle of the rotation
     */
    private void applyRotation(float start, float end) {
        // Find the center of the container
        final float centerX = agreeTv.getWidth() / 2.0f;
        final float centerY = agreeTv.getHeight() / 2.0f;

        // Create a new 3D rotation with the supplied parameter
        // The animation listener is used to trigger the next animation
        final Rotate3dAnimation rotation =
                new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        // Each half lasts 500 ms, so a full flip takes about one second. Fill-after holds the end
        // angle until the second half replaces this animation.
        rotation.setDuration(500);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        // The listener starts the second half once this first half ends.
        rotation.setAnimationListener(new DisplayNextView());

        agreeTv.startAnimation(rotation);
    }

    /**
     * This class listens for the end of the first half of the animation.
     * It then posts a new action that starts the second half of the rotation.
     */
    public final class DisplayNextView implements Animation.AnimationListener {
        private DisplayNextView() {
        }

        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationEnd(Animation animation) {
            // Posting defers the second half until this callback has returned.
            agreeTv.post(new SwapViews());
        }

        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * This class is responsible for starting the second
     * half of the animation.
     */
    public final class SwapViews implements Runnable {
        private SwapViews() {
        }

        public void run() {
            // The centre is read again when the runnable runs, so it uses the view's size at that
            // moment.
            final float centerX = agreeTv.getWidth() / 2.0f;
            final float centerY = agreeTv.getHeight() / 2.0f;
            Rotate3dAnimation rotation;
                agreeTv.requestFocus();
                // The second half always starts at 90, whatever end applyRotation was given, so
                // the flip only joins up when the first half ends at 90.
                rotation =
                        new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f, false);

            rotation.setDuration(500);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());

            agreeTv.startAnimation(rotation);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    public void setOnBtnClickListener(OnBtnClickListener listener){
        this.listener = listener;
    }
}
