/*
 * Drives each calculator, converter and developer-tool screen through Robolectric the way a user
 * would. Each test builds an activity with open, fills fields with type or select, presses buttons
 * with click, then reads views, the clipboard, toasts or the next started intent. Each input
 * helper ends by draining the main looper, so listeners and posted work have run before any
 * assertion. Network screens fetch pages from the local replacement server, and page returns the
 * exact file those screens should end up showing.
 */
package com.caldatra.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.widget.customview.VerificationCodeView;
import com.caldatra.spirit.calculate.AreaConversionActivity;
import com.caldatra.spirit.calculate.BMICalculateActivity;
import com.caldatra.spirit.calculate.BMIResultActivity;
import com.caldatra.spirit.calculate.CalcActivity;
import com.caldatra.spirit.calculate.DateCalculatorActivity;
import com.caldatra.spirit.calculate.DecimalConversionActivity;
import com.caldatra.spirit.calculate.ExchangeRateConversionActivity;
import com.caldatra.spirit.calculate.LengthConversionActivity;
import com.caldatra.spirit.calculate.RelativesCallCalculatorActivity;
import com.caldatra.spirit.calculate.SpeedConversionActivity;
import com.caldatra.spirit.calculate.StandardCalculatorActivity;
import com.caldatra.spirit.calculate.TemperatureConversionActivity;
import com.caldatra.spirit.calculate.TimeConversionActivity;
import com.caldatra.spirit.calculate.VolumeConversionActivity;
import com.caldatra.spirit.calculate.WeightConversionActivity;
import com.caldatra.spirit.calculate.WordFigureConversionActivity;
import com.caldatra.spirit.develop.Base64Activity;
import com.caldatra.spirit.develop.CaculateRatesActivity;
import com.caldatra.spirit.develop.ConversionActivity;
import com.caldatra.spirit.develop.MorseCodeActivity;
import com.caldatra.spirit.develop.MorseCodeActivity2;
import com.caldatra.spirit.develop.RC4Activity;
import com.caldatra.spirit.develop.RadixChangeActivity;
import com.caldatra.spirit.develop.TranscodingActivity;
import com.caldatra.spirit.develop.Utf8Activity;
import com.caldatra.spirit.develop.WebCodeActivity;
import com.caldatra.spirit.fragment.tanscoding.BASE64Fragment;
import com.caldatra.spirit.fragment.tanscoding.MD5Fragment;
import com.caldatra.spirit.fragment.tanscoding.SHA1Fragment;
import com.caldatra.spirit.normal.RelativeActivity;
import com.caldatra.spirit.tools.GithubAddressMainActivity;
import com.caldatra.spirit.tools.HtmlCodeActivity;
import com.caldatra.spirit.tools.HtmlGetMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

import replacement.ReplacementServer;

/** Developer tools, converters and calculators, each through its own screen. */
@RunWith(RobolectricTestRunner.class)
public class CalcToolsTest {
    /**
     * The installed application, reassigned before every test; clipboard() and the
     * started-activity checks read through it.
     */
    private Application app;

    @Before
    public void installedApp() {
        app = Start.installedApp();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and listeners
     * exist when the test touches them.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Setting text fires any text watchers, and the idle afterwards runs whatever they posted, so
     * converters that react while typing have already updated.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        idle();
    }

    /**
     * Clicks happen in the given order and the looper is drained only once at the end, so work
     * posted by an earlier click runs after the later buttons have been pressed.
     */
    private static void click(Activity a, int... ids) {
        for (int id : ids) a.findViewById(id).performClick();
        idle();
    }

    /**
     * Also reads edit fields, since EditText is a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * setSelection delivers the Spinner's item-selected callback through the looper, hence the
     * idle before the test goes on.
     */
    private static void select(Activity a, int id, int position) {
        ((Spinner) a.findViewById(id)).setSelection(position);
        idle();
    }

    /**
     * Runs every task queued on the paused main looper so far; without it Robolectric leaves
     * posted callbacks unrun.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the first item of the primary clip as text; tests call it only after pressing a copy
     * button, since with nothing copied getPrimaryClip returns null.
     */
    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** A page that the replacement server serves as it stands in stubs/server/data/cdn.example. */
    private static String page(String path) throws Exception {
        // The server is started here because each caller next makes a screen fetch this same path
        // from it.
        ReplacementServer.start();
        // Decoded as UTF-8, so the string equals the screen's text only if the screen decoded the
        // page the same way.
        return new String(Files.readAllBytes(ReplacementServer.data("cdn.example").resolve(path)), StandardCharsets.UTF_8);
    }

    @Test
    public void everyScreenOfTheAreaIsDeclaredInTheManifest() {
        Class<?>[] screens = {MorseCodeActivity.class, MorseCodeActivity2.class, RadixChangeActivity.class,
                ConversionActivity.class, GithubAddressMainActivity.class, RelativeActivity.class,
                DateCalculatorActivity.class, CalcActivity.class, StandardCalculatorActivity.class,
                LengthConversionActivity.class, AreaConversionActivity.class, VolumeConversionActivity.class,
                SpeedConversionActivity.class, TimeConversionActivity.class, WeightConversionActivity.class,
                ExchangeRateConversionActivity.class, TemperatureConversionActivity.class,
                DecimalConversionActivity.class, RelativesCallCalculatorActivity.class,
                WordFigureConversionActivity.class, BMICalculateActivity.class, BMIResultActivity.class,
                TranscodingActivity.class, Base64Activity.class, RC4Activity.class, Utf8Activity.class,
                WebCodeActivity.class, HtmlGetMainActivity.class, HtmlCodeActivity.class, CaculateRatesActivity.class};
        for (Class<?> screen : screens) {
            // resolveActivity returns null for an activity the manifest does not declare, and the
            // class name as the failure message names the missing screen.
            assertNotNull(screen.getName(), app.getPackageManager().resolveActivity(new Intent(app, screen), 0));
        }
    }

    @Test
    public void base64EncodesDecodesAndCopiesWithABanner() {
        Base64Activity a = open(Base64Activity.class);
        type(a, R.id.input_edit, "工具?>");
        click(a, R.id.btn_encode);
        // trim drops any whitespace around the encoded text, both for the comparison and before it
        // is typed back for decoding.
        String encoded = text(a, R.id.result_text).trim();
        // The input is 8 bytes in UTF-8 (two 3-byte characters plus "?>"), which Base64 writes as
        // 12 characters ending in one padding sign.
        assertEquals("5bel5YW3Pz4=", encoded);
        type(a, R.id.input_edit, encoded);
        // The copied text is the decoded result, and the copy also puts up the banner view tagged
        // MessageTipBuilder that the last assertion finds.
        click(a, R.id.btn_decode, R.id.btn_copy);
        assertEquals("工具?>", clipboard());
        assertNotNull(a.getWindow().getDecorView().findViewWithTag("MessageTipBuilder"));
    }

    @Test
    public void rc4EncryptsToHexAndDecryptsBack() {
        RC4Activity a = open(RC4Activity.class);
        type(a, R.id.text_input, "中文abc");
        type(a, R.id.key_input, "key");
        click(a, R.id.encrypt_button);
        String hex = text(a, R.id.result_text);
        // RC4 keeps the length, and fourteen hex digits are seven bytes: one each for a, b and c
        // leaves two bytes for each Chinese character, so the text is not encoded as UTF-8 here.
        assertTrue(hex, hex.matches("[0-9a-fA-F]{14}"));
        // Decrypting reads the hex back into bytes, so the same key restores the original text.
        type(a, R.id.text_input, hex);
        click(a, R.id.decrypt_button);
        assertEquals("中文abc", text(a, R.id.result_text));
    }

    @Test
    public void utf8UrlEncodesAndCopies() {
        Utf8Activity a = open(Utf8Activity.class);
        type(a, R.id.et_url, "a b中");
        click(a, R.id.btn_encode, R.id.btn_copy);
        // Form-style encoding: the space becomes "+", 中 becomes its three UTF-8 bytes %E4%B8%AD,
        // and letters stay as they are.
        assertEquals("a+b%E4%B8%AD", text(a, R.id.et_result));
        assertEquals("a+b%E4%B8%AD", clipboard());
    }

    @Test
    public void transcodingPagesEncodeAndHash() {
        TranscodingActivity a = open(TranscodingActivity.class);
        // Each row pairs an input with the expected output of the page at the same index in pages:
        // Base64, then MD5 and SHA-1 of "abc" as lowercase hex.
        String[][] cases = {{"abc", "YWJj"}, {"abc", "900150983cd24fb0d6963f7d28e17f72"},
                {"abc", "a9993e364706816aba3e25717850c26c9cd0d89d"}};
        Class<?>[] pages = {BASE64Fragment.class, MD5Fragment.class, SHA1Fragment.class};
        for (int i = 0; i < pages.length; i++) {
            View page = null;
            // Pages are matched among the attached fragments by exact class, so all three must
            // already be attached after setup.
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f.getClass() == pages[i]) page = f.requireView();
            }
            // The MD5 and SHA-1 pages use the same fag_md5 view ids, so only the Base64 page needs
            // its own.
            boolean base64 = i == 0;
            ((TextView) page.findViewById(base64 ? R.id.fag_base64_input : R.id.fag_md5_input)).setText(cases[i][0]);
            page.findViewById(base64 ? R.id.fag_base64_deal : R.id.fag_md5_deal).performClick();
            assertEquals(cases[i][1], ((TextView) page.findViewById(base64 ? R.id.fag_base64_result : R.id.fag_md5_result)).getText().toString());
        }
    }

    @Test
    public void htmlGetFetchesThePageAndTheCodeScreenShowsAndCopiesIt() throws Exception {
        String source = page("apps/notes.html");
        HtmlGetMainActivity a = open(HtmlGetMainActivity.class);
        type(a, R.id.input_edit, "http://cdn.example/apps/notes.html");
        click(a, R.id.generate_button);
        // The fetch finishes off the main thread, so the test polls until an activity has been
        // started instead of asserting right after the click.
        NetworkTest.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        // The page goes by file, not in the intent, which a large page would overflow.
        assertFalse(next.getStringExtra("code").contains(source));
        // Built from the very intent the fetch started, so the text it shows comes only from what
        // that intent carries.
        HtmlCodeActivity code = Robolectric.buildActivity(HtmlCodeActivity.class, next).setup().get();
        assertEquals(source, text(code, R.id.code_text));
        // The copy button must put the whole page on the clipboard unchanged.
        click(code, R.id.html_get_code_copy_fab);
        assertEquals(source, clipboard());
    }

    @Test
    public void verificationCodeBoxesTakeACodeShorterThanThemselves() {
        VerificationCodeView boxes = new VerificationCodeView(open(HtmlGetMainActivity.class));
        // Four boxes with a two-digit code check that the empty boxes add nothing to the content
        // read back.
        boxes.setEtNumber(4);
        boxes.setVerifyCode("12");
        assertEquals("12", boxes.getInputContent());
    }

    @Test
    public void htmlGetRefusesAShortOrMalformedAddressWithoutARequest() {
        HtmlGetMainActivity a = open(HtmlGetMainActivity.class);
        // "a.cn" has no scheme, so the screen asks for protocol plus address.
        type(a, R.id.input_edit, "a.cn");
        click(a, R.id.generate_button);
        assertEquals("需要输入协议+网址", ShadowToast.getTextOfLatestToast());
        // With a scheme but a space in the host, the address is refused as malformed.
        type(a, R.id.input_edit, "http://a b.cn");
        click(a, R.id.generate_button);
        assertEquals("网站地址不正确", ShadowToast.getTextOfLatestToast());
        // Neither attempt started the code screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void webCodeShowsTheSourceAndTurnsItsButtonIntoCopy() throws Exception {
        String source = page("apps/timer.html");
        WebCodeActivity a = open(WebCodeActivity.class);
        type(a, R.id.et_url, "http://cdn.example/apps/timer.html");
        click(a, R.id.btn_submit);
        // The source arrives asynchronously, so the test waits for the result field to fill.
        NetworkTest.waitFor(() -> text(a, R.id.et_result).length() > 0);
        assertEquals(source, text(a, R.id.et_result));
        // After a load the submit button is relabelled 复制, and its next click copies instead of
        // fetching again.
        assertEquals("复制", text(a, R.id.btn_submit));
        click(a, R.id.btn_submit);
        assertEquals(source, clipboard());
    }

    @Test
    public void mortgageScheduleFromThePickedDateRunsItsMonthsIntoTheNextYear() {
        CaculateRatesActivity a = open(CaculateRatesActivity.class);
        // Tapping the date opens a PopupWindow with three NumberPickers; confirm writes the picked
        // date without leading zeros.
        click(a, R.id.tv_date);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        View picker = popup.getContentView();
        ((NumberPicker) picker.findViewById(R.id.ssp_year)).setValue(2024);
        ((NumberPicker) picker.findViewById(R.id.ssp_month)).setValue(5);
        ((NumberPicker) picker.findViewById(R.id.ssp_day)).setValue(1);
        picker.findViewById(R.id.tv_confirm).performClick();
        assertEquals("2024-5-1", text(a, R.id.tv_date));
        // The amount counts in ten thousands: 100 is a loan of 1,000,000, as the equal-principal
        // check below shows (1,000,000 × 4.9% / 12 = 4083.33).
        type(a, R.id.et_amount, "100");
        type(a, R.id.et_rate, "4.9");
        type(a, R.id.et_years, "1");
        // Equal installment over one year gives 12 rows, one per month.
        click(a, R.id.btn_equal_installment);
        RecyclerView rv = a.findViewById(R.id.rv_schedule);
        assertEquals(12, rv.getAdapter().getItemCount());
        // A RecyclerView binds rows only once laid out; the tall exact size makes all twelve rows
        // children at once, so getChildAt(i) is row i.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        View first = rv.getChildAt(0);
        // With r = 4.9%/12 and n = 12 the payment is 1,000,000 × r(1+r)^12 / ((1+r)^12 − 1) =
        // 85561.66; 81478.33 of it repays principal, leaving 918521.67, whose month of interest is
        // 3750.63.
        assertEquals("85561.66", ((TextView) first.findViewById(R.id.tv_month_int)).getText().toString());
        // the second month's interest is on what the first payment left
        assertEquals("3750.63", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_li_month)).getText().toString());
        // After the twelfth payment nothing remains owed.
        assertEquals("0.00", ((TextView) rv.getChildAt(11).findViewById(R.id.tv_remain_money)).getText().toString());
        // Rows start in the picked month, so row 7 is December 2024 and row 8 rolls into January
        // 2025 with the year carried.
        assertEquals("2024-12-1", ((TextView) rv.getChildAt(7).findViewById(R.id.tv_time)).getText().toString());
        assertEquals("2025-1-1", ((TextView) rv.getChildAt(8).findViewById(R.id.tv_time)).getText().toString());
        // equal principal: the first month's interest is on the whole loan
        type(a, R.id.et_years, "20");
        // Over 20 years each month repays 1,000,000 / 240 = 4166.67 of principal; adding the first
        // month's 4083.33 of interest gives 8250.00.
        click(a, R.id.btn_equal_principal);
        // Measured and laid out again because the new schedule replaces the adapter's rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        assertEquals("8250.00", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_month_int)).getText().toString());
        assertEquals("4083.33", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_li_month)).getText().toString());
        // no amount: a message, not a crash
        type(a, R.id.et_amount, "");
        click(a, R.id.btn_equal_installment);
        assertEquals("请输入贷款金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void morseCodeEncodesAndDecodesBetweenItsBoxes() {
        MorseCodeActivity a = open(MorseCodeActivity.class);
        type(a, R.id.morse_code_up_txt, "SOS hi");
        click(a, R.id.morse_code_encode_btn);
        // Letters are coded whatever their case, letters in a word are split by single spaces and
        // words by " / ".
        assertEquals("... --- ... / .... ..", text(a, R.id.morse_code_down_txt));
        type(a, R.id.morse_code_down_txt, "-- --- .-. ... . / ..--..-");
        click(a, R.id.morse_code_decode_btn);
        // Decoding gives upper-case letters, words joined by one space, and ? for the last group.
        assertEquals("MORSE ?", text(a, R.id.morse_code_up_txt));
    }

    @Test
    public void morseCode2ConvertsItsInputIntoTheResultLine() {
        MorseCodeActivity2 a = open(MorseCodeActivity2.class);
        // Digits are coded too: 7 as --... and 3 as ...--, joined by a space.
        type(a, R.id.textInputEditText, "73");
        click(a, R.id.button1);
        assertEquals("--... ...--", text(a, R.id.tv_result));
        type(a, R.id.textInputEditText, "--... ...--");
        // The clipboard gets the decoded digits, not the Morse typed in.
        click(a, R.id.button2, R.id.copy);
        assertEquals("73", clipboard());
    }

    @Test
    public void radixChangeConvertsBetweenTheChosenBasesAndRejectsForeignDigits() {
        RadixChangeActivity a = open(RadixChangeActivity.class);
        type(a, R.id.radix_input_txt, "255");
        // Target position 3 is hexadecimal (255 → FF); the source stays on its default, under
        // which 255 is valid.
        select(a, R.id.radix_target, 3);
        click(a, R.id.radix_convert_btn);
        assertEquals("FF", text(a, R.id.radix_result));
        // Source position 0 is a base in which 2 or 5 is no digit, so converting gives the
        // rejection message instead of a number.
        select(a, R.id.radix_source, 0);
        click(a, R.id.radix_convert_btn);
        assertEquals("输入的数值不符合所选进制", text(a, R.id.radix_result));
    }

    @Test
    public void conversionKeypadTypesOnlyTheSourceBaseDigits() {
        ConversionActivity a = open(ConversionActivity.class);
        // A starts disabled, as the default source base has no such digit.
        assertFalse(a.findViewById(R.id.btn_a).isEnabled());
        click(a, R.id.btn_1, R.id.btn_2);
        // The keys 1 and 2 make 12, shown as 1100, so the default source is decimal and the target
        // binary.
        assertEquals("1100", text(a, R.id.tv_result));
        // Source position 3 is hexadecimal, which enables the letter keys.
        select(a, R.id.sp_select1, 3);
        assertTrue(a.findViewById(R.id.btn_f).isEnabled());
        click(a, R.id.btn_f, R.id.btn_f, R.id.btn_delete, R.id.btn_a);
        // Only FA is shown, so switching the source base cleared the 12 and delete removed the
        // second F; FA is 250, binary 11111010.
        assertEquals("FA", text(a, R.id.et_display));
        assertEquals("11111010", text(a, R.id.tv_result));
    }

    @Test
    public void decimalConversionFillsTheOtherThreeBases() {
        DecimalConversionActivity a = open(DecimalConversionActivity.class);
        type(a, R.id.textInputEditText3, "255");
        // Decimal 255 fills binary, octal and hex; in octal it is 377 (3·64 + 7·8 + 7).
        assertEquals("11111111", text(a, R.id.textInputEditText1));
        assertEquals("377", text(a, R.id.textInputEditText2));
        assertEquals("FF", text(a, R.id.textInputEditText4));
        // "102" is not binary, so the other fields keep the values from 255.
        type(a, R.id.textInputEditText1, "102");
        assertEquals("FF", text(a, R.id.textInputEditText4));
    }

    @Test
    public void eachUnitConverterConvertsWithItsTable() {
        // Each row: screen, source position, target position, input, expected result, target unit
        // label. 36 → 10 m/s is 36 ÷ 3.6; in the last row position 1 is ℉, and −40 ℉ is −40 ℃,
        // i.e. 233.15 K.
        Object[][] cases = {
                {LengthConversionActivity.class, 0, 1, "1.5", "1500", "m"},
                {AreaConversionActivity.class, 2, 3, "15", "10000", "m²"},
                {VolumeConversionActivity.class, 3, 5, "2", "2000", "mL"},
                {SpeedConversionActivity.class, 1, 0, "36", "10", "m/s"},
                {TimeConversionActivity.class, 2, 3, "2", "48", "h"},
                {WeightConversionActivity.class, 1, 4, "3", "6", "斤"},
                {ExchangeRateConversionActivity.class, 1, 0, "100", "710", "CNY"},
                {TemperatureConversionActivity.class, 0, 1, "100", "212", "℉"},
                {TemperatureConversionActivity.class, 1, 2, "-40", "233.15", "K"}};
        for (Object[] c : cases) {
            // Unchecked because the class is taken out of an Object array.
            @SuppressWarnings("unchecked") Activity a = open((Class<? extends Activity>) c[0]);
            select(a, R.id.sp_select1, (Integer) c[1]);
            select(a, R.id.sp_select2, (Integer) c[2]);
            type(a, R.id.tv_value1, (String) c[3]);
            // The message names the screen and input, so a failing row identifies itself.
            assertEquals(c[0] + " " + c[3], c[4], text(a, R.id.tv_value2));
            assertEquals(c[5], text(a, R.id.tv_unit2));
            // A lone minus sign is no number, and the result is then cleared, not left stale.
            type(a, R.id.tv_value1, "-");
            assertEquals("", text(a, R.id.tv_value2));
        }
    }

    @Test
    public void standardCalculatorKeepsOperatorPrecedence() {
        StandardCalculatorActivity a = open(StandardCalculatorActivity.class);
        // 2×3.5 = 7 is taken before adding 1, giving 8; strictly left to right it would be 10.5.
        click(a, R.id.btn_1, R.id.btn_add, R.id.btn_2, R.id.btn_multiply, R.id.btn_3, R.id.btn_point, R.id.btn_5, R.id.btn_equal);
        assertEquals("1+2×3.5", text(a, R.id.tv_input));
        assertEquals("8", text(a, R.id.tv_result));
        // Four deletes strip 5, ., 3 and ×, leaving 1+2; appending ÷0 divides by zero, shown as
        // 错误.
        click(a, R.id.btn_delete, R.id.btn_delete, R.id.btn_delete, R.id.btn_delete, R.id.btn_divide, R.id.btn_0, R.id.btn_equal);
        assertEquals("错误", text(a, R.id.tv_result));
    }

    @Test
    public void calcReplacesItsDisplayWithTheValueAndNegates() {
        CalcActivity a = open(CalcActivity.class);
        // 8 ÷ 5 − 1 = 0.6; the answer replaces the expression in the single display.
        click(a, R.id.btn_8, R.id.btn_div, R.id.btn_5, R.id.btn_sub, R.id.btn_1, R.id.btn_eq);
        assertEquals("0.6", text(a, R.id.et_display));
        click(a, R.id.btn_negate);
        assertEquals("-0.6", text(a, R.id.et_display));
        click(a, R.id.btn_clr);
        assertEquals("", text(a, R.id.et_display));
    }

    @Test
    public void bmiIsWorkedOutAndItsCategoryShown() {
        BMICalculateActivity a = open(BMICalculateActivity.class);
        // With both fields empty the screen toasts and starts no result screen.
        click(a, R.id.btn_calculate);
        assertEquals("请输入身高和体重", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        type(a, R.id.et_height, "170");
        type(a, R.id.et_weight, "70");
        // ll_sex_2 picks 女 before calculating; the result screen gets everything from the started
        // intent.
        click(a, R.id.ll_sex_2, R.id.btn_calculate);
        Intent next = shadowOf(app).getNextStartedActivity();
        BMIResultActivity result = Robolectric.buildActivity(BMIResultActivity.class, next).setup().get();
        // 70 / 1.70² = 24.22, shown to one decimal as 24.2, which lands in the 偏胖 band.
        assertEquals("24.2", text(result, R.id.tv_bmi));
        assertEquals("偏胖", text(result, R.id.tv_result));
        assertEquals("女", text(result, R.id.tv_sex));
    }

    @Test
    public void dateCalculatorCountsTheDaysToThePickedDate() {
        DateCalculatorActivity a = open(DateCalculatorActivity.class);
        // With no date picked the target is today.
        assertEquals("就是今天", text(a, R.id.tv_result));
        // Forty days ahead may cross a month or year end, which the picker values follow.
        LocalDate date = LocalDate.now().plusDays(40);
        click(a, R.id.select_date);
        View picker = shadowOf(app).getLatestPopupWindow().getContentView();
        ((NumberPicker) picker.findViewById(R.id.ssp_year)).setValue(date.getYear());
        ((NumberPicker) picker.findViewById(R.id.ssp_month)).setValue(date.getMonthValue());
        ((NumberPicker) picker.findViewById(R.id.ssp_day)).setValue(date.getDayOfMonth());
        picker.findViewById(R.id.tv_confirm).performClick();
        // The label begins with the ISO date that LocalDate.toString gives, followed by the
        // weekday after 星期.
        assertTrue(text(a, R.id.select_date).startsWith(date.toString() + " 星期"));
        assertEquals("距今天还有 40 天", text(a, R.id.tv_result));
    }

    @Test
    public void wordFigureWritesTheAmountInCapitals() {
        WordFigureConversionActivity a = open(WordFigureConversionActivity.class);
        type(a, R.id.textInputEditText, "1004.5");
        // 壹仟 for the thousand, a single 零 for the empty hundreds and tens, 肆元 for the four, and 伍角
        // for the half.
        assertEquals("壹仟零肆元伍角", text(a, R.id.tv_result));
        type(a, R.id.textInputEditText, ".");
        // A lone point is no amount, so the result shows the error text.
        assertEquals("请输入正确的金额", text(a, R.id.tv_result));
    }

    @Test
    public void relativesCalculatorNamesTheChainOnEquals() {
        RelativesCallCalculatorActivity a = open(RelativesCallCalculatorActivity.class);
        // Each key adds a step to the chain shown in tv_input; equals names the relative.
        click(a, R.id.btn_f, R.id.btn_m, R.id.btn_eq);
        assertEquals("我的爸爸的妈妈", text(a, R.id.tv_input));
        assertEquals("奶奶", text(a, R.id.tv_result));
        // A father's son's son is either a nephew or one's own son, so both names are given, split
        // by " / ".
        click(a, R.id.btn_clr, R.id.btn_f, R.id.btn_s, R.id.btn_s, R.id.btn_eq);
        assertEquals("侄子 / 儿子", text(a, R.id.tv_result));
        // A father's husband has no name, so the screen reports the relation as too distant.
        click(a, R.id.btn_clr, R.id.btn_f, R.id.btn_h, R.id.btn_eq);
        assertEquals("关系有点远，算不出来", text(a, R.id.tv_result));
    }

    @Test
    public void relativeQueryNamesTheChainAsItGrows() {
        RelativeActivity a = open(RelativeActivity.class);
        // This screen names the chain after every key, with no equals key.
        click(a, R.id.mother, R.id.old_brother);
        assertEquals("舅舅", text(a, R.id.tv_result));
        // Delete removes only the last step, the wife, so the chain becomes mother's elder
        // brother's daughter, named as the cousin pair.
        click(a, R.id.wife, R.id.btn_delete, R.id.daughter);
        assertEquals("我的妈妈的哥哥的女儿", text(a, R.id.tv_input));
        assertEquals("表姐 / 表妹", text(a, R.id.tv_result));
    }

    @Test
    public void githubAddressGivesTheRawFileAndTheRepositoryAddresses() {
        GithubAddressMainActivity a = open(GithubAddressMainActivity.class);
        // A blob address is turned into the raw-content address with the blob segment removed and
        // branch and path kept.
        type(a, R.id.github_address_input_txt, "https://github.com/o/r/blob/main/src/A.kt");
        click(a, R.id.github_address_parse_btn);
        assertTrue(text(a, R.id.github_address_result_txt).contains("https://raw.githubusercontent.com/o/r/main/src/A.kt"));
        // Even without a scheme and with a .git ending the repository is recognized, and the
        // copied result includes its HEAD zip archive address.
        type(a, R.id.github_address_input_txt, "github.com/o/r.git");
        click(a, R.id.github_address_parse_btn, R.id.github_address_copy_result_btn);
        assertTrue(clipboard().contains("https://github.com/o/r/archive/HEAD.zip"));
        // A host other than GitHub gives the 不是GitHub地址 message.
        type(a, R.id.github_address_input_txt, "https://gitlab.com/o/r");
        click(a, R.id.github_address_parse_btn);
        assertEquals("不是GitHub地址", text(a, R.id.github_address_result_txt));
    }
}
