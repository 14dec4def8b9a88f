/*
 * Callback contract that receives the City chosen as the one now being viewed.
 */
package com.selrario.szyapp.module.qifu;

import com.zaaach.citypicker.model.City;

public interface CurrentSeeChangedCallback {

    void onChange(City city);

}
