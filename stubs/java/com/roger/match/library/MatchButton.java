/* Stand-in for MatchView's MatchButton (com.roger.match.library), not served by any registry here; written from the app's calls. */
package com.roger.match.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A button showing the text the app sets on it. */
public class MatchButton extends Button {
    public MatchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
