/*
 * Holds the three option lists offered as data report filters. Each list is made of Bgnf entries
 * with a display value, a val_id and a checked flag that the screen can toggle.
 */
package com.selrario.szyapp.module.newknowledgelibrary;

import java.util.List;

public class DataReportCondition {
    private List<Bgnf> yjdx;
    private List<Bgnf> bgnf;
    private List<Bgnf> bgxz;

    public List<Bgnf> getYjdx() {
        return yjdx;
    }

    public void setYjdx(List<Bgnf> yjdx) {
        this.yjdx = yjdx;
    }

    public List<Bgnf> getBgnf() {
        return bgnf;
    }

    public void setBgnf(List<Bgnf> bgnf) {
        this.bgnf = bgnf;
    }

    public List<Bgnf> getBgxz() {
        return bgxz;
    }

    public void setBgxz(List<Bgnf> bgxz) {
        this.bgxz = bgxz;
    }

    /**
     * Shared entry type for all three lists, not only for bgnf.
     */
    public static class Bgnf{
        private String value;
        private String val_id;
        /**
         * Starts false on every new entry until setChecked changes it.
         */
        private boolean isChecked;

        public String getVal_id() {
            return val_id;
        }

        public void setVal_id(String val_id) {
            this.val_id = val_id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }

}
