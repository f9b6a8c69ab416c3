/*
 * Builds an update prompt dialog whose whole body is a vertical layout made in code instead of
 * AlertDialog's own title and message. create() calls buildContentView(), which adds an optional
 * dark header and then the version line, a divider and the update text, and installs the result
 * with setView. The version and update text live in static fields, so every builder shares the
 * last values set. forceUpdate is kept per instance and decides whether the header is built.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import density.DensityUtils;

/**
 * 自定义AlertDialog
 */
public class UpdateDialogBuilder extends AlertDialog.Builder {
    public static String updateContent = "";
    public static String hintColor = "#cccccc";
    public static String titleBackgroundColor = "#2E2D2D";
    /**
     * Read only when the version row is built; if it is never set, the label ends with the text
     * null.
     */
    public static String latestVersion;
    public boolean forceUpdate;
    /**
     * Applied to the version and update text rows only; the container itself is always filled with
     * Color.WHITE.
     */
    public int backgroundColor = Color.rgb(255, 255, 255);
    /**
     * Every child view is created from this wrapper, so the rows take Holo Light styling whatever
     * context the caller passes.
     */
    public Context context;
    /**
     * These point at the views made by the latest build; calling create again replaces them.
     */
    public LinearLayout linearLayout;
    public TextView title;
    public TextView versionText;
    public TextView message;

    public UpdateDialogBuilder(Context context) {
        // Passes theme id 3 through unchanged to AlertDialog.Builder.
        this(context, 3);
    }

    public UpdateDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        // The dialog frame gets themeResId through super, while the views built here use the
        // separate Holo Light wrapper.
        this.context = new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light);
    }

    /**
     * Static, so it must be called before create() for the value to show, and it affects every
     * builder.
     */
    public static void setLatestVersion(String version) {
        latestVersion = version;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final View buildContentView() {
        // A new container on every call, so building twice does not stack rows onto an old layout.
        linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = createLayoutParams();
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundColor(Color.WHITE);

        if (!forceUpdate) {
            // createTitleView already stores the view in title; this assignment only keeps the
            // same reference.
            title = (TextView) createTitleView("版本更新");
            title.setTextColor(Color.WHITE);
            linearLayout.addView(title, layoutParams);
        }

        // The rows always come after the header, in the order fixed by addContentViews.
        addContentViews(linearLayout);
        return linearLayout;
    }

    public final View createTitleView(CharSequence title) {
        this.title = new TextView(this.context);
        // The parameter shadows the field, so title here is the argument; a null argument fails at
        // toString.
        this.title.setText(title.toString());
        this.title.setTextSize(22.0F);
        this.title.setPadding(30, 20, 0, 20);
        // Parsed on every call from the static string, so a change to titleBackgroundColor reaches
        // later headers only; a string Color.parseColor cannot read makes it throw.
        this.title.setBackgroundColor(Color.parseColor(titleBackgroundColor));
        this.title.setGravity(17);
        this.title.setSingleLine(true);
        return this.title;
    }


    @Override
    public UpdateDialogBuilder setTitle(CharSequence title) {
        // Ignores the argument and returns the builder, so the standard AlertDialog title never
        // appears and the header from buildContentView is the only title.
        return this;
    }

    @Override
    public UpdateDialogBuilder setCustomTitle(View customTitleView) {
        return this;
    }

    @Override
    public UpdateDialogBuilder setCancelable(boolean cancelable) {
        // Still delegates, so cancelability reaches the dialog, and returns this typed as
        // UpdateDialogBuilder for chaining.
        super.setCancelable(cancelable);
        return this;
    }

    public final void addContentViews(LinearLayout layout) {
        // A single params object is shared by all three rows.
        LinearLayout.LayoutParams layoutParams = createLayoutParams();
        layout.addView(createVersionView(), layoutParams);
        layout.addView(createDivider(), layoutParams);
        layout.addView(createContentView(), layoutParams);
    }

    public final View createVersionView() {
        versionText = new TextView(context);
        // For example, after setLatestVersion("2.0") the label reads 最新版本号:2.0.
        versionText.setText("最新版本号:" + latestVersion);
        versionText.setSingleLine(true);
        versionText.setPadding(
                DensityUtils.dpToPx(context, 20),
                DensityUtils.dpToPx(context, 10),
                DensityUtils.dpToPx(context, 20),
                DensityUtils.dpToPx(context, 10)
        );
        versionText.setHintTextColor(Color.parseColor(hintColor));
        versionText.setMinLines(1);
        versionText.setTextSize(14.0F);
        versionText.setGravity(19);
        versionText.setBackgroundColor(backgroundColor);
        versionText.setFocusable(true);
        versionText.setFocusableInTouchMode(true);
        versionText.requestFocus();
        return versionText;
    }

    public final View createContentView() {
        message = new TextView(context);
        message.setText(updateContent);
        message.setPadding(
                DensityUtils.dpToPx(context, 20),
                DensityUtils.dpToPx(context, 10),
                DensityUtils.dpToPx(context, 20),
                0
        );
        message.setHintTextColor(Color.parseColor(hintColor));
        // At least eight lines in portrait and two in any other orientation; for example, a
        // one-line update text in landscape still takes two lines of height.
        message.setMinLines(context.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT ? 8 : 2);
        message.setTextSize(14.0F);
        message.setGravity(51);
        message.setBackgroundColor(backgroundColor);
        return message;
    }

    public UpdateDialogBuilder setUpdateContent(String content) {
        // Writes the static field, so the text stays for later builders until it is overwritten.
        updateContent = content;
        return this;
    }

    public UpdateDialogBuilder setForceUpdate(boolean forceUpdate) {
        // Must be set before create(), because the header is decided only when the view is built.
        this.forceUpdate = forceUpdate;
        return this;
    }

    public final TextView createDivider() {
        TextView divider = new TextView(context);
        divider.setBackgroundColor(Color.parseColor("#f0f0f0"));
        // A strip 1 dp high separating the version line from the update text.
        divider.setHeight(DensityUtils.dpToPx(context, 1));
        return divider;
    }

    public final LinearLayout.LayoutParams createLayoutParams() {
        return new LinearLayout.LayoutParams(-1, -2);
    }

    @Override
    public AlertDialog create() {
        // The view has to be set before super.create() so the created dialog contains it; each
        // call rebuilds every row.
        setView(buildContentView());
        return super.create();
    }
}
