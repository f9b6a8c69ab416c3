/*
 * Builds a code-entry widget: one EditText with a hidden cursor takes the keystrokes, and a row of
 * PwdTextView boxes inside containerEt shows one character each. afterTextChanged splits whatever
 * text arrived into single characters and puts each into the first empty box, then empties the
 * EditText again; the delete key empties the last filled box instead. The focus background marks
 * the box that fills next, and the normal background marks the rest. Styled attributes set the box
 * count, size, text and drawables, and setEtNumber rebuilds the boxes. The listeners report each
 * placed or removed character.
 */
package com.caldatra.base.widget.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.widget.utils.LogUtils;

import java.util.ArrayList;

public class VerificationCodeView extends RelativeLayout {
    private String TAG = VerificationCodeView.class.getSimpleName();

    private Context mContext;

    private LinearLayout containerEt;
    private EditText verifyEt;

    /**
     * Number of boxes; it is 1 when the attribute is absent.
     */
    private int mEtNumber;
    /**
     * Used for both width and height, so boxes are square; the fallback of 44 is raw pixels, not
     * dp.
     */
    private int mEtWidth;//et指的是每个条目的宽度
    private Drawable mEtDividerDrawable;
    private float mEtTextSize;
    private int mEtTextColor;
    private Drawable mEtBackgroundDrawableFocus;
    private Drawable mEtBackgroundDrawableNormal;
    /**
     * Boxes in fill order; index 0 is filled first and emptied last.
     */
    private PwdTextView[] mPwdTextViews;
    private boolean mEtPwd;
    /**
     * Passed to drawPwd when password mode draws a box.
     */
    private float mEtPwdRadius;

    private InputCompleteListener inputCompleteListener;
    private OnTextWatcher onTextWatcher;

    /**
     * Nothing in this class clears this list, so after setEtNumber it also holds boxes from
     * earlier builds.
     */
    private ArrayList<PwdTextView> pwdTextViewList = new ArrayList<>();
    /**
     * A single instance is kept so setEtNumber can remove it before initUI adds it again;
     * otherwise each rebuild would register another watcher.
     */
    private MyTextWatcher myTextWatcher = new MyTextWatcher();

    public VerificationCodeView(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // init runs before mContext is assigned, so code reached from init must use its context
        // parameter.
        init(context, attrs, defStyle);
        this.mContext = context;
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // The layout has to be inflated first, or the two findViewById calls below return null.
        LayoutInflater.from(context).inflate(R.layout.layout_identifying_code, this);
        containerEt = findViewById(R.id.container_et);
        verifyEt = findViewById(R.id.et);
        verifyEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        // initTextViews later replaces this one-character limit with one sized to the box count.
        verifyEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView, defStyle, 0);
        mEtNumber = typedArray.getInteger(R.styleable.VerificationCodeView_icv_et_number, 1);
        // A new instance still has 0 here, so the attribute is always read on this first call.
        if (0==mEtWidth) {
            mEtWidth = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeView_icv_et_width, (int) 44);
        }
        mEtDividerDrawable = typedArray.getDrawable(R.styleable.VerificationCodeView_icv_et_divider_drawable);
        // The 18sp default is converted to pixels, because the boxes apply the size with
        // COMPLEX_UNIT_PX.
        mEtTextSize = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeView_icv_et_text_size, (int) sp2px(18, context));
        mEtTextColor = typedArray.getColor(R.styleable.VerificationCodeView_icv_et_text_color, Color.BLACK);
        mEtBackgroundDrawableFocus = typedArray.getDrawable(R.styleable.VerificationCodeView_icv_et_bg_focus);
        mEtBackgroundDrawableNormal = typedArray.getDrawable(R.styleable.VerificationCodeView_icv_et_bg_normal);
        mEtPwd = typedArray.getBoolean(R.styleable.VerificationCodeView_icv_et_pwd, false);
        mEtPwdRadius = (float) typedArray.getDimensionPixelSize(R.styleable.VerificationCodeView_icv_et_pwd_radius, 0);
        typedArray.recycle();

        // These fallbacks make all three drawables non-null before the boxes use them.
        if (null == mEtDividerDrawable) {
            mEtDividerDrawable = context.getResources().getDrawable(R.drawable.shape_divider_identifying);
        }

        if (null == mEtBackgroundDrawableFocus) {
            mEtBackgroundDrawableFocus = context.getResources().getDrawable(R.drawable.shape_icv_et_bg_focus);
        }
        if (null == mEtBackgroundDrawableNormal) {
            mEtBackgroundDrawableNormal = context.getResources().getDrawable(R.drawable.shape_icv_et_bg_normal);
        }

        initUI();

    }

    private void initEtContainer(TextView[] mTextViews) {
        for (TextView textView : mTextViews) {
            containerEt.addView(textView);
        }
    }

    private void initTextViews(Context context, int etNumber, int etWidth, Drawable etDividerDrawable, float etTextSize, int etTextColor) {
        verifyEt.setCursorVisible(false);
        // The EditText can take up to etNumber characters at once, such as a pasted code, before
        // the watcher spreads them over the boxes.
        verifyEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(etNumber)});
        verifyEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        verifyEt.setFocusable(true);
        verifyEt.setFocusableInTouchMode(true);
        // Focus stays on the hidden EditText, so every key reaches it and not the boxes.
        verifyEt.requestFocus();
        if (null != etDividerDrawable) {
            // The bounds are set to the divider's minimum size so the LinearLayout has a size to
            // draw between boxes.
            etDividerDrawable.setBounds(0, 0, etDividerDrawable.getMinimumWidth(), etDividerDrawable.getMinimumHeight());
            containerEt.setDividerDrawable(etDividerDrawable);
        }
        mPwdTextViews = new PwdTextView[etNumber];
        for (int i = 0; i < mPwdTextViews.length; i++) {
            PwdTextView tv = new PwdTextView(context);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, etTextSize);
            tv.setTextColor(etTextColor);
            tv.setWidth(etWidth);
            tv.setHeight(etWidth);
            // The first box starts with the focus background because it is the next one to fill.
            if (i == 0) {
                tv.setBackgroundDrawable(mEtBackgroundDrawableFocus);
            } else {
                tv.setBackgroundDrawable(mEtBackgroundDrawableNormal);
            }
            tv.setGravity(Gravity.CENTER);
            // Boxes cannot take focus, so focus never leaves verifyEt.
            tv.setFocusable(false);
            mPwdTextViews[i] = tv;
            pwdTextViewList.add(tv);
        }
    }

    private void initUI() {
        initTextViews(getContext(), mEtNumber, mEtWidth, mEtDividerDrawable, mEtTextSize, mEtTextColor);
        initEtContainer(mPwdTextViews);
        setListener();
    }

    /**
     * Scans from the last box backward and empties the first filled box it finds. For example,
     * with four boxes holding "1" and "2", box 1 is emptied and gets the focus background, and box
     * 2 goes back to normal. If every box is empty, nothing changes and deleteContent does not
     * fire.
     */
    private void onKeyDelete() {
        for (int i = mPwdTextViews.length - 1; i >= 0; i--) {
            PwdTextView pwdTextView = mPwdTextViews[i];
            String inputStr = pwdTextView.getText().toString().trim();
            if (!inputStr.equals("")) {
                if (mEtPwd) {
                    pwdTextView.clearPwd();
                }
                pwdTextView.setText("");
                if (null != inputCompleteListener) {
                    inputCompleteListener.deleteContent();
                }
                pwdTextView.setBackgroundDrawable(mEtBackgroundDrawableFocus);
                // This bounds check skips the box after the last one.
                if (i < mEtNumber - 1) {
                    mPwdTextViews[i + 1].setBackgroundDrawable(mEtBackgroundDrawableNormal);
                }
                break;
            }
        }
    }

    private void setListener() {
        verifyEt.addTextChangedListener(myTextWatcher);
        verifyEt.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The EditText is kept empty, so the delete key is handled here; returning true
                // consumes it. onTextWatcher fires even if no box was filled.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onKeyDelete();
                    if (null != onTextWatcher) {
                        onTextWatcher.onTextWatcher();
                    }
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Puts one character into the first empty box. If every box is full, the character is dropped
     * and no listener fires. For example, with boxes "1", "", "", input "5" fills box 1, which
     * turns normal, and box 2 gets the focus background.
     */
    private void setText(String inputStr) {
        for (int i = 0; i < mPwdTextViews.length; i++) {
            PwdTextView pwdTextView = mPwdTextViews[i];
            String str = pwdTextView.getText().toString().trim();
            if (str.equals("")) {
                if (mEtPwd) {
                    pwdTextView.drawPwd(mEtPwdRadius);
                }
                pwdTextView.setText(inputStr);
                if (null != inputCompleteListener) {
                    // This fires after each box is filled, not only once the last one is filled.
                    inputCompleteListener.inputComplete();
                }
                pwdTextView.setBackgroundDrawable(mEtBackgroundDrawableNormal);
                if (i < mEtNumber - 1) {
                    mPwdTextViews[i + 1].setBackgroundDrawable(mEtBackgroundDrawableFocus);
                }
                break;
            }
        }
    }

    /**
     * Restores the look the boxes had when first built, without calling any listener.
     */
    public void clearInputContent() {
        for (int i = 0; i < mPwdTextViews.length; i++) {
            if (i == 0) {
                mPwdTextViews[i].setBackgroundDrawable(mEtBackgroundDrawableFocus);
            } else {
                mPwdTextViews[i].setBackgroundDrawable(mEtBackgroundDrawableNormal);
            }
            if (mEtPwd) {
                mPwdTextViews[i].clearPwd();
            }
            mPwdTextViews[i].setText("");
        }

    }

    public float dp2px(float dpValue, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public EditText getEditText() {
        return verifyEt;
    }

    public int getEtNumber() {
        return mEtNumber;
    }

    /**
     * Empty boxes add nothing, so an incomplete entry returns fewer than mEtNumber characters.
     */
    public String getInputContent() {
        StringBuffer stringBuffer = new StringBuffer();
        for (PwdTextView pwdTextView : mPwdTextViews) {
            String s = pwdTextView.getText().toString().trim();
            stringBuffer.append(s);
        }
        return stringBuffer.toString();
    }

    public OnTextWatcher getOnTextWatcher() {
        return onTextWatcher;
    }

    public Drawable getmEtBackgroundDrawableNormal() {
        return mEtBackgroundDrawableNormal;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        // A wrap_content height (AT_MOST) is forced to exactly 50dp; EXACTLY and UNSPECIFIED pass
        // through unchanged.
        if (specMode == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) dp2px(50, getContext()), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Rebuilds every box, so text already entered is lost; the watcher is removed first because
     * initUI adds it again.
     */
    public void setEtNumber(int etNumber) {
        this.mEtNumber = etNumber;
        verifyEt.removeTextChangedListener(myTextWatcher);
        containerEt.removeAllViews();
        initUI();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public void setOnTextWatcher(OnTextWatcher onTextWatcher) {
        this.onTextWatcher = onTextWatcher;
    }

    /**
     * This only changes how boxes are drawn when they are next filled or cleared; boxes shown now
     * are not redrawn.
     */
    public void setPwdMode(boolean pwdMode) {
        this.mEtPwd = pwdMode;
    }

    /**
     * Boxes that already hold text keep it, but empty box i takes character i, if the code has
     * one. Afterwards every box shows the normal background, and inputComplete fires once.
     */
    public void setVerifyCode(String verifyCode) {

        // A null verifyCode throws here, at the length call.
        char[] charArray = new char[verifyCode.length()];

        for (int i = 0; i < verifyCode.length(); i++) {
            charArray[i] = verifyCode.charAt(i);
        }

        for (int i = 0; i < mPwdTextViews.length; i++) {
            PwdTextView pwdTextView = mPwdTextViews[i];
            String str = pwdTextView.getText().toString().trim();
            // For example, with four boxes where box 0 already holds "9", the code "1234" leaves
            // "9" and puts 2, 3 and 4 into boxes 1 to 3, so getInputContent returns "9234".
            if (str.equals("") && i < charArray.length) {
                if (mEtPwd) {
                    pwdTextView.drawPwd(mEtPwdRadius);
                }
                pwdTextView.setText("" + charArray[i]);
            }
            mPwdTextViews[i].setBackgroundDrawable(mEtBackgroundDrawableNormal);
        }
        if (null != inputCompleteListener) {
            inputCompleteListener.inputComplete();
        }

    }

    public void setmEtBackgroundDrawableNormal(int drawableIdRes) {
        // This needs mContext, which every constructor sets.
        mEtBackgroundDrawableNormal = mContext.getResources().getDrawable(drawableIdRes);
        // This repaints every box in the list, including boxes left over from earlier builds.
        for (PwdTextView pwdTextView : pwdTextViewList) {
            pwdTextView.setBackgroundDrawable(mEtBackgroundDrawableNormal);
        }
    }

    /**
     * Used to turn the 18sp default text size into pixels.
     */
    public float sp2px(float spValue, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    public class MyTextWatcher implements TextWatcher {

        /**
         * The private constructor lets only the outer view create the watcher.
         */
        private MyTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String inputStr = s.toString();
            LogUtils.d(TAG, "MyTextWatcher afterTextChanged");

            // Each character goes through setText, so a pasted "1234" fills four boxes in order.
            if (!TextUtils.isEmpty(inputStr)) {
                for (int i = 0; i < inputStr.length(); i++) {
                    setText(String.valueOf(inputStr.charAt(i)));
                }
                // Clearing the EditText keeps it empty, so the next key arrives alone and the
                // length filter never blocks it. The clear also calls this method again with empty
                // text, so onTextWatcher fires twice for each typed input.
                verifyEt.setText("");
            }
            if (null != onTextWatcher) {
                onTextWatcher.onTextWatcher();
            }
        }
    }

    /**
     * inputComplete fires after each box is filled and once per setVerifyCode call; deleteContent
     * fires after each box the delete key empties.
     */
    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

}
