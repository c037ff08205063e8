/*
 * Requests the jurisdiction list and shows it through a BaseView, following a show-progress, GET,
 * hide-progress sequence. Only a successful response reaches updateData; a failure just hides the
 * progress indicator. Calling onDestroy detaches the view, and fetchData must not be called after
 * that because it touches the view directly.
 */
package com.miritro.fpo.presenter.profile.organic_farming;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;
import com.miritro.fpo.volley_request.VolleyRequestHelper.OnRequestCompletedListener;

import java.util.HashMap;

public class JuridictionListPresenter {

	private Context context;
	private BaseView baseView;
	private VolleyRequestHelper volleyRequestHelper;

	public JuridictionListPresenter(Context context, BaseView baseView) {
		this.context = context;
		this.baseView = baseView;
		// Field initialisers run before this body, so requestCompletedListener is already assigned
		// when it is passed here.
		volleyRequestHelper = new VolleyRequestHelper(this.context,
				requestCompletedListener);
	}

	@SuppressWarnings("rawtypes")
	public void fetchData() {
		baseView.showProgress();
		HashMap map = new HashMap<String, String>();
		volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_JURIDICTION_LIST,
				"http://agrirecords.example/api/", null,
				Request.Method.GET, false, map);
	}

	private OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
		@Override
		public void onRequestCompleted(String requestName,
				boolean requestCompletedSuccessfully, String responce,
				String errorMessage) {
			if (baseView == null) {
				return;
			}
			// Progress is hidden whatever the outcome, so a failed call does not leave the
			// indicator showing.
			baseView.hideProgress();
			if (requestCompletedSuccessfully) {

				baseView.updateData(responce);

			} 
		}
	};

	public void onDestroy() {
		baseView = null;
	}
}
