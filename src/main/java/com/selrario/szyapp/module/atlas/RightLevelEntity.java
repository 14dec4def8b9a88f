/*
 * Holds one grouping of levels, namely a two-level, a three-level and a list of four-level
 * entries, each reached through plain getters and setters.
 */
package com.selrario.szyapp.module.atlas;

import java.util.List;

public class RightLevelEntity {

    public Level getThreeLevel() {
        return threeLevel;
    }

    public void setThreeLevel(Level threeLevel) {
        this.threeLevel = threeLevel;
    }

    public List<Level> getFourLevelList() {
        return fourLevelList;
    }

    public void setFourLevelList(List<Level> fourLevelList) {
        this.fourLevelList = fourLevelList;
    }

    public Level getTwoLevel() {
        return twoLevel;
    }

    public void setTwoLevel(Level twoLevel) {
        this.twoLevel = twoLevel;
    }

    private Level threeLevel;
    private Level twoLevel;

    /**
     * Null until setFourLevelList is called, because no list is created here.
     */
    private List<Level> fourLevelList;

}
