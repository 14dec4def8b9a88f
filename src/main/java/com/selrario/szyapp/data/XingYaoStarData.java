package com.selrario.szyapp.data;

import java.util.List;

public class XingYaoStarData {
    private String name;
    private List<MpModel> mps;

    public String getName() {
        return name;
    }

    public List<MpModel> getMps() {
        return mps;
    }
}
