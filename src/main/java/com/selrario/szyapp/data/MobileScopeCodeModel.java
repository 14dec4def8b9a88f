/*
 * Entry for an IPickerViewData picker, labelled by its cn_name. Equality and hashing both use all
 * four string fields, so entries behave consistently in hash sets, maps and list lookups such as
 * indexOf.
 */
package com.selrario.szyapp.data;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.Objects;

public class MobileScopeCodeModel implements IPickerViewData {
    private String internal_name;
    private String cn_name;
    private String internal_code;
    private String continent_name;

    public String getInternal_name() {
        return internal_name;
    }

    public void setInternal_name(String internal_name) {
        this.internal_name = internal_name;
    }

    public String getCn_name() {
        return cn_name;
    }

    public void setCn_name(String cn_name) {
        this.cn_name = cn_name;
    }

    public String getInternal_code() {
        return internal_code;
    }

    public void setInternal_code(String internal_code) {
        this.internal_code = internal_code;
    }

    public String getContinent_name() {
        return continent_name;
    }

    public void setContinent_name(String continent_name) {
        this.continent_name = continent_name;
    }

    /**
     * Returns cn_name as the picker label, null included.
     */
    @Override
    public String getPickerViewText() {
        return cn_name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means a subclass instance never equals a base instance,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        MobileScopeCodeModel model = (MobileScopeCodeModel) o;
        // Objects.equals treats two nulls as equal, so two models with every field null compare
        // equal.
        return Objects.equals(internal_name, model.internal_name) &&
                Objects.equals(cn_name, model.cn_name) &&
                Objects.equals(internal_code, model.internal_code) &&
                Objects.equals(continent_name, model.continent_name);
    }

    /**
     * Must hash exactly the fields equals compares; adding a field to one without the other breaks
     * HashMap and HashSet lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(internal_name, cn_name, internal_code, continent_name);
    }
}
