package com.caldatra.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.caldatra.base.widget.edittext.LengthCallBack;

/**
 * EditText that hands its id and whole text to the LengthCallBack after every text change.
 */
@SuppressLint("AppCompatCustomView")
public class CallbackEditText extends EditText {

    private LengthCallBack lengthCallBack;

    public CallbackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (lengthCallBack != null) {
                    lengthCallBack.callBack(getId(), s.toString());
                }
            }
        });
    }

    public void setLengthCallBack(LengthCallBack lengthCallBack) {
        this.lengthCallBack = lengthCallBack;
    }
}
