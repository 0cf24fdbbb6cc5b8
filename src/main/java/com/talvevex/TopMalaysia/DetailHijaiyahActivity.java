/*
 * Plays one of twenty bundled audio tracks, shows its title and loads a matching local HTML page
 * into a WebView, with play/pause, previous/next buttons and a seek bar. onCreate binds the views,
 * loads the banner ad, reads the track number from the intent and calls putarLagu. putarLagu stops
 * any current player, creates and starts the new one, then schedules a Runnable on mHandler every
 * second. That Runnable moves the seek bar, refreshes the time labels and calls nextLagu near the
 * end of a track, so playback advances by itself. stopPlaying releases the player and removes the
 * Runnable; it runs before each new track and on back, toolbar navigation and destroy.
 */
package com.talvevex.TopMalaysia;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.talvevex.TopMalaysia.Utils.GDPR;

/**
 * One onClick serves the play/pause, previous and next buttons, telling them apart by comparing
 * the view reference.
 */
public class DetailHijaiyahActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.txtDurasi)
    TextView txtDurasi;
    @BindView(R.id.txtCurrentDurasi)
    TextView txtCurrentDurasi;
    @BindView(R.id.imageButton)
    ImageButton imageButton;
    @BindView(R.id.txt_nama_huruf)
    TextView txt_nama_huruf;
    @BindView(R.id.seekBar)
    SeekBar sb;
    @BindView(R.id.weblirik)
    WebView wv;
    @BindView(R.id.btn_prev)
    ImageButton btn_prev;
    @BindView(R.id.btn_next)
    ImageButton btn_next;
    /**
     * Created in onCreate and used for the once-per-second Runnable that initializeSeekBar builds;
     * stopPlaying removes that Runnable from this handler.
     */
    private Handler mHandler;
    private MediaPlayer mPlayer;
    private Runnable mRunnable;
     /**
      * Current track number, expected in the range 1 to jumlahlagu; the intent default is 0 when
      * no extra is given.
      */
     int suara;
    /**
     * Static, so the value is shared by every instance of this activity rather than held per
     * screen.
     */
    public static String judul;


    private AdView adView;
    /**
     * When false, loadBannerAd only logs and never requests an ad.
     */
    boolean ENABLE_ADMOB_BANNER_ADS = true;
    /**
     * Upper bound of the track range; previous and next wrap around it.
     */
    int jumlahlagu=20;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_hijaiyah);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops and releases the player before leaving, so audio and the per-second
                // updates do not outlive the screen.
                stopPlaying();
                finish();
            }
        });

        loadBannerAd();

        //Ambil Data dari intent
        Intent intent = getIntent();
        judul = intent.getStringExtra("EXTRA_JUDUL");
        suara = intent.getIntExtra("EXTRA_SUARA", 0);

        // Shown only briefly: putarLagu replaces this text with its own title when suara matches a
        // track.
        txt_nama_huruf.setText(judul);
        mHandler = new Handler();
        imageButton.setOnClickListener(this);
        // Starts as the pause icon because putarLagu begins playback at once.
        imageButton.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);
        btn_prev.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                // The fromUser check ignores the per-second setProgress calls from the Runnable,
                // so only drags by the user move playback.
                if (mPlayer != null && fromUser) {

                    // The seek bar counts whole seconds, so progress 90 seeks to 90,000 ms.
                    mPlayer.seekTo(progress * 1000);

                }
            }
        });

        putarLagu();
    }

    @Override
    public void onClick(View view) {
        // The icon shows the next possible action: play after pausing, pause after starting.
        if (view == imageButton) {
            if (mPlayer.isPlaying()) {
                if (mPlayer != null) {
                    mPlayer.pause();
                    imageButton.setImageResource(R.drawable.ic_play_arrow_black_24dp);


                }
            } else {
                if (mPlayer != null) {


                    mPlayer.start();
                    imageButton.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);


                }
            }
        } else if (view == btn_prev) {
            // The icon is set to pause ahead of time because putarLagu starts the newly chosen
            // track.
            if (!mPlayer.isPlaying()) {
                imageButton.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);
            }


            // Wraps backwards: track 1, or the default 0, goes to 20; otherwise, for example, 7
            // becomes 6.
            if (suara <= 1){
                suara = jumlahlagu;
                putarLagu();
            }else if (suara > 1 && suara <= jumlahlagu) {
                suara = suara - 1;
                putarLagu();
            }
        } else if (view == btn_next) {
            if (!mPlayer.isPlaying()) {
                imageButton.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);
            }

            // Wraps forwards: 20 or above goes to 1; otherwise, for example, 7 becomes 8.
            if (suara >= jumlahlagu) {
                suara = 1;
                putarLagu();
            }else if (suara >= 1 && suara < jumlahlagu) {

                suara = suara + 1;

                putarLagu();
            }
        }
    }

    /**
     * Each branch picks the raw audio resource, the title text and the asset page with the same
     * number. The branches test distinct values, so listing 6 after 13 does not change which one
     * runs. suara must be between 1 and 20 so that one branch assigns mPlayer before start is
     * called.
     */
    private void putarLagu() {
        stopPlaying();

         if (suara == 1) {
            mPlayer = MediaPlayer.create(this, R.raw.adakah);
             txt_nama_huruf.setText("1.sting  adakah kau tak setia ");
             wv.loadUrl("file:///android_asset/lelelmusik1.html");
         }else if (suara == 2) {
            mPlayer = MediaPlayer.create(this, R.raw.airmata);
             txt_nama_huruf.setText("2.lestari air mata dipersandinganmu ");
             wv.loadUrl("file:///android_asset/lelelmusik2.html");
         }else if (suara == 3) {
            mPlayer = MediaPlayer.create(this, R.raw.antara);
             txt_nama_huruf.setText("3.iklim antara sultan dan bulan");
             wv.loadUrl("file:///android_asset/lelelmusik3.html");
         }else if (suara == 4) {
            mPlayer = MediaPlayer.create(this, R.raw.bayangan);
             txt_nama_huruf.setText("4.mega bayangan gurauan");
             wv.loadUrl("file:///android_asset/lelelmusik4.html");
         } else if (suara == 5) {
            mPlayer = MediaPlayer.create(this, R.raw.bilacintadidusta);
             txt_nama_huruf.setText("5.screen bila cinta didusta ");
             wv.loadUrl("file:///android_asset/lelelmusik5.html");
         }  else if (suara == 7) {
            mPlayer = MediaPlayer.create(this, R.raw.cintaitubuta);
             txt_nama_huruf.setText("7. uks cinta itu buta");
             wv.loadUrl("file:///android_asset/lelelmusik7.html");
         }  else if (suara == 8) {
            mPlayer = MediaPlayer.create(this, R.raw.diperjalanan);
             txt_nama_huruf.setText("8.sultan diperjalanan ");
             wv.loadUrl("file:///android_asset/lelelmusik8.html");
         }  else if (suara == 9) {
            mPlayer = MediaPlayer.create(this, R.raw.dirantai);
             txt_nama_huruf.setText("9.exist dirantai digelangi rindu");
             wv.loadUrl("file:///android_asset/lelelmusik9.html");
         }  else if (suara == 10) {
            mPlayer = MediaPlayer.create(this, R.raw.disanamenanti);
             txt_nama_huruf.setText("10.disana menanti disini menunggu ");
             wv.loadUrl("file:///android_asset/lelelmusik10.html");
         }  else if (suara == 11) {
            mPlayer = MediaPlayer.create(this, R.raw.gerimis);
             txt_nama_huruf.setText("11.iklim gerimis mengundang");
             wv.loadUrl("file:///android_asset/lelelmusik11.html");
         }  else if (suara == 12) {
            mPlayer = MediaPlayer.create(this, R.raw.gurauanberkasih);
             txt_nama_huruf.setText("12. acik spin gurauan berkasih");
             wv.loadUrl("file:///android_asset/lelelmusik12.html");
         }  else if (suara == 13) {
            mPlayer = MediaPlayer.create(this, R.raw.isabella);
             txt_nama_huruf.setText("13.search isabella ");
             wv.loadUrl("file:///android_asset/lelelmusik13.html");
         }else if (suara == 6) {
            mPlayer = MediaPlayer.create(this, R.raw.bukanakutakcinta);
             txt_nama_huruf.setText("6.iklim  bukan aku tak cinta  ");
             wv.loadUrl("file:///android_asset/lelelmusik6.html");
         }else if (suara == 14) {
            mPlayer = MediaPlayer.create(this, R.raw.kusapu);
             txt_nama_huruf.setText("14.kusapu air mata tanda perpisahan");
             wv.loadUrl("file:///android_asset/lelelmusik14.html");
         }else if (suara == 15) {
            mPlayer = MediaPlayer.create(this, R.raw.mencarialasan);
             txt_nama_huruf.setText("15.exist mencari alasan");
             wv.loadUrl("file:///android_asset/lelelmusik15.html");
         }else if (suara == 16) {
            mPlayer = MediaPlayer.create(this, R.raw.mengintaikamar);
             txt_nama_huruf.setText("16.exist mengintai kamar dari tirai");
             wv.loadUrl("file:///android_asset/lelelmusik16.html");
         }else if (suara == 17) {
            mPlayer = MediaPlayer.create(this, R.raw.rindu);
             txt_nama_huruf.setText("17.spoon rindu serindu rindunya");
             wv.loadUrl("file:///android_asset/lelelmusik17.html");
         }else if (suara == 18) {
            mPlayer = MediaPlayer.create(this, R.raw.sejarah);
             txt_nama_huruf.setText("18.sejarah mungkin berulang");
             wv.loadUrl("file:///android_asset/lelelmusik18.html");
         }else if (suara == 19) {
            mPlayer = MediaPlayer.create(this, R.raw.sucidalamdebu);
             txt_nama_huruf.setText("19.iklim suci dalam debu");
             wv.loadUrl("file:///android_asset/lelelmusik19.html");
         }else if (suara == 20) {
            mPlayer = MediaPlayer.create(this, R.raw.syahara);
             txt_nama_huruf.setText("20.sultan syahara");
             wv.loadUrl("file:///android_asset/lelelmusik20.html");
         }


        // Start playing the music
        mPlayer.start();
        // Fills both time labels right away instead of waiting a second for the first Runnable
        // tick.
        getAudioStats();
        // Runs after start so the duration read for the seek bar maximum comes from the player
        // just created.
        initializeSeekBar();
    }

    @Override
    public void onBackPressed() {

        // Stops playback and the update loop before closing, as the toolbar's back arrow does.
        stopPlaying();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Covers every other way the activity is destroyed, so the player is always released
        // before teardown.
        stopPlaying();
        super.onDestroy();
    }

    /**
     * Does nothing when mPlayer is null, so repeated calls are harmless.
     */
    protected void stopPlaying() {
        if (mPlayer != null) {
            // Stop playing the music
            mPlayer.stop();

            // Reads the duration before release(), after which the player object can no longer be
            // used.
            sb.setProgress(mPlayer.getDuration());
            // Clear the audio instance
            mPlayer.release();
            // Setting the field to null is what the null checks in the Runnable and the seek
            // listener rely on.
            mPlayer = null;


            if (mHandler != null) {
                // Removes pending posts of the current mRunnable so the old per-second loop stops.
                mHandler.removeCallbacks(mRunnable);
            }
        }

    }

    /**
     * Converts the player's position and total length in milliseconds into text through
     * milliSecondsToTimer.
     */
    protected void getAudioStats() {
        long duration = mPlayer.getDuration();
        long pos = mPlayer.getCurrentPosition();
        txtCurrentDurasi.setText(milliSecondsToTimer(pos));
        txtDurasi.setText(milliSecondsToTimer(duration));
    }


    /**
     * The seek bar works in whole seconds: a duration of 245,300 ms gives a maximum of 245.
     */
    protected void initializeSeekBar() {
        // Set the maximum value of seek bar
        sb.setMax(mPlayer.getDuration() / 1000);
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // The player may have been released by stopPlaying after this tick was posted.
                if (mPlayer != null) {

                    int currentPosition = mPlayer.getCurrentPosition() / 1000;

                    sb.setProgress(currentPosition);
                    getAudioStats();

                    // One second before the last whole second; for 245,300 ms, end is 244, so the
                    // next track starts once the position reaches 244 s.
                    int end = (mPlayer.getDuration() / 1000) - 1;

                    // Advance to the next song when the current one reaches its last second
                    if (end <= currentPosition) {

                        nextLagu();
                    }
                }
                // Reposts itself to keep ticking; the mRunnable field is read when this line runs,
                // not when the Runnable was built.
                mHandler.postDelayed(mRunnable, 1000);
            }
        };
        mHandler.postDelayed(mRunnable, 1000);

    }

    /**
     * Same wrap-around as the next button (20 goes to 1, else +1), used for automatic advance,
     * without changing the button icon.
     */
    private void nextLagu() {
        if (suara >= jumlahlagu) {
            suara = 1;
            putarLagu();
        }else if (suara >= 1 && suara < jumlahlagu) {

            suara = suara + 1;

            putarLagu();
        }

    }

    /**
     * Hours appear only when nonzero, minutes are not padded and seconds always have two digits.
     */
    public String milliSecondsToTimer(long milliSeconds){
        String timerString = "";
        String secondsString = "";

        // Convert total duration into time
        int hours = (int)( milliSeconds / (1000*60*60));
        // Example: 3,725,000 ms gives hours 1; the remainder 125,000 gives minutes 2 and seconds
        // 5, so the result is "1:2:05". 245,300 ms gives "4:05".
        int minutes = (int)(milliSeconds % (1000*60*60)) / (1000*60);
        int seconds = (int) ((milliSeconds % (1000*60*60)) % (1000*60) / 1000);
        // Add hours if there
        if(hours > 0){
            timerString = hours + ":";
        }

        // Prepending 0 to seconds if it is one digit
        if(seconds < 10){
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }

        timerString = timerString + minutes + ":" + secondsString;

        // return timer string
        return timerString;
    }
    public void loadBannerAd() {
        if (ENABLE_ADMOB_BANNER_ADS) {
            adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, GDPR.getBundleAd(this))
                    .build();
            adView.loadAd(adRequest);

            // The banner becomes visible only once an ad has loaded and is set to GONE on failure,
            // so it takes no space then.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    adView.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdLeftApplication() {
                }


            });
        } else {
            Log.d("AdMob", "AdMob Banner is Disabled");
        }
    }
}
