// Stand-in for ProgressManager's ProgressInfo (me.jessyan.progressmanager, not on Maven Central): bytes read of one response.
package me.jessyan.progressmanager.body;

public class ProgressInfo {

    private final long contentLength;
    private final long currentBytes;
    private final boolean finish;

    public ProgressInfo(long contentLength, long currentBytes, boolean finish) {
        this.contentLength = contentLength;
        this.currentBytes = currentBytes;
        this.finish = finish;
    }

    /** 0 to 100; 0 while the length is unknown, 100 once finished. */
    public int getPercent() {
        if (finish) {
            return 100;
        }
        return contentLength > 0 ? (int) (currentBytes * 100 / contentLength) : 0;
    }

    public boolean isFinish() {
        return finish;
    }
}
