/*
 * Plays one bundled raw video full screen, in Hindi or English, chosen from the language code that
 * Pref.getLanguage returns. When auto-rotate is on, it also hands screen rotation to the device
 * sensor after a delay. onCreate applies that language to this screen's resources, then one of two
 * initializers builds a SimpleExoPlayer, prepares a raw-resource media source and starts playback.
 * onStop and onPostResume share the static position field to pause the video and later continue it
 * from the same millisecond. onBackPressed clears that field and stops playback, and onDestroy
 * releases the player.
 */
package com.prilenia.Activity;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;
import com.prilenia.utils.Pref;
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

public class PlayVideoActivity extends AppCompatActivity {
    /**
     * Built by whichever initializer onCreate picks; every lifecycle method below calls it without
     * a null check, so it must exist before onStop, onPostResume, onBackPressed or onDestroy runs.
     */
    SimpleExoPlayer player,player_hindi;
    PlayerView playerView;
    Uri uri;
    String videoPath;
    ExtractorMediaSource mediaSource;



    private long mPlaybackPosition = 0;
    private boolean mIsPlayWhenReady = true;
    private int mCurrentWindow = 0;
    private String STATE_RESUME_WINDOW = "resumeWindow";
    private String STATE_RESUME_POSITION = "resumePosition";
    private String STATE_PLAYER_FULLSCREEN = "playerFullscreen";
    private ProgressBar progressBar;
    private String mPlayerStatus;
    private Display display;
    private boolean mExoPlayerFullscreen = false;

    SharedPreferences sharedPreferences;
    String userId;
    /**
     * Name of the private preferences file read in onCreate; the other screens in this package use
     * the same name, so they all read one store.
     */
    public static final String SHARED_PREF = "C&N";
    String hi,en;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pref.setLanguage(this,Pref.getLanguage(this));
        setContentView(R.layout.activity_play_video);
        playerView= findViewById(R.id.video_view);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        sharedPreferences =getSharedPreferences(SHARED_PREF,MODE_PRIVATE);
        // Each of these three reads yields null when its key was never written.
        userId = sharedPreferences.getString("userId",null);
        hi = sharedPreferences.getString("hi",null);
        en = sharedPreferences.getString("en",null);
        // The language code comes from Pref.getLanguage; updateConfiguration below makes this
        // screen's resources resolve for that locale, and the switch uses the same code to pick
        // the video.
        Locale locale = new Locale(Pref.getLanguage(this));
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, metrics);

        Log.e("getlanguage", String.valueOf(locale));
        // Only "hi" and "en" start a video; any other code builds no player. The two cases call
        // their methods in a different order, which changes nothing visible, because the rotation
        // change only fires 4000 ms later.
        switch (locale.getLanguage()){
            case "hi":
                initializePlayerHindi();
                changeScreenOrientation();
                break;
            case  "en":
                changeScreenOrientation();
                initializePlayerEnglish();
                break;
        }

    }


    /**
     * Builds a player with the default renderers, track selector and load control, points it at
     * the Hindi raw resource through a rawresource URI, and starts playback as soon as enough is
     * buffered. RESIZE_MODE_FILL stretches the picture over the whole view, ignoring its aspect
     * ratio.
     */
    private void initializePlayerHindi(){
        player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this), new DefaultTrackSelector(), new DefaultLoadControl());
        videoPath=  RawResourceDataSource.buildRawResourceUri(R.raw.handwashhindi).toString();
        uri=RawResourceDataSource.buildRawResourceUri(R.raw.handwashhindi);
        // The two null arguments are the event handler and the listener, so this source reports no
        // load events; "MyExoplayer" is only the user-agent string given to the data source
        // factory.
        mediaSource = new ExtractorMediaSource(uri,new DefaultDataSourceFactory(this, "MyExoplayer"), new DefaultExtractorsFactory(), null, null);
        player.prepare(mediaSource);
        playerView.setPlayer(player);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        player.setPlayWhenReady(true);
    }
    /**
     * Same steps as initializePlayerHindi, using the English raw resource.
     */
    private void initializePlayerEnglish(){
        player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this), new DefaultTrackSelector(), new DefaultLoadControl());
        videoPath=  RawResourceDataSource.buildRawResourceUri(R.raw.handwashenglish).toString();
        uri=RawResourceDataSource.buildRawResourceUri(R.raw.handwashenglish);
        mediaSource = new ExtractorMediaSource(uri,new DefaultDataSourceFactory(this, "MyExoplayer"), new DefaultExtractorsFactory(), null, null);
        player.prepare(mediaSource);
        playerView.setPlayer(player);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        player.setPlayWhenReady(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        position=0;
        player.stop();
    }

    /**
     * Routes a view action through onBackPressed, so position is cleared and the player stopped
     * exactly as with the Back key.
     */
    public void back(View view) {
        onBackPressed();
    }
    /**
     * Static, so it is shared by every instance of this class and outlives the screen; 0 means
     * nothing to restore. Example: leaving the app at 12,500 ms stores 12500 in onStop, and
     * onPostResume seeks there and resets it to 0.
     */
    public static long position=0;
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The check is strictly greater than 0, so after a stop at 0 ms the player stays paused,
        // because onStop turned playWhenReady off. Resetting to 0 keeps a later resume from
        // seeking back again.
        if(position>0 ) {
            player.setPlayWhenReady(true);
            player.seekTo(position);
            position=0;
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // The position is read before pausing, unless Back is finishing the screen. The player
        // is paused, not released, so the same player carries on after restart.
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

    /**
     * A missing setting counts as 0, so the screen keeps its starting orientation. new Handler()
     * here binds to the main thread running onCreate, so the Runnable runs on the UI thread.
     */
    private void changeScreenOrientation() {
        int orientation = getResources().getConfiguration().orientation;
        // Only when auto-rotate is enabled
        if (Settings.System.getInt(getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            // Switch to sensor orientation after 4 seconds
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Change screen orientation
                    setRequestedOrientation
                            (ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }, 4000);
        }
    }


}
