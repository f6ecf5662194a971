// Stand-in for afinal's AjaxCallBack (afinal is served by no registry here): what a request reports.
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {
	/** Runs on the caller's thread before the request is sent. */
	public void onStart() {
	}

	/** Runs on the main thread with the reply's body. */
	public void onSuccess(T t) {
	}

	/** Runs on the main thread after an I/O error or an HTTP status of 400 and up. */
	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}
}
