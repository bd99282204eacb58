/*
 * Robolectric tests drive MainActivity's sermon list and the player screen end to end. Each test
 * taps rows by sending synthetic down and up events and reads the Intent that MainActivity
 * started. Player tests then build PlayerMP3Activity from that Intent after telling
 * ShadowMediaPlayer that every source has 5000 ms of media. They read the private mediaPlayer
 * field through reflection.
 */
package com.talrolix.ceramahofflinemp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * JUnit creates a new test instance per test method, so every test starts with a freshly
     * set-up activity and list.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final RecyclerView list = activity.findViewById(R.id.recycler_view);

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private Intent tap(int position) {
        View row = list.getChildAt(position);
        // A 10 px offset puts the touch inside the row so findChildViewUnder finds it. getChildAt
        // indexes visible children, which match adapter positions only while the list is
        // unscrolled.
        float x = row.getX() + 10, y = row.getY() + 10;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // An up event 50 ms after the down, at the same point, is read by the GestureDetector as a
        // single tap rather than a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    private ActivityController<PlayerMP3Activity> player(Intent intent) {
        // MediaInfo(5000, 0) means a 5000 ms duration and no preparation delay, so prepare()
        // completes at once and isPlaying holds right after setup.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        return Robolectric.buildActivity(PlayerMP3Activity.class, intent).setup();
    }

    @Test
    public void listsAllSermons() {
        assertEquals(24, list.getAdapter().getItemCount());
        View row = list.getChildAt(1);
        assertEquals("kematian", text(row, R.id.title));
        assertEquals("Ust. M.Arifin Ilham Mp3 Mp3", text(row, R.id.speaker));
        assertEquals("2", text(row, R.id.number));
    }

    @Test
    public void tapOpensPlayerWithRowTitle() {
        Intent started = tap(1);
        assertEquals(PlayerMP3Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("kematian", started.getStringExtra("JUDUL"));
    }

    @Test
    public void playerPlaysPausesResumesAndReleases() {
        ActivityController<PlayerMP3Activity> controller = player(tap(0));
        PlayerMP3Activity player = controller.get();
        MediaPlayer mediaPlayer = ReflectionHelpers.getField(player, "mediaPlayer");
        assertEquals("Gaza", text(player.getWindow().getDecorView(), R.id.judul));
        assertTrue(mediaPlayer.isPlaying());
        player.findViewById(R.id.play_pause).performClick();
        assertFalse(mediaPlayer.isPlaying());
        player.findViewById(R.id.play_pause).performClick();
        assertTrue(mediaPlayer.isPlaying());
        controller.destroy();
        // END is the shadow's state after release(), which shows that onDestroy released the
        // player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
    }

    @Test
    public void playerOfTitleWithoutAssetStaysOpenSilent() {
        // The test expects no asset for this title, so the exception from onCreate's loading is
        // caught and the activity neither finishes nor plays.
        PlayerMP3Activity player = player(new Intent().putExtra("JUDUL", "Tidak Ada")).get();
        assertFalse(player.isFinishing());
        assertFalse(ReflectionHelpers.<MediaPlayer>getField(player, "mediaPlayer").isPlaying());
    }

    @Test
    public void collapsedBarShowsAppName() {
        AppBarLayout appBar = activity.findViewById(R.id.appbar);
        CollapsingToolbarLayout bar = activity.findViewById(R.id.collapsing_toolbar);
        // With animate false the bar moves at once, and idling the main looper delivers the offset
        // change before the title is checked.
        appBar.setExpanded(false, false);
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.app_name), bar.getTitle());
        appBar.setExpanded(true, false);
        ShadowLooper.idleMainLooper();
        assertEquals(" ", bar.getTitle());
    }
}
