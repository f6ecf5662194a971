// Stand-in for afinal's FinalHttp (afinal is served by no registry here): real HTTP through the
// JDK's HttpURLConnection on a worker thread, with the outcome posted to the main looper.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends each request on a shared thread pool after calling onStart on the caller's thread, then
 * posts onSuccess or onFailure to the main looper; statuses of 400 and up give onFailure with the
 * status, I/O errors give onFailure with 0.
 */
public class FinalHttp {
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
	private String mCharset = "utf-8";

	public void configCharset(String charset) {
		mCharset = charset;
	}

	public <T> void get(String url, AjaxCallBack<T> callBack) {
		get(url, null, callBack);
	}

	public <T> void get(String url, AjaxParams params, AjaxCallBack<T> callBack) {
		send("GET", url, params, callBack);
	}

	public <T> void post(String url, AjaxParams params, AjaxCallBack<T> callBack) {
		send("POST", url, params == null ? new AjaxParams() : params, callBack);
	}

	/** GET puts the params in the URL's query, POST sends them as a form. */
	private <T> void send(final String method, final String url, final AjaxParams params, final AjaxCallBack<T> callBack) {
		final Handler handler = new Handler(Looper.getMainLooper());
		callBack.onStart();
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				try {
					String fields = params == null ? "" : params.encode(mCharset);
					boolean post = method.equals("POST");
					String target = post || fields.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + fields;
					HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
					connection.setRequestMethod(method);
					if (post) {
						connection.setDoOutput(true);
						connection.setRequestProperty("Content-Type",
								"application/x-www-form-urlencoded; charset=" + mCharset);
						OutputStream out = connection.getOutputStream();
						out.write(fields.getBytes(mCharset));
						out.close();
					}
					final int status = connection.getResponseCode();
					if (status >= 400) {
						String message = connection.getResponseMessage();
						connection.disconnect();
						fail(handler, callBack, new IOException(status + " " + message), status, message);
						return;
					}
					final String text = read(connection.getInputStream());
					connection.disconnect();
					handler.post(new Runnable() {
						@SuppressWarnings("unchecked")
						@Override
						public void run() {
							callBack.onSuccess((T) text);
						}
					});
				} catch (IOException e) {
					fail(handler, callBack, e, 0, e.toString());
				}
			}
		});
	}

	private static void fail(Handler handler, final AjaxCallBack<?> callBack, final Throwable t, final int errorNo,
			final String strMsg) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onFailure(t, errorNo, strMsg);
			}
		});
	}

	private String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int count;
		while ((count = in.read(buffer)) != -1) {
			bytes.write(buffer, 0, count);
		}
		in.close();
		return new String(bytes.toByteArray(), mCharset);
	}
}
