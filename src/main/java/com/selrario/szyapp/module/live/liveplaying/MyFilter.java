/*
 * Caps the length of typed or pasted text, showing a toast at the limit and never splitting a
 * surrogate pair at the cut.
 */
package com.selrario.szyapp.module.live.liveplaying;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.selrario.szyapp.App;

public class MyFilter {

    public static class LengthFilter implements InputFilter {
        private final int mMax;

        public LengthFilter(int max) {
            mMax = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // keep is the room left once the replaced range is removed. With max 140 and 138
            // existing chars, pasting 5 gives keep 2, so only the first 2 are inserted.
            int keep = mMax - (dest.length() - (dend - dstart));

            if (keep <= 0) {
                Toast.makeText(App.getInstance(), "您的输入最多不超过" + mMax + "个字", Toast.LENGTH_SHORT).show();
                return "";
            } else if (keep >= end - start) {
                return null; // keep original
            } else {
                keep += start;
                // Backs off one char so a surrogate pair is not cut, inserting nothing if no room
                // is left.
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    if (keep == start) {
                        return "";
                    }
                }
                return source.subSequence(start, keep);
            }
        }

        public int getMax() {
            return mMax;
        }
    }
}
