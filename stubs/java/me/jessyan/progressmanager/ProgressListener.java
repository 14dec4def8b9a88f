// Stand-in for ProgressManager's ProgressListener (me.jessyan.progressmanager, not on Maven Central).
package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

public interface ProgressListener {

    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
