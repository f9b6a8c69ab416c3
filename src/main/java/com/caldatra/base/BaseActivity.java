/*
 * Base activity with helpers that show the layout's title text, filled with the activity title,
 * and a back button that triggers the back action. Call them after the content view is set,
 * because both look up their views in it.
 */
package com.caldatra.base;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Plain base activity for screens that set their own content view: the title bar's title and back button. */
public class BaseActivity extends AppCompatActivity {

    public void initTitle() {
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(getTitle());
    }

    public void initBackButton() {
        View backBtn = findViewById(R.id.back_btn);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(v -> onBackPressed());
    }
}
