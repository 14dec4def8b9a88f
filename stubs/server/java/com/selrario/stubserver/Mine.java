// Stand-in for the app's backend (not to be had): the my screens — account changes, follows, praise, the author's articles — and statistics.
package com.selrario.stubserver;

import com.google.gson.JsonElement;

import java.util.Map;

class Mine extends Area {
    private final Paths paths;

    Mine(Backend backend, Uploads uploads, Paths paths) {
        super(backend, uploads);
        this.paths = paths;
    }

    @Override
    JsonElement call(String path, Map<String, String> p) throws Backend.ApiError {
        switch (path) {
            default: throw unknown(path);
        }
    }
}
