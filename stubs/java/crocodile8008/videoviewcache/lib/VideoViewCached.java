// Stand-in for the cached video view library: a VideoView that streams the URL it is given.
package crocodile8008.videoviewcache.lib;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

public class VideoViewCached extends VideoView {
    // Not attached to any layout: a VideoView cannot hold children.
    private ProgressBar progressBar;
    private MediaPlayer.OnPreparedListener mpPreparedListener;

    public VideoViewCached(Context context) {
        super(context);
        init(context);
    }

    public VideoViewCached(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoViewCached(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        progressBar = new ProgressBar(context);
        // The listener is read when the video is prepared, so it may be set after playUrl.
        setOnPreparedListener(mp -> {
            progressBar.setVisibility(View.GONE);
            if (mpPreparedListener != null) mpPreparedListener.onPrepared(mp);
        });
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void setMpPreparedListener(MediaPlayer.OnPreparedListener listener) {
        mpPreparedListener = listener;
    }

    public void playUrl(String url) {
        if (url == null) return;
        progressBar.setVisibility(View.VISIBLE);
        setVideoURI(Uri.parse(url));
        start();
    }
}
