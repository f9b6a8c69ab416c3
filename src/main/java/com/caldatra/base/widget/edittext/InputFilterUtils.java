/*
 * Builds InputFilter instances for text fields; each one keeps the given context so it can show
 * its toast.
 */
package com.caldatra.base.widget.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import java.util.regex.Pattern;

/**
 * Input filter that refuses emoji and similar symbols, telling the user with a toast.
 */
public class InputFilterUtils {

    private static final Pattern EMOJI = Pattern.compile(
            "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\ud83e\\udc00-\\ud83e\\udfff]|[\\u2600-\\u27ff]");

    public static InputFilter getInputFilter(final Context context) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only the newly inserted span is checked, and one match anywhere in it refuses
                // all of it, so a pasted sentence containing one emoji is dropped whole.
                if (EMOJI.matcher(source.subSequence(start, end)).find()) {
                    Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
                    return "";
                }
                // Null keeps the insertion unchanged.
                return null;
            }
        };
    }
}
