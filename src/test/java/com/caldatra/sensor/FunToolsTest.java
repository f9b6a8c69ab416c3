/*
 * Robolectric tests drive the fun and text tool screens through their view bindings. Each test
 * builds an activity, fills inputs, clicks buttons and then checks the result in the UI, in
 * started intents, on the clipboard, or in a stored preference or file. A fresh application is set
 * before each test. Three helpers reach a dialog's first text field, the tip banner's title and
 * the clipboard's first item. Dialogs and started intents are read from Robolectric's shadows, so
 * each read must come after the click that produced it.
 */
package com.caldatra.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.utils.FileUtil;
import com.caldatra.base.utils.sp.SharePlayUtils;
import com.caldatra.base.widget.timerpicker.SelectSpeedView;
import com.caldatra.spirit.R;
import com.caldatra.spirit.normal.LedScreenActivity;
import com.caldatra.spirit.normal.LuckyWheelActivity;
import com.caldatra.spirit.normal.MiniEnglishActivity;
import com.caldatra.spirit.normal.RandomActivity;
import com.caldatra.spirit.normal.SmallDigitActivity;
import com.caldatra.spirit.normal.SpecialTextActivity;
import com.caldatra.spirit.normal.SplitWordActivity;
import com.caldatra.spirit.tools.ClockActivity;
import com.caldatra.spirit.tools.Led1Activity;
import com.caldatra.spirit.tools.Led2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import tip.MessageTipBuilder;

/** The fun and text tools: LED screen, clock, lucky wheel, random numbers and the text converters. */
@RunWith(RobolectricTestRunner.class)
public class FunToolsTest {
    /**
     * Reassigned before every test; used to pop started activities and to reach the clipboard
     * service.
     */
    private Application app;

    @Before
    public void installedApp() {
        app = Start.installedApp();
    }

    /**
     * Depth-first search in child order that returns the first EditText found, or null when the
     * tree holds none. It reaches the colour picker's input without knowing its id.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String tipTitle(Activity activity) {
        // Finds the banner by its tag on the decor view and treats its first child as the title.
        // If no banner was shown, findViewWithTag returns null and this throws a
        // NullPointerException.
        ViewGroup banner = activity.getWindow().getDecorView().findViewWithTag(MessageTipBuilder.TAG);
        return ((TextView) banner.getChildAt(0)).getText().toString();
    }

    private String clipboard() {
        // Reads the first item of the primary clip. getPrimaryClip returns null when nothing was
        // copied, so this throws unless a copy happened first.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void ledScreenPicksColoursAndOpensEitherStyle() {
        LedScreenActivity led = Robolectric.buildActivity(LedScreenActivity.class).setup().get();
        // Clicking next with empty text sets an error on the input layout instead of starting a
        // screen.
        led.getBinding().nextButton.performClick();
        assertEquals("请输入文本内容", led.getBinding().textInputLayout.getError().toString());

        led.getBinding().backgroundColorButton.performClick();
        // The colour button opens an AlertDialog, which becomes the latest dialog in the shadow.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        firstEditText(picker.getWindow().getDecorView()).setText("#FF112233");
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs any work posted by the positive button before the colour is read back.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The upper-case hex entered comes back in lower case with its alpha byte kept.
        assertEquals("#ff112233", led.getBackgroundColor());

        led.getBinding().textInput.setText("欢迎光临");
        led.getBinding().nextButton.performClick();
        // getNextStartedActivity removes the intent it returns, so a later call yields only
        // activities started afterwards.
        Intent first = shadowOf(app).getNextStartedActivity();
        assertEquals(Led1Activity.class.getName(), first.getComponent().getClassName());
        assertEquals("欢迎光临", first.getStringExtra("nr"));
        // The speed extra mirrors the seek bar's progress; the default of -1 would expose a
        // missing extra.
        assertEquals(led.getBinding().speedSeekBar.getProgress(), first.getIntExtra("sd", -1));
        // Only checks that the first style screen can be set up from that intent.
        Robolectric.buildActivity(Led1Activity.class, first).setup();

        // After the style-one button, the same input starts Led2Activity instead.
        led.getBinding().styleOneButton.performClick();
        led.getBinding().nextButton.performClick();
        Intent second = shadowOf(app).getNextStartedActivity();
        assertEquals(Led2Activity.class.getName(), second.getComponent().getClassName());
        Led2Activity screen = Robolectric.buildActivity(Led2Activity.class, second).setup().get();
        assertEquals("欢迎光临", screen.getBinding().ledText.getText().toString());
        // The colour picked earlier, 0xFF112233, reaches the second screen as the text view's
        // ColorDrawable.
        assertEquals(0xFF112233, ((ColorDrawable) screen.getBinding().ledText.getBackground()).getColor());
    }

    @Test
    public void clockShowsTodayAndTapInvertsColours() throws InterruptedException {
        // The loop below polls up to 40 times at 50 ms each, about two seconds, and stops once the
        // date text is filled.
        ClockActivity clock = Robolectric.buildActivity(ClockActivity.class).setup().get();
        // The clock ticks on a Timer thread, which posts each update to the main thread.
        for (int i = 0; i < 40 && clock.getBinding().dateText.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // The expected date is formatted at assertion time with a year-month-day pattern that uses
        // Chinese unit characters.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), clock.getBinding().dateText.getText().toString());
        clock.getBinding().clockLayout.performClick();
        // One second of looper time lets the tap's colour change run, leaving a white (0xFFFFFFFF)
        // background.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(0xFFFFFFFF, ((ColorDrawable) clock.getBinding().clockLayout.getBackground()).getColor());
    }

    @Test
    public void luckyWheelStoresItsNamesAndReadsThemBack() {
        LuckyWheelActivity wheel = Robolectric.buildActivity(LuckyWheelActivity.class).setup().get();
        wheel.getBinding().paramButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button2).performClick();
        // Confirming with an empty field leaves the dialog open.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.textInputEditText)).setText("张三 李四 王五");
        dialog.findViewById(R.id.button2).performClick();
        // Space-separated names are saved as a JSON array in the .zjd file under the package data
        // directory.
        assertEquals("[\"张三\",\"李四\",\"王五\"]", FileUtil.readFile(FileUtil.getPackageDataDir(app) + "/.zjd"));

        // A new activity reads the names back from that file in input order, so index 2 is the
        // third name.
        LuckyWheelActivity again = Robolectric.buildActivity(LuckyWheelActivity.class).setup().get();
        assertEquals(3, again.getWheelNames().size());
        assertEquals("王五", again.getWheelNames().get(2));
    }

    @Test
    public void randomNumbersStayInRangeAndBadRangesAreRefused() {
        RandomActivity random = Robolectric.buildActivity(RandomActivity.class).setup().get();
        random.getBinding().minEdit.setText("9");
        random.getBinding().maxEdit.setText("3");
        random.getBinding().generateButton.performClick();
        // A minimum of 9 above a maximum of 3 is refused with an error on the max field.
        assertEquals("最大值不能小于最小值", random.getBinding().maxLayout.getError().toString());

        random.getBinding().minEdit.setText("3");
        random.getBinding().maxEdit.setText("7");
        // The slider sets how many numbers are drawn, so 20 yields 20 list items.
        random.getBinding().countSlider.setProgress(20);
        random.getBinding().generateButton.performClick();
        assertEquals(20, random.getItems().size());
        for (java.util.HashMap<String, Object> item : random.getItems()) {
            // Each item stores its number as a String under "key".
            int n = Integer.parseInt((String) item.get("key"));
            assertTrue(n + " out of range", n >= 3 && n <= 7);
        }
        random.getBinding().minEdit.setText("0");
        random.getBinding().maxEdit.setText("1");
        random.getBinding().generateButton.performClick();
        java.util.Set<Object> drawn = new java.util.HashSet<>();
        random.getItems().forEach(item -> drawn.add(item.get("key")));
        // With the slider still at 20, the range 0 to 1 must produce both values, which shows the
        // maximum is inclusive.
        assertEquals(java.util.Set.of("0", "1"), drawn);
        RecyclerView list = random.getBinding().recyclerView;
        // Row 0 is created and bound by hand because this list is never measured or laid out.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        // A long click on the row's button copies its number and shows a tip banner.
        holder.itemView.findViewById(R.id.button1).performLongClick();
        assertEquals(random.getItems().get(0).get("key"), clipboard());
        assertEquals("复制成功", tipTitle(random));
    }

    @Test
    public void textConvertersRewriteTheirInput() {
        SmallDigitActivity digits = Robolectric.buildActivity(SmallDigitActivity.class).setup().get();
        digits.getBinding().inputText.setText("H2O 10");
        digits.getBinding().superscriptButton.performClick();
        // Only digits become superscripts; letters and the space pass through unchanged.
        assertEquals("H²O ¹⁰", digits.getBinding().resultText.getText().toString());
        // Subscript converts the original input again, not the superscript result.
        digits.getBinding().subscriptButton.performClick();
        assertEquals("H₂O ₁₀", digits.getBinding().resultText.getText().toString());
        digits.getBinding().copyButton.performClick();
        assertEquals("H₂O ₁₀", clipboard());

        MiniEnglishActivity mini = Robolectric.buildActivity(MiniEnglishActivity.class).setup().get();
        mini.getBinding().superscriptButton.performClick();
        // Empty input sets an error instead of producing a result.
        assertEquals("请输入文本内容", mini.getBinding().inputLayout.getError().toString());
        mini.getBinding().inputText.setText("Hi, Bob!");
        mini.getBinding().superscriptButton.performClick();
        // Letters are mapped to small forms regardless of case: H and B come out like h and b,
        // while the comma, space and exclamation mark stay.
        assertEquals("ʰⁱ, ᵇᵒᵇ!", mini.getBinding().resultText.getText().toString());
        mini.getBinding().smallCapsButton.performClick();
        assertEquals("ʜɪ, ʙᴏʙ!", mini.getBinding().resultText.getText().toString());

        SplitWordActivity split = Robolectric.buildActivity(SplitWordActivity.class).setup().get();
        split.getBinding().inputText.setText("拆 字a");
        split.getBinding().splitButton.performClick();
        // Each character is separated by a single space, so the space already in the input is not
        // doubled.
        assertEquals("拆 字 a", split.getBinding().resultText.getText().toString());
    }

    @Test
    public void specialTextListsStylesAndCopiesOne() {
        SpecialTextActivity special = Robolectric.buildActivity(SpecialTextActivity.class).setup().get();
        special.getBinding().inputText.setText("a1 Z");
        special.getBinding().generateButton.performClick();
        ViewGroup rows = special.getBinding().resultLayout;
        // Five style rows are generated. Generating again still gives five, so the old rows are
        // cleared first.
        assertEquals(5, rows.getChildCount());
        // Strike-through appends U+0336 after every character, including the space.
        assertEquals("删除线：a\u03361\u0336 \u0336Z\u0336", ((TextView) rows.getChildAt(1)).getText().toString());
        // The circled style maps a and Z to circled letters and 1 to a circled digit, and leaves
        // the space alone.
        assertEquals("圆圈：ⓐ① Ⓩ", ((TextView) rows.getChildAt(3)).getText().toString());
        rows.getChildAt(4).performClick();
        // Clicking the fifth row copies only its full-width text, without the label. The space
        // becomes the ideographic space U+3000.
        assertEquals("ａ１\u3000Ｚ", clipboard());
        special.getBinding().generateButton.performClick();
        assertEquals(5, rows.getChildCount());
    }

    @Test
    public void speedWheelStoresTheChosenSpeed() {
        // A bare Activity is enough to host the speed view.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelectSpeedView speed = new SelectSpeedView(host);
        String[] confirmed = new String[1];
        speed.setOnConfirmListener(s -> confirmed[0] = s);
        // Wheel index 10 corresponds to 1.5x, as the confirm callback reports.
        speed.speddWheel.select(10);
        speed.popView.findViewById(R.id.sure).performClick();
        assertEquals("1.5x", confirmed[0]);
        assertEquals("1.5x", SharePlayUtils.getSpeed(host));
        // The choice persists: a newly built view reads it back and preselects index 10.
        assertEquals(10, new SelectSpeedView(host).speddWheel.getSeletedIndex());
    }
}
