/*
 * Plays one video from the application's shared video list in an embedded YouTube player fragment,
 * picking it by an index passed in the launching intent. onCreate builds the view only when there
 * is internet and the YouTube app is installed. Otherwise it shows a dialog whose button closes
 * the screen. Once the player initializes, playVideo takes the video id from the stored link and
 * loads it. mPlayer and isFullScreen are shared by the menu, back key and configuration handlers,
 * so home and back first leave full screen instead of closing the screen.
 */
package torrilix.humorparawhatsapp.video;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import java.util.List;

import torrilix.humorparawhatsapp.R;
import torrilix.humorparawhatsapp.VideosGraciososApplication;
import torrilix.humorparawhatsapp.helpers.ActivityHelper;
import torrilix.humorparawhatsapp.helpers.ConnectionHelper;
import torrilix.humorparawhatsapp.helpers.ShareHelper;
import torrilix.humorparawhatsapp.helpers.VideoHelper;

public class VideoActivity extends ActivityHelper implements View.OnClickListener {

    /**
     * Position of the shown video in mCurrentList; the intent extra named "videoUrl" carries this
     * index, not a link.
     */
    private int mCurrentIndex;
    /**
     * Taken from the application singleton in setUpView; stays null when setUpView never ran,
     * which is why the share handler checks it.
     */
    private List<VideoHelper> mCurrentList;
    private TextView mTitleTextView;
    /**
     * Set only by the fullscreen menu item; cleared on leaving full screen through home or back,
     * or on rotating to portrait.
     */
    protected boolean isFullScreen = false;
    /**
     * Null until initialization succeeds with wasRestored false.
     */
    protected YouTubePlayer mPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without internet or YouTube no layout is set, so the screen shows only the dialog.
        if (ConnectionHelper.isInternetOnline(this)) {
            if (isYoutubeInstalled())
                setUpView();
            else showNoYoutubeDialog();
        } else showNoInternetDialog();
    }

    private void setUpView() {

        setContentView(R.layout.activity_video);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Titlebar
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.actionbar_title, null);
        ((TextView) v.findViewById(R.id.textview_title)).setText(getString(R.string.banner_text));
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(v);
        getSupportActionBar().show();

        // Gives -1 when the extra is missing.
        mCurrentIndex = getIntent().getIntExtra("videoUrl", -1);
        mCurrentList = VideosGraciososApplication.getInstance().getVideoList();
        // A null list or title view ends in finish(); setUpView still carries on afterwards, since
        // finish does not return.
        try {
            mTitleTextView = (TextView) findViewById(R.id.video_title);
            mTitleTextView.setText(mCurrentList.get(mCurrentIndex).getTitle());
            mTitleTextView.setTypeface(mRegularTypeface);

            // Analytics
            EasyTracker easyTracker = EasyTracker.getInstance(this);
            // Event category "accion", action "ver_video", label the video title, no value.
            easyTracker.send(MapBuilder.createEvent("accion", "ver_video", mCurrentList.get(mCurrentIndex).getTitle(),
                    null).build());
        } catch (NullPointerException e) {
            finish();
        }

        findViewById(R.id.back_button).setOnClickListener(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        // The player fragment goes into the R.id.fragmentz container, and initialize is called
        // right after the commit.
        YouTubePlayerSupportFragment fragment = new YouTubePlayerSupportFragment();
        fragmentTransaction.add(R.id.fragmentz, fragment);
        fragmentTransaction.commit();

        fragment.initialize(VideosGraciososApplication.YOUTUBE_ID, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                                YouTubePlayer player, boolean wasRestored) {
                // A restored player keeps its earlier state, so mPlayer is not set and no video is
                // loaded.
                if (!wasRestored) {
                    mPlayer = player;
                    playVideo();
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider,
                                                YouTubeInitializationResult error) {
                // Every initialization failure shows the no-internet message, whose button closes
                // the screen.
                showNoInternetDialog();
            }
        });

        ((TextView) findViewById(R.id.back_button)).setTypeface(mBoldTypeface);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.menu_video, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home behaves like onBackPressed: it leaves full screen first, otherwise it goes back
        // with the custom transition.
        if (item.getItemId() == android.R.id.home) {
            if (isFullScreen) {
                mPlayer.setFullscreen(false);
                isFullScreen = false;
            } else {
                super.onBackPressed();
                overrideTransition();
            }
        } else if (item.getItemId() == R.id.action_share) {
            // Pausing keeps playback from running behind the share dialog.
            if (mPlayer != null && mPlayer.isPlaying())
                mPlayer.pause();
            showShareDialog(false, getString(R.string.text_share_app));
            // Analytics; there is no video when the screen opened without internet or YouTube
            if (mCurrentList != null) {
                EasyTracker easyTracker = EasyTracker.getInstance(this);
                easyTracker.send(MapBuilder.createEvent("accion", "compartir_video", mCurrentList
                        .get(mCurrentIndex).getTitle(), null).build());
            }
        } else if (item.getItemId() == R.id.action_fullscreen) {
            if (mPlayer != null) {
                isFullScreen = true;
                mPlayer.setFullscreen(true);
            }
        }
        // Every item, handled or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (isFullScreen) {
            mPlayer.setFullscreen(false);
            isFullScreen = false;
        } else {
            super.onBackPressed();
            overrideTransition();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Returning to portrait means the player has left full screen, so the flag is cleared to
        // keep back and home handling in step.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) isFullScreen = false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            finish();
            overrideTransition();
        }
    }

    /**
     * changeCount is not read here; the dialog only shows the given text.
     */
    protected void showShareDialog(boolean changeCount, String text) {
        Dialog shareDialog = new ShareHelper(this, text);
        shareDialog.show();
    }

    private void playVideo() {
        final String VIDEO_ID_PARAM = "?v=";
        String videoUri = mCurrentList.get(mCurrentIndex).getLink();
        // Keeps everything after "?v="; for example, with link "watch?v=abc" indexOf gives 5, plus
        // 3 is 8, so the id is "abc".
        String videoId = videoUri.substring(videoUri.indexOf(VIDEO_ID_PARAM) + VIDEO_ID_PARAM.length());
        mPlayer.loadVideo(videoId);
    }

    public boolean isYoutubeInstalled() {
        final String YOUTUBE_PACKAGE = "com.google.android.youtube";
        boolean isInstalled;
        try {
            // Throws NameNotFoundException when the package is absent; flags 0 asks for no extra
            // data.
            getPackageManager().getApplicationInfo(YOUTUBE_PACKAGE, 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        return isInstalled;
    }

    private void showNoYoutubeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.no_youtube_app));
        // Not cancelable, so the only way out is the button, which opens the store listing and
        // finishes this screen.
        builder.setCancelable(false);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.google.android.youtube"));
                startActivity(intent);
                finish();
                overrideTransition();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showNoInternetDialog() {
        // Showing a dialog for a window that is no longer valid throws BadTokenException; in that
        // case the activity just finishes.
        try {
            AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(true)
                    .setMessage(getString(R.string.text_no_internet))
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                            overrideTransition();
                        }

                    }).create();
            // Back can still cancel it because it is cancelable, but a touch outside cannot.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            finish();
        }
    }

}
