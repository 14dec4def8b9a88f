package com.selrario.szyapp.util;

/**
 * Shared parts of the audio detail pages.
 */
public class DetailUtil {

    /**
     * A page that can go on playing once the user agrees to play without Wi-Fi.
     */
    public interface WifiAutoPlayCallBack {
        void continuePlay();

        /** The user declined to play without Wi-Fi. */
        void cancle();
    }
}
