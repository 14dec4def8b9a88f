/*
 * Saves a downloaded ad image, delivered as an OkHttp ResponseBody to an RxJava observer, into a
 * private app file named after the ad's id. onNext stores the file suffix that KaiPingAdUtil
 * derives from the content type, then streams the body to disk. onError and onComplete only log.
 */
package com.selrario.szyapp.util;

import android.content.Context;

import com.selrario.szyapp.data.model.ad.SyxzKaiPingAd;

import io.reactivex.observers.ResourceObserver;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ImageObserver extends ResourceObserver<ResponseBody> {
    private Context mContext;
    private SyxzKaiPingAd mAdModel;

    public ImageObserver(Context context, SyxzKaiPingAd adModel){
        mContext = context;
        mAdModel = adModel;
    }

    @Override
    public void onNext(ResponseBody value) {
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            MediaType contentType = value.contentType();
            String adSuffix = KaiPingAdUtil.getAdContentType(contentType);
            String adId = mAdModel.getAdId();
            // The suffix is stored before any bytes are written, so it stays recorded even if the
            // write below fails.
            KaiPingAdUtil.saveAdSuffix(adId, adSuffix);

            //作为私有数据写入应用程序目录中
            String adFileName = KaiPingAdUtil.generateAdFileNameById(adId, adSuffix);
            // MODE_PRIVATE replaces any existing file with the same name.
            fos = mContext.openFileOutput(adFileName, Context.MODE_PRIVATE);
            is = value.byteStream();
            // Copies in 1024-byte chunks until read returns -1, flushing after each chunk.
            byte[] temp = new byte[1024];
            int len = 0;
            while((len = is.read(temp)) != -1){
                fos.write(temp, 0, len);
                fos.flush();
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close.
            if (fos != null){
                try {
                    fos.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
            if (is != null){
                try {
                    is.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.d("onError下载失败！");
    }

    @Override
    public void onComplete() {
        LogUtil.d("onComplete下载成功！");
    }
}
