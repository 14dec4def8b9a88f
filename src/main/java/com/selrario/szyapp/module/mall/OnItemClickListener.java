/*
 * Callbacks for tag, content-item, content-child and "more" clicks, each except "more" passing a
 * string.
 */
package com.selrario.szyapp.module.mall;

public interface OnItemClickListener {
    void OnTagItemClickListner(String value);

    void OnContentItemClickListner(String value);

    void OnMoreClickListner();

    void OnContentItemChildClickListner(String value);
}
