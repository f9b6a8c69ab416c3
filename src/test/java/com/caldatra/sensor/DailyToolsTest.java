/*
 * Drives each daily information screen through Robolectric. A test builds the activity, types a
 * value and clicks through query, then reads TextViews or the activity's adapter. Checks that stay
 * on the device, such as the ID card, phone and IP formats and the city database, are asserted at
 * once. Lookups answered by ReplacementServer are awaited with NetworkTest.waitFor until a view
 * changes. Several expected values are compared with the served fixture files daily.json and
 * vvhan.json rather than with copied literals, so fixtures and assertions stay in step.
 */
package com.caldatra.sensor;

import static com.caldatra.sensor.NetworkTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.database.manage.ReadCityDatabase;
import com.caldatra.base.database.manage.WriteCityDatabase;
import com.caldatra.base.utils.ShareWeatherUtils;
import com.caldatra.spirit.R;
import com.caldatra.spirit.normal.DayNewsActivity;
import com.caldatra.spirit.normal.DayNewsPicActivity;
import com.caldatra.spirit.normal.LowManActivity;
import com.caldatra.spirit.normal.OpenQQActivity;
import com.caldatra.spirit.normal.RubbishActivity;
import com.caldatra.spirit.tools.IdCardCheckActivity;
import com.caldatra.spirit.tools.IpSiteActivity;
import com.caldatra.spirit.tools.PhoneAttributionActivity;
import com.caldatra.spirit.tools.WeatherActivity;
import com.caldatra.spirit.vhan.ConstellationActivity;
import com.caldatra.spirit.vhan.EveryDayEnglishActivity;
import com.caldatra.spirit.vhan.EveryJokeActivity;
import com.caldatra.spirit.vhan.LoveWordsActivity;
import com.caldatra.spirit.vhan.MoveListActivity;
import com.caldatra.spirit.vhan.MusicAnalyActivity;
import com.caldatra.spirit.vhan.NewListActivity;
import com.caldatra.spirit.vhan.NewWeiboActivity;
import com.caldatra.spirit.vhan.WeatherHanActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

import replacement.ReplacementServer;

/** The daily information tools: offline checks and the lookups answered by the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class DailyToolsTest {
    /**
     * Runs before every test, so the server is up and Start.installedApp() has been called before
     * any activity is built.
     */
    @Before
    public void installedApp() throws Exception {
        // Started here rather than in @BeforeClass: its TLS must come from Robolectric's provider (Conscrypt).
        ReplacementServer.start();
        Application app = Start.installedApp();
    }

    /**
     * setup() drives the activity through create, start, resume and visible, so its views exist
     * and any request started in those steps is already under way when this returns.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Throws ClassCastException if the id belongs to a view that is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Types the value and clicks on the test thread; a check done inside the click shows its
     * result at once, while a network lookup needs waitFor afterwards.
     */
    private static void query(Activity activity, int input, int button, String value) {
        ((EditText) activity.findViewById(input)).setText(value);
        activity.findViewById(button).performClick();
    }

    @Test
    public void idCardCheckReadsRegionBirthdayAndSex() {
        // For 11010519491231002X the region code 110105 should name 北京市, digits 7 to 14 give
        // 19491231, and the seventeenth digit 2 is even, which the national ID number rules read
        // as female.
        IdCardCheckActivity activity = open(IdCardCheckActivity.class);
        query(activity, R.id.id_card_input, R.id.validate_btn, "11010519491231002X");
        String result = text(activity, R.id.result_text);
        assertTrue(result, result.contains("北京市") && result.contains("1949年12月31日") && result.contains("性别：女"));
    }

    @Test
    public void idCardCheckRefusesWrongChecksumDateAndLength() {
        IdCardCheckActivity activity = open(IdCardCheckActivity.class);
        // Same first seventeen digits as the valid number, so the expected check character is X
        // and the final 1 is refused.
        query(activity, R.id.id_card_input, R.id.validate_btn, "110105194912310021");
        assertTrue(text(activity, R.id.result_text).contains("校验位应为X"));
        // February 30 passes the length and format checks and must be refused by the date check.
        query(activity, R.id.id_card_input, R.id.validate_btn, "110105194902300021");
        assertTrue(text(activity, R.id.result_text).contains("出生日期19490230无效"));
        // Ten digits fail before any field is parsed, so the message goes to the TextInputLayout
        // error rather than to result_text.
        query(activity, R.id.id_card_input, R.id.validate_btn, "1101051949");
        assertEquals("请输入正确身份证号码", ((TextInputLayout) activity.findViewById(R.id.id_card_layout)).getError().toString());
    }

    @Test
    public void ipSiteShowsTheLocationOrWhyNot() throws Exception {
        IpSiteActivity activity = open(IpSiteActivity.class);
        // result_text starts empty, so any text means the served answer has arrived.
        query(activity, R.id.ip_input, R.id.query_btn, "114.80.1.2");
        waitFor(() -> text(activity, R.id.result_text).length() > 0);
        assertTrue(text(activity, R.id.result_text).contains("浙江省"));
        // An octet of 300 exceeds 255. The wait looks for 格式 because result_text still holds the
        // previous answer, so waiting for any text would pass at once.
        query(activity, R.id.ip_input, R.id.query_btn, "300.1.1.1");
        waitFor(() -> text(activity, R.id.result_text).contains("格式"));
        assertEquals("IP地址格式错误", text(activity, R.id.result_text));
    }

    @Test
    public void phoneAttributionSendsOnlyAMobileNumber() throws Exception {
        PhoneAttributionActivity activity = open(PhoneAttributionActivity.class);
        View result = activity.findViewById(R.id.result_layout);
        // Ten digits starting with 2 are refused before any request, so the toast is already there
        // without waiting.
        query(activity, R.id.phone_edit, R.id.query_button, "2380013800");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // An eleven-digit number starting with 1 is sent, and the result layout only becomes
        // visible once the answer arrives.
        query(activity, R.id.phone_edit, R.id.query_button, "13800138000");
        waitFor(() -> result.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, result.getVisibility());
    }

    @Test
    public void weatherShowsTheLiveWeatherAndFourDaysFromItsTenMinuteCache() throws Exception {
        // The first opening fetches the weather and fills ShareWeatherUtils; the wait ends when
        // both the forecast list and today's weather are stored.
        open(WeatherActivity.class);
        waitFor(() -> ShareWeatherUtils.getInstance().getAllweather() != null && ShareWeatherUtils.getInstance().getTodayWeather() != null);
        // Reported just now, so a second opening shows the stored weather without asking again.
        WeatherActivity activity = open(WeatherActivity.class);
        // placeTv is looked up inside the header view the activity exposes, not in the activity
        // layout.
        assertEquals("北京市", ((TextView) activity.getHeaderView().findViewById(R.id.placeTv)).getText().toString());
        assertEquals(4, activity.getAdapter().getData().size());
    }

    @Test
    public void rubbishNamesTheCategoryOrSaysItIsUnknown() throws Exception {
        RubbishActivity activity = open(RubbishActivity.class);
        query(activity, R.id.rubbish_input, R.id.query_button, "废电池");
        waitFor(() -> text(activity, R.id.result_text).length() > 0);
        // The served answer begins with the item name and its category.
        assertTrue(text(activity, R.id.result_text).startsWith("废电池：有害垃圾"));
        // The wait is for 没有找到 rather than any text, since the first answer is still shown; the
        // loading dialog must be dismissed on this not-found path too.
        query(activity, R.id.rubbish_input, R.id.query_button, "月亮");
        waitFor(() -> text(activity, R.id.result_text).contains("没有找到"));
        assertFalse(activity.getLoadingDialog().isShowing());
    }

    @Test
    public void lowManAndLoveWordsShowAServedText() throws Exception {
        // The fixture is read from disk so the assertion holds for any entry of it the screen
        // shows.
        String daily = Files.readString(ReplacementServer.data("daily.json"));
        LowManActivity lowMan = open(LowManActivity.class);
        waitFor(() -> text(lowMan, R.id.content_text).length() > 0);
        assertTrue(daily.contains(text(lowMan, R.id.content_text)));

        String vvhan = Files.readString(ReplacementServer.data("vvhan.json"));
        LoveWordsActivity love = open(LoveWordsActivity.class);
        waitFor(() -> text(love, R.id.content_text).length() > 0);
        // The quotes make the shown text match a whole JSON string value in vvhan.json, not a
        // fragment of one; the check above accepts any substring of daily.json.
        assertTrue(vvhan.contains("\"" + text(love, R.id.content_text) + "\""));
    }

    @Test
    public void movieListShowsTheServedRanking() throws Exception {
        MoveListActivity activity = open(MoveListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The adapter count must equal the activity's own movie list, so every parsed entry is
        // shown and none is added.
        assertEquals(activity.getMovieList().size(), list.getAdapter().getItemCount());
        assertEquals("示例电影一", activity.getMovieList().get(0).getTitle());
    }

    @Test
    public void musicAnalysisFindsTheSong() throws Exception {
        MusicAnalyActivity activity = open(MusicAnalyActivity.class);
        // The song name is typed into song_id_input; name and author fill once the search answer
        // arrives, and getMp3Url() keeps the served file path.
        query(activity, R.id.song_id_input, R.id.search_button, "小星星");
        waitFor(() -> text(activity, R.id.song_name).length() > 0);
        assertEquals("示例歌手", text(activity, R.id.song_author));
        assertTrue(activity.getMp3Url().endsWith("song1.mp3"));
    }

    @Test
    public void cityDatabaseWritesAndReadsThroughOneFile() {
        Application app = RuntimeEnvironment.getApplication();
        // IF NOT EXISTS lets the statement succeed whether or not the table is already in the
        // file.
        WriteCityDatabase.getInstance(app).execSQL("CREATE TABLE IF NOT EXISTS city (adcode TEXT, name TEXT)");
        ContentValues values = new ContentValues();
        values.put("adcode", "110100");
        values.put("name", "北京市");
        WriteCityDatabase.getInstance(app).insert("city", null, values);
        // The row written through WriteCityDatabase is read back through ReadCityDatabase, so it
        // is only found if both reach the same database file. try-with-resources closes the cursor
        // even when an assertion fails.
        try (Cursor cursor = ReadCityDatabase.getInstance(app).rawQuery("SELECT name FROM city WHERE adcode = ?", new String[] {"110100"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals("北京市", cursor.getString(0));
        }
    }

    @Test
    public void everyDayEnglishAndJokeShowServedTexts() throws Exception {
        String daily = Files.readString(ReplacementServer.data("daily.json"));
        EveryDayEnglishActivity english = open(EveryDayEnglishActivity.class);
        waitFor(() -> text(english, R.id.englishTv).length() > 0);
        // The shown text is two sentences separated by a blank line; without one, sentence[1]
        // throws ArrayIndexOutOfBoundsException. Each half must be a whole quoted string in
        // daily.json.
        String[] sentence = text(english, R.id.englishTv).split("\n\n");
        assertTrue(daily.contains("\"" + sentence[0] + "\"") && daily.contains("\"" + sentence[1] + "\""));

        EveryJokeActivity joke = open(EveryJokeActivity.class);
        // The wait is on content_text; joke_title is read after it, so the title is expected to be
        // set no later than the content.
        waitFor(() -> text(joke, R.id.content_text).length() > 0);
        assertTrue(daily.contains("\"" + text(joke, R.id.joke_title) + "\"") && daily.contains("\"" + text(joke, R.id.content_text) + "\""));
    }

    @Test
    public void openQQStartsAChatOnlyWithAValidNumber() {
        OpenQQActivity activity = open(OpenQQActivity.class);
        // A number with a leading zero starts nothing, and getNextStartedActivity() returns null
        // when no intent was started.
        query(activity, R.id.qq_input, R.id.open_button, "0123");
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // getNextStartedActivity() removes the intent it returns, so this reads the one started by
        // this click.
        query(activity, R.id.qq_input, R.id.open_button, "10001");
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10001", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void newWeiboListsTheHotSearchesHottestFirst() throws Exception {
        NewWeiboActivity activity = open(NewWeiboActivity.class);
        waitFor(() -> activity.getAdapter().getItemCount() > 0);
        // Five served entries; the hot values are parsed as int, so the first entry must carry a
        // larger number than the last.
        assertEquals(5, activity.getAdapter().getItemCount());
        assertEquals("初雪来了", activity.getAdapter().getData().get(0).getTitle());
        assertTrue(Integer.parseInt(activity.getAdapter().getData().get(0).getHot())
                > Integer.parseInt(activity.getAdapter().getData().get(4).getHot()));
    }

    @Test
    public void weatherHanShowsTheCityAndItsDays() throws Exception {
        WeatherHanActivity activity = open(WeatherHanActivity.class);
        waitFor(() -> activity.getAdapter().getItemCount() > 0);
        assertEquals("北京市", text(activity, R.id.city_tv));
        assertEquals(4, activity.getAdapter().getItemCount());
        // LocalDate.toString() gives yyyy-MM-dd, so the first day must be today's date in the
        // UTC+8 zone, not the JVM's default zone.
        assertEquals(java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00")).toString(), activity.getAdapter().getData().get(0).getDate());
    }

    @Test
    public void constellationShowsTodaysFortuneOfTheTappedSign() throws Exception {
        ConstellationActivity activity = open(ConstellationActivity.class);
        RecyclerView signs = activity.findViewById(R.id.recycler_view);
        // measure(0, 0) passes UNSPECIFIED specs; together with the explicit layout this creates
        // view holders, without which findViewHolderForAdapterPosition returns null.
        signs.measure(0, 0);
        signs.layout(0, 0, 1080, 2000);
        // Adapter position 4 is the fifth sign, expected to be 狮子座; its fortune text starts with
        // the sign name, two spaces and today's UTC+8 date.
        signs.findViewHolderForAdapterPosition(4).itemView.performClick();
        waitFor(() -> text(activity, R.id.xz).length() > 0);
        assertTrue(text(activity, R.id.xz).startsWith("狮子座  " + java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00"))));
        // The lucky number must be a single digit from 1 to 9.
        assertTrue(text(activity, R.id.luckyNumber).matches("幸运数字：[1-9]"));
    }

    @Test
    public void dayNewsShowsTodaysNumberedBriefing() throws Exception {
        DayNewsActivity activity = open(DayNewsActivity.class);
        waitFor(() -> text(activity, R.id.news).length() > 0);
        // This date is formatted in the JVM's default time zone, unlike the UTC+8 date used by the
        // weather and sign tests.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), text(activity, R.id.date));
        // Blank lines separate four entries, and the last must carry the number 4.
        String[] lines = text(activity, R.id.news).split("\n\n");
        assertEquals(4, lines.length);
        assertTrue(lines[3].startsWith("4. "));
    }

    @Test
    public void newListShowsTheHotListItsTileNames() throws Exception {
        // The title arrives through the web_view_extra_title extra, so the activity is built with
        // this intent instead of through open().
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), NewListActivity.class)
                .putExtra("web_view_extra_title", "虎扑热榜");
        NewListActivity activity = Robolectric.buildActivity(NewListActivity.class, intent).setup().get();
        waitFor(() -> activity.getAdapter().getItemCount() > 0);
        assertEquals("虎扑热榜", text(activity, R.id.title_tv));
        assertEquals(3, activity.getAdapter().getItemCount());
        assertEquals("季后赛席位争夺白热化", activity.getAdapter().getData().get(0).getTitle());
    }

    @Test
    public void dayNewsPicShowsTodaysPicture() throws Exception {
        DayNewsPicActivity activity = open(DayNewsPicActivity.class);
        android.widget.ImageView image = activity.findViewById(R.id.image_view);
        // The drawable is set only once the picture loads; the URL must end with today's date as
        // its date parameter.
        waitFor(() -> image.getDrawable() != null);
        assertTrue(image.getDrawable() != null);
        assertTrue(activity.getImageUrl().endsWith("date=" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }
}
