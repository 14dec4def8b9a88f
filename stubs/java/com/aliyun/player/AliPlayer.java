// Stand-in for the Aliyun player SDK (com.aliyun.player), not on Maven Central: accepts any source and reports its state; no media can be fetched here, so what plays is empty and completes as soon as it starts.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidAuth;

public class AliPlayer implements IPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private int state = idle;
    private OnPreparedListener onPrepared;
    private OnSeekCompleteListener onSeekComplete;
    private OnCompletionListener onCompletion;
    private OnStateChangedListener onStateChanged;

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    /**
     * The source is ignored here; only the state moves to initalized.
     */
    public void setDataSource(VidAuth source) {
        setState(initalized);
    }

    public void prepare() {
        if (state == idle) {
            return;
        }
        handler.post(() -> {
            setState(prepared);
            if (onPrepared != null) {
                onPrepared.onPrepared();
            }
        });
    }

    /** Prepares the source again. */
    public void reload() {
        prepare();
    }

    public void start() {
        if (state == prepared || state == paused || state == completion) {
            setState(started);
            handler.post(() -> {
                if (state == started) {
                    setState(completion);
                    if (onCompletion != null) {
                        onCompletion.onCompletion();
                    }
                }
            });
        }
    }

    public void pause() {
        if (state == started) {
            setState(paused);
        }
    }

    public void stop() {
        if (state != idle) {
            setState(stopped);
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = idle;
    }

    /**
     * The position is ignored; only the seek-complete callback is posted.
     */
    public void seekTo(long position) {
        if (onSeekComplete != null) {
            handler.post(onSeekComplete::onSeekComplete);
        }
    }

    /**
     * This is always 0 here, unlike Aliyun's player, which gives the prepared media's length in
     * milliseconds.
     */
    public long getDuration() {
        return 0;
    }

    private void setState(int newState) {
        state = newState;
        if (onStateChanged != null) {
            onStateChanged.onStateChanged(newState);
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChanged = listener;
    }

    /** Empty media gives no position info, does not load over the network and raises no error. */
    public void setOnInfoListener(OnInfoListener listener) {
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
    }
}
