// Stand-in for RxPermissions' Permission (com.tbruyelle.rxpermissions2, not on Maven Central): one permission's answer.
package com.tbruyelle.rxpermissions2;

public class Permission {

    /**
     * Lacks the library's shouldShowRequestPermissionRationale field.
     */
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
