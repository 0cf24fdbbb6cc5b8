package com.talvevex.TopMalaysia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class DetailHijaiyahActivityTest {
    private final List<MediaPlayer> players = new ArrayList<>();
    private int duration = 215400;

    @Before
    public void giveEveryClipMediaInfo() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(duration, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private DetailHijaiyahActivity open(int suara) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailHijaiyahActivity.class)
                .putExtra("EXTRA_JUDUL", MyData.nameArray[suara - 1])
                .putExtra("EXTRA_SUARA", suara);
        return Robolectric.buildActivity(DetailHijaiyahActivity.class, intent).setup().get();
    }

    private MediaPlayer player() {
        return players.get(players.size() - 1);
    }

    private static String shown(DetailHijaiyahActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String lyricsPage(DetailHijaiyahActivity activity) {
        return shadowOf(activity.wv).getLastLoadedUrl();
    }

    @Test
    public void opensTheTrackItIsGivenAndHidesTheFailedBanner() {
        DetailHijaiyahActivity activity = open(3);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("3.iklim antara sultan dan bulan", shown(activity, R.id.txt_nama_huruf));
        assertEquals("file:///android_asset/lelelmusik3.html", lyricsPage(activity));
        assertEquals("3:35", shown(activity, R.id.txtDurasi));
        assertEquals(215, activity.sb.getMax());
        assertTrue(player().isPlaying());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }
}
