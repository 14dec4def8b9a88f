/*
 * Holds a name and a list of nested records. It also serves as a multi-type list item whose type
 * id is a layout resource id.
 */
package com.selrario.szyapp.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selrario.szyapp.R;
import java.util.List;

public class XingYaoStarData implements MultiItemEntity {
    private String name;
    private List<MpModel> mps;

    public String getName() {
        return name;
    }

    public List<MpModel> getMps() {
        return mps;
    }

    @Override
    public int getItemType() {
        // Returns the same layout id for every instance, so an adapter keyed by item type uses
        // this one layout for all of them.
        return R.layout.syxz_layout_xingyao_star;
    }
}
