/* Stand-in for MatchView's MatchTextView (com.roger.match.library), not served by any registry here; written from the app's calls. */
package com.roger.match.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text view; the app only places it in its settings layout. */
public class MatchTextView extends TextView {
    public MatchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
