// Stand-in for the app's backend (not to be had): the home tabs' sub-screens and the library's data reports.
package com.selrario.stubserver;

import com.google.gson.JsonElement;

import java.io.File;
import java.util.Map;

class HomePages extends Area {
    HomePages(Backend backend, Uploads uploads, File dataDir) {
        super(backend, uploads);
    }

    @Override
    JsonElement call(String path, Map<String, String> p) throws Backend.ApiError {
        switch (path) {
            default: throw unknown(path);
        }
    }
}
