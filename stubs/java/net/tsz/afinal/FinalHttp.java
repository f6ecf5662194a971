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
		try {
			String query = params == null ? "" : params.encode(mCharset);
			send("GET", query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query, null, callBack);
		} catch (IOException e) {
			send("GET", url, null, callBack);
		}
	}

	public <T> void post(String url, AjaxParams params, AjaxCallBack<T> callBack) {
		try {
			send("POST", url, params == null ? "" : params.encode(mCharset), callBack);
		} catch (IOException e) {
			send("POST", url, "", callBack);
		}
	}

	private <T> void send(final String method, final String url, final String body, final AjaxCallBack<T> callBack) {
		final Handler handler = new Handler(Looper.getMainLooper());
		callBack.onStart();
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setRequestMethod(method);
					if (body != null) {
						connection.setDoOutput(true);
						connection.setRequestProperty("Content-Type",
								"application/x-www-form-urlencoded; charset=" + mCharset);
						OutputStream out = connection.getOutputStream();
						out.write(body.getBytes(mCharset));
						out.close();
					}
					final int status = connection.getResponseCode();
					if (status >= 400) {
						final String message = connection.getResponseMessage();
						connection.disconnect();
						handler.post(new Runnable() {
							@Override
							public void run() {
								callBack.onFailure(new IOException(status + " " + message), status, message);
							}
						});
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
				} catch (final IOException e) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							callBack.onFailure(e, 0, e.toString());
						}
					});
				}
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
