/*
 * Shows one bundled raw video full screen, in Hindi or English, selected by a locale made from the
 * stored "hi" preference value. onCreate sets that locale on this screen's resources and calls the
 * matching initializer. The initializer creates a SimpleExoPlayer, prepares a raw-resource media
 * source, fits the picture and starts playing. onStop saves the playback point into the static
 * position field and pauses, and onPostResume seeks back to it. onBackPressed resets the field and
 * stops the player, and onDestroy releases it.
 */
package com.prilenia.Activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import java.util.Locale;

public class PlayVideoActivity2 extends AppCompatActivity {
    /**
     * Assigned by one of the two initializers; every later lifecycle call uses it directly, so
     * onCreate must have built it.
     */
    SimpleExoPlayer player;
    PlayerView playerView;
    Uri uri;
    String videoPath;
    ExtractorMediaSource mediaSource;

    SharedPreferences sharedPreferences;
    String userId;
    public static final String SHARED_PREF = "C&N";
    String hi,en;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video2);
        playerView=findViewById(R.id.video_view);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        sharedPreferences =getSharedPreferences(SHARED_PREF,MODE_PRIVATE);
        userId = sharedPreferences.getString("userId",null);
        hi = sharedPreferences.getString("hi",null);
        en = sharedPreferences.getString("en",null);
        // Built from the "hi" entry rather than from Pref; a null there makes the Locale
        // constructor throw, and a code other than "hi" or "en" reaches no case below and leaves
        // the screen without a player.
        Locale locale = new Locale(hi);
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // After this call the screen's resources resolve strings and layouts for the chosen
        // locale.
        resources.updateConfiguration(configuration, metrics);

        Log.e("getlanguage", String.valueOf(locale));
        switch (locale.getLanguage()){
            case "hi":
                initializePlayerHindi();
                break;
            case  "en":
                initializePlayerEnglish();
                break;
        }

    }


    /**
     * Creates a player with default renderers, track selector and load control, then prepares it
     * with the Hindi raw resource addressed by a rawresource URI. RESIZE_MODE_FIT scales the video
     * inside the view while keeping its aspect ratio.
     */
    private void initializePlayerHindi(){
        player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this), new DefaultTrackSelector(), new DefaultLoadControl());
        videoPath=  RawResourceDataSource.buildRawResourceUri(R.raw.sitzbathhindi).toString();
        uri=RawResourceDataSource.buildRawResourceUri(R.raw.sitzbathhindi);
        mediaSource = new ExtractorMediaSource(uri,new DefaultDataSourceFactory(this, "MyExoplayer"), new DefaultExtractorsFactory(), null, null);
        player.prepare(mediaSource);
        playerView.setPlayer(player);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        player.setPlayWhenReady(true);
    }
    /**
     * Same sequence as the Hindi initializer, using the English raw resource.
     */
    public  void initializePlayerEnglish(){
        player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this), new DefaultTrackSelector(), new DefaultLoadControl());
        videoPath=  RawResourceDataSource.buildRawResourceUri(R.raw.sitzbathenglish).toString();
        uri=RawResourceDataSource.buildRawResourceUri(R.raw.sitzbathenglish);
        mediaSource = new ExtractorMediaSource(uri,new DefaultDataSourceFactory(this, "MyExoplayer"), new DefaultExtractorsFactory(), null, null);
        player.prepare(mediaSource);
        playerView.setPlayer(player);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        player.setPlayWhenReady(true);
    }
    /**
     * Goes through onBackPressed, so position reset and player stop happen once, after the screen
     * is finishing.
     */
    public void back(View view) {
        onBackPressed();
    }
    @Override
    public void onBackPressed() {
        // Because super finishes the screen first, the onStop that follows skips saving a
        // position, and the 0 written here makes the next opening start from the beginning.
        super.onBackPressed();
        position=0;
        player.stop();
    }
    /**
     * Static, so one value serves every instance of this class and survives the screen closing.
     * Example: a stop at 30,000 ms stores 30000; onPostResume seeks there, then resets it to 0.
     */
    public static long position=0;
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Zero means nothing to restore, so a stop exactly at 0 ms resumes to a paused player.
        // Clearing afterwards stops repeated resumes from seeking back.
        if(position>0) {
            player.setPlayWhenReady(true);
            player.seekTo(position);
            position=0;
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Read before pausing, unless Back is finishing the screen; the player is paused rather
        // than released, so it can continue on resume.
        if (!isFinishing()) {
            position = player.getCurrentPosition();
        }
        player.setPlayWhenReady(false);
    }

    /**
     * Frees the player when the screen goes; a new screen builds its own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
