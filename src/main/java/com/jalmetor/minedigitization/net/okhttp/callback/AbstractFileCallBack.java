/*
 * Callback that streams a response body into the file destFileName under destFileDir and reports
 * progress as it goes. parseNetworkResponse delegates to saveFile, which copies the body in
 * 2048-byte chunks. After each chunk it posts inProgress to the delivery executor from
 * OkHttpUtils. The returned File is the written destination. Both streams are closed in finally
 * even when copying fails, and any IOException propagates to the caller.
 */
package com.jalmetor.minedigitization.net.okhttp.callback;

import com.jalmetor.minedigitization.net.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public abstract class AbstractFileCallBack extends AbstractCallback<File>

{

    private String destFileDir;

    private String destFileName;

    public AbstractFileCallBack(String destFileDir, String destFileName)
    {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response) throws Exception
    {
        return saveFile(response);
    }

    public abstract void inProgress(float progress, long total);

    public File saveFile(Response response) throws IOException
    {
        InputStream is = null;
        byte[] buf = new byte[2048];
        long sumn = 0;
        FileOutputStream fos = null;
        try
        {
            is = response.body().byteStream();
            //文件大小
            final long total = response.body().contentLength();

            File file = new File(destFileDir);

            if (!file.exists())
            {
                // If the directory still does not exist after this, opening the output stream
                // below fails with an IOException.
                file.mkdirs();
            }
            //拼接文件
            file = new File(file, destFileName);

            // An existing file with the same name is truncated and overwritten.
            fos = new FileOutputStream(file);

            while (true)
            {
                int len = is.read(buf);
                if (len == -1)
                {
                    break;
                }
                //当前已经下载的大小
                sumn += len;
                //将要保存到本地的缓存,如果是分段下载,需要一段一段的写到本地
                final long nowSumn = sumn;
                fos.write(buf, 0, len);

                //通知进度变化
                OkHttpUtils.getInstance().getDelivery().post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // nowSumn is a per-chunk copy because the Runnable needs a fixed value.
                        // contentLength is -1 when unknown, which keeps progress at 0; otherwise
                        // 4096 of 8192 bytes gives 0.5.
                        inProgress(total > 0 ? nowSumn*1.0f/total : 0f, total);
                    }
                });
            }

            fos.flush();

            return file;

        } finally
        {
            try
            {
                if (is != null)
                {
                    is.close();
                }
            } catch (IOException e)
            {
            }
            try
            {
                if (fos != null)
                {
                    fos.close();
                }
            } catch (IOException e)
            {
            }
        }
    }


}
