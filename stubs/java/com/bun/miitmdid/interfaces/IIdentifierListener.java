// Stand-in for the MSA OAID SDK (com.bun.miitmdid), not on Maven Central: receives the identifiers.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {

    void OnSupport(boolean supported, IdSupplier supplier);
}
