/*
 * Mutable holder of eight string fields for a channel banner, each reached through a getter and
 * setter pair, plus a nested callback interface that gives a listener the clicked view and its
 * banner data. No field is checked or given a default, so each getter returns null until its
 * setter runs or something outside the class writes the field.
 */
package com.selrario.szyapp.data.entity;

import android.view.View;

public class ChannelBannerData {
    private String target_type;
    private String target;
    private String lm;
    private String thumb;
    private String id;
    private String extra;
    private String title;
    private String imp_tk;

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getLm() {
        return lm;
    }

    public void setLm(String lm) {
        this.lm = lm;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImp_tk() {
        return imp_tk;
    }

    public void setImp_tk(String imp_tk) {
        this.imp_tk = imp_tk;
    }

    /**
     * Callback for banner clicks; the implementer receives both the view that was clicked and the
     * banner's data object.
     */
    public interface BannerClickListener {
        void onBannerClicked(View view, ChannelBannerData data);
    }
}
