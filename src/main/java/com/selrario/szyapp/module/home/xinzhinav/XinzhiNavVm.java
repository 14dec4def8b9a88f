/*
 * Holds a navigation screen's bindable title and its selected left-hand NavEntity. Each setter
 * stores the value and then calls notifyPropertyChanged with the matching BR id. Views bound to
 * these properties refresh only when the value changes through a setter, never when a field is
 * written directly.
 */
package com.selrario.szyapp.module.home.xinzhinav;

import android.databinding.Bindable;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.NavEntity;

public class XinzhiNavVm extends BaseViewModel {
    private String title;
    private NavEntity selectLeftNav;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public NavEntity getSelectLeftNav() {
        return selectLeftNav;
    }

    public void setSelectLeftNav(NavEntity selectLeftNav) {
        this.selectLeftNav = selectLeftNav;
        notifyPropertyChanged(BR.selectLeftNav);
    }
}
