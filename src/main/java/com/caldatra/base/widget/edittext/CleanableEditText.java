/*
 * Extends EditText with a clear icon: the right compound drawable is captured at construction,
 * shown only while the field holds text (and, after a focus change, only while focused), and a tap
 * on it empties the field. The text watcher and the focus listener both go through
 * setClearDrawableVisible, which also reports the stored id and the current text to the cleanable
 * callback. The text watcher also reports the same pair to the length callback.
 */
package com.caldatra.base.widget.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.caldatra.base.widget.utils.LogUtils;

import density.DensityUtils;

/**
 * 可以输入、带有清理图标的输入框
 *
 */
@SuppressLint("AppCompatCustomView")
public class CleanableEditText extends EditText {
    private static final String TAG = CleanableEditText.class.getSimpleName();
    private Context mContext;
    private int editTextId;
    private boolean isHasFocus;
    private CleanableCallBack cleanableCallBack;
    private LengthCallBack lengthCallBack;
    private Drawable mRightDrawable;

    public CleanableEditText(Context context) {
        super(context);
        this.mContext = context;
        // Runs before init attaches the text watcher, so clearing the text here fires no
        // callbacks.
        this.setText("");
        // Read once here. For inflated views the super constructor has already applied the layout
        // id, but a later setId does not update this copy.
        editTextId = getId();
        init(context);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.setText("");
        editTextId = getId();
        init(context);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        this.setText("");
        editTextId = getId();
        init(context);
    }

    private void init(Context context) {
        setFilters(new InputFilter[]{InputFilterUtils.getInputFilter(context)});
        // Must be read before setClearDrawableVisible(false) removes the right drawable, because
        // this field is the only reference used to show it again.
        mRightDrawable = getCompoundDrawables()[2];
        // 设置焦点监听
        this.setOnFocusChangeListener(new FocusChangeListenerImpl(null));
        // 设置文字监听
        this.addTextChangedListener(new TextWatcherImpl(null));
        // 设置内边距
        this.setPadding(4, 4, 4, 4);
        // 设置隐藏删除按钮
        setClearDrawableVisible(false);
    }

    public CleanableCallBack getCallBack() {
        return cleanableCallBack;
    }

    /**
     * 获取
     *
     * @return
     */
    public CleanableCallBack getCleanableCallBack() {
        return cleanableCallBack;
    }

    /**
     * 获取文本回调
     *
     * @return
     */
    public LengthCallBack getLengthCallBack() {
        return lengthCallBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // getTotalPaddingRight includes the right drawable and its padding. For example, with
            // width 300, total right padding 60 and plain padding 4, a release at x between 240
            // and 296 clears the text. When the icon is hidden both paddings are equal, so no x
            // matches.
            boolean isInnerWidth = event.getX() > getWidth() - getTotalPaddingRight();
            boolean isOuterWidth = event.getX() < getWidth() - getPaddingRight();
            if (isInnerWidth && isOuterWidth) {
                // Clearing goes through afterTextChanged, which hides the icon and fires both
                // callbacks before the event reaches super.
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    public class TextWatcherImpl implements TextWatcher {
        private TextWatcherImpl() {
        }

        /**
         * The marker argument is ignored. init passes null, and the marker type only gives this
         * public constructor a distinct signature.
         */
        public TextWatcherImpl(TextWatcherImplMarker marker) {
            this();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 更改右侧图标的显隐
            int length = getText().toString().length();
            // The icon follows text length alone here, so typing shows it even when the focus flag
            // is false.
            boolean isVisible = length >= 1;
            setClearDrawableVisible(isVisible);
            LogUtils.d(TAG, "TextWatcherImpl afterTextChanged");
            // 如果存在文字回调，把输入框ID和文字返回出去
            if (getLengthCallBackOf(CleanableEditText.this) != null) {
                // Called after the icon update, so the cleanable callback (through
                // setClearDrawableVisible) runs before this length callback for the same edit.
                getLengthCallBackOf(CleanableEditText.this).callBack(getEditTextId(CleanableEditText.this), getText().toString());
            }
        }
    }

    public class FocusChangeListenerImpl implements OnFocusChangeListener {
        private FocusChangeListenerImpl() {
        }

        public FocusChangeListenerImpl(FocusChangeListenerImplMarker marker) {
            this();
        }

        @Override
        public void onFocusChange(View view, boolean isHasFocus) {
            // The flag is stored before it is read back, so the branch below uses the new focus
            // state.
            setInputFocused(CleanableEditText.this, isHasFocus);
            if (isInputFocused(CleanableEditText.this)) {
                boolean isVisible = getText().toString().length() >= 1;
                setClearDrawableVisible(isVisible);
            } else {
                setClearDrawableVisible(false);
            }
        }
    }

    public void setCallBack(CleanableCallBack cleanableCallBack) {
        this.cleanableCallBack = cleanableCallBack;
    }

    /**
     * 设置回调
     *
     * @param mCallBack
     */
    public void setCleanableCallBack(CleanableCallBack mCallBack) {
        this.cleanableCallBack = mCallBack;
    }

    /**
     * 显隐右侧图标
     *
     * @param isVisible
     */
    public void setClearDrawableVisible(boolean isVisible) {
        // 计算内置宽度（结果未使用）
        DensityUtils.dpToPx(mContext, 20);
        final Drawable drawable = isVisible ? mRightDrawable : null;
        // Copies the left, top and bottom drawables so only the right slot changes.
        this.setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], drawable,
                getCompoundDrawables()[3]);
        // Fires on every call, even when visibility does not change, so each edit and each focus
        // change notifies the cleanable callback.
        setCallBack();
    }

    /**
     * 设置文字的回调
     *
     * @param lengthCallBack
     */
    public void setLengthCallBack(LengthCallBack lengthCallBack) {
        this.lengthCallBack = lengthCallBack;
    }

    /**
     * 显隐密码
     *
     * @param isPassword
     */
    public void setPasswordState(Boolean isPassword) {
        // Saved and restored because swapping the transformation method can move the cursor. The
        // Boolean is unboxed, so a null argument throws NullPointerException.
        int selection = getSelectionStart();
        if (isPassword) {
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        setSelection(selection);
    }

    /**
     * 设置回调
     */
    public void setCallBack() {
        if (cleanableCallBack != null) {
            cleanableCallBack.callBack(editTextId, getText().toString());
        }
    }

    /**
     * These static accessors read and write another instance's private state. The inner listeners
     * use them with CleanableEditText.this.
     */
    public static int getEditTextId(CleanableEditText target) {
        return target.editTextId;
    }

    public static boolean isInputFocused(CleanableEditText target) {
        return target.isHasFocus;
    }

    public static LengthCallBack getLengthCallBackOf(CleanableEditText target) {
        return target.lengthCallBack;
    }

    public static String getLogTag() {
        return TAG;
    }

    public static void setInputFocused(CleanableEditText target, boolean value) {
        target.isHasFocus = value;
    }
}
