/*
 * Robolectric tests that drive DetailHijaiyahActivity through its intent, button clicks, key
 * events and lifecycle. Before each test, every clip is given a fixed duration, and every
 * MediaPlayer that gets created is recorded in order. The last one recorded is the current player,
 * and earlier ones can be checked for release (State.END). Advancing the main looper runs the
 * posted ad callback and the periodic progress ticks, so time-based behaviour is checked with fake
 * clock steps.
 */
package com.talvevex.TopMalaysia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class DetailHijaiyahActivityTest {
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Milliseconds handed to every clip. The provider lambda reads this field at each data source,
     * so a test that changes it before opening affects all players created after that. The default
     * of 215400 shows as "3:35".
     */
    private int duration = 215400;

    @Before
    public void giveEveryClipMediaInfo() {
        // The second MediaInfo argument is a preparation delay of zero, so a player is prepared as
        // soon as it is asked.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(duration, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /**
     * Track numbers here are 1-based, matching MainActivity: the title comes from nameArray[suara
     * - 1]. setup() takes the activity through create, start and resume. The controller is
     * returned so that a test can recreate or destroy it later.
     */
    private ActivityController<DetailHijaiyahActivity> start(int suara) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailHijaiyahActivity.class)
                .putExtra("EXTRA_JUDUL", MyData.nameArray[suara - 1])
                .putExtra("EXTRA_SUARA", suara);
        return Robolectric.buildActivity(DetailHijaiyahActivity.class, intent).setup();
    }

    private DetailHijaiyahActivity open(int suara) {
        return start(suara).get();
    }

    /**
     * Throws if no player has been created yet.
     */
    private MediaPlayer player() {
        return players.get(players.size() - 1);
    }

    private static String shown(DetailHijaiyahActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String lyricsPage(DetailHijaiyahActivity activity) {
        return shadowOf(activity.wv).getLastLoadedUrl();
    }

    private static int icon(ImageButton button) {
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    /**
     * Moves the main looper's clock forward by the given time and runs every task that falls due.
     */
    private static void tick(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void opensTheTrackItIsGivenAndHidesTheFailedBanner() {
        DetailHijaiyahActivity activity = open(3);
        // Runs the posted ad-load failure callback, which should leave adView GONE. A duration of
        // 215400 ms gives a seek bar max of 215, so the bar counts whole seconds.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("3.iklim antara sultan dan bulan", shown(activity, R.id.txt_nama_huruf));
        assertEquals("file:///android_asset/lelelmusik3.html", lyricsPage(activity));
        assertEquals("3:35", shown(activity, R.id.txtDurasi));
        assertEquals(215, activity.sb.getMax());
        assertTrue(player().isPlaying());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void playButtonPausesAndResumes() {
        DetailHijaiyahActivity activity = open(1);

        // A tap while playing pauses and shows the play icon. A second tap resumes and shows the
        // pause icon again.
        activity.imageButton.performClick();
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, icon(activity.imageButton));

        activity.imageButton.performClick();
        assertTrue(player().isPlaying());
        assertEquals(R.drawable.ic_pause_circle_outline_black_24dp, icon(activity.imageButton));
    }

    @Test
    public void previousAndNextMoveByOneAndWrapAround() {
        // Starts on the last track, so next wraps to track 1 and previous from track 1 wraps back
        // to 20.
        DetailHijaiyahActivity activity = open(20);

        activity.btn_next.performClick();
        assertEquals("1.sting  adakah kau tak setia ", shown(activity, R.id.txt_nama_huruf));
        assertEquals("file:///android_asset/lelelmusik1.html", lyricsPage(activity));
        assertEquals(State.END, shadowOf(players.get(0)).getState());
        assertTrue(player().isPlaying());

        activity.btn_prev.performClick();
        assertEquals("20.sultan syahara", shown(activity, R.id.txt_nama_huruf));
        activity.btn_prev.performClick();
        assertEquals("19.iklim suci dalam debu", shown(activity, R.id.txt_nama_huruf));
        assertEquals("file:///android_asset/lelelmusik19.html", lyricsPage(activity));
        activity.btn_next.performClick();
        assertEquals("20.sultan syahara", shown(activity, R.id.txt_nama_huruf));

        // One player for the opening and one per move: 20, 1, 20, 19, 20. Only the newest of the
        // five may still be alive.
        assertEquals(5, players.size());
        for (MediaPlayer old : players.subList(0, 4)) {
            assertEquals(State.END, shadowOf(old).getState());
        }
    }

    @Test
    public void onlyAUsersDragSeeks() {
        DetailHijaiyahActivity activity = open(2);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(activity.sb).getOnSeekBarChangeListener();

        // Only a change with fromUser true seeks. Progress 100 means 100 s, which is 100000 ms.
        listener.onProgressChanged(activity.sb, 100, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100000, player().getCurrentPosition());

        // setProgress reports fromUser false, so the player stays at 100000.
        activity.sb.setProgress(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100000, player().getCurrentPosition());
    }

    @Test
    public void ticksFollowThePlayerAndMoveOnOneSecondBeforeTheEnd() {
        // A 5400 ms clip keeps the end within a few seconds of fake time.
        duration = 5400;
        DetailHijaiyahActivity activity = open(20);

        // At 1100 ms the position is shown as "0:01" and the bar is at 1 second.
        tick(1100);
        assertEquals("0:01", shown(activity, R.id.txtCurrentDurasi));
        assertEquals(1, activity.sb.getProgress());

        // At 3900 ms track 20 is still playing. By 4200 ms the player has moved on and wrapped to
        // track 1. The switch falls in that window, before the clip runs out.
        tick(2800);
        assertEquals("20.sultan syahara", shown(activity, R.id.txt_nama_huruf));
        tick(300);
        assertEquals("1.sting  adakah kau tak setia ", shown(activity, R.id.txt_nama_huruf));
        assertEquals(State.END, shadowOf(players.get(0)).getState());
        assertTrue(player().isPlaying());
    }

    @Test
    public void leavingStopsThePlayerAndTheTicks() {
        DetailHijaiyahActivity byArrow = open(4);
        MediaPlayer first = player();
        ViewGroup toolbar = byArrow.findViewById(R.id.toolbar);
        // The toolbar's ImageButton child is its navigation arrow, and clicking it should release
        // the player and finish the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(State.END, shadowOf(first).getState());
        assertTrue(byArrow.isFinishing());

        DetailHijaiyahActivity byBack = open(5);
        // A back press is sent as a key down followed by a key up.
        byBack.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        byBack.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(State.END, shadowOf(player()).getState());
        assertTrue(byBack.isFinishing());

        // Once queued work has run, no later task may remain scheduled. That means neither
        // activity left a tick posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void aRotationReleasesTheOldPlayerAndItsTicks() {
        ActivityController<DetailHijaiyahActivity> controller = start(6);
        MediaPlayer first = player();

        // recreate() destroys the activity and builds a new one. The first player must be released
        // and the new instance must start its own.
        controller.recreate();
        assertEquals(State.END, shadowOf(first).getState());
        assertTrue(player().isPlaying());

        // Full teardown of the new instance must release its player and leave no tick scheduled.
        controller.pause().stop().destroy();
        assertEquals(State.END, shadowOf(player()).getState());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void timesShowAsMinutesAndSecondsWithHoursFromOneHourUp() {
        // An activity built with new and no lifecycle is enough for formatting. Seconds are always
        // two digits. Minutes are padded only below one hour and are not padded after an hour
        // field: 3725000 ms is 1 h 2 min 5 s, which shows as "1:2:05".
        DetailHijaiyahActivity activity = new DetailHijaiyahActivity();
        assertEquals("0:00", activity.milliSecondsToTimer(0));
        assertEquals("3:35", activity.milliSecondsToTimer(215400));
        assertEquals("59:59", activity.milliSecondsToTimer(3599999));
        assertEquals("1:0:00", activity.milliSecondsToTimer(3600000));
        assertEquals("1:2:05", activity.milliSecondsToTimer(3725000));
    }
}
