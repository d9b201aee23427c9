/*
 * Plays a looping tutorial video, downloading it first when no local copy exists. onCreate builds
 * the binding from the inflated layout, throwing if any required view is missing, then looks for
 * scan_tutorial.mov in a tutorial directory under the AppGlobals.userId path. A missing file is
 * handed, with the download URL, to a FragmentTaskRunnable on a new thread; an existing file goes
 * straight to playVideo. playVideo restarts the video on each completion until onDestroy sets the
 * destroyed flag, which the completion listener reads.
 */
package com.solvalor.ai.chat.bot.aichat.screen.tutorial;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import analytics.Analytics;

import app.base.BaseActivity;

import binding.TutorialVersionBinding;

import com.solvalor.ai.chat.bot.aichatx.R;

import app.startup.AppGlobals;

import hc.FragmentTaskRunnable;

import java.io.File;

import app.home.HomeMenuClickListener;

import views.ViewFinder;

public class TutorialVersionActivity extends BaseActivity {

    public static final int NO_CODE = 0;
    public TutorialVersionBinding binding;
    /**
     * Set only in onDestroy; the completion listener checks it so a video that ends after
     * destruction is not restarted.
     */
    public boolean destroyed = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_tutorial_version, (ViewGroup) null, false);
        // id is advanced before each lookup so the exception names the first missing view; head
        // and mscAi are required but not kept in the binding.
        int id = R.id.back;
        ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.back);
        if (imageView != null) {
            id = R.id.head;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(inflate, R.id.head);
            if (relativeLayout != null) {
                id = R.id.llDownload;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.find(inflate, R.id.llDownload);
                if (relativeLayout2 != null) {
                    id = R.id.mscAi;
                    TextView textView = (TextView) ViewFinder.find(inflate, R.id.mscAi);
                    if (textView != null) {
                        id = R.id.thumbScan;
                        ImageView imageView2 = (ImageView) ViewFinder.find(inflate, R.id.thumbScan);
                        if (imageView2 != null) {
                            id = R.id.tvError;
                            TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.tvError);
                            if (textView2 != null) {
                                id = R.id.tvPercent;
                                TextView textView3 = (TextView) ViewFinder.find(inflate, R.id.tvPercent);
                                if (textView3 != null) {
                                    id = R.id.videoScan;
                                    VideoView videoView = (VideoView) ViewFinder.find(inflate, R.id.videoScan);
                                    if (videoView != null) {
                                        this.binding = new TutorialVersionBinding((LinearLayout) inflate, imageView, relativeLayout2, imageView2, textView2, textView3, videoView);
                                        setContentView((LinearLayout) inflate);
                                        this.binding.back.setOnClickListener(new HomeMenuClickListener(this, 2));
                                        String str = AppGlobals.userId;
                                        // AppGlobals.userId is used as the parent path of the
                                        // tutorial directory; mkdir creates only that last level,
                                        // so the parent must already exist.
                                        File file = new File(str, "tutorial");
                                        if (!file.exists()) {
                                            file.mkdir();
                                        }
                                        File file2 = new File(file, "scan_tutorial.mov");
                                        // File existence is the only check: any file at this path
                                        // is played rather than downloaded.
                                        if (!file2.exists()) {
                                            Analytics.logEvent("tutorial_download_scan");
                                            // Runs on its own thread so the download does not
                                            // block onCreate; the runnable gets this activity, the
                                            // URL, the target file and 1.
                                            new Thread(new FragmentTaskRunnable(this, "https://cdn.example/tutorial/scan_tutorial.mov", file2, 1)).start();
                                        } else {
                                            Analytics.logEvent("tutorial_open_offline");
                                            playVideo(file2.getAbsolutePath());
                                        }
                                        // Logged in both branches, after the download or offline
                                        // event.
                                        Analytics.logEvent("tutorial_open");
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // Set before pausing so a completion callback during teardown already sees it.
        this.destroyed = true;
        this.binding.videoScan.pause();
        super.onDestroy();
    }

    public final void playVideo(String str) {
        this.binding.videoScan.setVideoPath(str);
        // Each completion starts the same path again, giving a continuous loop; a later playVideo
        // call replaces this listener.
        this.binding.videoScan.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public final void onCompletion(MediaPlayer mediaPlayer) {
                if (!TutorialVersionActivity.this.destroyed) {
                    TutorialVersionActivity.this.binding.videoScan.start();
                }
            }
        });
        this.binding.videoScan.start();
    }
}
