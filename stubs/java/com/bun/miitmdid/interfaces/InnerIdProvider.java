// Stand-in for the MSA OAID SDK (com.bun.miitmdid), not on Maven Central: a supplier that is shut down after use.
package com.bun.miitmdid.interfaces;

public interface InnerIdProvider extends IdSupplier {

    void shutDown();
}
