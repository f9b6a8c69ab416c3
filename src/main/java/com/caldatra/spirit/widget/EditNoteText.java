/*
 * A multi-line note text box whose size follows the current canvas scale, which rejects input
 * matching its symbol pattern and caps the length at 30 characters. The constructors store the
 * context and then call initView, which applies the scaled size, the filters, the background and
 * the focus request. onCreateInputConnection wraps the input method's connection in
 * ComposingConnection, so the finish-composing listener fires each time composition ends.
 * onFocusChanged forwards focus changes to an optional callback, and each time the view becomes
 * visible its text is cleared and a hint is shown.
 */
package com.caldatra.spirit.widget;

import app.gesture.photo.GestureState;

import focus.OnFocusChangeCallback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.Toast;

import com.caldatra.spirit.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("AppCompatCustomView")
public class EditNoteText extends EditText {
    public final static String TAG = EditNoteText.class.getSimpleName();
    /**
     * Only setColor updates this field; initView sets the text colour from a resource, so the
     * field stays black until setColor is called, even when the shown colour differs.
     */
    public int color = Color.BLACK;
    /**
     * Plain stored position read and written through the accessors below; nothing in this class
     * uses it itself.
     */
    public float startX, startY;

    public Context context;

    public FinishComposingListener finishComposingListener;

    public OnFocusChangeCallback focusChangeListener;

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public void setOnFinishComposingListener(FinishComposingListener listener) {
        this.finishComposingListener = listener;
    }


    public interface FinishComposingListener {
        void onFinishComposing();
    }

    /**
     * Inner, not static, so finishComposingText can reach the outer view's
     * finishComposingListener.
     */
    public class ComposingConnection extends InputConnectionWrapper {

        public ComposingConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean finishComposingText() {
            // The wrapped connection finishes composing before the listener runs, and its result
            // is returned unchanged to the input method.
            boolean result = super.finishComposingText();
            if (finishComposingListener != null) {
                finishComposingListener.onFinishComposing();
            }
            return result;
        }
    }

    public EditNoteText(Context context) {
        super(context);
        // context is assigned before initView because emojiFilter's toast uses it. The field
        // initialisers for emojiFilter and textWatcher have already run once super() returned, so
        // initView can install them.
        this.context = context;
        initView();
    }

    public EditNoteText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public EditNoteText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    public void initView() {
        // The product is truncated to an int before setTextSize. Example: base size 16 at scale
        // 1.5 gives 24, and at scale 0.7, 11.2 becomes 11.
        int textSize = (int) (GestureState.baseTextSize * GestureState.scale);
        setTextSize(textSize);
        addTextChangedListener(textWatcher);
        // setFilters replaces any filters set earlier. The emoji filter runs first, then
        // LengthFilter trims what is left so the whole text stays within 30 characters.
        setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(30)});
        setGravity(Gravity.CENTER_VERTICAL);

        setBackgroundResource(com.caldatra.base.R.drawable.bg_edittext_focused);
        setSingleLine(false);
        setCursorVisible(true);
        setTextColor(getResources().getColor(R.color.editTextColor));
        requestFocus();
        setIncludeFontPadding(false);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Only the focused flag is forwarded; direction and the previous rectangle are dropped.
        if (focusChangeListener != null)
            this.focusChangeListener.onFocusChange(focused);
    }

    public OnFocusChangeCallback getmOnFocusChangeListener() {
        return focusChangeListener;
    }

    public void setmOnFocusChangeListener(OnFocusChangeCallback listener) {
        this.focusChangeListener = listener;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        setTextColor(color);
    }

    public InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("(?:[\\x{1F300}-\\x{1F5FF}]|[\\x{1F900}-\\x{1F9FF}]|[\\x{1F600}-\\x{1F64F}]|[\\x{1F680}-\\x{1F6FF}]|[\\x{2600}-\\x{26FF}]\\x{FE0F}?|[\\x{2700}-\\x{27BF}]\\x{FE0F}?|\\x{24C2}\\x{FE0F}?|[\\x{1F1E6}-\\x{1F1FF}]{1,2}|[\\x{1F170}\\x{1F171}\\x{1F17E}\\x{1F17F}\\x{1F18E}\\x{1F191}-\\x{1F19A}]\\x{FE0F}?|[\\x{0023}\\x{002A}\\x{0030}-\\x{0039}]\\x{FE0F}?\\x{20E3}|[\\x{2194}-\\x{2199}\\x{21A9}-\\x{21AA}]\\x{FE0F}?|[\\x{2B05}-\\x{2B07}\\x{2B1B}\\x{2B1C}\\x{2B50}\\x{2B55}]\\x{FE0F}?|[\\x{2934}\\x{2935}]\\x{FE0F}?|[\\x{3030}\\x{303D}]\\x{FE0F}?|[\\x{3297}\\x{3299}]\\x{FE0F}?|[\\x{1F201}\\x{1F202}\\x{1F21A}\\x{1F22F}\\x{1F232}-\\x{1F23A}\\x{1F250}\\x{1F251}]\\x{FE0F}?|[\\x{203C}\\x{2049}]\\x{FE0F}?|[\\x{25AA}\\x{25AB}\\x{25B6}\\x{25C0}\\x{25FB}-\\x{25FE}]\\x{FE0F}?|[\\x{00A9}\\x{00AE}]\\x{FE0F}?|[\\x{2122}\\x{2139}]\\x{FE0F}?|\\x{1F004}\\x{FE0F}?|\\x{1F0CF}\\x{FE0F}?|[\\x{231A}\\x{231B}\\x{2328}\\x{23CF}\\x{23E9}-\\x{23F3}\\x{23F8}-\\x{23FA}]\\x{FE0F}?)",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                   int dend) {
            // The matcher scans the whole inserted chunk, and returning an empty string drops all
            // of it, so pasting letters mixed with one matching symbol discards the letters too.
            // Returning null keeps the input as typed. dest is never checked, so text already
            // present is not re-examined.
            Matcher matcher = emoji.matcher(source);
            if (matcher.find()) {
                Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };



    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Every connection the input method gets is wrapped, which is how the finish-composing
        // listener gets called.
        return new ComposingConnection(connection, false);
    }

    /**
     * initView attaches this watcher, but all three callbacks are empty.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // visibility belongs to changedView, which may be an ancestor. Each change to VISIBLE
        // wipes the typed text and puts the hint back.
        if (visibility == VISIBLE) {
            setText("");
            setHint("请输入文字");

        }
    }
}
