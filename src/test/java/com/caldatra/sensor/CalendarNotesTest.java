/*
 * Exercises the calendar page, its almanac dialogs and settings, the lunar calendar helpers, and
 * the notes editor and list under Robolectric. Note tests create notes through EditNoteActivity's
 * save button and read them back by building NoteListActivity, whose RecyclerView rows row lays
 * out before their views are read. Because the notes database is reached through static
 * singletons, setup clears those before each test. Calendar tests recompute the expected lunar
 * day, day pillar and directions from CalendarChinese, CalendarConstant and CalendarLookup and
 * compare them with what the page and dialogs display.
 */
package com.caldatra.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.database.helper.NoteDBHelper;
import com.caldatra.base.database.manage.ReadNoteDatabase;
import com.caldatra.base.database.manage.WriteNoteDatabase;
import com.caldatra.base.utils.CalendarLookup;
import com.caldatra.base.widget.timerpicker.WheelView;
import com.caldatra.base.widget.dialogue.CaixiGodDialog;
import com.caldatra.base.widget.view.CalendarDialog;
import com.caldatra.calendar.CalendarChinese;
import com.caldatra.calendar.CalendarConstant;
import com.caldatra.calendar.CalendarView;
import com.caldatra.spirit.R;
import com.caldatra.spirit.normal.CalendarActivity;
import com.caldatra.spirit.normal.note.EditNoteActivity;
import com.caldatra.spirit.normal.note.NoteListActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The calendar page with its almanac dialogs and settings, and the notes: write, list, search, sort, delete. */
@RunWith(RobolectricTestRunner.class)
public class CalendarNotesTest {
    /**
     * The application from Start, used to catch the activities the note list starts.
     */
    private Application app;

    @Before
    public void installedApp() throws Exception {
        app = Start.installedApp();
        // The notes database is held in static handles; each test starts on its own fresh database.
        for (Class<?> holder : new Class<?>[] {NoteDBHelper.class, ReadNoteDatabase.class, WriteNoteDatabase.class}) {
            // Each class keeps its handle in a private static field named instance; setting it to
            // null drops the handle an earlier test left behind.
            Field instance = holder.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /**
     * Type 1 with id 0 opens a blank editor for a new note; an existing note is opened by the
     * intent the list itself builds.
     */
    private static Intent edit(int type, int id) {
        return new Intent(RuntimeEnvironment.getApplication(), EditNoteActivity.class)
                .putExtra("EXTRA_TYPE", type).putExtra("EXTRA_ID", id);
    }

    private void addNote(String title, String content) throws InterruptedException {
        EditNoteActivity editor = Robolectric.buildActivity(EditNoteActivity.class, edit(1, 0)).setup().get();
        editor.getBinding().titleInput.setText(title);
        editor.getBinding().contentInput.setText(content);
        editor.getBinding().saveButton.performClick();
        Thread.sleep(5); // distinct add times for the edit-date order
    }

    private static BaseViewHolder row(NoteListActivity list, int position) {
        // Rows exist only after measure and layout; 4000 px is tall enough for the few notes here,
        // and an unlaid position would give null.
        RecyclerView rv = list.getBinding().rvMain;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return (BaseViewHolder) rv.findViewHolderForAdapterPosition(position);
    }

    private static String rowTitle(NoteListActivity list, int position) {
        return ((TextView) row(list, position).getView(R.id.tv_note_title)).getText().toString();
    }

    @Test
    public void aSavedNoteIsListedWithItsRepeatAndCanBeEditedAndDeleted() throws Exception {
        EditNoteActivity editor = Robolectric.buildActivity(EditNoteActivity.class, edit(1, 0)).setup().get();
        editor.getBinding().saveButton.performClick();
        // Saving without a title is refused with a toast and the editor stays open.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        editor.getBinding().titleInput.setText("买菜");
        // loop1Button sets a weekly repeat, shown in the list as 周, and greenColor is kept as
        // svg_green.
        editor.getBinding().loop1Button.performClick();
        editor.getBinding().greenColor.performClick();
        editor.getBinding().saveButton.performClick();
        // A successful save finishes the editor.
        assertTrue(editor.isFinishing());

        NoteListActivity list = Robolectric.buildActivity(NoteListActivity.class).setup().get();
        assertEquals("1个记录", list.getBinding().tvCount.getText().toString());
        BaseViewHolder row = row(list, 0);
        assertEquals("买菜", ((TextView) row.getView(R.id.tv_note_title)).getText().toString());
        assertEquals("周", ((TextView) row.getView(R.id.loop)).getText().toString());

        // Tapping a row starts the editor for that note, rebuilt here from the started intent.
        row.itemView.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        EditNoteActivity again = Robolectric.buildActivity(EditNoteActivity.class, opened).setup().get();
        assertEquals("买菜", again.getBinding().titleInput.getText().toString());
        assertEquals("svg_green", again.getColor());
        again.getBinding().titleInput.setText("买水果");
        again.getBinding().saveButton.performClick();
        NoteListActivity reopened = Robolectric.buildActivity(NoteListActivity.class).setup().get();
        assertEquals("买水果", rowTitle(reopened, 0));

        // The row's delete view removes the note at once and the count drops to 0.
        row(reopened, 0).getView(R.id.tv_delete).performClick();
        assertEquals("0个记录", reopened.getBinding().tvCount.getText().toString());
    }

    @Test
    public void theListSearchesAndSortsByEditDate() throws Exception {
        addNote("周报", "写完周报");
        addNote("买菜", "白菜");
        addNote("电话", "回电话给周先生");
        NoteListActivity list = Robolectric.buildActivity(NoteListActivity.class).setup().get();
        assertEquals("3个记录", list.getBinding().tvCount.getText().toString());

        // 周 is in the title 周报 and in the content of the 电话 note but not in 买菜, so search covers
        // content as well as titles.
        list.getBinding().etSearch.setText("周");
        assertEquals("2个记录", list.getBinding().tvCount.getText().toString());
        // Clearing the search brings all three back before sorting.
        list.getBinding().etSearch.setText("");

        list.getBinding().tvOrderBy.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wheelpicker)).select(2);
        picker.findViewById(R.id.tv_sure).performClick();
        assertEquals("按编辑日期倒序", list.getBinding().tvOrderBy.getText().toString());
        // 电话 was added last and 周报 first, so they end up first and last.
        assertEquals("电话", rowTitle(list, 0));
        assertEquals("周报", rowTitle(list, 2));

        // Switching the view keeps the order and all three rows.
        list.getBinding().ivSwitchView.performClick();
        assertEquals("电话", rowTitle(list, 0));
        assertEquals(3, list.getBinding().rvMain.getAdapter().getItemCount());
    }

    @Test
    public void theCalendarShowsTodayAndItsLuckyHours() {
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        int[] today = CalendarChinese.today();
        // Day info is keyed by the zero-padded day of month, such as "04".
        CalendarChinese.DayInfo info = CalendarChinese.getDayMapInfo().get(String.format("%02d", today[2]));
        assertEquals(String.valueOf(today[2]), calendar.getBinding().solarDayTv.getText().toString());
        assertTrue(calendar.getBinding().lunarDayTv.getText().toString().endsWith(info.lDayName));
        // dayCycle gives a position in the 60-day cycle; modulo 10 and 12 pick the stem and
        // branch, since 60 is a multiple of both.
        int cycle = CalendarChinese.dayCycle(today[0], today[1], today[2]);
        String pillar = CalendarChinese.STEMS[cycle % 10] + CalendarChinese.BRANCHES[cycle % 12];
        assertTrue(calendar.getBinding().wuxingTv.getText().toString().startsWith(pillar + "日"));

        calendar.getBinding().luckyInfo.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CalendarDialog);
        ListView hours = dialog.findViewById(R.id.caixilist);
        // Twelve two-hour periods cover the day, the first being 子时 from 23:00.
        assertEquals(12, hours.getAdapter().getCount());
        View first = firstPeriod(dialog, cycle);
        assertEquals("子时 23:00-01:00", ((TextView) first.findViewById(R.id.shicheng)).getText().toString());
        // The expected luck is the first comma-separated entry listed for today's pillar.
        assertEquals(CalendarLookup.jiXiong.get(pillar).split(",")[0],
                ((TextView) first.findViewById(R.id.jixiong)).getText().toString());

        calendar.getBinding().moneyInfo.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CaixiGodDialog);
        firstPeriod(ShadowDialog.getLatestDialog(), cycle);
        // Built without a day's luck, both dialogs show today's directions and leave the luck blank.
        new CalendarDialog(calendar).show();
        assertEquals("", ((TextView) firstPeriod(ShadowDialog.getLatestDialog(), cycle).findViewById(R.id.jixiong)).getText().toString());
        new CaixiGodDialog(calendar).show();
        assertEquals("", ((TextView) firstPeriod(ShadowDialog.getLatestDialog(), cycle).findViewById(R.id.jixiong)).getText().toString());
    }

    /** The dialog's first period, after checking that its gods' directions are those of the day's stem. */
    private static View firstPeriod(Dialog dialog, int cycle) {
        ListView hours = dialog.findViewById(R.id.caixilist);
        View first = hours.getAdapter().getView(0, null, hours);
        // Stems five apart share one row of directions, hence cycle % 10 % 5; column 0 gives the
        // 财神 direction and column 1 the 喜神 one, each taken before its first comma.
        String[] directions = CalendarConstant.caixi[cycle % 10 % 5];
        assertEquals("喜神" + directions[1].split(",")[0], ((TextView) first.findViewById(R.id.xishen)).getText().toString());
        assertEquals("财神" + directions[0].split(",")[0], ((TextView) first.findViewById(R.id.caishen)).getText().toString());
        return first;
    }

    @Test
    public void calendarSettingsKeepSizesInRangeAndRebuildTheCalendar() {
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        CalendarView before = calendar.getCalendarView();
        calendar.getBinding().settingBtn.performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        TextView solar = settings.findViewById(R.id.solarNumber);
        // Five clicks would pass 30, so the size stops at 30 and the click over the limit brings
        // the 设置字体过大 toast.
        assertEquals("26", solar.getText().toString());
        for (int i = 0; i < 5; i++) {
            settings.findViewById(R.id.soloarAdd).performClick();
        }
        assertEquals("30", solar.getText().toString());
        assertEquals("设置字体过大", ShadowToast.getTextOfLatestToast());
        // Submitting rebuilds the calendar, so the activity now holds a different CalendarView.
        settings.findViewById(R.id.submit).performClick();
        assertNotSame(before, calendar.getCalendarView());
    }

    @Test
    public void lunarDatesTermsAndPillarsMatchKnownDays() {
        // Results are lunar year, month, day and a leap flag: 2024-02-10 is the first day of the
        // first lunar month.
        assertEquals("[2024, 1, 1, 0]", java.util.Arrays.toString(CalendarChinese.solarToLunar(2024, 2, 10)));
        // 2023-03-22 starts the leap second month, hence the flag 1.
        assertEquals("[2023, 2, 1, 1]", java.util.Arrays.toString(CalendarChinese.solarToLunar(2023, 3, 22)));
        // New Year's Day 2000 still falls in lunar 1999, month 11 day 25, and its day pillar is
        // 戊午.
        assertEquals("[1999, 11, 25, 0]", java.util.Arrays.toString(CalendarChinese.solarToLunar(2000, 1, 1)));
        int cycle = CalendarChinese.dayCycle(2000, 1, 1);
        assertEquals("戊午", CalendarChinese.STEMS[cycle % 10] + CalendarChinese.BRANCHES[cycle % 12]);
        assertEquals("甲辰", CalendarChinese.yearStemBranch(2024));
        // termDay gives the day of month of a solar term; 4 matches the 立春 on the 4th that
        // loadMonth shows below.
        assertEquals(4, CalendarChinese.termDay(2024, 2));
        assertEquals(20, CalendarChinese.termDay(2024, 5));
        assertEquals(22, CalendarChinese.termDay(2023, 23));
        // loadMonth fills the day map for February 2024, which the two lookups then read.
        CalendarChinese.loadMonth(2024, 2);
        assertEquals("春节", CalendarChinese.getDayMapInfo().get("10").holiday);
        assertEquals("立春", CalendarChinese.getDayMapInfo().get("04").term);
        assertEquals("[子, 丑, 卯, 午, 申, 酉]", CalendarLookup.getJiXiongStringArray(CalendarLookup.jiXiong.get("甲子"))[0]);
    }
}
