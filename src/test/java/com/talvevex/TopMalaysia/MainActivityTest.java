/*
 * Checks that MainActivity is the launcher entry, that its list shows every name from MyData, and
 * that a tap produces an intent the player can open with. The captured intent is fed straight into
 * DetailHijaiyahActivity, so the two activities are tested against each other's extras.
 */
package com.talvevex.TopMalaysia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

/** Starts the app as Android starts its launcher, and opens the player from the list. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherListsTheTracksAndATapOpensThePlayer() {
        // The package manager resolves the launch intent from the manifest's launcher activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.talvevex.TopMalaysia");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        ListView list = activity.findViewById(R.id.listView);
        // Twenty rows, one per nameArray entry. Passing null as convertView makes each row inflate
        // fresh.
        assertEquals(20, list.getAdapter().getCount());
        for (int i = 0; i < 20; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(MyData.nameArray[i], ((TextView) row.findViewById(R.id.textViewName)).getText());
        }

        // Clicking position 4, the fifth row, runs the click listener. getNextStartedActivity
        // returns the captured intent without starting anything.
        shadowOf(list).performItemClick(4);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailHijaiyahActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5.screen bila cinta didusta ", started.getStringExtra("EXTRA_JUDUL"));
        assertEquals(5, started.getIntExtra("EXTRA_SUARA", 0));

        // Gives the clip a duration so the player activity can set up its MediaPlayer from this
        // intent.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(215400, 0));
        DetailHijaiyahActivity player = Robolectric.buildActivity(DetailHijaiyahActivity.class, started).setup().get();
        assertEquals("5.screen bila cinta didusta ", player.txt_nama_huruf.getText().toString());
    }
}
